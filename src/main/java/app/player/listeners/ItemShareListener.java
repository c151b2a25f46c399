package app.player.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;

import java.io.File;

/**
 * Shares the saved video at position through the system chooser.
 */
public class ItemShareListener implements View.OnClickListener {

    private final ActivityLiveIPLShortPlayer.VideoAdapter adapter;
    private final int position;

    public ItemShareListener(ActivityLiveIPLShortPlayer.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        shareVideo(adapter.player, adapter.player.videoFiles.get(position));
    }

    /**
     * Also used by the vertical player once a clip is saved.
     */
    public static void shareVideo(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // createChooser always shows the picker of apps that accept the send, even when a default
        // app is set.
        activity.startActivity(Intent.createChooser(intent, "Share Video"));
    }
}
