/*
 * Groups six String values given together to the constructor; they sit in public fields that
 * callers can use directly or through the getters and setters.
 */
package com.jalnovik.livethoptv.starsport.Model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and adding or removing
 * members stops earlier serialized instances from loading.
 */
public class ExtraRun implements Serializable {
    public String ExtraRun , bye , lgbye ,wd , nb ,p;

    /**
     * All six parameters are Strings, so the compiler cannot catch swapped arguments; callers must
     * keep the order extraRun, bye, lgbye, wd, nb, p.
     */
    public ExtraRun(String extraRun, String bye, String lgbye, String wd, String nb, String p) {
        ExtraRun = extraRun;
        this.bye = bye;
        this.lgbye = lgbye;
        this.wd = wd;
        this.nb = nb;
        this.p = p;
    }

    public String getBye() {
        return bye;
    }

    public String getExtraRun() {
        return ExtraRun;
    }

    public String getLgbye() {
        return lgbye;
    }

    public String getNb() {
        return nb;
    }

    public String getP() {
        return p;
    }

    public String getWd() {
        return wd;
    }

    public void setBye(String bye) {
        this.bye = bye;
    }

    public void setExtraRun(String extraRun) {
        ExtraRun = extraRun;
    }

    public void setLgbye(String lgbye) {
        this.lgbye = lgbye;
    }

    public void setNb(String nb) {
        this.nb = nb;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }
}
