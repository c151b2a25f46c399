/*
 * Holds one slide's image address and the address it opens, filled by Gson from the "banner" and
 * "url" keys.
 */
package com.jalnovik.livethoptv.starsport.GETSET;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the dashboard's banner slider, read from the launch asset.
 */
public class BannerAd {
    /**
     * JSON keys are case-sensitive, so "banner" must match the source exactly.
     */
    @SerializedName("banner")
    private String banner;
    @SerializedName("url")
    private String url;

    /**
     * Address of the banner image.
     */
    public String getBanner() {
        return banner;
    }

    /**
     * Address the banner opens when tapped; may be null or empty.
     */
    public String getUrl() {
        return url;
    }
}
