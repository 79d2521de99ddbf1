/*
 * Builds the settings menu. It applies the stored night mode, shows the app version, starts
 * loading a rewarded ad, and wires the menu rows to store, email, share, policy, theme, chat and
 * close actions. Credits live in a private preferences file; the reward handler adds to the
 * balance that loadCredits reads. Everything after the version lookup sits inside one try block,
 * including the ad load and all listeners. So a failed package lookup leaves every row without a
 * listener.
 */
package com.example.aichatbot.aichatassistant;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import common.AppPrefs;
import common.Drawables;
import common.Ids;
import common.Layouts;
import common.Strings;

public class gpt_MenuActivity extends AppCompatActivity {
    public LinearLayout rateButton, emailButton, policyButton, creditsButton, themeToggle;
    public ImageView closeIcon, themeIcon;
    public TextView themeText;
    public String versionName;
    public LinearLayout chatButton, shareButton;
    public TextView versionText;
    /**
     * Set only through setAd in the load callback, and read by the credits listener on each tap.
     */
    public RewardedAd rewardedAd;

    /**
     * Writes the whole balance under the key " " in the "balance" file, replacing any earlier
     * value rather than adding to it. commit writes synchronously before returning.
     */
    public void saveCredits(Integer data) {
        SharedPreferences pref = getSharedPreferences("balance", MODE_PRIVATE);
        SharedPreferences.Editor PrefsEdit = pref.edit();
        PrefsEdit.putInt(" ", data);
        PrefsEdit.commit();
    }

    public int loadCredits() {
        SharedPreferences pref = getSharedPreferences("balance", MODE_PRIVATE);
        // -1 is the default when nothing has been saved yet, so callers must tell an unset balance
        // from a real one. The reward handler treats it as 0.
        int credit = pref.getInt(" ", -1);
        return (credit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityMenu);

        themeText = findViewById(Ids.themeText);
        themeIcon = findViewById(Ids.themeIcon);
        chatButton = findViewById(Ids.openChatButton);
        versionText = findViewById(Ids.versionText);

        // Only MODE_NIGHT_YES selects night. Any other stored value, MODE_NIGHT_NO or otherwise,
        // falls to the day branch.
        int theme = AppPrefs.getNightMode(this);

        themeText = findViewById(Ids.themeText);
        themeIcon = findViewById(Ids.themeIcon);
        chatButton = findViewById(Ids.openChatButton);
        versionText = findViewById(Ids.versionText);
        if (theme == AppCompatDelegate.MODE_NIGHT_YES) {
            // setDefaultNightMode sets the app-wide mode, and each branch sets the label and icon
            // to match the same choice.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            themeText.setText(this.getResources().getString(Strings.nightModeLabel));
            themeIcon.setImageResource(Drawables.nightModeIcon);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            themeText.setText(this.getResources().getString(Strings.dayModeLabel));
            themeIcon.setImageResource(Drawables.dayModeIcon);
        }

        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            versionName = pInfo.versionName;
            // The email listener reads this versionName field when tapped, so the email body shows
            // the version found here.
            versionText.setText(versionName);
            // rewardedAd stays null until onAdLoaded delivers an ad, and onAdFailedToLoad sets it
            // back to null.
            RewardedAd.load(this,"ca-app-pub-3940256099942544/5224354917",
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        // The onAdLoaded parameter is also named rewardedAd and shadows the field.
                        // setAd, whose parameter has another name, is what reaches the outer
                        // field.
                        public void setAd(RewardedAd ad) {
                            rewardedAd = ad;
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError rewardedAdError) {
                            setAd(null);
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            setAd(rewardedAd);
                        }
                    });

                closeIcon = findViewById(Ids.closeButton);

                policyButton = findViewById(Ids.policyButton);
                rateButton = findViewById(Ids.rateButton);
                creditsButton = findViewById(Ids.creditsButton);
                shareButton = findViewById(Ids.shareButton);
                emailButton = findViewById(Ids.emailButton);

                rateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });

                creditsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no ad loaded yet, or after a failed load, the tap does nothing.
                        // Credits are added only in onUserEarnedReward, not when the ad is merely
                        // shown.
                        if (rewardedAd != null) {
                            rewardedAd.show(gpt_MenuActivity.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    // Handle the reward.
                                    int new_balance = Math.max(loadCredits(), 0) + 5;
                                    // Adds 5 to the stored balance; a balance never saved
                                    // (-1) counts as 0.
                                    saveCredits(new_balance);
                                    // The toast text states 5 on its own, apart from the amount
                                    // added above, so the two must be changed together.
                                    Toast.makeText(gpt_MenuActivity.this, "You got 5 credits!",
                                            Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                });

                emailButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                        // SENDTO with a bare mailto: URI limits the handlers to email apps. The
                        // recipient comes from EXTRA_EMAIL, not from the URI.
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(Strings.contactEmail)});
                        intent.putExtra(Intent.EXTRA_SUBJECT, gpt_MenuActivity.this.getResources().getString(Strings.appName));
                        // The body is emailBody, then three newlines, then appName, versionLabel
                        // and versionName joined by spaces. versionName is the value from the
                        // package lookup in onCreate.
                        intent.putExtra(Intent.EXTRA_TEXT, gpt_MenuActivity.this.getResources().getString(Strings.emailBody) + "\n\n\n" + gpt_MenuActivity.this.getResources().getString(Strings.appName) + " " + gpt_MenuActivity.this.getResources().getString(Strings.versionLabel) + " " + versionName);
                        startActivity(Intent.createChooser(intent, gpt_MenuActivity.this.getResources().getString(Strings.emailChooserTitle)));
                    }
                });

                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // Builds the same text as FirstActivity.shareApp: three resource strings
                        // joined by spaces, with the package name appended straight after
                        // storeLink.
                        String tmp = gpt_MenuActivity.this.getResources().getString(Strings.shareMessage) + " " + gpt_MenuActivity.this.getResources().getString(Strings.appName) + " " + gpt_MenuActivity.this.getResources().getString(Strings.storeLink) + getPackageName();
                        sendIntent.putExtra(Intent.EXTRA_TEXT, tmp);
                        startActivity(Intent.createChooser(sendIntent, getString(Strings.shareChooserTitle)));
                    }
                });

                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only finishes this activity. Theme and credit values already written
                        // stay as they are.
                        finish();
                    }
                });

                chatButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Started without CLEAR_TOP, unlike the chat launches in FirstActivity and
                        // gpt_SecondActivity.
                        Intent newIntent = new Intent(gpt_MenuActivity.this, gpt_MainActivity.class);
                        startActivity(newIntent);
                    }
                });

                themeToggle = findViewById(Ids.themeToggle);
                themeToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The branch tests theme, the value read once in onCreate, not the mode
                        // currently applied. With theme MODE_NIGHT_NO every tap goes to night;
                        // with any other value every tap goes to day. The choice is stored under
                        // "night_mode" and shown in the label and icon.
                        if (theme == AppCompatDelegate.MODE_NIGHT_NO) {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                            AppPrefs.putInt(gpt_MenuActivity.this, "night_mode", AppCompatDelegate.MODE_NIGHT_YES);
                            themeText.setText(gpt_MenuActivity.this.getResources().getString(Strings.nightModeLabel));
                            themeIcon.setImageResource(Drawables.nightModeIcon);
                        } else {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                            AppPrefs.putInt(gpt_MenuActivity.this, "night_mode", AppCompatDelegate.MODE_NIGHT_NO);
                            themeText.setText(gpt_MenuActivity.this.getResources().getString(Strings.dayModeLabel));
                            themeIcon.setImageResource(Drawables.dayModeIcon);
                        }
                    }
                });

                policyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the same VIEW intent for the policy URL as
                        // FirstActivity.openPolicy.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gpt_MenuActivity.this.getResources().getString(Strings.policyUrl))));
                    }
                });
            } catch(PackageManager.NameNotFoundException e){
                // On failure the trace is printed and onCreate returns. The theme is applied, but
                // no ad is loading and no row has a listener.
                e.printStackTrace();
            }
        }
}
