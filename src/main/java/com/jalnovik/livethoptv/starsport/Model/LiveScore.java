/*
 * Top-level object for one live-score response. Gson fills a Matchdetails, a list of
 * CurrentBatman, one FowDetails, a list of Comment, a PartnershipDetails, a result string and a
 * status flag from the keys shown. It only stores what was parsed, and each field is null when its
 * key is missing.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveScore implements Serializable {

    private final static long serialVersionUID = 3861040652216783264L;
    @SerializedName("matchdetails")
    private Matchdetails matchdetails;
    /**
     * Initialised to null, not to an empty list, so a response without this key hands callers null
     * and iterating it unchecked throws NullPointerException; when the key is present Gson builds
     * an ArrayList.
     */
    @SerializedName("currentBatman")
    private List<CurrentBatman> currentBatman = null;
    @SerializedName("fowDetails")
    private FowDetails fowDetails;
    @SerializedName("result")
    private String result;
    @SerializedName("comments")
    private List<Comment> comments = null;
    @SerializedName("partnershipDetails")
    private PartnershipDetails partnershipDetails;
    @SerializedName("status")
    private Boolean status;

    public List<Comment> getComments() {
        return comments;
    }

    public List<CurrentBatman> getCurrentBatman() {
        return currentBatman;
    }

    public FowDetails getFowDetails() {
        return fowDetails;
    }

    public Matchdetails getMatchdetails() {
        return matchdetails;
    }

    public PartnershipDetails getPartnershipDetails() {
        return partnershipDetails;
    }

    public String getResult() {
        return result;
    }

    /**
     * Boxed Boolean: null when "status" is absent, so testing it directly in an if statement
     * throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setCurrentBatman(List<CurrentBatman> currentBatman) {
        this.currentBatman = currentBatman;
    }

    public void setFowDetails(FowDetails fowDetails) {
        this.fowDetails = fowDetails;
    }

    public void setMatchdetails(Matchdetails matchdetails) {
        this.matchdetails = matchdetails;
    }

    public void setPartnershipDetails(PartnershipDetails partnershipDetails) {
        this.partnershipDetails = partnershipDetails;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


}
