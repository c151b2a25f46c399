/*
 * Drives the vertical player from page-change events. Init and selection both mark the activity
 * initialized and call setupPlayer, while release stops the video on a neighbouring page and
 * resets its overlay.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;
import com.jalnovik.livethoptv.starsport.GETSET.OnViewPagerListener;
import com.jalnovik.livethoptv.starsport.R;

public class PlayerPageListener implements OnViewPagerListener {

    private final ActivityLiveIPLVerticalPlayer player;

    public PlayerPageListener(ActivityLiveIPLVerticalPlayer player) {
        this.player = player;
    }

    @Override
    public void onInitComplete() {
        player.initialized = true;
        Log.e("ViewPagerActivity", "onInitComplete");
        player.setupPlayer();
    }

    @Override
    public void onPageRelease(boolean isNext,int position) {
        Log.e("ViewPagerActivity","释放位置:"+position+" 下一页:"+isNext);
        int index;
        // Example: a forward release (isNext true) resets pageContainer child 0, and a backward
        // release resets child 1.
        if (isNext) {
            index = 0;
        } else {
            index = 1;
        }

        View itemView = player.pageContainer.getChildAt(index);
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView playIcon = itemView.findViewById(R.id.img_play);
        // Stopping playback frees that page's player before another page starts.
        videoView.stopPlayback();




        // The thumbnail is shown again over the stopped video and its play icon is hidden.
        imgThumb.animate().alpha(1f).start();
        playIcon.animate().alpha(0f).start();
    }

    /**
     * 页面选中
     * @param position 索引
     * @param isBottom 是否是滑动到底部
     */
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // The loading view is shown before setupPlayer. PlaybackInfoListener and
        // PlayerPreparedListener hide it again once the media reports progress.
        player.loadingView.setVisibility(View.VISIBLE);
        player.initialized = true;
        Log.e("ViewPagerActivity","选中位置:"+position+"  是否是滑动到底部:"+isBottom);
        player.playIcon.animate().alpha(0f).start();
        player.setupPlayer();
    }
}
