// Stand-in for com.unity3d.services.banners.BannerErrorInfo (Unity Ads 3.x): why a banner did not load.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    /**
     * Takes no error code, unlike Unity Ads, whose BannerErrorInfo also carries errorCode.
     */
    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
