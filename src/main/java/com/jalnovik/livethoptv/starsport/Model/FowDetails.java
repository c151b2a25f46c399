/*
 * Holds the single "fowDetails" object that LiveScore parses. It has a player's pid, pName, pRun
 * and pBall alongside runs, overs and the mid and inid numbers. Gson fills it by JSON key, and any
 * field whose key is absent stays null.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FowDetails implements Serializable {

    private final static long serialVersionUID = 3120811274446333791L;
    @SerializedName("id")
    private Integer id;
    @SerializedName("pid")
    private Integer pid;
    @SerializedName("runs")
    private Integer runs;
    /**
     * Kept as a String, unlike runs, so Gson stores whatever text arrives here, while for the
     * Integer fields a value that is not a whole number makes the parse fail.
     */
    @SerializedName("overs")
    private String overs;
    @SerializedName("pName")
    private String pName;
    @SerializedName("pRun")
    private Integer pRun;
    @SerializedName("pBall")
    private Integer pBall;
    @SerializedName("mid")
    private Integer mid;
    @SerializedName("inid")
    private Integer inid;

    public Integer getId() {
        return id;
    }

    public Integer getInid() {
        return inid;
    }

    public Integer getMid() {
        return mid;
    }

    public String getOvers() {
        return overs;
    }

    public Integer getPBall() {
        return pBall;
    }

    public String getPName() {
        return pName;
    }

    public Integer getPRun() {
        return pRun;
    }

    public Integer getPid() {
        return pid;
    }

    /**
     * Unboxing this into an int throws NullPointerException when "runs" was missing.
     */
    public Integer getRuns() {
        return runs;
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

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPBall(Integer pBall) {
        this.pBall = pBall;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public void setPRun(Integer pRun) {
        this.pRun = pRun;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }
}
