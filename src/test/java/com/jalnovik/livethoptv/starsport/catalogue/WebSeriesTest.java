/*
 * Tests the web-series and movie screens, whose catalogue comes from an asset (the shadowed
 * AssetManager below breaks it). Tabs refill a two-column grid, a case-insensitive search narrows
 * the current tab's titles, a card opens an episode list behind an interstitial, and an item
 * starts a video Intent. The helpers lay a RecyclerView out at a fixed size and join each row's
 * txt_name with commas, so whole lists are compared as one string, and an empty list gives "".
 */
package com.jalnovik.livethoptv.starsport.catalogue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialManager;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLMovieCategory;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesCategory;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesList;
import com.jalnovik.livethoptv.starsport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web-series catalogue, its episode list, and the movies. */
@RunWith(RobolectricTestRunner.class)
public class WebSeriesTest {

    /** Lays the list out and returns the texts of its rows. */
    static String rows(RecyclerView list) {
        // Laying out again after the data changes rebinds the child views; only rows that fit
        // within 4000 pixels are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText());
        }
        return out.toString();
    }

    static void tap(RecyclerView list, int row, int id) {
        // Lays the list out first so that getChildAt reaches a view bound to the current data.
        rows(list);
        list.getChildAt(row).findViewById(id).performClick();
    }

    static void back(Activity activity) {
        activity.onBackPressed();
        // One second of looper time lets the work posted by the back press run before the next
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void webSeriesTabsRefillTheGridAndSearchFiltersByTitle() {
        ActivityLiveIPLWebSeriesCategory web = Robolectric.buildActivity(ActivityLiveIPLWebSeriesCategory.class).setup().get();
        RecyclerView tabs = web.findViewById(R.id.rl_list);
        RecyclerView grid = web.findViewById(R.id.rvSubCate);
        assertEquals("Web Series", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        // The first tab is selected on opening, and the grid shows its titles.
        assertEquals("Drama,Comedy", rows(tabs));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("City Lights,River House", rows(grid));

        tap(tabs, 1, R.id.txt_name);
        assertEquals("Office Hours,Two Roommates", rows(grid));
        rows(tabs);
        // The selected tab is marked only by having a background; the unselected tab has none.
        assertNull(tabs.getChildAt(0).findViewById(R.id.txt_name).getBackground());
        assertTrue(tabs.getChildAt(1).findViewById(R.id.txt_name).getBackground() != null);

        web.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.VISIBLE, web.searchLayout.getVisibility());
        web.searchEdit.setText("zzz");
        // No title contains "zzz", so the grid empties. "ROOM" finds "Two Roommates", so matching
        // ignores case and looks inside the title. Clearing the text brings back the current tab's
        // list, not the whole catalogue.
        assertEquals("", rows(grid));
        web.searchEdit.setText("ROOM");
        assertEquals("Two Roommates", rows(grid));
        web.searchEdit.setText("");
        assertEquals("Office Hours,Two Roommates", rows(grid));
        // The filter is set again so the first back press has a search to close.
        web.searchEdit.setText("ROOM");

        // The first back press closes the search and restores the unfiltered list without leaving;
        // only the second one finishes the screen.
        back(web);
        assertEquals(View.GONE, web.searchLayout.getVisibility());
        assertEquals("Office Hours,Two Roommates", rows(grid));
        assertFalse(web.isFinishing());
        back(web);
        assertTrue(web.isFinishing());
    }

    /** A catalogue asset whose element is not an object. */
    @Implements(AssetManager.class)
    public static class BrokenCatalogue extends ShadowArscAssetManager14 {
        /**
         * Every asset opened reads as the JSON array [1], whose only element is a number, so
         * parsing that expects objects fails.
         */
        @Implementation
        protected InputStream open(String name) {
            return new ByteArrayInputStream("[1]".getBytes());
        }
    }

    @Test
    @Config(shadows = BrokenCatalogue.class)
    public void aBrokenCatalogueClosesItsLoadingDialog() {
        // The list is static; emptying it makes the screen start from no categories, as on a first
        // load.
        ActivityLiveIPLWebSeriesCategory.categories.clear();
        Robolectric.buildActivity(ActivityLiveIPLWebSeriesCategory.class).setup();
        // The latest dialog is the loading dialog, and it must be closed after the parse fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSeriesCardOpensItsEpisodesAfterTheGateAndAnEpisodePlays() {
        // Reset so that this test's tap meets the interstitial gate.
        InterstitialManager.instance = null;
        ActivityLiveIPLWebSeriesCategory web = Robolectric.buildActivity(ActivityLiveIPLWebSeriesCategory.class).setup().get();
        RecyclerView grid = web.findViewById(R.id.rvSubCate);
        tap(web.findViewById(R.id.rl_list), 1, R.id.txt_name);
        web.searchEdit.setText("room");
        // With tab 1 and "room", row 0 of the filtered grid is "Two Roommates", so the tap picks
        // the item from the filtered list.
        tap(grid, 0, R.id.cartClick);
        // Nothing starts while the interstitial shows; idling closes it, and only then does the
        // episode list start.
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(InterstitialManager.getInstance().dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(InterstitialManager.getInstance().dialog.isShowing());
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(ActivityLiveIPLWebSeriesList.class.getName(), next.getComponent().getClassName());

        // The Intent carries the chosen series, which supplies the title and the episodes.
        ActivityLiveIPLWebSeriesList list = Robolectric.buildActivity(ActivityLiveIPLWebSeriesList.class, next).setup().get();
        RecyclerView episodes = list.findViewById(R.id.rl_list);
        assertEquals("Two Roommates", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Two Roommates Episode 1,Two Roommates Episode 2", rows(episodes));
        list.findViewById(R.id.ivSearch).performClick();
        list.searchEdit.setText("Episode 9");
        assertEquals("", rows(episodes));
        list.searchEdit.setText("episode 2");
        assertEquals("Two Roommates Episode 2", rows(episodes));

        // Row 0 of the filtered list is Episode 2, so episode 2's video plays, not the first
        // episode of the series.
        tap(episodes, 0, R.id.cartClick);
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://example.com/webseries/two-roommates-episode-2.mp4", play.getDataString());
        assertEquals("video/*", play.getType());
        // Back with the search open clears the filter and stays on the list.
        back(list);
        assertFalse(list.isFinishing());
        assertEquals("Two Roommates Episode 1,Two Roommates Episode 2", rows(episodes));
    }

    @Test
    public void moviesShowByCategoryAndAMoviePlays() {
        ActivityLiveIPLMovieCategory movies = Robolectric.buildActivity(ActivityLiveIPLMovieCategory.class).setup().get();
        RecyclerView tabs = movies.findViewById(R.id.rl_list);
        RecyclerView grid = movies.findViewById(R.id.rvSubCate);
        assertEquals("Movies", ((TextView) movies.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Action,Family", rows(tabs));
        assertEquals("Night Chase,Steel Bridge", rows(grid));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        tap(tabs, 1, R.id.txt_name);
        assertEquals("Summer Camp,The Lost Kite", rows(grid));
        movies.findViewById(R.id.ivSearch).performClick();
        movies.searchEdit.setText("KITE");
        assertEquals("The Lost Kite", rows(grid));

        tap(grid, 0, R.id.cartClick);
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(movies).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://example.com/movies/the-lost-kite.mp4", play.getDataString());
        // Back closes the open search first, so the screen stays.
        back(movies);
        assertFalse(movies.isFinishing());
    }
}
