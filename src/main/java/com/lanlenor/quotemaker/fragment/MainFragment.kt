/*
 * Hosts a tabbed pager of quote categories: the first tab is a fixed "All" entry with id 0, and
 * the rest come from the category list cached in PrefHandler. onCreateView binds the views and
 * then decides, using a persisted counter, between asking GetCategoryClass to fetch categories and
 * rebuilding the pager at once from the cache. When a fetch is made, the Categorylistener callback
 * rebuilds the pager. setPagerAdapater refills the shared companion list categoryHome, attaches a
 * SectionsPagerAdapter, selects the first tab and hides the progress bar. Global flags in
 * MyConstants trigger showing or removing a NotificationActivity bottom sheet.
 */
package com.lanlenor.quotemaker.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.androidnetworking.AndroidNetworking
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.NotificationActivity
import com.lanlenor.quotemaker.classes.GetCategoryClass
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.Tools
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.ui.main.SectionsPagerAdapter
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class MainFragment : Fragment(), View.OnClickListener, Categorylistener {
    lateinit var mcontext: Context
    lateinit var toolbar: Toolbar
    private var tools: Tools? = null
    lateinit var viewPager: ViewPager
    lateinit var tabs: TabLayout
    lateinit var view_root: View
    private var progress_bar: ProgressBar? = null
    var myPrefs: MySharedPrefs? = null
    private var prefHandler: PrefHandler? = null
    var is_first_login = false
    var isloging = false
    lateinit var recyclerView_lng: RecyclerView
    lateinit var ivCreate: ImageView
    /**
     * Fixed at 0, and the stored counter is compared with it, so only a stored value of 0 triggers
     * a server fetch.
     */
    var count_category = 0
    private var isViewShown = false
    lateinit var categoryList: ArrayList<Category>
    var notificationView: View? = null
    var isSlideUp = false
    private val jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()
    /**
     * A single sheet instance per fragment; showBottomSheetDialogFragment shows it and onResume
     * removes it again.
     */
    val bottomSheetFragment: NotificationActivity = NotificationActivity()


    private fun TablayoutSet() {
        tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabs: TabLayout.Tab?) {
                // Cancels in-flight AndroidNetworking requests tagged "API:" so the previous tab's
                // request stops, then records the new position in the shared companion field.
                AndroidNetworking.cancel("API:")
                tab_postion = tabs!!.position
                viewPager!!.currentItem = tabs.position
            }

            override fun onTabUnselected(tabs: TabLayout.Tab?) {}
            override fun onTabReselected(tabs: TabLayout.Tab?) {}
        })
    }


    private fun init() {
        // Must run after view_root is inflated, because every view field used later is bound here.
        toolbar = view_root!!.findViewById(R.id.toolbar_main)
        viewPager = view_root!!.findViewById(R.id.view_pager)
        tabs = view_root!!.findViewById(R.id.tabs)
        progress_bar = view_root!!.findViewById(R.id.progress_bar)
        ivCreate = view_root!!.findViewById(R.id.img_create_toolbar)
        notificationView = view_root!!.findViewById(R.id.ll_notifyview)
        ivCreate!!.setOnClickListener(this)
    }

    private fun setPagerAdapater() {
        // categoryHome lives in the companion and is shared by all instances, so it is cleared
        // first; without this, each rebuild would append duplicate tabs.
        categoryHome.clear()
        val category = Category()
        category.categoryname = "All"
        category.categoryid = 0
        categoryHome.add(category)
        categoryList = ArrayList()
        // When nothing is cached, the pager still gets the single All tab.
        if (prefHandler!!.categorylist != null) categoryList!!.addAll(prefHandler!!.categorylist!!)


        for (i in 0 until categoryList!!.size) {
            categoryHome.add(categoryList!![i])
            if (i == categoryList!!.size - 1) {
                break
            }
        }
        // The adapter needs the hosting activity's fragment manager, so the pager is only rebuilt
        // while attached, but the progress bar is hidden either way.
        if (activity != null) {
            val sectionsPagerAdapter = SectionsPagerAdapter(mcontext!!, requireActivity().supportFragmentManager, categoryHome)
            viewPager!!.adapter = sectionsPagerAdapter
            viewPager!!.offscreenPageLimit = 1
            tabs!!.setupWithViewPager(viewPager)
            // Selecting index 0 puts the user on the All tab after every rebuild.
            val tab = tabs!!.getTabAt(0)
            if (tab != null)
                tab.select()
            if (categoryHome.size > 0) sectionsPagerAdapter.notifyDataSetChanged()
        }
        progress_bar!!.visibility = View.GONE
        TablayoutSet()
    }


    private fun showBottomSheetDialogFragment() {
        if (bottomSheetFragment != null) parentFragmentManager.beginTransaction()
            .remove(bottomSheetFragment)
            .commit()
        if (!bottomSheetFragment!!.isAdded) {
            bottomSheetFragment!!.show(activity!!.supportFragmentManager, bottomSheetFragment!!.tag)
        }
    }

    /**
     * Categorylistener callback; the pager is rebuilt from PrefHandler's stored list, and the
     * passed list is not read.
     */
    override fun getCategoryList(categoryArrayList: ArrayList<Category>) {
        setPagerAdapater()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.img_create_toolbar -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        view_root = inflater.inflate(R.layout.fragment_main, container, false)
        mcontext = requireActivity()
        myPrefs = MySharedPrefs(requireContext())
        init()

        is_first_login = myPrefs!!.getBoolean(mcontext, "is_first_login", false)
        isloging = myPrefs!!.getBoolean(mcontext, "isLogin", false)
        progress_bar!!.visibility = View.VISIBLE
        val drawable = toolbar!!.navigationIcon
        // Throws if the layout gives toolbar_main no navigation icon, since the current icon is
        // tinted before it is replaced.
        drawable!!.setTint(Color.BLACK)
        toolbar!!.setNavigationIcon(R.drawable.menu_white)


        prefHandler = PrefHandler(mcontext!!)
        if (Utility.isNetworkAvailable(mcontext!!)) {
            // Fetch categories from the server when the counter matches, otherwise use the cached list
            val categoryCount = prefHandler!!.categoryCount
            // Example: a stored 0 fetches and stores 1; stored values 1 to 19 use the cache and
            // step up; a stored 20 resets to 0, so the next networked run fetches, giving one
            // fetch in every 21 networked starts.
            if (categoryCount == count_category) {
                GetCategoryClass(mcontext, this).getCategory()
                prefHandler!!.categoryCount = count_category + 1
            } else {
                // The stored counter is reset to 0 once it reaches 20, so the next run with
                // network fetches again; otherwise it is incremented by one.
                if (categoryCount >= 20) {
                    prefHandler!!.categoryCount = 0
                } else {
                    prefHandler!!.categoryCount = categoryCount + 1
                }
                setPagerAdapater()
            }
        } else {
            setPagerAdapater()
        }
        // One-shot flag: the sheet is shown once and the flag is cleared, so later view creations
        // skip it.
        if (MyConstants.IsBlank_firstlast_name) {
            showBottomSheetDialogFragment()
            MyConstants.IsBlank_firstlast_name = false
        }
        return view_root
    }

    override fun onResume() {
        super.onResume()

        // Consumes the global flag once, removing the bottom sheet through this fragment's parent
        // manager.
        if (MyConstants.NEXT_FRAGMNET_CLEAR) {
            if (bottomSheetFragment != null) parentFragmentManager.beginTransaction()
                .remove(bottomSheetFragment)
                .commit()
            MyConstants.NEXT_FRAGMNET_CLEAR = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // view is null before onCreateView, so the rebuild only happens once the views exist and
        // the page becomes visible.
        if (view != null && isVisibleToUser) {
            isViewShown = true
            setPagerAdapater()
        } else {
            isViewShown = false
        }
    }

    companion object {
        /**
         * Stays -1 until the first tab is selected.
         */
        var tab_postion = -1
        var categoryHome = ArrayList<Category>()
    }
}
