/*
 * Holds one record of post and user data as a mutable bean: every field is public and most also
 * have a plain getter and setter, so callers may use either. Nothing is validated or derived, and
 * each accessor passes its field through unchanged.
 */
package com.lanlenor.quotemaker.model;

public class PushnotificationModel {
    /**
     * The Integer fields (id, languageid, photoid, islike, totallike, totalcomment) start as null,
     * so unboxing one of their getters into an int before it is set throws NullPointerException.
     */
    public Integer id;
    public Integer languageid;
    public Integer photoid;
    public String photoimage;
    public String userprofile;
    /**
     * user_name and username are separate fields with separate accessors, so setting one leaves
     * the other untouched.
     */
    public String user_name;
    public String categoryname, categoryimage,username;
    /**
     * These counts are kept as Strings, unlike totallike and totalcomment, so any arithmetic on
     * them needs parsing first and fails on null or non-numeric text.
     */
    public String smallbio,total,totoalcount;
    public String totalpost,isfollow;
    public String postlink;

    public String getPostlink() {
        return postlink;
    }

    public void setPostlink(String postlink) {
        this.postlink = postlink;
    }

    public Integer islike;

    public String getUser_name() {
        return user_name;
    }

    public String getSmallbio() {
        return smallbio;
    }

    public void setSmallbio(String smallbio) {
        this.smallbio = smallbio;
    }

    public String getTotalpost() {
        return totalpost;
    }

    public void setTotalpost(String totalpost) {
        this.totalpost = totalpost;
    }

    public String getTotoalcount() {
        return totoalcount;
    }

    public void setTotoalcount(String totoalcount) {
        this.totoalcount = totoalcount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * getprofilepic and setprofilepic are a second pair of accessors for userprofile, the same
     * field behind getUserprofile and setUserprofile, so a write through either pair is seen by
     * both.
     */
    public String getprofilepic()
    {
        return userprofile;
    }
    public void setprofilepic(String profile)
    {
        this.userprofile=profile;
    }
    public Integer getIslike() {
        return islike;
    }

    /**
     * isfollow holds its value as a String, whereas islike holds its value as an Integer.
     */
    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public String getUserprofile() {
        return userprofile;
    }

    public void setUserprofile(String userprofile) {
        this.userprofile = userprofile;
    }

    public void setIslike(Integer islike) {
        this.islike = islike;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPhotoid() {
        return photoid;
    }

    public void setPhotoid(Integer photoid) {
        this.photoid = photoid;
    }

    public Integer getTotallike() {
        return totallike;
    }

    public void setTotallike(Integer totallike) {
        this.totallike = totallike;
    }

    public Integer totallike;

    public String getPhotoimage() {
        return photoimage;
    }

    public void setPhotoimage(String photoimage) {
        this.photoimage = photoimage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public Integer getLanguageid() {
        return languageid;
    }

    public void setLanguageid(Integer languageid) {
        this.languageid = languageid;
    }

    public Integer totalcomment;

    public Integer getTotalcomment() {
        return totalcomment;
    }

    public void setTotalcomment(Integer totalcomment) {
        this.totalcomment = totalcomment;
    }
}
