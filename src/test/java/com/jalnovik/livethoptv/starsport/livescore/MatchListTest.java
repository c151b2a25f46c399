/*
 * Robolectric tests run the three-tab match list screen against TestServer. Each test builds the
 * activity with open() and reaches a tab's fragment through the pager adapter's fragments list. It
 * then waits with TestServer.waitFor until that fragment's matches or adapter reach a state, and
 * lays out rows with row() to read or click them. Tests that stop the server or give it a canned
 * answer restart it in a finally block, so the next steps and tests get the default answers again.
 * The rating checks share the livescore_preferences file across repeated opens, so each step sets
 * app_used and ratee_us before opening again.
 */
package com.jalnovik.livethoptv.starsport.livescore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.ui.NoInternetAdapter;
import app.studio.listeners.CompletedMatchesHandler;
import app.studio.listeners.CricketMatchesHandler;

import com.google.android.material.tabs.TabLayout;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveActivityLiveIPLMatchDetail;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCompletedCricketFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCricketFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveScoreFragment;
import com.jalnovik.livethoptv.starsport.Model.MatchHomeModel;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchListTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    private ActivityLiveIPLMatchListActivityLiveIPL open() {
        // setup() takes the activity through create, start and resume, so the tabs and any rating
        // dialog exist once this returns; every call builds a new activity that shares the same
        // preferences.
        return Robolectric.buildActivity(ActivityLiveIPLMatchListActivityLiveIPL.class).setup().get();
    }

    @Test
    public void listHasThreeTabsAndAsksForARatingOnTheTenthOpen() {
        // The count starts at 8, so this open is the ninth and shows no prompt; the openRateDialog
        // call below opens again as the tenth, which must prompt.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("livescore_preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("app_used", 8).commit();
        ActivityLiveIPLMatchListActivityLiveIPL list = open();
        TabLayout tabs = list.findViewById(R.id.newsTab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Up Coming", tabs.getTabAt(1).getText().toString());
        assertEquals("Result", tabs.getTabAt(2).getText().toString());
        // A null result means no AlertDialog has been recorded as shown since the shadow's record
        // was last cleared.
        assertNull("no prompt on the 9th open", rateDialog());

        AlertDialog dialog = (AlertDialog) openRateDialog();
        assertEquals("Rate Us 5 Stars!", text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        // The positive button stores "no" under ratee_us and starts a view intent at the store
        // page for this package; idling the main looper lets work posted by the click run before
        // the checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no", prefs.getString("ratee_us", null));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + list.getPackageName(), store.getDataString());
        // Clearing the record means the next rateDialog can only find a dialog shown by the coming
        // open.
        ShadowDialog.reset();
        open();
        assertNull("no prompt once rated", rateDialog());

        // With ratee_us set to "yes" and the count at 9, the next open prompts again; the negative
        // and the neutral buttons must each reset app_used from 9 to 0.
        prefs.edit().putString("ratee_us", "yes").putInt("app_used", 9).commit();
        ((AlertDialog) openRateDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, prefs.getInt("app_used", -1));
        prefs.edit().putInt("app_used", 9).commit();
        ((AlertDialog) openRateDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, prefs.getInt("app_used", -1));
    }

    /**
     * Clears the shadow's dialog record before opening, so an older dialog can't be returned; if
     * no AlertDialog was shown, the isShowing call on null fails the test.
     */
    private Dialog openRateDialog() {
        ShadowDialog.reset();
        open();
        Dialog dialog = rateDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Returns the first AlertDialog among the dialogs recorded as shown, or null; dialogs of other
     * types are passed over.
     */
    private static Dialog rateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void liveTabListsLiveMatchesAndOpensTheDetail() throws Exception {
        ActivityLiveIPLMatchListActivityLiveIPL list = open();
        // Position 0 of the adapter's fragments is the live tab, which loads without the pager
        // being moved.
        LiveIPLLiveScoreFragment live = (LiveIPLLiveScoreFragment) ((ActivityLiveIPLMatchListActivityLiveIPL.TabPagerAdapter) list.newsPager.getAdapter()).fragments.get(0);
        TestServer.waitFor("live matches", () -> live.matches.size() == 10);
        // Row 1 rather than 0 checks that a row's position maps to the same index in matches.
        View row = row(live.matchesListView, 1);
        assertEquals(live.matches.get(1).getTeam1Name(), text(row, R.id.team1_name));
        // Clicking llmain must start the detail activity with the match id as the dataPath extra
        // and its header as the title extra.
        row.findViewById(R.id.llmain).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityLiveActivityLiveIPLMatchDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(live.matches.get(1).getId()), detail.getStringExtra("dataPath"));
        assertEquals(live.matches.get(1).getHeader(), detail.getStringExtra("title"));
    }

    @Test
    public void upcomingTabPagesRefreshesAndShowsNoMatchFoundOnFailure() throws Exception {
        ActivityLiveIPLMatchListActivityLiveIPL list = open();
        LiveIPLCricketFragment upcoming = (LiveIPLCricketFragment) ((ActivityLiveIPLMatchListActivityLiveIPL.TabPagerAdapter) list.newsPager.getAdapter()).fragments.get(1);
        list.newsPager.setCurrentItem(1);
        TestServer.waitFor("first page", () -> upcoming.matches.size() == 10);
        // The first match's start time is kept so the reloaded first page can be recognised later.
        long first = upcoming.matches.get(0).getStartTime();
        View row = row(upcoming.matchesList, 0);
        assertEquals(upcoming.matches.get(0).getHeader(), text(row, R.id.live_result_text));
        // After row() lays the list out 4000 pixels tall, a 2000-pixel scroll reaches the end and
        // asks for the next page, which takes the list from 10 to 13.
        upcoming.matchesList.scrollBy(0, 2000);
        TestServer.waitFor("second page", () -> upcoming.matches.size() == 13);
        // Laying out row 12 lets the list ask for a further page; canLoadMore turning false marks
        // the end.
        row(upcoming.matchesList, 12);
        TestServer.waitFor("end of list", () -> !upcoming.canLoadMore);

        // Leaving the tab and coming back reloads it from its first page, so the list falls back
        // to 10 with the kept start time first.
        list.newsPager.setCurrentItem(2);
        list.newsPager.setCurrentItem(1);
        TestServer.waitFor("first page again", () -> upcoming.matches.size() == 10 && upcoming.matches.get(0).getStartTime() == first);

        // The upcoming row's click target is llMain with a capital M, unlike the llmain of the
        // live and result rows.
        row(upcoming.matchesList, 0).findViewById(R.id.llMain).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(String.valueOf(upcoming.matches.get(0).getId()), detail.getStringExtra("dataPath"));
        // laid out, the rows ask for the next page; it lands before the server goes
        TestServer.waitFor("next page", () -> upcoming.progressBar.getVisibility() == View.GONE);

        // With the server stopped, pull runs the refresh; the failure swaps in a NoInternetAdapter
        // whose single row shows the fragment's message and must stop the refresh spinner.
        TestServer.stop();
        try {
            pull(upcoming.swipeRefresh);
            TestServer.waitFor("failure row", () -> upcoming.matchesList.getAdapter() instanceof NoInternetAdapter);
            assertEquals("No Match Found", text(row(upcoming.matchesList, 0), R.id.no_internet_text));
            assertFalse(upcoming.swipeRefresh.isRefreshing());
            // laid out, the one row asks for the next page too, which fails the same way
            TestServer.waitFor("paging fails", () -> upcoming.progressBar.getVisibility() == View.GONE);
        } finally {
            TestServer.start();
        }
        // Refreshing after the restart must put back the fragment's own adapter with a fresh first
        // page of 10.
        pull(upcoming.swipeRefresh);
        TestServer.waitFor("refreshed", () -> upcoming.matchesList.getAdapter() == upcoming.adapter && upcoming.matches.size() == 10);
    }

    @Test
    public void resultTabShowsScoresAndStopsPagingOnAnEmptyPage() throws Exception {
        ActivityLiveIPLMatchListActivityLiveIPL list = open();
        LiveIPLCompletedCricketFragment result = (LiveIPLCompletedCricketFragment) ((ActivityLiveIPLMatchListActivityLiveIPL.TabPagerAdapter) list.newsPager.getAdapter()).fragments.get(2);
        list.newsPager.setCurrentItem(2);
        TestServer.waitFor("first page", () -> result.matches.size() == 10);
        MatchHomeModel match = result.matches.get(2);
        View row = row(result.matchesListView, 2);
        // Team 1's score joins runs and wickets with a slash; team 2's overs are wrapped in
        // parentheses after a leading space.
        assertEquals(match.getT1run() + "/" + match.getT1wk(), text(row, R.id.team1_score));
        assertEquals(" (" + match.getT2over() + ")", text(row, R.id.team2_overs));
        assertEquals(match.getInfoMsg(), text(row, R.id.live_match_no));
        result.matchesListView.scrollBy(0, 2000);
        TestServer.waitFor("second page", () -> result.matches.size() == 13);
        row(result.matchesListView, 12);
        // Here firstPage turning false marks the end of paging, and the count staying at 13 shows
        // the empty last page added nothing.
        TestServer.waitFor("end of list", () -> !result.firstPage);
        assertEquals(13, result.matches.size());
        row(result.matchesListView, 12).findViewById(R.id.llmain).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(String.valueOf(result.matches.get(12).getId()), detail.getStringExtra("dataPath"));
    }

    @Test
    public void nextPageAfterAFailedFirstShowsTheNoMatchTextOnlyWhenEmpty() throws Exception {
        ActivityLiveIPLMatchListActivityLiveIPL list;
        // Both paging tabs first fail with the server down; the handlers are then called directly
        // with built JSON to check how the empty views follow the number of matches.
        TestServer.stop();
        try {
            list = open();
            list.newsPager.setCurrentItem(1);
            list.newsPager.setCurrentItem(2);
            TestServer.waitFor("failure rows", () -> ((LiveIPLCricketFragment) tab(list, 1)).matchesList.getAdapter() instanceof NoInternetAdapter
                    && ((LiveIPLCompletedCricketFragment) tab(list, 2)).matchesListView.getAdapter() instanceof NoInternetAdapter);
        } finally {
            TestServer.start();
        }
        // Both lists are present but empty, like a next page arriving after the failed first one.
        JSONObject empty = new JSONObject("{\"matches\":{\"NOTSTARTED\":[],\"COMPLETED\":[]}}");
        // onSuccess gets status 200, no headers and the empty lists; with nothing loaded, the
        // empty view and noContentText must become visible.
        new CricketMatchesHandler((LiveIPLCricketFragment) tab(list, 1), "No Match Found").onSuccess(200, null, empty);
        new CompletedMatchesHandler((LiveIPLCompletedCricketFragment) tab(list, 2), "No Match Found").onSuccess(200, null, empty);
        assertEquals(View.VISIBLE, ((LiveIPLCricketFragment) tab(list, 1)).emptyView.getVisibility());
        assertEquals(View.VISIBLE, ((LiveIPLCompletedCricketFragment) tab(list, 2)).noContentText.getVisibility());
        String match = "[{\"id\":1,\"team1Name\":\"India\",\"team2Name\":\"Pakistan\"}]";
        JSONObject page = new JSONObject("{\"matches\":{\"NOTSTARTED\":" + match + ",\"COMPLETED\":" + match + "}}");
        // One match in each list must hide the same views again.
        new CricketMatchesHandler((LiveIPLCricketFragment) tab(list, 1), "No Match Found").onSuccess(200, null, page);
        new CompletedMatchesHandler((LiveIPLCompletedCricketFragment) tab(list, 2), "No Match Found").onSuccess(200, null, page);
        assertEquals(View.GONE, ((LiveIPLCricketFragment) tab(list, 1)).emptyView.getVisibility());
        assertEquals(View.GONE, ((LiveIPLCompletedCricketFragment) tab(list, 2)).noContentText.getVisibility());
    }

    @Test
    public void malformedListClosesTheDialogAndShowsNoMatchFound() throws Exception {
        // Every list key holds a number instead of an array, so each tab's parse fails and must
        // fall back to the NoInternetAdapter row.
        TestServer.answer(200, "{\"matches\":{\"LIVE\":0,\"NOTSTARTED\":0,\"COMPLETED\":0}}");
        try {
            ActivityLiveIPLMatchListActivityLiveIPL list = open();
            list.newsPager.setCurrentItem(1);
            list.newsPager.setCurrentItem(2);
            TestServer.waitFor("failure rows", () -> ((LiveIPLCompletedCricketFragment) tab(list, 0)).matchesListView.getAdapter() instanceof NoInternetAdapter
                    && ((LiveIPLCricketFragment) tab(list, 1)).matchesList.getAdapter() instanceof NoInternetAdapter
                    && ((LiveIPLCompletedCricketFragment) tab(list, 2)).matchesListView.getAdapter() instanceof NoInternetAdapter);
            // Every dialog recorded as shown must be closed afterwards, including any opened while
            // loading.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing());
            }
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void tabsLoadAgainAfterTheSystemRecreatesTheScreen() throws Exception {
        // recreate() destroys and rebuilds the activity as the system would; the fragment manager
        // must then hold exactly three tabs, not old ones plus new ones, and each must refill to
        // 10.
        ActivityLiveIPLMatchListActivityLiveIPL list = Robolectric.buildActivity(ActivityLiveIPLMatchListActivityLiveIPL.class).setup().recreate().get();
        list.newsPager.setCurrentItem(1);
        list.newsPager.setCurrentItem(2);
        List<Fragment> tabs = list.getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        TestServer.waitFor("tabs filled", () -> tabs.stream().allMatch(f -> (f instanceof LiveIPLCricketFragment
                ? ((LiveIPLCricketFragment) f).matches : ((LiveIPLCompletedCricketFragment) f).matches).size() == 10));
    }

    @Test
    public void upcomingRowSaysTodayOnlyOnTodaysDate() throws Exception {
        // One start time is now and the other a year later, so only the first row may begin with
        // "Today "; the later one is shown in the dd-MMMM pattern.
        Calendar start = Calendar.getInstance();
        String match = "{\"id\":1,\"team1Name\":\"India\",\"team2Name\":\"Pakistan\",\"start_time\":";
        String today = match + start.getTimeInMillis() + "}";
        start.add(Calendar.YEAR, 1);
        TestServer.answer(200, "{\"matches\":{\"NOTSTARTED\":[" + today + "," + match + start.getTimeInMillis() + "}]}}");
        try {
            ActivityLiveIPLMatchListActivityLiveIPL list = open();
            LiveIPLCricketFragment upcoming = (LiveIPLCricketFragment) tab(list, 1);
            list.newsPager.setCurrentItem(1);
            TestServer.waitFor("the matches", () -> upcoming.matches.size() >= 2);
            assertTrue(text(row(upcoming.matchesList, 0), R.id.live_match_no).startsWith("Today "));
            assertEquals(DateFormat.format("dd-MMMM", start).toString(), text(row(upcoming.matchesList, 1), R.id.live_match_no));
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void refreshWithoutAMatchesKeyEmptiesTheListsWithoutBreakingThem() throws Exception {
        ActivityLiveIPLMatchListActivityLiveIPL list = open();
        // The same steps run for tab 1 (upcoming) and tab 2 (result), whose list, progress bar and
        // refresh fields are named differently.
        for (int i = 1; i <= 2; i++) {
            list.newsPager.setCurrentItem(i);
            Fragment tab = tab(list, i);
            RecyclerView rows = i == 1 ? ((LiveIPLCricketFragment) tab).matchesList : ((LiveIPLCompletedCricketFragment) tab).matchesListView;
            View paging = i == 1 ? ((LiveIPLCricketFragment) tab).progressBar : ((LiveIPLCompletedCricketFragment) tab).progressBar;
            TestServer.waitFor("first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 10);
            row(rows, 0);
            // laid out, the rows ask for the next page; it lands before the server is swapped, or it
            // would fail in the swap or add its rows after the empty answer
            TestServer.waitFor("next page", () -> paging.getVisibility() == View.GONE);
            // An empty object has no matches key; the refresh must leave each list with zero rows,
            // and a later scroll and layout must find no row 0 without throwing.
            TestServer.answer(200, "{}");
            try {
                pull(i == 1 ? ((LiveIPLCricketFragment) tab).swipeRefresh : ((LiveIPLCompletedCricketFragment) tab).swipeRefreshLayout);
                TestServer.waitFor("emptied", () -> rows.getAdapter().getItemCount() == 0);
                rows.scrollBy(0, 300);
                assertNull(row(rows, 0));
            } finally {
                TestServer.start();
            }
        }
    }

    static Fragment tab(ActivityLiveIPLMatchListActivityLiveIPL list, int position) {
        // Reads the fragment straight from the pager adapter's fragments list.
        return ((ActivityLiveIPLMatchListActivityLiveIPL.TabPagerAdapter) list.newsPager.getAdapter()).fragments.get(position);
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 4000 pixels makes the layout manager bind rows; the
        // result is null when the position has no laid-out row, as in an empty list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void pull(SwipeRefreshLayout swipe) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh, which
        // runs the fragment's refresh without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
