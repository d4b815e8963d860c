/*
 * Glide target that puts a downloaded bitmap into DesignActivity's background view and then sizes
 * the surrounding views to fit the picture's proportions. These views are static companion members
 * of DesignActivity, so they must already be bound when Glide delivers the bitmap. After layout,
 * the outer frame takes the screen width. The inner container, the background and the overlay all
 * take the width that keeps the image's aspect ratio at the frame's height.
 */
package com.lanlenor.quotemaker.activity

import android.app.Activity
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.doOnLayout

import com.lanlenor.quotemaker.activity.DesignActivity.Companion.flImgOverlay
import com.lanlenor.quotemaker.activity.DesignActivity.Companion.frameLayout
import com.lanlenor.quotemaker.activity.DesignActivity.Companion.ivBackground
import com.lanlenor.quotemaker.activity.DesignActivity.Companion.relemain
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageUrlTarget(val activity:Activity): SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        ivBackground.setImageBitmap(resource)
        ivBackground.requestLayout()

        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // These sizes are read after setImageBitmap, so they come from the new bitmap's drawable.
        val imageWidth = ivBackground.drawable.intrinsicWidth
        val imageHeight = ivBackground.drawable.intrinsicHeight

        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels

        // The frame's height is read once it is laid out: a picture from Glide's memory cache can
        // arrive before the first layout, when the height is still 0.
        frameLayout.doOnLayout {
        val ll = frameLayout.layoutParams
        // Width that keeps the image's aspect ratio at the frame's height
        val ratio = imageWidth * frameLayout.height / imageHeight
        ll.width = screenWidth
        frameLayout.layoutParams = ll

        val rp = relemain.layoutParams as FrameLayout.LayoutParams
        // For example, a 1000×500 image in an 800-pixel-high frame gives 1000*800/500 = 1600 px.
        // CENTER gravity places the container in the middle of the frame.
        rp.width = ratio
        rp.gravity = Gravity.CENTER
        relemain.layoutParams = rp

        val rp2 = ivBackground.layoutParams as FrameLayout.LayoutParams
        rp2.width = ratio
        ivBackground.layoutParams = rp2

        val rp3 = flImgOverlay.layoutParams as FrameLayout.LayoutParams

        rp3.width = ratio
        // The overlay also takes the frame's height, so it matches the image's area.
        rp3.height = frameLayout.height
        flImgOverlay.layoutParams = rp3
        }
    }

}
