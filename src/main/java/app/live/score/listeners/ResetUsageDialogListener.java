/*
 * Sets the stored "app_used" count back to 0 in the match-list activity's preferences on any
 * dialog button click. The change is written with apply().
 */
package app.live.score.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;

public class ResetUsageDialogListener implements DialogInterface.OnClickListener {

    private final ActivityLiveIPLMatchListActivityLiveIPL activity;

    public ResetUsageDialogListener(ActivityLiveIPLMatchListActivityLiveIPL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("app_used", 0);
        editor.apply();
    }
}
