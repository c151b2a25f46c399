/*
 * Passes the vertical-player activity reached through the adapter to AdsHelper.openGamezopGame
 * when the view is clicked.
 */
package app.player.listeners;

import android.view.View;

import app.ads.AdsHelper;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class CloseAdClickListener implements View.OnClickListener {

    private final ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter;

    public CloseAdClickListener(ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.getInstance().openGamezopGame(adapter.player);
    }
}
