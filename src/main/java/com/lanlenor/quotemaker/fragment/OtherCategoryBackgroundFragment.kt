/*
 * Shows a grid of category backgrounds handed in through the fragment's arguments and applies a
 * tapped one to the design held by DesignActivity. onCreateView inflates the layout, binds the
 * views in init, sets shared static flags on DesignActivity and CategroyWallpaperFragment, reads
 * the serialized list, then builds the adapter and hides the loading skeleton. init must run
 * before setAdpater and hideSkeleton, because the lateinit views they use are assigned there.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.adpater.CategoryBackgroundAdpater
import com.lanlenor.quotemaker.model.CategoryBackroundModel
import io.supercharge.shimmerlayout.ShimmerLayout

class OtherCategoryBackgroundFragment : Fragment() {

    var recyclerView: RecyclerView? = null
    /**
     * Filled from the "catBackgroundArrayList" argument; the click handler indexes it by adapter
     * position, so it must stay the same list passed to the adapter.
     */
    lateinit var categoryBackroundList: ArrayList<CategoryBackroundModel>
    lateinit var view1: View
    lateinit var mShimmerViewContainer: ShimmerLayout
    lateinit var skeleton: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         view1 = inflater.inflate(R.layout.fragment_other_category_background, container, false)
        init()



        // Static state shared with DesignActivity; the back arrow icon is swapped while this
        // fragment is shown.
        DesignActivity.isBackpressed = true
        DesignActivity.backarrowImage.setImageDrawable(
            resources.getDrawable(
                R.drawable.ic_arrow_back_black_24dp
            )
        )
        CategroyWallpaperFragment.isfragmentload = true
        // requireArguments throws IllegalStateException when no Bundle was set, and the cast
        // assumes the stored Serializable is an ArrayList.
        val bundle = requireArguments()
        categoryBackroundList =
            bundle.getSerializable("catBackgroundArrayList") as ArrayList<CategoryBackroundModel>
        setAdpater()
        // The list is already in memory, so the shimmer placeholder is hidden as soon as the
        // adapter is attached.
        hideSkeleton()

        return view1
    }


    private fun init() {
        mShimmerViewContainer = view1.findViewById(R.id.shimmer_layout)
        recyclerView = view1.findViewById(R.id.recyclerView)
        skeleton = view1.findViewById(R.id.skeleton)
    }

    private fun hideSkeleton() {
        mShimmerViewContainer.stopShimmerAnimation()
        skeleton.visibility = View.GONE
    }

    private fun setAdpater() {
        val adpater = CategoryBackgroundAdpater(context as Activity,
            categoryBackroundList, object : CategoryBackgroundAdpater.CustomItemClickListener {
                override fun onItemClick(position: Int) {
                    // Passes the image and both ids at the tapped position, then clears the
                    // overlay to transparent before calling addBackground with 0.
                    DesignActivity.setImageUrl(
                        context as Activity,
                        categoryBackroundList[position].backgroundcategoryimage,
                        categoryBackroundList[position].backgroundcategoryid,
                        categoryBackroundList[position].categoryid
                    )
                    DesignActivity.flImgOverlay.setBackgroundColor(Color.TRANSPARENT)
                    DesignActivity.addBackground(0, activity)
                }
            })
        // Four items per row; the !! assumes the layout contains R.id.recyclerView.
        recyclerView!!.layoutManager = GridLayoutManager(context, 4)
        recyclerView!!.adapter = adpater

    }

}
