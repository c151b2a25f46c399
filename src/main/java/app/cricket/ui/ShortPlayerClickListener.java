/*
 * Opens the short video player screen and passes only the integer index, under the "position"
 * extra. No file path travels in the intent, so the index is the only link to the chosen video.
 */
package app.cricket.ui;

import android.content.Intent;
import android.view.View;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;

public class ShortPlayerClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public ShortPlayerClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(
            new Intent(adapter.activity, ActivityLiveIPLShortPlayer.class)
                .putExtra("position", position)
        );
    }
}
