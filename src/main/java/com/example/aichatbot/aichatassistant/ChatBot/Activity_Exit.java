/*
 * Wires the exit layout's two answer views to click handlers in onCreate; the layout must hold
 * both ids, or a null field makes setOnClickListener throw.
 */
package com.example.aichatbot.aichatassistant.ChatBot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aichatbot.aichatassistant.FirstActivity;

import common.Ids;
import common.Layouts;

/**
 * Exit screen: asks whether to leave; yes closes the app, no returns to the start screen.
 */
public class Activity_Exit extends AppCompatActivity {
    public LinearLayout yesButton, noButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityExit);

        yesButton = findViewById(Ids.yesButton);
        noButton = findViewById(Ids.noButton);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and those below it in the task with the same affinity,
                // and starts nothing.
                finishAffinity();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Exit.this, FirstActivity.class));
                // Finishing here keeps the exit screen off the back stack under the new start
                // screen.
                finish();
            }
        });
    }
}
