/*
 * Wraps Unity Ads for a bottom banner and an interstitial, sharing one lazily created instance.
 * showBanner registers UnityAdsListener once, initializes the SDK and loads a 320x50 banner,
 * falling back to AdsHelper's row ad when loading fails. showInterstitial stores a
 * UnityAdsCallback and either shows an ad or, when none is ready, runs the callback at once; for a
 * shown ad the callback runs from the listener's onUnityAdsFinish, and that listener is added only
 * by showBanner.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.jalnovik.livethoptv.starsport.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityAdsHelper {

    /**
     * The single pending completion action; it is cleared after it runs so each one fires once,
     * and a new showInterstitial call replaces it.
     */
    public UnityAdsCallback callback;
    public UnityAdsListener listener;
    public static UnityAdsHelper instance;

    public interface UnityAdsCallback {
        void onComplete();
    }

    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Runs for any finish state, so skipped or errored ads continue the caller's flow just
            // like completed ones.
            if (callback != null) {
                callback.onComplete();
                callback = null;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d("aderror", message);
        }
    }

    public UnityAdsHelper() {
    }

    public static UnityAdsHelper getInstance() {
        if (instance == null) {
            instance = new UnityAdsHelper();
        }
        return instance;
    }

    public void showBanner(Activity activity, LinearLayout view) {
        // The first call adds this helper's listener; later calls reuse it.
        if (listener == null) {
            listener = new UnityAdsListener();
            UnityAds.addListener(listener);
        }
        // Initialization runs on every call with test mode off; only the listener registration is
        // guarded.
        UnityAds.initialize(activity, activity.getString(R.string.unity), false);
        final BannerView bottomBanner = new BannerView(activity, "banner", new UnityBannerSize(320, 50));
        bottomBanner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                // Clears the container first so the banner replaces any earlier banner or fallback
                // row.
                view.removeAllViews();
                view.addView(bottomBanner);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                Log.e("Error", errorInfo.errorMessage);
                AdsHelper.getInstance().showRowAd(activity, view);
            }

            @Override
            public void onBannerClick(BannerView bannerView) {

            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {

            }
        });
        bottomBanner.load();

    }

    public void showInterstitial(Activity activity, UnityAdsCallback callback) {
        this.callback = callback;
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
        } else {
            if (this.callback != null) {
                this.callback.onComplete();
                this.callback = null;
            }
        }
    }

}
