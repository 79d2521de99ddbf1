/*
 * Shows an in-between screen on the way from FirstActivity to the chat. Its single button opens
 * gpt_MainActivity. Back returns to FirstActivity by starting it afresh and finishing this screen.
 */
package com.example.aichatbot.aichatassistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import common.Ids;
import common.Layouts;
import views.ContainerLoader;

public class gpt_SecondActivity extends AppCompatActivity {
    public RelativeLayout chatButton;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(gpt_SecondActivity.this, FirstActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activitySecond);
        ContainerLoader insetsDiscoverer = new ContainerLoader(this);
        // prepare is called on the ContainerLoader before the container is found and passed to
        // load. FirstActivity calls load alone.
        insetsDiscoverer.prepare(this);
        RelativeLayout container = findViewById(Ids.container);
        insetsDiscoverer.load(container, this);

        chatButton = findViewById(Ids.chatButton);
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newIntent = new Intent(gpt_SecondActivity.this, gpt_MainActivity.class);
                // CLEAR_TOP clears any activities above an existing gpt_MainActivity in the task
                // instead of stacking another on them.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(newIntent);
            }
        });
    }
}
