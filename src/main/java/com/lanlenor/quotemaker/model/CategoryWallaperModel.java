/*
 * Carries one category entry that a single constructor call fills from two boxed integers and two
 * strings; the setters and public fields let any of them change afterwards.
 */
package com.lanlenor.quotemaker.model;

public class CategoryWallaperModel {
    public Integer categoryid;
    /**
     * cat_photo is a boxed Integer while categoryimage is a String, and nothing ties the two
     * together.
     */
    public Integer cat_photo;
    public String categoryname;
    public String categoryimage;

    /**
     * Each argument is stored as given, with no validation, so a null stays null.
     */
    public CategoryWallaperModel(Integer categoryid, Integer cat_photo, String categoryname, String categoryimage) {
        this.categoryid = categoryid;
        this.cat_photo = cat_photo;
        this.categoryname = categoryname;
        this.categoryimage = categoryimage;
    }

    public Integer getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(Integer categoryid) {
        this.categoryid = categoryid;
    }

    public Integer getCat_photo() {
        return cat_photo;
    }

    public void setCat_photo(Integer cat_photo) {
        this.cat_photo = cat_photo;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCategoryimage() {
        return categoryimage;
    }

    public void setCategoryimage(String categoryimage) {
        this.categoryimage = categoryimage;
    }
}
