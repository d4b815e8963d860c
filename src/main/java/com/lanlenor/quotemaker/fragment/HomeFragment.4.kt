package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.ContestActivity
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.Utils.Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import info.hoang8f.android.segmented.SegmentedGroup
import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener, RetrofitTaskListener {

    var myPrefs: MySharedPrefs? = null
    lateinit var someApiCalls: SomeApiCalls
    lateinit var mcontext: Context
    lateinit var rv_category: RecyclerView
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    var category_id: Int = 0
    private lateinit var categoryList: ArrayList<Category>
    private var jsonParserUniversal: JsonParserUniversal? = null
    lateinit var rbFeed: RadioButton
    lateinit var rbRecent: RadioButton

    /**
     * Page counter for the recent feed, starting at 1; it is reset to 1 whenever the list is
     * cleared.
     */
    var recentPageNumber = 1
    private var recentCatId = 0

    var feedRecent: String? = null

    lateinit var rv_user_post_data: RecyclerView

    private var categoryHome: ArrayList<Category> = arrayListOf()

    private lateinit var et_fragment_Search: EditText

    private lateinit var llSearch: LinearLayout
    private lateinit var img_search: ImageView
    private lateinit var img_searching: ImageView


    private lateinit var txtLanguage: TextView
    private lateinit var imgFragmentClose: AppCompatImageView
    private lateinit var ly_lang_dialog: View
    private lateinit var ly_language: RelativeLayout
    private lateinit var view_root: View
    private lateinit var main_ly_animation: LinearLayout
    private var segmentedGroup: SegmentedGroup? = null
    private lateinit var ivFAQ: ImageView
    private lateinit var language_array: JSONArray
    private var prefHandler: PrefHandler? = null
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar
    private var llFollowTextAndGoToRecent: LinearLayout? = null
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private var tvFollowToGetQuotes: TextView? = null
    private var tvGoToRecentPost: TextView? = null
    private var tvContest: TextView? = null
    var photolist: ArrayList<Photos> = arrayListOf()


    fun init() {
        tvContest = view_root.findViewById(R.id.tvContest)
        tvContest!!.setOnClickListener { startActivity(
            Intent(requireContext(), ContestActivity::class.java)
        ) }

        language_array = JSONArray()
        swipeToRefresh = view_root.findViewById(R.id.swipeToRefresh)
        llFollowTextAndGoToRecent = view_root.findViewById(R.id.llFollowTextAndGoToRecent)
        ivFAQ = view_root.findViewById(R.id.ivFAQ)
        img_search = view_root.findViewById(R.id.img_search)
        img_searching = view_root.findViewById(R.id.img_searching)
        txtLanguage = view_root.findViewById(R.id.txtLanguage)
        imgFragmentClose = view_root.findViewById(R.id.imgFragmentClose)
        rv_category = view_root.findViewById(R.id.rv_category)
        rv_user_post_data = view_root.findViewById(R.id.rv_user_post_data)
        progress_bar = view_root.findViewById(R.id.progress_bar)
        progress_bar2 = view_root.findViewById(R.id.progress_bar2)
        et_fragment_Search = view_root.findViewById(R.id.et_fragment_Search)
        // The fragment's context is cast to Activity, so this runs only after the fragment is
        // attached to an activity; calling it earlier would fail.
        someApiCalls = SomeApiCalls(context as Activity, this)
        llSearch = view_root.findViewById(R.id.llSearch)
        ly_lang_dialog = view_root.findViewById(R.id.ly_lang_dialog)
        ly_language = view_root.findViewById(R.id.ly_language)
        main_ly_animation = view_root.findViewById(R.id.main_ly_animation)
        toolbar = view_root.findViewById(R.id.toolbar_main)
        segmentedGroup = view_root.findViewById(R.id.segmentedGroup)
        rbFeed = view_root.findViewById(R.id.rbFeed)
        rbRecent = view_root.findViewById(R.id.rbRecent)
        tvFollowToGetQuotes = view_root.findViewById(R.id.tvFollowToGetQuotes)
        tvGoToRecentPost = view_root.findViewById(R.id.tvGoToRecentPost)
        tvGoToRecentPost!!.setOnClickListener {
            // Both isSelected and isChecked are set on each button, so the segmented control shows
            // the recent tab as active even though the change came from this link and not a tab
            // tap.
            rbFeed.isSelected = false
            rbFeed.isChecked = false
            rbRecent.isSelected = true
            rbRecent.isChecked = true
            progress_bar2.visibility = View.VISIBLE
            feedRecent = "recent"
            // The shared list is emptied and the adapter is rebound before fetching, so rows from
            // the feed view never mix with recent posts while the new page loads.
            photolist.clear()
            // Marking a load in progress stops a scroll listener that checks this flag from
            // starting a second overlapping fetch before the first page arrives.
            loading = true
            setAdapter(photolist)
            // Paging restarts at page 1 for the recent feed, so the fetch below asks for the first
            // page rather than continuing from where a previous scroll left off.
            recentPageNumber = 1
            rv_user_post_data.adapter?.notifyDataSetChanged()
            fetchData(recentCatId)
        }

    }

    private var loading = true

    /**
     * Builds the category strip with a synthetic "All" entry of id 0 always at index 0. Online it
     * reads the parsed list from PrefHandler; offline it reparses the cached "CATEGORY" JSON.
     */
    fun setAdpater() {

        if (Utility.isNetworkAvailable(context as Activity)) {
            categoryHome.clear()
            var category = Category()
            category.categoryname = "All"
            category.categoryid = 0
            categoryHome.add(category)
            categoryList = ArrayList()

            // When nothing is stored, the strip keeps only the "All" entry.
            if (prefHandler!!.getCategorylist() != null) {
                categoryList.addAll(prefHandler!!.getCategorylist())
            }

            for (i in 0 until categoryList.size) {
                categoryHome.add(categoryList.get(i))
            }
        } else {
            // offline: rebuild the category list from the cached JSON
            categoryHome.clear()
            var category = Category()
            category.categoryname = "All"
            category.categoryid = 0
            categoryHome.add(category)
            if (myPrefs!!.getString(mcontext, "CATEGORY", "") != null) {
                val CATEGORYUNIVERSAL = myPrefs!!.getString(mcontext, "CATEGORY", "")

                // An empty cache is skipped, which leaves just "All"; anything non-empty must be
                // valid JSON or the JSONObject constructor throws.
                if (CATEGORYUNIVERSAL!!.length > 0) {

                    var jsonObject = JSONObject()

                    jsonObject = JSONObject(CATEGORYUNIVERSAL)

                    // The cached payload must hold a boolean "success" and, when true, a "data"
                    // array of category objects; when false, its "message" is shown instead.
                    if (jsonObject.getBoolean("success")) {
                        categoryList = ArrayList()
                        val jsonArray = jsonObject.getJSONArray("data")
                        for (i in 0 until jsonArray.length()) {
                            val json_FEATUREDCATEGORY = jsonArray.getJSONObject(i)
                            val `object` =
                                jsonParserUniversal!!.parseJson(json_FEATUREDCATEGORY, Category())
                            categoryList.add(`object` as Category)
                            // categoryList is rebuilt from empty in this loop, so index i matches
                            // the element just added and categoryHome ends up as "All" followed by
                            // every cached category.
                            categoryHome.add(categoryList.get(i))
                        }
                    } else {
                        Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
        // The saved "categoryId" defaults to 0, the "All" entry, when no category was ever chosen;
        // it is applied to the UI before category_id is updated.
        val pos = myPrefs!!.getInt(context as Activity, "categoryId", 0)
        setCategory(pos)
        category_id = pos
    }


}
