/*
 * Start screen activity: it inflates the dashboard layout and makes its openTips button start
 * HealthActivity.
 */
package com.jalnoria.healthtips.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.jalnoria.healthtips.HealthMain.HealthActivity;
import com.jalnoria.healthtips.R;

/**
 * Start screen. Its one button opens the tip list.
 */
public class MainDashboard extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, which finds nothing until the layout is set.
        setContentView(R.layout.activity_main_dashboard);

        Button openTips = findViewById(R.id.openTips);
        openTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start is made through this activity, so the tip list opens in the same task
                // and back returns here.
                startActivity(new Intent(getApplicationContext(), HealthActivity.class));
            }
        });
    }
}
