/*
 * Holds one background-category record as a mutable bean. Its string fields start as empty strings
 * and its boxed category id starts at 0, so a new instance returns no nulls from its getters until
 * a setter stores one; the public fields also let callers skip the accessors.
 */
package com.lanlenor.quotemaker.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java object serialization; every field is
 * a String or an Integer, and both of those types are serializable.
 */
public class CategoryBackroundModel implements Serializable {

    public String backgroundcategoryid="";
    public String backgroundcategoryimage="";

    public String tags="";
    public String theme="";

    public Integer categoryid=0;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getBackgroundcategoryid() {
        return backgroundcategoryid;
    }

    public void setBackgroundcategoryid(String backgroundcategoryid) {
        this.backgroundcategoryid = backgroundcategoryid;
    }

    public String getBackgroundcategoryimage() {
        return backgroundcategoryimage;
    }

    public void setBackgroundcategoryimage(String backgroundcategoryimage) {
        this.backgroundcategoryimage = backgroundcategoryimage;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(Integer categoryid) {
        this.categoryid = categoryid;
    }
}
