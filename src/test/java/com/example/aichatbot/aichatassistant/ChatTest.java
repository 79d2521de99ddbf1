/*
 * Drives the chat screen under Robolectric. send types a question, clicks send, checks that the
 * field was cleared and waits for the reply line. The tests run it against the local chat server
 * and with no server, and also check a blank question and the menu button.
 */
package com.example.aichatbot.aichatassistant;

import static com.example.aichatbot.aichatassistant.ScreensTest.assertStarts;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import phone.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * JUnit builds a new instance per test, so each test gets a freshly set-up chat screen.
     */
    gpt_MainActivity chat = Robolectric.buildActivity(gpt_MainActivity.class).setup().get();

    String send(String question) throws InterruptedException {
        chat.question.setText(question);
        chat.sendButton.performClick();
        assertEquals("", chat.question.getText().toString());
        // Waits for the request's thread to post its line to the UI thread.
        for (int i = 0; i < 400 && chat.conversation.getText().toString().split("\n\n").length < 2; i++) {
            Thread.sleep(25);
            // Idling runs the reply that runOnUiThread posted to the paused main looper.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return chat.conversation.getText().toString();
    }

    @Test
    public void questionGetsTheModelsAnswer() throws Exception {
        HttpServer server = ChatServer.start(chat.getString(R.string.chat_url));
        try {
            assertEquals("You: What is 2 + 2?\n\nAI: You asked: What is 2 + 2?\n\n", send("What is 2 + 2?"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void blankQuestionIsRefused() {
        chat.question.setText("  ");
        chat.sendButton.performClick();
        assertEquals("Please type a question", ShadowToast.getTextOfLatestToast());
        assertEquals("", chat.conversation.getText().toString());
    }

    @Test
    public void serverDownGivesAnErrorLine() throws Exception {
        // Passes only while nothing listens on chat_url's port, so the connect is refused.
        assertEquals("You: Hi\n\nError: no answer (Connection refused)\n\n", send("Hi"));
    }

    @Test
    public void menuButtonOpensTheMenu() {
        chat.menuButton.performClick();
        assertStarts(chat, gpt_MenuActivity.class, false);
    }
}
