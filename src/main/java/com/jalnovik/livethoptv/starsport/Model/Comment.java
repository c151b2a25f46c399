/*
 * Holds one entry of a "comments" array that Gson fills by JSON key, pairing the text under
 * "commantry" with its over and run values and the mid and inid numbers.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {

    private final static long serialVersionUID = -3767291807107097739L;
    /**
     * Each Integer field stays null when its key is absent, so unboxing a getter's result into an
     * int then throws NullPointerException; a value that is not a whole number makes Gson fail the
     * parse.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("over")
    private Integer over;
    @SerializedName("run")
    private Integer run;
    @SerializedName("commantry")
    private String commantry;
    @SerializedName("mid")
    private Integer mid;
    @SerializedName("inid")
    private Integer inid;

    public String getCommantry() {
        return commantry;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInid() {
        return inid;
    }

    public Integer getMid() {
        return mid;
    }

    public Integer getOver() {
        return over;
    }

    public Integer getRun() {
        return run;
    }

    public void setCommantry(String commantry) {
        this.commantry = commantry;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInid(Integer inid) {
        this.inid = inid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setOver(Integer over) {
        this.over = over;
    }

    public void setRun(Integer run) {
        this.run = run;
    }


}
