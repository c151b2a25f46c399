/*
 * Drives the launch screen's two exits: the start button, which opens the dashboard, and the back
 * key, which asks for confirmation on an exit screen started for a result. The exit screen is
 * built from the intent the launch screen sent. Its result is handed back by hand through
 * receiveResult, because Robolectric does not route results between activities on its own. The
 * exit screen also lists other apps, and each tile opens its address if it has one.
 */
package com.jalnovik.livethoptv.starsport.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLExitApp;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLHomeScreen;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLLanuchActivity;
import com.jalnovik.livethoptv.starsport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {

    @Test
    public void startOpensTheDashboard() {
        ActivityLiveIPLLanuchActivity launch = Robolectric.setupActivity(ActivityLiveIPLLanuchActivity.class);
        launch.findViewById(R.id.btnStart).performClick();
        assertEquals(ActivityLiveIPLHomeScreen.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksOnTheExitScreen() {
        ActivityLiveIPLLanuchActivity launch = Robolectric.setupActivity(ActivityLiveIPLLanuchActivity.class);
        ShadowActivity shadowLaunch = shadowOf(launch);

        launch.onBackPressed();
        ShadowActivity.IntentForResult ask = shadowLaunch.getNextStartedActivityForResult();
        assertEquals(ActivityLiveIPLExitApp.class.getName(), ask.intent.getComponent().getClassName());
        // The request code is pinned to 100; the results handed back below are matched to this
        // request through the same intent.
        assertEquals(100, ask.requestCode);
        // Clearing the queue drops the exit intent, so later checks on the launch shadow see only
        // what happens next.
        shadowLaunch.clearNextStartedActivities();
        ActivityLiveIPLExitApp exit = Robolectric.buildActivity(ActivityLiveIPLExitApp.class, ask.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = exit.findViewById(R.id.rvMoreapp);
        assertEquals(3, grid.getChildCount());
        assertEquals("Quiz Time", ((TextView) grid.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Photo Frames", ((TextView) grid.getChildAt(1).findViewById(R.id.tvName)).getText().toString());

        grid.getChildAt(1).findViewById(R.id.cvMain).performClick();
        Intent opened = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/apps/photo-frames", opened.getDataString());
        // with no app that can open the address, the tap says so instead of crashing
        shadowOf(exit.getApplication()).checkActivities(true);
        grid.getChildAt(1).findViewById(R.id.cvMain).performClick();
        assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
        // checkActivities is set back to false, so the remaining taps start intents without
        // needing a matching activity.
        shadowOf(exit.getApplication()).checkActivities(false);
        // "Daily Notes" has no address: its tile does nothing
        grid.getChildAt(2).findViewById(R.id.cvMain).performClick();
        assertNull(shadowOf(exit).getNextStartedActivity());

        // No returns to the launch screen, which stays
        exit.findViewById(R.id.tvNo).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
        // receiveResult delivers the cancel to the launch screen as if the exit screen had
        // returned it. The launch screen must stay open.
        shadowLaunch.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertFalse(launch.isFinishing());

        // Yes closes the app
        launch.onBackPressed();
        // The second back press sends a fresh request, and ask is replaced, so the Yes path works
        // on its own exit screen.
        ask = shadowLaunch.getNextStartedActivityForResult();
        exit = Robolectric.buildActivity(ActivityLiveIPLExitApp.class, ask.intent).setup().get();
        exit.findViewById(R.id.tvYes).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        shadowLaunch.receiveResult(ask.intent, Activity.RESULT_OK, null);
        // Only RESULT_OK for this request ends the launch screen.
        assertTrue(launch.isFinishing());
    }
}
