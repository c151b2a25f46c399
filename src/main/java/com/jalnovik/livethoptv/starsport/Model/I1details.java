/*
 * Holds one set of values that Gson reads by key: over as text, plus run, wk, batTeamId and
 * bowlTeamId, tagged with id, inid and mId. I2details, I3details and I4details are separate types
 * with the same fields and keys, so a key changed here is not changed in them.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class I1details implements Serializable {

    private final static long serialVersionUID = 7104167518925184798L;
    @SerializedName("id")
    private Integer id;
    @SerializedName("inid")
    private Integer inid;
    @SerializedName("mId")
    private Integer mId;
    @SerializedName("over")
    private String over;
    @SerializedName("run")
    private Integer run;
    @SerializedName("wk")
    private Integer wk;
    @SerializedName("batTeamId")
    private Integer batTeamId;
    /**
     * Gson matches keys case-sensitively, so only "BowlTeamId" with a capital B fills this field;
     * a JSON key "bowlTeamId" leaves it null.
     */
    @SerializedName("BowlTeamId")
    private Integer bowlTeamId;

    public Integer getBatTeamId() {
        return batTeamId;
    }

    public Integer getBowlTeamId() {
        return bowlTeamId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInid() {
        return inid;
    }

    public Integer getMId() {
        return mId;
    }

    public String getOver() {
        return over;
    }

    /**
     * Returns the boxed value, which is null when "run" was absent; unboxing it into an int then
     * throws NullPointerException.
     */
    public Integer getRun() {
        return run;
    }

    public Integer getWk() {
        return wk;
    }

    public void setBatTeamId(Integer batTeamId) {
        this.batTeamId = batTeamId;
    }

    public void setBowlTeamId(Integer bowlTeamId) {
        this.bowlTeamId = bowlTeamId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInid(Integer inid) {
        this.inid = inid;
    }

    public void setMId(Integer mId) {
        this.mId = mId;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRun(Integer run) {
        this.run = run;
    }

    public void setWk(Integer wk) {
        this.wk = wk;
    }

}
