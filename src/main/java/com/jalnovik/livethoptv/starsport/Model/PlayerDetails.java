package com.jalnovik.livethoptv.starsport.Model;

import c.e.d.b0.b_2;

import java.io.Serializable;

/**
 * Counts such as ball, run, four, six, dots and maiden are Strings, while eco and sr are Double.
 * Callers must parse the strings: Integer.parseInt("24") gives 24, and Integer.parseInt(null)
 * throws NumberFormatException.
 */
public class PlayerDetails implements Serializable {
    @b_2("ball")
    private String ball;
    @b_2("batTeamId")
    private String batTeamId;
    @b_2("bowlTeamId")
    private String bowlTeamId;
    @b_2("catches")
    private String catches;
    @b_2("dots")
    private String dots;
    /**
     * Double, unlike the String counts, so no parsing is needed. It is still null until set, and
     * unboxing it then throws NullPointerException.
     */
    @b_2("eco")
    private Double eco;
    @b_2("extras")
    private String extras;
    @b_2("four")
    private String four;
    @b_2("fpoints")
    private String fpoints;
    @b_2("id")
    private String id;
    @b_2("inId")
    private String inId;
    @b_2("isdismissed")
    private Boolean isdismissed;
    /**
     * mId has two accessor pairs, getMId/setMId and getmId/setmId, and both read and write this
     * one field.
     */
    @b_2("mId")
    private String mId;
    @b_2("maiden")
    private String maiden;
    @b_2("outStr")
    private String outStr;
    @b_2("over")
    private String over;
    /**
     * Public and with no annotation, unlike every other field. It can be written directly without
     * setP2name, and it has no key string.
     */
    public String p2name;
    /**
     * pId also has two accessor pairs, getPId/setPId and getpId/setpId, sharing this field.
     */
    @b_2("pId")
    private String pId;
    @b_2("pname")
    private String pname;
    @b_2("role")
    private String role;
    @b_2("run")
    private String run;
    @b_2("run_cd")
    private String runCd;
    @b_2("runout")
    private String runout;
    @b_2("sid")
    private String sid;
    @b_2("six")
    private String six;
    @b_2("sr")
    private Double sr;
    @b_2("stumps")
    private String stumps;
    @b_2("wk")
    private String wk;
    /**
     * Fixed stream ID. Keep it when adding fields; changing a field's type, such as a String count
     * to Integer, breaks reading copies serialized earlier.
     */
    private final static long serialVersionUID = 7053254223157352850L;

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

    /**
     * Boolean null is distinct from false. if (getIsdismissed()) throws NullPointerException when
     * it is unset.
     */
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
     * Same field as getMId. Any change to what one returns must be mirrored in the other, or the
     * two names will disagree.
     */
    public String getmId() {
        return mId;
    }

    public String getpId() {
        return pId;
    }

    /**
     * Same field as setMId, so whichever setter runs last wins.
     */
    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
