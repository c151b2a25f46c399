/*
 * Holds one category record that Gson fills from JSON keys. Text fields sit beside two lists of
 * VideoModel items, read from "movies" and "part", and a list of nested CategoryModel objects read
 * from "subwebseries", so categories can nest to any depth. It also carries a selection flag that
 * callers set and read. Java serialization of an instance reaches every object it references, so
 * each VideoModel entry must be Serializable too.
 */
package com.jalnovik.livethoptv.starsport.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {

    /**
     * Keeps the serialized form stable; changing it makes objects serialized earlier fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 422075688579284956L;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "api_id")
    private String apiId;
    @SerializedName(value = "ctype")
    private String ctype;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "sub")
    private String sub;
    @SerializedName(value = "movies")
    private ArrayList<VideoModel> arrayMovie;
    @SerializedName(value = "subwebseries")
    private ArrayList<CategoryModel> arraySubCat;
    @SerializedName(value = "part")
    private ArrayList<VideoModel> arrayWeb;

    @SerializedName(value = "image")
    private String image;
    public boolean isSelectTab;

    public boolean isSelectTab() {
        return isSelectTab;
    }

    public void setSelectTab(boolean selectTab) {
        isSelectTab = selectTab;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public ArrayList<VideoModel> getArrayWeb() {
        return arrayWeb;
    }

    public void setArrayWeb(ArrayList<VideoModel> arrayWeb) {
        this.arrayWeb = arrayWeb;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CategoryModel> getArraySubCat() {
        return arraySubCat;
    }

    public void setArraySubCat(ArrayList<CategoryModel> arraySubCat) {
        this.arraySubCat = arraySubCat;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * model; it is null when "movies" was missing.
     */
    public ArrayList<VideoModel> getArrayMovie() {
        return arrayMovie;
    }

    public void setArrayMovie(ArrayList<VideoModel> arrayMovie) {
        this.arrayMovie = arrayMovie;
    }
}
