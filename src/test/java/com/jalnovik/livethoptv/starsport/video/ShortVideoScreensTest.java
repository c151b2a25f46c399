/*
 * Checks three short-video screens under Robolectric by clicking their views and reading what they
 * start or show. The hub's tiles must open the list screen with a given "where" extra, the
 * hot-shot screen or a web page. The list and hot-shot screens must show the right title and feed
 * fragment, and must swap feeds when their two tabs are clicked. Each test builds its own activity
 * after TestServer.start. Every feed assertion goes through the feed helper, which reads whichever
 * fragment sits in R.id.flHomeq.
 */
package com.jalnovik.livethoptv.starsport.video;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLHotShotVideo;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortVideoHome;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortVideoList;
import com.jalnovik.livethoptv.starsport.Frgment.FrgRecentShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgSpecialVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTiktikShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgZilliShortVideo;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The short-video hub, the short-video list and the hot-shot screen. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoScreensTest {

    @Before
    public void server() throws Exception {
        // Started before any activity is built, so it is up by the time each screen is created.
        TestServer.start();
    }

    /** Lets the feeds opened here answer, so that no answer reaches the next test. */
    @After
    public void feedsAnswered() throws Exception {
        // getShownDialogs lists every dialog shown so far in this test, so the condition holds
        // only when all of them are closed, and at once if none was ever shown.
        TestServer.waitFor("feeds", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void hubTilesOpenTheListsAndPages() {
        ActivityLiveIPLShortVideoHome home = Robolectric.setupActivity(ActivityLiveIPLShortVideoHome.class);
        // tiles[i] and where[i] go together: clicking R.id.llTrending, index 1, must start the
        // list screen with "where" set to "trending", spelled exactly so.
        int[] tiles = {R.id.cvSpecial, R.id.llTrending, R.id.cvfunny, R.id.cvtiktik};
        String[] where = {"Snack", "trending", "Zilli", "tiktik"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click's intent; a click that starts nothing gives null and fails at getComponent.
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(ActivityLiveIPLShortVideoList.class.getName(), list.getComponent().getClassName());
            assertEquals(where[i], list.getStringExtra("where"));
        }
        home.findViewById(R.id.cvshort).performClick();
        assertEquals(ActivityLiveIPLHotShotVideo.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Both R.id.cvQuiz and R.id.ivWin must open play44.qureka.com; only the host of the
        // intent's data is checked, not its scheme or path.
        int[] pages = {R.id.cvQuiz, R.id.ivWin, R.id.ivPlay};
        String[] hosts = {"play44.qureka.com", "play44.qureka.com", "www.gamezop.com"};
        for (int i = 0; i < pages.length; i++) {
            home.findViewById(pages[i]).performClick();
            assertEquals(hosts[i], shadowOf(home).getNextStartedActivity().getData().getHost());
        }
        // the native ad service never fills, so its container stays empty
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.llBanner)).getChildCount());
    }

    @Test
    public void listTitleAndFeedFollowWhereAndTheTabsSwapTheFeed() {
        // Index i of the three arrays belongs together: for example "hot" must give the title "Hot
        // Video" and FrgTrendingShortVideo, and "snack" must give FrgSpecialVideo.
        String[] where = {"TIKTIK", "zilli", "Trending", "snack", "hot"};
        String[] titles = {"Tik Tik Video", "Zilli Video", "Trending Video", "Snack Video", "Hot Video"};
        Class<?>[] feeds = {FrgTiktikShortVideo.class, FrgZilliShortVideo.class, FrgTrendingVideo.class, FrgSpecialVideo.class, FrgTrendingShortVideo.class};
        for (int i = 0; i < where.length; i++) {
            // The extra is on the intent given to buildActivity, so it is already there when setup
            // runs onCreate; every pass builds a fresh screen.
            ActivityLiveIPLShortVideoList list = Robolectric.buildActivity(ActivityLiveIPLShortVideoList.class,
                    new Intent().putExtra("where", where[i])).setup().get();
            assertEquals(titles[i], ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
            assertSame(feeds[i], feed(list).getClass());
        }
        ActivityLiveIPLShortVideoList list = Robolectric.buildActivity(ActivityLiveIPLShortVideoList.class,
                new Intent().putExtra("where", "Zilli")).setup().get();
        // The trending tab must put FrgRecentShortVideo in the feed, clear tvPopLine's background
        // and give tvTrending the round_select_tab drawable, which getCreatedFromResId identifies.
        list.findViewById(R.id.llTrending).performClick();
        assertSame(FrgRecentShortVideo.class, feed(list).getClass());
        assertNull(list.findViewById(R.id.tvPopLine).getBackground());
        assertEquals(R.drawable.round_select_tab, shadowOf(list.findViewById(R.id.tvTrending).getBackground()).getCreatedFromResId());
        // Back on the home tab the feed is FrgTrendingShortVideo again and tvTrending loses its
        // background.
        list.findViewById(R.id.llHome).performClick();
        assertSame(FrgTrendingShortVideo.class, feed(list).getClass());
        assertNull(list.findViewById(R.id.tvTrending).getBackground());
    }

    @Test
    public void hotShotsStartOnPopularAndTheTabsSwapFeedAndUnderline() {
        ActivityLiveIPLHotShotVideo hot = Robolectric.setupActivity(ActivityLiveIPLHotShotVideo.class);
        // Before any click the popular tab is selected, and the trend underline is GONE rather
        // than INVISIBLE.
        assertSame(FrgTrendingShortVideo.class, feed(hot).getClass());
        View popular = hot.findViewById(R.id.tvpopularline);
        View trend = hot.findViewById(R.id.tvtrendline);
        assertEquals(View.VISIBLE, popular.getVisibility());
        assertEquals(View.GONE, trend.getVisibility());
        hot.findViewById(R.id.llTrending).performClick();
        assertSame(FrgRecentShortVideo.class, feed(hot).getClass());
        assertEquals(View.GONE, popular.getVisibility());
        assertEquals(View.VISIBLE, trend.getVisibility());
        hot.findViewById(R.id.llHome).performClick();
        assertSame(FrgTrendingShortVideo.class, feed(hot).getClass());
        assertEquals(View.VISIBLE, popular.getVisibility());
        assertEquals(View.GONE, trend.getVisibility());
    }

    private static Fragment feed(FragmentActivity activity) {
        // Fragment commits are queued, so pending transactions run first; otherwise the fragment a
        // tab click adds might not be found yet.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Gives the fragment now in R.id.flHomeq, or null if there is none, in which case the
        // callers' getClass throws.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flHomeq);
    }
}
