/*
 * Shows a Facebook Audience Network interstitial behind a non-cancellable "Showing Ads..." dialog
 * and then runs one caller-supplied InterstitialCallback, with a 30-second cooldown. showAd stores
 * the callback, builds the dialog, replaces any previous InterstitialAd and starts a load. The
 * listener shows the ad once loaded, closes the dialog when it is displayed, and on dismissal or
 * error runs the callback once, sets canShow to false and posts an InterstitialResetTask that sets
 * it back after 30000 ms. While canShow is false, showAd delegates to UnityAdsHelper's
 * interstitial instead.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jalnovik.livethoptv.starsport.R;

public class InterstitialManager {
    /**
     * False during the cooldown after a Facebook interstitial is dismissed or fails to load; only
     * InterstitialResetTask sets it back to true.
     */
    public boolean canShow = true;
    public AlertDialog dialog;
    /**
     * Holds at most one pending callback; every path nulls it after running it so it runs once,
     * and a new showAd call replaces one that has not run yet.
     */
    public InterstitialCallback callback;
    public InterstitialAd interstitialAd;

    public static InterstitialManager instance;

    public interface InterstitialCallback {

        void onClosed();
    }


    public InterstitialManager() {

    }

    public static InterstitialManager getInstance() {
        if (instance == null)
            instance = new InterstitialManager();
        return instance;
    }

    public void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showAd(Activity activity, InterstitialCallback callback) {
        this.callback = callback;

        // Cooldown path: no dialog is shown here, and the stored callback runs when the Unity
        // interstitial finishes or immediately if Unity has none ready.
        if (!canShow) {
            UnityAdsHelper.getInstance().showInterstitial(activity, () -> {
                try {
                    if (this.callback != null) {
                        this.callback.onClosed();
                        this.callback = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            return;
        }

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.adloader, null);
        TextView titleText = dialogView.findViewById(R.id.title);
        titleText.setText("Showing Ads...");
        mBuilder.setView(dialogView);
        dialog = mBuilder.create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Releases the ad from the previous call before the field is overwritten; a failure here
        // is printed and the new load still proceeds.
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstial));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("FB", "Interstitial ad displayed.");
                // The dialog only covers the wait for the load, so it closes as soon as the ad
                // appears.
                dismissDialog();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FB", "Interstitial ad dismissed.");
                try {
                    if (InterstitialManager.this.callback != null) {
                        InterstitialManager.this.callback.onClosed();
                        InterstitialManager.this.callback = null;
                    }
                    // Starts the cooldown: for the next 30000 ms, showAd routes to Unity instead
                    // of loading another Facebook ad.
                    canShow = false;
                    new Handler().postDelayed(new InterstitialResetTask(InterstitialManager.this), 30000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FB", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A load error is handled like a dismissal so the caller's flow continues:
                // callback once, the same cooldown, and the dialog is closed here since no ad was
                // displayed to close it.
                try {
                    if (InterstitialManager.this.callback != null) {
                        InterstitialManager.this.callback.onClosed();
                        InterstitialManager.this.callback = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                canShow = false;
                new Handler().postDelayed(new InterstitialResetTask(InterstitialManager.this), 30000);
                dismissDialog();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FB", "Interstitial ad is loaded and ready to be displayed!");
                try {
                    // The ad is shown as soon as it loads; nothing is preloaded, so each showAd
                    // waits for a full load behind the dialog.
                    interstitialAd.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FB", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FB", "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

}
