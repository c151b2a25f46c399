package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one native ad at a time: each loadAd replaces nativeAd, and listener receives either the
 * inflated root view or the error message.
 */
public class NativeAdLoader {

    public NativeAd nativeAd;
    public NativeAdCallback listener;
    public LinearLayout adContainer;

    public static NativeAdLoader instance;

    public interface NativeAdCallback {
        void onLoaded(View view);

        void onFailed(String message);
    }

    public final void loadAd(final Activity activity, String placeId) {

        nativeAd = new NativeAd(activity, placeId);

        // Create listeners for the Native Ad
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors reach the caller only when a listener is set, and no retry happens here.
                if (listener != null)
                    listener.onFailed(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // An ad that is no longer the current one is dropped; the current ad's own load
                // reports for it.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                nativeAd.unregisterView();

                // Create native UI using the ad metadata.
                LayoutInflater inflater = LayoutInflater.from(activity);
                // adView has no parent, so the caller decides where it goes. adContainer takes
                // adView's layout params but is added to it explicitly.
                NativeAdLayout adView = (NativeAdLayout) inflater.inflate(R.layout.native_new_ads, null, false);
                adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_container, adView, false);
                adView.addView(adContainer);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
                // The options view is bound to this ad and to the NativeAdLayout root that hosts
                // it.
                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adView);
                adChoicesContainer.removeAllViews();
                // Clearing first leaves exactly one options view at index 0.
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the button take clicks; media and icon are passed separately
                // below.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adContainer,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);

                // The callback receives the NativeAdLayout root, not adContainer.
                if (listener != null)
                    listener.onLoaded(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Called when a screen is destroyed: unless a newer screen has taken the shared loader over, it
     * is released, so that neither it nor its callback keeps that screen's views.
     */
    public static void release(NativeAdCallback callback) {
        if (instance != null && instance.listener == callback) {
            instance.listener = null;
            instance = null;
        }
    }
}
