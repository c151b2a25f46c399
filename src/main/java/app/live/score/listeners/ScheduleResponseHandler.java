/*
 * Turns a JSON array of matches into SecheduleIpl items and shows them in the schedule activity's
 * RecyclerView through a new ScheduleAdapter. It fills the activity's shared matches list and
 * binding directly. Every overridden success and failure callback dismisses the AdsHelper dialog.
 */
package app.live.score.listeners;

import com.loopj.android.http.JsonHttpResponseHandler;

import app.ads.AdsHelper;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLScheduleActivityLiveIPLList;
import com.jalnovik.livethoptv.starsport.Model.SecheduleIpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class ScheduleResponseHandler extends JsonHttpResponseHandler {

    private final ActivityLiveIPLScheduleActivityLiveIPLList activity;

    public ScheduleResponseHandler(ActivityLiveIPLScheduleActivityLiveIPLList activity) {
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

        // Cleared before parsing so each response replaces the schedule. A null response leaves it
        // empty and sets no adapter.
        activity.matches.clear();

        int i = 0;

        if (response != null) {

            try {

                // Each object needs all five keys, with their exact capitalisation ("Matchdate",
                // "matchvenue" and so on). If one is missing, getString throws and the loop stops:
                // the items read so far stay in matches, but no adapter is attached. Example: a
                // three-object array with every key gives three items shown.
                while (i < response.length()) {

                    JSONObject obj = response.getJSONObject(i);

                    SecheduleIpl secheduleIpl = new SecheduleIpl();

                    secheduleIpl.setMatchdate(obj.getString("Matchdate"));
                    secheduleIpl.setMatchesTeam(obj.getString("MatchesTeam"));
                    secheduleIpl.setMatchTime(obj.getString("MatchTime"));
                    secheduleIpl.setMatchvenue(obj.getString("matchvenue"));
                    secheduleIpl.setMatchwinner(obj.getString("matchwinner"));

                    activity.matches.add(secheduleIpl);
                    i++;
                }

                // A new adapter is made over the same matches list on every successful array
                // response.
                ActivityLiveIPLScheduleActivityLiveIPLList.ScheduleAdapter adapter =
                        activity.new ScheduleAdapter(activity, activity.matches);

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
