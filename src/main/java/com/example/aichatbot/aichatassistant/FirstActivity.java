/*
 * Serves as a launch screen. onCreate inflates the layout and hands the container to a
 * ContainerLoader, then wires four views to actions. The rate, invite and policy views each fire
 * an outside intent: the store listing, a plain-text share, or the policy URL from resources. The
 * chat view opens gpt_SecondActivity. Back does not return to an earlier screen; it opens
 * Activity_Exit and finishes this one.
 */
package com.example.aichatbot.aichatassistant;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aichatbot.aichatassistant.ChatBot.Activity_Exit;

import common.Ids;
import common.Layouts;
import common.Strings;
import views.ContainerLoader;

public class FirstActivity extends AppCompatActivity {
    public RelativeLayout chatButton;
    public LinearLayout rateButton, inviteButton;
    public String versionName;
    public TextView policyView;

    public void openStoreListing() {
        final String appPackageName = getApplicationContext().getPackageName();

        // Always uses the https listing URL built from this app's own package name; no store-app
        // URI is tried first.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }

    public void openPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.getResources().getString(Strings.policyUrl))));
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The first three parts are joined by single spaces, but the package name goes straight
        // after storeLink with no separator.
        String tmp = this.getResources().getString(Strings.shareMessage) + " " + this.getResources().getString(Strings.appName) + " " + this.getResources().getString(Strings.storeLink) + getApplicationContext().getPackageName();
        sendIntent.putExtra(Intent.EXTRA_TEXT, tmp);
        startActivity(Intent.createChooser(sendIntent, getString(Strings.shareChooserTitle)));
    }

    @Override
    public void onBackPressed() {
        // Finishing right after startActivity takes this screen out of the task, so it does not
        // sit beneath Activity_Exit.
        startActivity(new Intent(FirstActivity.this, Activity_Exit.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityFirst);

        ContainerLoader insetsDiscoverer = new ContainerLoader(this);
        RelativeLayout container = findViewById(Ids.container);
        insetsDiscoverer.load(container, this);

        chatButton = findViewById(Ids.chatButton);
        rateButton = findViewById(Ids.storeButton);
        inviteButton = findViewById(Ids.inviteButton);
        policyView = findViewById(Ids.policyButton);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openStoreListing(); }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { shareApp(); }
        });

        policyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openPolicy(); }
        });

        // The chat button gets its listener only when the package lookup succeeds. On
        // NameNotFoundException the trace is printed and the button has no click handler.
        // versionName is stored but never shown on this screen.
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            versionName = pInfo.versionName;

            chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent newIntent = new Intent(FirstActivity.this, gpt_SecondActivity.class);
                    // If gpt_SecondActivity is already in the task, the activities above it are
                    // cleared rather than having a new copy stacked on them.
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(newIntent);
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
