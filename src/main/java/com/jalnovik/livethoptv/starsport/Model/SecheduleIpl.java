/*
 * Holds one fixture: its date, the teams playing, the time, the venue and the winner. JSON keys
 * are case-sensitive, and these mix styles: "Matchdate", "MatchesTeam" and "MatchTime" start with
 * a capital, while "matchvenue" and "matchwinner" do not.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One scheduled match. ScheduleResponseHandler fills it from the keys named here; matchesTeam
 * reads like "Team A Vs Team B".
 */
public class SecheduleIpl implements Serializable {

    private final static long serialVersionUID = -604124941385476928L;
    /**
     * Note the capital M and lower-case d in "Matchdate".
     */
    @SerializedName("Matchdate")
    private String matchdate;
    /**
     * The key has a capital M and T, unlike the field name.
     */
    @SerializedName("MatchesTeam")
    private String matchesTeam;
    /**
     * The time is kept as text, just as it arrives.
     */
    @SerializedName("MatchTime")
    private String matchTime;
    @SerializedName("matchvenue")
    private String matchvenue;
    /**
     * Stays null when the key is absent.
     */
    @SerializedName("matchwinner")
    private String matchwinner;

    public String getMatchdate() {
        return matchdate;
    }

    public void setMatchdate(String matchdate) {
        this.matchdate = matchdate;
    }

    public String getMatchesTeam() {
        return matchesTeam;
    }

    public void setMatchesTeam(String matchesTeam) {
        this.matchesTeam = matchesTeam;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchvenue() {
        return matchvenue;
    }

    public void setMatchvenue(String matchvenue) {
        this.matchvenue = matchvenue;
    }

    public String getMatchwinner() {
        return matchwinner;
    }

    public void setMatchwinner(String matchwinner) {
        this.matchwinner = matchwinner;
    }
}
