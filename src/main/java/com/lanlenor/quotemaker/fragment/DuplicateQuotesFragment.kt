/*
 * Shows duplicate quotes from the API in a three-column grid that supports pull-to-refresh, loads
 * more pages as the user scrolls, and falls back offline to the last cached first page.
 * onActivityCreated binds the views and then subscribes to connectivity changes. Each emission
 * reloads saved profile data, rebuilds the adapter, resets to page 1 and requests it. Requests go
 * through RetrofitClient with this fragment as the listener, so results arrive in successTask or
 * failureTask. Those callbacks parse items into userPhotoList, advance pageNumber and set loading,
 * state that the scroll and refresh listeners also read.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DuplicateQuoteActivity
import com.lanlenor.quotemaker.adpater.DuplicateQuoteAdapter
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.DuplicatePhotos
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DuplicateQuotesFragment : Fragment(),RetrofitTaskListener {

    /**
     * Set to false on the offline path in onActivityCreated.
     */
    private var flage = true
    var userID: Int =0
    var myPrefs: MySharedPrefs? = null
    lateinit var mcontext: Context
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    lateinit var txt_not_found: TextView
    lateinit var view_root: View
    lateinit var duplicateQuoteAdapter: DuplicateQuoteAdapter
    /**
     * These three counters are refreshed on every scroll event and compared to decide when the
     * next page should be requested.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    lateinit var layoutMager: GridLayoutManager
    var other_userID: Int =0
    /**
     * Page size, sent to the API as a string together with pageNumber.
     */
    var recordsperpage=20
    /**
     * The page to request next, kept as a string because that is how it is sent. It is reset to
     * "1" on refresh and on connectivity changes, and incremented after each response that still
     * has a next_page_url.
     */
    var pageNumber="1"
    /**
     * This list is the backing list for DuplicateQuoteAdapter and is also handed whole to
     * DuplicateQuoteActivity on click. Page 1 responses clear it, and later pages append to it.
     */
    var userPhotoList = ArrayList<DuplicatePhotos>()
    private var internetDisposable:Disposable? = null
    lateinit var rvUserQuotes: RecyclerView
    lateinit var swipeToRefresh: SwipeRefreshLayout
    var totalfollowing =0
    var profileUrl=""
    var totalfollower =0
    var totalUserPost =0
    /**
     * Gates scroll-triggered loading. The scroll listener sets it to false before fetching so one
     * threshold crossing sends one request. successTask sets it back to true only while a next
     * page exists, and failureTask sets it to true so the same page can be retried.
     */
    var loading =true
    var isfollow=2
    lateinit var smallBio:String;
    lateinit var coverImage: String
    private lateinit var connectivityDisposable: Disposable
    private lateinit var prefHandler: PrefHandler
    var jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()

    companion object{

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is kept because init() looks up every child view from it.
        view_root=inflater.inflate(R.layout.fragment_duplicate_quotes,container,false)
        return view_root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // init() has to run first, since the lateinit view fields it assigns are used by the
        // listeners and the offline branch below.
        init()
        mcontext = requireActivity()
        myPrefs = MySharedPrefs(requireContext())
        prefHandler = PrefHandler(mcontext)

        // Each connectivity emission repeats the full load: saved data, a fresh adapter, page 1
        // and a request. getIntetData must run before setAdpater because it may replace
        // userPhotoList, and the new adapter has to wrap the current list.
        connectivityDisposable = ReactiveNetwork.observeNetworkConnectivity(requireContext())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d("ReactiveNetwork", it.toString())
                getIntetData()
                setAdpater()
                pageNumber="1"
                duplicateAllPhotos()
            }

       rvUserQuotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager.childCount
                // Subtracting 15 makes the fetch start 15 items before the end. For example, with
                // 40 items the threshold is 25; 12 visible children starting at position 14 gives
                // 26, which is at least 25, so the next page is requested.
                totalItemCount = layoutMager.itemCount - 15
                // This reads layoutMager, which is only assigned inside setAdpater.
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()
                if (loading) {
                    if (Utility.isNetworkAvailable(mcontext as Activity)) {

                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            progress_bar.setVisibility(View.GONE)
                            progress_bar2.setVisibility(View.GONE)
                            duplicateAllPhotos()
                        }
                    } else {
                        progress_bar2.setVisibility(View.GONE)
                    }
                }
            }
        })
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Refreshing empties the list and notifies the adapter before the page 1 request, so stale
        // items are not shown while the request is pending. Without a network, the spinner is
        // simply stopped.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            if (Utility.isNetworkAvailable(mcontext as Activity)) {
                progress_bar2.setVisibility(View.GONE)
                pageNumber = "1"
                userPhotoList.clear()
                duplicateQuoteAdapter!!.notifyDataSetChanged()
                duplicateAllPhoto_refresh()
            }
            else {
                swipeToRefresh.isRefreshing = false
            }
        }
        // Offline: show the last cached response
        if(!Utility.isNetworkAvailable(mcontext as Activity)) {
            flage = false
            if (myPrefs!!.getString(mcontext!!,"DUPLICATEQUOTE","") != null) {
                try {
                    val response = myPrefs!!.getString(mcontext,"DUPLICATEQUOTE","")
                    val jsonObject: JSONObject
                    val jsonArray: JSONArray
                    var jsonSp2: JSONObject? = null
                    userPhotoList!!.clear()
                    swipeToRefresh!!.setRefreshing(false)
                    var status: String
                    jsonObject = JSONObject()
                    try {
                        // The cached value may be stored compressed, so it is first unzipped. If
                        // that throws, the same string is parsed directly as JSON.
                        jsonSp2 = JSONObject(Utility.unzipString(response!!))
                    } catch (e: Exception) {
                        jsonSp2 = JSONObject(response)
                    }
                    val success = jsonSp2!!.getBoolean("success")

                    if (success) {
                        val dataObject = jsonSp2!!.getJSONObject("data")
                        jsonArray = dataObject.getJSONArray("data")
                        // The array of items sits at data.data, and next_page_url sits beside it
                        // in the same data object.
                        val mEntry = dataObject.getString("total")
                        val next_page_url = dataObject.getString("next_page_url")
                        // A next page exists only when next_page_url is non-empty and is not the
                        // literal text "null". In that case pageNumber moves on (for example from
                        // "1" to "2") and scrolling may load more.
                        if (next_page_url != null && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals("null", ignoreCase = true)) {
                            pageNumber = (pageNumber.toInt() + 1).toString()
                            loading = true
                        } else {
                            loading = false
                            progress_bar!!.setVisibility(View.GONE)
                        }
                        if (jsonArray.length() != 0) {
                            var i = 0
                            val size = jsonArray.length()
                            while (i < size) {
                                val childObject= jsonArray.getJSONObject(i)
                                var duplicatePhotos: DuplicatePhotos = jsonParserUniversal.parseJson(childObject, DuplicatePhotos()) as DuplicatePhotos
                                userPhotoList!!.add(duplicatePhotos);
                                i++
                            }
                            // The first item's user_profile_image is saved under "image", which
                            // getIntetData later reads into profileUrl.
                            if (jsonArray.getJSONObject(0) != null) {
                                val userprofile = jsonArray.getJSONObject(0).getString("user_profile_image")
                                myPrefs!!.setString(mcontext,"image",userprofile)

                                val userName = myPrefs!!.getString(mcontext,"user_name","")
                                val fName = myPrefs!!.getString(mcontext,"fName","")
                                val lName = myPrefs!!.getString(mcontext,"lName","")
                            }
                        }
                        if (userPhotoList!!.size == 0) {
                            txt_not_found.setVisibility(View.VISIBLE)
                        } else {
                            txt_not_found.setVisibility(View.GONE)
                        }

                        progress_bar!!.setVisibility(View.GONE)
                        progress_bar2!!.setVisibility(View.GONE)
                        swipeToRefresh!!.setRefreshing(false)
                        // Rebuilding the adapter here attaches the list that was just filled from
                        // the cache.
                        setAdpater()
                    } else {
                        // An errorcode of "99" sends the user to LoginActivity and finishes every
                        // activity in this task. Any other error code leaves the screen as it is.
                        status = jsonSp2!!.getString("errorcode")
                        if (status == "99") {
                            val intent = Intent(mcontext, LoginActivity::class.java)
                            mcontext.startActivity(intent)
                            ActivityCompat.finishAffinity(requireActivity())
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    swipeToRefresh!!.setRefreshing(false)
                }
            }
        }
    }

    /**
     * Sends the same duplicate-quotes request as duplicateAllPhotos for the current pageNumber,
     * which the refresh listener has just reset to "1". This version hides the lower progress bar
     * first.
     */
    private fun duplicateAllPhoto_refresh() {
        progress_bar2.setVisibility(View.GONE)
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                // The saved token is sent with a "Bearer " prefix, and the media-type string is
                // passed along unchanged.
                val auth_token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val instance = RetrofitClient.getInstance()
                val apiClient = instance?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                // The created call is stored on the shared client instance just before callEnque
                // is invoked. The request code given to callEnque is the one successTask and
                // failureTask compare against.
                apiClient!!.getDuplicateQuotes(auth_token, "application/x.ls.v4+json", recordsperpage.toString(), pageNumber).also { instance!!.call = it }
                instance!!.callEnque(
                    mcontext, "", false, "", false, MyConstants.DUPLICATEQUOTE.toInt(), this@DuplicateQuotesFragment
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Copies the user's ID and profile image URL from preferences into fields that setAdpater
     * later passes to the detail screen. When PrefHandler holds a saved duplicate photo list, that
     * list replaces userPhotoList and the profile counters are loaded as well.
     */
    private fun getIntetData()  {
        userID= myPrefs!!.getInt(mcontext,"ID",0)
        val FName = myPrefs!!.getString(mcontext,"user_name","")
        val FirstName = myPrefs!!.getString(mcontext,"fName","")
        val LastName = myPrefs!!.getString(mcontext,"lName","")
        profileUrl = myPrefs!!.getString(mcontext,"image","")!!

        if(userID==myPrefs!!.getInt(mcontext,"ID",0)){
            userID= myPrefs!!.getInt(mcontext,"ID",0)
        }
        if(prefHandler.getDuplicatePhotoList()!=null){
            userPhotoList?.clear()
            // This assignment replaces the list reference instead of copying into it, so any
            // adapter built earlier still points at the old list. That is why setAdpater is called
            // after this method.
            userPhotoList =  prefHandler.getDuplicatePhotoList()
            smallBio= myPrefs!!.getString(mcontext,"smallbio","")!!
            coverImage= myPrefs!!.getString(mcontext,"coverpage","")!!
            isfollow= myPrefs!!.getInt(mcontext,"is_follow",0)
            totalfollowing= myPrefs!!.getInt(mcontext,"totalfollowing",0)
            totalfollower= myPrefs!!.getInt(mcontext,"totalfollower",0)
            totalUserPost= myPrefs!!.getInt(mcontext,"total_userpost",0)
            progress_bar?.setVisibility(View.GONE)
            swipeToRefresh?.setRefreshing(false)
        }
    }
    private fun init() {
        progress_bar=view_root.findViewById(R.id.progressBar)
        progress_bar2=view_root.findViewById(R.id.progressBar2)
        rvUserQuotes=view_root.findViewById(R.id.rvUserQuotes)
        swipeToRefresh=view_root.findViewById(R.id.swipeToRefresh)
        txt_not_found=view_root.findViewById(R.id.txt_not_found)
    }
    /**
     * Requests the page named by pageNumber. It is used for the initial load after a connectivity
     * change and for scroll-triggered paging. When the device is offline it does nothing.
     */
    private fun duplicateAllPhotos() {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val auth_token = "Bearer " + myPrefs!!.getString(mcontext,"token","")
                val instance = RetrofitClient.getInstance()
                val apiClient = instance?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                apiClient!!.getDuplicateQuotes(auth_token, "application/x.ls.v4+json", recordsperpage.toString(), pageNumber).also { instance!!.call = it }
                instance!!.callEnque(mcontext, "", false, "", false, MyConstants.DUPLICATEQUOTE.toInt(), this@DuplicateQuotesFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Creates a new adapter over the current userPhotoList and attaches it with a new three-column
     * vertical GridLayoutManager. That manager is the one the scroll listener queries.
     */
    private fun setAdpater() {
        duplicateQuoteAdapter = DuplicateQuoteAdapter(mcontext, userPhotoList, object : DuplicateQuoteAdapter.CustomItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // A position of -1 is RecyclerView.NO_POSITION, so clicks on items that are no
                // longer bound are ignored.
                if(position!=-1){
                    val intent=Intent(mcontext,DuplicateQuoteActivity::class.java)
                    val bundle= Bundle()
                    bundle.putString("userprofile", profileUrl)
                    bundle.putInt("scrollPostion", position)
                    bundle.putInt("UserID", userID)
                    // The page number and loading flag are passed along with the list, which gives
                    // the detail screen what it needs to continue paging from the same point.
                    bundle.putString("PageNumber", pageNumber)
                    bundle.putBoolean("LoadData",loading)
                    bundle.putParcelableArrayList("userPhotoList",userPhotoList)
                    intent?.putExtras(bundle)
                    startActivity(intent)
                }
            }
        })
        try {
            layoutMager = GridLayoutManager( mcontext, 3, GridLayoutManager.VERTICAL, false)
            rvUserQuotes!!.setAdapter(duplicateQuoteAdapter)
            rvUserQuotes!!.setLayoutManager(layoutMager)
            progress_bar!!.setVisibility(View.GONE)
            swipeToRefresh!!.setRefreshing(false)
            progress_bar2!!.setVisibility(View.GONE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Handles only responses tagged with the duplicate-quotes request code. It parses data.data
     * into DuplicatePhotos objects, appends them, updates pageNumber and loading from
     * next_page_url, and refreshes the adapter and the empty-state text.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.DUPLICATEQUOTE != null && response_code == MyConstants.DUPLICATEQUOTE.toInt()) {
            try {
                lateinit var jsonObject: JSONObject
                 lateinit var jsonArray: JSONArray
                // The raw first-page response is stored under "DUPLICATEQUOTE". The offline
                // branch in onActivityCreated reads this key back to show it without a network.
                if (pageNumber.equals("1", ignoreCase = true)) {
                    myPrefs!!.setString(mcontext,"DUPLICATEQUOTE",result)
                }
                if (pageNumber.equals("1", ignoreCase = true)) {
                    // Page 1 replaces the list, while any later page is appended to what is
                    // already shown.
                    userPhotoList!!.clear()
                }
                swipeToRefresh!!.setRefreshing(false)
                jsonObject = JSONObject(result!!)
                val success = jsonObject!!.getBoolean("success")
                if (success) {
                    val dataObject = jsonObject!!.getJSONObject("data")
                    jsonArray = dataObject.getJSONArray("data")
                    val next_page_url = dataObject.getString("next_page_url")
                    if (next_page_url != null && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals("null", ignoreCase = true)) {
                        pageNumber = (pageNumber.toInt() + 1).toString()
                        loading=true
                    } else {
                        loading=false
                        progress_bar!!.setVisibility(View.GONE)
                    }
                    if (jsonArray.length() != 0) {
                        var i = 0
                        val size = jsonArray.length()
                        while (i < size) {
                            val childObject= jsonArray.getJSONObject(i)
                            var duplicatePhotos: DuplicatePhotos = jsonParserUniversal.parseJson(childObject, DuplicatePhotos()) as DuplicatePhotos
                            userPhotoList!!.add(duplicatePhotos);
                            i++
                        }
                        if (jsonArray.getJSONObject(0) != null) {
                            // Unlike the cached path, this reads the key "userprofile" from the
                            // first item before saving it under "image".
                            val userprofile = jsonArray.getJSONObject(0).getString("userprofile")
                            myPrefs!!.setString(mcontext,"image",userprofile)

                            val userName = myPrefs!!.getString(mcontext,"user_name","")
                            val fName = myPrefs!!.getString(mcontext,"fName","")
                            val lName = myPrefs!!.getString(mcontext,"lName","")
                        }
                    }

                    // The "not found" text is driven by the whole accumulated list, not by the
                    // page just received.
                    if (userPhotoList!!.size == 0) {
                        txt_not_found.setVisibility(View.VISIBLE)
                    } else {
                        txt_not_found.setVisibility(View.GONE)
                    }
                    try {
                        duplicateQuoteAdapter!!.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    progress_bar!!.visibility = View.GONE
                    progress_bar2!!.visibility = View.GONE
                    swipeToRefresh!!.isRefreshing = false
                } else {
                    // When success is false and errorcode is "99", the user is sent to
                    // LoginActivity and the task's activities are finished. Any other error code
                    // leaves the screen as it is.
                    if (jsonObject!!.getString("errorcode") == "99") {
                        val intent = Intent(mcontext, LoginActivity::class.java)
                        mcontext.startActivity(intent)
                        ActivityCompat.finishAffinity(requireActivity())
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                swipeToRefresh!!.setRefreshing(false)
            }
        }
    }

    override fun failureTask(message: String?, response_code: Int) {
        // pageNumber is not advanced on failure. Setting loading to true lets the next scroll past
        // the threshold request the same page again.
        if (MyConstants.DUPLICATEQUOTE != null && response_code == MyConstants.DUPLICATEQUOTE.toInt()) {
            swipeToRefresh!!.isRefreshing = false
            loading = true
        }
    }

    override fun onDestroyView() {
        // The isInitialized check covers a view destroyed before onActivityCreated assigned the
        // subscription. Disposing stops connectivity callbacks from touching views that no longer
        // exist.
        if (::connectivityDisposable.isInitialized && !connectivityDisposable.isDisposed) {
            connectivityDisposable.dispose()
        }
        super.onDestroyView()
    }
}
