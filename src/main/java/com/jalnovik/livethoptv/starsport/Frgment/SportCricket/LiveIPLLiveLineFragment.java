/*
 * Fetches a live scorecard for one match and shows it in a fixed set of text and image views:
 * teams, scores, both batters, the current bowler, the recent balls and a session line. The
 * request URL is a string from a native library followed by the "dataPath" argument. onCreateView
 * reads that argument and creates the handler, and onViewCreated binds the views, wires
 * pull-to-refresh, makes a first load unless a VPN is reported and queues a refresh task 10
 * seconds later; onDestroy removes that task. Every response callback closes the dialog and
 * spinner, and only the JSON-object success callback parses the body and writes the views, after
 * which updateTeamFlags reads back the team names to pick flag images.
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

import app.cricket.ui.LastBallAdapter;
import app.studio.listeners.LiveLineRefreshTask;
import app.ads.VpnChecker;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveActivityLiveIPLMatchDetail;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view references are public fields that stay null until onViewCreated binds them, so any code
 * that writes to them, including the response callbacks and updateTeamFlags, needs the view to
 * have been created.
 */
public class LiveIPLLiveLineFragment extends Fragment {
    /**
     * Created in onCreateView and shared by onViewCreated, which posts refreshTask to it, and
     * onDestroy, which removes that same task from it.
     */
    public Handler handler;
    public TextView tvBName1,tvB1R,tvB1B,tvB1f,tvB1s,tvB1sr;
    public TextView tvBName2,tvB2R,tvB2B,tvB2f,tvB2s,tvB2sr;
    public ImageView  team1_flag;
    public TextView tvTeam1Flag;
    public TextView team1_name,team1_score;
    public TextView team2_score,team2over,team1over;
    public ImageView  team2_flag;
    public TextView tvTeam2Flag;
    public TextView team2_name,matchNoText,seriesNameText;
    public TextView tvBowler,tvOverBolwer,tvmaiden,tvRunBolwer,tvWBolwer,tvErBolwer;
    /**
     * Holds the recent balls from the latest successful response. It is cleared before each refill
     * and reversed in place before it goes to the adapter, so the adapter and this field share one
     * list object.
     */
    public ArrayList<String> recentBalls = new ArrayList<>();
    public LastBallAdapter lastBallAdapter;
    public RecyclerView rvComment;
    public TextView tvSession;
    /**
     * Set once per onViewCreated to a LiveLineRefreshTask built with this fragment. onDestroy
     * removes this exact instance, so replacing it elsewhere would leave an earlier posted copy in
     * the queue.
     */
    public Runnable refreshTask;
    /**
     * Supplies the base of the request URL. The static block below loads "native-lib" when the
     * class is initialised, which happens before any call to this method can run.
     */
    public static native String LiveLineUrl();
    static {
        System.loadLibrary("native-lib");
    }
    public LinearLayout llLiveData;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Suffix added to LiveLineUrl() for every request. It is read from the fragment arguments
     * under the key "dataPath".
     */
    public String dataPath;
    /**
     * The activity argument is not stored or used, so this constructor behaves like the
     * no-argument one and dataPath must still come through the arguments bundle.
     */
    public LiveIPLLiveLineFragment(ActivityLiveActivityLiveIPLMatchDetail activityLiveMatchDetail) {
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even if the other constructor is used in code.
     */
    public LiveIPLLiveLineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dataPath is read only when getArguments() is non-null. Otherwise it keeps its previous value, which
        // is null on a fresh instance.
        if (this.getArguments() != null) {
            this.dataPath = this.getArguments().getString("dataPath");
        }
        // The handler must exist before onViewCreated posts the refresh task to it.
        this.handler = new Handler();
        return inflater.inflate(R.layout.fragment_live_line, container, false);
    }

    /**
     * Stops the queued refresh from running once the fragment is gone. The null checks cover a
     * fragment destroyed before onCreateView or onViewCreated set the handler and task.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            if (refreshTask != null) {
                handler.removeCallbacks(refreshTask);
                Log.e("DEBUG", "Live destroyed");
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
           // All these lookups must finish before loadLiveData is called at the end of this
           // method, because the response callbacks write straight into these fields.
           swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
       tvBName1 = view.findViewById(R.id.tvBName1);
         tvB1R = view.findViewById(R.id.tvB1R);
         tvB1B = view.findViewById(R.id.tvB1B);
          tvB1f = view.findViewById(R.id.tvB1f);
         tvB1s = view.findViewById(R.id.tvB1s);
         tvB1sr = view.findViewById(R.id.tvB1sr);
         tvBName2 = view.findViewById(R.id.tvBName2);
         tvB2R = view.findViewById(R.id.tvB2R);
         tvB2B = view.findViewById(R.id.tvB2B);
       tvB2f = view.findViewById(R.id.tvB2f);
         tvB2s = view.findViewById(R.id.tvB2s);
         tvB2sr = view.findViewById(R.id.tvB2sr);
         team1_flag = view.findViewById(R.id.team1_flag);
         tvTeam1Flag = view.findViewById(R.id.tvTeam1Flag);
         team1_name = view.findViewById(R.id.team1_name);
         team1_score = view.findViewById(R.id.team1_score);
      team2_score = view.findViewById(R.id.team2_score);
             team2_flag = view.findViewById(R.id.team2_flag);
         tvTeam2Flag = view.findViewById(R.id.tvTeam2Flag);
         team2_name = view.findViewById(R.id.team2_name);
         seriesNameText = view.findViewById(R.id.live_series_name);
          matchNoText = view.findViewById(R.id.live_match_no);
          llLiveData = view.findViewById(R.id.llLiveData);

        rvComment = view.findViewById(R.id.rvComment);
          team2over = view.findViewById(R.id.team2over);
          team1over = view.findViewById(R.id.team1over);
          tvBowler = view.findViewById(R.id.tvBowler);
           tvOverBolwer = view.findViewById(R.id.tvOverBolwer);
         tvmaiden = view.findViewById(R.id.tvmaiden);
         tvRunBolwer = view.findViewById(R.id.tvRunBolwer);
          tvWBolwer = view.findViewById(R.id.tvWBolwer);
          tvErBolwer = view.findViewById(R.id.tvErBolwer);
         tvSession = view.findViewById(R.id.tvSession);
        // Pull-to-refresh reloads with isShow false, so the swipe spinner alone shows progress and
        // no dialog is drawn over it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is set explicitly here. The response callbacks, or a VPN found, turn it off.
                LiveIPLLiveLineFragment.this.swipeRefreshLayout.setRefreshing(true);
                // When checkVpn reports true, no request is sent.
                if (!VpnChecker.getInstance().checkVpn(LiveIPLLiveLineFragment.this.getActivity())) {
                    LiveIPLLiveLineFragment.this.loadLiveData(false);
                } else {
                    LiveIPLLiveLineFragment.this.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // The first load shows the blocking dialog. If a VPN is reported nothing loads here, but
        // the refresh task below is still scheduled.
        if (!VpnChecker.getInstance().checkVpn(getActivity())) {
            loadLiveData(true);
        }
        // Run the refresh task after 10 seconds
        refreshTask = new LiveLineRefreshTask(this);
        // The first automatic refresh is queued 10 seconds after the view is set up. This uses the
        // handler created in onCreateView, so that step must run before this one. The task posted
        // here is the same object that onDestroy removes.
        handler.postDelayed(refreshTask, 10000);
    }

    /**
     * Sends one POST for the current dataPath and updates the views from the reply. isShow only
     * decides whether the progress dialog is shown; the request and parsing are the same either
     * way.
     */
    public void loadLiveData(boolean isShow) {
        // Only a hint to the runtime to collect garbage; the request and its result do not depend
        // on it.
        System.gc();
        // Nothing is requested when getActivity() returns null.
        if (getActivity() != null) {
            // The dialog is created on every call even when it will not be shown. Each response
            // callback below dismisses it, so each call's dialog is closed by whichever callback
            // the library runs.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            if (isShow) {
                progressDialog.show();
            }
            // The current time in milliseconds since the epoch is sent as the "date" header with
            // each request.
            Date now = Calendar.getInstance().getTime();
            AsyncHttpClient client = new AsyncHttpClient();
            // 100000 milliseconds gives a 100-second timeout, so a slow server keeps the dialog or
            // spinner up for that long before a failure callback runs.
            client.setTimeout(100000);
            // These three headers are added to a new client on each call, so they are sent with
            // every request.
            client.addHeader("tk", "3Vm7pwScPaJoEMcubHSfbcAVaA6ghIOZHV1WirIWfik=");
            client.addHeader("date", String.valueOf(now.getTime()));
            client.addHeader("app", "CFLL");
            // The library picks which callback to run from the outcome and the shape of the reply:
            // plain text, a JSON array or a JSON object, for success or failure.
            client.post(LiveLineUrl()+dataPath, new JsonHttpResponseHandler() {

                // A reply that is not JSON lands here and only ends the loading indicators; the
                // screen keeps its previous values.
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    progressDialog.dismiss();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                // Every failure callback only closes the dialog and the spinner. The views keep
                // whatever the last successful reply set.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    progressDialog.dismiss();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                // A JSON array reply is not parsed; only the indicators are turned off.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    progressDialog.dismiss();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                // The only path that changes the scorecard. It runs for a JSON object reply.
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    progressDialog.dismiss();
                    // Unlike the other callbacks, the spinner is turned off here without checking
                    // isRefreshing first.
                    swipeRefreshLayout.setRefreshing(false);
                    try {
                        // Only a "success" result updates the screen. A missing "result" key
                        // throws and is caught at the end with no UI change.
                        if (response.getString("result").equalsIgnoreCase("success")) {
                            if (response.has("score")) {
                                // The fields sit in an object named "score" nested inside the
                                // top-level "score". A missing key throws to the outer catch and
                                // ends the update at that point.
                                JSONObject score = response.getJSONObject("score").getJSONObject("score");
                                matchNoText.setText(score.getString("bt"));
                                seriesNameText.setText(score.getString("m"));
                                team1_name.setText(score.getString("bsn"));
                                team2_name.setText(score.getString("bosn"));
                                // Runs and wickets are joined as text: "r" of 145 and "w" of 3
                                // show "145/3". team2_score uses "or" and "ow" in the same way.
                                team1_score.setText(score.getString("r") + "/" + score.getString("w"));
                                // The overs value is shown as given with " over" added, for
                                // example "18.2 over".
                                team1over.setText(score.getString("o") + " over");
                                team2_score.setText(score.getString("or") + "/" + score.getString("ow"));
                                team2over.setText(score.getString("oo") + " over");
                                // Flags are chosen from the name text set just above. This call
                                // must stay after the two names are set.
                                updateTeamFlags();
                                // The list is cleared before refilling, so balls from the previous
                                // response never carry over. If "l6" is absent, the list stays
                                // empty and the live panel is hidden below.
                                recentBalls.clear();
                                if (score.has("l6")) {
                                    JSONArray lastBalls = score.getJSONArray("l6");
                                    for (int index = 0; index < lastBalls.length(); index++) {
                                        recentBalls.add(lastBalls.getString(index));
                                    }
                                }
                                // Any missing batter field throws to the outer catch, so the views
                                // set before it keep their new values and later ones keep their
                                // old values.
                                tvBName1.setText(score.getString("bat1"));
                                tvB1R.setText(score.getString("r1"));
                                tvB1B.setText(score.getString("b1"));
                                tvB1f.setText(score.getString("f1"));
                                tvB1s.setText(score.getString("s1"));
                                try {
                                    // Strike rate is runs per 100 balls with two decimals: "r1" of
                                    // 30 and "b1" of 20 give 30 / 20 * 100 = 150.00. Zero balls
                                    // shows "--", and a value that is not numeric is caught just
                                    // below and also shows "--".
                                    tvB1sr.setText(score.getDouble("b1") == 0 ? "--" : String.format("%.2f", score.getDouble("r1") / score.getDouble("b1") * 100));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    tvB1sr.setText("--");
                                }
                                tvBName2.setText(score.getString("bat2"));
                                tvB2R.setText(score.getString("r2"));
                                tvB2B.setText(score.getString("b2"));
                                tvB2f.setText(score.getString("f2"));
                                tvB2s.setText(score.getString("s2"));
                                try {
                                    // The same strike-rate rule for the second batter: "r2" of 12
                                    // and "b2" of 16 give 75.00.
                                    tvB2sr.setText(score.getDouble("b2") == 0 ? "--" : String.format("%.2f", score.getDouble("r2") / score.getDouble("b2") * 100));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    tvB2sr.setText("--");
                                }

                                // The bowler fields are shown as the raw strings from the reply,
                                // with no formatting.
                                tvBowler.setText(score.getString("bowl"));
                                tvOverBolwer.setText(score.getString("bo"));
                                tvmaiden.setText(score.getString("bm"));
                                tvRunBolwer.setText(score.getString("br"));
                                tvWBolwer.setText(score.getString("bw"));
                                // These two getDouble calls sit outside the inner try. A missing
                                // or non-numeric "br" or "bo" throws to the outer catch,
                                // and that ends the whole update, including the recent-balls
                                // panel. Economy is runs divided by overs: 24 runs in 4 overs
                                // gives 6.00.
                                double economy = score.getDouble("br") / score.getDouble("bo");
                                try {
                                    // Dividing doubles by zero does not throw; it gives Infinity
                                    // or NaN. So it is this test on "bo", not the division above,
                                    // that shows "--" for zero overs.
                                    tvErBolwer.setText(score.getDouble("bo") == 0 ? "--" : String.format("%.2f", economy));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    tvErBolwer.setText("--");
                                }
                            }
                            // This try covers the recent-balls panel and the session text, so a
                            // session parse error leaves the score views that were already written
                            // in place.
                            try {
                                if (recentBalls.size() > 0) {
                                    // The panel is shown only when at least one recent ball was
                                    // read. This also runs when the reply has no "score" key, and
                                    // then the list still holds the previous reply's balls.
                                    llLiveData.setVisibility(View.VISIBLE);
                                    // The layout manager and adapter are rebuilt on every
                                    // successful response.
                                    rvComment.setLayoutManager(new LinearLayoutManager(LiveIPLLiveLineFragment.this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                    // The list is reversed in place before display: ["1", "4",
                                    // "W"] becomes ["W", "4", "1"].
                                    Collections.reverse(recentBalls);
                                    // A new adapter is made on every successful reply, over the
                                    // same recentBalls list object.
                                    lastBallAdapter = new LastBallAdapter(LiveIPLLiveLineFragment.this.getActivity(), recentBalls);
                                    rvComment.setAdapter(lastBallAdapter);
                                } else {
                                    llLiveData.setVisibility(View.GONE);
                                    // Returning here skips the session text, so with no recent
                                    // balls tvSession keeps its earlier text.
                                    return;
                                }
                                // The session text is read only after recent balls were found. A
                                // missing "mcml" is caught just below and leaves the earlier text
                                // in place.
                                if (response.has("session")) {
                                    // Like "score", the session data is nested one level deeper
                                    // under a second "session" key.
                                    JSONObject session = response.getJSONObject("session").getJSONObject("session");
                                    tvSession.setText(session.getString("mcml"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    } catch (JSONException e) {
                        // Reached when "result" or any score field outside the inner tries is
                        // missing or of the wrong type. Views written before the throw keep their
                        // new values, and the rest keep their old values.
                        e.printStackTrace();
                    }

                }
            });

        }

    }

    // Shows the flag image for a known team code, otherwise the team name as text
    public void updateTeamFlags() {
        // Both names are read back from the views and lowercased, and each code is lowercased too,
        // so matching ignores case. Both team names must already be set before this runs.
        String team1 = team1_name.getText().toString().toLowerCase();
        String team2 = team2_name.getText().toString().toLowerCase();
        // The first matching branch wins, so order matters. For "Windies", lowercased to
        // "windies", the India test is skipped because "indies" is present, no other code matches
        // before "wi", and the West Indies flag is chosen.
        if (team1.contains("AFG".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_afghanistan);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("AUS".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_australia);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("BAN".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_bangladesh);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("ENG".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_england);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("IND".toLowerCase()) && !team1.contains("INDIES".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_india);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("IRL".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_ireland);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("KEN".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_kenya);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("NED".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_netherlands);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("NZ".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_newzealand);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("PAK".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_pakistan);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("SCO".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_scotland);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("RSA".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_soutafrica);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("SRI".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_srilanka);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("UAE".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_uae);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("WI".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_westindies);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else if (team1.contains("ZIM".toLowerCase())) {
            team1_flag.setImageResource(R.drawable.ic_zimbabve);
            tvTeam1Flag.setVisibility(View.GONE);
            team1_flag.setVisibility(View.VISIBLE);
        } else {
            // With no known code, the image is hidden and the lowercased name is shown as text
            // instead, for example "MI" shows as "mi".
            team1_flag.setVisibility(View.GONE);
            tvTeam1Flag.setVisibility(View.VISIBLE);
            tvTeam1Flag.setText(team1);
        }
        // The second team is matched against the same ordered list, independently of the first, so
        // both teams can get the same flag.
        if (team2.contains("AFG".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_afghanistan);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("AUS".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_australia);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("BAN".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_bangladesh);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("ENG".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_england);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("IND".toLowerCase()) && !team2.contains("INDIES".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_india);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("IRL".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_ireland);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("KEN".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_kenya);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("NED".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_netherlands);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("NZ".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_newzealand);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("PAK".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_pakistan);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("SCO".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_scotland);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("RSA".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_soutafrica);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("SRI".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_srilanka);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("UAE".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_uae);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("WI".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_westindies);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else if (team2.contains("ZIM".toLowerCase())) {
            team2_flag.setImageResource(R.drawable.ic_zimbabve);
            tvTeam2Flag.setVisibility(View.GONE);
            team2_flag.setVisibility(View.VISIBLE);
        } else {
            // The fallback for the second team likewise shows its lowercased name as text in place
            // of an image.
            team2_flag.setVisibility(View.GONE);
            tvTeam2Flag.setVisibility(View.VISIBLE);
            tvTeam2Flag.setText(team2);
        }
    }
}
