/*
 * Holds one more-apps tile, filled by Gson from the "name", "logo" and "url" keys. JSON keys are
 * case-sensitive, so they must match the source exactly.
 */
package com.jalnovik.livethoptv.starsport.GETSET;

import com.google.gson.annotations.SerializedName;

/**
 * One tile of the exit screen's more-apps grid, read from the launch asset.
 */
public class MoreAppModel {
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    /**
     * Address of the app's logo image.
     */
    public String getLogo() {
        return logo;
    }

    /**
     * Address the tile opens; may be null or empty.
     */
    public String getUrl() {
        return url;
    }
}
