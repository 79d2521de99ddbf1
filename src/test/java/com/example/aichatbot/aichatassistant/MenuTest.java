/*
 * Checks the menu screen under Robolectric. Each test opens a fresh menu with open() and clicks
 * buttons. It then reads the started intents with next(), in the order they were started, or reads
 * the saved preference and the shown texts.
 */
package com.example.aichatbot.aichatassistant;

import static com.example.aichatbot.aichatassistant.ScreensTest.LISTING;
import static com.example.aichatbot.aichatassistant.ScreensTest.assertStarts;
import static com.example.aichatbot.aichatassistant.ScreensTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import common.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    static gpt_MenuActivity open() {
        return Robolectric.buildActivity(gpt_MenuActivity.class).setup().get();
    }

    @Test
    public void themeToggleSwitchesToNightAndTheMenuShowsItWhenOpenedAgain() {
        gpt_MenuActivity menu = open();
        assertEquals("Day mode", menu.themeText.getText().toString());
        menu.themeToggle.performClick();
        // 2 is the value of AppCompatDelegate.MODE_NIGHT_YES, so the toggle stored night in the
        // preferences file that AppPrefs reads.
        assertEquals(2, AppPrefs.getNightMode(menu));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Night mode", menu.themeText.getText().toString());

        // A second menu in the same test reads the same preferences, so it must show the stored
        // night choice on opening, not the day default.
        gpt_MenuActivity reopened = open();
        assertEquals("Night mode", reopened.themeText.getText().toString());
        assertEquals(R.drawable.night_mode, Shadows.shadowOf(reopened.themeIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void creditsAddFiveForEachRewardedAd() {
        gpt_MenuActivity menu = open();
        // With the ad stub, loading and showing the rewarded ad succeed and reward at once, so
        // each click is expected to add 5: 0 to 5, then 10.
        menu.creditsButton.performClick();
        assertEquals(5, menu.loadCredits());
        assertEquals("You got 5 credits!", ShadowToast.getTextOfLatestToast());
        menu.creditsButton.performClick();
        assertEquals(10, menu.loadCredits());
    }

    @Test
    public void rateFallsBackToTheWebListingWhenNoStoreAppTakesIt() {
        gpt_MenuActivity menu = open();
        menu.rateButton.performClick();
        // With Robolectric's default of not checking activities, the market intent counts as
        // started.
        assertEquals("market://details?id=" + menu.getPackageName(), next(menu).getDataString());

        // From here an intent with no matching activity fails to start. Only the web listing is
        // given a resolver, so the market intent fails and the menu must fall back to the listing.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING)), browser);
        menu.rateButton.performClick();
        assertEquals(LISTING, next(menu).getDataString());
    }

    @Test
    public void menuButtons() {
        gpt_MenuActivity menu = open();
        assertEquals("1.0", menu.versionText.getText().toString());

        menu.emailButton.performClick();
        // The email and share buttons start choosers, so the inner intent is read from
        // EXTRA_INTENT.
        Intent email = next(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{"support@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("AI Chat Assistant", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the body is fixed: it must close with the app name and version.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("AI Chat Assistant Version 1.0"));

        menu.shareButton.performClick();
        Intent send = next(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this chat assistant: AI Chat Assistant " + LISTING, send.getStringExtra(Intent.EXTRA_TEXT));

        menu.policyButton.performClick();
        assertEquals("https://example.com/privacy-policy", next(menu).getDataString());

        menu.chatButton.performClick();
        assertStarts(menu, gpt_MainActivity.class, false);

        menu.closeIcon.performClick();
        assertTrue(menu.isFinishing());
    }
}
