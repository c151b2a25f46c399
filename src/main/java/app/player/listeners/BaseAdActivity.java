/*
 * Superclass that gives ad-carrying screens two helpers. Both only forward the activity and the
 * container to a shared singleton: UnityAdsHelper for the banner, AdsHelper for the promotional
 * row.
 */
package app.player.listeners;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsHelper;
import app.ads.UnityAdsHelper;

/**
 * Base of the screens that carry an ad container. loadBannerAd puts a Unity banner into the
 * container, which shows the promotional row instead when no banner loads; showRowAd puts the
 * promotional row straight away.
 */
public class BaseAdActivity extends AppCompatActivity {

    public void loadBannerAd(Activity activity, LinearLayout adContainer) {
        UnityAdsHelper.getInstance().showBanner(activity, adContainer);
    }

    public void showRowAd(Activity activity, LinearLayout adContainer) {
        AdsHelper.getInstance().showRowAd(activity, adContainer);
    }
}
