/*
 * Passes the vertical-player activity from the adapter to AdsHelper.openQurekaGame on each click.
 */
package app.player.listeners;

import android.view.View;

import app.ads.AdsHelper;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class OpenAdClickListener implements View.OnClickListener {

    private final ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter;

    public OpenAdClickListener(ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.getInstance().openQurekaGame(adapter.player);
    }
}
