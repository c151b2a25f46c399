/*
 * Holds one team's name and staff as four strings. Gson fills them by reflection, matching each
 * JSON key in @SerializedName to its field, and the setters let code fill a team by hand as well.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One team of the teams screen. TeamNameResponseHandler fills it from the keys named here.
 */
public class TeamModel implements Serializable {

    private final static long serialVersionUID = -3355576948166192957L;
    /**
     * The key decides the match, not the field name: teamName is read from "name", so renaming the
     * field does no harm but changing the string does.
     */
    @SerializedName("name")
    private String teamName;
    @SerializedName("coach")
    private String coach;
    @SerializedName("owner")
    private String owner;
    @SerializedName("captain")
    private String captain;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }
}
