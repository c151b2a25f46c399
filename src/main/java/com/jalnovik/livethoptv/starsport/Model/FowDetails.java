package com.jalnovik.livethoptv.starsport.Model;

import c.e.d.b0.b_2;

import java.io.Serializable;

/**
 * Every numeric field is Integer and may be null. overs is the only String, so it is not typed for
 * arithmetic.
 */
public class FowDetails implements Serializable {

    /**
     * Changing this value stops instances serialized under the old value from being read back.
     */
    private final static long serialVersionUID = 3120811274446333791L;
    @b_2("id")
    private Integer id;
    @b_2("pid")
    private Integer pid;
    @b_2("runs")
    private Integer runs;
    @b_2("overs")
    private String overs;
    /**
     * These fields keep a capital second letter in both the key ("pName", "pRun", "pBall") and the
     * getters (getPName, getPRun, getPBall). The key for pid above is all lowercase.
     */
    @b_2("pName")
    private String pName;
    @b_2("pRun")
    private Integer pRun;
    @b_2("pBall")
    private Integer pBall;
    @b_2("mid")
    private Integer mid;
    @b_2("inid")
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
