/*
 * Links the pager's events to ActivityLiveIPLShortPlayer. The first layout and every selected page
 * call setupVideoPlayer and set wasPlaying. The page scrolled away from stops its VideoView and
 * gets its thumbnail back.
 */
package app.player.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;
import com.jalnovik.livethoptv.starsport.GETSET.OnViewPagerListener;
import com.jalnovik.livethoptv.starsport.R;

/**
 * Pager callbacks for the saved-video player: the page shown plays, the page left stops.
 */
public class PageChangeListener implements OnViewPagerListener {

    private final ActivityLiveIPLShortPlayer player;

    public PageChangeListener(ActivityLiveIPLShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onInitComplete() {
        player.setupVideoPlayer();
        // Set only now that setupVideoPlayer has assigned videoView, which onResume restarts.
        player.wasPlaying = true;
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Moving on releases child 0, moving back releases child 1.
        View itemView = player.recyclerView.getChildAt(isNext ? 0 : 1);
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        // stopPlayback ends that page's video. The thumbnail then fades back to alpha 1 and the
        // play icon to 0, the look of a page not yet playing.
        videoView.stopPlayback();
        imgThumb.animate().alpha(1f).start();
        imgPlay.animate().alpha(0f).start();
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        player.setupVideoPlayer();
        player.wasPlaying = true;
    }
}
