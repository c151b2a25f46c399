/*
 * Turns a JSON array response into PointTable rows and shows them in the point-table activity's
 * RecyclerView through a new PointTableAdapter. The handler writes directly into the activity's
 * pointTables list and binding, so that list is shared state between the two classes. Each
 * overridden success and failure callback dismisses the AdsHelper dialog, so the dialog closes
 * however the request ends.
 */
package app.live.score.listeners;

import com.loopj.android.http.JsonHttpResponseHandler;

import app.ads.AdsHelper;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLPointTableActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Model.PointTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class PointTableResponseHandler extends JsonHttpResponseHandler {

    private final ActivityLiveIPLPointTableActivityLiveIPL activity;

    public PointTableResponseHandler(ActivityLiveIPLPointTableActivityLiveIPL activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        AdsHelper.getInstance().dismissDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AdsHelper.getInstance().dismissDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable
            throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AdsHelper.getInstance().dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

        // Cleared first so a repeated request replaces the rows instead of appending. For a null
        // response the list stays empty and no adapter is set.
        activity.pointTables.clear();

        int i = 0;

        if (response != null) {

            try {

                // getString throws JSONException when any of the six keys is missing. That ends
                // the loop, and the rows parsed before it stay in the list, but no adapter is set.
                // Example: a two-object array with every key present gives two rows and an adapter
                // over both.
                while (i < response.length()) {

                    JSONObject obj = response.getJSONObject(i);

                    PointTable pointTable = new PointTable();

                    pointTable.setTeamName(obj.getString("team_n"));
                    pointTable.setWon(obj.getString("won"));
                    pointTable.setLoss(obj.getString("loss"));
                    pointTable.setTotal_match(obj.getString("match"));
                    pointTable.setPoints(obj.getString("points"));
                    pointTable.setNt_rate(obj.getString("nt_rate"));

                    activity.pointTables.add(pointTable);
                    i++;
                }

                // A fresh adapter is built over the same list instance on every successful
                // response.
                ActivityLiveIPLPointTableActivityLiveIPL.PointTableAdapter adapter =
                        activity.new PointTableAdapter(activity, activity.pointTables);

                activity.binding.recyclerView.setAdapter(adapter);

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        AdsHelper.getInstance().dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AdsHelper.getInstance().dismissDialog();
    }
}
