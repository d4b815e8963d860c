/*
 * Shows LikedPhotos one per page in a ViewPager, loading each photo_url into a zoomable
 * TouchImageView that sits inside an inflated image_pager layout. Each page view is added to the
 * container and returned as its own key object. destroyItem removes that object as a view, and
 * isViewFromObject matches a view to the key object by equality.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.TouchImageView
import com.lanlenor.quotemaker.model.LikedPhotos
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class LikeImageSliderAdpater(
    var context: Context,
    var createdPhotosList: ArrayList<LikedPhotos>
) :
    PagerAdapter() {


    val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }


    override fun getCount(): Int {
        return createdPhotosList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        var myImageLayout: View = inflater.inflate(R.layout.image_pager, container, false)

        // Skipping both the memory and disk caches means the image is downloaded again every time
        // its page is recreated, for example after the pager destroys pages that are off screen.
        Glide.with(context)
            .load(createdPhotosList.get(position).photo_url)
            .onlyRetrieveFromCache(false).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(myImageLayout.findViewById<TouchImageView>(R.id.img_preview_recycler));

        (container as ViewPager).addView(myImageLayout, 0)
        return myImageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

}
