/*
 * Runs the chat screen. The send handler trims the question, adds it to the conversation and calls
 * ask on a new thread, where a blocking HTTP request returns the model's reply. The reply, or an
 * error line, is appended back on the UI thread, so the conversation view only changes there.
 * ContainerLoader keeps the screen clear of the bars and the keyboard.
 */
package com.example.aichatbot.aichatassistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import common.Ids;
import common.Layouts;
import common.Strings;
import views.ContainerLoader;

/**
 * Chat screen: the user's question goes to the model's chat-completions endpoint and its answer
 * is added to the conversation.
 */
public class gpt_MainActivity extends AppCompatActivity {
    public LinearLayout menuButton, sendButton;
    public TextView conversation;
    public EditText question;

    /** Posts the question in the chat-completions form and returns choices[0].message.content. */
    public String ask(String text) throws Exception {
        // Every call opens a new connection, and reads the URL, key and model name from string
        // resources each time.
        HttpURLConnection connection = (HttpURLConnection) new URL(this.getResources().getString(Strings.chatUrl)).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Authorization", "Bearer " + this.getResources().getString(Strings.chatKey));
        // Without doOutput, getOutputStream below throws instead of sending the body.
        connection.setDoOutput(true);
        JSONObject message = new JSONObject().put("role", "user").put("content", text);
        // Only the current question is sent, as the single user message, so the model gets no
        // earlier turns of the conversation.
        JSONObject body = new JSONObject().put("model", this.getResources().getString(Strings.chatModel)).put("messages", new JSONArray().put(message));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        // For a status of 400 or above getInputStream throws an IOException, so error replies
        // reach the caller as exceptions.
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes the whole body one token; an empty body makes next() throw
            // NoSuchElementException.
            String response = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // Example: {"choices":[{"message":{"content":"4"}}]} gives 4; a missing key throws
            // JSONException.
            return new JSONObject(response).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content");
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityMain);
        ContainerLoader insetsDiscoverer = new ContainerLoader(this);
        insetsDiscoverer.prepare(this);
        RelativeLayout container = findViewById(Ids.container);
        insetsDiscoverer.load(container, this);

        menuButton = findViewById(Ids.menuButton);
        sendButton = findViewById(Ids.sendButton);
        conversation = findViewById(Ids.conversation);
        question = findViewById(Ids.question);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(gpt_MainActivity.this, gpt_MenuActivity.class));
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String text = question.getText().toString().trim();
                // Two spaces trim to empty, so only a toast is shown and nothing is sent.
                if (text.isEmpty()) {
                    Toast.makeText(gpt_MainActivity.this, "Please type a question", Toast.LENGTH_SHORT).show();
                    return;
                }
                conversation.append("You: " + text + "\n\n");
                question.setText("");
                // The request runs off the UI thread; its answer or error is added back on it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String line;
                        try {
                            // ask blocks on the network, which the main thread may not do on
                            // Android (NetworkOnMainThreadException).
                            line = "AI: " + ask(text);
                        } catch (Exception e) {
                            // Any failure becomes a line such as "Error: no answer (Connection
                            // refused)"; a null message prints as null.
                            line = "Error: no answer (" + e.getMessage() + ")";
                        }
                        final String reply = line;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                conversation.append(reply + "\n\n");
                            }
                        });
                    }
                }).start();
            }
        });
    }
}
