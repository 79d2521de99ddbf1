/*
 * Checks the start, second and exit screens under Robolectric by clicking their buttons or
 * pressing Back, then reading the intents each screen started, in start order. The helpers next
 * and assertStarts are shared with the chat and menu tests.
 */
package com.example.aichatbot.aichatassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.aichatbot.aichatassistant.ChatBot.Activity_Exit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The start, second and exit screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String LISTING = "https://play.google.com/store/apps/details?id=com.example.aichatbot.aichatassistant";

    /**
     * Removes and returns the oldest intent the activity started, or null once none is left, so
     * each call matches one earlier start.
     */
    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarts(Activity activity, Class<?> started, boolean clearTop) {
        Intent intent = next(activity);
        assertEquals(started.getName(), intent.getComponent().getClassName());
        // Checks FLAG_ACTIVITY_CLEAR_TOP exactly: true requires the flag, and false requires it
        // absent.
        assertEquals(clearTop, (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void startScreenButtons() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.chatButton.performClick();
        assertStarts(first, gpt_SecondActivity.class, true);

        first.rateButton.performClick();
        assertEquals(LISTING, next(first).getDataString());

        // The share intent arrives wrapped in a chooser, so it is unwrapped from EXTRA_INTENT.
        first.inviteButton.performClick();
        Intent chooser = next(first);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Try this chat assistant: AI Chat Assistant " + LISTING, send.getStringExtra(Intent.EXTRA_TEXT));

        first.policyView.performClick();
        assertEquals("https://example.com/privacy-policy", next(first).getDataString());

        first.onBackPressed();
        assertStarts(first, Activity_Exit.class, false);
        assertTrue(first.isFinishing());
    }

    @Test
    public void exitScreenAnswers() {
        Activity_Exit stay = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        stay.noButton.performClick();
        assertStarts(stay, FirstActivity.class, false);
        assertTrue(stay.isFinishing());

        Activity_Exit leave = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        leave.yesButton.performClick();
        // finishAffinity starts nothing, so the queue is empty and next returns null.
        assertNull(next(leave));
        assertTrue(leave.isFinishing());
    }

    @Test
    public void secondScreenOpensChatAndBackReturnsToStart() {
        gpt_SecondActivity second = Robolectric.buildActivity(gpt_SecondActivity.class).setup().get();
        second.chatButton.performClick();
        // Unlike the menu's chat button, the second screen's chat button opens chat with clear-top
        // set.
        assertStarts(second, gpt_MainActivity.class, true);

        second.onBackPressed();
        assertStarts(second, FirstActivity.class, false);
        assertTrue(second.isFinishing());
    }
}
