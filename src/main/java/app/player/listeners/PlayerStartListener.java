/*
 * Starts the vertical player's VideoView when the ad helper's callback reports completion.
 */
package app.player.listeners;

import app.ads.UnityAdsHelper;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class PlayerStartListener implements UnityAdsHelper.UnityAdsCallback {

    private final ActivityLiveIPLVerticalPlayer player;

    public PlayerStartListener(ActivityLiveIPLVerticalPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
        player.videoView.start();
    }
}
