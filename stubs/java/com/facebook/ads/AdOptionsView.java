// Stand-in for com.facebook.ads.AdOptionsView (Facebook Audience Network): the ad-choices view of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Empty, unlike the SDK's ad-choices icon.
        super(context);
    }
}
