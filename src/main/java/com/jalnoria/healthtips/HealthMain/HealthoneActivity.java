/*
 * Displays a single health-tip detail screen that offers sharing, a banner ad and a toolbar back
 * action. In onCreate, the floating button is given a listener that shares fixed plain text
 * through a chooser. The ads SDK is initialized before the AdView loads a request. The toolbar
 * navigation is set twice, and the final listener sends the user to HealthActivity.
 */
package com.jalnoria.healthtips.HealthMain;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.shared.helper.util.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jalnoria.healthtips.R;

public class HealthoneActivity extends AppCompatActivity {

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthone);

        FloatingActionButton fabShare = findViewById(R.id.floatingActionButton);
        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The send intent comes from Utils.createIntent with the action, the plain-text
                // type and a subject extra; neither the subject nor the body reflects this
                // screen's tip.
                Intent intent = Utils.createIntent(Intent.ACTION_SEND, "text/plain",
                        Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
                // The chooser lets the user choose a target app each time instead of a remembered
                // default.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // initializes the ads SDK with the app id
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        // Loading happens on every onCreate, so each re-creation of the activity requests a new
        // ad.
        AdRequest adRequest = Utils.createAdRequest();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // replaces the listener set above
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back starts HealthActivity and finishes this screen, rather than only finishing.
                startActivity(new Intent(getApplicationContext(), HealthActivity.class));
                finish();
            }
        });
    }
}
