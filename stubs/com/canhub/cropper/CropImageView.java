// Stand-in for Android-Image-Cropper's CropImageView (CanHub): the served version lacks this API; only the members this app calls.
package com.canhub.cropper;

public final class CropImageView {
    private CropImageView() { }

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
