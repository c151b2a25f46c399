/*
 * Reads teams from the "data" array of a JSON object response into TeamModel items, adds them to
 * the team-name activity's shared teams list and shows them through a new TeamNameAdapter.
 * Array-shaped bodies and all failures only dismiss the AdsHelper dialog. On the object path the
 * dialog is dismissed before parsing and again after it.
 */
package app.live.score.listeners;

import com.loopj.android.http.JsonHttpResponseHandler;

import app.ads.AdsHelper;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLTeamNameActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Model.TeamModel;

import org.json.JSONArray;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class TeamNameResponseHandler extends JsonHttpResponseHandler {

    private final ActivityLiveIPLTeamNameActivityLiveIPL activity;

    public TeamNameResponseHandler(ActivityLiveIPLTeamNameActivityLiveIPL
                                           activity) {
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
        AdsHelper.getInstance().dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        AdsHelper.getInstance().dismissDialog();

        try {

            // When "data" is absent, no teams are added and no adapter is set.
            if (response.has("data")) {

                JSONArray data = response.getJSONArray("data");

                for (int i = 0; i < data.length(); i++) {

                    JSONObject objData = data.getJSONObject(i);

                    TeamModel team = new TeamModel();

                    // A name equal to "Punjab Kings", ignoring case, is shown as "KINGS XI
                    // PUNJAB". Every other name is kept as sent.
                    if(objData.getString("name").equalsIgnoreCase("Punjab Kings")){
                        team.setTeamName("KINGS XI PUNJAB");
                    }else {
                        team.setTeamName(objData.getString("name"));
                    }

                    team.setCoach(objData.getString("coach"));
                    team.setOwner(objData.getString("owner"));
                    team.setCaptain(objData.getString("captain"));

                    // Teams are appended without clearing the list first, so any entries already
                    // in it stay ahead of these.
                    activity.teams.add(team);
                }

               ActivityLiveIPLTeamNameActivityLiveIPL.TeamNameAdapter adapter =
                        activity.new TeamNameAdapter(activity, activity.teams);

                activity.binding.recyclerView.setAdapter(adapter);

            }
        } catch (Exception e) {
            // Any exception ends parsing, including a missing key or a null response. Teams added
            // before it remain in the list, but no adapter is set.
            e.printStackTrace();
        }

        AdsHelper.getInstance().dismissDialog();
    }
}
