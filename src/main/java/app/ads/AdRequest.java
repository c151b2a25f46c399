package app.ads;

import android.app.Activity;

/**
 * Keeps the activity and the option array reference exactly as passed.
 */
public class AdRequest implements AdsHelper.AdOptions, InterstitialManager.InterstitialCallback {
    public final Activity activity;
    public final AdsHelper.AdOption[] options;

    public AdRequest(final AdsHelper helper, Activity activity, AdsHelper.AdOption[] options) {
        this.activity = activity;
        this.options = options;
    }

    // Runs the continuation once the interstitial closes or fails; options[0] is cleared after use,
    // so it runs only once.
    @Override
    public void onClosed() {
        if (!activity.isFinishing() && options[0] != null) {
            options[0].onContinue();
            options[0] = null;
        }
    }

}
