package com.jalnovik.livethoptv.starsport.Model;

import c.e.d.b0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the nested records in one object. Java serialization writes every non-transient field, so
 * every type held here must be Serializable, or writing throws NotSerializableException.
 */
public class LiveScore implements Serializable {

    private final static long serialVersionUID = 3861040652216783264L;
    @b_2("matchdetails")
    private Matchdetails matchdetails;
    /**
     * Starts as null, not as an empty list, so check it before iterating. The same applies to
     * comments.
     */
    @b_2("currentBatman")
    private List<CurrentBatman> currentBatman = null;
    /**
     * fowDetails and partnershipDetails each hold a single object, not a list.
     */
    @b_2("fowDetails")
    private FowDetails fowDetails;
    @b_2("result")
    private String result;
    @b_2("comments")
    private List<Comment> comments = null;
    @b_2("partnershipDetails")
    private PartnershipDetails partnershipDetails;
    /**
     * Boolean, not boolean, so it can be null, and unboxing it in a condition then throws
     * NullPointerException.
     */
    @b_2("status")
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
