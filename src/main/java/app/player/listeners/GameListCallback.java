/*
 * Retrofit callback for the catalogue request. A usable body replaces the shared games list in
 * AdsHelper, and that list then backs a new GameAdapter on the grid. An error status or an empty
 * answer goes through onFailure instead. Both paths dismiss the AdsHelper loading dialog.
 */
package app.player.listeners;

import android.widget.Toast;

import app.ads.AdsHelper;
import app.cricket.ui.GameAdapter;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLGameList;
import com.jalnovik.livethoptv.starsport.GETSET.GameListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the game catalogue: fills the game grid, or shows a short message when the catalogue
 * cannot be had. Either way the loading dialog is dismissed.
 */
public class GameListCallback implements Callback<GameListResponse> {
    public final ActivityLiveIPLGameList activity;

    public GameListCallback(ActivityLiveIPLGameList activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GameListResponse> call, Response<GameListResponse> response) {
        // An error status leaves the body null; it and a body without "games" count as failures.
        GameListResponse body = response.body();
        if (body == null || body.getGames() == null) {
            // Routing through onFailure keeps the dismiss and the toast in one place; a 404, for
            // example, logs "No games in the answer: 404".
            onFailure(call, new IllegalStateException("No games in the answer: " + response.code()));
            return;
        }
        AdsHelper adsHelper = AdsHelper.getInstance();
        adsHelper.dismissDialog();
        // The list is cleared and refilled in place, so any other holder of adsHelper.games sees
        // the new catalogue rather than an appended copy.
        adsHelper.games.clear();
        adsHelper.games.addAll(body.getGames());
        activity.binding.recyclerView.setAdapter(new GameAdapter(activity, adsHelper.games, null));
    }

    @Override
    public void onFailure(Call<GameListResponse> call, Throwable t) {
        t.printStackTrace();
        AdsHelper.getInstance().dismissDialog();
        Toast.makeText(activity, "No Game Found", Toast.LENGTH_SHORT).show();
    }
}
