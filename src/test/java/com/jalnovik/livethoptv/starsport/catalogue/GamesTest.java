/*
 * Drives the games screens against the test server. The catalogue keeps AdsHelper's dialog up
 * while it fetches, then shows a three-column grid. A card opens the game screen with its name,
 * description and plays count. A failed fetch shows a toast and leaves the grid without an
 * adapter. Play opens the game's page in a custom tab, with the second of three clicks held behind
 * an interstitial dialog.
 */
package com.jalnovik.livethoptv.starsport.catalogue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.ads.InterstitialManager;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLGameList;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLGamePlay;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The games catalogue, the game screen and its Play button. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /** Opens the catalogue, waits for its grid and taps card k; returns the game screen it opens. */
    static ActivityLiveIPLGamePlay openGame(int k) throws Exception {
        TestServer.start();
        // Only create() is run, so the dialog check sees the state before the main looper has run
        // anything.
        ActivityLiveIPLGameList list = Robolectric.buildActivity(ActivityLiveIPLGameList.class).create().get();
        assertTrue(AdsHelper.getInstance().dialog.isShowing());
        RecyclerView grid = list.binding.recyclerView;
        // The adapter is set only once the games arrive, so its presence marks the end of the
        // load.
        TestServer.waitFor("the games", () -> grid.getAdapter() != null);
        assertFalse(AdsHelper.getInstance().dialog.isShowing());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // A RecyclerView makes no child views until it is measured and laid out; at 1080 by 4000
        // it binds eight cards.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        assertEquals(8, grid.getChildCount());
        assertEquals("Space Run", ((TextView) grid.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // The click goes to the card's container view, which carries the listener, and it starts
        // the game screen with an Intent that is then used to build that screen.
        grid.getChildAt(k).findViewById(R.id.container).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityLiveIPLGamePlay.class, next).setup().get();
    }

    @Test
    public void aGameCardOpensTheGameWithItsPlaysCount() throws Exception {
        ActivityLiveIPLGamePlay play = openGame(0);
        assertEquals("Fruit Slice", play.binding.nameText.getText().toString());
        assertEquals("Fruit Slice: a made-up casual game number 1.", play.binding.descriptionText.getText().toString());
        assertEquals("999", play.binding.playsText.getText().toString());
        // The two cards pin both forms of the count: a plain number and an abbreviated one with an
        // M suffix.
        assertEquals("1.23M", openGame(1).binding.playsText.getText().toString());
    }

    @Test
    public void aFailedCatalogueSaysSoAndClosesTheDialog() throws Exception {
        // The server is stopped before the screen is built, so its first request fails; finally
        // brings the server back for later tests.
        TestServer.stop();
        try {
            ActivityLiveIPLGameList list = Robolectric.buildActivity(ActivityLiveIPLGameList.class).setup().get();
            TestServer.waitFor("the failure", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("No Game Found", ShadowToast.getTextOfLatestToast());
            assertFalse(AdsHelper.getInstance().dialog.isShowing());
            // No adapter is set on failure, so the grid stays empty.
            assertNull(list.binding.recyclerView.getAdapter());
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void playOpensThePageAndEveryOtherClickGoesThroughTheInterstitial() throws Exception {
        // The singletons are reset so that no state left by another test decides which click shows
        // the ad.
        AdsHelper.instance = null;
        InterstitialManager.instance = null;
        ActivityLiveIPLGamePlay play = openGame(1);
        for (int click = 1; click <= 3; click++) {
            play.binding.playButton.performClick();
            // On click 2 nothing starts at once and the interstitial shows; on clicks 1 and 3 the
            // page starts at once. In both cases idling lets the page start, after the dialog has
            // closed on the ad turn.
            boolean adTurn = click == 2;
            // peekNextStartedActivity does not consume the Intent, so getNextStartedActivity below
            // still sees it.
            assertEquals(adTurn, shadowOf(play).peekNextStartedActivity() == null);
            assertEquals(adTurn, InterstitialManager.instance != null && InterstitialManager.instance.dialog.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            Intent page = shadowOf(play).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("com.android.chrome", page.getPackage());
            assertEquals("https://example.com/games/g2", page.getDataString());
            assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));
            // Exactly one start per click, so the page does not open twice on the ad turn.
            assertNull(shadowOf(play).getNextStartedActivity());
        }
        assertFalse(InterstitialManager.instance.dialog.isShowing());
    }
}
