/*
 * Opens the dashboard after the launch screen and checks its two kinds of entry point: the looping
 * banner slider, whose tapped banners open their addresses, and the tiles. Each tile must pass the
 * interstitial gate before its screen starts. The interstitial singleton is cleared before and
 * after every test, so no cooldown carries across tests. Inside the tile loop, the looper clock is
 * moved past the cooldown after each tile, so every tap meets the dialog again.
 */
package com.jalnovik.livethoptv.starsport.shell;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLGameList;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLHomeScreen;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLLanuchActivity;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLMovieCategory;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortVideoHome;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesCategory;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLPointTableActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLScheduleActivityLiveIPLList;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLTeamNameActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.ads.InterstitialManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private ActivityLiveIPLHomeScreen home;

    @After
    public void noCooldownLeftForOtherTests() {
        InterstitialManager.instance = null;
    }

    @Before
    public void openTheDashboard() {
        InterstitialManager.instance = null;
        // the launch screen reads the banners the dashboard shows
        Robolectric.setupActivity(ActivityLiveIPLLanuchActivity.class);
        home = Robolectric.setupActivity(ActivityLiveIPLHomeScreen.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerSliderOpensTheTappedBanner() {
        LoopingViewPager slider = home.findViewById(R.id.viewpager);
        // the page shown and its two neighbours: all three banners, the last without an address
        assertEquals(3, slider.getChildCount());
        // A set is used because the pager's child order need not follow banner order. A tap on the
        // banner with no address starts nothing and is skipped, so the set ends with exactly the
        // two addresses.
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < slider.getChildCount(); i++) {
            slider.getChildAt(i).findViewById(R.id.ivBannner).performClick();
            // getNextStartedActivity removes the intent it returns, so each tap is judged only on
            // the intent it started.
            Intent view = shadowOf(home).getNextStartedActivity();
            if (view != null) {
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                opened.add(view.getDataString());
            }
        }
        Set<String> banners = new HashSet<>();
        banners.add("https://example.com/banners/cricket-cup");
        banners.add("https://example.com/banners/fantasy-league");
        assertEquals(banners, opened);
    }

    @Test
    public void eachTilePassesTheInterstitialGate() {
        // tiles and screens are parallel arrays: tiles[i] must open screens[i]. A new tile needs
        // its screen added at the same index, or the loop compares the wrong pair.
        int[] tiles = {R.id.cvLiveScore, R.id.cvMatchSe, R.id.cvTikTik, R.id.cvPlay, R.id.cvTeam,
                R.id.cvMovie, R.id.cvWeb, R.id.cvPlayGame};
        Class<?>[] screens = {ActivityLiveIPLMatchListActivityLiveIPL.class,
                ActivityLiveIPLScheduleActivityLiveIPLList.class, ActivityLiveIPLShortVideoHome.class,
                ActivityLiveIPLPointTableActivityLiveIPL.class, ActivityLiveIPLTeamNameActivityLiveIPL.class,
                ActivityLiveIPLMovieCategory.class, ActivityLiveIPLWebSeriesCategory.class,
                ActivityLiveIPLGameList.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Dialog gate = ShadowDialog.getLatestDialog();
            assertTrue(gate.isShowing());
            // The gate's dialog is told apart from other dialogs by its title text.
            assertEquals("Showing Ads...", ((TextView) gate.findViewById(R.id.title)).getText().toString());
            // Nothing may start while the dialog is up; the screen opens only after the looper
            // runs the no-fill answer.
            assertNull(shadowOf(home).getNextStartedActivity());
            // the Facebook stand-in reports no fill: the gate closes and the screen opens
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(gate.isShowing());
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // past the cooldown, so the next tile meets the Facebook gate again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }

        // The quiz tile skips the gate: it starts its browser intent on the click itself, with no
        // dialog and no idle in between.
        home.findViewById(R.id.cvPlayQuiz).performClick();
        Intent quiz = shadowOf(home).getNextStartedActivity();
        assertEquals("https://play44.qureka.com/", quiz.getDataString());
        assertEquals("com.android.chrome", quiz.getPackage());
    }
}
