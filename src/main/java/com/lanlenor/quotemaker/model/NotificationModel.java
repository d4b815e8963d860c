/*
 * Combines two sets of data. One set is Gson-mapped response envelope fields, which are private
 * and have no accessors. The other is public notification fields, which are the only ones
 * parcelled: nine strings, then four ints, then four strings, written and read in the same fixed
 * order. The envelope fields are never written to the Parcel, so an instance rebuilt by CREATOR
 * has them null. The no-argument constructor leaves the ints at 0 and the references at null.
 */
package com.lanlenor.quotemaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel implements Parcelable {

    /**
     * These five fields are filled only through Gson's key mapping. Parcelling skips them, so they
     * do not survive being passed through a Parcel.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("statuscode")
    @Expose
    private Integer statuscode;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public String type;
    public String username;
    public String userprofile;
    public String photoimage;
    public String created_at;
    public String hrdate;
    public String text;
    /**
     * Although text is declared before comment, the Parcel order puts comment eighth and text
     * ninth; that order, not the declaration order, is what must stay in step.
     */
    public String comment;
    public int photoid;
    public int id;
    public int totallike;
    /**
     * loginusername and loginuser_name are separate fields, parcelled as the first and third
     * strings of the final group.
     */
    public String loginusername;
    public String loginuserprofile;
    public String loginuser_name;


    public String getQuotetext() {
        return quotetext;
    }

    public void setQuotetext(String quotetext) {
        this.quotetext = quotetext;
    }

    /**
     * Declared after its accessors, which Java allows; it is parcelled as the fourth string,
     * between userprofile and photoimage.
     */
    public String quotetext;



    public String getLoginusername() {
        return loginusername;
    }

    public void setLoginusername(String loginusername) {
        this.loginusername = loginusername;
    }


    public String getLoginuserprofile() {
        return loginuserprofile;
    }

    public void setLoginuserprofile(String loginuserprofile) {
        this.loginuserprofile = loginuserprofile;
    }

    public String postlink;

    public String getPostlink() {
        return postlink;
    }

    public void setPostlink(String postlink) {
        this.postlink = postlink;
    }
    /**
     * A primitive int, so it parcels without any unboxing and reads back as 0 when never set.
     */
    public int islike;

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    /**
     * The read sequence must match writeToParcel exactly, because Parcel values carry no names.
     * For example, swapping the reads of comment and text would make each field receive the
     * other's value.
     */
    public NotificationModel(Parcel in) {
        this.type=in.readString();
        this.username=in.readString();
        this.userprofile=in.readString();
        this.quotetext=in.readString();
        this.photoimage=in.readString();
        this.created_at=in.readString();
        this.hrdate=in.readString();
        this.comment=in.readString();
        this.text=in.readString();
        this.photoid=in.readInt();
        this.id=in.readInt();
        this.totallike=in.readInt();
        this.islike=in.readInt();

        this.loginusername=in.readString();
        this.loginuserprofile=in.readString();
        this.loginuser_name=in.readString();
        this.postlink=in.readString();
    }

    /**
     * Android calls createFromParcel through this static field to rebuild an instance from a
     * Parcel; newArray returns an array of nulls of the given size.
     */
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    /**
     * Creates an empty instance: ints at 0 and all references, including the Gson envelope fields,
     * at null.
     */
    public NotificationModel() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUserprofile(String userprofile) {
        this.userprofile = userprofile;
    }

    public String getUserprofile() {
        return userprofile;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setPhotoimage(String photoimage) {
        this.photoimage = photoimage;
    }

    public String getPhotoimage() {
        return photoimage;
    }

    public void setPhotoid(int photoid) {
        this.photoid = photoid;
    }

    public int getPhotoid() {
        return photoid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTotallike(int totallike) {
        this.totallike = totallike;
    }

    public int getTotallike() {
        return totallike;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setHrdate(String hrdate) {
        this.hrdate = hrdate;
    }

    public String getHrdate() {
        return hrdate;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setLoginuser_name(String loginuser_name) {
        this.loginuser_name = loginuser_name;
    }

    public String getLoginuser_name() {
        return loginuser_name;
    }


    /**
     * Returns 0 because nothing parcelled is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.username);
        parcel.writeString(this.userprofile);
        parcel.writeString(this.quotetext);
        parcel.writeString(this.photoimage);
        parcel.writeString(this.created_at);
        parcel.writeString(this.hrdate);
        parcel.writeString(this.comment);
        parcel.writeString(this.text);
        parcel.writeInt(this.photoid);
        parcel.writeInt(this.id);
        parcel.writeInt(this.totallike);
        parcel.writeInt(this.islike);

        parcel.writeString(this.loginusername);
        parcel.writeString(this.loginuserprofile);
        parcel.writeString(this.loginuser_name);
        parcel.writeString(this.postlink);
    }
}
