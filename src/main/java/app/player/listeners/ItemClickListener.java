/*
 * onClick resolves the bound position to a file in the player's videoFiles. It passes that file,
 * with the player as the starting activity, to the static shareToWhatsApp.
 */
package app.player.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;

import java.io.File;

/**
 * Sends the saved video at position to WhatsApp.
 */
public class ItemClickListener implements View.OnClickListener {

    private final ActivityLiveIPLShortPlayer.VideoAdapter adapter;
    private final int position;

    public ItemClickListener(ActivityLiveIPLShortPlayer.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        shareToWhatsApp(adapter.player, adapter.player.videoFiles.get(position));
    }

    /**
     * Also used by the vertical player once a clip is saved.
     */
    public static void shareToWhatsApp(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // setPackage pins the send intent to one app, so no chooser appears. When that app is
        // missing, startActivity throws ActivityNotFoundException, which is caught below and shown
        // as a toast.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
