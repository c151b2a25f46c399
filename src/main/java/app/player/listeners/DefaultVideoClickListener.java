package app.player.listeners;

import android.util.Log;
import android.view.View;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class DefaultVideoClickListener implements View.OnClickListener {

    private final ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter;
    private final int position;

    public DefaultVideoClickListener(ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter,
                                     int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.player.videoUrl = adapter.player.videoItems.get(position).getVideo();
        adapter.player.videoName = adapter.player.videoItems.get(position).getName();

        String lastSegment =
                adapter.player.videoUrl.substring(adapter.player.videoUrl.lastIndexOf("/") + 1);

        // Takes the last path segment up to its first dot, so a URL ending in abc.mp4 gives abc. A
        // segment without a dot is taken whole.
        String videoId = lastSegment.replaceFirst("\\..*", "");

        Log.e("res", videoId);
        // The item name set above is replaced by this id. An empty type is used for this click
        // path.
        adapter.player.videoName = videoId;
        adapter.player.videoType = "";
        adapter.player.downloadVideo();
    }
}
