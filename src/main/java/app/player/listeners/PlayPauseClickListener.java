/*
 * Toggles the player's VideoView between playing and paused, and keeps the activity's playing flag
 * and play-icon fade in step.
 */
package app.player.listeners;

import android.view.View;
import android.widget.ImageView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class PlayPauseClickListener implements View.OnClickListener {

    private final ActivityLiveIPLVerticalPlayer player;
    private final ImageView icon;

    public PlayPauseClickListener(ActivityLiveIPLVerticalPlayer player, ImageView icon) {
        this.player = player;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {

        // When pausing, the shared play icon fades in and the passed icon's animation is cleared.
        // When resuming, the play icon fades out.
        if (player.videoView.isPlaying()) {

            player.playIcon.animate().alpha(1.0F).start();
            player.videoView.pause();
            icon.clearAnimation();
            player.playing = false;

        } else {

            player.playIcon.animate().alpha(0.0F).start();
            player.videoView.start();
            player.playing = true;

        }
    }
}
