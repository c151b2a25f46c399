/*
 * Carries one catalogue game from Gson's parse to the game screen, filled from the keys named on
 * its fields. The nested Assets and LocalizedText classes are Serializable as well, because the
 * whole object travels in the extra.
 */
package com.jalnovik.livethoptv.starsport.GETSET;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One game of the catalogue. Serializable, with its parts, because it is passed to the game screen
 * as the "game" extra.
 */
public class Game implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable across changes to the fields.
     */
    private final static long serialVersionUID = 6434710079001546278L;
    @SerializedName("url")
    private String url;
    @SerializedName("name")
    private LocalizedText name;
    @SerializedName("description")
    private LocalizedText description;
    @SerializedName("assets")
    private Assets assets;
    /**
     * Boxed, so a missing key leaves it null, and unboxing that null throws.
     */
    @SerializedName("gamePlays")
    private Long gamePlays;
    /**
     * Also boxed and null when absent; read it with a null check before using it as a boolean.
     */
    @SerializedName("isPortrait")
    private Boolean isPortrait;

    /**
     * Address of the game's page.
     */
    public String getUrl() {
        return url;
    }

    public LocalizedText getName() {
        return name;
    }

    public LocalizedText getDescription() {
        return description;
    }

    public Assets getAssets() {
        return assets;
    }

    /**
     * How many times the game has been played.
     */
    public Long getGamePlays() {
        return gamePlays;
    }

    public Boolean getIsPortrait() {
        return isPortrait;
    }

    /**
     * Image addresses: thumb for the catalogue card, wall for the game screen.
     */
    public static class Assets implements Serializable {

        /**
         * Fixed for the same reason as the outer class's serialVersionUID.
         */
        private final static long serialVersionUID = -5891936257555542195L;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("wall")
        private String wall;

        public String getThumb() {
            return thumb;
        }

        public String getWall() {
            return wall;
        }
    }

    /**
     * A text by language; only the English one is read.
     */
    public static class LocalizedText implements Serializable {

        private final static long serialVersionUID = -1659662828899731859L;
        /**
         * Only the "en" key is mapped; Gson skips the other languages.
         */
        @SerializedName("en")
        private String en;

        public String getEn() {
            return en;
        }
    }
}
