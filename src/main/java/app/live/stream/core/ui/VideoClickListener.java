package app.live.stream.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.InterstitialManager;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesList;
import com.jalnovik.livethoptv.starsport.Model.VideoModel;

/**
 * Plays the tapped episode or movie in the system's video player once the interstitial closes.
 */
public class VideoClickListener implements View.OnClickListener {
    public final ActivityLiveIPLWebSeriesList.VideoAdapter adapter;
    /**
     * Fixed when the listener is made; it indexes filteredItems at tap time, not at bind time.
     */
    public final int position;

    public VideoClickListener(ActivityLiveIPLWebSeriesList.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Taken at tap time from the list shown now.
        final VideoModel video = adapter.filteredItems.get(position);
        // The context is cast to Activity, so the adapter must hold an Activity for this to work.
        InterstitialManager.getInstance().showAd((Activity) adapter.context, new InterstitialManager.InterstitialCallback() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(video.getVideo()), "video/*");
                adapter.context.startActivity(intent);
            }
        });
    }
}
