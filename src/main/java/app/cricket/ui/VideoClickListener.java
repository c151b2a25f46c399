/*
 * Handles a tap on a video card by asking the shared InterstitialManager to show an ad. The player
 * activity is started only from the ad's onClosed callback, carrying the tapped position and the
 * adapter's whole item list.
 */
package app.cricket.ui;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialManager;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter2 adapter;
    public final int position;

    public VideoClickListener(VideoAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        InterstitialManager.getInstance().showAd(adapter.activity, new InterstitialManager.InterstitialCallback() {
            @Override
            public void onClosed() {
                // The ArrayList extra goes through the Serializable putExtra overload, so every
                // Videoitem in it must be serializable for the intent to be delivered.
                adapter.activity.startActivity(
                        new Intent(adapter.activity, ActivityLiveIPLVerticalPlayer.class)
                                .putExtra("position", position)
                                .putExtra("itemsList", adapter.items)
                );

            }
        });
    }
}
