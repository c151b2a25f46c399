/*
 * Holds one match record bound from JSON by Gson, with the same keys and accessor names as
 * MatchHomeModel, except that start_time and end_time are Integer instead of Long. Each field is
 * private and reached only through its plain getter and setter. Every field is boxed, so missing
 * keys read back as null. The class is Serializable under its own serialVersionUID.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Neither this class nor MatchHomeModel extends the other, so one cannot be cast to the other.
 * Copying values between them goes field by field through the setters, and start_time and end_time
 * need a long-to-int narrowing on the way here.
 */
public class Matchdetails implements Serializable{

    /**
     * Only the annotation string ties a field to JSON. Keeping it identical to MatchHomeModel's
     * keeps one JSON payload parseable into either class.
     */
    @SerializedName("disicion")
    private String disicion;
    /**
     * Integer holds at most 2,147,483,647. A larger end_time or start_time, such as 1700000000000,
     * makes Gson throw JsonSyntaxException, and nothing of the record is returned.
     */
    @SerializedName("end_time")
    private Integer endTime;
    @SerializedName("header")
    private String header;
    /**
     * The nested detail objects are parsed by their own classes and may each be null. Default
     * serialization writes them with this object, so each non-null one must be Serializable.
     */
    @SerializedName("i1details")
    private I1details i1details;
    @SerializedName("i2details")
    private I2details i2details;
    @SerializedName("i3details")
    private I3details i3details;
    @SerializedName("i4details")
    private I4details i4details;
    /**
     * id, sid, status and type are plain Integers. Gson accepts a JSON number or a quoted integer
     * for them, and this class gives none of their values any meaning.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("infoMsg")
    private String infoMsg;
    /**
     * A missing Boolean key stays null, not false, so unboxing it into a primitive throws
     * NullPointerException.
     */
    @SerializedName("isCreditAvailable")
    private Boolean isCreditAvailable;
    @SerializedName("isTeamExported")
    private Boolean isTeamExported;
    @SerializedName("joinedContest")
    private Integer joinedContest;
    @SerializedName("livelineavailable")
    private Boolean livelineavailable;
    @SerializedName("matchKey")
    private String matchKey;
    @SerializedName("matchName")
    private String matchName;
    @SerializedName("official")
    private String official;
    @SerializedName("playingavailable")
    private Boolean playingavailable;
    /**
     * predictions is a String, so Gson stores a JSON number here as its text. A JSON object or
     * array under this key fails the parse.
     */
    @SerializedName("predictions")
    private String predictions;
    @SerializedName("sid")
    private Integer sid;
    @SerializedName("start_time")
    private Integer startTime;
    @SerializedName("status")
    private Integer status;
    @SerializedName("subtype")
    private String subtype;
    @SerializedName("t1Flag")
    private String t1Flag;
    /**
     * t1over and t2over are text and keep decimals such as 12.3, while the Integer fields next to
     * them would reject such values.
     */
    @SerializedName("t1over")
    private String t1over;
    @SerializedName("t1run")
    private Integer t1run;
    @SerializedName("t1wk")
    private Integer t1wk;
    @SerializedName("t2Flag")
    private String t2Flag;
    @SerializedName("t2over")
    private String t2over;
    @SerializedName("t2run")
    private Integer t2run;
    @SerializedName("t2wk")
    private Integer t2wk;
    @SerializedName("team1Id")
    private Integer team1Id;
    @SerializedName("team1Name")
    private String team1Name;
    @SerializedName("team2Id")
    private Integer team2Id;
    @SerializedName("team2Name")
    private String team2Name;
    @SerializedName("toss")
    private String toss;
    @SerializedName("type")
    private Integer type;
    @SerializedName("venue")
    private String venue;
    @SerializedName("winnerTeam")
    private String winnerTeam;

    /**
     * This value differs from MatchHomeModel's, and the class names differ too, so a serialized
     * stream of one can never be read back as the other. Changing this value makes streams already
     * written with the old one unreadable.
     */
    private final static long serialVersionUID = -645148567435444580L;

    /**
     * Getters return the field as stored, null included.
     */
    public String getDisicion() {
        return disicion;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getHeader() {
        return header;
    }

    public I1details getI1details() {
        return i1details;
    }

    public I2details getI2details() {
        return i2details;
    }

    public I3details getI3details() {
        return i3details;
    }

    public I4details getI4details() {
        return i4details;
    }

    public Integer getId() {
        return id;
    }

    public String getInfoMsg() {
        return infoMsg;
    }

    public Boolean getIsCreditAvailable() {
        return isCreditAvailable;
    }

    public Boolean getIsTeamExported() {
        return isTeamExported;
    }

    public Integer getJoinedContest() {
        return joinedContest;
    }

    public Boolean getLivelineavailable() {
        return livelineavailable;
    }

    public String getMatchKey() {
        return matchKey;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getOfficial() {
        return official;
    }

    public Boolean getPlayingavailable() {
        return playingavailable;
    }

    public String getPredictions() {
        return predictions;
    }

    public Integer getSid() {
        return sid;
    }

    /**
     * Returns Integer, not Long as in MatchHomeModel, so code moved between the two classes must
     * adjust the variable type it assigns into.
     */
    public Integer getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getT1Flag() {
        return t1Flag;
    }

    public String getT1over() {
        return t1over;
    }

    public Integer getT1run() {
        return t1run;
    }

    public Integer getT1wk() {
        return t1wk;
    }

    public String getT2Flag() {
        return t2Flag;
    }

    public String getT2over() {
        return t2over;
    }

    public Integer getT2run() {
        return t2run;
    }

    public Integer getT2wk() {
        return t2wk;
    }

    public Integer getTeam1Id() {
        return team1Id;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public Integer getTeam2Id() {
        return team2Id;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getToss() {
        return toss;
    }

    public Integer getType() {
        return type;
    }

    public String getVenue() {
        return venue;
    }

    public String getWinnerTeam() {
        return winnerTeam;
    }

    /**
     * Setters overwrite without checks and accept null. Nothing keeps fields consistent with one
     * another, such as team1Id with team1Name.
     */
    public void setDisicion(String disicion) {
        this.disicion = disicion;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setI1details(I1details i1details) {
        this.i1details = i1details;
    }

    public void setI2details(I2details i2details) {
        this.i2details = i2details;
    }

    public void setI3details(I3details i3details) {
        this.i3details = i3details;
    }

    public void setI4details(I4details i4details) {
        this.i4details = i4details;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfoMsg(String infoMsg) {
        this.infoMsg = infoMsg;
    }

    public void setIsCreditAvailable(Boolean isCreditAvailable) {
        this.isCreditAvailable = isCreditAvailable;
    }

    public void setIsTeamExported(Boolean isTeamExported) {
        this.isTeamExported = isTeamExported;
    }

    public void setJoinedContest(Integer joinedContest) {
        this.joinedContest = joinedContest;
    }

    public void setLivelineavailable(Boolean livelineavailable) {
        this.livelineavailable = livelineavailable;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public void setPlayingavailable(Boolean playingavailable) {
        this.playingavailable = playingavailable;
    }

    public void setPredictions(String predictions) {
        this.predictions = predictions;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    /**
     * Takes an Integer, so a long timestamp must be narrowed by the caller, and a value above
     * 2,147,483,647 wraps negative when cast.
     */
    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setT1Flag(String t1Flag) {
        this.t1Flag = t1Flag;
    }

    public void setT1over(String t1over) {
        this.t1over = t1over;
    }

    public void setT1run(Integer t1run) {
        this.t1run = t1run;
    }

    public void setT1wk(Integer t1wk) {
        this.t1wk = t1wk;
    }

    public void setT2Flag(String t2Flag) {
        this.t2Flag = t2Flag;
    }

    public void setT2over(String t2over) {
        this.t2over = t2over;
    }

    public void setT2run(Integer t2run) {
        this.t2run = t2run;
    }

    public void setT2wk(Integer t2wk) {
        this.t2wk = t2wk;
    }

    public void setTeam1Id(Integer team1Id) {
        this.team1Id = team1Id;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public void setTeam2Id(Integer team2Id) {
        this.team2Id = team2Id;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public void setToss(String toss) {
        this.toss = toss;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setWinnerTeam(String winnerTeam) {
        this.winnerTeam = winnerTeam;
    }
}
