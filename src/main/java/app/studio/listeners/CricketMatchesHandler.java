package app.studio.listeners;

import android.util.Log;
import android.view.View;

import app.cricket.ui.NoInternetAdapter;

import c.g.a.a.h_2;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCricketFragment;
import com.jalnovik.livethoptv.starsport.Model.MatchHomeModel;

import d.a.a.a.e_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses matches.NOTSTARTED into the fragment's list. Every failure callback swaps in a fixed "No
 * Match Found" adapter.
 */
public class CricketMatchesHandler extends h_2 {
    public final LiveIPLCricketFragment fragment;

    /**
     * The message argument is not stored, so the fallback text is always the literal below.
     */
    public CricketMatchesHandler(LiveIPLCricketFragment fragment, String str) {
        this.fragment = fragment;
    }

    @Override
    public void C(int i, e_2[] headerArr, JSONObject jSONObject) {
        try {
            if (jSONObject.has("matches")) {
                JSONObject json = jSONObject.getJSONObject("matches");
                if (json.has("NOTSTARTED")) {
                    JSONArray array = json.getJSONArray("NOTSTARTED");
                    // An empty page clears canLoadMore, which stops CricketEndlessScrollListener
                    // from asking for more.
                    if (array.length() <= 0) {
                        fragment.canLoadMore = false;
                    } else {
                        fragment.canLoadMore = true;
                    }
                    for (int i1 = 0; i1 < array.length(); i1++) {
                        // Each entry is converted from its JSON text into a MatchHomeModel.
                        // Entries are only appended here, never replaced.
                        MatchHomeModel matchList = new c.e.d.e_2().b(array.getJSONObject(i1).toString(), MatchHomeModel.class);
                        Log.e("Id", "" + matchList.getId());
                        fragment.matches.add(matchList);
                    }
                }
                if (fragment.matches.size() <= 0) {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.matchesList.setVisibility(View.VISIBLE);
                } else {
                    // tell the list that its data has changed
                    fragment.adapter.a.a();
                }
                // These two indicators are reset only when the response has "matches". The
                // progress bar is hidden again below either way.
                fragment.swipeRefresh.setRefreshing(false);
                fragment.progressBar.setVisibility(View.GONE);
            }
            fragment.progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A JSON array body is treated like a failure.
     */
    @Override
    public void B(int i, e_2[] headerArr, JSONArray jSONArray) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }

    /**
     * Each failure variant runs the base handling first. It then stops both indicators and
     * replaces the match adapter with the message adapter.
     */
    @Override
    public void x(int i, e_2[] headerArr, String str, Throwable th) {
        super.x(i, headerArr, str, th);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }

    @Override
    public void z(int i, e_2[] headerArr, Throwable th, JSONArray jSONArray) {
        super.z(i, headerArr, th, jSONArray);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }

    @Override
    public void A(int i, e_2[] headerArr, Throwable th, JSONObject jSONObject) {
        super.A(i, headerArr, th, jSONObject);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.matchesList.setAdapter(new NoInternetAdapter("No Match Found"));
    }
}
