/*
 * Shows a live match's scorecard as a list of innings. The data is fetched over HTTP when the
 * fragment becomes visible, when it resumes while its visible hint is set, or when it is pulled to
 * refresh, and only if the VPN check returns false. loadScorecard posts to the base URL from the
 * native library plus dataPath. The JSONObject success callback parses the "score" array into
 * batting, bowling, extras and score text for each innings, then adds fall-of-wicket and
 * partnership rows taken from the response's "fow" and "partnership" objects. The resulting
 * inningScores list holds at most four innings and is handed to a new InningsAdapter, after which
 * either the content layout or the match-not-started layout is shown. The load callbacks use the
 * views bound in onViewCreated, so a load needs the fragment's view to exist first.
 */
package com.jalnovik.livethoptv.starsport.Frgment.SportCricket;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import app.cricket.ui.InningsAdapter;
import app.ads.VpnChecker;
import app.studio.listeners.ScorecardScrollListener;

import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveActivityLiveIPLMatchDetail;
import com.jalnovik.livethoptv.starsport.Model.ExtraRun;
import com.jalnovik.livethoptv.starsport.Model.PlayerDetails;
import com.jalnovik.livethoptv.starsport.Model.TeamInningScore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each loadScorecard call creates its own HTTP client and progress dialog. What calls share is the
 * fields below, and every successful JSON response that contains "score" rebuilds them.
 */
public class LiveIPLScorecardFragment extends Fragment {

    /**
     * Appended directly after ScoreBoard() to form the request URL, with no separator added, so
     * any slash the endpoint needs must already be part of this value.
     */
    public String dataPath;
    public RecyclerView scoreRecycler;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The list shown on screen. It is cleared at the start of each JSONObject success callback and
     * refilled by the pairing loop in innings order, with at most four entries.
     */
    public ArrayList<TeamInningScore> inningScores = new ArrayList<>();
    /**
     * A new InningsAdapter replaces this one each time a response with a "score" key is parsed
     * without error; it is built over the inningScores list itself.
     */
    public InningsAdapter adapter;
    public Handler handler;
    /**
     * After a parsed response exactly one of contentLayout and notStartedLayout is visible, chosen
     * by whether inningScores is empty.
     */
    public LinearLayout contentLayout;
    public LinearLayout notStartedLayout;

    /**
     * The activity argument is not stored, so this behaves the same as the no-argument
     * constructor; dataPath still has to come from the fragment arguments.
     */
    public LiveIPLScorecardFragment(ActivityLiveActivityLiveIPLMatchDetail activityLiveIPLMatchDetail) {

    }

    public LiveIPLScorecardFragment() {
    }

    /**
     * Reads "dataPath" from getArguments() if there are any. With no arguments, dataPath stays null,
     * and the request URL built in loadScorecard then ends in the literal text "null".
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dataPath = getArguments().getString("dataPath");
        }
        handler = new Handler();
        return inflater.inflate(R.layout.fragment_scorecard, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A load needs the VPN check to return false and the user-visible hint to be set, so a
        // resumed fragment whose hint is false does not fetch. setUserVisibleHint covers the
        // moment it becomes visible.
        if (!VpnChecker.getInstance().checkVpn(getActivity())){
            if (getUserVisibleHint()) {
                loadScorecard(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These are the views the load callbacks update, so loadScorecard must not run before this
        // method has bound them.
        scoreRecycler = view.findViewById(R.id.rvScoreCard);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        contentLayout = view.findViewById(R.id.llContent);
        notStartedLayout = view.findViewById(R.id.llMatchNotStarted);
        // The scroll listener is given the fragment itself.
        scoreRecycler.addOnScrollListener(new ScorecardScrollListener(this));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener());
        // Only the layout manager is set here; the recycler gets its adapter only after the first
        // response whose "score" key parses without error.
        scoreRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Every change to visible starts a load with the dialog shown, as long as the VPN check
        // returns false.
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("prediction , ", "" + isVisibleToUser);
        if (isVisibleToUser) {
            if (!VpnChecker.getInstance().checkVpn(getActivity())) {
                loadScorecard(true);
            }
        }
    }

    /**
     * showLoader true shows a modal, non-cancelable "Loading..." dialog; false leaves progress to
     * the swipe indicator. Every callback dismisses the dialog whether or not it was shown. The
     * JSONObject success callback is the only one that changes inningScores or the views beyond
     * stopping the indicator.
     */
    public void loadScorecard(boolean showLoader) {
        System.gc();
        // The dialog is created on every call, even when showLoader is false, so the callbacks can
        // dismiss it without checking.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        if (showLoader) progressDialog.show();
        final com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();

        // Sent in the "date" header as epoch milliseconds from getTime().
        Date now = Calendar.getInstance().getTime();

        // The loopj timeout is in milliseconds, so this allows 100 seconds.
        client.setTimeout(100000);
        client.addHeader("tk", "YOUR_API_TOKEN");
        client.addHeader("date", String.valueOf(now.getTime()));
        client.addHeader("app", "CFLL");

        // The request URL is the native base URL followed directly by dataPath.
        client.post(ScoreBoard() + dataPath, new com.loopj.android.http.JsonHttpResponseHandler() {
            // Every callback except onSuccess(JSONObject) only dismisses the loader and stops the refresh indicator. A
            // response that reaches them leaves the list on screen unchanged.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                progressDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                progressDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                progressDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                progressDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                progressDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                // Parsing takes two passes. The first builds one TeamInningScore per "score" entry
                // that has matchDetails; the second pairs those entries and adds fall-of-wicket
                // and partnership rows. Any JSONException, from a missing key or a wrong type,
                // jumps to the catch. That catch only stops the loaders, so the views keep their
                // previous state and inningScores keeps whatever the parse had reached.
                super.onSuccess(statusCode, headers, response);
                try {
                    // Cleared before anything is read, so a response without "score" ends with an
                    // empty list.
                    inningScores.clear();
                    if (response.has("score")) {
                        JSONArray array = response.getJSONArray("score");
                        // One entry for each "score" element that has matchDetails. Positions in
                        // this list, not in the JSON array, decide the pairing in the second pass.
                        ArrayList<TeamInningScore> teamInningScores = new ArrayList<>();
                        // Collects the players of every innings entry, so one player id can appear
                        // more than once. Fall-of-wicket lookups keep the first match and
                        // partnership lookups the last.
                        ArrayList<PlayerDetails> allPlayers = new ArrayList<>();
                        for (int j = 0; j < array.length(); j++) {

                            JSONObject jsonObject = array.getJSONObject(j);
                            // "players" is required on every score entry; getJSONObject throws if
                            // it is absent, which aborts the whole parse.
                            JSONObject playersJson = jsonObject.getJSONObject("players");
                            Iterator<String> it = playersJson.keys();
                            ArrayList<PlayerDetails> playerDetails = new ArrayList<>();
                            ArrayList<PlayerDetails> batsmen = new ArrayList<>();
                            ArrayList<PlayerDetails> bowlers = new ArrayList<>();


                            while (it.hasNext()) {
                                String key = it.next();
                                JSONObject playerJson = playersJson.getJSONObject(key);
                                // Each player value is turned into a PlayerDetails by Gson from
                                // its JSON text; the map key itself is not kept.
                                PlayerDetails player = new com.google.gson.Gson().fromJson(playerJson.toString(), PlayerDetails.class);
                                playerDetails.add(player);
                                allPlayers.add(player);

                            }

                            // "batorder" and "bowlorder" are optional; when absent, the batsmen or
                            // bowlers list for this entry stays empty.
                            JSONArray batOrder = null;
                            if (jsonObject.has("batorder")) {
                                batOrder = jsonObject.getJSONArray("batorder");
                            }
                            JSONArray bowOrder = null;
                            if (jsonObject.has("bowlorder")) {
                                bowOrder = jsonObject.getJSONArray("bowlorder");
                            }

                            if (batOrder != null) {
                                if (batOrder.length() >= 0) {
                                    // Batsmen follow batorder. For each id, the first player whose
                                    // getPId equals it, ignoring case, is appended, and ids with
                                    // no match are dropped. For example, batorder ["p3","p9","p1"]
                                    // with players p1 and p3 gives [p3, p1].
                                    for (int k = 0; k < batOrder.length(); k++) {
                                        for (int j1 = 0; j1 < playerDetails.size(); j1++) {
                                            if (batOrder.getString(k).equalsIgnoreCase(playerDetails.get(j1).getPId()))
                                            {
                                                batsmen.add(playerDetails.get(j1));
                                                break;
                                            }

                                        }
                                    }
                                }
                            }

                            if (bowOrder != null) {
                                if (bowOrder.length() >= 0) {
                                    // Bowlers are ordered by bowlorder using the same first-match
                                    // rule, and unmatched ids are dropped.
                                    for (int k = 0; k <bowOrder.length(); k++) {
                                        for (int j1 = 0; j1 < playerDetails.size(); j1++) {
                                            if (bowOrder.getString(k).equalsIgnoreCase(playerDetails.get(j1).getPId()))
                                            {
                                                bowlers.add(playerDetails.get(j1));
                                                break;
                                            }

                                        }
                                    }
                                }
                            }



                            // An entry without matchDetails still adds its players to allPlayers
                            // but produces no innings, so later entries move down one position in
                            // teamInningScores.
                            if (jsonObject.has("matchDetails")) {
                                JSONObject matchDetails = jsonObject.getJSONObject("matchDetails");
                                String teamName = matchDetails.getString("teamName");
                                String runs = matchDetails.getString("run");
                                String wk = matchDetails.getString("wk");
                                String overs = matchDetails.getString("overs");
                                // For example, run "145", wk "6" and overs "20.0" give
                                // "145/6(20.0)".
                                String fullScore = runs + "/" + wk + "(" + overs + ")";

                                TeamInningScore teamInningScore = new TeamInningScore();
                                teamInningScore.setPlayerDetails(batsmen);
                                teamInningScore.setTeamName(teamName);
                                teamInningScore.setFullScore(fullScore);
                                teamInningScore.setArrayBowler(bowlers);


                                // All six extras fields are read with getString, so one missing
                                // field throws and abandons the whole parse.
                                ExtraRun extraRun = new ExtraRun(matchDetails.getString("extras"), matchDetails.getString("bye"), matchDetails.getString("lgBye"), matchDetails.getString("wd"), matchDetails.getString("nb"), matchDetails.getString("penalty"));
                                teamInningScore.setExtraRun(extraRun);
                                teamInningScores.add(teamInningScore);
                            }
                        }

                        // Each innings takes its bowlers from the paired innings entry (0<->1, 2<->3)
                        for (int i = 0; i < teamInningScores.size(); i++) {
                            // Only positions 0 to 3 have branches, so a fifth or later innings
                            // entry is parsed above but never reaches inningScores. Each branch
                            // copies the extras, score text, team name and batsmen of its own
                            // entry into a new TeamInningScore.
                            if (i == 0) {
                                TeamInningScore innings = new TeamInningScore();
                                innings.setExtraRun(teamInningScores.get(i).getExtraRun());
                                innings.setFullScore(teamInningScores.get(i).getFullScore());
                                innings.setTeamName(teamInningScores.get(i).getTeamName());
                                innings.setPlayerDetails(teamInningScores.get(i).getPlayerDetails());
                                // The first innings takes its bowlers from entry 1; while only
                                // entry 0 exists it has none yet.
                                if (teamInningScores.size() > 1) {
                                    innings.setArrayBowler(teamInningScores.get(1).getArrayBowler());
                                }

                                // "fow" is an object with one array per key. Branch i reads the
                                // key at position i of the keys() iteration, not a key derived
                                // from the team, and position 0 here simply takes the first key.
                                if (response.has("fow")) {
                                    ArrayList<PlayerDetails> fallOfWickets = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("fow");

                                    Iterator keys = object.keys();
                                    if (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        JSONArray jsonArray = object.getJSONArray(key);
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            JSONObject entry = jsonArray.getJSONObject(j);
                                            for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                // The pid is matched against every player in
                                                // allPlayers through getpId, ignoring case, and the
                                                // first match wins. An entry with no matching player
                                                // produces no row.
                                                if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("pid"))) {
                                                    PlayerDetails row = new PlayerDetails();
                                                    // The wicket number comes from the array position,
                                                    // so an unmatched entry still uses up its number.
                                                    // The third entry with runs "78" becomes "78 - 3".
                                                    row.setRun(entry.getString("runs") + " - " + (j + 1));
                                                    row.setPname(allPlayers.get(j1).getPname());
                                                    row.setOver(entry.getString("overs"));
                                                    fallOfWickets.add(row);
                                                    break;
                                                }

                                            }

                                        }


                                    }
                                    // Set whenever "fow" exists, even when the object has no keys
                                    // and the list is empty.
                                    innings.setArrayFallof(fallOfWickets);
                                }



                                // Partnerships use the same rule as "fow": branch 0 reads the
                                // array under the first key of "partnership".
                                if (response.has("partnership")) {
                                    ArrayList<PlayerDetails> partnership = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("partnership");

                                    Iterator keys = object.keys();
                                    if (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        JSONArray jsonArray = object.getJSONArray(key);
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            JSONObject entry = jsonArray.getJSONObject(j);
                                            PlayerDetails row = new PlayerDetails();
                                            // There is no break, so every player is checked and a
                                            // later match overwrites an earlier one. Because of
                                            // the else-if, a player that matches p1id is not also
                                            // checked against p2id.
                                            for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p1id"))) {
                                                    // For example, runs "32" and balls "20" give "32 (20
                                                    // )".
                                                    row.setRun(entry.getString("runs") + " (" + entry.getString("balls") + " )");
                                                    row.setPname(allPlayers.get(j1).getPname());
                                                } else if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p2id"))) {
                                                    row.setP2name(allPlayers.get(j1).getPname());
                                                }
                                            }
                                            // The row is added even when neither id matched,
                                            // leaving its name and run text unset.
                                            partnership.add(row);


                                        }

                                    }
                                    innings.setArrayPar(partnership);
                                }

                                // Rows are added in loop order, so each position in inningScores
                                // matches the same position in teamInningScores.
                                inningScores.add(innings);

                            } else if (i == 1) {
                                TeamInningScore innings = new TeamInningScore();
                                innings.setExtraRun(teamInningScores.get(1).getExtraRun());
                                innings.setFullScore(teamInningScores.get(1).getFullScore());
                                innings.setTeamName(teamInningScores.get(1).getTeamName());
                                innings.setPlayerDetails(teamInningScores.get(1).getPlayerDetails());
                                // Entry 0 always exists when i is 1, so no size check is needed
                                // before borrowing its bowlers.
                                innings.setArrayBowler(teamInningScores.get(0).getArrayBowler());
                                if (response.has("fow")) {
                                    ArrayList<PlayerDetails> fallOfWickets = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("fow");

                                    Iterator keys = object.keys();
                                    // a starts at -1 so the first key counts as position 0. Only
                                    // the array at position 1 is read, and the break then ends the
                                    // scan; with fewer than two keys the list stays empty.
                                    int a = -1;
                                    while (keys.hasNext()) {
                                        a++;
                                        String key = (String) keys.next();
                                        if (a == 1) {

                                            JSONArray jsonArray = object.getJSONArray(key);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                JSONObject entry = jsonArray.getJSONObject(j);
                                                for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                    if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("pid"))) {
                                                        PlayerDetails row = new PlayerDetails();
                                                        row.setRun(entry.getString("runs") + " - " + (j + 1));
                                                        row.setPname(allPlayers.get(j1).getPname());
                                                        row.setOver(entry.getString("overs"));
                                                        fallOfWickets.add(row);
                                                        break;
                                                    }

                                                }
                                            }

                                            break;

                                        }
                                    }
                                    innings.setArrayFallof(fallOfWickets);
                                }




                                // Partnerships for the second innings come from the key at
                                // position 1, using the same counting as the fall of wickets
                                // above.
                                if (response.has("partnership")) {
                                    ArrayList<PlayerDetails> partnership = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("partnership");

                                    Iterator keys = object.keys();
                                    int a = -1;
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        a++;
                                        if (a == 1) {


                                            JSONArray jsonArray = object.getJSONArray(key);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                JSONObject entry = jsonArray.getJSONObject(j);
                                                PlayerDetails row = new PlayerDetails();
                                                for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                    if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p1id"))) {
                                                        row.setRun(entry.getString("runs") + " (" + entry.getString("balls") + " )");
                                                        row.setPname(allPlayers.get(j1).getPname());
                                                    } else if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p2id"))) {
                                                        row.setP2name(allPlayers.get(j1).getPname());
                                                    }
                                                }
                                                partnership.add(row);


                                            }
                                            break;

                                        }
                                    }
                                    innings.setArrayPar(partnership);
                                }


                                inningScores.add(innings);
                            } else if (i == 2) {
                                TeamInningScore innings = new TeamInningScore();
                                innings.setExtraRun(teamInningScores.get(i).getExtraRun());
                                innings.setFullScore(teamInningScores.get(i).getFullScore());
                                innings.setTeamName(teamInningScores.get(i).getTeamName());
                                innings.setPlayerDetails(teamInningScores.get(i).getPlayerDetails());
                                // The third innings takes its bowlers from entry 3; while only
                                // entry 2 exists it has none yet.
                                if (teamInningScores.size() > 3) {
                                    innings.setArrayBowler(teamInningScores.get(3).getArrayBowler());
                                }

                                if (response.has("fow")) {
                                    ArrayList<PlayerDetails> fallOfWickets = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("fow");

                                    Iterator keys = object.keys();
                                    int a = -1;
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        a++;
                                        // The third innings reads the "fow" array at key position
                                        // 2; with fewer than three keys its list is empty.
                                        if (a == 2) {
                                            JSONArray jsonArray = object.getJSONArray(key);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                JSONObject entry = jsonArray.getJSONObject(j);
                                                for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                    if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("pid"))) {
                                                        PlayerDetails row = new PlayerDetails();
                                                        row.setRun(entry.getString("runs") + " - " + (j + 1));
                                                        row.setPname(allPlayers.get(j1).getPname());
                                                        row.setOver(entry.getString("overs"));
                                                        fallOfWickets.add(row);
                                                        break;

                                                    }

                                                }


                                            }


                                            break;

                                        }
                                    }
                                    innings.setArrayFallof(fallOfWickets);
                                }


                                if (response.has("partnership")) {
                                    ArrayList<PlayerDetails> partnership = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("partnership");

                                    Iterator keys = object.keys();
                                    int a = -1;
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        a++;
                                        // The third innings reads partnerships from key position
                                        // 2.
                                        if (a == 2) {


                                            JSONArray jsonArray = object.getJSONArray(key);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                JSONObject entry = jsonArray.getJSONObject(j);
                                                PlayerDetails row = new PlayerDetails();
                                                for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                    if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p1id"))) {
                                                        row.setRun(entry.getString("runs") + " (" + entry.getString("balls") + " )");
                                                        row.setPname(allPlayers.get(j1).getPname());
                                                    } else if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p2id"))) {
                                                        row.setP2name(allPlayers.get(j1).getPname());
                                                    }
                                                }
                                                partnership.add(row);


                                            }
                                            break;

                                        }
                                    }
                                    innings.setArrayPar(partnership);
                                }

                                inningScores.add(innings);
                            } else if (i == 3) {
                                TeamInningScore innings = new TeamInningScore();
                                innings.setExtraRun(teamInningScores.get(i).getExtraRun());
                                innings.setFullScore(teamInningScores.get(i).getFullScore());
                                innings.setTeamName(teamInningScores.get(i).getTeamName());
                                innings.setPlayerDetails(teamInningScores.get(i).getPlayerDetails());
                                // Entry 2 always exists when i is 3, so the fourth innings can
                                // borrow its bowlers without a size check.
                                innings.setArrayBowler(teamInningScores.get(2).getArrayBowler());


                                if (response.has("fow")) {
                                    ArrayList<PlayerDetails> fallOfWickets = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("fow");

                                    Iterator keys = object.keys();
                                    int a = -1;
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        a++;
                                        // The fourth innings reads the "fow" array at key position
                                        // 3.
                                        if (a == 3) {
                                            JSONArray jsonArray = object.getJSONArray(key);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                JSONObject entry = jsonArray.getJSONObject(j);
                                                for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                    if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("pid"))) {
                                                        PlayerDetails row = new PlayerDetails();
                                                        row.setRun(entry.getString("runs") + " - " + (j + 1));
                                                        row.setPname(allPlayers.get(j1).getPname());
                                                        row.setOver(entry.getString("overs"));
                                                        fallOfWickets.add(row);
                                                        break;

                                                    }

                                                }
                                            }

                                            break;

                                        }
                                    }
                                    innings.setArrayFallof(fallOfWickets);
                                }


                                if (response.has("partnership")) {
                                    ArrayList<PlayerDetails> partnership = new ArrayList<>();
                                    JSONObject object = response.getJSONObject("partnership");

                                    Iterator keys = object.keys();
                                    int a = -1;
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        a++;
                                        // The fourth innings reads partnerships from key position
                                        // 3.
                                        if (a == 3) {


                                            JSONArray jsonArray = object.getJSONArray(key);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                JSONObject entry = jsonArray.getJSONObject(j);
                                                PlayerDetails row = new PlayerDetails();
                                                for (int j1 = 0; j1 < allPlayers.size(); j1++) {
                                                    if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p1id"))) {
                                                        row.setRun(entry.getString("runs") + " (" + entry.getString("balls") + " )");
                                                        row.setPname(allPlayers.get(j1).getPname());
                                                    } else if (allPlayers.get(j1).getpId().equalsIgnoreCase(entry.getString("p2id"))) {
                                                        row.setP2name(allPlayers.get(j1).getPname());
                                                    }
                                                }
                                                partnership.add(row);


                                            }
                                            break;

                                        }
                                    }
                                    innings.setArrayPar(partnership);
                                }

                                inningScores.add(innings);
                            }


                        }


                        swipeRefresh.setRefreshing(false);
                        // The new adapter is built over the shared inningScores list, and the
                        // previous adapter is replaced.
                        adapter = new InningsAdapter(LiveIPLScorecardFragment.this.getActivity(), inningScores);
                        scoreRecycler.setAdapter(adapter);
                        // An empty list, for example when no score entry had matchDetails, shows
                        // the not-started layout instead of the content.
                        if (inningScores.size()>0){
                            contentLayout.setVisibility(View.VISIBLE);
                            notStartedLayout.setVisibility(View.GONE);
                        } else {
                            contentLayout.setVisibility(View.GONE);
                            notStartedLayout.setVisibility(View.VISIBLE);
                        }
                        // The scroll to the top is deferred by 200 ms instead of running right
                        // after setAdapter.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scoreRecycler.scrollToPosition(0);
                            }
                        }, 200);
                    } else {
                        // Without a "score" key the list was just cleared at the top of this
                        // method, so this branch always shows the not-started layout; the adapter
                        // is not replaced.
                        if (inningScores.size()>0){
                            contentLayout.setVisibility(View.VISIBLE);
                            notStartedLayout.setVisibility(View.GONE);
                        } else {
                            contentLayout.setVisibility(View.GONE);
                            notStartedLayout.setVisibility(View.VISIBLE);
                        }
                    }


                    // Reached on both the "score" and the no-"score" paths, so the loaders stop
                    // once parsing ends without an exception.
                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);

                } catch (JSONException e) {
                    // A JSON error leaves the views as they were; only the loaders are stopped.
                    e.printStackTrace();
                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Handles pull-to-refresh. It loads without the progress dialog and relies on the refresh
     * indicator it turns on here. The indicator is turned off in the load callbacks, or here when a VPN is found.
     */
    public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public SwipeRefreshListener() {
        }

        @Override
        public void onRefresh() {
            // The indicator is set explicitly, so it shows even when onRefresh is called by code
            // rather than by a swipe.
            swipeRefresh.setRefreshing(true);
            // A load starts only when the VPN check returns false, the same condition used by onResume
            // and setUserVisibleHint.
            if (!VpnChecker.getInstance().checkVpn(getActivity())){
                loadScorecard(false);
            } else {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    static {
        // Loads the native library that supplies ScoreBoard(); it has to be loaded before
        // loadScorecard builds its URL.
        System.loadLibrary("native-lib");
    }

    static {
        System.loadLibrary("native-lib");
    }

    // Base URL of the scorecard endpoint, supplied by the native library
    public static native String ScoreBoard();


}
