/*
 * Fetches the list of not-started cricket matches and shows it in a pull-to-refresh RecyclerView,
 * one row per match with team flags and a start-time label. loadMatches posts to a URL built from
 * the native LiveUrl() string plus an offset, reads the "matches" → "NOTSTARTED" array with Gson
 * into MatchHomeModel objects, and hands the fragment's own matches list to a fresh inner
 * MatchAdapter. A load starts from onResume or setUserVisibleHint, but only when the VPN check
 * returns false. The fragment is also handed to the refresh and scroll listeners. The response
 * callbacks use emptyView, swipeRefresh, progressBar and matchesList, which onViewCreated sets,
 * and a ProgressDialog built on the activity field, which onCreate sets.
 */
package com.jalnovik.livethoptv.starsport.Frgment.SportCricket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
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

import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import app.ads.VpnChecker;
import app.cricket.ui.NoInternetAdapter;
import app.studio.listeners.CricketMatchClickListener;
import app.studio.listeners.CricketEndlessScrollListener;
import app.studio.listeners.CricketRefreshListener;
import app.studio.listeners.CricketScrollListener;

import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Model.MatchHomeModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class LiveIPLCricketFragment extends Fragment
{
    static {
        // Runs once when the class is initialised, so the native LiveUrl method is bound before
        // any load; if the library cannot be loaded, System.loadLibrary throws
        // UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("native-lib");
    }

    /**
     * Made visible only when a successful object response yields zero matches, and hidden when it
     * yields at least one.
     */
    public TextView emptyView;
    /**
     * Null until the first successful object response; after that it is replaced by a new
     * MatchAdapter on every such response, which is why the notify call in loadMatches checks it
     * for null first.
     */
    public LiveIPLCricketFragment.MatchAdapter adapter;
    /**
     * Context for the loading dialog; set by the one-argument constructor and then overwritten in
     * onCreate with the hosting activity.
     */
    public ActivityLiveIPLMatchListActivityLiveIPL activity;
    /**
     * The same list object is passed to every MatchAdapter, so clearing or filling it here changes
     * what the attached adapter reports.
     */
    public List<MatchHomeModel> matches = new ArrayList<>();
    public RecyclerView matchesList;
    public ProgressBar progressBar;
    /**
     * Appended to the request URL; loadMatches sets it back to 0 before every request.
     */
    public int offset = 0;
    /**
     * Set back to true at the start of every loadMatches call.
     */
    public boolean canLoadMore = true;
    public SharedPreferences preferences;
    public SwipeRefreshLayout swipeRefresh;

    // Base URL of the match list, supplied by the native library
    public static native String LiveUrl();

    /**
     * Used when the system recreates the fragment; onCreate then takes the activity.
     */
    public LiveIPLCricketFragment()
    {
    }

    /**
     * Keeps the given activity, but onCreate replaces this value with the result of getActivity().
     */
    public LiveIPLCricketFragment(ActivityLiveIPLMatchListActivityLiveIPL activity)
    {
        this.activity = activity;
    }

    /**
     * The fragment_cricket layout must contain the noContentFound, swipeToRefresh, progressBar and
     * matchesListView ids that onViewCreated looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, so the returned view is not yet attached to container.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_cricket, container, false);

        Log.e("on created view", "c");
        return  rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Matches load here only when the VPN check returns false and getUserVisibleHint() is true; if either fails,
        // nothing is requested.
        if (!VpnChecker.getInstance().checkVpn(getActivity()))
        {
            if (this.getUserVisibleHint())
            {
                // Passing false shows the modal "Loading..." dialog instead of the swipe-refresh
                // spinner.
                loadMatches(false);
            }
        }
    }

    /**
     * Sets the view fields that loadMatches' callbacks dereference later, so a response handled
     * before this has run would find them unset.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState)
    {
        Log.e("on view created", "c");
        emptyView = rootView.findViewById(R.id.noContentFound);
        // Private preferences file shared by name with any other code that opens
        // "livescore_preferences".
        preferences = this.getActivity().getSharedPreferences("livescore_preferences", Context.MODE_PRIVATE);
        swipeRefresh = rootView.findViewById(R.id.swipeToRefresh);
        swipeRefresh.setOnRefreshListener(new CricketRefreshListener(LiveIPLCricketFragment.this));
        // Counts how many times this view has been created. Example: a stored 4 becomes 5, and
        // apply() writes it in the background without blocking.
        int numberOfUses = preferences.getInt("ads_used", 0) + 1;
        preferences.edit().putInt("ads_used", numberOfUses).apply();
        progressBar = rootView.findViewById(R.id.progressBar);
        matchesList = rootView.findViewById(R.id.matchesListView);
        // Tells the RecyclerView that changes to the items do not change its own size, so it can
        // skip a full relayout when the data changes.
        this.matchesList.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column, so the rows stack like a plain
        // vertical list.
        final GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 1);
        this.matchesList.setLayoutManager(layoutManager);
        // The endless-scroll listener receives both the fragment and this layout manager.
        CricketEndlessScrollListener endlessScroll=new CricketEndlessScrollListener(LiveIPLCricketFragment.this,layoutManager);

        this.matchesList.addOnScrollListener(endlessScroll);
        // Both scroll listeners stay attached and each gets every scroll event; this one is also
        // given the swipe-refresh layout.
        this.matchesList.addOnScrollListener(new CricketScrollListener(LiveIPLCricketFragment.this,swipeRefresh));

    }

    /**
     * Called with true when the fragment becomes the visible page; it loads only then, and only
     * when the VPN check returns false.
     */
    @Override
    public void setUserVisibleHint(boolean reload)
    {
        // needsReload becomes false only if the second checkVpn call returns true; otherwise
        // loadMatches runs.
        boolean needsReload = true;
        super.setUserVisibleHint(reload);
        Log.e("prediction , ", "" + reload);
        if (reload && !VpnChecker.getInstance().checkVpn(this.getActivity()))
        {
            if (VpnChecker.getInstance().checkVpn(this.getActivity()))
            {
                needsReload=false;
            }
            if(needsReload)
            {
                loadMatches(false);
            }
        }
    }

    /**
     * With willReload true, the swipe-refresh spinner indicates progress; with false, a modal
     * dialog does. Every response callback dismisses the dialog and stops the spinner, so either
     * indicator ends however the request finishes.
     */
    public void loadMatches(boolean willReload)
    {
        // The list is replaced by its first page, so paging starts again from there.
        offset = 0;
        canLoadMore = true;
        if(willReload)
        {
            swipeRefresh.setRefreshing(true);
        }
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        // A non-cancelable dialog cannot be dismissed by the user, so the screen stays blocked
        // until one of the callbacks below dismisses it.
        progressDialog.setCancelable(false);
        if(!willReload)
        {
            progressDialog.show();
        }
        // Taken once per request and sent as milliseconds since the epoch in the "date" header.
        Date now = Calendar.getInstance().getTime();
        AsyncHttpClient client = new AsyncHttpClient();
        // 100000 ms is a 100-second timeout.
        client.setTimeout(100000);
        // Every request carries three headers: "tk", "date" and "app".
        client.addHeader("tk",  "3Vm7pwScPaJoEMcubHSfbcAVaA6ghIOZHV1WirIWfik=");
        client.addHeader("date", String.valueOf(now.getTime()));
        client.addHeader("app","YOUR_APP_ID");

        // The offset is appended straight onto the native string, so that string must end exactly
        // where the number belongs. The first page appends "0&limit=10".
        String match_url = LiveUrl()  + this.offset + "&limit=" + 10;
        // A POST with no body. JsonHttpResponseHandler calls the onSuccess or onFailure overload
        // that matches how the body parsed: as a JSON object, a JSON array, or raw text.
        client.post(match_url, new JsonHttpResponseHandler()
        {
            // Used when the body could not be read as JSON. Like the two overloads after it, it
            // clears both progress indicators and replaces the list's adapter with a
            // NoInternetAdapter showing "No Match Found". The adapter field still points to the
            // last MatchAdapter.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable)
            {
                super.onFailure(statusCode, headers, responseString, throwable);
                progressDialog.dismiss();
                LiveIPLCricketFragment.this.swipeRefresh.setRefreshing(false);
                LiveIPLCricketFragment.this.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
                LiveIPLCricketFragment.this.progressBar.setVisibility(View.GONE);
            }

            // Used for an error response whose body is a JSON array; it takes the same steps as
            // the text variant.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONArray errorResponse)
            {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                progressDialog.dismiss();
                LiveIPLCricketFragment.this.swipeRefresh.setRefreshing(false);
                LiveIPLCricketFragment.this.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
                LiveIPLCricketFragment.this.progressBar.setVisibility(View.GONE);
            }

            // Used for an error response whose body is a JSON object; it takes the same steps and
            // hides the progress bar.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONObject errorResponse)
            {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                LiveIPLCricketFragment.this.progressBar.setVisibility(View.GONE);
                progressDialog.dismiss();
                LiveIPLCricketFragment.this.swipeRefresh.setRefreshing(false);
                LiveIPLCricketFragment.this.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
                LiveIPLCricketFragment.this.progressBar.setVisibility(View.GONE);
            }

            // A top-level array is not read at all: only the indicators are cleared, and the
            // current list and adapter stay as they were.
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONArray response)
            {
                LiveIPLCricketFragment.this.progressBar.setVisibility(View.GONE);
                LiveIPLCricketFragment.this.swipeRefresh.setRefreshing(false);
                progressDialog.dismiss();
            }

            // The only path that fills the list.
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response)
            {

                JSONArray notstarted;
                try
                {
                    // The list is cleared before parsing, so each successful response replaces the
                    // whole list instead of appending a page to it; the adapter showing it is told.
                    LiveIPLCricketFragment.this.matches.clear();
                    if (adapter != null)
                    {
                        adapter.notifyDataSetChanged();
                    }
                    // Without a "matches" key, the list stays cleared, the adapter already
                    // attached now has zero rows, and emptyView is left as it was.
                    if(response.has("matches"))
                    {
                        JSONObject matchesByStatus=response.getJSONObject("matches");
                        // If "NOTSTARTED" is absent, the loop is skipped and the list stays empty,
                        // so the code below shows emptyView.
                        if(matchesByStatus.has("NOTSTARTED"))
                        {
                            notstarted = matchesByStatus.getJSONArray("NOTSTARTED");
                            for (int i = 0; i < notstarted.length(); i++)
                            {
                                JSONObject json = notstarted.getJSONObject(i);
                                // A separate Gson instance is created for each element, and fromJson
                                // maps the element's JSON text onto MatchHomeModel.
                                com.google.gson.Gson gson = new com.google.gson.Gson();

                                MatchHomeModel match = gson.fromJson(json.toString(), MatchHomeModel.class);
                                matches.add(match);
                            }
                        }
                        // A new adapter wraps the same matches list each time, and the adapter
                        // field then points to it.
                        LiveIPLCricketFragment.MatchAdapter matchAdapter = new LiveIPLCricketFragment.MatchAdapter(LiveIPLCricketFragment.this.getActivity(), matches);

                        adapter= matchAdapter;

                        matchesList.setAdapter(adapter);
                        // A size can only be zero here, so this branch means no match was parsed;
                        // the list view is kept visible behind the empty message.
                        if (matches.size() <= 0)
                        {
                            emptyView.setVisibility(View.VISIBLE);
                            matchesList.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            emptyView.setVisibility(View.GONE);
                        }

                        swipeRefresh.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);


                    }
                    // Runs whether or not "matches" was present, so both indicators are cleared on
                    // every successful object response.
                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
                catch (JSONException e)
                {
                    // getJSONObject and getJSONArray throw JSONException when a key holds a value
                    // of another type. The list has already been cleared by then, and the no-match
                    // adapter takes its place.
                    e.printStackTrace();
                    progressDialog.dismiss();
                    LiveIPLCricketFragment.this.swipeRefresh.setRefreshing(false);
                    LiveIPLCricketFragment.this.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
                    LiveIPLCricketFragment.this.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The cast requires the host to be ActivityLiveIPLMatchListActivityLiveIPL; any other host
     * activity causes a ClassCastException here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = (ActivityLiveIPLMatchListActivityLiveIPL) getActivity();
        setHasOptionsMenu(true);
    }



    /**
     * Binds each MatchHomeModel to a row_upcoming row. It keeps the list reference it is given
     * rather than a copy. As an inner class it also holds a reference to the fragment.
     */
    public class MatchAdapter extends RecyclerView.Adapter
    {
        public Context context;
        public List<MatchHomeModel> matches;

        public MatchAdapter(Context context, List<MatchHomeModel> matches)
        {

            this.context = context;
            this.matches = matches;
            Log.e("ser = ","create Adapter");
        }

        @Override
        public int getItemViewType(int position)
        {
            // Every row reports the same view type, and onCreateViewHolder always builds a MatchViewHolder, so the
            // cast in onBindViewHolder holds for every position.
            int type = 2;
            return type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {

            // Inflated against the parent with attachToRoot false, so the RecyclerView can attach
            // the row itself and the row's layout parameters come from the parent.
            return new LiveIPLCricketFragment.MatchAdapter.MatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upcoming, parent, false));

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            LiveIPLCricketFragment.MatchAdapter.MatchViewHolder mHolder = (LiveIPLCricketFragment.MatchAdapter.MatchViewHolder) holder;


            mHolder.team1NameView.setText(matches.get(position).getTeam1Name());
            mHolder.team2NameView.setText(matches.get(position).getTeam2Name());
            // The name is lowercased and tested for each code in a fixed order, and the first
            // match wins, so earlier codes take precedence. Example: "Pakistan" matches none of
            // the codes before "pak", so it gets the Pakistan flag.
            if(matches.get(position).getTeam1Name().toLowerCase().contains("AFG".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_afghanistan);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("AUS".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_australia);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("BAN".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_bangladesh);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("ENG".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_england);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("IND".toLowerCase()) && !matches.get(position).getTeam1Name().toLowerCase().contains("INDIES".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_india);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("IRL".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_ireland);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("KEN".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_kenya);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("NED".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_netherlands);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("NZ".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_newzealand);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("PAK".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_pakistan);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("SCO".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_scotland);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("RSA".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_soutafrica);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("SRI".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_srilanka);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("UAE".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_uae);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("WI".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_westindies);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam1Name().toLowerCase().contains("ZIM".toLowerCase()))
            {
                mHolder.team1Flag.setImageResource(R.drawable.ic_zimbabve);
                mHolder.team1FlagText.setVisibility(View.GONE);
                mHolder.team1Flag.setVisibility(View.VISIBLE);
            }
            else
            {
                // Every branch sets both the flag's and the text's visibility, because holders are
                // recycled and would otherwise keep the visibility left by a previous row.
                mHolder.team1Flag.setVisibility(View.GONE);
                mHolder.team1FlagText.setVisibility(View.VISIBLE);
                mHolder.team1FlagText.setText(matches.get(position).getTeam1Name());

            }
            // Team 2 goes through the same chain, in the same order, on its own, so the two teams
            // can fall into different branches.
            if(matches.get(position).getTeam2Name().toLowerCase().contains("AFG".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_afghanistan);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("AUS".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_australia);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("BAN".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_bangladesh);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("ENG".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_england);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("IND".toLowerCase()) && !matches.get(position).getTeam2Name().toLowerCase().contains("INDIES".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_india);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("IRL".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_ireland);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("KEN".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_kenya);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("NED".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_netherlands);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("NZ".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_newzealand);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("PAK".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_pakistan);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("SCO".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_scotland);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("RSA".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_soutafrica);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("SRI".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_srilanka);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("UAE".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_uae);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("WI".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_westindies);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else if(matches.get(position).getTeam2Name().toLowerCase().contains("ZIM".toLowerCase()))
            {
                mHolder.team2Flag.setImageResource(R.drawable.ic_zimbabve);
                mHolder.team2FlagText.setVisibility(View.GONE);
                mHolder.team2Flag.setVisibility(View.VISIBLE);
            }
            else
            {
                mHolder.team2Flag.setVisibility(View.GONE);
                mHolder.team2FlagText.setVisibility(View.VISIBLE);
                mHolder.team2FlagText.setText(matches.get(position).getTeam2Name());
            }
            // The model's header text goes in the result slot of the row.
            mHolder.resultView.setText(matches.get(position).getHeader());
            TextView matchNoView = mHolder.matchNoView;
            // new Date(long) treats startTime as milliseconds since the epoch.
            long startTime = matches.get(position).getStartTime();
            Calendar calendar = Calendar.getInstance();
            Date date = new Date(startTime);
            TimeZone timeZone = calendar.getTimeZone();
            // The pattern has the year but no seconds, and it uses the device's default locale; the
            // time zone is the device's current one.
            SimpleDateFormat format = new SimpleDateFormat("EEEE, MMMM d, yyyy, h:mm aa");
            format.setTimeZone(timeZone);
            String dateText = format.format(date);
            // Re-read the displayed time and show it relative to today where possible
            try
            {
                // Parsing the formatted text drops seconds and milliseconds. Example: a start of
                // 19:30:45 comes back as 19:30:00 on the same day. Only the hour and minute reach
                // the "h:mm aa" output.
                dateText = formatDate(format.parse(dateText).getTime());
            }
            catch (ParseException e)
            {
                // If parsing fails, the full "EEEE, MMMM d, yyyy, h:mm aa" text from the line above is
                // shown unchanged.
                e.printStackTrace();
            }
            matchNoView.setText(dateText);
            // The listener receives this adapter and the position captured at bind time, not a
            // live position.
            mHolder.mainLayout.setOnClickListener(new CricketMatchClickListener(this,position));
        }



        @Override
        public int getItemCount()
        {
            // Reads the shared list's current size, so after loadMatches clears the list and
            // notifies, the adapter reports zero rows.
            return this.matches.size();
        }

        /**
         * The year and the day of the year are compared. If both are equal, the result is
         * "Today h:mm aa"; if the current day is exactly one greater in the same year, the result
         * is "Yesterday h:mm aa". Example: on
         * the 10th, an input on the 9th at 19:30 gives "Yesterday 7:30 PM". Every other case, in
         * the same year or not, gives "dd-MMMM", such as "05-March".
         */
        public String formatDate(long timestamp)
        {
            Calendar cInput = Calendar.getInstance();
            cInput.setTimeInMillis(timestamp);
            Calendar cCurrent = Calendar.getInstance();
            if (cCurrent.get(Calendar.YEAR) == cInput.get(Calendar.YEAR) && cCurrent.get(Calendar.DAY_OF_YEAR) == cInput.get(Calendar.DAY_OF_YEAR))
            {
                return "Today " + DateFormat.format("h:mm aa", cInput);
            } else if (cCurrent.get(Calendar.YEAR) == cInput.get(Calendar.YEAR) && cCurrent.get(Calendar.DAY_OF_YEAR) - cInput.get(Calendar.DAY_OF_YEAR) == 1)
            {
                return "Yesterday " + DateFormat.format("h:mm aa", cInput);
            } else if (cCurrent.get(Calendar.YEAR) == cInput.get(Calendar.YEAR))
            {
                return DateFormat.format("dd-MMMM", cInput).toString();
            } else
            {
                return DateFormat.format("dd-MMMM", cInput).toString();
            }
        }

        /**
         * Looks up the row's views once per holder so that binding does not search the row again.
         * If an id is missing from row_upcoming, findViewById returns null and binding fails on
         * that field.
         */
        public class MatchViewHolder extends RecyclerView.ViewHolder
        {
            public TextView team1NameView;
            public TextView team2NameView;
            public TextView matchNoView;
            public TextView resultView;
            public ImageView team1Flag, team2Flag;
            public TextView team1FlagText, team2FlagText;
            public LinearLayout mainLayout;

            public MatchViewHolder(View itemView)
            {
                super(itemView);
                team1NameView = (TextView) itemView.findViewById(R.id.team1_name);
                team2NameView = (TextView) itemView.findViewById(R.id.team2_name);
                matchNoView = (TextView) itemView.findViewById(R.id.live_match_no);
                resultView = (TextView) itemView.findViewById(R.id.live_result_text);
                team1Flag = (ImageView) itemView.findViewById(R.id.team1_flag);
                team2Flag = (ImageView) itemView.findViewById(R.id.team2_flag);
                team1FlagText = (TextView) itemView.findViewById(R.id.tvTeam1Flag);
                team2FlagText = (TextView) itemView.findViewById(R.id.tvTeam2Flag);
                mainLayout=itemView.findViewById(R.id.llMain);
            }
        }
    }
}
