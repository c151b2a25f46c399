/*
 * Stores "no" under "ratee_us" in the match-list activity's preferences, then opens the app's own
 * store details page in a viewer for that link.
 */
package app.live.score.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;

public class RateUsClickListener implements DialogInterface.OnClickListener {

    private final ActivityLiveIPLMatchListActivityLiveIPL activity;

    public RateUsClickListener(ActivityLiveIPLMatchListActivityLiveIPL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.preferences.edit().putString("ratee_us", "no").apply();
        // The page is chosen from getPackageName(), so it always points at whichever package is
        // running.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
