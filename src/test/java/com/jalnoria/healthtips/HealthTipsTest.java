/*
 * Robolectric tests that drive the app the way a user would. open builds whichever activity an
 * intent names. The launcher and tipList helpers reach each screen only through the clicks that
 * start it, and tap and back read the intent a click leaves on the activity's shadow. Every test
 * builds its activities afresh, so no state passes between tests.
 */
package com.jalnoria.healthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jalnoria.healthtips.Dashboard.MainDashboard;
import com.jalnoria.healthtips.HealthMain.HealthActivity;
import com.jalnoria.healthtips.HealthMain.HealthfivActivity;
import com.jalnoria.healthtips.HealthMain.HealthfourActivity;
import com.jalnoria.healthtips.HealthMain.HealthoneActivity;
import com.jalnoria.healthtips.HealthMain.HealthsixActivity;
import com.jalnoria.healthtips.HealthMain.HealththreeActivity;
import com.jalnoria.healthtips.HealthMain.HealthtwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The jobs, each from where the app starts it: the launcher, then the screens its clicks open.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTipsTest {

    /**
     * The expected row titles, in list order.
     */
    private static final List<String> TITLES = Arrays.asList("Tips for healthy eating",
            "Your healthy diet", "Boost the immune system", "Mental health in lockdown",
            "Be Hydrate Right", "Keeping Heart Healthy");
    /**
     * The tip screens in row order: index i is the screen that row i must open.
     */
    private static final List<Class<?>> TIP_SCREENS = Arrays.asList(HealthoneActivity.class,
            HealthtwoActivity.class, HealththreeActivity.class, HealthfourActivity.class,
            HealthfivActivity.class, HealthsixActivity.class);

    /**
     * The class is loaded by the name the intent carries, and setup() takes the activity through
     * create, start and resume so its views exist and have listeners.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity launcher() throws Exception {
        // The manifest's main/launcher entry decides which activity starts first, so the test does
        // not assume it is MainDashboard.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalnoria.healthtips"));
    }

    private static ListView tipList() throws Exception {
        Activity dashboard = launcher();
        dashboard.findViewById(R.id.openTips).performClick();
        // The intent comes from the dashboard's click, so this checks the button's wiring as well
        // as the list.
        return open(shadowOf(dashboard).getNextStartedActivity()).findViewById(R.id.list_item);
    }

    /** Taps {@code position} (the list reads only its row's context) and returns what it started. */
    private static Intent tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(0, null, list), position, position);
        // getNextStartedActivity consumes the intent, so each tap sees only what it started, or
        // null when it started nothing.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    private static Intent back(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is an ImageButton child, so clicking every ImageButton
        // presses up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Up must finish the screen as well as start the parent; otherwise the old screen would
        // stay on the back stack.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheDashboardWhoseButtonOpensTheTipList() throws Exception {
        Activity dashboard = launcher();
        assertTrue(dashboard instanceof MainDashboard);

        dashboard.findViewById(R.id.openTips).performClick();

        assertEquals(HealthActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tipListShowsSixRowsInOrderEachWithTheCaduceus() throws Exception {
        ListView list = tipList();

        // Exactly six rows must exist, one per entry in TITLES and TIP_SCREENS.
        assertEquals(6, list.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(TITLES.get(i), ((TextView) row.findViewById(R.id.tipTitle)).getText());
            ImageView image = row.findViewById(R.id.tipImage);
            // Asserting the resource id that made the drawable shows that the adapter set the
            // image from its images list.
            assertEquals(R.drawable.caduceus, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachRowOpensItsTipScreen() throws Exception {
        ListView list = tipList();

        for (int i = 0; i < 6; i++) {
            // Each tap reuses the same list, since the previous tap's intent is already consumed.
            assertEquals(TIP_SCREENS.get(i).getName(), tap(list, i).getComponent().getClassName());
        }
    }

    @Test
    public void everyTapTurnsTheListWhiteAndARowOutsideTheTipsStartsNothing() throws Exception {
        ListView list = tipList();
        // Before any tap the list has no background.
        assertNull(list.getBackground());

        // Position 6 lies one past the last tip, so no screen may start, yet the tap must still
        // change the background.
        assertNull(tap(list, 6));

        assertEquals(Color.WHITE, ((ColorDrawable) list.getBackground()).getColor());
    }

    @Test
    public void eachTipScreenLoadsItsBannerAndSharesTheTip() throws Exception {
        ListView list = tipList();

        for (int i = 0; i < 6; i++) {
            // Each tip screen is built from the intent that its row started.
            Activity tip = open(tap(list, i));
            AdView banner = tip.findViewById(R.id.adView);
            // the ads SDK puts its ad frame into the banner only when a request loads
            assertEquals(1, banner.getChildCount());
            tip.findViewById(R.id.floatingActionButton).performClick();

            // The share button must start a chooser that wraps the send intent; the inner intent
            // is read from EXTRA_INTENT.
            Intent chooser = shadowOf(tip).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("Subject Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("Here is the share content body", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backFromATipScreenOpensTheTipList() throws Exception {
        ListView list = tipList();

        for (int i = 0; i < 6; i++) {
            // Each tip screen's up button must return to the tip list.
            Intent started = back(open(tap(list, i)));
            assertEquals(HealthActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void backFromTheTipListOpensTheDashboard() throws Exception {
        // The list's context is the HealthActivity that tipList opened.
        Intent started = back((Activity) tipList().getContext());

        assertEquals(MainDashboard.class.getName(), started.getComponent().getClassName());
    }
}
