/*
 * Click handler for the play surface. It asks player.videoView for isPlaying on every tap instead
 * of keeping its own flag, so it always acts on whichever VideoView the player holds at that
 * moment.
 */
package app.player.listeners;

import android.view.View;
import android.widget.ImageView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;

/**
 * Toggles the saved-video player between playing and paused, and keeps wasPlaying in step so
 * onResume restarts only a video that was playing.
 */
public class PlayClickListener implements View.OnClickListener {

    private final ActivityLiveIPLShortPlayer player;
    private final ImageView icon;

    public PlayClickListener(ActivityLiveIPLShortPlayer player, ImageView icon) {
        this.player = player;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        if (player.videoView.isPlaying()) {
            // The icon fades in while paused and out while playing, matching the state set on the
            // next line.
            icon.animate().alpha(1.0F).start();
            player.videoView.pause();
            player.wasPlaying = false;
        } else {
            icon.animate().alpha(0.0F).start();
            player.videoView.start();
            player.wasPlaying = true;
        }
    }
}
