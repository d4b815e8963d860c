package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.FAQActivity
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.classes.GetCategoryClass
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.Utils.Constant
import com.lanlenor.retrofitlibs.Utils.Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener,
    RetrofitTaskListener {
    private lateinit var view_root: View
    lateinit var mcontext: Context
    private var shared: SharedPreferences? = null
    private var jsonParserUniversal: JsonParserUniversal? = null
    private var connectivityDisposable: Disposable? = null
    private lateinit var llSearch: LinearLayout
    private lateinit var imgFragmentClose: AppCompatImageView
    private lateinit var et_fragment_Search: EditText
    private lateinit var rv_user_post_data: RecyclerView
    lateinit var progress_bar2: ProgressBar
    lateinit var progress_bar: ProgressBar

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisiblesItems = 0
    private lateinit var layoutMager: LinearLayoutManager
    var flage = true
    private lateinit var img_searching: ImageView
    private lateinit var img_search: ImageView
    var recentPageNumber = 1
    private var feedCatId: Int = 0
    private var recentCatId: Int = 0
    private var falge = false
    private var search: String? = null
    private var loading = true
    var photolist = ArrayList<Photos>()
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private var dialogFollowCounter = 0
    private var count_category = 0

    var myPrefs: MySharedPrefs? = null

    private lateinit var ly_language: RelativeLayout

    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private var prefHandler: PrefHandler? = null
    var tab_viewpager_position = 0
    var tab_viewpager_position_feed = 0
    var feedPageNumber = 1
    var feedRecent: String? = null
    lateinit var rbFeed: RadioButton
    lateinit var rbRecent: RadioButton
    private var searchClick = true

    private lateinit var ivFAQ: ImageView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view_root = inflater.inflate(R.layout.fragment_home, container, false)
        mcontext = requireActivity()
        // lifecycleScope launches on the main dispatcher immediately, so when onCreateView runs on
        // the main thread this block runs to completion before the lines below, which rely on
        // myPrefs and the views set up by init().
        lifecycleScope.launch {
            jsonParserUniversal = JsonParserUniversal()
            myPrefs = MySharedPrefs(requireContext())
            shared = mcontext.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            prefHandler = PrefHandler(mcontext)
            init()
            // The subscription is kept so it can be disposed later. It observes on the main thread
            // because NetworkChangeHandler may touch views.
            connectivityDisposable = ReactiveNetwork
                .observeNetworkConnectivity(requireContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetworkChangeHandler(this@HomeFragment))
        }
        // The login flag is read once here and captured by the refresh and scroll listeners below,
        // so a later login or logout is not seen by them until the view is recreated.
        val isLoggedIn =
            myPrefs!!.getBoolean(requireContext(), "isLogin", false)
        if (Utility.isNetworkAvailable(context as Activity)) {
            // Logged-out users only get the recent tab, so it is checked and selected before
            // loading. Logged-in users start on the feed tab.
            if (!isLoggedIn) {

                rbRecent.isChecked = true
                rbRecent.isSelected = true
                rbFeed.isSelected = false
                fetchDataChanged(tab_viewpager_position)
                setAdapter(photolist)
                showlanguageDialoge()

            } else {
                rbFeed.isChecked = true

                feedDataChanged(tab_viewpager_position_feed)
                setAdapter(photolist)
                showlanguageDialoge()

            }
        } else {
            // Offline, paging is switched off and the last saved post list is shown instead. If
            // nothing was saved, the list stays empty.
            flage = false
            loading = false
            progress_bar.visibility = GONE
            if (SharePreference.getPostDataList(mcontext) != null) setAdapter(
                SharePreference.getPostDataList(
                    mcontext
                )
            )
        }
        // All categories are requested only when the shared category list is still empty, so
        // recreating the view does not refetch them.
        if (SomeApiCalls.getCategoryWallaperList().size == 0) {
            SomeApiCalls(context as Activity, this).getAllCategory()
        }
        ly_language.setOnClickListener { showLanguage() }
        // The category list is fetched from the network only when the stored counter equals
        // count_category. Otherwise the counter is rewritten and the existing data is bound
        // through setAdpater(). A counter of 20 or more is reset to 0.
        if (Utility.isNetworkAvailable(mcontext)) {
            val categoryCount = prefHandler!!.categoryCount
            if (categoryCount == count_category) {
                GetCategoryClass(mcontext, this).getCategory()
                prefHandler!!.categoryCount = count_category + 1
            } else if (categoryCount >= 20) {
                prefHandler!!.categoryCount = 0
                setAdpater()
            } else {
                prefHandler!!.categoryCount = count_category + 1
                setAdpater()
            }
        } else {
            setAdpater()
        }
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Each branch clears photolist and resets its own page number to 1, so a refresh always
        // reloads from the first page of the active tab. The adapter is notified right away so the
        // cleared list shows while the request runs.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            progress_bar2.visibility = VISIBLE
            if (Utility.isNetworkAvailable(context as Activity)) {
                if (isLoggedIn) {
                    if (feedRecent == "feed") {
                        loading = false
                        photolist.clear()
                        feedPageNumber = 1
                        progress_bar2.visibility = GONE
                        llSearch.visibility = GONE
                        feedUser(feedCatId, false)
                        progress_bar2.visibility = GONE
                        imagePostListAdapter!!.notifyDataSetChanged()
                    } else {
                        loading = false
                        photolist.clear()
                        recentPageNumber = 1
                        progress_bar2.visibility = GONE
                        llSearch.visibility = GONE
                        fetchData(recentCatId)
                        progress_bar2.visibility = GONE
                        imagePostListAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    loading = false
                    photolist.clear()
                    progress_bar2.visibility = GONE
                    llSearch.visibility = GONE
                    recentPageNumber = 1
                    fetchData(recentCatId)
                    imagePostListAdapter!!.notifyDataSetChanged()
                }
            } else {
                // Offline, the spinner is stopped at once and the list is refilled from the cached
                // post data.
                swipeToRefresh.isRefreshing = false
                loading = false
                progress_bar.visibility = GONE
                llSearch.visibility = GONE
                if (prefHandler!!.postDataList != null) setAdapter(prefHandler!!.postDataList)
                imagePostListAdapter!!.notifyDataSetChanged()
            }
        }
        // Paging starts ten items before the end of the list. For example, with 30 items loaded
        // the threshold is 20, so a first visible position of 15 with 6 children visible (21)
        // triggers the next page.
        rv_user_post_data.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager!!.childCount
                totalItemCount = layoutMager!!.itemCount - 10
                pastVisiblesItems = layoutMager!!.findFirstVisibleItemPosition()
                if (loading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    // loading is cleared before the request so that further scroll events cannot
                    // fire duplicate page requests. It must be set true again before the next page
                    // can load.
                    loading = false
                    progress_bar.visibility = GONE
                    if (Utility.isNetworkAvailable(context as Activity)) {
                        // Only the page number of the active tab is advanced. The other tab keeps
                        // its position.
                        if (isLoggedIn) {
                            if (feedRecent == "feed") {
                                feedPageNumber++
                                feedUser(feedCatId, false)
                            } else {
                                recentPageNumber++
                                fetchData(recentCatId)
                            }
                        } else {
                            recentPageNumber++
                            fetchData(recentCatId)
                        }
                    }
                }
            }
        })
        img_search.setOnClickListener {
            // falge acts as a toggle. When it is true, the next tap opens the search bar. Closing
            // the bar clears the query, which also runs the text watcher.
            if (falge) {
                falge = false
                llSearch!!.visibility = VISIBLE
                et_fragment_Search!!.requestFocus()
                showkeyboard()
            } else {
                falge = true
                et_fragment_Search!!.setText("")
                llSearch!!.visibility = GONE
                hidekeyboard()
            }
        }

        ivFAQ.setOnClickListener { startActivity(Intent(mcontext, FAQActivity::class.java)) }

        img_searching.setOnClickListener {
            if (Utility.isNetworkAvailable(context as Activity)) {
                val imm =
                    mcontext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(et_fragment_Search!!.windowToken, 0)
                // A search starts again from page 1 of the recent list, with the list cleared
                // first so the old results do not mix with the new ones.
                photolist.clear()

                imagePostListAdapter!!.notifyDataSetChanged()
                progress_bar2.visibility = VISIBLE
                searchClick = false
                recentPageNumber = 1
                fetchData(recentCatId)
            }
        }
        // The IME search action reloads page 1 of whichever tab is active, using "recent" or
        // "feed". Returning true consumes the action so the keyboard does not handle it again.
        et_fragment_Search!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    mcontext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(et_fragment_Search!!.windowToken, 0)
                photolist.clear()
                if (feedRecent == "recent") {
                    recentPageNumber = 1
                    imagePostListAdapter!!.notifyDataSetChanged()
                    progress_bar2.visibility = VISIBLE
                    searchClick = false
                    fetchData(recentCatId)
                } else {
                    feedPageNumber = 1
                    imagePostListAdapter!!.notifyDataSetChanged()
                    progress_bar2.visibility = VISIBLE
                    searchClick = false
                    feedUser(feedCatId, searchClick)
                }
                return@OnEditorActionListener true
            }
            false
        })
        et_fragment_Search!!.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each keystroke filters the posts already loaded on the device, and only when there
            // are some. No request is made here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                search = s.toString()
                if (photolist.size>0){
                    filter(search!!)
                }
                // The search icon is hidden in both cases. Only the clear button changes with the
                // text.
                if (et_fragment_Search.text.isNotEmpty()) {
                    imgFragmentClose.visibility = View.VISIBLE
                    img_searching.visibility = GONE
                } else {
                    imgFragmentClose.visibility = View.GONE
                    img_searching.visibility = GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Clearing the text also triggers onTextChanged, which hides the clear button.
        imgFragmentClose.setOnClickListener { et_fragment_Search.setText("") }
        rbFeed.setOnClickListener(View.OnClickListener {
            // The login flag is read again here, not taken from the captured value, so the feed
            // tab respects a login made after the view was created.
            val loggedIn =
                myPrefs!!.getBoolean(requireContext(), "isLogin", false)
            // Without login, the feed tab cannot be selected. The radio state is forced back to
            // recent.
            if (!loggedIn) {
                showLoginActivity()
                rbFeed.isChecked = false
                rbFeed.isSelected = false
                rbRecent.isSelected = true
                rbRecent.isChecked = true
            } else {
                progress_bar2.visibility = VISIBLE
                rbFeed.isChecked = true
                photolist.clear()
                feedRecent = "feed"
                feedPageNumber = 1
                setAdapter(photolist)
                feedUser(feedCatId, false)
            }
            et_fragment_Search!!.setText("")
        })
        rbRecent!!.setOnClickListener(View.OnClickListener {
            progress_bar2.visibility = VISIBLE
            feedRecent = "recent"
            photolist.clear()
            // Switching to recent turns paging back on and restarts at page 1.
            loading = true
            setAdapter(photolist)
            rv_user_post_data!!.adapter?.notifyDataSetChanged()
            recentPageNumber = 1
            fetchData(recentCatId)
            et_fragment_Search!!.setText("")
        })
        // This sets the radio state again after the listeners are attached, matching the current
        // login flag.
        if (myPrefs!!.getBoolean(requireContext(), "isLogin", false)) {
            rbFeed.isChecked = true
            rbRecent.isChecked = false
        } else {
            rbRecent.isChecked = true
            rbFeed.isChecked = false
            rbFeed!!.isSelected = false
        }

        // The counter is stored on every view creation, so the count survives restarts. When it
        // reaches 5, it is stored back as 0.
        var count: Int = myPrefs!!.getInt(requireContext(), "dialog_counter", 0)
        count += 1
        dialogFollowCounter = count
        myPrefs!!.setInt(requireContext(), "dialog_counter", count)
        // Every fifth opening resets the counter and shows the follow dialog after a delay
        if (dialogFollowCounter == 5) {
            dialogFollowCounter = 0
            myPrefs!!.setInt(
                requireContext(),
                "dialog_counter",
                dialogFollowCounter
            )
            // The dialog is shown 5000 ms later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                dialogFollowUs(
                    requireContext()
                )
            }, 5000L)
        }
        return view_root
    }

}
