/*
 * Holds one JSON record that pairs two sets of per-person values with a set of totals, parsed by
 * Gson through @SerializedName keys. Each field has a plain getter and setter, and nothing is
 * computed. All fields are boxed, so absent keys leave nulls, and the class is Serializable.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson uses the implicit one and every field starts null. Equality
 * is identity, inherited from Object.
 */
public class PartnershipDetails implements Serializable {
    /**
     * runs, balls, fours and sixes are stored fields, not sums of the p1 and p2 values. Calling
     * setP1run(20) leaves getRuns() unchanged, and nothing here checks that the totals match.
     */
    @SerializedName("balls")
    private Integer balls;
    @SerializedName("fours")
    private Integer fours;
    @SerializedName("id")
    private Integer id;
    /**
     * index, inid and mid are plain Integers whose values this class only stores. A quoted integer
     * parses, but a fractional value fails the whole record.
     */
    @SerializedName("index")
    private Integer index;
    @SerializedName("inid")
    private Integer inid;
    @SerializedName("mid")
    private Integer mid;
    /**
     * The p1 and p2 groups use the same suffixes: ball, four, id, name, run and six. A change to
     * one group's keys must be mirrored in the other for the two to stay parallel.
     */
    @SerializedName("p1ball")
    private Integer p1ball;
    @SerializedName("p1four")
    private Integer p1four;
    @SerializedName("p1id")
    private Integer p1id;
    @SerializedName("p1name")
    private String p1name;
    @SerializedName("p1run")
    private Integer p1run;
    @SerializedName("p1six")
    private Integer p1six;
    @SerializedName("p2ball")
    private Integer p2ball;
    @SerializedName("p2four")
    private Integer p2four;
    @SerializedName("p2id")
    private Integer p2id;
    @SerializedName("p2name")
    private String p2name;
    @SerializedName("p2run")
    private Integer p2run;
    @SerializedName("p2six")
    private Integer p2six;
    @SerializedName("runs")
    private Integer runs;
    @SerializedName("sixes")
    private Integer sixes;
    /**
     * Must stay unchanged for older serialized streams to read back. Gson ignores it because it is
     * static.
     */
    private final static long serialVersionUID = 678088216838694587L;

    /**
     * Getters return the raw boxed value, so unboxing a missing count throws NullPointerException.
     */
    public Integer getBalls() {
        return balls;
    }

    public Integer getFours() {
        return fours;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getInid() {
        return inid;
    }

    public Integer getMid() {
        return mid;
    }

    public Integer getP1ball() {
        return p1ball;
    }

    public Integer getP1four() {
        return p1four;
    }

    public Integer getP1id() {
        return p1id;
    }

    public String getP1name() {
        return p1name;
    }

    public Integer getP1run() {
        return p1run;
    }

    public Integer getP1six() {
        return p1six;
    }

    public Integer getP2ball() {
        return p2ball;
    }

    public Integer getP2four() {
        return p2four;
    }

    public Integer getP2id() {
        return p2id;
    }

    public String getP2name() {
        return p2name;
    }

    public Integer getP2run() {
        return p2run;
    }

    public Integer getP2six() {
        return p2six;
    }

    public Integer getRuns() {
        return runs;
    }

    public Integer getSixes() {
        return sixes;
    }


    /**
     * Setters accept null and any value without checks.
     */
    public void setBalls(Integer balls) {
        this.balls = balls;
    }

    public void setFours(Integer fours) {
        this.fours = fours;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setInid(Integer inid) {
        this.inid = inid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setP1ball(Integer p1ball) {
        this.p1ball = p1ball;
    }

    public void setP1four(Integer p1four) {
        this.p1four = p1four;
    }

    public void setP1id(Integer p1id) {
        this.p1id = p1id;
    }

    public void setP1name(String p1name) {
        this.p1name = p1name;
    }

    public void setP1run(Integer p1run) {
        this.p1run = p1run;
    }

    public void setP1six(Integer p1six) {
        this.p1six = p1six;
    }

    public void setP2ball(Integer p2ball) {
        this.p2ball = p2ball;
    }

    public void setP2four(Integer p2four) {
        this.p2four = p2four;
    }

    public void setP2id(Integer p2id) {
        this.p2id = p2id;
    }

    public void setP2name(String p2name) {
        this.p2name = p2name;
    }

    public void setP2run(Integer p2run) {
        this.p2run = p2run;
    }

    public void setP2six(Integer p2six) {
        this.p2six = p2six;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setSixes(Integer sixes) {
        this.sixes = sixes;
    }
}
