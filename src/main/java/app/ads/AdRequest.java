package app.ads;

import android.app.Activity;

/**
 * Keeps the activity and the option array reference exactly as passed.
 */
public class AdRequest implements AdsHelper.AdOptions {
    public final Activity activity;
    public final AdsHelper.AdOption[] options;

    public AdRequest(final AdsHelper helper, Activity activity, AdsHelper.AdOption[] options) {
        this.activity = activity;
        this.options = options;
    }

}
