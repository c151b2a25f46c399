/*
 * Checks the interstitial gate and the banner fallback on the home screen under Robolectric,
 * moving time by hand through the main looper. The first test takes one gate through a no-fill
 * answer, through the cooldown that follows, and past the cooldown's end. The second test reads
 * the promo row that replaces an unfilled banner, then the game link. The gate is a process-wide
 * singleton, so each test starts and ends with it cleared.
 */
package com.jalnovik.livethoptv.starsport.shell;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLHomeScreen;
import com.jalnovik.livethoptv.starsport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdsHelper;
import app.ads.InterstitialManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    /**
     * Clearing the singleton after each test stops a cooldown started here from letting a later
     * test's tap pass straight through without a dialog.
     */
    @After
    public void noCooldownLeftForOtherTests() {
        InterstitialManager.instance = null;
    }

    @Test
    public void interstitialProceedsOnNoFillAndUsesUnityDuringTheCooldown() {
        InterstitialManager.instance = null;
        ActivityLiveIPLHomeScreen home = Robolectric.setupActivity(ActivityLiveIPLHomeScreen.class);
        InterstitialManager gate = InterstitialManager.getInstance();
        AtomicInteger passed = new AtomicInteger();

        // At this point only the loading dialog is up; the callback runs once the looper idles and
        // delivers the queued no-fill answer, which also closes the dialog.
        gate.showAd(home, passed::incrementAndGet);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, passed.get());
        assertFalse(loading.isShowing());

        // within 30 s: Unity has no ad ready, so the user passes at once, without a dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        gate.showAd(home, passed::incrementAndGet);
        assertEquals(2, passed.get());
        // The latest dialog is still the first one, which proves the second call opened no loading
        // dialog of its own.
        assertSame(loading, ShadowDialog.getLatestDialog());

        // after the cooldown Facebook is asked again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gate.showAd(home, passed::incrementAndGet);
        // The 29 s plus this 1 s reaches the 30 s mark, so a new dialog appears; the callback
        // count stays at 2 until the looper idles.
        assertNotSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(2, passed.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, passed.get());
    }

    @Test
    public void unfilledBannerShowsThePromoRowAndGamezopOpensItsPage() {
        ActivityLiveIPLHomeScreen home = Robolectric.setupActivity(ActivityLiveIPLHomeScreen.class);
        shadowOf(Looper.getMainLooper()).idle();
        // A single child means the promo row alone fills the banner container once no banner ad
        // arrived.
        LinearLayout banner = home.findViewById(R.id.rl_adview);
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).findViewById(R.id.callmyapp).performClick();
        assertEquals("https://play44.qureka.com/", shadowOf(home).getNextStartedActivity().getDataString());

        // Called directly on the helper rather than from a tile; the checks cover both the address
        // and the one browser package the intent is pinned to.
        AdsHelper.getInstance().openGamezopGame(home);
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", game.getDataString());
        assertEquals("com.android.chrome", game.getPackage());
    }
}
