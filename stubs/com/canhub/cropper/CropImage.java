// Stand-in for Android-Image-Cropper's CropImage (CanHub): the served version lacks this API; only the members this app calls.
package com.canhub.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;

/** Starts CropImageActivity (pick an image, crop it, return a cache file) and reads its result. */
public final class CropImage {
    private CropImage() { }

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";

    public static ActivityBuilder activity() { return new ActivityBuilder(); }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : (ActivityResult) data.getParcelableExtra(EXTRA_RESULT);
    }

    public static final class ActivityBuilder {
        private final Intent extras = new Intent();

        ActivityBuilder() { }

        /** The crop is made without an interactive frame, so there are no guidelines to draw. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) { return this; }

        public ActivityBuilder setActivityTitle(CharSequence title) { extras.putExtra(EXTRA_TITLE, title); return this; }

        /** The result is the largest centred region of the image with this aspect ratio. */
        public ActivityBuilder setAspectRatio(int x, int y) {
            extras.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y);
            return this;
        }

        /** There is no crop menu (no interactive frame), so the button title is not shown. */
        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) { return this; }

        public void start(android.app.Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).putExtras(extras), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(new Intent(context, CropImageActivity.class).putExtras(extras), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult implements Parcelable {
        private final Uri uriContent;
        private final Exception error;

        ActivityResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        public Uri getUriContent() { return uriContent; }

        /** The result is a file in the app's cache folder, so its path is the Uri's path. */
        public String getUriFilePath(Context context) { return uriContent == null ? null : uriContent.getPath(); }

        public Exception getError() { return error; }

        @Override public int describeContents() { return 0; }

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uriContent, flags);
            dest.writeSerializable(error);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
            }

            @Override public ActivityResult[] newArray(int size) { return new ActivityResult[size]; }
        };
    }
}
