/*
 * Holds one element of the "currentBatman" array as parsed by Gson, keyed by id, inId, mId, pId
 * and sid, with counts such as run, ball, four, six, catches and stumps beside them. Nearly every
 * value is kept as the String the JSON gives, while sr is a Double and isdismissed a Boolean, so
 * callers must parse the strings before any arithmetic. Every getter and setter only reads or
 * writes its field, and nothing checks or converts values.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentBatman implements Serializable {

    /**
     * Keeps the serialized form stable; changing it makes previously serialized instances fail to
     * load with InvalidClassException.
     */
    private static final long serialVersionUID = 9151898008888227013L;
    @SerializedName("id")
    private String id;
    @SerializedName("inId")
    private String inId;
    @SerializedName("mId")
    private String mId;
    @SerializedName("pId")
    private String pId;
    @SerializedName("sid")
    private String sid;
    @SerializedName("pname")
    private String pname;
    @SerializedName("role")
    private String role;
    @SerializedName("run")
    private String run;
    @SerializedName("ball")
    private String ball;
    @SerializedName("eco")
    private String eco;
    /**
     * The only Double field: Gson accepts a JSON number or a numeric string here, fails the parse
     * on other text, and leaves it null when "sr" is absent.
     */
    @SerializedName("sr")
    private Double sr;
    @SerializedName("four")
    private String four;
    @SerializedName("six")
    private String six;
    @SerializedName("over")
    private String over;
    @SerializedName("batTeamId")
    private String batTeamId;
    @SerializedName("bowlTeamId")
    private String bowlTeamId;
    @SerializedName("fpoints")
    private String fpoints;
    @SerializedName("dots")
    private String dots;
    @SerializedName("wk")
    private String wk;
    @SerializedName("outStr")
    private String outStr;
    /**
     * The key "run_cd" is mapped onto this camel-case field, so the field can be renamed without
     * affecting parsing, but the key string must match the JSON exactly, underscore included.
     */
    @SerializedName("run_cd")
    private String runCd;
    @SerializedName("catches")
    private String catches;
    @SerializedName("stumps")
    private String stumps;
    @SerializedName("runout")
    private String runout;
    @SerializedName("maiden")
    private String maiden;
    @SerializedName("extras")
    private String extras;
    /**
     * Boxed Boolean with three states: it is null when the key is absent, and testing it directly
     * in an if statement then throws NullPointerException.
     */
    @SerializedName("isdismissed")
    private Boolean isdismissed;

    public String getBall() {
        return ball;
    }

    public String getBatTeamId() {
        return batTeamId;
    }

    public String getBowlTeamId() {
        return bowlTeamId;
    }

    public String getCatches() {
        return catches;
    }

    public String getDots() {
        return dots;
    }

    public String getEco() {
        return eco;
    }

    public String getExtras() {
        return extras;
    }

    public String getFour() {
        return four;
    }

    public String getFpoints() {
        return fpoints;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public Boolean getIsdismissed() {
        return isdismissed;
    }

    public String getMId() {
        return mId;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getOutStr() {
        return outStr;
    }

    public String getOver() {
        return over;
    }

    public String getPId() {
        return pId;
    }

    public String getPname() {
        return pname;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns the raw text; Integer.parseInt on it throws NumberFormatException when the value is
     * null or not a plain whole number, so callers adding runs or balls must guard for both.
     */
    public String getRun() {
        return run;
    }

    public String getRunCd() {
        return runCd;
    }

    public String getRunout() {
        return runout;
    }

    public String getSid() {
        return sid;
    }

    public String getSix() {
        return six;
    }

    /**
     * Unboxing this into a double throws NullPointerException when "sr" was missing from the JSON.
     */
    public Double getSr() {
        return sr;
    }

    public String getStumps() {
        return stumps;
    }

    public String getWk() {
        return wk;
    }

    /**
     * Each setter stores what it is given without checking it, so any text can land here,
     * including text that later fails numeric parsing.
     */
    public void setBall(String ball) {
        this.ball = ball;
    }

    public void setBatTeamId(String batTeamId) {
        this.batTeamId = batTeamId;
    }

    public void setBowlTeamId(String bowlTeamId) {
        this.bowlTeamId = bowlTeamId;
    }

    public void setCatches(String catches) {
        this.catches = catches;
    }

    public void setDots(String dots) {
        this.dots = dots;
    }

    public void setEco(String eco) {
        this.eco = eco;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setFpoints(String fpoints) {
        this.fpoints = fpoints;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setIsdismissed(Boolean isdismissed) {
        this.isdismissed = isdismissed;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public void setOutStr(String outStr) {
        this.outStr = outStr;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setRunCd(String runCd) {
        this.runCd = runCd;
    }

    public void setRunout(String runout) {
        this.runout = runout;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public void setSr(Double sr) {
        this.sr = sr;
    }

    public void setStumps(String stumps) {
        this.stumps = stumps;
    }

    public void setWk(String wk) {
        this.wk = wk;
    }
}
