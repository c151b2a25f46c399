/*
 * Info listener for the saved-video player's MediaPlayer. It writes the player into slot 0 of an
 * array supplied by the caller, a one-element holder shared with that caller.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;

/**
 * On any info event this stores the player in slot 0 of the shared array, enables looping and
 * fades out the thumbnail. The saved-video player has no loading view to hide.
 */
public class PlayerInfoListener implements MediaPlayer.OnInfoListener {

    private final MediaPlayer[] players;
    private final ImageView thumbView;

    public PlayerInfoListener(ActivityLiveIPLShortPlayer player, MediaPlayer[] players,
                              ImageView thumbView) {
        this.players = players;
        this.thumbView = thumbView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Every info event, whatever its what code, repeats these steps. After the first, the
        // looping flag and zero alpha are already set, so nothing visible changes.
        players[0] = mp;
        mp.setLooping(true);
        thumbView.animate().alpha(0f).setDuration(200L).start();
        // Returning false reports the event as not handled.
        return false;
    }
}
