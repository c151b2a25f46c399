/*
 * Robolectric tests open the schedule, point table and team list screens against TestServer and
 * read their RecyclerView rows through MatchListTest's row and text helpers. list() waits until
 * the adapter holds the expected number of rows and checks that the loading dialog has closed.
 * logo() reads which resource each flag image was created from. Tests that stop the server or
 * replace its answer restart it in finally, so later tests get the default answers.
 */
package com.jalnovik.livethoptv.starsport.livescore;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLPointTableActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLScheduleActivityLiveIPLList;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLTeamNameActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.jalnovik.livethoptv.starsport.livescore.MatchListTest.row;
import static com.jalnovik.livethoptv.starsport.livescore.MatchListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTablesTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    private static RecyclerView list(Activity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The wait checks the exact count, so extra or missing rows keep it from passing;
        // getLatestDialog must have recorded a dialog, or the isShowing call fails on null.
        TestServer.waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    private static int logo(View row, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so logos are
        // compared by resource, not by pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void scheduleShowsMatchesWithTeamLogos() throws Exception {
        RecyclerView list = list(Robolectric.setupActivity(ActivityLiveIPLScheduleActivityLiveIPLList.class), 11);
        View first = row(list, 0);
        assertEquals("Mumbai Indians Vs Chennai Super Kings", text(first, R.id.teamname));
        assertEquals("Mumbai Indians", text(first, R.id.live_result_text));
        // Date and time sit in separate views and are joined with one space to compare as one
        // string.
        assertEquals("1 Apr 2027 7:30 PM", text(first, R.id.tvMatchDate) + " " + text(first, R.id.tvMatchTime));
        assertEquals(R.mipmap.ipl_micon, logo(first, R.id.team1_flag));
        assertEquals(R.mipmap.ipl_cskicon, logo(first, R.id.team2_flag));
        // The teams in the last of the 11 rows map to no logo, so both flags fall back to the
        // question drawable.
        View undecided = row(list, 10);
        assertEquals(R.drawable.ipl_question, logo(undecided, R.id.team1_flag));
        assertEquals(R.drawable.ipl_question, logo(undecided, R.id.team2_flag));
    }

    @Test
    public void scheduleRowsTakeALowercaseSeparatorOrASingleTeam() throws Exception {
        // The two rows differ only in MatchesTeam: one joins two teams with lowercase "vs", and
        // the other names a single team, which leaves team 2 on the question drawable.
        String row = "{\"Matchdate\":\"1 Apr\",\"MatchTime\":\"7:30 PM\",\"matchvenue\":\"V\",\"matchwinner\":\"\",\"MatchesTeam\":";
        TestServer.answer(200, "[" + row + "\"Mumbai Indians vs Delhi Capitals\"}," + row + "\"Mumbai Indians\"}]");
        try {
            RecyclerView list = list(Robolectric.setupActivity(ActivityLiveIPLScheduleActivityLiveIPLList.class), 2);
            assertEquals(R.mipmap.ipl_dcicon, logo(row(list, 0), R.id.team2_flag));
            assertEquals(R.mipmap.ipl_micon, logo(row(list, 1), R.id.team1_flag));
            assertEquals(R.drawable.ipl_question, logo(row(list, 1), R.id.team2_flag));
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void pointTableListsTheTeamsAndStaysEmptyWhenTheServerFails() throws Exception {
        RecyclerView list = list(Robolectric.setupActivity(ActivityLiveIPLPointTableActivityLiveIPL.class), 8);
        View first = row(list, 0);
        // The six cells are joined with single spaces in the order tvName, tvMatch, tvWin, tvLoss,
        // tvPoint, tvNrr.
        assertEquals("Mumbai Indians 7 6 1 12 +1.200", text(first, R.id.tvName) + " " + text(first, R.id.tvMatch) + " "
                + text(first, R.id.tvWin) + " " + text(first, R.id.tvLoss) + " " + text(first, R.id.tvPoint) + " " + text(first, R.id.tvNrr));
        assertEquals("Chennai Super Kings", text(row(list, 1), R.id.tvName));

        TestServer.stop();
        try {
            // When the request fails, the loading dialog must still close, and no adapter is ever
            // set on the list.
            ActivityLiveIPLPointTableActivityLiveIPL failed = Robolectric.setupActivity(ActivityLiveIPLPointTableActivityLiveIPL.class);
            TestServer.waitFor("loading dialog closes", () -> !ShadowDialog.getLatestDialog().isShowing());
            assertNull(((RecyclerView) failed.findViewById(R.id.recyclerView)).getAdapter());
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void teamListShowsPunjabKingsUnderItsOldNameWithItsLogo() throws Exception {
        ActivityLiveIPLTeamNameActivityLiveIPL teams = Robolectric.setupActivity(ActivityLiveIPLTeamNameActivityLiveIPL.class);
        RecyclerView list = list(teams, 8);
        View first = row(list, 0);
        assertEquals("Mumbai Indians Captain 1 Coach 1 Owner Group 1", text(first, R.id.tvName) + " " + text(first, R.id.tvCaptain)
                + " " + text(first, R.id.tvCoach) + " " + text(first, R.id.tvOwner));
        assertEquals(R.mipmap.ipl_micon, logo(first, R.id.team1_flag));
        View punjab = row(list, 6);
        // Row 6 must show this name and the ipl_kxiiicon logo.
        assertEquals("KINGS XI PUNJAB", text(punjab, R.id.tvName));
        assertEquals(R.mipmap.ipl_kxiiicon, logo(punjab, R.id.team1_flag));
        // Row 0's background must be grey_200 and row 1's colorWhite, so neighbouring rows differ.
        assertEquals(teams.getColor(R.color.grey_200), ((ColorDrawable) first.findViewById(R.id.llMain).getBackground()).getColor());
        assertEquals(teams.getColor(R.color.colorWhite), ((ColorDrawable) row(list, 1).findViewById(R.id.llMain).getBackground()).getColor());
    }
}
