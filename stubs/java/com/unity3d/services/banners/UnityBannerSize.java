// Stand-in for com.unity3d.services.banners.UnityBannerSize (Unity Ads 3.x): a banner's size in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {

    /**
     * Width and height are dropped; Unity Ads keeps them for getWidth and getHeight.
     */
    public UnityBannerSize(int width, int height) {
    }
}
