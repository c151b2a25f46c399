/*
 * On the first info event from a MediaPlayer, hides the player's loading view, sets the media to
 * loop and fades the thumbnail out over 200 ms.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class PlaybackInfoListener implements MediaPlayer.OnInfoListener {

    private final ActivityLiveIPLVerticalPlayer player;
    private final MediaPlayer[] players;
    private final ImageView thumbView;

    public PlaybackInfoListener(ActivityLiveIPLVerticalPlayer player, MediaPlayer[] players,
                                ImageView thumbView) {
        this.player = player;
        this.players = players;
        this.thumbView = thumbView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        player.loadingView.setVisibility(View.GONE);

        // The one-slot array is shared with whoever created this listener, so they can reach the
        // MediaPlayer after this callback fills it.
        players[0] = mp;
        mp.setLooping(true);
        thumbView.animate().alpha(0f).setDuration(200L).start();

        // Returning false reports the info event as not handled.
        return false;
    }
}
