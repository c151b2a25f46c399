/*
 * A read-only entry that Gson fills from the keys name, image and video. It has no setters and no
 * constructor of its own, so nothing in this class changes an instance after parsing, and a key
 * missing from the JSON leaves its getter returning null.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An episode of a web series or a movie: the title shown, its picture and the address of the video
 * it plays. Serializable because lists of it travel as the "data" extra.
 */
public class VideoModel implements Serializable {

    private final static long serialVersionUID = 5941632439150075603L;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("video")
    private String video;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }
}
