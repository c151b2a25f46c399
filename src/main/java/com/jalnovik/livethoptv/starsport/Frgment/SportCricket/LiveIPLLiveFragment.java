/*
 * Shows live scorecard data for one cricket match inside a fragment and keeps it current by
 * polling. The match path arrives in the arguments bundle and is joined to a base URL returned by
 * a native method. loadMatch posts to that URL with an async HTTP client, and its JSON callback
 * writes names, overs, innings scores, batsmen, last wicket, partnership and ball-by-ball
 * commentary into views looked up in onViewCreated. Loads are started from onResume, from
 * setUserVisibleHint when the page becomes visible, and from pull-to-refresh, each of these only
 * when VpnChecker returns false. The views, the comments list, the handler and refreshRunnable are
 * fields shared by the lifecycle methods and the response callback, so the views must exist before
 * any response arrives.
 */
package com.jalnovik.livethoptv.starsport.Frgment.SportCricket;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import app.ads.VpnChecker;
import app.cricket.ui.CommentaryAdapter;
import app.studio.listeners.LiveRefreshTask;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveActivityLiveIPLMatchDetail;
import com.jalnovik.livethoptv.starsport.Model.Comment;
import com.jalnovik.livethoptv.starsport.Model.CurrentBatman;
import com.jalnovik.livethoptv.starsport.Model.FowDetails;
import com.jalnovik.livethoptv.starsport.Model.I1details;
import com.jalnovik.livethoptv.starsport.Model.I2details;
import com.jalnovik.livethoptv.starsport.Model.I3details;
import com.jalnovik.livethoptv.starsport.Model.I4details;
import com.jalnovik.livethoptv.starsport.Model.PartnershipDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one match, identified by dataPath. It keeps at most one pending refresh in
 * refreshRunnable, because each successful load removes the previous runnable before posting a new
 * one.
 */
public class LiveIPLLiveFragment extends Fragment {
    static {
        // Runs once, when the class is first initialised and before any instance exists, so the
        // native LiveMatchUrl method is bound before loadMatch calls it; if the library cannot be
        // loaded, initialising the class fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Relative part of the request URL. It is read from the "dataPath" argument in onCreateView
     * and appended directly to LiveMatchUrl() in loadMatch, with no separator added between the
     * two, so any slash must already be in one of them.
     */
    public String dataPath;
    /**
     * Flag images. For each team, updateTeamFlags makes either this image or the matching text
     * view visible and sets the other one GONE.
     */
    public ImageView team1Flag, team2Flag;

    /**
     * Accepts the detail activity but keeps no reference to it. An instance built here behaves
     * exactly like one from the no-argument constructor and still needs dataPath in its arguments.
     */
    public LiveIPLLiveFragment(ActivityLiveActivityLiveIPLMatchDetail activityLiveActivityLiveIPLMatchDetail) {
    }

    /**
     * Public no-argument constructor, which the framework uses when it re-creates the fragment,
     * for example after a configuration change. Any state therefore has to come through
     * getArguments().
     */
    public LiveIPLLiveFragment() {
    }

    /**
     * Reads dataPath, creates the handler that drives polling, and inflates the layout. Views are
     * looked up later in onViewCreated, so none of the view fields are set yet here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;
        Bundle args = this.getArguments();
        if (args != null) {
            dataPath = args.getString("dataPath");
        }
        // A new Handler is made each time the view is created. Because it is built on the main
        // thread, the refresh runnables posted to it also run there, so they can touch views.
        handler = new Handler();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_live, container, false);
        return view;
    }


    // Base URL of the live match data, supplied by the native library
    public static native String LiveMatchUrl();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing refreshRunnable cancels the post that is currently pending for that object.
        // Nothing is removed while refreshRunnable is still null, which holds until a load
        // succeeds with non-empty commentary.
        if (handler != null) {
            if (refreshRunnable != null) {
                handler.removeCallbacks(refreshRunnable);
                Log.e("DEBUG", "Live destroyed");
            }
        }
    }


    /**
     * Loads with the blocking dialog only when the VPN check passes and getUserVisibleHint() is true.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A false result from checkVpn is the condition that allows a load, the same test used by
        // setUserVisibleHint and the pull-to-refresh listener.
        if (!VpnChecker.getInstance().checkVpn(getActivity())) {
            if (getUserVisibleHint()) {
                // Passing true shows the non-cancelable "Loading..." dialog, which stays up until
                // one of the response callbacks dismisses it.
                loadMatch(true);
            }
        }
    }

    /**
     * Pull-to-refresh container. Its spinner is turned on by the listener in onViewCreated and
     * turned off by each response callback of loadMatch.
     */
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Columns for the two current batsmen. The first entry of currentBatman fills the batter1
     * views, the second fills the batter2 views, and any further entries are ignored.
     */
    public TextView batter1Name, batter1Runs, batter1Balls, batter1Fours, batter1Sixes, batter1StrikeRate;
    public TextView batter2Name, batter2Runs, batter2Balls, batter2Fours, batter2Sixes, batter2StrikeRate;
    /**
     * Text shown in place of a flag image when updateTeamFlags finds none of its codes in a team
     * name.
     */
    public TextView team1FlagText, team2FlagText;


    /**
     * team1Score and team2Score are filled by matching each innings' batting team id against
     * team1Id. lastWicketText and partnershipText keep their old text when their keys are missing
     * from a response.
     */
    public TextView team1Score, team2Score, matchNumber, seriesName, lastWicketText, partnershipText;
    public TextView team1Name, team2Name, team1Overs, team2Overs;

    /**
     * Block holding the live data. It is made visible when a response carries commentary and set
     * GONE when it carries none.
     */
    public LinearLayout liveDataLayout;
    public RecyclerView commentList;
    public CommentaryAdapter commentAdapter;
    /**
     * Reused list object: each successful response clears and refills it before a new
     * CommentaryAdapter is built around it, so the adapter and this field refer to the same list.
     */
    public ArrayList<Comment> comments = new ArrayList<>();
    /**
     * Assigned in onCreateView. Its main-thread queue runs the delayed refresh that is posted
     * after each load with commentary.
     */
    public Handler handler;
    /**
     * Most recently posted refresh task, or null before the first load with commentary. It is kept
     * so that the next load and onDestroy can remove it.
     */
    public Runnable refreshRunnable;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These lookups fill the view fields that the response callback writes to, so they have to
        // be done before the first response arrives.
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        batter1Name = view.findViewById(R.id.tvBName1);
        batter1Runs = view.findViewById(R.id.tvB1R);
        batter1Balls = view.findViewById(R.id.tvB1B);
        batter1Fours = view.findViewById(R.id.tvB1f);
        batter1Sixes = view.findViewById(R.id.tvB1s);
        batter1StrikeRate = view.findViewById(R.id.tvB1sr);

        batter2Name = view.findViewById(R.id.tvBName2);
        batter2Runs = view.findViewById(R.id.tvB2R);
        batter2Balls = view.findViewById(R.id.tvB2B);
        batter2Fours = view.findViewById(R.id.tvB2f);
        batter2Sixes = view.findViewById(R.id.tvB2s);
        batter2StrikeRate = view.findViewById(R.id.tvB2sr);

        team1Flag = view.findViewById(R.id.team1_flag);
        team1FlagText = view.findViewById(R.id.tvTeam1Flag);
        team1Name = view.findViewById(R.id.team1_name);
        team1Score = view.findViewById(R.id.team1_score);

        team2Score = view.findViewById(R.id.team2_score);
        team2Flag = view.findViewById(R.id.team2_flag);
        team2FlagText = view.findViewById(R.id.tvTeam2Flag);
        team2Name = view.findViewById(R.id.team2_name);

        seriesName = view.findViewById(R.id.live_series_name);
        matchNumber = view.findViewById(R.id.live_match_no);
        lastWicketText = view.findViewById(R.id.tvlastWk);
        partnershipText = view.findViewById(R.id.tvPartner);

        liveDataLayout = view.findViewById(R.id.llLiveData);



        commentList = view.findViewById(R.id.rvComment);
        team2Overs = view.findViewById(R.id.team2over);
        team1Overs = view.findViewById(R.id.team1over);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched on before the check so both outcomes take the same path.
                // A positive VPN check switches it straight back off, while a load passes false,
                // so only the spinner and not the dialog shows progress.
                swipeRefresh.setRefreshing(true);
                if (!VpnChecker.getInstance().checkVpn(getActivity())) {
                    loadMatch(false);
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called by pagers that still use the visibility hint. Becoming visible triggers a load
        // with the dialog; becoming hidden does nothing here, so a polling chain that is already
        // running keeps going.
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("prediction , ", "" + isVisibleToUser);
        if (isVisibleToUser) {
            if (!VpnChecker.getInstance().checkVpn(getActivity())) {
                loadMatch(true);
            }
        }
    }

    /**
     * Fetches the match and fills the views. progress chooses the non-cancelable dialog; with
     * false only the swipe spinner shows. Does nothing when getActivity() is null.
     */
    public void loadMatch(boolean progress) {
        // Asks the runtime for a garbage collection before the request is built; the runtime is
        // free to ignore the request.
        System.gc();
        // The dialog and the commentary adapter both need the activity as their context. Without
        // one, no request is sent and no refresh is scheduled.
        if (getActivity() != null) {
            // A dialog is built on every call, even when progress is false. In that case it is
            // never shown, and the dismiss calls made on it by the callbacks have no visible
            // effect.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            if (progress) {
                progressDialog.show();

            }

            // Current time, sent as the "date" header as a decimal string of milliseconds since
            // the epoch.
            Date date = Calendar.getInstance().getTime();
            // A new client is created on each call, so loads started from resume, from visibility
            // and from refresh each get their own client and callback.
            com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();

            client.setTimeout(50000);

            // This later call replaces the 50000 ms value, so the request times out after 100000
            // ms.
            client.setTimeout(100000);

            // Three headers are sent with every request: tk and app are fixed strings, while date
            // changes on each call.
            client.addHeader("tk", "YOUR_API_TOKEN");
            client.addHeader("date", String.valueOf(date.getTime()));
            client.addHeader("app", "YOUR_APP_ID");

            // Make the request
            client.post(LiveMatchUrl() + dataPath, new JsonHttpResponseHandler() {

                // Every override except onSuccess(JSONObject) only dismisses the dialog and stops the spinner. None of
                // them posts a refresh: a failed first load starts no polling, while a chain already
                // running goes on because LiveRefreshTask reposts itself.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                    if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                }

                @Override
                public Object parseResponse(byte[] response) throws JSONException {
                    return super.parseResponse(response);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                    // Stopped without first checking isRefreshing, unlike the other callbacks;
                    // setRefreshing(false) on an idle layout changes nothing.
                    swipeRefresh.setRefreshing(false);
                    // Any JSONException thrown below skips every later step of this block,
                    // including the commentary update and the scheduling of the next refresh.
                    try {

                        // A result other than "success", in any letter case, leaves all views as
                        // they are and schedules nothing. A missing "result" key throws and ends
                        // up in the catch block.
                        if (response.getString("result").equalsIgnoreCase("success")) {
                            if (response.has("matchdetails")) {
                                JSONObject match = response.getJSONObject("matchdetails");

                                // infoMsg is used when it is non-empty; only an empty string falls
                                // back to disicion.
                                if (!match.getString("infoMsg").equalsIgnoreCase("")) {
                                    matchNumber.setText(match.getString("infoMsg"));

                                } else {
                                    matchNumber.setText(match.getString("disicion"));

                                }

                                seriesName.setText(match.getString("header"));
                                team1Name.setText(match.getString("team1Name"));
                                team2Name.setText(match.getString("team2Name"));
                                // Overs are shown with a fixed suffix, e.g. "14.2" becomes "14.2
                                // over".
                                team1Overs.setText(match.getString("t1over") + " " + "over");
                                team2Overs.setText(match.getString("t2over") + " " + "over");

                                // Must run after the two team-name setText calls above, because it
                                // reads the names back from the TextViews to pick the flags.
                                updateTeamFlags();

                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                // All four innings objects must be present in matchdetails.
                                // getJSONObject throws for a missing key, which ends the update in
                                // the catch block.
                                I1details i1details = gson.fromJson(match.getJSONObject("i1details").toString(), I1details.class);
                                I2details i2details = gson.fromJson(match.getJSONObject("i2details").toString(), I2details.class);
                                I3details i3details = gson.fromJson(match.getJSONObject("i3details").toString(), I3details.class);
                                I4details i4details = gson.fromJson(match.getJSONObject("i4details").toString(), I4details.class);

                                // Compared as text, ignoring case, against each innings' batTeamId
                                // converted with toString; e.g. a team1Id of "5" matches a
                                // batTeamId of 5.
                                String teamId1 = match.getString("team1Id");

                                // Innings 1 and 2 each write one "runs/wickets" score to whichever
                                // team batted, e.g. 180 for 6 becomes "180/6". Innings 2
                                // overwrites innings 1 when both have the same batting team.
                                if (i1details != null) {
                                    if (teamId1.equalsIgnoreCase(i1details.getBatTeamId().toString())) {
                                        team1Score.setText(i1details.getRun() + "/" + i1details.getWk());
                                    } else {
                                        team2Score.setText(i1details.getRun() + "/" + i1details.getWk());
                                    }
                                }
                                if (i2details != null) {
                                    if (teamId1.equalsIgnoreCase(i2details.getBatTeamId().toString())) {
                                        team1Score.setText(i2details.getRun() + "/" + i2details.getWk());
                                    } else {
                                        team2Score.setText(i2details.getRun() + "/" + i2details.getWk());
                                    }
                                }
                                // A third innings is used only when its batTeamId is non-zero. It
                                // then replaces that team's score with the first-innings score
                                // joined to its own, e.g. 150/10 and 200/5 give "150/10&\n200/5"
                                // on two lines.
                                if (i3details != null) {
                                    if (i3details.getBatTeamId() != 0) {
                                        if (teamId1.equalsIgnoreCase(i3details.getBatTeamId().toString())) {
                                            team1Score.setText(i1details.getRun() + "/" + i1details.getWk() + "&\n" + i3details.getRun() + "/" + i3details.getWk());
                                        } else {
                                            team2Score.setText(i1details.getRun() + "/" + i1details.getWk() + "&\n" + i3details.getRun() + "/" + i3details.getWk());
                                        }
                                    }
                                }

                                // The fourth innings is paired with the second in the same way,
                                // e.g. 220/10 and 131/3 give "220/10&\n131/3".
                                if (i4details != null) {
                                    if (i4details.getBatTeamId() != 0) {
                                        if (teamId1.equalsIgnoreCase(i4details.getBatTeamId().toString())) {
                                            team1Score.setText(i2details.getRun() + "/" + i2details.getWk() + "&\n" + i4details.getRun() + "/" + i4details.getWk());
                                        } else {
                                            team2Score.setText(i2details.getRun() + "/" + i2details.getWk() + "&\n" + i4details.getRun() + "/" + i4details.getWk());
                                        }
                                    }
                                }
                            }

                            // Cleared on every success result, even when no "comments" key
                            // follows. A response without commentary therefore empties the list
                            // and falls into the hidden branch below.
                            comments.clear();

                            if (response.has("comments")) {
                                JSONArray commentsJson = response.getJSONArray("comments");
                                // Entries are added in response order, which is the order the
                                // adapter receives them in.
                                for (int j = 0; j < commentsJson.length(); j++) {
                                    JSONObject commentObject = commentsJson.getJSONObject(j);
                                    com.google.gson.Gson gson = new com.google.gson.Gson();
                                    Comment comment;
                                    comment = gson.fromJson(commentObject.toString(), Comment.class);
                                    comments.add(comment);

                                }
                            }

                            // Empty commentary hides the whole live block and posts no refresh;
                            // only a chain already running goes on polling.
                            if (comments.size() > 0) {
                                liveDataLayout.setVisibility(View.VISIBLE);
                                // A new layout manager and a new adapter are set on every
                                // successful load, replacing the previous ones instead of
                                // notifying the old adapter.
                                commentList.setLayoutManager(new LinearLayoutManager(LiveIPLLiveFragment.this.getActivity()));
                                commentAdapter = new CommentaryAdapter(LiveIPLLiveFragment.this.getActivity(), comments);
                                commentList.setAdapter(commentAdapter);


                                // Batsman fields are updated only when commentary is non-empty,
                                // since this block sits inside that branch.
                                if (response.has("currentBatman")) {
                                    JSONArray currentBatman = response.getJSONArray("currentBatman");

                                    for (int j = 0; j < currentBatman.length(); j++) {
                                        JSONObject batsmanJson = currentBatman.getJSONObject(j);
                                        com.google.gson.Gson gson = new com.google.gson.Gson();
                                        CurrentBatman batsman;
                                        batsman = gson.fromJson(batsmanJson.toString(), CurrentBatman.class);
                                        // The index picks the row: j == 0 fills batter1 and j == 1
                                        // fills batter2. A null parse result leaves that row's
                                        // previous text in place, as does a response with only one
                                        // entry for the second row.
                                        if (batsman != null && j == 0) {
                                            batter1Name.setText(batsman.getPname());
                                            batter1Runs.setText(batsman.getRun());
                                            batter1Balls.setText(batsman.getBall());
                                            batter1Fours.setText(batsman.getFour());
                                            batter1Sixes.setText(batsman.getSix());
                                            // Strike rate rounded to two decimal places with the
                                            // default locale, e.g. 133.333 shows as 133.33 where
                                            // that locale uses a dot.
                                            batter1StrikeRate.setText(String.format("%.2f", batsman.getSr()));

                                        } else if (batsman != null && j == 1) {
                                            batter2Name.setText(batsman.getPname());
                                            batter2Runs.setText(batsman.getRun());
                                            batter2Balls.setText(batsman.getBall());
                                            batter2Fours.setText(batsman.getFour());
                                            batter2Sixes.setText(batsman.getSix());
                                            batter2StrikeRate.setText(String.format("%.2f", batsman.getSr()));

                                        }
                                    }
                                }

                                // Last-wicket line, e.g. a batsman out for 45 off 30 balls gives
                                // "Last Wkt : " followed by the name and "45(30)".
                                if (response.has("fowDetails")) {
                                    com.google.gson.Gson gson = new com.google.gson.Gson();
                                    FowDetails details;
                                    details = gson.fromJson(response.getJSONObject("fowDetails").toString(), FowDetails.class);
                                    lastWicketText.setText("Last Wkt : " + details.getPName() + " " + details.getPRun() + "(" + details.getPBall() + ")");

                                }

                                if (response.has("partnershipDetails")) {

                                    com.google.gson.Gson gson = new com.google.gson.Gson();
                                    PartnershipDetails details;
                                    details = gson.fromJson(response.getJSONObject("partnershipDetails").toString(), PartnershipDetails.class);
                                    // Partnership line, e.g. 60 runs off 42 balls gives "P/S :
                                    // 60(42)".
                                    partnershipText.setText("P/S : " + details.getRuns() + "(" + details.getBalls() + ")");

                                }

                                // Reload the live data again after 15 seconds
                                handler.removeCallbacks(refreshRunnable);
                                refreshRunnable = new LiveRefreshTask(LiveIPLLiveFragment.this);
                                // The pending poll was removed above, so one chain runs. None is
                                // posted once the fragment is gone, since onDestroy has already
                                // removed its chain. A new runnable replaces refreshRunnable.
                                if (getActivity() != null) {
                                    handler.postDelayed(refreshRunnable, 15000);
                                }
                            } else {
                                // Hidden without clearing the batsman, wicket or partnership
                                // texts, so they reappear unchanged if a later response carries
                                // commentary.
                                liveDataLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure is only logged. The dialog and spinner were already
                        // dismissed above, so the screen stays usable; only a running chain polls.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, t, errorResponse);
                    progressDialog.dismiss();
                    if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    super.onFailure(statusCode, headers, res, t);
                    progressDialog.dismiss();
                    if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                    if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                }

            });

        }
    }

    /**
     * Chooses a flag for each team by searching the lower-cased team name for short codes in a
     * fixed order, where the first match wins. A name that matches none of the codes is shown as
     * lower-cased text instead of an image.
     */
    public void updateTeamFlags() {
        String team1Text = team1Name.getText().toString().toLowerCase();
        String team2Text = team2Name.getText().toString().toLowerCase();

        // The codes are lower-cased before contains is called, so matching ignores case; e.g.
        // "Pakistan" becomes "pakistan", fails every earlier code and matches "pak".
        if (team1Text.contains("AFG".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_afghanistan);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("AUS".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_australia);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("BAN".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_bangladesh);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("ENG".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_england);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("IND".toLowerCase()) && !team1Text.contains("INDIES".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_india);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("IRL".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_ireland);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("KEN".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_kenya);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("NED".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_netherlands);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("NZ".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_newzealand);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("PAK".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_pakistan);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("SCO".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_scotland);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("RSA".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_soutafrica);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("SRI".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_srilanka);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("UAE".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_uae);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("WI".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_westindies);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else if (team1Text.contains("ZIM".toLowerCase())) {
            team1Flag.setImageResource(R.drawable.ic_zimbabve);
            team1FlagText.setVisibility(View.GONE);
            team1Flag.setVisibility(View.VISIBLE);
        } else {
            team1Flag.setVisibility(View.GONE);
            team1FlagText.setVisibility(View.VISIBLE);
            team1FlagText.setText(team1Text);
        }

        // The second team goes through the same codes in the same order with the same fallback,
        // using only the team2 views, so the two teams are decided independently.
        if (team2Text.contains("AFG".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_afghanistan);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("AUS".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_australia);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("BAN".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_bangladesh);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("ENG".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_england);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("IND".toLowerCase()) && !team2Text.contains("INDIES".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_india);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("IRL".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_ireland);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("KEN".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_kenya);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("NED".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_netherlands);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);

        } else if (team2Text.contains("NZ".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_newzealand);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);

        } else if (team2Text.contains("PAK".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_pakistan);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("SCO".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_scotland);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("RSA".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_soutafrica);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("SRI".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_srilanka);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("UAE".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_uae);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("WI".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_westindies);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else if (team2Text.contains("ZIM".toLowerCase())) {
            team2Flag.setImageResource(R.drawable.ic_zimbabve);
            team2FlagText.setVisibility(View.GONE);
            team2Flag.setVisibility(View.VISIBLE);
        } else {
            team2Flag.setVisibility(View.GONE);
            team2FlagText.setVisibility(View.VISIBLE);
            team2FlagText.setText(team2Text);
        }
    }



}
