/*
 * Shows a one-column, refreshable list of cricket matches fetched over HTTP from an address that a
 * native library supplies. A full reload starts in onResume or in setUserVisibleHint when the VPN
 * check returns false. Each load posts to matchesUrl() plus the current offset and reads the
 * statusKey() array under "matches" with Gson. The result replaces the contents of the shared
 * matches list, which a fresh MatchAdapter then renders. The views must exist before a load,
 * because the callbacks touch the swipe layout, progress bar, text view and RecyclerView that
 * onViewCreated finds. The refresh and scroll listeners added there receive this fragment itself,
 * so they can reach its public fields and methods.
 */
package com.jalnovik.livethoptv.starsport.Frgment.SportCricket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.ui.NoInternetAdapter;
import app.ads.VpnChecker;
import app.studio.listeners.CompletedEndlessScrollListener;
import app.studio.listeners.CompletedMatchClickListener;
import app.studio.listeners.CompletedRefreshListener;
import app.studio.listeners.CompletedScrollListener;

import androidx.fragment.app.Fragment;

import com.loopj.android.http.JsonHttpResponseHandler;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Model.MatchHomeModel;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is public so the listener classes, which get this fragment passed in, can read and
 * change its state directly.
 */
public class LiveIPLCompletedCricketFragment extends Fragment {
    public TextView noContentText;
    /**
     * The one list instance that both the fragment and each MatchAdapter hold. The adapter keeps
     * this reference rather than a copy, so clearing it here also empties what the adapter shows.
     */
    public List<MatchHomeModel> matches = new ArrayList<>();
    public RecyclerView matchesListView;
    public MatchAdapter matchAdapter;
    /**
     * Paging position appended directly to the request URL. Every full reload in this class resets
     * it to 0; the scroll listeners that receive this fragment can reach it too.
     */
    public int offset = 0;
    /**
     * Set back to true together with offset on every full reload.
     */
    public boolean firstPage = true;
    /**
     * Kept as a field so the same instance that lays out the list is also handed to the endless
     * scroll listener.
     */
    public GridLayoutManager layoutManager;
    /**
     * Host activity passed in through the constructor, or taken in onCreate when the system
     * recreates the fragment. It is also the context for the loading
     * dialog, so it must be set before any load starts.
     */
    public ActivityLiveIPLMatchListActivityLiveIPL activity;

    /**
     * Private preferences file read and written in onViewCreated, where it holds the "ads_used"
     * counter.
     */
    public SharedPreferences preferences;

    public SwipeRefreshLayout swipeRefreshLayout;

    public ProgressBar progressBar;

    static {
        // Loads the native library when the class is first used, so the native CompletedMatchUrl
        // method can be bound. If the library cannot be loaded, class initialisation fails with an
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public LiveIPLCompletedCricketFragment() {
    }

    /**
     * Lets the host activity be supplied directly. onCreate assigns the field again from
     * getActivity(), so the no-argument constructor is enough when the system recreates the
     * fragment.
     */
    public LiveIPLCompletedCricketFragment(final ActivityLiveIPLMatchListActivityLiveIPL activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout, without attaching it to the container. All view lookups happen
        // later in onViewCreated.
        View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_cricket, container, false);
        Log.e("on created view", "c");
        return rootView;
    }

    // Base URL of the completed-matches endpoint, provided by the native library
    public static native String CompletedMatchUrl();

    @Override
    public void onResume() {
        // super.onResume() runs before the check. A reload runs only when the VPN check returns
        // false and getUserVisibleHint() is true, and it restarts paging from the first page.
        super.onResume();
        if (!VpnChecker.getInstance().checkVpn(getActivity())) {
            if (getUserVisibleHint()) {
                offset = 0;
                firstPage = true;
                loadCompletedMatches(false);
            }

        }
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        Log.e("on view created", "c");


        noContentText = root.findViewById(R.id.noContentFound);
        // Must run before the counter below reads it. The view-created callback runs after
        // onCreate, so getActivity() is already set by this point.
        preferences = getActivity().getSharedPreferences("livescore_preferences", Context.MODE_PRIVATE);

        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setOnRefreshListener(new CompletedRefreshListener(LiveIPLCompletedCricketFragment.this));

        // Reads the counter with a default of 0, adds one and writes it back with apply(), which
        // commits asynchronously. For example, the first creation on a fresh install stores 1 and
        // the second stores 2.
        int used = preferences.getInt("ads_used", 0);
        used++;
        preferences.edit().putInt("ads_used", used).apply();


        progressBar = root.findViewById(R.id.progressBar);
        matchesListView = (RecyclerView) root.findViewById(R.id.matchesListView);

        // Lets the RecyclerView skip a full relayout when the adapter's item count changes.
        matchesListView.setHasFixedSize(true);

        // A span count of 1 makes the grid behave as a plain vertical list with one match per row.
        layoutManager = new GridLayoutManager(getActivity(), 1);

        matchesListView.setLayoutManager(layoutManager);
        // Receives the same layout manager as the list, so it can look at the visible positions
        // while the user scrolls.
        CompletedEndlessScrollListener completedEndlessScrollListener = new CompletedEndlessScrollListener(LiveIPLCompletedCricketFragment.this, layoutManager);
        matchesListView.addOnScrollListener(completedEndlessScrollListener);
        // A second listener on the same list, given the swipe layout as well as this fragment.
        matchesListView.addOnScrollListener(new CompletedScrollListener(LiveIPLCompletedCricketFragment.this, swipeRefreshLayout));

    }

    /**
     * Reloads from the first page each time the fragment is marked visible and the VPN check
     * returns false. This is in addition to the reload that onResume starts.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("prediction , ", isVisibleToUser + "");

        if (isVisibleToUser) {
            if (!VpnChecker.getInstance().checkVpn(getActivity())) {
                if (!VpnChecker.getInstance().checkVpn(getActivity())) {
                    offset = 0;
                    firstPage = true;
                    loadCompletedMatches(false);
                }
            }
        }
    }

    /**
     * isPullToRefresh picks the indicator. True shows the swipe layout's spinner and no dialog;
     * false shows a modal dialog the user cannot cancel. Every callback below dismisses the dialog
     * and stops the spinner, so neither stays on screen after a response.
     */
    public void loadCompletedMatches(final boolean isPullToRefresh) {
        if (isPullToRefresh) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Built from the activity field, so that field must already be set. onCreate assigns it
        // before any lifecycle-driven load can run.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        if (!isPullToRefresh)
            progressDialog.show();
        // The current time in epoch milliseconds is sent as the "date" header, for example
        // "1700000000000". A new value is taken on every request.
        Date currentDate = Calendar.getInstance().getTime();
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        // AsyncHttpClient takes this timeout in milliseconds, so a request can wait up to 100
        // seconds before it fails.
        client.setTimeout(100000);
        client.addHeader("tk", "YOUR_API_TOKEN");
        String epochTime = String.valueOf(currentDate.getTime());
        client.addHeader("date", epochTime);
        client.addHeader("app", "CFLL");
        // The offset is concatenated straight after the base address, followed by a fixed limit of
        // 10. With offset 20, for example, the URL is the base string followed by "20&limit=10".
        String url = matchesUrl() + offset + "&limit=" + 10;
        // The response is handled by whichever callback matches how the body parsed: a JSON
        // object, a JSON array or a failure.
        client.post(url, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                try {
                    // The list is cleared first, so each successful response replaces the shown
                    // matches instead of adding to them; the adapter showing them is told.
                    matches.clear();
                    if (matchAdapter != null) {
                        matchAdapter.notifyDataSetChanged();
                    }
                    if (response.has("matches")) {
                        JSONObject matchesObject = response.getJSONObject("matches");
                        // Only the statusKey() array inside "matches" is read. If that key is
                        // missing, the list stays empty but a new adapter is still set.
                        if (matchesObject.has(statusKey())) {
                            JSONArray liveMatches = matchesObject.getJSONArray(statusKey());
                            for (int i = 0; i < liveMatches.length(); i++) {
                                JSONObject matchJson = liveMatches.getJSONObject(i);
                                // A new Gson instance maps each array element to a MatchHomeModel
                                // by going through its JSON text.
                                MatchHomeModel match = (new com.google.gson.Gson().fromJson(matchJson.toString(), MatchHomeModel.class));
                                matches.add(match);
                            }
                        }
                        // A new adapter is created and set on every successful object response,
                        // even when the list is empty. It is built through newMatchAdapter, so
                        // subclasses can supply their own row binding.
                        matchAdapter = newMatchAdapter(LiveIPLCompletedCricketFragment.this.getActivity(), matches);
                        matchesListView.setAdapter(matchAdapter);
                        // An empty result shows the no-content text. A non-empty one hides it
                        // again, since the text may still be visible from an earlier empty load.
                        if (matches.size() <= 0) {
                            noContentText.setVisibility(View.VISIBLE);
                            matchesListView.setVisibility(View.VISIBLE);
                        } else {
                            noContentText.setVisibility(View.GONE);
                        }

                        swipeRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                    // Reached whether or not "matches" was present, so the dialog, the refresh
                    // indicator and progress bar are cleared in both cases.
                    progressDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    // A JSON parse error puts a placeholder adapter showing "No Match Found" in
                    // place of the match list.
                    matchesListView.setAdapter(new NoInternetAdapter("No Match Found"));
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Failure callback for a body that did not parse as JSON. Like the other two failure
            // callbacks, it replaces the list with the "No Match Found" adapter and clears every
            // loading indicator.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers,
                           String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                progressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                matchesListView.setAdapter(new NoInternetAdapter("No Match Found"));
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers,
                           Throwable t, JSONArray res) {
                super.onFailure(statusCode, headers, t, res);
                progressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                matchesListView.setAdapter(new NoInternetAdapter("No Match Found"));
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                progressBar.setVisibility(View.GONE);
                progressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                matchesListView.setAdapter(new NoInternetAdapter("No Match Found"));
                progressBar.setVisibility(View.GONE);
            }

            // A top-level JSON array is not treated as match data. Only the indicators are
            // cleared, and the current list and adapter stay as they were.
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONArray errorResponse) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                progressDialog.dismiss();
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-reads the host activity so the field is correct even when the no-argument constructor
        // was used. The cast requires the host to be an ActivityLiveIPLMatchListActivityLiveIPL;
        // any other host throws ClassCastException.
        activity = (ActivityLiveIPLMatchListActivityLiveIPL) getActivity();
        setHasOptionsMenu(true);
    }

    /**
     * Address of the list, before the offset; the live tab overrides it.
     */
    public String matchesUrl() {
        return CompletedMatchUrl();
    }

    /**
     * Key of the list under "matches"; the live tab overrides it.
     */
    public String statusKey() {
        return "COMPLETED";
    }

    /**
     * Factory used by the success callback each time it rebuilds the list. Overriding it swaps the
     * adapter without changing the loading code.
     */
    public MatchAdapter newMatchAdapter(Context context, List<MatchHomeModel> matches) {
        return new MatchAdapter(context, matches);
    }

    /**
     * Inner rather than static, so each adapter also holds a reference to its fragment. Its item
     * count and rows come straight from the shared list it was given.
     */
    public class MatchAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<MatchHomeModel> matches;

        /**
         * Stores the caller's list reference as is. Later clear() and add() calls on the
         * fragment's list therefore change what this adapter reports.
         */
        public MatchAdapter(Context context, List<MatchHomeModel> matches) {
            this.context = context;
            this.matches = matches;
            Log.e("ser = ", "create Adapter");
        }

        public class MatchViewHolder extends RecyclerView.ViewHolder {
            public TextView team1Name;
            public TextView team2Name;
            public TextView liveMatchNo;
            public TextView resultText;
            public TextView team1Score;
            public TextView team2Score;
            public TextView team1Overs;
            public TextView team2Overs;
            public ImageView team1Flag;
            public ImageView team2Flag;
            public TextView tvTeam1Flag;
            public TextView tvTeam2Flag;
            public LinearLayout mainLayout;


            /**
             * Views are looked up once per holder and reused.
             */
            public MatchViewHolder(View view) {
                super(view);
                team1Name = (TextView) view.findViewById(R.id.team1_name);
                team2Name = (TextView) view.findViewById(R.id.team2_name);
                liveMatchNo = (TextView) view.findViewById(R.id.live_match_no);
                resultText = (TextView) view.findViewById(R.id.live_result_text);
                team1Score = (TextView) view.findViewById(R.id.team1_score);
                team2Score = (TextView) view.findViewById(R.id.team2_score);
                team1Overs = (TextView) view.findViewById(R.id.team1_overs);
                team2Overs = (TextView) view.findViewById(R.id.team2_overs);
                team1Flag = (ImageView) view.findViewById(R.id.team1_flag);
                team2Flag = (ImageView) view.findViewById(R.id.team2_flag);
                tvTeam1Flag = (TextView) view.findViewById(R.id.tvTeam1Flag);
                tvTeam2Flag = (TextView) view.findViewById(R.id.tvTeam2Flag);
                mainLayout = (LinearLayout) view.findViewById(R.id.llmain);
            }
        }

        /**
         * Every row is built from list_item_cricket_match and wrapped in a MatchViewHolder.
         * onBindViewHolder relies on that when it casts the holder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cricket_match, parent, false);
            return new MatchViewHolder(view);
        }

        /**
         * Every position reports the same view type, so RecyclerView keeps a single pool of
         * MatchViewHolder rows.
         */
        @Override
        public int getItemViewType(int position) {
            return 2;
        }


        /**
         * Fills a row from the model at position: team names, a flag image or text label for each
         * team, scores, overs, header and info message. It then attaches a click listener for that
         * position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MatchViewHolder viewHolder = (MatchViewHolder) holder;
            viewHolder.team1Name.setText(matches.get(position).getTeam1Name());
            viewHolder.team2Name.setText(matches.get(position).getTeam2Name());

            // Matching is a case-insensitive substring test tried in the order of the chain, and
            // the first hit wins. Every branch sets both the image and the text label visibility,
            // because recycled holders may still carry a previous row's state.
            if (matches.get(position).getTeam1Name().toLowerCase().contains("AFG".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_afghanistan);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("AUS".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_australia);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("BAN".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_bangladesh);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("ENG".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_england);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("IND".toLowerCase()) && !matches.get(position).getTeam1Name().toLowerCase().contains("INDIES".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_india);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("IRL".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_ireland);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("KEN".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_kenya);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("NED".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_netherlands);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("NZ".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_newzealand);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("PAK".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_pakistan);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("SCO".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_scotland);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("RSA".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_soutafrica);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("SRI".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_srilanka);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("UAE".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_uae);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("WI".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_westindies);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam1Name().toLowerCase().contains("ZIM".toLowerCase())) {
                viewHolder.team1Flag.setImageResource(R.drawable.ic_zimbabve);
                viewHolder.tvTeam1Flag.setVisibility(View.GONE);
                viewHolder.team1Flag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.team1Flag.setVisibility(View.GONE);
                viewHolder.tvTeam1Flag.setVisibility(View.VISIBLE);
                viewHolder.tvTeam1Flag.setText(matches.get(position).getTeam1Name());
            }

            // Same chain as for team 1, applied to team 2's name and views.
            if (matches.get(position).getTeam2Name().toLowerCase().contains("AFG".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_afghanistan);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("AUS".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_australia);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("BAN".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_bangladesh);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("ENG".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_england);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("IND".toLowerCase()) && !matches.get(position).getTeam2Name().toLowerCase().contains("INDIES".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_india);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("IRL".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_ireland);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("KEN".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_kenya);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("NED".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_netherlands);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("NZ".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_newzealand);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("PAK".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_pakistan);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("SCO".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_scotland);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("RSA".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_soutafrica);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("SRI".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_srilanka);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("UAE".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_uae);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("WI".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_westindies);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else if (matches.get(position).getTeam2Name().toLowerCase().contains("ZIM".toLowerCase())) {
                viewHolder.team2Flag.setImageResource(R.drawable.ic_zimbabve);
                viewHolder.tvTeam2Flag.setVisibility(View.GONE);
                viewHolder.team2Flag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.team2Flag.setVisibility(View.GONE);
                viewHolder.tvTeam2Flag.setVisibility(View.VISIBLE);
                viewHolder.tvTeam2Flag.setText(matches.get(position).getTeam2Name());
            }

            // Score is shown as runs slash wickets and overs in parentheses with a leading space.
            // For example, 145, 6 and 20 give "145/6" and " (20)".
            viewHolder.team1Score.setText(matches.get(position).getT1run() + "/" + matches.get(position).getT1wk());
            viewHolder.team1Overs.setText(" (" + matches.get(position).getT1over() + ")");

            viewHolder.team2Score.setText(matches.get(position).getT2run() + "/" + matches.get(position).getT2wk());
            viewHolder.team2Overs.setText(" (" + matches.get(position).getT2over() + ")");

            // Both values are copied from the model unchanged, with no formatting.
            viewHolder.resultText.setText(matches.get(position).getHeader());

            viewHolder.liveMatchNo.setText(matches.get(position).getInfoMsg());
            // The listener gets this adapter and the bound position, which index the matches list
            // as it stands when the row was bound.
            viewHolder.mainLayout.setOnClickListener(new CompletedMatchClickListener(MatchAdapter.this, position));

        }

        /**
         * Reads the size of the shared list on every call, so it follows clears and additions made
         * by the fragment.
         */
        @Override
        public int getItemCount() {
            return matches.size();
        }
    }


}
