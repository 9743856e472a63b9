/*
 * Shows a list of six health-tip rows and opens a separate detail screen for whichever row is
 * tapped. onCreate fills two parallel lists, one of images and one of titles, in matching order.
 * It hands both lists to TipsAdapter to back the ListView. It then installs a click listener that
 * maps the tapped row's position to one of six detail activities. The toolbar's navigation button
 * ends up starting MainDashboard and finishing this activity.
 */
package com.jalnoria.healthtips.HealthMain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.beauty.adapter.fourth.TipsAdapter;

import com.jalnoria.healthtips.Dashboard.MainDashboard;
import com.jalnoria.healthtips.R;

import java.util.ArrayList;
import java.util.List;

public class HealthActivity extends AppCompatActivity {

    public ListView tipListView;
    /**
     * Drawable ids, one per row; index i here pairs with index i in tipTitles, so both lists must
     * always grow together.
     */
    public List<Integer> tipImages;
    public List<String> tipTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);

        // This lookup must follow setContentView, since the ListView only exists once the layout
        // is inflated.
        tipListView = findViewById(R.id.list_item);

        tipImages = new ArrayList<>();
        tipTitles = new ArrayList<>();

        // Each image/title pair makes one row, and every row shares the caduceus image; the order
        // of these pairs fixes which position the click listener sends to which activity.
        tipImages.add(R.drawable.caduceus);
        tipTitles.add("Tips for healthy eating");
        tipImages.add(R.drawable.caduceus);
        tipTitles.add("Your healthy diet");
        tipImages.add(R.drawable.caduceus);
        tipTitles.add("Boost the immune system");
        tipImages.add(R.drawable.caduceus);
        tipTitles.add("Mental health in lockdown");
        tipImages.add(R.drawable.caduceus);
        tipTitles.add("Be Hydrate Right");
        tipImages.add(R.drawable.caduceus);
        tipTitles.add("Keeping Heart Healthy");

        // The adapter receives both lists, so adding a title without its image, or an image
        // without its title, puts the two lists out of step.
        TipsAdapter tipsAdapter = new TipsAdapter(this, tipImages, tipTitles);
        tipListView.setAdapter(tipsAdapter);

        tipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list background turns white on every tap, before any navigation, including
                // taps on positions with no branch below.
                tipListView.setBackgroundColor(Color.parseColor("#ffffff"));
                // Positions 0 to 5 each open one detail screen. For example, the fifth row
                // (position 4, "Be Hydrate Right") opens HealthfivActivity. A row appended past
                // position 5 opens nothing until a branch is added here.
                if (position == 0) {
                    Intent intent = new Intent(view.getContext(), HealthoneActivity.class);
                    startActivity(intent);
                }
                if (position == 1) {
                    Intent intent = new Intent(view.getContext(), HealthtwoActivity.class);
                    startActivity(intent);
                }
                if (position == 2) {
                    Intent intent = new Intent(view.getContext(), HealththreeActivity.class);
                    startActivity(intent);
                }
                if (position == 3) {
                    Intent intent = new Intent(view.getContext(), HealthfourActivity.class);
                    startActivity(intent);
                }
                if (position == 4) {
                    Intent intent = new Intent(view.getContext(), HealthfivActivity.class);
                    startActivity(intent);
                }
                if (position == 5) {
                    Intent intent = new Intent(view.getContext(), HealthsixActivity.class);
                    startActivity(intent);
                }
            }
        });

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
                // Navigation starts MainDashboard and then finishes this list, instead of only
                // finishing.
                startActivity(new Intent(getApplicationContext(), MainDashboard.class));
                finish();
            }
        });
    }
}
