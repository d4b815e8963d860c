/*
 * Shows the signed-in user's notifications in a paged list with pull-to-refresh. onCreateView
 * first fills the list from the last saved response in shared preferences. With no saved copy, it
 * reads a stored offline copy, or asks the server for the first page when the network is up.
 * Requests go out through getNotificationListAPI, and the answers come back through the
 * RetrofitTaskListener callbacks successTask and failureTask, which append a page to
 * notificationList and redraw through setAdapter. The scroll listener, the refresh handler and the
 * callbacks share the loading flag and pageNumber, so scrolling asks for the next page only after
 * the previous answer has turned paging back on.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.NotificationAdapter
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.NotificationModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NotificationFragment : Fragment(), RetrofitTaskListener {
    /**
     * Holds the login flag, the bearer token and stored responses through the library helper; it
     * is created in onCreateView before init runs.
     */
    var myPrefs: MySharedPrefs? = null
    /**
     * Preferences file named by Constant.MY_PREF_NAME; its "notificationData" entry holds the last
     * successful response, written by successTask and removed by pull-to-refresh.
     */
    var shared: SharedPreferences? = null
    lateinit var view_root: View
    /**
     * Set to the host activity in init; several calls cast it to Activity.
     */
    lateinit var mcontext: Context
    var prefHandler: PrefHandler? = null
    lateinit var txt_notification: TextView
    lateinit var tv_no_data: TextView
    lateinit var rv_notification: RecyclerView
    lateinit var progress_bar: ProgressBar
    var notificationAdapter: NotificationAdapter? = null
    /**
     * Backing list given to the adapter; pages are appended to it in place and only refresh clears
     * it.
     */
    lateinit var notificationList: ArrayList<NotificationModel>
    var commentedPostion = 0
    var flage = true
    lateinit var swipeToRefresh: SwipeRefreshLayout
    /**
     * Stays null until setAdapter first runs; onScrolled dereferences it with !!.
     */
    var layoutMager: LinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters here: init reads view_root and sets mcontext, which check_login and the
        // login test below both use.
        view_root = inflater.inflate(R.layout.fragment_notification, container, false)
        myPrefs = MySharedPrefs(requireContext())
        shared = requireActivity().getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        init()
        check_login()
        // Logged-out users get only the message set by check_login; no list is loaded.
        if (myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
            try {
                // A response saved on an earlier visit is shown first, and no request is sent.
                val savedJsonString = shared!!.getString("notificationData", null)
                if (savedJsonString != null && savedJsonString.isNotEmpty()) {
                    val jsonBody = JSONObject(savedJsonString)
                    // Paging is switched off for cached data, so scrolling fetches nothing more
                    // until a refresh.
                    loading = false
                    if (jsonBody.getBoolean("success")) {
                        val dataObject = jsonBody.getJSONObject("data")
                        val jsonArray_data: JSONArray = dataObject.getJSONArray("data")
                        // With zero items the empty message replaces the list and the loop below
                        // adds nothing.
                        if (jsonArray_data.length() == 0) {
                            tv_no_data.visibility = View.VISIBLE
                            rv_notification.visibility = View.GONE
                        } else {
                            tv_no_data.visibility = View.GONE
                            rv_notification.visibility = View.VISIBLE
                        }
                        for (i in 0 until jsonArray_data.length()) {
                            val notificationModel = NotificationModel()
                            val jsonObject = jsonArray_data.getJSONObject(i)
                            // Each getString or getInt throws JSONException on a missing key; the
                            // outer catch swallows it, so the items read so far stay in the list
                            // and setAdapter is skipped.
                            notificationModel.type = jsonObject.getString("type")
                            notificationModel.username = jsonObject.getString("username")
                            notificationModel.userprofile = jsonObject.getString("userprofile")
                            notificationModel.photoimage = jsonObject.getString("photoimage")
                            notificationModel.quotetext = jsonObject.getString("quotetext")
                            notificationModel.comment = jsonObject.getString("comment")
                            notificationModel.hrdate = jsonObject.getString("hrdate")
                            notificationModel.photoid = jsonObject.getInt("photoid")
                            notificationModel.id = jsonObject.getInt("id")
                            notificationModel.text = jsonObject.getString("text")
                            notificationModel.totallike = jsonObject.getInt("totallike")
                            notificationModel.islike = jsonObject.getInt("islike")
                            notificationModel.loginusername = jsonObject.getString("loginusername")
                            notificationModel.loginuser_name = jsonObject.getString("loginuser_name")
                            notificationModel.loginuserprofile = jsonObject.getString("loginuserprofile")
                            notificationModel.postlink = jsonObject.getString("postlink")
                            notificationList.add(notificationModel)
                        }
                    }
                    // Runs even when success is false, so the list still gets its adapter and
                    // layoutMager is set.
                    setAdapter()
                } else {
                    // With no saved copy and no network, the response stored under "NOTIFICATIONS"
                    // is used instead.
                    if (!Utility.isNetworkAvailable(mcontext as Activity)){
                        flage = false
                        loading = false
                        progress_bar.visibility = View.GONE
                        if (myPrefs!!.getString(mcontext, "NOTIFICATIONS", "") != null) {
                            try {
                                val response: String = myPrefs!!.getString(mcontext, "NOTIFICATIONS", "")!!
                                var jsonBody = JSONObject()
                                jsonBody = JSONObject(response)

                                if (jsonBody.getBoolean("success")) {
                                    val dataObject: JSONObject = jsonBody.getJSONObject("data")
                                    val nextPageUrl: String = dataObject.getString("next_page_url")
                                    // A real next page needs a URL that is neither empty nor the
                                    // text "null", which is how a JSON null comes back from
                                    // getString; for example, page 1 with a next URL moves
                                    // pageNumber to 2 and turns paging back on.
                                    if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl) && !nextPageUrl.equals("null",ignoreCase = true)) {
                                        Log.d("xxxx", "ONCREATE   "+pageNumber)
                                        pageNumber++
                                        loading = true
                                    } else {
                                        loading = false
                                    }
                                    val jsonArray_data: JSONArray = dataObject.getJSONArray("data")
                                    for (i in 0..jsonArray_data.length() - 1) {
                                        val jsonObject: JSONObject = jsonArray_data.getJSONObject(i)
                                        // Unlike the other parsing loops, this one fills the
                                        // fields through JsonParserUniversal instead of key by
                                        // key.
                                        val notificationModel: NotificationModel = jsonParserUniversal.parseJson(jsonObject, NotificationModel()) as NotificationModel
                                        notificationList.add(notificationModel)
                                    }
                                    setAdapter()
                                    progress_bar.visibility = View.GONE
                                    swipeToRefresh!!.isRefreshing = false
                                } else if (jsonBody.getString("errorcode") == "99") {
                                    startActivity(Intent(mcontext, LoginActivity::class.java))
                                    activity?.let { ActivityCompat.finishAffinity(it) }
                                } else {
                                    Toast.makeText(mcontext, jsonBody.getString("message"), Toast.LENGTH_SHORT).show()
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }else{
                        // Online with no cache, the request is sent, and setAdapter attaches the
                        // still empty list at once so that layoutMager exists before the answer
                        // arrives.
                        progress_bar.visibility = View.VISIBLE
                        getNotificationListAPI()
                        setAdapter()
                    }
                }
            } catch (e: Exception) {
                // Any failure above is only printed; the scroll and refresh listeners below are
                // still attached.
                e.printStackTrace()
            }
        }
        rv_notification.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager!!.childCount
                // Lowering the total by 10 starts the next fetch ten items before the end. With 20
                // items, 6 on screen and the first visible at 4, the sum is 4 + 6 = 10, which
                // meets 20 - 10, so page pageNumber is requested.
                totalItemCount = layoutMager!!.itemCount - 10
                pastVisiblesItems = layoutMager!!.findFirstVisibleItemPosition()
                if (loading && visibleItemCount+pastVisiblesItems>=totalItemCount){
                    // Clearing loading first stops later scroll events from sending the same page
                    // again until successTask or failureTask sets it back.
                    loading=false
                    progress_bar.visibility = View.GONE

                    if (Utility.isNetworkAvailable(context as Activity)) {
                        getNotificationListAPI()
                    } else {
                        progress_bar.visibility = View.GONE
                    }

                }
            }
        })

        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // A refresh starts again from page 1. The list and the saved "notificationData" copy are
        // dropped, so the next onCreateView takes the network path instead of the cache.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing=true
            progress_bar.visibility = View.GONE
            if (Utility.isNetworkAvailable(context as Activity)) {
                // Paging stays off until the answer for the first page shows whether more pages
                // exist.
                loading=false
                notificationList.clear()
                notificationAdapter?.notifyDataSetChanged()
                shared!!.edit().remove("notificationData").apply()
                pageNumber=1
                getNotificationListAPI()
            } else {
                // When offline, the indicator stops at once and paging stays off.
                swipeToRefresh.isRefreshing=false
                loading = false
                progress_bar.visibility = View.GONE
            }

        }
        return view_root
    }

    /**
     * These property initializers run when the fragment is constructed, so they are set before
     * onCreateView even though they are declared below it.
     */
    val jsonParserUniversal = JsonParserUniversal()
    /**
     * Page size sent with every request.
     */
    var lengthperpage = 20
    /**
     * Page to request next. It starts at 1, moves up only on a response that carries a next page
     * URL, and goes back to 1 on refresh.
     */
    var pageNumber = 1
    /**
     * True while scrolling may fetch another page.
     */
    var loading = true
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    // get notification list api
    private fun getNotificationListAPI() {
        // The stored token is read again on every call and sent as a bearer header.
        val token: String = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
        try {
            val retrofitClient = RetrofitClient.getInstance()
            val apiClient = retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
            // The call is first staged on the shared client and then queued. The answer reaches
            // successTask or failureTask tagged with GET_NOTIFICATIONS_LIST, and that tag is how
            // those callbacks recognise it.
            retrofitClient!!.setCall(
                apiClient!!.getNotificationList(
                    token,
                    "application/x.ls.v4+json",
                    lengthperpage,
                    pageNumber
                )
            )
            retrofitClient.callEnque(
                requireContext(),
                "",
                false,
                "",
                false,
                MyConstants.GET_NOTIFICATIONS_LIST,
                this
            )
        } catch (e: Exception) {
            // Errors while building or queuing the request are only printed, so loading and the
            // spinner stay as the caller left them.
            e.printStackTrace()
        }
    }

    // set notification list in adapter
    private fun setAdapter() {
        // The first call builds the adapter and layout manager over notificationList; later calls
        // only refresh the attached adapter. The scroll listener reads layoutMager, so this must
        // have run before the list can scroll.
        if (notificationAdapter != null && rv_notification.adapter === notificationAdapter) {
            notificationAdapter!!.notifyDataSetChanged()
            return
        }
        notificationAdapter =
            NotificationAdapter(mcontext, notificationList, object : NotificationAdapter.CustomItemClickListener {
                // Tapping an item does nothing in this fragment.
                override fun onMainItemClick(v: View, position: Int) {
                }
            })
        layoutMager = LinearLayoutManager(context)
        rv_notification.layoutManager = layoutMager
        rv_notification.adapter = notificationAdapter
    }

    // initialization of all view elements
    private fun init() {
        mcontext = requireActivity()
        prefHandler = PrefHandler(mcontext)
        txt_notification = view_root.findViewById(R.id.txt_notification)
        tv_no_data = view_root.findViewById(R.id.tv_no_data)
        // A new list is made on each view creation, so the fragment always starts from an empty
        // list when its view is built.
        notificationList = java.util.ArrayList()
        rv_notification = view_root.findViewById(R.id.rv_notification)
        progress_bar = view_root.findViewById(R.id.progress_bar)
        swipeToRefresh = view_root.findViewById(R.id.swipeToRefresh)
    }

    // check login and set the matching notification message
    private fun check_login() {
        // Only picks the message text; onCreateView decides separately whether the list loads.
        if (!myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
            txt_notification.setText(R.string.not_login_notification)
        } else {
            txt_notification.setText(R.string.no_notification)
        }
    }

    //response of api
    @Throws(JSONException::class)
    override fun successTask(result: String?, response_code: Int) {
        // Callbacks for other request codes are ignored.
        if (MyConstants.GET_NOTIFICATIONS_LIST != null && response_code == MyConstants.GET_NOTIFICATIONS_LIST) {
            Log.d("xxxx", "notification_response  "+result)
            // A null result makes !! throw, and a malformed body throws JSONException out of this
            // method.
            val jsonBody = JSONObject(result!!)
            myPrefs!!.setString(mcontext, "GET_NOTIFICATIONS_LIST", result)

            if (jsonBody.getBoolean("success")) {
                val dataObject = jsonBody.getJSONObject("data")
                val nextPageUrl = dataObject.getString("next_page_url")
                if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl) && !nextPageUrl.equals(
                        "null",
                        ignoreCase = true
                    )
                ) {
                    Log.d("xxxx", "SUCCESS_PAGE_NUMBER  "+pageNumber)
                    pageNumber++
                    loading = true
                } else {
                    loading = false
                }
                val jsonArray_data = dataObject.getJSONArray("data")
                // Visibility is decided from this page's array alone.
                if (jsonArray_data.length() == 0) {
                    tv_no_data.visibility = View.VISIBLE
                    rv_notification.visibility = View.GONE
                } else {
                    tv_no_data.visibility = View.GONE
                    rv_notification.visibility = View.VISIBLE
                }
                // Each successful page overwrites the saved copy, so "notificationData" keeps only
                // the latest page, which onCreateView restores later.
                shared!!.edit().putString("notificationData", result).apply()
                for (i in 0 until jsonArray_data.length()) {
                    val notificationModel = NotificationModel()
                    val jsonObject = jsonArray_data.getJSONObject(i)
                    // A missing key throws JSONException out of this method before setAdapter
                    // runs, but the items added before it stay in the list.
                    notificationModel.type = jsonObject.getString("type")
                    notificationModel.username = jsonObject.getString("username")
                    notificationModel.userprofile = jsonObject.getString("userprofile")
                    notificationModel.photoimage = jsonObject.getString("photoimage")
                    notificationModel.quotetext = jsonObject.getString("quotetext")
                    notificationModel.comment = jsonObject.getString("comment")
                    notificationModel.hrdate = jsonObject.getString("hrdate")
                    notificationModel.photoid = jsonObject.getInt("photoid")
                    notificationModel.id = jsonObject.getInt("id")
                    notificationModel.text = jsonObject.getString("text")
                    notificationModel.totallike = jsonObject.getInt("totallike")
                    notificationModel.islike = jsonObject.getInt("islike")
                    notificationModel.loginusername = jsonObject.getString("loginusername")
                    notificationModel.loginuser_name = jsonObject.getString("loginuser_name")
                    notificationModel.loginuserprofile = jsonObject.getString("loginuserprofile")
                    notificationModel.postlink = jsonObject.getString("postlink")

                    notificationList.add(notificationModel)
                }

                // After the first page, setAdapter only redraws, because the items were appended
                // to the list the adapter already shows.
                setAdapter()
                progress_bar.visibility = View.GONE
                swipeToRefresh.isRefreshing = false
            } else {
                // Same sign-out handling as the offline branch in onCreateView.
                if (jsonBody.getString("errorcode") == "99") {
                    startActivity(Intent(mcontext, LoginActivity::class.java))
                    activity?.let { ActivityCompat.finishAffinity(it) }
                } else {
                    // Any other failed response shows the server's message.
                    Toast.makeText(
                        mcontext,
                        jsonBody.getString("message"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

     /**
      * A failed request is logged, the spinner and refresh indicator are stopped and the loading
      * flag is set again, so scrolling can ask for the same page once more.
      */
     override fun failureTask(message: String?, response_code: Int) {
        // The log runs for every failure; the steps below run only for notification requests.
        Log.d("xxxx", "notification failure  "+message)
        if (response_code == MyConstants.GET_NOTIFICATIONS_LIST) {
            progress_bar.visibility = View.GONE
            swipeToRefresh.isRefreshing = false
            loading = true
        }
    }


}
