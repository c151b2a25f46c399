/*
 * Runs every short-video feed against a local test server and checks paging, likes, retries and
 * the feed fragment's view lifecycle. Each feed is picked by the "where" extra on the list screen,
 * except "recent", which is reached through the trending tab. The tests wait on conditions through
 * TestServer.waitFor, and answer swaps in a fixed response. For that reason every test that stops
 * or swaps the server starts it again before it ends.
 */
package com.jalnovik.livethoptv.starsport.video;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.VideoAdapter2;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortVideoList;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The six feeds, each in the list screen its "where" (or tab) picks. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * The checks expect every video address to begin with this base followed by media/clip.
     */
    static final String BASE = System.getenv("LIVE_API_URL");

    @Test
    public void eachFeedShowsItsFirstPageThenAppendsTheNextWindowAndMarksLikes() throws Exception {
        TestServer.start();
        // one favourite saved by the player: every item playing the same clip shows as liked
        RuntimeEnvironment.getApplication().getSharedPreferences("Like", 0).edit()
                .putString("MyFave", "[{\"video\":\"" + BASE + "media/clip2.mp4\",\"like\":true}]").commit();
        for (String where : new String[]{"hot", "Snack", "trending", "tiktik", "Zilli", "recent"}) {
            ActivityLiveIPLShortVideoList list = Robolectric.buildActivity(ActivityLiveIPLShortVideoList.class,
                    new Intent().putExtra("where", where)).setup().get();
            if (where.equals("recent")) {
                list.findViewById(R.id.llTrending).performClick();
                // The tab switch is a fragment transaction; running pending transactions puts the
                // recent feed's fragment in place before its grid is looked up.
                list.getSupportFragmentManager().executePendingTransactions();
            }
            RecyclerView grid = list.findViewById(R.id.rvVideo);
            TestServer.waitFor(where + " first page", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            List<Videoitem> items = ((VideoAdapter2) grid.getAdapter()).items;
            // Copied into a new list because subList is a view of the live list; the copy is what
            // later proves the first six items were kept.
            List<Videoitem> first = new ArrayList<>(items.subList(0, 6));
            String name = ((TextView) grid.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
            // Only the Zilli feed shows an empty name on its first tile; every other feed must
            // show one.
            assertEquals(where, where.equals("Zilli"), name.isEmpty());

            int shown = items.size();
            // Scrolling far past the end makes the grid ask for the next window. At least six more
            // items must arrive, and the first six must stay unchanged, which shows the page was
            // appended rather than swapped in.
            grid.scrollBy(0, 10_000);
            TestServer.waitFor(where + " next window", () -> items.size() >= shown + 6);
            assertEquals(where, first, items.subList(0, 6));
            View loading = list.findViewById(R.id.aviLoadMOre);
            TestServer.waitFor("load-more indicator hidden", () -> loading.getVisibility() == View.GONE);
            for (Videoitem item : items) {
                assertTrue(item.getVideo().startsWith(BASE + "media/clip"));
                // Like flags come from the stored favourite: exactly the items whose video ends in
                // clip2.mp4 are liked.
                assertEquals(item.getVideo(), item.getVideo().endsWith("clip2.mp4"), item.isLike());
            }
        }
    }

    @Test
    public void aFailedLoadIsRetriedUpToFiveTimesInARow() throws Exception {
        // With the server stopped every request fails, and each attempt shows its own loading
        // dialog.
        TestServer.stop();
        try {
            for (String where : new String[]{"hot", "tiktik", "Zilli"}) {
                // Resetting the dialog record for each feed makes the count start at zero for
                // every feed.
                ShadowDialog.reset();
                ActivityLiveIPLShortVideoList list = Robolectric.buildActivity(ActivityLiveIPLShortVideoList.class,
                        new Intent().putExtra("where", where)).setup().get();
                TestServer.waitFor(where + " five attempts", () -> ShadowDialog.getShownDialogs().size() == 5
                        && !ShadowDialog.getLatestDialog().isShowing());
                // Exactly five means the retries stop there. All five dialogs must be closed, and
                // the grid never receives an adapter.
                assertEquals(where, 5, ShadowDialog.getShownDialogs().size());
                for (Dialog loading : ShadowDialog.getShownDialogs()) {
                    assertFalse(loading.isShowing());
                }
                assertNull(((RecyclerView) list.findViewById(R.id.rvVideo)).getAdapter());
            }
        } finally {
            // Restarting in finally keeps a failure here from leaving later tests with no server.
            TestServer.start();
        }
    }

    @Test
    public void aFeedViewMadeAgainGetsItsGridABadPageEmptiesItAndLeavingTakesTheDialogDown() throws Exception {
        TestServer.start();
        for (String where : new String[]{"hot", "Snack", "trending", "tiktik", "Zilli", "recent"}) {
            ActivityController<ActivityLiveIPLShortVideoList> screen = Robolectric.buildActivity(
                    ActivityLiveIPLShortVideoList.class, new Intent().putExtra("where", where)).setup();
            ActivityLiveIPLShortVideoList list = screen.get();
            if (where.equals("recent")) {
                list.findViewById(R.id.llTrending).performClick();
            }
            FragmentManager fm = list.getSupportFragmentManager();
            fm.executePendingTransactions();
            Fragment feed = fm.findFragmentById(R.id.flHomeq);
            TestServer.waitFor(where + " first page", () -> ((RecyclerView) list.findViewById(R.id.rvVideo)).getChildCount() > 0);
            // Detaching and then attaching the fragment destroys and rebuilds its view. The grid
            // is therefore looked up again afterwards, because the old reference points to a
            // discarded view.
            fm.beginTransaction().detach(feed).commitNow();
            fm.beginTransaction().attach(feed).commitNow();
            RecyclerView grid = list.findViewById(R.id.rvVideo);
            TestServer.waitFor(where + " first page in the new view", () -> grid.getChildCount() > 0);
            // laid out, the grid may ask for the next window; it lands before the server is swapped
            View loadMore = list.findViewById(R.id.aviLoadMOre);
            TestServer.waitFor(where + " next window in the new view", () -> loadMore.getVisibility() == View.GONE);

            // One empty object in each of payload.d, feeds and data covers the response shapes the
            // different feeds read; the grid must empty on such a page.
            TestServer.answer(200, "{\"payload\":{\"d\":[{}]},\"feeds\":[{}],\"data\":[{}]}");
            try {
                // feed is typed as Fragment, so its public loadVideos is reached by reflection.
                feed.getClass().getMethod("loadVideos").invoke(feed);
                TestServer.waitFor(where + " emptied grid", () -> grid.getChildCount() == 0);
            } finally {
                // The normal server is back before the next load, so the dialog check below runs
                // against normal pages.
                TestServer.start();
            }
            feed.getClass().getMethod("loadVideos").invoke(feed);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Tearing the screen down while that load is open must close its loading dialog.
            screen.pause().stop().destroy();
            assertFalse(where, loading.isShowing());
        }
    }
}
