/*
 * Plain holder for one innings. Every field starts null and is filled only through its setter, and
 * each getter hands back the very object stored, so the code that builds the innings and the code
 * that reads it share the same lists. Because it is Serializable together with its lists, the
 * whole innings can be written to an object stream, as long as ExtraRun and PlayerDetails are
 * Serializable too.
 */
package com.jalnovik.livethoptv.starsport.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One innings of the scorecard, put together by LiveIPLScorecardFragment: the batting side, its
 * score such as "152/4(18.3)", its extras, and the batters, bowlers, fall of wickets and
 * partnerships of the innings.
 */
public class TeamInningScore implements Serializable {

    /**
     * A fixed stream version: an innings written under this value reads back only while the value
     * stays the same.
     */
    private final static long serialVersionUID = -1489870209854514634L;
    private String teamName;
    private String fullScore;
    private ExtraRun extraRun;
    private ArrayList<PlayerDetails> playerDetails;
    /**
     * Bowlers, fall of wickets and partnerships reuse the batters' PlayerDetails type, so that one
     * element class has to carry the fields of all four kinds of row.
     */
    private ArrayList<PlayerDetails> arrayBowler;
    private ArrayList<PlayerDetails> arrayFallof;
    private ArrayList<PlayerDetails> arrayPar;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getFullScore() {
        return fullScore;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public ExtraRun getExtraRun() {
        return extraRun;
    }

    public void setExtraRun(ExtraRun extraRun) {
        this.extraRun = extraRun;
    }

    /**
     * The batters, in batting order.
     */
    public ArrayList<PlayerDetails> getPlayerDetails() {
        return playerDetails;
    }

    public void setPlayerDetails(ArrayList<PlayerDetails> playerDetails) {
        this.playerDetails = playerDetails;
    }

    public ArrayList<PlayerDetails> getArrayBowler() {
        return arrayBowler;
    }

    public void setArrayBowler(ArrayList<PlayerDetails> arrayBowler) {
        this.arrayBowler = arrayBowler;
    }

    public ArrayList<PlayerDetails> getArrayFallof() {
        return arrayFallof;
    }

    public void setArrayFallof(ArrayList<PlayerDetails> arrayFallof) {
        this.arrayFallof = arrayFallof;
    }

    public ArrayList<PlayerDetails> getArrayPar() {
        return arrayPar;
    }

    public void setArrayPar(ArrayList<PlayerDetails> arrayPar) {
        this.arrayPar = arrayPar;
    }
}
