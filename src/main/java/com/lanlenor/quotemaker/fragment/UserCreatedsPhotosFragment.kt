/*
 * Shows a user profile: a header with name, profile and cover pictures, bio, counts and a follow
 * button, over a four-column grid of the user's photos loaded page by page. onActivityCreated
 * first fills the header and grid from values cached in preferences. Each onResume then requests
 * the first page again through RetrofitClient, and both responses come back to successTask or
 * failureTask, told apart by the MyConstants codes. A good photos response fills userPhotoList,
 * which the adapter shows in place, and caches the header data again. pageNumber and loading hold
 * the paging state that the scroll listener, swipe-to-refresh, onResume and onActivityResult all
 * change.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.FollowersActivity
import com.lanlenor.quotemaker.activity.FollowingActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.UserPostActivity
import com.lanlenor.quotemaker.adpater.UserCreatedPhotoAdpater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.UpdateProfileActivity
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.borjabravo.readmoretextview.ReadMoreTextView
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class UserCreatedsPhotosFragment : Fragment(), View.OnClickListener, RetrofitTaskListener {
     /**
      * Follow state: 0 means not following and 1 means following; setUserFollowerData and the
      * follow toggle handle only these two, so the starting 2 leaves the button text untouched
      * until a response or the cache sets it.
      */
     var isfollow = 2
     private lateinit var view_root: View
     lateinit var tvFollowing: TextView
     lateinit var tvFollowers: TextView
    lateinit var tvQuotes: TextView
    lateinit var ivProfilePic: ImageView
     lateinit var ivuserProfile: ImageView
     lateinit var ivCoverImage: ImageView
     lateinit var rvUserQuotes: RecyclerView
     lateinit var btnFollow: Button
     lateinit var tvBio: ReadMoreTextView
     lateinit var mcontext: Context
    lateinit var coverImage: String
    lateinit var smallBio: String
    lateinit var releFollowers: RelativeLayout
    lateinit var releFollowing: RelativeLayout
     lateinit var releQuotes: RelativeLayout
    var prefHandler: PrefHandler? = null
     lateinit var swipeToRefresh: SwipeRefreshLayout
     var userID = 0
     var other_userID = 0
     var totalUserPost = 0
     var totalfollower = 0
    var totalfollowing = 0
    var profileUrl = ""
     /**
      * The adapter keeps this list, and later code clears and appends to it in place; getIntetData
      * can replace the reference, which is why setAdpater must run after it.
      */
     var userPhotoList = ArrayList<UserCreatedPhotoModel>()
     lateinit var userCreatedPhotoAdpater: UserCreatedPhotoAdpater
    lateinit var tvUserName: TextView
    lateinit var tvName: TextView
    var myPrefs:MySharedPrefs?=null
    lateinit var progress_bar: ProgressBar;
    var jsonParserUniversal = JsonParserUniversal()
     var pastVisiblesItems=0
     var visibleItemCount=0
    var totalItemCount = 0
     lateinit var layoutMager: GridLayoutManager
     /**
      * Page size sent with each photos request.
      */
     var recordsperpage = 20
     /**
      * The number of the next page to request, kept as a string and turned into an Int for the
      * API; successTask adds one each time the response has a next_page_url.
      */
     var pageNumber="1"
     /**
      * True while scrolling to the end may request another page; the scroll listener sets it false
      * before a request, and the response, a failure or a missing network sets it again.
      */
     var loading = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view_root = inflater.inflate(R.layout.fragment_user_createds_photos, container, false)


        return view_root
    }

    /**
     * maxLine is not read here; only tv and viewMore go into the span.
     */
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        // Only the first match gets the span: for "Hello world See Less" and "See Less" the span
        // covers indexes 12 to 20. With no match, the copy comes back with no span.
        if (str.contains(spanableText)) {
            ssb.setSpan(
                ResizableClickableSpan(tv, viewMore, this), str.indexOf(spanableText), str.indexOf(
                    spanableText
                ) + spanableText.length, 0
            )
        }
        return ssb
    }



    /**
     * The whole text is saved in the tag only on the first call, so later calls keep that first
     * text and not a shortened one.
     */
    fun makeTextViewResizable(
        tv: TextView, maxLine: Int, expandText: String,
        viewMore: Boolean
    ) {
        if (tv.getTag() == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        // The work runs in ResizeLayoutListener on a later layout pass, when the TextView's lines
        // are known.
        vto.addOnGlobalLayoutListener(
            ResizeLayoutListener(
                tv, maxLine,
                expandText, this, viewMore
            )
        )
    }



    /**
     * Sends the follow or unfollow request for userID; the answer comes back to successTask under
     * FOLLOW_UNFOLLOW. With no network nothing is sent and the button stays as it is.
     */
    private fun followUnFollowCall(suburl: String) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                // A missing token gives the header "Bearer " with nothing after it.
                val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val retrofitClient = RetrofitClient.getInstance()
                val retrofit = retrofitClient?.api(Constants.base_url, false)
                val service = retrofit?.create(ApiClient::class.java)
                retrofitClient!!.setCall(
                    service!!.followUnfollowApi(
                        token,
                        "application/x.ls.v2+json", userID.toString()
                    )
                )
                // Queued with this fragment as the listener, so successTask or failureTask gets
                // the result.
                retrofitClient.callEnque(
                    mcontext, "", false, "", true,
                    MyConstants.FOLLOW_UNFOLLOW, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills the header from the signed-in user's stored values and, if a photo list was cached by
     * an earlier successTask, restores the grid and counts without a network call.
     */
    private fun getIntetData() {
        val bundle = arguments
        userID = myPrefs!!.getInt(mcontext, "ID", 0)
        val user_name = myPrefs!!.getString(mcontext, "user_name", "")
        val first_name = myPrefs!!.getString(mcontext, "fName", "")
        val last_name = myPrefs!!.getString(mcontext, "lName", "")
        profileUrl = myPrefs!!.getString(mcontext, "image", "")!!
        // Since userID was just read from the same "ID" key, this branch shows the edit-profile
        // icon and hides the follow button.
        if (userID == myPrefs!!.getInt(mcontext, "ID", 0)) {
            ivuserProfile!!.visibility = View.VISIBLE
            btnFollow!!.visibility = View.GONE
            userID = myPrefs!!.getInt(mcontext, "ID", 0)
        } else {
            btnFollow!!.visibility = View.VISIBLE
        }
        setData(profileUrl, user_name, first_name, last_name)
        // The keys read below are the ones successTask writes after each good photos response.
        if (prefHandler!!.profilePhotoList != null) {
            userPhotoList.clear()
            // userPhotoList now points at a new list object; setAdpater below builds the adapter
            // on it.
            userPhotoList = prefHandler!!.profilePhotoList
            smallBio = myPrefs!!.getString(mcontext, "smallbio", "")!!
            coverImage = myPrefs!!.getString(mcontext, "coverpage", "")!!
            isfollow = myPrefs!!.getInt(mcontext, "is_follow", 0)
            totalfollowing = myPrefs!!.getInt(mcontext, "totalfollowing", 0)
            totalfollower = myPrefs!!.getInt(mcontext, "totalfollower", 0)
            totalUserPost = myPrefs!!.getInt(mcontext, "total_userpost", 0)
            if (coverImage.isNotEmpty()) {
                setCoverImage()
            }
            setUserFollowerData()
            setAdpater()
            progress_bar!!.visibility = View.GONE
            swipeToRefresh.isRefreshing = false
        }
    }

    /**
     * Must run before getIntetData and setAdpater, which use these lateinit views and would throw
     * if they were not yet set.
     */
    private fun init() {
        btnFollow = view_root.findViewById(R.id.btnFollow)
        tvBio = view_root.findViewById(R.id.tvBio)
        rvUserQuotes = view_root.findViewById(R.id.rvUserQuotes)
        ivProfilePic = view_root.findViewById(R.id.ivProfilePic)
        ivCoverImage = view_root.findViewById(R.id.ivCoverImage)
        tvQuotes = view_root.findViewById(R.id.tvQuotes);
        tvFollowing = view_root.findViewById(R.id.tvFollowing);
        tvFollowers = view_root.findViewById(R.id.tvFollowers);
        ivuserProfile = view_root.findViewById(R.id.ivuserProfile);
        tvUserName = view_root.findViewById(R.id.tvUserName);
        tvName = view_root.findViewById(R.id.tvName);
        releQuotes = view_root.findViewById(R.id.releQuotes);
        releFollowing = view_root.findViewById(R.id.releFollowing);
        releFollowers = view_root.findViewById(R.id.releFollowers);
        swipeToRefresh = view_root.findViewById(R.id.swipeToRefresh);
        progress_bar = view_root.findViewById(R.id.progress_bar);



        ivuserProfile!!.setOnClickListener(this)
        releFollowing!!.setOnClickListener(this)
        releFollowers!!.setOnClickListener(this)
        btnFollow!!.setOnClickListener(this)
        releQuotes!!.setOnClickListener(this)
        // The bio stays hidden until setUserFollowerData finds a non-empty smallBio.
        tvBio!!.visibility = View.GONE
    }

    /**
     * The order matters: the context and both preference helpers must exist before init and
     * getIntetData, and the adapter must exist before the listeners below notify it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mcontext = requireActivity()


        prefHandler= PrefHandler(mcontext)
        myPrefs=MySharedPrefs(mcontext)
        init()


        getIntetData();
        setAdpater()

        // Color for swipe layout
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // A pull with no network just stops the spinner. Otherwise the grid is emptied and page 1
        // is requested again.
        swipeToRefresh.setOnRefreshListener {
            if (!Utility.isNetworkAvailable(mcontext)) {
                swipeToRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            swipeToRefresh.isRefreshing = true
            pageNumber="1"
            userPhotoList.clear()
            userCreatedPhotoAdpater.notifyDataSetChanged()
            userAllPhotos_refresh(userID)
        }

        // Loads the next page when the grid's last row comes into view: with 20 items, 8 visible
        // children and the first visible at 12, 8 + 12 >= 20 starts a request.
        rvUserQuotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = layoutMager.childCount
                totalItemCount = layoutMager.itemCount
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()
                // Setting loading to false before the request stops more scroll events from
                // sending a second request for the same page.
                if (loading) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        loading = false
                        progress_bar.visibility=View.GONE
                        userAllPhotos(userID);
                    }
                }
            }
        })
    }

    /**
     * Builds a new adapter and grid manager each time it is called, so the RecyclerView always
     * shows the current userPhotoList reference.
     */
    private fun setAdpater() {
        userCreatedPhotoAdpater = UserCreatedPhotoAdpater(
            mcontext,
            userPhotoList ,
            object : UserCreatedPhotoAdpater.CustomItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // -1 is RecyclerView.NO_POSITION, which comes from a click on a view no longer
                    // bound to a row.
                    if (position != -1) {
                        val intent =
                            Intent(mcontext, UserPostActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("profile_image", profileUrl)
                        bundle.putInt("scrollPostion", position)
                        bundle.putInt("UserID", userID)
                        // The current page and loading flag are passed on so UserPostActivity can
                        // go on paging from where this grid stopped.
                        bundle.putString("PageNumber", pageNumber)
                        bundle.putBoolean("LoadData", loading)
                        bundle.putParcelableArrayList("userPhotoList", userPhotoList)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            })

        // Four columns, scrolling vertically.
        layoutMager = GridLayoutManager(mcontext, 4, GridLayoutManager.VERTICAL, false)
        rvUserQuotes!!.adapter = userCreatedPhotoAdpater
        rvUserQuotes!!.layoutManager = layoutMager
        userCreatedPhotoAdpater.notifyDataSetChanged()
        progress_bar!!.visibility = View.GONE
        swipeToRefresh.isRefreshing = false
    }

    /**
     * Glide is started with the application context, so the load is not tied to this fragment's
     * lifecycle; the listener stops the spinners when it ends.
     */
    private fun setCoverImage() {
        Glide.with(mcontext.applicationContext)
            .load(coverImage)
            .listener(CoverImageListener())
            .into(ivCoverImage)


    }

    /**
     * Any of these may be null; a null first or last name shows as the text "null" in the name
     * line.
     */
    private fun setData(
        profileUrl: String?,
        user_name: String?,
        first_name: String?,
        last_name: String?
    ) {


        tvUserName!!.setText(user_name)
        tvName!!.setText("$first_name $last_name")

        // The placeholder shows while loading and also when the load fails or the URL is empty.
        Glide.with(mcontext.applicationContext)
            .load(profileUrl)
            .placeholder(R.drawable.place_holder)
            .error(R.drawable.place_holder)
            .listener(SetDataListener())
            .into(ivProfilePic)

        progress_bar!!.visibility = View.GONE
        swipeToRefresh.isRefreshing = false

    }


    companion object {
        var Is_otherUser = false
    }



    /**
     * Request codes 9, 5 and 6 are matched in onActivityResult. The follow button and the quotes
     * row return early and are not started for a result.
     */
    override fun onClick(v: View?) {
        var intent: Intent? = null
        var requestCode: Int = 0
        when (v!!.id) {
            R.id.ivuserProfile -> {
                intent = Intent(mcontext, UpdateProfileActivity::class.java)
                requestCode = 9
            }
            R.id.releFollowing -> {
                intent = Intent(mcontext, FollowingActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("userId", userID)
                bundle.putInt("totalfollowers", totalfollower)
                bundle.putInt("totalfollowings", totalfollowing)
                intent.putExtras(bundle)

                requestCode = 5
            }
            R.id.releFollowers -> {
                other_userID = userID
                intent = Intent(mcontext, FollowersActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("userId", userID)
                bundle.putInt("totalfollowers", totalfollower)
                bundle.putInt("totalfollowings", totalfollowing)
                intent.putExtras(bundle)
                requestCode = 6

            }
            R.id.btnFollow -> {
                //check the user is login or not
                if (myPrefs!!.getBoolean((mcontext as Activity?)!!, "isLogin", false)) {


                    // suburl is built from userID and passed to followUnFollowCall.
                    val suburl: String = Constants.follow_unfollow + userID
                    followUnFollowCall(suburl);
                } else {
                    // Only a MainActivity host can show the login dialog; under any other host the
                    // tap does nothing.
                    val hostActivity = activity
                    if (hostActivity is MainActivity) {
                        hostActivity.showLogineDialoge()
                    }
                }
                return
            }

            R.id.releQuotes -> {
                val intent =
                    Intent(mcontext, UserPostActivity::class.java)
                val bundle = Bundle()
                bundle.putString("profile_image", profileUrl)
                bundle.putInt("scrollPostion", 0)
                bundle.putInt("UserID", userID)
                bundle.putString("PageNumber", pageNumber)
                bundle.putBoolean("LoadData", loading)
                bundle.putParcelableArrayList("userPhotoList", userPhotoList)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }
            else -> return
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Requests page pageNumber for userID with the progress bar shown. With no network it hides
     * the bar and sets loading back to true, so a later scroll can try again.
     */
    private fun userAllPhotos(usetID: Int) {
        progress_bar!!.visibility =View.VISIBLE
        if (Utility.isNetworkAvailable(mcontext)) {
            try {

                val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val retrofitClient = RetrofitClient.getInstance()
                val retrofit = retrofitClient?.api(Constants.base_url, false)
                val service = retrofit?.create(ApiClient::class.java)
                retrofitClient!!.setCall(
                    service!!.userPhotoCreateApi(
                        token,
                        "application/x.ls.v2+json", userID.toString(),
                        recordsperpage, pageNumber.toInt()
                    )
                )
                retrofitClient.callEnque(
                    mcontext, "", true, "", false,
                    MyConstants.USERCREATEDPHOTOS, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            progress_bar.visibility = View.GONE
            loading = true
        }
    }

    /**
     * Same request as userAllPhotos but without the progress bar; callers reset pageNumber to "1"
     * first, so the response replaces the list and does not append to it.
     */
    private fun userAllPhotos_refresh(usetID: Int) {

        if (Utility.isNetworkAvailable(mcontext)) {
            try {

                val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val retrofitClient = RetrofitClient.getInstance()
                val retrofit = retrofitClient?.api(Constants.base_url, false)
                val service = retrofit?.create(ApiClient::class.java)
                retrofitClient!!.setCall(
                    service!!.userPhotoCreateApi(
                        token,
                        "application/x.ls.v2+json",
                        userID.toString(),
                        recordsperpage,
                        pageNumber.toInt()
                    )
                )
                retrofitClient.callEnque(
                    mcontext, "", true, "", false,
                    MyConstants.USERCREATEDPHOTOS, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the fields cached from the last response into the header views.
     */
    private fun setUserFollowerData() {

        if (smallBio.isEmpty()) {
            tvBio!!.visibility = View.GONE
        } else {
            tvBio!!.visibility = View.VISIBLE
            tvBio!!.text = smallBio
        }

        tvFollowers!!.text = totalfollower.toString()
        tvFollowing!!.text = totalfollowing.toString()
        tvQuotes!!.text = totalUserPost.toString()

        // Any other value leaves the button text as it was.
        if (isfollow == 0) {
            btnFollow!!.text = mcontext!!.resources.getString(R.string.follow_plus)
        } else if (isfollow == 1) {
            btnFollow!!.text = mcontext!!.resources.getString(R.string.following)
        }
    }





    /**
     * The request codes match those set in onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            5 -> {
                //after comming back another screen
               val totalfollowings = data?.getIntExtra("totalfollowing", 0)
               // With no result Intent the old count stays; a result without the extra gives 0.
               totalfollowing = totalfollowings ?: totalfollowing
                tvFollowing!!.text = totalfollowing.toString()
                tvQuotes!!.text = totalUserPost.toString()
            }
            6 -> {
                //after comming back another screen
                val totalfollowers = data?.getIntExtra("totalfollowers", 0)
                // Same rule as case 5, for the follower count.
                totalfollower = totalfollowers ?: totalfollower
                tvFollowers!!.text = totalfollower.toString()
                tvQuotes!!.text = totalUserPost.toString()
                // The list is emptied and pageNumber reset; onResume, which runs next, reloads
                // the first page.
                pageNumber = "1"
                userPhotoList.clear()
                userCreatedPhotoAdpater.notifyDataSetChanged()

            }
            9 -> {


                //after comming / updating the user profile from same screen


                val profile_url = myPrefs!!.getString(mcontext, "image", "")
                // Re-reads everything that UpdateProfileActivity may have changed from
                // preferences, not from the result Intent.
                val prefSmallBio = myPrefs!!.getString(mcontext, "smallbio", "")
                val user_name = myPrefs!!.getString(mcontext, "user_name", "")
                val first_name = myPrefs!!.getString(mcontext, "fName", "")
                val last_name = myPrefs!!.getString(mcontext, "lName", "")
                coverImage = myPrefs!!.getString(mcontext, "coverpage", "")!!
                if (coverImage.isNotEmpty()) {
                    setCoverImage()
                }
                // SmallBioRunnable gets the new bio and this fragment.
                requireActivity().runOnUiThread(SmallBioRunnable(prefSmallBio, this))

                setData(profile_url, user_name, first_name, last_name)

            }
        }
    }

    /**
     * onActivityResult runs before this, so a list cleared there is filled here again.
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, resetting pageNumber to "1".
        pageNumber = "1"
        userAllPhotos_refresh(userID)
    }



    /**
     * Dispatches on the request code set when the call was queued: FOLLOW_UNFOLLOW toggles the
     * follow state, USERCREATEDPHOTOS fills the grid and caches the header.
     */
    override fun successTask(result: String?, RESPONSE_CODE: Int) {
        if (MyConstants.FOLLOW_UNFOLLOW != null && RESPONSE_CODE == MyConstants.FOLLOW_UNFOLLOW!!) {
            var jsonResponse: JSONObject? = null
            try {
                jsonResponse = JSONObject()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The body is first read as zipped text and, if that throws, as plain JSON; if both
            // fail the response is dropped.
            try {
                jsonResponse = JSONObject(Utility.unzipString(result!!))
            } catch (e: Exception) {
                try {
                    jsonResponse = JSONObject(result!!)
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                    return
                }
            }
            try {
                if (jsonResponse!!.getBoolean("success")) {
                    Toast.makeText(mcontext, jsonResponse!!.getString("message"), Toast.LENGTH_SHORT)
                        .show();
                    // A success flips the state and moves the follower count by one: 0 with 10
                    // followers becomes 1, "following" and 11. Starting from 2 nothing changes.
                    if (isfollow == 0) {
                        isfollow = 1;
                    } else if (isfollow == 1) {
                        isfollow = 0;

                    }

                    if (isfollow == 0) {
                        btnFollow!!.text = mcontext!!.resources.getString(R.string.follow_plus)
                        --totalfollower
                        tvFollowers!!.text = totalfollower.toString()
                    } else if (isfollow == 1) {
                        btnFollow!!.text = mcontext!!.resources.getString(R.string.following)

                        ++totalfollower
                        tvFollowers!!.text = totalfollower.toString();
                    }
                } else {
                    // Error code 99 sends the user to login and closes every activity in the task;
                    // other codes only show the server message.
                    val errorcode = jsonResponse!!.getInt("errorcode")
                    if (errorcode == 99) {
                        val intent =
                            Intent(mcontext, LoginActivity::class.java)
                        startActivity(intent);
                        ActivityCompat.finishAffinity(requireActivity());
                    } else {
                        Toast.makeText(mcontext, jsonResponse!!.getString("message"), Toast.LENGTH_SHORT)
                            .show();
                    }
                }



            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else if (MyConstants.USERCREATEDPHOTOS != null && RESPONSE_CODE == MyConstants.USERCREATEDPHOTOS!!) {

            try {

                // pageNumber is still the page just requested here, so a first-page response
                // replaces the list and a later page appends to it.
                if (pageNumber.equals("1", ignoreCase = true)) {
                    userPhotoList.clear()
                }

                swipeToRefresh!!.isRefreshing = false

                val jsonResponse = JSONObject(result!!)
                if (jsonResponse.getBoolean("success")) {
                    val jdata = jsonResponse.getJSONObject("data")
                    val user_data = jdata.getJSONObject("userdata")
                    val JsonArray = user_data.getJSONArray("data")
                    val total = user_data.getString("total")
                    // A JSON null reads back through getString as the text "null", hence that
                    // check below.
                    val next_page_url = user_data.getString("next_page_url")
                    if (next_page_url != null && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) {
                       // For example "1" becomes "2", and loading is set to true so the next
                       // scroll to the end requests page 2.
                       pageNumber=( pageNumber.toInt()+1).toString()
                        loading=true
                    } else {
                        // No next page, so the scroll listener stops requesting.
                        loading = false

                        progress_bar.visibility=View.GONE

                    }
                    if (JsonArray.length() != 0) {
                        for (i in 0..JsonArray.length() - 1) {

                            val object1 = JsonArray.getJSONObject(i)


                            // Each item is parsed into a new UserCreatedPhotoModel and added at
                            // the end of the list.
                            val user = jsonParserUniversal.parseJson(
                                object1,
                                UserCreatedPhotoModel()
                            ) as UserCreatedPhotoModel

                            userPhotoList.add(user)
                        }
                        if (JsonArray.getJSONObject(0) != null) {
                            val user_profile_image =
                                JsonArray.getJSONObject(0).getString("user_profile_image")
                            myPrefs!!.setString(mcontext, "image", user_profile_image)
                            val user_name = myPrefs!!.getString(mcontext, "user_name", "")
                            val first_name = myPrefs!!.getString(mcontext, "fName", "")
                            val last_name = myPrefs!!.getString(mcontext, "lName", "")

                            // The first item's profile image URL is always stored, but the header
                            // is only redrawn when the URL is not empty.
                            if (user_profile_image.isNotEmpty()) {
                                setData(
                                    user_profile_image, user_name, first_name, last_name
                                )
                            }

                        }
                    }
                    userCreatedPhotoAdpater.notifyDataSetChanged()
                    //parse the jsonbject here


                    val follower = jdata.getJSONObject("follower")
                    // getString and getInt throw JSONException when a key is missing, which jumps
                    // to the catch below and leaves the rest unset.
                    smallBio = follower.getString("smallbio")
                    coverImage = follower.getString("coverpage")
                    isfollow = follower.getInt("isfollow")
                    totalfollowing = follower.getInt("totalfollowing")
                    totalfollower = follower.getInt("totalfollower")
                    totalUserPost = follower.getInt("totalquotes")
                    if (coverImage.isNotEmpty()) {
                        setCoverImage()
                    }

                    MyConstants.Is_profilephoto = true


                    // These are the values getIntetData reads back to fill the screen before the
                    // network answers.
                    prefHandler!!.profilePhotoList = userPhotoList
                    myPrefs!!.setString(mcontext, "smallbio", smallBio)
                    myPrefs!!.setString(mcontext, "coverpage", coverImage)
                    myPrefs!!.setInt(mcontext, "is_follow", isfollow)
                    myPrefs!!.setInt(mcontext, "totalfollowing", totalfollowing)
                    myPrefs!!.setInt(mcontext, "totalfollower", totalfollower)
                    myPrefs!!.setInt(mcontext, "total_userpost", totalUserPost)





                    setUserFollowerData()



                } else {
                    // org.json reads a numeric errorcode as a string too, so 99 compares equal to
                    // "99".
                    val errorcode: String = jsonResponse.getString("errorcode")
                    if (errorcode == "99") {
                        val intent1 = Intent(mcontext, LoginActivity::class.java)
                        mcontext!!.startActivity(intent1)
                        ActivityCompat.finishAffinity(requireActivity())
                    }
                }





            } catch (e: JSONException) {

                // A malformed response still stops the pull-to-refresh spinner.
                e.printStackTrace()
                swipeToRefresh!!.isRefreshing = false
            }

        }
    }

    /**
     * A failed photos load stops the spinners and sets loading back to true, so scrolling can
     * retry.
     */
    override fun failureTask(message: String?, RESPONSE_CODE: Int) {
        // Only the photos request is handled; a failed follow call leaves the button and counts as
        // they were.
        if (MyConstants.USERCREATEDPHOTOS != null && RESPONSE_CODE == MyConstants.USERCREATEDPHOTOS!!) {
            progress_bar.visibility = View.GONE
            swipeToRefresh.isRefreshing = false
            loading = true
        }
    }



    /** Glide listener of the cover picture: the spinners stop when loading ends, either way. */
    open inner class CoverImageListener : RequestListener<Drawable> {
        /**
         * Returning false lets Glide go on and show its error drawable on the target.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            progress_bar.visibility = View.GONE
            swipeToRefresh.isRefreshing = false
            return false
        }

        /**
         * A finished load reuses the failure path to stop the spinners; it returns false, so Glide
         * still puts the image into the view.
         */
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
            onLoadFailed(null, model, target!!, isFirstResource)
    }

    /** The same for the profile picture. */
    inner class SetDataListener : CoverImageListener()
}
