/*
 * Image sticker that supplies an ImageView as the content of the StickerViewForImageView base. It
 * fills that view from a Bitmap, a resource, a drawable, or a URL loaded with Glide. The ImageView
 * is created on the first getMainView call and reused afterwards, and each setter writes straight
 * to it.
 */
package com.lanlenor.quotemaker.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lanlenor.quotemaker.R;
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs;
import com.bumptech.glide.Glide;

public class StickerImageView extends StickerViewForImageView {
    public ImageView iv_main;
    /**
     * owner_id is only stored by setOwnerId and returned by getOwnerId; nothing else in this class
     * reads it.
     */
    public String owner_id;
    double random_sticker;
    MySharedPrefs myPrefs;


    public StickerImageView(Context context) {
        super(context);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOwnerId(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwnerId() {
        return owner_id;
    }

    @Override
    public View getMainView() {
        // Creating the view lazily keeps a single ImageView per sticker across repeated calls.
        if (iv_main == null) {
            iv_main = new ImageView(getContext());
            iv_main.setMaxHeight(20);
            iv_main.setMaxWidth(20);
        }
        return iv_main;
    }

    /**
     * Set image bitmap
     */
    public void setImageBitmap(Bitmap mStickerImage) {
        // Like the other setters, this dereferences iv_main. It must run after getMainView has
        // created the view, or it throws NullPointerException.
        iv_main.setImageBitmap(mStickerImage);
    }

    /**
     * Set image bitmap
     */
    public void setImageBitmap(String mStickerImage, Context context) {
        Glide.with(context)
                .load(mStickerImage)
                .placeholder(R.drawable.placeholderphoto)
                .into(iv_main);
    }

    public void setRoundImageBitmap(String image, Context applicationContext) {
        // circleCrop clips the loaded image to a circle, and the placeholder is shown until
        // loading finishes.
        Glide.with(applicationContext)
                .load(image)
                .circleCrop()
                .placeholder(R.drawable.placeholderphoto)
                .into(iv_main);
    }

    public void setProfileRoundImageBitmap(Context applicationContext) {
        // A new MySharedPrefs is built on each call and kept in myPrefs. The image stored under
        // "image" is loaded without a placeholder.
        myPrefs = new MySharedPrefs(applicationContext);

        String image = myPrefs.getString(applicationContext,"image","");
        Glide.with(applicationContext)
                .load(image)
                .circleCrop()
                .into(iv_main);

    }

    /**
     * Set image resource
     */
    public void setImageResource(int resourceId) {
        iv_main.setImageResource(resourceId);
    }

    /**
     * Set image drawable
     */
    public void setImageDrawable(Drawable drawable) {
        iv_main.setImageDrawable(drawable);
    }

    /**
     * Get current image bitmap
     */
    public Bitmap getImageBitmap() {
        // The cast needs the current drawable to be a BitmapDrawable. Any other drawable type
        // throws ClassCastException, and a missing drawable throws NullPointerException.
        return ((BitmapDrawable) iv_main.getDrawable()).getBitmap();
    }
}
