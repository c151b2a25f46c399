/*
 * Handles replies to upcoming-match requests for the shared fragment. Entries under
 * matches.NOTSTARTED become MatchHomeModel objects appended to fragment.matches, then the adapter
 * is notified. An empty page clears canLoadMore. Every path hides the progress bar, and every
 * error path also stops the refresh indicator and puts a fixed "No Match Found" adapter on the
 * list.
 */
package app.studio.listeners;

import android.util.Log;
import android.view.View;

import app.cricket.ui.NoInternetAdapter;

import com.loopj.android.http.JsonHttpResponseHandler;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCricketFragment;
import com.jalnovik.livethoptv.starsport.Model.MatchHomeModel;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CricketMatchesHandler extends JsonHttpResponseHandler {
    /**
     * Shared with the scroll and refresh listeners, which read and reset offset and canLoadMore on
     * this same instance.
     */
    public final LiveIPLCricketFragment fragment;

    public CricketMatchesHandler(LiveIPLCricketFragment fragment, String message) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            if (response.has("matches")) {
                JSONObject json = response.getJSONObject("matches");
                // Only the "NOTSTARTED" array is read; any other status arrays in the reply are
                // ignored.
                if (json.has("NOTSTARTED")) {
                    JSONArray array = json.getJSONArray("NOTSTARTED");
                    // An empty page stops further scroll loads, and a non-empty one allows them
                    // again.
                    if (array.length() <= 0) {
                        fragment.canLoadMore = false;
                    } else {
                        fragment.canLoadMore = true;
                    }
                    for (int i = 0; i < array.length(); i++) {
                        MatchHomeModel match = new com.google.gson.Gson().fromJson(array.getJSONObject(i).toString(), MatchHomeModel.class);
                        Log.e("Id", "" + match.getId());
                        // Appends across pages, so the list keeps growing until a refresh path
                        // clears it elsewhere.
                        fragment.matches.add(match);
                    }
                }
                // The test is on the accumulated list, not on this page.
                if (fragment.matches.size() <= 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.matchesList.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                    // tell the list that its data has changed
                    fragment.matchesList.getAdapter().notifyDataSetChanged();
                }
                fragment.swipeRefresh.setRefreshing(false);
                fragment.progressBar.setVisibility(View.GONE);
            }
            // Reached even without a "matches" key, so the bar is always hidden after an object
            // reply.
            fragment.progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.progressBar.setVisibility(View.GONE);
            fragment.swipeRefresh.setRefreshing(false);
            // A malformed entry replaces the list adapter, so matches already loaded are no longer
            // shown.
            fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }
}
