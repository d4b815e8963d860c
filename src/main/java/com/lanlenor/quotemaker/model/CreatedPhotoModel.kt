/*
 * Holds one photo post's like and comment counts, owner names and image, link, language and flags,
 * and carries it between Android components through Parcelable, with Serializable as a second
 * route. The Parcel constructor and writeToParcel must stay in step: they share a fixed field
 * order, and any field added to one must be added to the other at the same position.
 */
package com.lanlenor.quotemaker.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class CreatedPhotoModel() : Parcelable, Serializable {
    var totallike: Int = 0
    var photoimage: String = ""
    var photoid: Int = 0
    var user_name: String = ""
    var user_profile_image: String = ""
    var username: String = ""
    var islike: Int = 0
    var languageid: Int = 0
    var totalcomment: Int = 0
    var id: Int = 0
    var postlink: String = ""
    var isprivate: Int = 0


    /**
     * Reads in exactly the order writeToParcel writes (ints, then strings, then isprivate last),
     * not declaration order; a mismatch would silently shift values between fields.
     */
    constructor(parcel: Parcel) : this() {
        totallike = parcel.readInt()
        photoid = parcel.readInt()
        islike = parcel.readInt()
        languageid = parcel.readInt()
        totalcomment = parcel.readInt()
        id = parcel.readInt()
        // The !! holds for parcels from writeToParcel, since the String fields are non-null; a
        // null string from any other source throws here.
        photoimage = parcel.readString()!!
        user_name = parcel.readString()!!
        user_profile_image = parcel.readString()!!
        username = parcel.readString()!!
        postlink = parcel.readString()!!
        isprivate = parcel.readInt()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totallike)
        parcel.writeInt(photoid)
        parcel.writeInt(islike)
        parcel.writeInt(languageid)
        parcel.writeInt(totalcomment)
        parcel.writeInt(id)
        parcel.writeString(photoimage)
        parcel.writeString(user_name)
        parcel.writeString(user_profile_image)
        parcel.writeString(username)
        parcel.writeString(postlink)
        parcel.writeInt(isprivate)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for Android to rebuild instances from a parcel; newArray returns an
     * all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CreatedPhotoModel> {
        override fun createFromParcel(parcel: Parcel): CreatedPhotoModel {
            return CreatedPhotoModel(parcel)
        }

        override fun newArray(size: Int): Array<CreatedPhotoModel?> {
            return arrayOfNulls(size)
        }
    }

}
