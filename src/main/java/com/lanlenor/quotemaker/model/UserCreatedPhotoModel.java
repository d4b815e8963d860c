/*
 * Carries one user-created photo post, which can be passed between Android components as a
 * Parcelable or through Java serialization. writeToParcel and the protected Parcel constructor
 * form a pair, and the constructor reads values back in exactly the order they were written.
 * CREATOR calls that constructor when a parcel is unpacked. The public no-argument constructor
 * gives int fields of 0 and null Strings, to be filled through setters.
 */
package com.lanlenor.quotemaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Default Java serialization works here because every field is a primitive int or a String.
 */
public class UserCreatedPhotoModel implements Parcelable, Serializable {
    public int totallike;
    public int photoid;
    public int islike;
    public int languageid;
    public int totalcomment;
    public String postlink;
    public String photoimage, user_name, user_profile_image,username;
    /**
     * isprivate is set explicitly to 0, the value an int field would have anyway. It is declared
     * beside id but is written last in the parcel.
     */
    public int id,isprivate = 0;

    public UserCreatedPhotoModel() {
    }

    public String getUser_profile_image() {
        return user_profile_image;
    }

    public void setUser_profile_image(String user_profile_image) {
        this.user_profile_image = user_profile_image;
    }

    public String getPostlink() {
        return postlink;
    }

    public void setPostlink(String postlink) {
        this.postlink = postlink;
    }

    public int getTotallike() {
        return totallike;
    }

    public void setTotallike(int totallike) {
        this.totallike = totallike;
    }

    public int getPhotoid() {
        return photoid;
    }

    public void setPhotoid(int photoid) {
        this.photoid = photoid;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getLanguageid() {
        return languageid;
    }

    public void setLanguageid(int languageid) {
        this.languageid = languageid;
    }

    public int getTotalcomment() {
        return totalcomment;
    }

    public void setTotalcomment(int totalcomment) {
        this.totalcomment = totalcomment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getIsprivate(){return isprivate;}

    public void setIsprivate(int isprivate){this.isprivate=isprivate;}

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is six ints, then five Strings, then isprivate. A field added here must be
        // read at the same position in the Parcel constructor, or every later value shifts into
        // the wrong field.
        dest.writeInt(this.totallike);
        dest.writeInt(this.photoid);
        dest.writeInt(this.islike);
        dest.writeInt(this.languageid);
        dest.writeInt(this.totalcomment);
        dest.writeInt(this.id);
        dest.writeString(this.photoimage);
        dest.writeString(this.user_name);
        dest.writeString(this.user_profile_image);
        dest.writeString(this.username);
        dest.writeString(this.postlink);
        dest.writeInt(this.isprivate);
    }

    /**
     * Mirrors writeToParcel step by step. A Parcel carries no field names, so the order of the
     * reads is the only thing that maps each value back to its field.
     */
    protected UserCreatedPhotoModel(Parcel in) {
        this.totallike = in.readInt();
        this.photoid = in.readInt();
        this.islike = in.readInt();
        this.languageid = in.readInt();
        this.totalcomment = in.readInt();
        this.id = in.readInt();
        this.photoimage = in.readString();
        this.user_name = in.readString();
        this.user_profile_image = in.readString();
        this.username = in.readString();
        this.postlink = in.readString();
        this.isprivate = in.readInt();
    }

    public static final Parcelable.Creator<UserCreatedPhotoModel> CREATOR = new Parcelable.Creator<UserCreatedPhotoModel>() {
        @Override
        public UserCreatedPhotoModel createFromParcel(Parcel source) {
            return new UserCreatedPhotoModel(source);
        }

        @Override
        public UserCreatedPhotoModel[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new UserCreatedPhotoModel[size];
        }
    };
}
