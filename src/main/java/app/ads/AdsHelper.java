/*
 * Holds shared ad state in one lazily created instance and provides ad-related UI: a fallback row
 * that replaces a banner container's content, actions that show a Unity interstitial before
 * opening a web game page in a Custom Tab, and a non-cancellable loading dialog. The dialog and
 * its two text views are kept in fields, so dismissDialog acts on whichever dialog
 * showLoadingDialog created last. AdOption and AdOptions give AdRequest its continuation and
 * marker types.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.jalnovik.livethoptv.starsport.GETSET.Game;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class AdsHelper {
    public ArrayList<Game> games = new ArrayList<>();
    public AlertDialog dialog;
    public TextView timeText, titleText;
    public boolean adsEnabled = true;
    public boolean bannerEnabled = true;
    public boolean nativeEnabled = true;
    public int maxRetries = 3;
    public AdOptions loader;
    public boolean adTurn;
    public boolean interstitialReady = true;
    public int adStatus;
    public static AdsHelper instance;

    public AdsHelper() {
    }

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static AdsHelper getInstance() {
        if (instance == null) {
            instance = new AdsHelper();
        }
        return instance;
    }

    /**
     * Used as the fallback when a Unity banner fails; removing all views first makes the row
     * replace whatever the container held instead of stacking beside it.
     */
    public void showRowAd(Activity activity, LinearLayout adsLayout) {
        View adRow = LayoutInflater.from(activity).inflate(R.layout.row_ads, null, false);
        CardView qurekaGame = adRow.findViewById(R.id.callmyapp);
        qurekaGame.setOnClickListener(v -> openQurekaGame(activity));
        adsLayout.removeAllViews();
        adsLayout.addView(adRow);
    }

    public void openQurekaGame(Activity activity) {
        // The page opens only after the interstitial completes, or at once when none is ready,
        // because showInterstitial then runs the callback immediately.
        UnityAdsHelper.getInstance().showInterstitial(activity, () -> {
            CustomTabsIntent mCustomTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary)).build();
            // Restricts the tab intent to one browser package rather than letting the system
            // choose.
            mCustomTabsIntent.intent.setPackage("com.android.chrome");
            mCustomTabsIntent.launchUrl(activity, Uri.parse("https://play44.qureka.com/"));
        });
    }

    public void openGamezopGame(Activity activity) {
        UnityAdsHelper.getInstance().showInterstitial(activity, () -> {
            CustomTabsIntent mCustomTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary)).build();
            mCustomTabsIntent.intent.setPackage("com.android.chrome");
            mCustomTabsIntent.launchUrl(activity, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
        });
    }

    /**
     * Each call builds a fresh dialog and overwrites dialog, timeText and titleText, so an earlier
     * dialog can no longer be reached by dismissDialog. Any exception while building or showing is
     * printed and swallowed.
     */
    public void showLoadingDialog(Activity activity, String title) {

        try {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.adloader, null);
            this.timeText = dialogView.findViewById(R.id.tvTime);
            titleText = dialogView.findViewById(R.id.title);

            // An empty title keeps the layout's own title text.
            if (!title.equals("")) {
                titleText.setText(title);
            }

            mBuilder.setView(dialogView);
            dialog = mBuilder.create();

            // With both touch-outside and back cancellation off, only dismissDialog closes it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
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

    /**
     * AdOption is what runs once the ad gate lets the user through; AdOptions is an empty marker
     * that AdRequest implements.
     */
    public interface AdOption {
        void onContinue();
    }

    public interface AdOptions {

    }

}
