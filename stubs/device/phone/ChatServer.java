package phone;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the chat model's server (none can be had here): a loopback HTTP server that takes
 * a request in the OpenAI chat-completions form and answers in it, saying the last message back.
 */
public class ChatServer {
    public static HttpServer start(String url) throws IOException {
        URI uri = URI.create(url);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        server.createContext(uri.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Unlike the real chat service, this server answers any method and never checks
                // the Authorization key or the model; a body it cannot read as JSON with a
                // messages array gets status 400 and no body.
                try {
                    JSONArray messages = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("messages");
                    String question = messages.getJSONObject(messages.length() - 1).getString("content");
                    JSONObject message = new JSONObject().put("role", "assistant").put("content", "You asked: " + question);
                    byte[] body = new JSONObject().put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message))).toString().getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                } catch (JSONException e) {
                    exchange.sendResponseHeaders(400, -1);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }
}
