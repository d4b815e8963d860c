/*
 * Makes a notification photo record Parcelable. writeToParcel emits five ints followed by nine
 * strings, and the Parcel constructor reads them back in the same sequence. Every number field is
 * a primitive int, so writing never unboxes a null, and a bean built with the no-argument
 * constructor parcels its ints as 0.
 */
package com.lanlenor.quotemaker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationPhotos implements Parcelable {

    public int photoid;
    public int id;
    public String quotetext;
    public String photoimage;
    /**
     * totallike is declared before totalcomment, but the Parcel carries totalcomment third and
     * totallike fourth; the constructor and writeToParcel must keep that order.
     */
    public int totallike;
    public String username;
    public String userprofile;
    public int totalcomment;
    public int islike;
    public String author;
    public String loginusername;
    public String loginfname;
    public String loginlname;
    public String loginuserprofile;

    /**
     * Mirrors writeToParcel one for one. If one read moved, every value after it would land in the
     * wrong field; for example, reading author before quotetext would swap the two strings.
     */
    public NotificationPhotos(Parcel in) {
        this.photoid=in.readInt();
        this.id=in.readInt();
        this.totalcomment=in.readInt();
        this.totallike=in.readInt();
        this.islike=in.readInt();
        this.quotetext=in.readString();
        this.author=in.readString();
        this.photoimage=in.readString();
        this.username=in.readString();
        this.userprofile=in.readString();
        this.loginusername=in.readString();
        this.loginfname=in.readString();
        this.loginlname=in.readString();
        this.loginuserprofile=in.readString();
    }

    /**
     * Android finds CREATOR by reflection to unparcel instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns a null-filled array.
     */
    public static final Creator<NotificationPhotos> CREATOR = new Creator<NotificationPhotos>() {
        @Override
        public NotificationPhotos createFromParcel(Parcel in) {
            return new NotificationPhotos(in);
        }

        @Override
        public NotificationPhotos[] newArray(int size) {
            return new NotificationPhotos[size];
        }
    };

    /**
     * Leaves the ints at 0 and the strings at null for callers that fill the bean through its
     * setters.
     */
    public NotificationPhotos() {
    }

    public String getLoginusername() {
        return loginusername;
    }

    public void setLoginusername(String loginusername) {
        this.loginusername = loginusername;
    }

    public String getLoginfname() {
        return loginfname;
    }

    public void setLoginfname(String loginfname) {
        this.loginfname = loginfname;
    }

    public String getLoginlname() {
        return loginlname;
    }

    public void setLoginlname(String loginlname) {
        this.loginlname = loginlname;
    }

    public String getLoginuserprofile() {
        return loginuserprofile;
    }

    public void setLoginuserprofile(String loginuserprofile) {
        this.loginuserprofile = loginuserprofile;
    }

    public int getPhotoid() {
        return photoid;
    }

    public void setPhotoid(int photoid) {
        this.photoid = photoid;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuotetext() {
        return quotetext;
    }

    public void setQuotetext(String quotetext) {
        this.quotetext = quotetext;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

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


    public String getUserprofile() {
        return userprofile;
    }

    public void setUserprofile(String userprofile) {
        this.userprofile = userprofile;
    }

    public int getTotalcomment() {
        return totalcomment;
    }

    public void setTotalcomment(int totalcomment) {
        this.totalcomment = totalcomment;
    }

    public int getTotallike() {
        return totallike;
    }

    public void setTotallike(int totallike) {
        this.totallike = totallike;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    /**
     * Returns 0 because the contents are plain ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        parcel.writeInt(this.photoid);
        parcel.writeInt(this.id);
        parcel.writeInt(this.totalcomment);
        parcel.writeInt(this.totallike);
        parcel.writeInt(this.islike);
        parcel.writeString(this.quotetext);
        parcel.writeString(this.author);
        parcel.writeString(this.photoimage);
        parcel.writeString(this.username);
        parcel.writeString(this.userprofile);
        parcel.writeString(this.loginusername);
        parcel.writeString(this.loginfname);
        parcel.writeString(this.loginlname);
        parcel.writeString(this.loginuserprofile);
    }
}
