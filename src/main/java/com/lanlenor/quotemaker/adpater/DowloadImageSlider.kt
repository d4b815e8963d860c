/*
 * Pages through a list of image locations in a ViewPager, inflating one image_pager view for each
 * page and loading its image with Glide. instantiateItem returns the page view itself as the page
 * key. isViewFromObject compares that key by identity, and destroyItem removes it from the
 * container.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.lanlenor.quotemaker.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

import kotlinx.android.synthetic.main.image_pager.view.*

class DowloadImageSlider(
    var context: Context,
    var createdPhotosList: ArrayList<String>
) :
    PagerAdapter() {
    private val inflater: LayoutInflater

    init {


        inflater = LayoutInflater.from(context)
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun getCount(): Int {
        return createdPhotosList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val childView = inflater.inflate(R.layout.image_pager, container, false)

        // Both the memory cache and the disk cache are bypassed, so the image is fetched and
        // decoded again each time a page is created.
        Glide.with(context).load(createdPhotosList[position]).onlyRetrieveFromCache(false)
            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(childView.img_preview_recycler)

        (container as ViewPager).addView(childView, 0)
        return childView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This works because instantiateItem returned the view itself as the key.
        return view === `object`
    }
}
