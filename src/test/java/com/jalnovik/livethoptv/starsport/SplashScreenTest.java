/*
 * Checks the splash screen's timing under Robolectric. After setup, the first text of the content
 * layout is the app name. Nothing starts within 2.9 s of main-looper time, and the launch screen
 * has started, with the splash finishing, once 3.1 s have passed. The looper clock is advanced by
 * hand, so the test takes no real time.
 */
package com.jalnovik.livethoptv.starsport;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLLanuchActivity;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLSplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashOpensTheLaunchScreenAfterThreeSeconds() {
        ActivityController<ActivityLiveIPLSplashScreen> controller = Robolectric.buildActivity(ActivityLiveIPLSplashScreen.class).setup();
        ActivityLiveIPLSplashScreen splash = controller.get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Reads the first child of the first child of the content view, so a layout change that
        // moves the title breaks this check even if the text stays.
        assertEquals(splash.getString(R.string.app_name), ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());

        // The 2900 ms and 200 ms steps bracket the delay: a start at 2.9 s or earlier fails the
        // first check, and one later than 3.1 s fails the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityLiveIPLLanuchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
