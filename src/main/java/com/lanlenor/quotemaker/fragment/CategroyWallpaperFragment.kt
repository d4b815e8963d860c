/*
 * Shows a four-column grid of wallpaper categories: the fixed Color and Gradient entries, then the
 * categories stored in PrefHandler. If SomeApiCalls.categoryWallaperList is still empty, the
 * categories are fetched first and setAllCategoryBackground builds the grid. Otherwise the grid is
 * built at once. A tap puts a sub-page into framelayout_sub_category and sets the shared
 * isfragmentload flag. DesignActivity's back arrow reads that flag to remove either the sub-page
 * or this whole page.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.adpater.CategoryWallpaperAdpater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.model.AllCategoryBackgroundModel
import com.lanlenor.quotemaker.model.CategoryBackroundModel
import com.lanlenor.quotemaker.model.CategoryWallaperModel

import io.supercharge.shimmerlayout.ShimmerLayout

import java.io.Serializable

class CategroyWallpaperFragment : Fragment(), SomeApiListener {
    var rvCategory: RecyclerView? = null
    var catgorylistmodelList = ArrayList<CategoryWallaperModel>()
    lateinit var mShimmerViewContainer: ShimmerLayout
    lateinit var skeleton: View
    lateinit var mcontext: Context
    lateinit var view1: View
    /**
     * fm and fragment are assigned only together with isfragmentload = true, and the back handler
     * reads them only when that flag is set, so the lateinit values are in place by then.
     */
    lateinit var fm: FragmentManager
    lateinit var fragment: Fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view1 = inflater.inflate(R.layout.fragment_categroy, container, false)
        rvCategory = view1.findViewById(R.id.rvCategory)
        mcontext = requireActivity()
        init()
        // A new category page shows no sub-page yet.
        isfragmentload = false
        // Sets DesignActivity's shared back-arrow state, so the arrow acts for this page.
        DesignActivity.isBackpressed = true
        DesignActivity.backarrowImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_black_24dp))
        if (SomeApiCalls.categoryWallaperList.isEmpty()) {
            SomeApiCalls(context as Activity, this).getAllCategory()
        } else {
            getCategoryList()
        }
        // Each new view sets the listener again, replacing the one set by any earlier page.
        DesignActivity.backarrow.setOnClickListener(View.OnClickListener {
            if (DesignActivity.isBackpressed) {
                // For example, after a tap on Gradient the flag is true, so the first back press
                // removes the GradineantFragment and clears the flag. The next press calls
                // WallpaperFragment.removeFragment.
                if (isfragmentload) {
                    isfragmentload = false
                    DesignActivity.isBackpressed = true
                    DesignActivity.backarrowImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_black_24dp))
                    DesignActivity.removeFragemt(fragment, fm, R.id.framelayout_sub_category)
                } else {
                    // Any exception from removing the page is printed and dropped, so the click
                    // never crashes.
                    try {
                        WallpaperFragment.removeFragment(view1.context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        return view1
    }

    private fun init() {
        mShimmerViewContainer = view1.findViewById(R.id.shimmer_layout)
        skeleton = view1.findViewById(R.id.skeleton)
    }

    private fun hideSkeleton() {
        mShimmerViewContainer.stopShimmerAnimation()
        skeleton.visibility = View.GONE
    }

    override fun setCreatedPhoto() {}
    override fun deletePhoto() {}
    override fun setAllLikedPhtos() {}
    /**
     * Called once SomeApiCalls has loaded the categories. The grid is then built from the stored
     * preferences.
     */
    override fun setAllCategoryBackground() {
        getCategoryList()
    }

    override fun getLike(totalLike: Int) {}

    private fun getCategoryList() {
        val modelwhite = CategoryWallaperModel(-1, R.drawable.cat_color, "Color", "")
        val modelgray = CategoryWallaperModel(-2, R.drawable.cat_gradiate_color, "Gradient", "")
        // The list is cleared first, so each call starts again from the two fixed entries.
        catgorylistmodelList.clear()
        catgorylistmodelList.add(modelwhite)
        catgorylistmodelList.add(modelgray)
        val prefHandler = PrefHandler(requireContext())
        try {
            val list = prefHandler.categorylist
            // With an empty stored list no adapter is set, so even the two fixed entries are not
            // shown.
            if (list.isNotEmpty() && list.size > 0) {
                for (i in list.indices) {
                    // Stored categories use a placeholder drawable together with their own image
                    // value.
                    val model = CategoryWallaperModel(list[i].categoryid, R.drawable.image_placeholder, list[i].categoryname, list[i].categoryimage)
                    catgorylistmodelList.add(model)
                }
                setAdapater()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every path, including after a caught exception, so the skeleton never stays on
        // screen.
        hideSkeleton()
    }

    private fun setAdapater() {
        // getCategoryList always adds the two fixed entries first, so this guard never returns
        // from that caller.
        if (catgorylistmodelList.isEmpty()) {
            return
        }
        val adapter = CategoryWallpaperAdpater(mcontext, catgorylistmodelList, object : CategoryWallpaperAdpater.CustomItemClickListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> {
                        isfragmentload = true
                        fragment = ColorFragmet()
                        // fragmentManager is null once the fragment is detached, and then the !!
                        // throws.
                        fm = fragmentManager!!
                        val ft = fm.beginTransaction()
                        ft.replace(R.id.framelayout_sub_category, fragment)
                        ft.commit()
                    }
                    1 -> {
                        isfragmentload = true
                        fragment = GradineantFragment()
                        fm = fragmentManager!!
                        val ft = fm.beginTransaction()
                        ft.replace(R.id.framelayout_sub_category, fragment)
                        ft.commit()
                    }
                    else -> {
                        // The first two items are the fixed "Color" and "Gradient" entries
                        var modelArrayList = ArrayList<CategoryBackroundModel>()
                        val catBGList: List<*> = SomeApiCalls.categoryWallaperList
                        // position - 2 indexes SomeApiCalls.categoryWallaperList, so that list
                        // must be in the same order as the stored list that built the grid. For
                        // example, the tap at position 5 opens entry 3.
                        val category = catBGList[position - 2] as AllCategoryBackgroundModel
                        val bundle = Bundle()
                        modelArrayList = category.categoryBackroundList
                        // An empty category shows a toast only; no sub-page opens and the flag
                        // stays unchanged.
                        if (modelArrayList.size == 0) {
                            Toast.makeText(context as Activity, "Not any image found in this category", Toast.LENGTH_SHORT).show()
                        } else {
                            // OtherCategoryBackgroundFragment receives the backgrounds under the
                            // key "catBackgroundArrayList".
                            bundle.putSerializable("catBackgroundArrayList", modelArrayList as Serializable)
                            isfragmentload = true
                            fragment = OtherCategoryBackgroundFragment()
                            fragment.arguments = bundle
                            fm = fragmentManager!!
                            val ft = fm.beginTransaction()
                            ft.replace(R.id.framelayout_sub_category, fragment)
                            ft.commit()
                        }
                    }
                }
            }
        })
        rvCategory!!.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        rvCategory!!.adapter = adapter
    }

    companion object {
        /**
         * Lives in the companion object, so every instance and the back-arrow listener share one
         * flag.
         */
        var isfragmentload = false
    }
}
