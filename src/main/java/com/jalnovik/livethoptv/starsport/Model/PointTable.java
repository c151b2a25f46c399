/*
 * Holds one team's point-table row. Each field reads its value from the JSON key named in its
 * annotation.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One team's row of the point table. PointTableResponseHandler fills it from the keys named here.
 */
public class PointTable implements Serializable {

    private final static long serialVersionUID = 2303577783872032402L;
    /**
     * The Java name differs from its key "team_n".
     */
    @SerializedName("team_n")
    private String teamName;
    /**
     * Kept as text even though it holds a count, so arithmetic needs a parse first.
     */
    @SerializedName("won")
    private String won;
    @SerializedName("loss")
    private String loss;
    /**
     * Filled from the key "match", not "total_match"; the getter and setter keep the field's own
     * name.
     */
    @SerializedName("match")
    private String total_match;
    /**
     * Also text, like the other counts.
     */
    @SerializedName("points")
    private String points;
    /**
     * Net run rate as text, read from the key "nt_rate".
     */
    @SerializedName("nt_rate")
    private String nt_rate;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getTotal_match() {
        return total_match;
    }

    public void setTotal_match(String total_match) {
        this.total_match = total_match;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getNt_rate() {
        return nt_rate;
    }

    public void setNt_rate(String nt_rate) {
        this.nt_rate = nt_rate;
    }
}
