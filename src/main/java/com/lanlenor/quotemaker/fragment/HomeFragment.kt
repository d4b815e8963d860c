/*
 * Runs the home screen: a list of quote posts loaded page by page, either from the personal feed
 * for logged-in users or from the recent/search endpoint, narrowed by a category strip and a set
 * of chosen language ids. onCreateView must run init() first. It then picks the first source and
 * wires refresh, scroll paging, search and the tab switches. Each request goes through
 * RetrofitClient.callEnque with a MyConstants request code. successTask parses the JSON, appends
 * to photolist and refreshes the adapter, while failureTask rolls paging back. photolist, the two
 * page counters, loading and feedRecent are shared by every path.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.activity.NotificationActivity
import com.lanlenor.quotemaker.adpater.CategoryListAdapter
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.adpater.LanguageAdapterNew
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.model.LanguageData
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import info.hoang8f.android.segmented.SegmentedGroup
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.ArrayList
import org.json.JSONArray
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.FAQActivity
import com.lanlenor.quotemaker.classes.GetCategoryClass
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.Utils as Utility
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.widget.Button
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.google.gson.Gson
import kotlin.math.roundToInt
import android.widget.Toast
import com.lanlenor.quotemaker.activity.ContestActivity
import org.json.JSONObject
import android.app.AlertDialog
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanlenor.quotemaker.model.ReportRequestModel
import android.graphics.Bitmap
import android.os.Environment
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import com.google.gson.reflect.TypeToken
import java.util.Random
import org.json.JSONException
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.net.URL






class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener, RetrofitTaskListener {

    val STORAGE_PERMISSION_REQUEST_CODE = 200
    /**
     * Scroll metrics, refreshed on every onScrolled call and compared there to decide when the
     * next page should be requested.
     */
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Id of the post last chosen in the popup menu, passed on to reportDialog for reporting or
     * blocking.
     */
    private var photoId:Int = 0
    private lateinit var jsonParserUniversal: JsonParserUniversal

    /**
     * Mode flags read by Myasc and shareData. With none of the four share flags set, a downloaded
     * image is only saved. Otherwise it is saved and then shared, and shareData checks the per-app
     * flags in a fixed order.
     */
    var isdownload = false
    var isFbShare = false
    var isShare = false
    var isInstaShare = false
    var isWhatsShare = false
    /**
     * Must hold the author's id before followCall runs, since the follow request sends this value
     * and nothing else identifies the author.
     */
    var userID = 0
    /**
     * Row indices read later by response and worker code: postionIs by getLike, download_position
     * by saveImage, saveImageAndShare and shareData, and follow_position by the FOLLOW_UNFOLLOW
     * branch of successTask. Each must already point at the row the user acted on, or the wrong
     * post is changed.
     */
    var postionIs = 0
    var download_position = 0
    var follow_position = 0
    /**
     * Number of chosen languages shown in txtLanguage. It is recomputed from arrayListLanguageTemp
     * in most places, but a single selection in the language list only increments it.
     */
    private var total = 0
    private var totalfollowing = 0
    /**
     * Never assigned in this class, so it stays 0. It is compared with the stored category counter
     * in onCreateView to decide when categories are fetched again.
     */
    private var count_category = 0
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    /**
     * One-based page numbers for the recent and feed requests. They are reset to 1 before every
     * fresh load and stepped back by failureTask when a later page fails.
     */
    var recentPageNumber = 1
    var feedPageNumber = 1
    /**
     * Page size sent with both the feed and the recent requests.
     */
    private var recordsPerPage = 20
    /**
     * Paging gate. The scroll listener only requests more while it is true and clears it before
     * each request. The success handlers set it again only when the server reports a next page, so
     * one page is in flight at a time.
     */
    private var loading = true
    var flage = true
    /**
     * Posts currently loaded for the active source. It is cleared on page 1, appended by
     * successTask and cached for offline use.
     */
    var photolist = ArrayList<Photos>()
    /**
     * Shown with show(fragmentManager, tag) when MyConstants.IsBlank_firstlast_name is set, and
     * removed in onResume when MyConstants.NEXT_FRAGMNET_CLEAR is set.
     */
    private val bottomSheetFragments = NotificationActivity()
    private lateinit var categoryList: ArrayList<Category>  //Category List Model
    /**
     * Category strip contents: an "All" entry with id 0 always comes first, followed by the cached
     * or parsed categories.
     */
    private var categoryHome: ArrayList<Category> = ArrayList()
    private lateinit var categoryadapter: CategoryListAdapter  //Category List Adapter
    lateinit var mcontext: Context

    /**
     * Toggles the search bar. True means the bar is hidden, so the next tap on img_search opens
     * it.
     */
    private var falge = true

    private lateinit var mProgressDialog: ProgressDialog
    /**
     * In-memory mirror of the persisted "dialog_counter" preference, valid once onCreateView has
     * read it.
     */
    private var dialogFollowCounter = 0

    private var prefHandler: PrefHandler? = null
    var myPrefs: MySharedPrefs? = null

    private lateinit var view_root: View
    /**
     * Passed to fetchDataChanged and feedDataChanged on the first load, where they are used as the
     * category id of the request.
     */
    var tab_viewpager_position = 0
    var tab_viewpager_position_feed = 0
    var category_id = 0
    /**
     * Both aliases read category_id, so the feed and recent requests always use the same selected
     * category.
     */
    private val recentCatId: Int get() = category_id
    private val feedCatId: Int get() = category_id

    private lateinit var imgFragmentClose: AppCompatImageView
    private lateinit var llSearch: LinearLayout
    private lateinit var img_search: ImageView
    private lateinit var img_searching: ImageView
    private lateinit var et_fragment_Search: EditText
    /**
     * Last text typed into the search box, used to filter the already loaded posts locally.
     */
    private var search: String = ""
    private var toolbar: Toolbar? = null

    private lateinit var txtLanguage: TextView

    private lateinit var segmentedGroup: SegmentedGroup

    private var languageArray: ArrayList<LanguageModel> = ArrayList()

    private lateinit var tvFollowToGetQuotes: TextView
    private lateinit var tvGoToRecentPost: TextView
    /**
     * Follow state from the last FOLLOW_UNFOLLOW response, "0" or "1" when the server reports one
     * of those.
     */
    var isfollow: String = "2"
    private lateinit var rv_main_language_selection: RecyclerView
    private lateinit var rv_user_post_data: RecyclerView
    lateinit var rv_category: RecyclerView
    private lateinit var layoutMager: LinearLayoutManager
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private lateinit var selectedLanguageAdapter: LanguageAdapterNew
    private lateinit var language_array: JSONArray
    /**
     * Active source, either "feed" or "recent". It decides which request refresh, paging, search,
     * language changes and onResume issue.
     */
    var feedRecent = "feed"
    private lateinit var llFollowTextAndGoToRecent: LinearLayout
    private lateinit var languageDialog: Dialog
    private lateinit var ly_lang_dialog: View
    private lateinit var ly_language: RelativeLayout
    private lateinit var tvContest: TextView
    private lateinit var main_ly_animation: LinearLayout
    lateinit var rbFeed: RadioButton
    lateinit var rbRecent: RadioButton
    var commentShow: Boolean = true
    /**
     * commentedPostion must index the commented row in photolist when onCommentDialogClick runs.
     * reportPosition must index the tapped row in the adapter's items when the popup menu or a
     * block acts on it.
     */
    var commentedPostion: Int = 0
    var comment_view: View? = null
    var reportPosition: Int = 0
    /**
     * Chosen language ids. They are persisted as a Gson JSON array under "LANG_ID" and sent with
     * the requests as the list's toString, for example [3, 7].
     */
    private var arrayListLanguageTemp: ArrayList<Int> = ArrayList()
    private lateinit var shared:SharedPreferences
    var shareData = true
    /**
     * Path of the last image that saveImage wrote.
     */
    private var contentUri: Uri? = null
    private lateinit var file: File
    private lateinit var ivFAQ: ImageView
    /**
     * Languages from the last LANGUAGE_SELECTION response. The language dialog builds its adapter
     * on this list each time it opens.
     */
    private var dataLangArray: MutableList<LanguageData> = ArrayList()
    /**
     * Explicit search actions set this to false, so an empty result shows the no-data dialog once.
     * The response handlers set it back to true.
     */
    private var searchClick: Boolean = true
    lateinit var someApiCalls: SomeApiCalls

    /**
     * Held so onDestroyView can dispose the connectivity subscription.
     */
    private lateinit var connectivityDisposable: Disposable
    private lateinit var internetDisposable: Disposable








    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view_root = inflater.inflate(R.layout.fragment_home, container, false)
        mcontext = requireActivity()
        // lifecycleScope uses the main dispatcher with immediate dispatch, and this block has no
        // suspension point. Called on the main thread, it therefore runs to completion before
        // launch returns, which is why the lines below can already use myPrefs and the views bound
        // by init().
        lifecycleScope.launch {
            jsonParserUniversal = JsonParserUniversal()
            myPrefs = MySharedPrefs(requireContext())
            shared = mcontext.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            prefHandler = PrefHandler(mcontext)
            init()
            // The subscription is kept so it can be disposed later. It observes on the main thread
            // because ConnectivityListener may touch views.
            connectivityDisposable = ReactiveNetwork
                .observeNetworkConnectivity(requireContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConnectivityListener(this@HomeFragment))
        }
        // Login state decides the initial source: logged-out users get the recent list, logged-in
        // users the feed.
        val isLoggedIn =
            myPrefs!!.getBoolean(requireContext(), "isLogin", false)
        if (Utility.isNetworkAvailable(context as Activity)) {
            if (!isLoggedIn) {

                // The recent tab is forced because the feed needs a login.
                rbRecent.isChecked = true
                rbRecent.isSelected = true
                rbFeed.isSelected = false
                feedRecent = "recent"
                // The request is asynchronous. setAdapter binds the still-empty photolist so that
                // successTask has an adapter to notify when the answer arrives.
                fetchDataChanged(tab_viewpager_position)
                setAdapter(photolist)
                // Loads the language list so the language dialog has entries when it is opened.
                showlanguageDialoge()

            } else {
                rbFeed.isChecked = true

                feedDataChanged(tab_viewpager_position_feed)
                setAdapter(photolist)
                showlanguageDialoge()

            }
        } else {
            // Offline, paging is switched off and the last cached post list, if any, is shown
            // instead of requesting anything.
            flage = false
            loading = false
            progress_bar.visibility = GONE
            if (SharePreference.getPostDataList(mcontext) != null) setAdapter(
                SharePreference.getPostDataList(
                    mcontext
                )
            )
        }
        // Loads the shared category list only while its static list is still empty, so at most
        // once per process unless it comes back empty.
        if (SomeApiCalls.categoryWallaperList.size == 0) {
            SomeApiCalls(context as Activity, this).getAllCategory()
        }
        ly_language.setOnClickListener { showLanguage() }
        if (Utility.isNetworkAvailable(mcontext)) {
            // The stored counter decides when categories are fetched again. At 0 it fetches and
            // stores 1, values 1 to 19 are just incremented, and at 20 it resets to 0. Traced from
            // 0, fetches happen on openings 1, 22, 43 and so on, and every other opening builds
            // the strip from cache.
            val categoryCount = prefHandler!!.categoryCount
            if (categoryCount == count_category) {
                GetCategoryClass(mcontext, this).getCategory()
                prefHandler!!.categoryCount = count_category + 1
            } else if (categoryCount >= 20) {
                prefHandler!!.categoryCount = 0
                setAdpater()
            } else {
                prefHandler!!.categoryCount = categoryCount + 1
                setAdpater()
            }
        } else {
            setAdpater()
        }
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh restarts the active source at page 1 with an empty list. Offline it
        // falls back to the cached posts and stops the spinner at once. Online, the spinner is
        // stopped later by successTask or failureTask.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            progress_bar2.visibility = VISIBLE
            if (Utility.isNetworkAvailable(context as Activity)) {
                if (isLoggedIn) {
                    if (feedRecent == "feed") {
                        // loading stays false until the response reports a further page, so
                        // scrolling cannot stack extra requests during the refresh.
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
                swipeToRefresh.isRefreshing = false
                loading = false
                progress_bar.visibility = GONE
                llSearch.visibility = GONE
                if (prefHandler!!.postDataList != null) setAdapter(prefHandler!!.postDataList)
                imagePostListAdapter!!.notifyDataSetChanged()
            }
        }
        rv_user_post_data.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Subtracting 10 from itemCount makes the next page load while about ten rows
                // remain. Example: with 20 loaded rows and 3 visible from position 7, 3 + 7 = 10
                // >= 20 - 10, so the next page is requested.
                visibleItemCount = layoutMager!!.childCount
                totalItemCount = layoutMager!!.itemCount - 10
                pastVisiblesItems = layoutMager!!.findFirstVisibleItemPosition()
                if (loading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    // Clearing loading first blocks further requests until a success handler finds
                    // another page.
                    loading = false
                    progress_bar.visibility = GONE
                    // The page counter is only bumped when online. Offline the gate simply stays
                    // closed until a refresh or tab switch reopens it.
                    if (Utility.isNetworkAvailable(context as Activity)) {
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
        // Tapping the search icon alternates between opening the bar with the keyboard and closing
        // it. Closing clears the query, which fires the text watcher.
        img_search.setOnClickListener {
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

        // Starts a server search on the recent endpoint from page 1. fetchData reads the query
        // from the search box itself.
        img_searching.setOnClickListener {
            if (Utility.isNetworkAvailable(context as Activity)) {
                val imm =
                    mcontext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(et_fragment_Search!!.windowToken, 0)
                photolist.clear()

                imagePostListAdapter!!.notifyDataSetChanged()
                progress_bar2.visibility = VISIBLE
                searchClick = false
                recentPageNumber = 1
                fetchData(recentCatId)
            }
        }
        // The keyboard search action restarts whichever source is active from page 1. Setting
        // searchClick to false lets an empty result open the no-data dialog.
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
                    // The feed request carries no query text, so only the recent endpoint searches
                    // on the server.
                    feedUser(feedCatId, searchClick)
                }
                return@OnEditorActionListener true
            }
            false
        })
        et_fragment_Search!!.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Each keystroke filters the already loaded posts locally by user name. The list
                // is left alone while nothing is loaded.
                search = s.toString()
                if (photolist.size>0){
                    filter(search!!)
                }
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
        imgFragmentClose.setOnClickListener { et_fragment_Search.setText("") }
        // Tapping Feed while logged out opens login and puts the Recent tab back. Logged in, it
        // reloads the feed from page 1.
        rbFeed.setOnClickListener(View.OnClickListener {
            val loggedIn =
                myPrefs!!.getBoolean(requireContext(), "isLogin", false)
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
        // Switching to Recent reopens the paging gate and reloads the recent list from page 1.
        rbRecent!!.setOnClickListener(View.OnClickListener {
            progress_bar2.visibility = VISIBLE
            feedRecent = "recent"
            photolist.clear()
            loading = true
            setAdapter(photolist)
            rv_user_post_data!!.adapter?.notifyDataSetChanged()
            recentPageNumber = 1
            fetchData(recentCatId)
            et_fragment_Search!!.setText("")
        })
        if (myPrefs!!.getBoolean(requireContext(), "isLogin", false)) {
            rbFeed.isChecked = true
            rbRecent.isChecked = false
        } else {
            rbRecent.isChecked = true
            rbFeed.isChecked = false
            rbFeed!!.isSelected = false
        }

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
            // The 5000 ms delay runs on the main looper, and context?.let skips the dialog if the
            // fragment has been detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                context?.let { dialogFollowUs(it) }
            }, 5000L)
        }
        // Shows the sheet once for the flagged case, then clears the flag so later openings skip
        // it.
        if (MyConstants.IsBlank_firstlast_name) {
            bottomSheetFragments.show(requireFragmentManager(), bottomSheetFragments.tag)
            MyConstants.IsBlank_firstlast_name = false
        }
        return view_root
    }








    /**
     * Both keyboard helpers act on et_fragment_Search, so they need init() to have run.
     */
    private fun hidekeyboard() {
        val imm: InputMethodManager =
            mcontext!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et_fragment_Search.windowToken, 0)
    }

    fun showkeyboard() {
        val imm: InputMethodManager =
            mcontext!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et_fragment_Search, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Builds a fresh bottom dialog on every opening. Its buttons and language list are wired only
     * while online, so offline it opens without handlers.
     */
    private fun showLanguage() {
        languageDialog = Dialog(mcontext!!)
        languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        languageDialog.setCancelable(true)
        languageDialog.setCanceledOnTouchOutside(true)

        val window = languageDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        languageDialog.setContentView(R.layout.selection_language)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // setLayout's second argument is the height: display height divided by 2.4. A
        // 2400-pixel-tall display gives a 1000-pixel dialog.
        val displayWidth = displayMetrics.heightPixels
        val dialogWindowWidth = (displayWidth / 2.4).roundToInt()
        val layoutParams = languageDialog.window!!.attributes
        languageDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        languageDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogWindowWidth)
        languageDialog.window!!.setGravity(Gravity.BOTTOM)
        layoutParams.windowAnimations = R.style.languageBottomSheetDialog
        rv_main_language_selection =
            languageDialog.findViewById<RecyclerView>(R.id.rv_main_language_selection)
        val imgSelectLanguage =
            languageDialog.findViewById<Button>(R.id.img_select_language)
        val imgReset = languageDialog.findViewById<Button>(R.id.img_Reset)

        if (Utility.isNetworkAvailable(mcontext)) {
            // Apply saves the chosen ids, updates the count label and reloads the active source
            // from page 1 so the new language filter takes effect. With nothing chosen, the label
            // shows R.string.en instead of a number.
            imgSelectLanguage.setOnClickListener {
                // Stored as a JSON array, which onResume parses back with Gson.
                val json = Gson().toJson(arrayListLanguageTemp)
                shared!!.edit().putString("LANG_ID", json).apply()
                val isLogin = myPrefs!!.getBoolean(requireContext(), "isLogin", false)
                if (arrayListLanguageTemp.isNotEmpty()) {
                    total = arrayListLanguageTemp.size
                    txtLanguage.text = total.toString()
                    if (isLogin) {
                        if (feedRecent == "feed"){
                            photolist.clear()
                            setAdapter(photolist)
                            feedPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            feedUser(feedCatId, false)

                        } else {
                            photolist.clear()
                            setAdapter(photolist)
                            recentPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            fetchData(recentCatId)

                        }

                    } else {
                        photolist.clear()
                        setAdapter(photolist)
                        recentPageNumber = 1
                        imagePostListAdapter.notifyDataSetChanged()
                        progress_bar2.visibility = View.VISIBLE
                        fetchData(recentCatId)
                    }
                } else {
                    if (isLogin) {
                        if (feedRecent == "feed"){
                            txtLanguage.setText(R.string.en)
                            photolist.clear()
                            setAdapter(photolist)
                            feedPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            feedUser(feedCatId, false)

                        }
                        else {
                            txtLanguage.setText(R.string.en)
                            photolist.clear()
                            setAdapter(photolist)
                            recentPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            fetchData(recentCatId)

                        }

                    } else {
                        txtLanguage.setText(R.string.en)
                        photolist.clear()
                        setAdapter(photolist)
                        recentPageNumber = 1
                        imagePostListAdapter.notifyDataSetChanged()
                        progress_bar2.visibility = View.VISIBLE
                        fetchData(recentCatId)
                    }
                }
                languageDialog.dismiss()
            }
            // Reset clears the ids in memory and in preferences but issues no reload. The next
            // apply, refresh or page request uses the empty filter.
            imgReset.setOnClickListener {
                arrayListLanguageTemp.clear()
                total = 0
                shared!!.edit().remove("LANG_ID").apply()
                txtLanguage.setText(R.string.en)
                selectedLanguageAdapter.notifyDataSetChanged()
            }
            // The list shows only what dataLangArray held from the last LANGUAGE_SELECTION
            // response.
            setAdapterLanguage()
        }
        languageDialog.show()
    }

    /**
     * Requests the language list, with the bearer token when logged in. The answer reaches
     * successTask under LANGUAGE_SELECTION. Exceptions while building the call are only logged.
     */
    fun showlanguageDialoge(){
        val isLogin = myPrefs!!.getBoolean(context as Activity, "isLogin", false)

        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(
                    requireContext(),
                    "token",
                    ""
                )
                val retrofitClient = RetrofitClient.instance
                val apiService =
                    retrofitClient!!.api(Constants.base_url, false).create(
                        ApiClient::class.java
                    )
                if (isLogin) {
                    retrofitClient.call = apiService.getLanguageDataAuth(token)

                } else {
                    retrofitClient.call = apiService.getLanguageData()
                }
                retrofitClient.callEnque(
                    requireContext(),
                    "", false,
                    "", false, MyConstants.LANGUAGE_SELECTION, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Selects Recent and loads it. The argument is used as the category id of the request.
     */
    fun fetchDataChanged(tabPosition: Int) {

        rbFeed.isChecked = false
        rbRecent.isChecked = true

        if (loading) progress_bar2.visibility = View.VISIBLE
        fetchData(tabPosition)

    }

    /**
     * Selects Feed and reuses posts already in photolist, sending a request only when the list is
     * empty.
     */
    fun feedDataChanged(tabPosition1: Int) {
        rbFeed.isChecked = true
        rbRecent.isChecked = false

        if (photolist.isNotEmpty()) {
            setAdapter(photolist)
        } else {
            if (loading) progress_bar2.visibility = View.VISIBLE
            feedUser(tabPosition1, false)


        }
    }

    













    /**
     * Binds every view the rest of the fragment uses. It must run before any handler or request
     * touches them, which onCreateView ensures.
     */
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
        // The same switch to Recent as the tab handler, reached from the empty-feed prompt.
        tvGoToRecentPost!!.setOnClickListener {
            rbFeed.isSelected = false
            rbFeed.isChecked = false
            rbRecent.isSelected = true
            rbRecent.isChecked = true
            progress_bar2.visibility = View.VISIBLE
            feedRecent = "recent"
            photolist.clear()
            loading = true
            setAdapter(photolist)
            recentPageNumber = 1
            rv_user_post_data.adapter?.notifyDataSetChanged()
            fetchData(recentCatId)
        }

    }


    /**
     * Rebuilds categoryHome with "All" (id 0) first and then selects the saved "categoryId".
     * Online it reads the category list cached by PrefHandler. Offline it parses the "CATEGORY"
     * JSON string.
     */
    fun setAdpater() {

        if (Utility.isNetworkAvailable(context as Activity)) {
            categoryHome.clear()
            var category = Category()
            category.categoryname = "All"
            category.categoryid = 0
            categoryHome.add(category)
            categoryList = ArrayList()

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

                // An empty cached string skips parsing and leaves only "All" in the strip.
                if (CATEGORYUNIVERSAL!!.length > 0) {

                    var jsonObject = JSONObject()

                    jsonObject = JSONObject(CATEGORYUNIVERSAL)

                    if (jsonObject.getBoolean("success")) {
                        categoryList = ArrayList()
                        val jsonArray = jsonObject.getJSONArray("data")
                        for (i in 0 until jsonArray.length()) {
                            val json_FEATUREDCATEGORY = jsonArray.getJSONObject(i)
                            val `object` =
                                jsonParserUniversal!!.parseJson(json_FEATUREDCATEGORY, Category())
                            categoryList.add(`object` as Category)
                            // categoryList was created fresh just above, so index i matches the
                            // entry just added.
                            categoryHome.add(categoryList.get(i))
                        }
                    } else {
                        Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
        // The saved category drives both the highlighted chip and category_id, and therefore every
        // later request.
        val pos = myPrefs!!.getInt(context as Activity, "categoryId", 0)
        setCategory(pos)
        category_id = pos
    }




    /**
     * Creates a new adapter that highlights the given chip. Taps on a chip go to
     * HomeCategoryListener.
     */
    fun setCategory(selectCatId: Int) {
        lifecycleScope.launch {
            categoryadapter = CategoryListAdapter(
                mcontext,
                selectCatId,
                categoryHome,
                HomeCategoryListener(this@HomeFragment)
            )
            val gridLayoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false)
            rv_category.setHasFixedSize(true)
            rv_category.layoutManager = gridLayoutManager
            rv_category.adapter = categoryadapter
            categoryadapter.notifyDataSetChanged()
        }
    }


    /**
     * Hands the received categories to CategoryListUpdater on lifecycleScope's main dispatcher.
     */
    override fun getCategoryList(categoryArrayList: java.util.ArrayList<Category>) {
        lifecycleScope.launch {
            CategoryListUpdater(categoryArrayList, this@HomeFragment).update()
        }
    }

    /**
     * The adapter receives arrayListLanguageTemp, and this listener keeps it in step: selecting
     * adds the id and bumps the label, while deselecting removes the id by value and recomputes
     * the count, showing R.string.en at zero. Example: choose two languages and the label reads 2;
     * deselect both and it shows the R.string.en text.
     */
    private fun setAdapterLanguage() {
        selectedLanguageAdapter = LanguageAdapterNew(mcontext, dataLangArray,  arrayListLanguageTemp, object :
            LanguageAdapterNew.SetOnItemClick {
            override fun onItemClick(data: LanguageData) {
                if (data.isSelected) {
                    arrayListLanguageTemp.add(data.languageid)
                    setAdapter(photolist) // photo data
                    total++
                    txtLanguage.text = total.toString()
                } else {
                    arrayListLanguageTemp.remove(data.languageid)
                    total = arrayListLanguageTemp.size
                    if (total == 0) {
                        txtLanguage.setText(R.string.en)
                    } else {
                        txtLanguage.text = total.toString()
                    }
                }
            }
        })
        // Lays the language chips out in four columns.
        val gridLayoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
        rv_main_language_selection.layoutManager = gridLayoutManager
        rv_main_language_selection.isNestedScrollingEnabled = false
        rv_main_language_selection.adapter = selectedLanguageAdapter
    }

    // quote maker  images
    internal fun setAdapter(photolist: ArrayList<Photos>) {
        lifecycleScope.launch {
            imagePostListAdapter = ImagePostListAdapter(mcontext, photolist, PhotoItemClickListener(this@HomeFragment, photolist))
            layoutMager = LinearLayoutManager(context)
            rv_user_post_data!!.layoutManager = layoutMager
            rv_user_post_data!!.adapter = imagePostListAdapter
            rv_user_post_data!!.getAdapter()!!.notifyDataSetChanged()
        }
    }
    // for menu
    internal fun showPopup(v: View) {
        val menu = PopupMenu(mcontext, v)
        menu.setOnMenuItemClickListener { item ->
            val id = item?.itemId
            val message: String
            if (id != null && id == R.id.img_report) {
                // reportPosition must already point at the tapped item and be a valid index into
                // the adapter's list. Otherwise this throws IndexOutOfBoundsException.
                photoId = imagePostListAdapter.items[reportPosition].photoid
                message = resources.getString(R.string.report_message)
                reportDialog(photoId, message, true)
                return@setOnMenuItemClickListener true
            } else if (id != null && id == R.id.img_block) {
                photoId = imagePostListAdapter.items[reportPosition].photoid
                message = resources.getString(R.string.block_message)
                reportDialog(photoId, message, false)
                return@setOnMenuItemClickListener true
            } else {
                false
            }
        }
        menu.inflate(R.menu.popup)
        menu.show()
    }

    // Report, or block through reportDialogClick
    private fun reportDialog(postId: Int, msg: String, isReport: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(context as Activity, R.style.MyDialog)
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.report_daloge, null)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(view)
        val dialog = alertDialogBuilder.create()
        // The block list is read once when the dialog opens and handed to reportDialogClick, which
        // appends to it and saves it.
        val blockList = SharePreference.getBlockList(
            mcontext
        )
        val txt_message = view.findViewById<TextView>(R.id.txt_message)
        val btn_delete_no = view.findViewById<Button>(R.id.btn_delete_no)
        val btn_delete_yes = view.findViewById<Button>(R.id.btn_delete_yes)
        val dialog_close = view.findViewById<ImageView>(R.id.dialog_close)
        txt_message.text = msg
        btn_delete_no.setOnClickListener { dialog.cancel() }
        btn_delete_yes.setOnClickListener {
            if (isReport) {
                val reportRequestModel =
                    ReportRequestModel(SharePreference.getUserInfo(requireContext())!!.userId, postId)
                reportPost(mcontext, this, reportRequestModel)
                dialog.dismiss()
            } else {
                reportDialogClick(false, this, postId, blockList, dialog, view)
            }
        }
        dialog_close.setOnClickListener { dialog.cancel() }

        // requestFeature must run before show() installs the content. Size, gravity and background
        // are applied after show() so they replace the values set when the dialog is first shown.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }








    // Either reports the photo to the server, or blocks it locally and drops it from the list
    private fun reportDialogClick(isReport: Boolean, fragment: HomeFragment, picid: Int, blockList: ArrayList<Int?>, userBlockDialog: AlertDialog, dialogView: View) {
        if (isReport) {
            fragment.someApiCalls.reportPhoto(picid)
        } else {
            // Each id is stored only once. Feed responses skip stored ids in successTask.
            if (!fragment.contains(blockList, picid)) {
                blockList.add(picid)
                SharePreference.setBlockList(fragment.mcontext, blockList)
            }
            // Drops the row at reportPosition, not the row holding picid, so reportPosition must
            // still index the reported photo in the adapter's list; photolist loses it too.
            fragment.photolist.remove(fragment.imagePostListAdapter.items.removeAt(fragment.reportPosition))
            fragment.imagePostListAdapter.notifyItemRemoved(fragment.reportPosition)
            fragment.imagePostListAdapter.notifyDataSetChanged()
        }
        userBlockDialog.cancel()
    }

    /**
     * Linear scan of the list. Null entries never match, because name is a non-null Int.
     */
    fun contains(list: ArrayList<Int?>, name: Int): Boolean {
        for (b in list) {
            if (b == name) {
                return true
            }
        }
        return false
    }

    /**
     * Logged-out users are sent to the login screen. Otherwise the follow toggle is requested for
     * userID.
     */
    fun followCall() {
        if (!myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
            showLoginActivity()
            return
        } else {
            followUnFollowCall(Constants.follow_unfollow + userID)
        }
    }

    /**
     * The request sends userID. The answer reaches successTask under FOLLOW_UNFOLLOW, which writes
     * the new state into photolist at follow_position, so both must be set first. Offline nothing
     * is sent.
     */
    private fun followUnFollowCall(followunfollow: String) {
        val isConnected = Utility.isNetworkAvailable(mcontext)
        try {
            if (isConnected) {
                val token = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
                val accept = "application/x.ls.v2+json"
                val followModel: RetrofitClient? = RetrofitClient.getInstance()
                val githubService = followModel!!.api(Constants.base_url, false)?.create(ApiClient::class.java)
                val callData = githubService!!.followUnfollowApi(token, accept, userID.toString())
                followModel.setCall(callData)
                followModel.callEnque(requireContext(), "", true, "", false, MyConstants.FOLLOW_UNFOLLOW, this)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Requests feed page feedPageNumber with 20 records, the given category and the language ids
     * as their list text, so an empty selection is sent as []. The answer reaches successTask
     * under FEEDUSER. Exceptions are only logged.
     */
    fun feedUser(catId1: Int, isScroll: Boolean) {
        lifecycleScope.launch {
            val isConnected = Utility.isNetworkAvailable(context as Activity)
            try {
                if (isConnected) {
                    val token = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
                    val accept = "application/x.ls.v5+json"
                    val feedModel: RetrofitClient? = RetrofitClient.getInstance()
                    val githubService = feedModel!!.api(Constants.base_url, false)?.create(ApiClient::class.java)
                    val callData = githubService!!.feedApi(token, accept, feedPageNumber, recordsPerPage, catId1, arrayListLanguageTemp.toString())
                    feedModel.setCall(callData)
                    feedModel.callEnque(requireContext(), "", false, "", false, MyConstants.FEEDUSER, this@HomeFragment)
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests recent page recentPageNumber, filtered by the search box text, the category and the
     * languages. An empty language selection is sent as an empty string rather than []. The answer
     * reaches successTask under SEARCH_RESPONSE.
     */
    fun fetchData(catId: Int) {
        lifecycleScope.launch {
            var token: String = ""
            if (myPrefs!!.getString(requireContext(), "token", "") != null) {
                token = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
            }
            val accept = "application/x.ls.v5+json"
            if (Utility.isNetworkAvailable(context as Activity)) {
                val strSearch: String = et_fragment_Search.text.toString()
                try {
                    val recentModel: RetrofitClient? = RetrofitClient.getInstance()
                    val githubService = recentModel!!.api(Constants.base_url, false)?.create(ApiClient::class.java)
                    val callData = if (arrayListLanguageTemp.isEmpty()) {
                        githubService!!.getSearchResult(token, accept, strSearch, recentPageNumber.toString(), recordsPerPage.toString(), "", catId.toString())
                    } else {
                        githubService!!.getSearchResult(token, accept, strSearch, recentPageNumber.toString(), recordsPerPage.toString(), arrayListLanguageTemp.toString(), catId.toString())
                    }
                    recentModel.setCall(callData)
                    recentModel.callEnque(requireContext(), "", false, "", false, MyConstants.SEARCH_RESPONSE, this@HomeFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes the new comment count into the row at commentedPostion and redraws it.
     * commentedPostion must index the commented post in photolist.
     */
    override fun onCommentDialogClick(totalComment: Int) {
        val photos = photolist[commentedPostion]
        photos.totalcomment = totalComment
        photolist[commentedPostion] = photos
        photolist[commentedPostion].totalcomment = totalComment
        rv_user_post_data.adapter?.notifyDataSetChanged()
        imagePostListAdapter.notifyItemChanged(commentedPostion)
        imagePostListAdapter.notifyDataSetChanged()
    }

    override fun getLike(totalLike: Int) {
        // Flips islike between 1 and 0 for the row at postionIs and stores the server's like
        // count. Example: a liked row (1) with count 5 becomes 0 with the count that arrives, such
        // as 4.
        if (imagePostListAdapter.items[postionIs].islike == 1) {
            val photos = Photos()
            val photos1 = imagePostListAdapter.items[postionIs]
            photos1.islike = 0
            photos1.totallike = totalLike
            imagePostListAdapter.items[postionIs] = photos1
        } else {
            val photos = Photos()
            val photos1 = imagePostListAdapter.items[postionIs]
            photos1.islike = 1
            photos1.totallike = totalLike
            imagePostListAdapter.items[postionIs] = photos1
        }
        rv_user_post_data.adapter?.notifyDataSetChanged()
        imagePostListAdapter.notifyDataSetChanged()
        imagePostListAdapter.notifyItemChanged(postionIs)

    }

    /**
     * Writes the bitmap as a full-quality JPEG into Documents/<app_name>/<app_name>/, named after
     * the last path segment of the post's image URL, then shares it. Example: a URL ending in
     * /a/b/pic.jpg is saved as pic.jpg. An existing file is reused without being rewritten. It
     * runs on Myasc's worker thread.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + File.separator + resources.getString(R.string.app_name)
            val myDir = File(root)
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val myDirThemeDownloads = myDir.absoluteFile
            val pathTemp = File(myDirThemeDownloads, resources.getString(R.string.app_name))
            if (!pathTemp.exists()) {
                pathTemp.mkdirs()
            }
            // download_position must index the chosen row in the adapter's items.
            this.file = File(pathTemp, imagePostListAdapter.items[download_position].photoimage!!.substring(imagePostListAdapter.items[download_position].photoimage!!.lastIndexOf('/') + 1))
            if (!file.exists()) {
                SingleMediaScanner(mcontext, file)
                val fos = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                shareData()
            } else {
                shareData()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }










    private fun shareData() {
        var share = Intent()
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(
            context as Activity,
            getString(R.string.file_provider_authority),
            file
        )
        file.setReadable(true, false)
        share.action = Intent.ACTION_SEND
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, imagePostListAdapter.items[download_position].postlink)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, photoURI)
        if (isWhatsShare) {
            share.setPackage("com.whatsapp")
            context?.startActivity(Intent.createChooser(share, ""))
        } else if (isInstaShare) {
            share.setPackage("com.instagram.android")
            context?.startActivity(Intent.createChooser(share, ""))
        } else if (isFbShare) {
            val matches: List<ResolveInfo> = mcontext.packageManager.queryIntentActivities(share, 0)
            var fbPackageFound = false
            // If several packages match the prefix, the last one found is used.
            for (i in matches.indices) {
                if (matches[i].activityInfo.packageName.lowercase().startsWith("com.facebook.katana")) {
                    share.setPackage(matches[i].activityInfo.packageName)
                    fbPackageFound = true
                }
            }
            // Without the Facebook app, open the web sharer instead
            if (!fbPackageFound) {
                share = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://www.facebook.com/sharer/sharer.php?u="
                                + photoURI
                    )
                )
            }
            context?.startActivity(share)
        } else {
            context?.startActivity(Intent.createChooser(share, ""))
        }
    }

    /**
     * Saves the bitmap for the download action, using the same Documents/<app_name>/<app_name>/
     * folder and file-name rule as saveImageAndShare, but it reads the row from photolist rather
     * than from the adapter's items. The file is written only when absent, and the media scanner
     * is told about it after writing.
     */
    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            val folderPath = StringBuilder()
            folderPath.append(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString()
            )
            folderPath.append(File.separator)
            folderPath.append(resources.getString(R.string.app_name))
            val folder = File(folderPath.toString())
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val pathToFile = StringBuilder()
            pathToFile.append(Environment.getExternalStorageDirectory().toString())
            pathToFile.append(folder.name)
            val myDir = File(folder.absoluteFile, resources.getString(R.string.app_name))
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val generator = Random()
            var n = 1000
            n = generator.nextInt(n)
            val photoimage = photolist[download_position].photoimage!!
            val fname = photoimage.substring(photoimage.lastIndexOf('/') + 1)
            val fileImage = File(myDir, fname)
            if (!fileImage.exists()) {
                val out = FileOutputStream(fileImage)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                contentUri = Uri.parse(fileImage.path)
                SingleMediaScanner(mcontext, fileImage)
            }
            // This runs on Myasc's worker thread, so the toast is posted to the main looper. It is
            // skipped if the fragment has lost its context by then.
            Handler(Looper.getMainLooper()).post {
                try {
                    Toast.makeText(
                        context ?: return@post,
                        resources.getString(R.string.image_downloaded_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The isInitialized check guards against an onCreateView that never reached the subscription.
     */
    override fun onDestroyView() {
        if (::connectivityDisposable.isInitialized) connectivityDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView, so the views exist. It restores the saved language filter, clears
     * the new-comment counter and handles two one-shot flags set elsewhere.
     */
    override fun onResume() {
        super.onResume()
        shareData = true
        try {
            var jsonString: String? = ""
            val gson = Gson()
            // Gson parses the stored array back into ids. A parse failure is only logged and keeps
            // the previous list.
            jsonString = shared!!.getString("LANG_ID", null)
            if (jsonString.isNullOrEmpty()) {
                txtLanguage.text = resources.getString(R.string.en)
            } else {
                arrayListLanguageTemp = gson.fromJson<Any>(
                    jsonString, IntListTypeToken().type
                ) as ArrayList<Int>
                total = arrayListLanguageTemp!!.size
                if (total == 0) {
                    txtLanguage.text = getResources().getString(R.string.en)
                } else {
                    txtLanguage.text = total.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        myPrefs!!.setInt(requireActivity(), "newcomment", 0)
        // FRAGMENT_LOAD_HOME == 1 asks for one reload of the active source from page 1. It is
        // reset to 0 first, so later resumes skip the reload.
        if (MyConstants.FRAGMENT_LOAD_HOME != null) {
            if (MyConstants.FRAGMENT_LOAD_HOME == 1) {
                MyConstants.FRAGMENT_LOAD_HOME = 0
                val isLogin = myPrefs!!.getBoolean(requireContext(), "isLogin", false)
                if (Utility.isNetworkAvailable(context as Activity)) {
                    if (!isLogin) {
                        photolist.clear()
                        imagePostListAdapter.notifyDataSetChanged()
                        recentPageNumber = 1
                        fetchDataChanged(recentCatId)
                    } else {
                        if (feedRecent == "feed") {
                            photolist.clear()
                            imagePostListAdapter.notifyDataSetChanged()
                            feedPageNumber = 1
                            feedDataChanged(feedCatId)
                            setAdapter(photolist)
                            showlanguageDialoge()
                        } else {
                            photolist.clear()
                            imagePostListAdapter.notifyDataSetChanged()
                            recentPageNumber = 1
                            fetchDataChanged(recentCatId)
                            setAdapter(photolist)
                            showlanguageDialoge()
                        }
                    }
                }
            }
        }
        // Removes the bottom sheet once and clears the flag.
        if (MyConstants.NEXT_FRAGMNET_CLEAR) {
            if (bottomSheetFragments != null) {
                requireFragmentManager().beginTransaction().remove(
                    bottomSheetFragments!!
                ).commit()
            }
            MyConstants.NEXT_FRAGMNET_CLEAR = false
        }
    }

    /**
     * No-results dialog. OK clears the query and reloads recent page 1 without it. The dialog is
     * not cancelable, so OK is the only way out.
     */
    private fun showSearchDialog() {
        val builder = AlertDialog.Builder(
            mcontext, R.style.MyDialog
        )
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.no_data_found_dialoge, null)
        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()
        val ok = view.findViewById<Button>(R.id.btn_delete_ok)
        ok.setOnClickListener(View.OnClickListener {
            recentPageNumber = 1
            et_fragment_Search.setText("")
            dialog.cancel()
            fetchData(recentCatId)
        })
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations =
            R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }








    // Handles server responses, dispatched by the request code.
    override fun successTask(result: String?, response_code: Int) {
        val blocker_list = SharePreference.getBlockList(mcontext)
        // LANGUAGE_SELECTION refills dataLangArray, SEARCH_RESPONSE and FEEDUSER replace or extend
        // photolist, and FOLLOW_UNFOLLOW updates one row. In each branch, a success of false with
        // errorcode 99 sends the user to login and finishes the task's activities.
        when (response_code) {
            MyConstants.LANGUAGE_SELECTION -> {
                try {
                    dataLangArray.clear()
                    languageArray.clear()
                    val jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        val jsonArray: JSONArray = jsonObject.getJSONArray("data")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject1 = jsonArray.getJSONObject(i)

                            val languageid: Int = jsonObject1.getInt("languageid")

                            val languagename: String = jsonObject1.getString("language")

                            // Each entry starts unselected. The parser then fills any other
                            // matching fields.
                            val languages =
                                jsonParserUniversal!!.parseJson(jsonObject1, LanguageData(languageid, languagename, false)) as LanguageData
                            dataLangArray.add(languages)
                        }

                    } else {
                        if (jsonObject.getString("errorcode") == ("99")) {
                            startActivity(Intent(mcontext, LoginActivity::class.java))
                            activity?.let { ActivityCompat.finishAffinity(it) }
                        } else {
                            Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            MyConstants.SEARCH_RESPONSE -> {
                try {

                    // Page 1 replaces the list, while later pages append to it.
                    if (recentPageNumber == 1) {
                        photolist.clear()
                    }

                    val jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        val data = jsonObject.getJSONObject("data")
                        val next_page_url = data.getString("next_page_url")

                        // getString returns a JSON null as the text "null", hence that check. A
                        // real next page reopens the paging gate; otherwise paging stops and both
                        // spinners hide.
                        if (next_page_url != null && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals("null", ignoreCase = true)) {
                            loading = true
                        } else {
                            loading = false
                            progress_bar.visibility = View.GONE
                            progress_bar2.visibility = View.GONE
                        }

                        val postlistObj = data.getJSONArray("data")


                        if (postlistObj.length() == 0) {
                            rv_user_post_data.visibility = View.GONE
                            llFollowTextAndGoToRecent!!.visibility = View.VISIBLE
                        } else {
                            rv_user_post_data.visibility = View.VISIBLE
                            llFollowTextAndGoToRecent!!.visibility = View.GONE
                        }


                        // Unlike FEEDUSER, this branch appends every returned post.
                        for (i in 0 until postlistObj.length()) {
                            val songObject = postlistObj.getJSONObject(i)

                            val posts = jsonParserUniversal!!.parseJson(songObject, Photos()) as Photos
                            photolist.add(posts)
                        }

                        // searchClick false means the user started this search. The no-data dialog
                        // shows once, and the flag goes back to true.
                        if (postlistObj.length() == 0) {
                            if (!searchClick) {
                                searchClick = true;
                                showSearchDialog()
                            }
                        }


                    } else {
                        if (jsonObject.getString("errorcode") == ("99")) {
                            startActivity(Intent(mcontext, LoginActivity::class.java))
                            activity?.let { ActivityCompat.finishAffinity(it) }
                        } else {
                            Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    }
                    // updateList follows and redraws everything, so the insert notice has no
                    // extra effect; with an empty list the position passed is -1. It hands the
                    // adapter photolist again, which a local name filter may have replaced.
                    imagePostListAdapter.notifyItemInserted(photolist.size - 1)
                    imagePostListAdapter.updateList(photolist)

                    progress_bar.visibility = View.GONE
                    progress_bar2.visibility = View.GONE
                    swipeToRefresh.isRefreshing = false

                    // Saved through both PrefHandler and SharePreference. The offline paths in
                    // onCreateView and the refresh handler read these copies.
                    if (photolist != null) {
                        PrefHandler(context).setPostDataList(photolist)
                        SharePreference.setPostDataList(mcontext, photolist)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            MyConstants.FEEDUSER -> {

                try {
                    // Page 1 replaces the list. The centre spinner is hidden as soon as any answer
                    // arrives.
                    if (feedPageNumber == 1) {
                        photolist.clear()
                    }
                    progress_bar2.visibility = View.GONE

                    // The feed response may arrive compressed; fall back to plain JSON.
                    val jsonObject = try {
                        // The raw text is stored under "feed_user" before it is decoded.
                        myPrefs!!.setString(requireContext(), "feed_user", result)
                        val unzip = Utility.unzipString(result!!)
                        JSONObject(unzip)
                    } catch (e: Exception) {
                        JSONObject(result!!)
                    }

                    if (jsonObject.getBoolean("success")) {
                        val data = jsonObject.getJSONObject("data")

                        val next_page_url = data.getString("next_page_url")
                        // The same next-page rule as the search branch, with the checks inverted.
                        if (TextUtils.isEmpty(next_page_url) || next_page_url.equals("null", ignoreCase = true)) {
                            loading = false
                            progress_bar.visibility = View.GONE
                            progress_bar2.visibility = View.GONE
                        } else {
                            loading = true
                        }
                        val postlistObj = data.getJSONArray("data")

                        if (postlistObj.length() == 0) {
                            rv_user_post_data.visibility = View.GONE
                            llFollowTextAndGoToRecent!!.visibility = View.VISIBLE
                        } else {
                            rv_user_post_data.visibility = View.VISIBLE
                            llFollowTextAndGoToRecent!!.visibility = View.GONE
                        }

                        for (i in 0 until postlistObj.length()) {
                            val userObject = postlistObj.getJSONObject(i)


                            val post = jsonParserUniversal!!.parseJson(userObject, Photos()) as Photos

                            // Posts whose photoid is in the saved block list are skipped. Example:
                            // with block list [12] and a page of ids 11, 12 and 13, only 11 and 13
                            // are added.
                            if (!contains(blocker_list, post.photoid!!)) {
                                photolist.add(post)
                            }
                        }

                        if (postlistObj.length() == 0) {
                            if (!searchClick) {
                                searchClick = true;
                                showSearchDialog()
                            }
                        }

                    } else {
                        // Only errorcode "99" is handled. Other failures fall through to the list
                        // refresh with no message.
                        if (jsonObject.getString("errorcode") == ("99")) {
                            val intent = Intent(mcontext, LoginActivity::class.java)
                            startActivity(intent)
                            activity?.let { ActivityCompat.finishAffinity(it) }

                        }
                    }

                    imagePostListAdapter.notifyItemInserted(photolist.size - 1)
                    imagePostListAdapter.notifyDataSetChanged()

                    progress_bar.visibility = View.GONE
                    progress_bar2.visibility = View.GONE
                    swipeToRefresh.isRefreshing = false

                    if (photolist != null) {
                        // Also kept as a model list under "feed_user_list".
                        myPrefs!!.setModelList(requireContext(), "feed_user_list", photolist)
                        PrefHandler(context).setPostDataList(photolist)
                        SharePreference.setPostDataList(mcontext, photolist)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            MyConstants.FOLLOW_UNFOLLOW -> {

                try {
                    val jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        val data = jsonObject.getJSONObject("data")
                        // Only "0" and "1" change the row at follow_position. Any other value is
                        // only kept in isfollow.
                        isfollow = data.getString("isfollow")
                        if (isfollow == "0") {
                            photolist[follow_position].isfollow = "0"
                        } else if (isfollow == "1") {
                            photolist[follow_position].isfollow = "1"
                        }
                    } else {
                        if (jsonObject.getInt("errorcode") == 99) {
                            startActivity(Intent(mcontext, LoginActivity::class.java))
                            ActivityCompat.finishAffinity(mcontext as Activity)
                        } else {
                            Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
    }


    /**
     * Matches case-insensitively on either user_name or username and shows the matches through
     * updateList. photolist itself is kept whole.
     */
    fun filter(text: String?) {
        val filteredlist: MutableList<Photos> = ArrayList()
        for (item in photolist) {
            var matchFound = false
            if (text != null) {
                if (item.user_name.contains(
                        text,
                        true
                    ) || item.username.contains(
                        text,
                        true
                    )
                ) {
                    matchFound = true
                }
            }
            if (matchFound) {
                filteredlist.add(item)
            }
        }
        imagePostListAdapter.updateList(filteredlist as ArrayList<Photos>)
    }

    /**
     * Built on the context passed in, which the caller supplies only while the fragment is
     * attached. The dialog is not cancelable, so only the close icon dismisses it; the other icons
     * open fixed web pages with ACTION_VIEW.
     */
    private fun dialogFollowUs(context: Context) {
        val dialog = Dialog(context, R.style.DialogThemeFollowUs)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setContentView(R.layout.dialog_follow_us)
        dialog.setCancelable(false)

        val imgClose = dialog.findViewById<View>(R.id.imgClose) as AppCompatImageView
        val imgInstagram = dialog.findViewById<View>(R.id.imgInstagram) as AppCompatImageView
        val imgFacebook = dialog.findViewById<View>(R.id.imgFacebook) as AppCompatImageView
        val imgYoutube = dialog.findViewById<View>(R.id.imgYoutube) as AppCompatImageView
        val imgFacebookGroup = dialog.findViewById<View>(R.id.imgFacebookGroup) as AppCompatImageView

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        imgInstagram.setOnClickListener {
            val uri =
                Uri.parse("https://www.instagram.com/sample.page/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        imgFacebook.setOnClickListener {
            val uri =
                Uri.parse("https://www.facebook.com/sample.page/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        imgYoutube.setOnClickListener {
            val uri =
                Uri.parse("https://www.youtube.com/@samplechannel?sub_confirmation=1")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        imgFacebookGroup.setOnClickListener {
            val uri =
                Uri.parse("http://facebook.com/groups/samplegroup")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        dialog.show()
    }

    /**
     * NO_ANIMATION makes the login screen appear without a transition, with this fragment left
     * underneath.
     */
    fun showLoginActivity() {
        val loginIntent =
            Intent(context, LoginActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(loginIntent)
    }

    /**
     * Empty callbacks required by the implemented interfaces. Nothing here reacts to them.
     */
    override fun setCreatedPhoto() {
    }

    override fun deletePhoto() {
    }

    override fun setAllLikedPhtos() {
    }

    override fun setAllCategoryBackground() {
    }

    /**
     * Only the post requests are handled. A failed later page steps its counter back and reopens
     * the gate. Example: feed page 3 fails, feedPageNumber goes to 2, and the next scroll asks for
     * page 3 again. A failed page 1 leaves loading as it was.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (response_code == MyConstants.SEARCH_RESPONSE || response_code == MyConstants.FEEDUSER) {
            progress_bar2.visibility = View.GONE
            swipeToRefresh.isRefreshing = false
            if (response_code == MyConstants.FEEDUSER && feedPageNumber > 1) {
                feedPageNumber--
                loading = true
            } else if (response_code == MyConstants.SEARCH_RESPONSE && recentPageNumber > 1) {
                recentPageNumber--
                loading = true
            }
        }
    }

    /**
     * Downloads the image at params[0] on a worker thread, then saves it, or saves and shares it,
     * depending on the share flags. A progress dialog spans the work.
     */
    inner class Myasc : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String): Void? {
            val url = params[0]
            try {
                val bmpImg = URL(url).openStream()
                val myBitmap = BitmapFactory.decodeStream(bmpImg)
                // With no share flag set, this is a plain download.
                if (!isShare && !isWhatsShare && !isFbShare && !isInstaShare) {
                    saveImage(myBitmap)
                } else {
                    saveImageAndShare(myBitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * A dialog is shown for downloads, and for sharing unless all four share flags are set
         * together. Only the download dialog gets a title.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            if (activity != null) {
                if (isdownload) {
                    mProgressDialog = ProgressDialog(activity)
                    mProgressDialog.setTitle("Download Image ")
                    mProgressDialog.setMessage("Loading...")
                    mProgressDialog.isIndeterminate = false
                    mProgressDialog.show()
                } else {
                    if (isShare && isWhatsShare && isFbShare && isInstaShare) {

                    } else {
                        mProgressDialog = ProgressDialog(activity)
                        mProgressDialog.setMessage("Loading...")
                        mProgressDialog.isIndeterminate = false
                        mProgressDialog.show()
                    }
                }
            }
        }

        /**
         * Dismisses the dialog from onPreExecute once the work ends, if the fragment is still
         * attached.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (activity != null) {
                mProgressDialog.dismiss()
            }
        }
    }
}
