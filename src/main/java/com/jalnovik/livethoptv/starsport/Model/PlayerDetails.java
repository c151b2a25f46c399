/*
 * Holds one per-player JSON record parsed by Gson, with most keys bound to String fields and a few
 * to Double and Boolean. Each field has a plain getter and setter. The mId and pId fields are also
 * exposed through a second, lower-case accessor pair. A missing key leaves its field null, and the
 * class is Serializable.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit one starts every field at null. equals and hashCode
 * are inherited from Object.
 */
public class PlayerDetails implements Serializable {
    /**
     * Most fields are Strings. Gson's string reader also accepts a JSON number or boolean and
     * keeps its text, so "ball": 45 arrives as "45". Arithmetic on these values needs parsing, and
     * Integer.parseInt throws on null or on text such as "4.5".
     */
    @SerializedName("ball")
    private String ball;
    @SerializedName("batTeamId")
    private String batTeamId;
    @SerializedName("bowlTeamId")
    private String bowlTeamId;
    @SerializedName("catches")
    private String catches;
    @SerializedName("dots")
    private String dots;
    /**
     * eco and sr are Double, so a JSON number or quoted numeral parses, but a non-numeric string
     * fails the whole record with JsonSyntaxException.
     */
    @SerializedName("eco")
    private Double eco;
    @SerializedName("extras")
    private String extras;
    @SerializedName("four")
    private String four;
    @SerializedName("fpoints")
    private String fpoints;
    @SerializedName("id")
    private String id;
    @SerializedName("inId")
    private String inId;
    /**
     * A missing isdismissed key reads back as null, not false.
     */
    @SerializedName("isdismissed")
    private Boolean isdismissed;
    /**
     * The key is exactly mId, matched case-sensitively. The field is read by both getMId and
     * getmId.
     */
    @SerializedName("mId")
    private String mId;
    @SerializedName("maiden")
    private String maiden;
    @SerializedName("outStr")
    private String outStr;
    @SerializedName("over")
    private String over;
    public String p2name;
    @SerializedName("pId")
    private String pId;
    @SerializedName("pname")
    private String pname;
    @SerializedName("role")
    private String role;
    @SerializedName("run")
    private String run;
    @SerializedName("run_cd")
    private String runCd;
    @SerializedName("runout")
    private String runout;
    @SerializedName("sid")
    private String sid;
    @SerializedName("six")
    private String six;
    @SerializedName("sr")
    private Double sr;
    @SerializedName("stumps")
    private String stumps;
    @SerializedName("wk")
    private String wk;
    /**
     * Keep unchanged for older serialized streams to read back. Gson skips it because it is
     * static.
     */
    private final static long serialVersionUID = 7053254223157352850L;

    /**
     * Getters return the stored value untouched, null included.
     */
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

    public Double getEco() {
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

    /**
     * Returns the public p2name field, which direct field writes may already have changed.
     */
    public String getP2name() {
        return p2name;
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
     * Setters store any value, null included, without checks.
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

    public void setEco(Double eco) {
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

    public void setP2name(String p2name) {
        this.p2name = p2name;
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

    /**
     * getmId, getpId, setmId and setpId read and write the same mId and pId fields as getMId,
     * getPId, setMId and setPId. Either spelling sees the other's writes.
     */
    public String getmId() {
        return mId;
    }

    public String getpId() {
        return pId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
