/*
 * Makes a photo record Parcelable so it can be passed between Android components. writeToParcel
 * emits six ints followed by ten strings, and the Parcel constructor reads them back in exactly
 * that order, because a Parcel holds values by position and not by name. CREATOR is the hook
 * Android uses to rebuild instances, and the no-argument constructor serves direct construction.
 * The number fields are boxed Integers, so each one must be non-null before writing: writeInt
 * takes a primitive int, and unboxing a null throws NullPointerException.
 */
package com.lanlenor.quotemaker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DuplicatePhotos implements Parcelable {

    public Integer photoid;
    public Integer languageid;
    public Integer totallike;
    public Integer totalcomment;
    public Integer id;
    public Integer islike;
    public String catId;
    public String photoimage;
    /**
     * userName and username are two distinct fields. Each is parcelled on its own, userName as the
     * third string and username as the fifth.
     */
    public String userName;
    public String quotetext;
    public String username;
    public String city;
    public String userprofile;
    public String createdAt;
    public String isfollow;
    public String postlink;

    /**
     * The reads must mirror writeToParcel one to one. If, for example, catId were read after
     * photoimage, catId would receive the photo image value and every later string would shift.
     * readInt always yields a primitive, so the Integer fields are never null after unparcelling.
     */
    public DuplicatePhotos(Parcel in) {
        photoid=in.readInt();
        languageid=in.readInt();
        totallike=in.readInt();
        totalcomment=in.readInt();
        id=in.readInt();
        islike=in.readInt();
        this.catId=in.readString();
        this.photoimage=in.readString();
        this.userName=in.readString();
        this.quotetext=in.readString();
        this.username=in.readString();
        this.city=in.readString();
        this.userprofile=in.readString();
        this.createdAt=in.readString();
        this.isfollow=in.readString();
        this.postlink=in.readString();
    }

    /**
     * Android looks up this public static CREATOR field when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<DuplicatePhotos> CREATOR = new Creator<DuplicatePhotos>() {
        @Override
        public DuplicatePhotos createFromParcel(Parcel in) {
            return new DuplicatePhotos(in);
        }

        @Override
        public DuplicatePhotos[] newArray(int size) {
            return new DuplicatePhotos[size];
        }
    };

    /**
     * Leaves every field null, so the six Integer fields must be set before this instance is
     * written to a Parcel.
     */
    public DuplicatePhotos() {
    }

    /**
     *
     * @return
     * The photoid
     */
    public Integer getPhotoid() {
        return photoid;
    }

    /**
     *
     * @param photoid
     * The photoid
     */
    public void setPhotoid(Integer photoid) {
        this.photoid = photoid;
    }

    /**
     *
     * @return
     * The languageid
     */
    public Integer getLanguageid() {
        return languageid;
    }

    /**
     *
     * @param languageid
     * The languageid
     */
    public void setLanguageid(Integer languageid) {
        this.languageid = languageid;
    }

    /**
     *
     * @return
     * The totallike
     */
    public Integer getTotallike() {
        return totallike;
    }

    /**
     *
     * @param totallike
     * The totallike
     */
    public void setTotallike(Integer totallike) {
        this.totallike = totallike;
    }

    /**
     *
     * @return
     * The totalcomment
     */
    public Integer getTotalcomment() {
        return totalcomment;
    }

    /**
     *
     * @param totalcomment
     * The totalcomment
     */
    public void setTotalcomment(Integer totalcomment) {
        this.totalcomment = totalcomment;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The islike
     */
    public Integer getIslike() {
        return islike;
    }

    /**
     *
     * @param islike
     * The islike
     */
    public void setIslike(Integer islike) {
        this.islike = islike;
    }

    /**
     *
     * @return
     * The catId
     */
    public String getCatId() {
        return catId;
    }

    /**
     *
     * @param catId
     * The catId
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     *
     * @return
     * The photoimage
     */
    public String getPhotoimage() {
        return photoimage;
    }

    /**
     *
     * @param photoimage
     * The photoimage
     */
    public void setPhotoimage(String photoimage) {
        this.photoimage = photoimage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getQuotetext() {
        return quotetext;
    }

    public void setQuotetext(String quotetext) {
        this.quotetext = quotetext;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserprofile() {
        return userprofile;
    }

    public void setUserprofile(String userprofile) {
        this.userprofile = userprofile;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public String getPostlink() {
        return postlink;
    }

    public void setPostlink(String postlink) {
        this.postlink = postlink;
    }

    /**
     * Returns 0 because the contents hold no file descriptors, only ints and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(photoid);
        parcel.writeInt(languageid);
        parcel.writeInt(totallike);
        parcel.writeInt(totalcomment);
        parcel.writeInt(id);
        parcel.writeInt(islike);
        parcel.writeString(this.catId);
        parcel.writeString(this.photoimage);
        parcel.writeString(this.userName);
        parcel.writeString(this.quotetext);
        parcel.writeString(this.username);
        parcel.writeString(this.city);
        parcel.writeString(this.userprofile);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.isfollow);
        parcel.writeString(this.postlink);
    }
}
