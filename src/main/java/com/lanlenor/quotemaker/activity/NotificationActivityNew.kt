/*
 * Shows the signed-in user's notifications as a list that loads more pages from the server as the
 * user scrolls down, with pull-to-refresh to start over. onCreate wires up the views, picks the
 * empty-state message and attaches the adapter to notificationList, then requests page 1 if the
 * network is up. Replies arrive in successTask, which turns the JSON into NotificationModel items,
 * appends them to the shared list and sets loading when the server reports more items. The scroll
 * listener reads loading to ask for the next page. failureTask undoes a failed page step.
 */
package com.lanlenor.quotemaker.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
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

import org.json.JSONObject

import retrofit2.Retrofit

class NotificationActivityNew : AppCompatActivity(), RetrofitTaskListener {
    lateinit var tv_no_data: TextView
    lateinit var progress_bar: ProgressBar
    lateinit var progressBar2: ProgressBar
    lateinit var mcontext: Context
    lateinit var txt_notification: TextView
    /**
     * The adapter holds this same list instance, so it is only ever cleared or appended to in
     * place, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    lateinit var notificationList: ArrayList<NotificationModel>
    private var notificationAdapter: NotificationAdapter? = null
    var pastVisiblesItems: Int = 0
    private var flage: Boolean = true
    private var jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()
    lateinit var rv_notification: RecyclerView
    var releBack: View? = null
    var commentedPostion: Int = 0
    var myPrefs: MySharedPrefs? = null
    var layoutMager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * True only while the server reports more items than the list holds and no page request is
     * pending. The scroll listener clears it before it asks for a page, so only one page request
     * runs at a time.
     */
    var loading = false
    private var prefHandler: PrefHandler? = null
    lateinit var swipeToRefresh: SwipeRefreshLayout
    var shared: SharedPreferences? = null

    /**
     * Page size and 1-based page index sent with each request. Page 1 replaces the list; higher
     * pages append to it.
     */
    var lengthperpage: Int = 20
    var pageNumber: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_notification)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        myPrefs = MySharedPrefs(this)
        shared = getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)

        // init must run first, because check_login and setAdapter use mcontext, txt_notification,
        // rv_notification and notificationList, which init assigns.
        init()
        check_login()
        myPrefs!!.getBoolean(mcontext, "isLogin", false)
        setAdapter()
        // Without a network at start nothing is requested and the list stays empty until a
        // refresh.
        if (Utility.isNetworkAvailable(this)) {
            getNotificationListAPI()
        }

        rv_notification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager!!.childCount
                // Load the next page 10 items before reaching the end
                totalItemCount = layoutMager!!.itemCount - 10

                pastVisiblesItems =
                    layoutMager!!.findFirstVisibleItemPosition()

                if (loading) {
                    swipeToRefresh.isRefreshing = false
                    // Example: 20 items loaded gives totalItemCount 10; with the first visible
                    // position 3 and 8 visible children, 3 + 8 = 11 >= 10, so page 2 is requested.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // Cleared before the request so later scroll events cannot send the same
                        // page again before successTask sets loading once more.
                        loading = false
                        progress_bar.visibility = View.GONE
                        if (Utility.isNetworkAvailable(this@NotificationActivityNew)) {
                            progressBar2.visibility = (View.VISIBLE)
                            // Advanced before the call; failureTask steps it back if this page
                            // fails.
                            pageNumber++
                            getNotificationListAPI()
                        } else {
                            progressBar2.visibility = View.GONE
                        }
                    }
                }
            }
        })

        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Clears the list, the cached "notificationData" response and loading, and resets to page
        // 1, so a pending scroll cannot request a later page while page 1 reloads.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            progress_bar.visibility = View.GONE
            progressBar2.visibility = View.GONE

            if (Utility.isNetworkAvailable(this)) {
                progress_bar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                notificationList.clear()
                loading = false

                shared!!.edit().remove("notificationData").apply()
                pageNumber = 1
                notificationAdapter!!.notifyDataSetChanged()

                getNotificationListAPI()
            } else {
                swipeToRefresh.isRefreshing = false
                progressBar2.visibility = View.GONE
                loading = false
                progress_bar.visibility = View.GONE
            }
        }
    }

    private fun getNotificationListAPI() {
        // With no stored token the header is just "Bearer " followed by an empty string.
        val token = "Bearer " + myPrefs!!.getString((this), "token", "")
        try {
            val instance = RetrofitClient.getInstance()
            val retrofit: Retrofit? = instance?.api(Constants.base_url, false)
            val client = retrofit?.create(ApiClient::class.java)
            // The call is stored on the client instance and then enqueued with this activity as
            // listener. successTask picks out the reply by the MyConstants.GET_NOTIFICATIONS_LIST
            // code passed here.
            instance!!.setCall(client!!.getNotificationList(token, "application/x.ls.v4+json", lengthperpage, pageNumber))
            instance.callEnque(this, "", false, "", false,
                MyConstants.GET_NOTIFICATIONS_LIST, this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun check_login() {
        // Chooses the empty-state text: a sign-in prompt for guests, a "no notifications" message
        // for signed-in users.
        if (!myPrefs!!.getBoolean((mcontext), "isLogin", false)) {
            txt_notification.setText(R.string.not_login_notification)
        } else {
            txt_notification.setText(R.string.no_notification)
        }
    }

    private fun init() {
        mcontext = this
        prefHandler = PrefHandler(mcontext)
        txt_notification = findViewById(R.id.txt_notification)
        tv_no_data = findViewById(R.id.tv_no_data)
        notificationList = ArrayList()
        rv_notification = findViewById(R.id.rv_notification)
        progress_bar = findViewById(R.id.progress_bar)
        progressBar2 = findViewById(R.id.progressBar2)

        swipeToRefresh = findViewById(R.id.swipeToRefresh)

        releBack = findViewById(R.id.releBack)

        releBack!!.setOnClickListener {
            finish()
        }
    }


    /**
     * Handles only replies tagged with the notification-list code and ignores all others.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.GET_NOTIFICATIONS_LIST != null &&
            response_code == MyConstants.GET_NOTIFICATIONS_LIST) {

            progressBar2.visibility = View.GONE
            // A null result makes the !! throw, and malformed JSON makes the JSONObject
            // constructor throw; neither is caught in this method.
            val obj: JSONObject = JSONObject(result!!)
            myPrefs!!.setString(mcontext, "GET_NOTIFICATIONS_LIST", result)

            // Page 1 (first load or refresh) drops any earlier items before the new ones are
            // added, so rows are not duplicated.
            if (pageNumber == 1) {
                notificationList.clear()
                notificationAdapter!!.notifyDataSetChanged()
            }
            if (obj.getBoolean("success")) {
                progress_bar.visibility = View.GONE
                swipeToRefresh.isRefreshing = false

                var data = obj.getJSONObject("data")
                var total = data.getString("total")
                var dataarray = data.getJSONArray("data")
                // The raw reply is kept under "notificationData"; pull-to-refresh removes this
                // key.
                shared!!.edit().putString("notificationData", result).apply()

                // Each getString/getInt throws if its key is missing, which stops the loop and
                // leaves the items parsed so far in the list.
                for (i in 0 until dataarray.length()) {
                    var obj = dataarray.getJSONObject(i)
                    var notificationModel = NotificationModel()
                    notificationModel.type = obj.getString("type")
                    notificationModel.username = obj.getString("username")
                    notificationModel.userprofile = obj.getString("userprofile")
                    notificationModel.photoimage = obj.getString("photoimage")
                    notificationModel.quotetext = obj.getString("quotetext")
                    notificationModel.comment = obj.getString("comment")
                    notificationModel.hrdate = obj.getString("hrdate")
                    notificationModel.photoid = obj.getInt("photoid")
                    notificationModel.id = obj.getInt("id")
                    notificationModel.text = obj.getString("text")
                    notificationModel.totallike = obj.getInt("totallike")
                    notificationModel.islike = obj.getInt("islike")
                    notificationModel.loginusername = obj.getString("loginusername")
                    notificationModel.loginuser_name = obj.getString("loginuser_name")
                    notificationModel.loginuserprofile = obj.getString("loginuserprofile")
                    notificationModel.postlink = obj.getString("postlink")

                    notificationList.add(notificationModel)

                    if (dataarray.length() > 0) {
                        tv_no_data.visibility = View.GONE
                        progress_bar.visibility = View.GONE
                    } else {
                        tv_no_data.visibility = View.VISIBLE
                        progress_bar.visibility = View.GONE
                    }
                }
                // Compares the item count to the server total as text. Example: with total "45",
                // pages of 20 and 20 give size 40, so loading stays true; after a final 5 items,
                // size 45 matches and paging stops.
                if (notificationList.size.toString() == total) {
                    loading = false
                    progressBar2.visibility = View.GONE
                } else {
                    loading = true
                    progressBar2.visibility = View.GONE
                }
                notificationAdapter!!.notifyDataSetChanged()
            } else {
                // Error code "99" sends the user to LoginActivity, and finishAffinity closes this
                // activity and the ones below it in the task.
                if (obj.getString("errorcode") == "99") {
                    val intent = Intent(mcontext, LoginActivity::class.java)
                    startActivity(intent)
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(mcontext, obj.getString("message"), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * On failure the progress bars and refresh spinner are hidden, and a failed later page is
     * rolled back so scrolling can request it again.
     */
    override fun failureTask(message: String?, response_code: Int) {
        progress_bar.visibility = View.GONE
        progressBar2.visibility = View.GONE
        swipeToRefresh.isRefreshing = false
        // A failed page 1 leaves pageNumber and loading unchanged, so only pull-to-refresh retries
        // it.
        if (pageNumber > 1) {
            pageNumber--
            loading = true
        }
    }

    private fun setAdapter() {
        /**
         * Set Adapter
         */

        notificationAdapter = NotificationAdapter(mcontext, notificationList, object : NotificationAdapter.CustomItemClickListener {
            override fun onMainItemClick(v: View, position: Int) {
                // A negative position, such as RecyclerView's -1 for no position, is ignored
                // rather than used as a list index.
                if (position < 0) return
                // A like or comment opens that quote; a follow (photoid 0) opens the follower.
                val item = notificationList[position]
                // The photo branch sends photoid as a string and sets isComment only when the type
                // is "comment". The follower branch sends the numeric id with the profile URL and
                // name.
                val intent = if (item.photoid != 0) Intent(mcontext, PushNotificationLikePhoto::class.java)
                    .putExtra("photoid", item.photoid.toString()).putExtra("isComment", item.type == "comment")
                else Intent(mcontext, UserCreatedsPhotosActivity::class.java).putExtra("user_id", item.id)
                    .putExtra("profile_url", item.userprofile).putExtra("user_name", item.username)
                startActivity(intent)
            }
        })

        layoutMager = LinearLayoutManager(mcontext)
        rv_notification.layoutManager = layoutMager
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself when the adapter is notified.
        rv_notification.setHasFixedSize(true)
        rv_notification.adapter = notificationAdapter

    }

}
