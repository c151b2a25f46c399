/*
 * Tests the match screen's three tabs, live line, live commentary and scorecard, against the test
 * server's data files, using TestServer.stop and answer to force failures and serve edited
 * replies. open() builds the screen from an Intent with the match id as dataPath, tab() switches
 * the pager and returns the fragment behind it, and waitFor pumps the main looper until a network
 * result shows. Each test that swaps servers restarts the real one in a finally block, so a
 * failure does not leave later tests on a stopped or canned server.
 */
package com.jalnovik.livethoptv.starsport.livescore;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;


import app.cricket.ui.InningsAdapter;
import app.studio.listeners.LiveRefreshTask;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveActivityLiveIPLMatchDetail;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveLineFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLScorecardFragment;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static com.jalnovik.livethoptv.starsport.livescore.MatchListTest.pull;
import static com.jalnovik.livethoptv.starsport.livescore.MatchListTest.row;
import static com.jalnovik.livethoptv.starsport.livescore.MatchListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

    // ids of the server data: 5014 is live, 5026 completed over four innings, 5001 not started
    private static final String LIVE = "5014", COMPLETED = "5026", NOT_STARTED = "5001";

    @Before
    public void setUp() throws Exception {
        // Ensures the real server before each test, removing a canned one that an earlier test may
        // have left.
        TestServer.start();
    }

    private static ActivityLiveActivityLiveIPLMatchDetail open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLiveActivityLiveIPLMatchDetail.class)
                .putExtra("dataPath", id).putExtra("title", "Match " + id);
        // setup() takes the activity through create, start and resume, so the tabs exist and have
        // sent their first requests.
        return Robolectric.buildActivity(ActivityLiveActivityLiveIPLMatchDetail.class, intent).setup().get();
    }

    private static JSONObject data(String file, String id) throws Exception {
        // Reads the same files the server serves, relative to the working directory, and returns
        // the match object under the id. A test can then edit a real answer and serve it with
        // answer().
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data", file)), "UTF-8")).getJSONObject(id);
    }

    private static <T> T tab(ActivityLiveActivityLiveIPLMatchDetail detail, int index) {
        detail.viewPager.setCurrentItem(index);
        // The cast is unchecked: the caller's variable type picks T, and a wrong type fails at the
        // assignment. Index 0 is the live line, 1 the commentary and 2 the scorecard.
        return (T) ((ActivityLiveActivityLiveIPLMatchDetail.TabPagerAdapter) detail.viewPager.getAdapter()).fragments.get(index);
    }

    /**
     * Counts any dialog still showing, from any screen built in the test, so the tests call
     * ShadowDialog.reset() first where only a new screen should count.
     */
    private static boolean dialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void liveLineShowsTheScoreAndRefreshesEveryTenSeconds() throws Exception {
        ActivityLiveActivityLiveIPLMatchDetail detail = open(LIVE);
        assertEquals("Match " + LIVE, detail.getSupportActionBar().getTitle());
        LiveIPLLiveLineFragment line = tab(detail, 0);
        // The session text is filled by the load, so a non-empty session marks the answer as
        // handled.
        TestServer.waitFor("live line", () -> line.tvSession.getText().length() > 0);
        assertFalse(dialogShowing());
        assertEquals("Winter Cup, Match 1", line.seriesNameText.getText().toString());
        assertEquals("Zimbabwe", line.team1_name.getText().toString());
        assertEquals("60/0", line.team1_score.getText().toString());
        assertEquals("140/0 20.0 over", line.team2_score.getText() + " " + line.team2over.getText());
        assertEquals("150.00", line.tvB1sr.getText().toString());
        assertEquals("120.00", line.tvB2sr.getText().toString());
        assertEquals("8.00", line.tvErBolwer.getText().toString());
        assertEquals("2", text(row(line.rvComment, 0), R.id.tvEvent));
        assertEquals("W", text(row(line.rvComment, 2), R.id.tvEvent));
        assertEquals("Zimbabwe 20 over session 150-160", line.tvSession.getText().toString());

        // The text is cleared and looper time advanced by ten seconds, so only the periodic
        // refresh can fill it again, which shows the poll period.
        line.tvSession.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestServer.waitFor("refresh after 10 s", () -> line.tvSession.getText().length() > 0);

        TestServer.stop();
        try {
            // With the server stopped, the swipe's request fails, and the spinner still has to
            // stop.
            pull(line.swipeRefreshLayout);
            TestServer.waitFor("spinner stops on failure", () -> !line.swipeRefreshLayout.isRefreshing());
            // Reset so that only the new screen's loading dialog is counted.
            ShadowDialog.reset();
            LiveIPLLiveLineFragment failed = tab(open(LIVE), 0);
            assertFalse(ShadowDialog.getShownDialogs().isEmpty());
            TestServer.waitFor("dialog closes on failure", () -> !dialogShowing());
            // A failed first load leaves the session empty.
            assertEquals("", failed.tvSession.getText().toString());

            // a new batter with no ball faced and a bowler with no over done show dashes
            JSONObject fresh = data("liveline.json", LIVE);
            fresh.getJSONObject("score").getJSONObject("score").put("b1", 0).put("b2", 0).put("bo", 0);
            // Every request now gets the edited copy, whatever match id it asks for.
            TestServer.answer(200, fresh.toString());
            LiveIPLLiveLineFragment start = tab(open(LIVE), 0);
            TestServer.waitFor("live line with a new batter", () -> start.tvSession.getText().length() > 0);
            assertEquals("-- -- --", start.tvB1sr.getText() + " " + start.tvB2sr.getText() + " " + start.tvErBolwer.getText());
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void liveTabShowsCommentaryAndKeepsOnePollPending() throws Exception {
        ActivityLiveActivityLiveIPLMatchDetail detail = open(LIVE);
        LiveIPLLiveFragment live = tab(detail, 1);
        // Four comments mark a finished load; after it exactly one poll is queued.
        TestServer.waitFor("live score", () -> live.comments.size() == 4);
        assertEquals("Winter Cup, Match 1", live.seriesName.getText().toString());
        assertEquals("140/0", live.team1Score.getText().toString());
        assertEquals("60/0", live.team2Score.getText().toString());
        assertEquals("ZIM Player 1 150.00", live.batter1Name.getText() + " " + live.batter1StrikeRate.getText());
        assertEquals("Last Wkt : ZIM Player 3 18(15)", live.lastWicketText.getText().toString());
        assertEquals("P/S : 42(30)", live.partnershipText.getText().toString());
        assertEquals(View.GONE, row(live.commentList, 0).findViewById(R.id.tvEvent).getVisibility());
        assertEquals("4", text(row(live.commentList, 1), R.id.tvEvent));
        assertEquals("W", text(row(live.commentList, 2), R.id.tvEvent));
        assertEquals("6", text(row(live.commentList, 3), R.id.tvEvent));
        assertEquals(1, pendingPolls(live));

        // Each cycle advances fifteen seconds of looper time so the queued poll fires and reloads
        // the comments. After each reload exactly one poll is queued again, so the polls neither
        // stop nor multiply.
        for (int cycle = 0; cycle < 2; cycle++) {
            live.comments.clear();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            TestServer.waitFor("poll " + cycle, () -> live.comments.size() == 4);
            assertEquals(1, pendingPolls(live));
        }

        // a failed poll leaves the next one pending, and that one loads again
        TestServer.stop();
        try {
            // The spinner is turned on so that the end of the failed poll shows as the spinner
            // turning off.
            live.swipeRefresh.setRefreshing(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            TestServer.waitFor("failed poll", () -> !live.swipeRefresh.isRefreshing());
            assertEquals(1, pendingPolls(live));
        } finally {
            TestServer.start();
        }
        live.comments.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        TestServer.waitFor("poll after the failed one", () -> live.comments.size() == 4);
        assertEquals(1, pendingPolls(live));

        // a swipe and the tab shown again while a poll is pending keep one chain
        live.comments.clear();
        // The swipe and the tab shown again both start loads while a poll is pending, and the
        // chain must stay at one.
        pull(live.swipeRefresh);
        detail.viewPager.setCurrentItem(0);
        detail.viewPager.setCurrentItem(1);
        TestServer.waitFor("swipe and tab", () -> live.comments.size() == 4);
        assertEquals(1, pendingPolls(live));

        // an answer that comes after the fragment is gone posts no poll
        live.comments.clear();
        // A load starts, and the fragment is removed before its answer arrives. The answer still
        // fills the comments but must queue no further poll.
        live.loadMatch(false);
        detail.getSupportFragmentManager().beginTransaction().remove(live).commitNow();
        TestServer.waitFor("answer after the fragment is gone", () -> live.comments.size() == 4);
        assertEquals(0, pendingPolls(live));

        // A completed match hides the commentary and queues no poll.
        LiveIPLLiveFragment finished = tab(open(COMPLETED), 1);
        TestServer.waitFor("no commentary", () -> finished.liveDataLayout.getVisibility() == View.GONE);
        assertEquals(0, pendingPolls(finished));
    }

    @Test
    public void tabsComeBackWithTheirMatchWhenTheScreenIsRecreated() throws Exception {
        // the system makes the tabs again through their no-argument constructors, the match in their arguments
        ActivityController<ActivityLiveActivityLiveIPLMatchDetail> controller =
                Robolectric.buildActivity(ActivityLiveActivityLiveIPLMatchDetail.class, open(LIVE).getIntent()).setup().recreate();
        // After recreate, the first fragment of the manager is the live line made again by the
        // system.
        LiveIPLLiveLineFragment line = (LiveIPLLiveLineFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        TestServer.waitFor("restored live line", () -> line.tvSession.getText().length() > 0);
        assertEquals("Winter Cup, Match 1", line.seriesNameText.getText().toString());
    }

    /** The LiveRefreshTask runs waiting in the handler's queue. */
    private static int pendingPolls(LiveIPLLiveFragment fragment) throws Exception {
        // Walks the looper's private message list by reflection, since MessageQueue has no public
        // way to list queued messages. Only LiveRefreshTask callbacks whose fragment field is this
        // fragment count, so polls of other fragments in the same queue are left out.
        MessageQueue queue = fragment.handler.getLooper().getQueue();
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        int count = 0;
        // Locks the queue, as the queue does itself when adding messages, so the list does not
        // change during the walk.
        synchronized (queue) {
            for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                count += m.getCallback() instanceof LiveRefreshTask && ((LiveRefreshTask) m.getCallback()).fragment == fragment ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void scorecardExpandsAnInningsAndShowsNotStartedWithoutInnings() throws Exception {
        LiveIPLScorecardFragment card = tab(open(COMPLETED), 2);
        // Four innings mark the completed match as loaded.
        TestServer.waitFor("scorecard", () -> card.inningScores.size() == 4);
        assertEquals(View.VISIBLE, card.contentLayout.getVisibility());
        InningsAdapter.InningsViewHolder first = (InningsAdapter.InningsViewHolder) card.scoreRecycler.getChildViewHolder(row(card.scoreRecycler, 0));
        assertEquals("Bangladesh", first.teamName.getText().toString());
        // The parts add up to the total: 1 + 2 + 4 + 2 + 0 = 9.
        assertEquals("9 (b 1,lb 2,w 4,nb 2,p 0)", first.extrasText.getText().toString());
        // an innings starts folded; a tap opens it, a second tap folds it again
        assertEquals(View.GONE, first.details.getVisibility());
        // The first tap unfolds the innings and turns the arrow to 90 degrees; the second folds it
        // again and turns the arrow to 270.
        first.teamLayout.performClick();
        assertEquals(View.VISIBLE, first.details.getVisibility());
        assertEquals(90f, first.arrow.getRotation(), 0f);
        assertEquals("Batting", text(row(first.batters, 1), R.id.tvWBy));
        View bowler = row(first.bowlers, 0);
        assertEquals("AUS Player 7 4 20", text(bowler, R.id.tvName) + " " + text(bowler, R.id.tvOver) + " " + text(bowler, R.id.tvRun));
        assertEquals("15 - 1", text(row(first.fallOfWickets, 0), R.id.tvScore));
        assertEquals("10 (9 )", text(row(first.partnerships, 0), R.id.tvScore));
        first.teamLayout.performClick();
        assertEquals(View.GONE, first.details.getVisibility());
        assertEquals(270f, first.arrow.getRotation(), 0f);
        InningsAdapter.InningsViewHolder third = (InningsAdapter.InningsViewHolder) card.scoreRecycler.getChildViewHolder(row(card.scoreRecycler, 2));
        // The third innings unfolds on its own tap, independent of the first.
        third.teamLayout.performClick();
        assertEquals("AUS Player 7", text(row(third.bowlers, 0), R.id.tvName));

        // A match with no innings shows the not-started layout, hides the content and leaves no
        // dialog.
        LiveIPLScorecardFragment notStarted = tab(open(NOT_STARTED), 2);
        TestServer.waitFor("not started", () -> notStarted.notStartedLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notStarted.contentLayout.getVisibility());
        assertFalse(dialogShowing());
    }

    @Test
    public void scorecardShowsInningsInProgressAndStopsLoadingOnABadAnswer() throws Exception {
        JSONObject card = data("scorecard.json", COMPLETED);
        JSONArray score = card.getJSONArray("score");
        try {
            // Dropping the fourth innings makes a three-innings answer, served for the live id.
            score.remove(3);
            TestServer.answer(200, card.toString());
            LiveIPLScorecardFragment third = tab(open(LIVE), 2);
            TestServer.waitFor("third innings", () -> third.inningScores.size() == 3);
            score.remove(2);
            score.remove(1);
            // start() removes the canned server before answer() binds a new one, since answer()
            // alone stops only the real server and the old canned one would still hold the port.
            TestServer.start();
            TestServer.answer(200, card.toString());
            pull(third.swipeRefresh);
            // A single innings after the pull shows that a refresh replaces the innings rather
            // than appending to them.
            TestServer.waitFor("first innings", () -> third.inningScores.size() == 1 && !third.swipeRefresh.isRefreshing());

            // Without "players" the first innings cannot be used, and both the loading dialog and
            // a later pull must still end.
            score.getJSONObject(0).remove("players");
            TestServer.start();
            TestServer.answer(200, card.toString());
            ShadowDialog.reset();
            LiveIPLScorecardFragment bad = tab(open(LIVE), 2);
            // The check runs right after setup, before the looper idles, so the loading dialog is
            // still up.
            assertTrue(dialogShowing());
            TestServer.waitFor("dialog closes on a bad answer", () -> !dialogShowing());
            pull(bad.swipeRefresh);
            TestServer.waitFor("spinner stops on a bad answer", () -> !bad.swipeRefresh.isRefreshing());
        } finally {
            TestServer.start();
        }
    }
}
