/*
 * Hides the vertical player's loading view when its media is prepared. For the short player, the
 * stored player is null and preparing does nothing.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    private final ActivityLiveIPLVerticalPlayer player;

    public PlayerPreparedListener(ActivityLiveIPLVerticalPlayer player) {
        this.player = player;
    }

    /**
     * The saved-video player has no loading view, so there is nothing to hide.
     */
    public PlayerPreparedListener(ActivityLiveIPLShortPlayer player) {
        this.player = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Null only when the short-player constructor was used.
        if (player != null)
            player.loadingView.setVisibility(View.GONE);
    }
}
