/*
 * Pages through DuplicatePhotos in a ViewPager, inflating an image_pager layout for each page and
 * loading its photoimage into a zoomable TouchImageView with Glide. The inflated page view is
 * itself the key object returned from instantiateItem. That is why isViewFromObject compares view
 * and object directly and destroyItem removes the object as a view.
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
import com.lanlenor.quotemaker.model.DuplicatePhotos
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class DuplicateImageSliderAdapter(
    var context: Context,
    var duplicatePhotoList: ArrayList<DuplicatePhotos>
) : PagerAdapter() {


    val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }


    override fun getCount(): Int {
        return duplicatePhotoList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        var myImageLayout: View = inflater.inflate(R.layout.image_pager, container, false)
        // Memory and disk caching are both turned off, so a page that is recreated after being
        // destroyed loads its image again from the source rather than from a cached copy.
        Glide.with(context)
            .load(duplicatePhotoList.get(position).photoimage)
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
