/*
 * Holds one clip's title, uploader, images, clip address and like flag. With no @SerializedName,
 * Gson uses the field names themselves as JSON keys, so renaming a field stops saved favourites
 * from loading into it.
 */
package com.jalnovik.livethoptv.starsport.GETSET;

import java.io.Serializable;

/**
 * One short video of a feed. Lists of these go to the player as a Serializable extra and are
 * kept as Gson JSON under MyFave in the Like preferences, so every field is plain data.
 */
public class Videoitem implements Serializable {

    /**
     * A fixed serialVersionUID keeps the Serializable form stable across changes to the fields.
     */
    private final static long serialVersionUID = -6148905591491915393L;

    /**
     * Read through getName and written through setTitle, yet stored under the JSON key "title".
     */
    private String title;
    private String userimage;
    private String user;
    private String image;
    /**
     * Address of the clip. Favourites are matched on it, ignoring case.
     */
    private String video;
    /**
     * Decides which heart the player draws for this item.
     */
    private boolean like;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The item's name is its title.
     */
    public String getName() {
        return title;
    }

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
