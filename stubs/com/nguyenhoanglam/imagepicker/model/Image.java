// Stand-in for ImagePicker's Image (nguyenhoanglam): not served by the registry here; only the members this app calls.
package com.nguyenhoanglam.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked image, as read from the "ImagePickerImages" result extra. */
public class Image implements Parcelable {
    private final String path;

    public Image(String path) { this.path = path; }

    public String getPath() { return path; }

    @Override public int describeContents() { return 0; }

    /**
     * Parcels only the path; the library's Image also holds an id and name.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(path); }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override public Image createFromParcel(Parcel in) { return new Image(in.readString()); }

        @Override public Image[] newArray(int size) { return new Image[size]; }
    };
}
