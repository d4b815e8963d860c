/*
 * Shows a paged, searchable list of top users for the "week" period in a RecyclerView, filled
 * first from a JSON response cached in shared preferences and then from the network. TopUser()
 * sends a request for the current pageNumber and lengthperpage, and successTask parses the reply
 * into photolist, moves pageNumber on when next_page_url is present and sets loading. The scroll
 * listener reads loading to decide when to fetch the next page. Pull-to-refresh resets to page "1"
 * and clears the list, and each first-page reply is saved under two preference keys for the next
 * start. The search box filters photolist into a copy for the adapter, and follow clicks in the
 * adapter send a follow/unfollow request and restyle the button locally.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.NotificationActivityNew
import com.lanlenor.quotemaker.adpater.TopuserAdapter
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.TopUser
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Of the RetrofitTaskListener and SomeApiListener callbacks, only successTask and failureTask have
 * behaviour here; both are routed by the request code passed to callEnque.
 */
class Topuser:Fragment(),SomeApiListener,RetrofitTaskListener {
    private val jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()
    lateinit var topuserAdapter: TopuserAdapter
    private lateinit var layoutMager: LinearLayoutManager
    /**
     * True while another page may be fetched. The scroll listener clears it before sending a
     * request, and successTask or failureTask set it again.
     */
    var loading = true
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * When false, TopUser() shows progress_bar2 for the whole list; the refresh handler sets it
     * true so only the swipe indicator spins.
     */
    private var loader:Boolean=false
    private var search_click:Boolean=true
    /**
     * Holds every user parsed so far across all pages; it is the list given to each new
     * TopuserAdapter and the source that filter searches.
     */
    private val photolist = ArrayList<TopUser>()
    /**
     * Rebuilt on every filter call, so photolist itself is never narrowed by a search.
     */
    private var tmp_photolist = ArrayList<TopUser>()
    lateinit var view1: View
    lateinit var mcontext: Context
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    lateinit var someApiCalls: SomeApiCalls
    lateinit var et_fragment_Search: EditText
    lateinit var img_fragment_close:ImageView
    lateinit var swipeToRefresh: SwipeRefreshLayout
    lateinit var llSearch: LinearLayout
    private lateinit var rv_top_user: RecyclerView
    /**
     * follow_position and userID are set from the clicked row in setAdapater; userID is the id
     * sent in the follow/unfollow request.
     */
    var follow_position = 0
    /**
     * True while the search bar is hidden; each tap on top_user_search flips it.
     */
    private var falge: Boolean = true
    private lateinit var top_user_search: ImageView
    var myPrefs: MySharedPrefs?= null
    private var prefHandler: PrefHandler?= null
    private var answer=""
    /**
     * Page to request next, kept as text. It starts at "1" and goes up by one after each reply
     * that has a next_page_url, so "1" becomes "2".
     */
    var pageNumber:String="1"
    private var imgNotification: ImageView?=null
    /**
     * Follow flag of the clicked row, "0" or "1", flipped locally after a follow request is sent.
     */
    var isfollow:String="2"
    /**
     * Page size sent with every top-user request.
     */
    private var lengthperpage:String="100"
    var userID=0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init() must run right after inflating, because it assigns the lateinit views that every
        // later step uses.
        view1 = inflater.inflate(R.layout.fragment_topuser, container, false)
        myPrefs = MySharedPrefs(requireContext())
        init()

        // From API 26 the date is formatted with java.time as dd.MM.yyyy; older devices use
        // SimpleDateFormat with MMM dd yyyy. The stored "date" value therefore has a different
        // format depending on the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val current = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            answer = current.format(formatter)
            myPrefs!!.setString(mcontext,"date",answer)
        } else {
            val date = Date()
            val formatter = SimpleDateFormat("MMM dd yyyy")
            answer = formatter.format(date)
            myPrefs!!.setString(mcontext,"date",answer)
        }
        // Both keys hold a raw top-user response: successTask writes them for page 1, and the else
        // branch below copies top_user_resp into both.
        val save_jsonData = myPrefs!!.getString(requireContext(),"top_user_resp","")
        val json_data = myPrefs!!.getString(mcontext,"TOPUSER","")
        myPrefs!!.getString(mcontext,"date","")
        when {
            answer == "dates" -> {
                if (json_data != null){
                    try {

                        if (pageNumber.equals("1",true)){
                            photolist.clear()
                        }

                        var response: JSONObject
                        try {
                            // The cached text is first passed to Utility.unzipString. If that
                            // throws, it is parsed as plain JSON instead.
                            val unzipped_response = Utility.unzipString(json_data)
                            response = JSONObject(unzipped_response)
                        } catch (e: Exception) {
                            response = JSONObject(json_data)
                        }

                        var mList = ArrayList<TopUser>()
                        var topuser : TopUser
                        if (response.getBoolean("success")){
                            val data = response.getJSONObject("data")
                            val next_page_url=data.getString("next_page_url")
                            // For a JSON null, getString returns the text "null", which is why
                            // that string is rejected. Any other non-empty URL moves pageNumber on
                            // and keeps loading true.
                            if (next_page_url != null  && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals("null", true)){
                                pageNumber=(pageNumber.toInt() + 1).toString()
                                loading = true
                            }else{
                                loading = false
                            }

                            val topuserResult = data.getJSONArray("data")

                            for (i in 0 until topuserResult.length()) {
                                val obj = topuserResult.getJSONObject(i)
                                // parseJson fills a fresh TopUser from obj; the cast relies on it
                                // returning that same object type.
                                topuser = jsonParserUniversal.parseJson(obj ,com.lanlenor.quotemaker.model.TopUser()) as TopUser
                                photolist.add(topuser)
                            }

                            // An empty page sets search_click back to true.
                            if (topuserResult.length() == 0 && !search_click){
                                search_click = true
                            }

                        } else if(response.getString("errorcode")=="99"){

                            // An errorcode of "99" opens LoginActivity and finishes every activity
                            // in the task through finishAffinity.
                            startActivity(Intent(mcontext, LoginActivity::class.java))
                            val activity: Activity? = activity
                            if (activity != null) {
                                ActivityCompat.finishAffinity(activity)
                            }
                        }else{
                            Toast.makeText(mcontext, response.getString("message"), Toast.LENGTH_SHORT).show()
                        }

                        setAdapater()
                        swipeToRefresh.isRefreshing = false
                        progress_bar.visibility = View.GONE
                        progress_bar2.visibility = View.GONE

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            else -> try {
                // A saved response is written to both keys and parsed the same way as a network
                // reply. With no saved response and a network, a first request is sent instead.
                if (!save_jsonData.isNullOrEmpty()) {
                    val response = JSONObject(save_jsonData)
                    myPrefs!!.setString(mcontext, "TOPUSER", save_jsonData)
                    myPrefs!!.setString(mcontext,"top_user_resp",save_jsonData)
                    if (response.getBoolean("success")) {
                        val data = response.getJSONObject("data")
                        val next_page_url=data.getString("next_page_url")
                        if (next_page_url != null  && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals("null", true)){
                            pageNumber=(pageNumber.toInt() + 1).toString()
                            loading = true
                        }else{
                            loading = false
                        }

                        val topuserResult = data.getJSONArray("data")
                        var topuser : TopUser
                        for (i in 0 until topuserResult.length()) {
                            val obj = topuserResult.getJSONObject(i)
                            topuser = jsonParserUniversal.parseJson(obj ,com.lanlenor.quotemaker.model.TopUser()) as TopUser
                            photolist.add(topuser)
                        }

                        if (topuserResult.length() == 0 && !search_click){
                            search_click = true
                        }
                        setAdapater()

                    }
                }else{
                    if (Utility.isNetworkAvailable(context as Activity)){
                        // The bare TopUser() here calls the private request method, not the model
                        // constructor, which is why model instances are created with the full
                        // package name. The request is only enqueued, so setAdapater binds the
                        // current, possibly empty, photolist and the reply fills it later.
                        TopUser()
                        setAdapater()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Makes sure an adapter exists before the refresh listener and filter use it, since the
        // branches above may create none, for example with no cache and no network.
        if (!::topuserAdapter.isInitialized) setAdapater()
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // With a network, the refresh restarts paging at page "1", empties photolist, sets loader
        // so progress_bar2 stays hidden, and closes the search bar. Offline, it only stops the
        // indicators.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            progress_bar.visibility = View.GONE

            if (Utility.isNetworkAvailable(context as Activity)){
                pageNumber ="1"
                loading = true
                loader=true
                topuserAdapter.notifyDataSetChanged()
                photolist.clear()
                TopUser()
                llSearch.visibility = View.GONE
            }else{
                swipeToRefresh.isRefreshing = false
                loading = false
                progress_bar.visibility = View.GONE
                // Offline, the existing photolist is bound again only when PrefHandler returns a
                // non-null notification list.
                if (prefHandler!!.getnotificationPostDataList() != null) {
                    setAdapater()
                }
            }
        }


        // Asks for the next page once the last visible row reaches the end of the list. For
        // example, with 100 items, 8 rows on screen and the first visible at position 92, 8 + 92 =
        // 100 ≥ 100, so the next request fires.
        rv_top_user.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager.childCount
                totalItemCount = layoutMager.itemCount
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()

                if (loading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    // loading is cleared before the request so the many onScrolled calls that
                    // follow cannot enqueue the same page again before a reply arrives.
                    loading = false
                    progress_bar.visibility = View.VISIBLE
                    if (Utility.isNetworkAvailable(context as Activity)){
                        TopUser()
                    }else {
                        progress_bar.visibility = View.GONE
                    }
                }
            }
        })


        top_user_search.setOnClickListener {
            // Opening the bar focuses the field and shows the keyboard. Closing it clears the
            // text, which through the TextWatcher resets the filter to the full list.
            if (falge){
                falge = false
                llSearch.visibility=View.VISIBLE
                et_fragment_Search.requestFocus()
                show_keyboard()
            }else{
                 falge = true
                 et_fragment_Search.setText("")
                 llSearch.visibility=View.GONE
                 hide_keyboard()
             }
        }

        et_fragment_Search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Every change filters all loaded pages again. An empty string matches every row,
                // since any string contains "".
                filter(s.toString())
                if (et_fragment_Search.text.isNotEmpty()){
                    img_fragment_close.visibility = View.VISIBLE
                }else{
                    img_fragment_close.visibility = View.GONE
                }
            }
        })

        // Clearing the text triggers afterTextChanged, which restores the full list and hides this
        // close icon.
        img_fragment_close.setOnClickListener { et_fragment_Search.setText("") }

        return view1
    }

    /**
     * Keeps the rows whose username or user_name contains the text, ignoring case, and passes the
     * new list to the adapter. Rows loaded later are not in the result until the next text change.
     */
    fun filter(text: String) {

        tmp_photolist= ArrayList<TopUser>()
        for (i in 0 until photolist.size) {
            if (photolist[i].username.lowercase().contains(text.lowercase()) ||
                photolist[i].user_name.lowercase().contains(text.lowercase())
            ) {
                tmp_photolist.add(photolist[i])
            }
        }
        topuserAdapter.updateList(tmp_photolist)
    }

    /**
     * Checks login again; logged-out users are sent to LoginActivity and nothing is requested.
     * Otherwise followUnFollowCall sends the userID set by the click.
     */
    private fun followCall() {
        //check user login or not
        if (!myPrefs!!.getBoolean(mcontext, "isLogin",false)) {
            showLoginActivity()
        }
        else{
            var url = Constants.follow_unfollow+userID
            followUnFollowCall(url)
        }
    }

    private fun hide_keyboard() {
        val imm = mcontext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // RESULT_UNCHANGED_SHOWN is passed as the flags argument of hideSoftInputFromWindow.
        imm.hideSoftInputFromWindow(et_fragment_Search.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }
    private fun show_keyboard() {
        val imm = mcontext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et_fragment_Search, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * When the "is_block_user" flag is set, the list is reloaded. The flag is cleared only when a
     * network is available, so an offline resume leaves it set for the next one.
     */
    override fun onResume() {
        super.onResume()
        if (myPrefs!!.getBoolean(mcontext, "is_block_user",false)){
            if (Utility.isNetworkAvailable(context as Activity)){
                myPrefs!!.setBoolean(mcontext,"is_block_user",false)
                TopUser()
                setAdapater()
            }
        }
    }

    /**
     * Shows progress_bar2 unless a refresh is running, then requests the current pageNumber for
     * the "week" period. Logged-in users send a Bearer token; others send an empty token. Nothing
     * is sent offline.
     */
    private fun TopUser() {

        if (loader==false){
            progress_bar2.visibility = View.VISIBLE
        } else {
            progress_bar2.visibility = View.GONE
        }

        val isLogin = myPrefs!!.getBoolean(context as Activity,"isLogin",false)
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val handle = RetrofitClient.getInstance()
                val api: Retrofit? = handle?.api(Constants.base_url, false)
                val apiInterface = api?.create(ApiClient::class.java)
                if (isLogin){
                    handle!!.setCall(apiInterface!!.topUserApi(token,"application/x.ls.v2+json","week",lengthperpage,pageNumber))
                }else{
                    handle!!.setCall(apiInterface!!.topUserApi("","application/x.ls.v2+json","week",lengthperpage,pageNumber))
                }

                // The MyConstants.TOPUSER code routes the reply to the matching branch of
                // successTask or failureTask.
                handle!!.callEnque(mcontext, "", false, "", false, MyConstants.TOPUSER, this)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun init() {
        // mcontext is the host activity; the casts of context to Activity elsewhere expect a
        // fragment attached to an activity.
        mcontext = requireActivity()
        prefHandler = PrefHandler(mcontext!!)
        progress_bar2 = view1.findViewById(R.id.progress_bar2)
        img_fragment_close=view1.findViewById(R.id.img_fragment_close)
        progress_bar = view1.findViewById(R.id.progress_bar)
        swipeToRefresh = view1.findViewById(R.id.swipeToRefresh)
        top_user_search=view1.findViewById(R.id.top_user_search)
        llSearch=view1.findViewById(R.id.llSearch)
        rv_top_user=view1.findViewById(R.id.rv_top_user)
        et_fragment_Search = view1.findViewById(R.id.et_fragment_Search)
        imgNotification = view1.findViewById(R.id.img_notification) as ImageView
        // Opens NotificationActivityNew with "screenfrom" set to "topUser".
        imgNotification!!.setOnClickListener {
            val intent = Intent(activity, NotificationActivityNew::class.java)
            intent.putExtra("screenfrom", "topUser")
            startActivity(intent)
        }

        progress_bar.visibility = View.GONE
        someApiCalls = SomeApiCalls(mcontext, this)
    }

    /**
     * Builds a new adapter over photolist and a new layout manager on each call. The scroll
     * listener reads layoutMager, so it always follows the latest one.
     */
    private fun setAdapater() {

        topuserAdapter = TopuserAdapter(mcontext,photolist,object:TopuserAdapter.CustomItemClickListener{
            // The click records the row's flag, position and id. Logged-out users go to
            // LoginActivity; for logged-in users the request is sent first and the flag is flipped
            // afterwards.
            override fun onFollowClick(v: View, position: Int, v1: ArrayList<TopUser>, imgFollow: Button) {
                isfollow = v1[position].isfollow
                follow_position=position
                userID=v1[position].id
                val isLogin = myPrefs!!.getBoolean(context as Activity,"isLogin",false)

                if (!isLogin){
                    showLoginActivity()
                } else {
                    followCall()
                    when (isfollow) {
                        "0" -> { isfollow ="1"} //Follow
                        "1" -> { isfollow ="0"} //UnFollow
                    }

                    // After the flip, "0" shows a visible Follow button and "1" hides the button
                    // with Following styling. Any other value gets Follow styling with visibility
                    // unchanged. Text and colour are set only on API 23 and up.
                    if (isfollow=="0"){
                        imgFollow.background = requireContext().getDrawable(R.drawable.rounded_corners)
                        imgFollow.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imgFollow.setTextColor(requireContext().getColor(R.color.white))
                            imgFollow.text=requireContext().getString(R.string.follow)
                        }
                    }else if (isfollow=="1"){
                        if (isLogin){
                            imgFollow.background = requireContext().getDrawable(R.drawable.followingrounded_corners)
                            imgFollow.visibility = View.GONE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                imgFollow.setTextColor(requireContext().getColor(R.color.colorPrimary))
                                imgFollow.text=requireContext().getString(R.string.following)
                            }
                        }
                    }else{
                        imgFollow.background = requireContext().getDrawable(R.drawable.rounded_corners)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imgFollow.setTextColor(requireContext().getColor(R.color.white))
                            imgFollow.text=requireContext().getString(R.string.follow)
                        }
                    }
                }
            }
        })

        // Attaching the new adapter and layout manager drops the scroll position of the previous
        // one.
        layoutMager = LinearLayoutManager(context)
        rv_top_user.adapter = topuserAdapter
        rv_top_user.layoutManager = layoutMager
    }

    /**
     * Sends userID as text with the FOLLOW_UNFOLLOW code. successTask has no branch for that code,
     * so the reply is not read here and the button state comes only from the local flip.
     */
    private fun followUnFollowCall(url: String) {

        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
                val handle = RetrofitClient.getInstance()
                val api: Retrofit? = handle?.api(Constants.base_url, false)
                val apiInterface = api?.create(ApiClient::class.java)
                handle!!.setCall(apiInterface!!.followUnfollowApi(token,"application/x.ls.v2+json",userID.toString()))
                handle!!.callEnque(requireContext(),"", false, "",false, MyConstants.FOLLOW_UNFOLLOW,this)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLike(totalLike: Int) {
        TODO("Not yet implemented")
    }

    override fun deletePhoto() {

    }

    override fun setCreatedPhoto() {

    }

    override fun setAllCategoryBackground() {

    }

    override fun setAllLikedPhtos() {

    }

    /**
     * Replies are routed by response_code; only MyConstants.TOPUSER is handled here.
     */
    override fun successTask(result: String?, response_code: Int) {

        when (response_code) {

            MyConstants.TOPUSER -> {

                try {

                    progress_bar2.visibility = View.GONE
                    // pageNumber still holds the page that was requested, because it is moved on
                    // only after parsing. A reply for page "1" clears the old rows and is cached;
                    // later pages are appended.
                    if (pageNumber.equals("1",true)){
                        photolist.clear()
                    }

                    val response = JSONObject(result!!)

                    if (pageNumber.equals("1",true)) {
                        myPrefs!!.setString(mcontext,"TOPUSER",result)
                        myPrefs!!.setString(mcontext,"top_user_resp",result)
                    }

                    if (response.getBoolean("success")) {

                        val data = response.getJSONObject("data")
                        val next_page_url=data.getString("next_page_url")
                        // For example, after parsing page "1" with a next_page_url, pageNumber
                        // becomes "2" and loading becomes true, so the next scroll to the end
                        // fetches page 2.
                        if (next_page_url != null  && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals("null", true)){
                            pageNumber=(pageNumber.toInt() + 1).toString()
                            loading = true
                        }else{
                            loading = false
                        }

                        val resultArray = data.getJSONArray("data")

                        var topuser : TopUser

                        for (i in 0 until resultArray.length()) {
                            val obj = resultArray.getJSONObject(i)
                            topuser = jsonParserUniversal.parseJson(obj ,com.lanlenor.quotemaker.model.TopUser()) as TopUser
                            photolist.add(topuser)
                        }

                        if (resultArray.length() == 0 && !search_click){
                            search_click = true
                        }

                        // notifyDataSetChanged redraws the whole list, including the rows just
                        // added.
                        topuserAdapter.notifyItemInserted(photolist.size - 1)
                        topuserAdapter.notifyDataSetChanged()
                        swipeToRefresh.isRefreshing = false
                        progress_bar.visibility = View.GONE
                        progress_bar2.visibility = View.GONE

                    } else if(response.getString("errorcode")=="99"){

                        startActivity(Intent(mcontext, LoginActivity::class.java))
                        val activity: Activity? = activity
                        if (activity != null) {
                            ActivityCompat.finishAffinity(activity)
                        }
                    }else {
                        Toast.makeText(mcontext, response.getString("message"), Toast.LENGTH_SHORT).show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        }

    }

    override fun failureTask(message: String?, response_code: Int) {
        // Stops every indicator and sets loading back to true without changing pageNumber, so the
        // next scroll to the end retries the same page.
        if (response_code == MyConstants.TOPUSER) {
            swipeToRefresh.isRefreshing = false
            progress_bar.visibility = View.GONE
            progress_bar2.visibility = View.GONE
            loading = true
        }
    }

    /**
     * Opens login without animation and without finishing this screen, so pressing back returns
     * here.
     */
    private fun showLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
