/*
 * Shows the wallpaper suggestions saved in SharePreference in a four-column grid and applies a
 * chosen one to DesignActivity. onCreateView inflates the layout, then init() fills the lateinit
 * view fields, and only after that do the shimmer, the list and the back button use them. The
 * shimmer skeleton runs until the grid adapter is set, or stops at once when no suggestions are
 * stored. On the first load, while MyConstants.COUNTER is 0, a random suggestion is applied.
 * Tapping an item or the back button changes DesignActivity's static views and flags directly.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.adpater.SuggestionWallpaperBGAdpater
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.AllCategoryBackgroundModel
import com.lanlenor.quotemaker.model.WallpaperModel
import com.lanlenor.retrofitlibs.security.Permissions
import io.supercharge.shimmerlayout.ShimmerLayout
import java.util.ArrayList

class SuggestionWallpaperFragment : Fragment() {

    val STORAGE_PERMISSION_REQUEST_CODE = 200
    private var jsonParserUniversal = JsonParserUniversal()
    private var marshMallowPermission: Permissions? = null
    var categoryWallaperList = ArrayList<AllCategoryBackgroundModel>()
    /**
     * This list is replaced in onCreateView with the saved suggestions. The auto-pick, the adapter
     * and the click handler all index into it.
     */
    var imagesList = ArrayList<WallpaperModel>()
    var suggestionimagesList = ArrayList<WallpaperModel>()
    /**
     * All lateinit view fields are assigned in init(), and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mShimmerViewContainer: ShimmerLayout
    var rvWallpaperBackground: RecyclerView? = null
    lateinit var skeleton: View
    lateinit var mcontext: Context
    lateinit var txt_not_suggestion_label: TextView
    lateinit var view1: View
    lateinit var img_back: ImageView
    lateinit var bitmap: Bitmap


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // view1 must be set before init(), because init() looks up every view in it.
        view1 = inflater.inflate(R.layout.fragment_suggestionwallpaper, container, false)
        marshMallowPermission = Permissions()
        init()
        mShimmerViewContainer.startShimmerAnimation()
        // An empty list shows the "no suggestion" label and hides the skeleton. A non-empty list
        // hides the label and builds the grid.
        imagesList = SharePreference.getsuggestionBackgroundModel(mcontext)

        if (imagesList.isNotEmpty()) {
            txt_not_suggestion_label.visibility = View.GONE
            getCategoryList()
        } else {
            hideSkeleton()
            txt_not_suggestion_label.visibility = View.VISIBLE
        }

        // Each tap flips is_suggestion_click, so false becomes true and true becomes false. It
        // then hides the filter container and shows the pager and tabs again.
        img_back.setOnClickListener {
            if (DesignActivity.is_suggestion_click) {
                DesignActivity.is_suggestion_click = false
            } else {
                DesignActivity.is_suggestion_click = true
            }
            DesignActivity.fl_filter.visibility = View.GONE
            DesignActivity.viewPager.visibility = View.VISIBLE
            DesignActivity.rl_tabs.visibility = View.VISIBLE
        }

        return view1
    }

    private fun init() {
        mShimmerViewContainer = view1.findViewById(R.id.shimmer_layout)
        rvWallpaperBackground = view1.findViewById(R.id.rvWallpaperBackground)
        skeleton = view1.findViewById(R.id.skeleton)
        txt_not_suggestion_label = view1.findViewById(R.id.txt_not_suggestion_label)
        img_back = view1.findViewById(R.id.img_back)
        // requireActivity throws if the fragment is not attached. It is attached while
        // onCreateView runs.
        mcontext = requireActivity()
    }

    /**
     * Both branches of onCreateView reach this method, so the shimmer stops whether or not
     * suggestions exist.
     */
    private fun hideSkeleton() {
        mShimmerViewContainer.stopShimmerAnimation()
        skeleton.visibility = View.GONE
    }

    private fun getCategoryList() {
        // Only the first time: show a random suggested wallpaper
        if (MyConstants.COUNTER == 0) {
            MyConstants.COUNTER = 1
            val suggetionWallpaper: WallpaperModel
            // random() throws on an empty list, but this path runs only after the isNotEmpty
            // check.
            suggetionWallpaper = imagesList.random()
            DesignActivity.setImageUrl(context as Activity, suggetionWallpaper.imageurl, suggetionWallpaper.imageId, suggetionWallpaper.categoryid)
        }
        setAdpater()
    }

    fun setAdpater() {
        try {
            // On a tap, the overlay colour is cleared to 0 and addBackground(0, activity) runs
            // first, and then the tapped item's URL, image id and category id are applied.
            var adpater = SuggestionWallpaperBGAdpater(mcontext as Activity,imagesList, object : SuggestionWallpaperBGAdpater.CustomItemClickListener {
                override fun onItemClick(v: View,position: Int) {
                    DesignActivity.flImgOverlay.setBackgroundColor(0)
                    DesignActivity.addBackground(0,activity)
                    DesignActivity.setImageUrl(mcontext as Activity,imagesList[position].imageurl,imagesList[position].imageId,imagesList[position].categoryid)
                }
            })

            // Four columns, scrolling vertically.
            rvWallpaperBackground!!.layoutManager = GridLayoutManager(mcontext as Activity, 4, LinearLayoutManager.VERTICAL, false)
            rvWallpaperBackground!!.adapter = adpater
            // If anything in the try block throws, the exception is caught and ignored, so this
            // call is skipped and the shimmer keeps running.
            hideSkeleton()
        } catch (e: Exception) {

        }
    }



    companion object {
        lateinit var fragment: Fragment
        lateinit var fm: FragmentManager
        private const val ARG_SECTION_NUMBER = "section_number"


        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): SuggestionWallpaperFragment {
            // This local val shadows the companion's lateinit fragment, which is not assigned
            // here.
            val fragment = SuggestionWallpaperFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
