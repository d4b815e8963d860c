/*
 * Shows one user's profile: a header with name, picture, bio and follower, following and quote
 * counts, a follow button, and a three-column grid of the photos that user created, loaded one
 * page at a time. Intent extras supply the user id; userAllPhotos queues a request through
 * RetrofitClient with this activity as listener. successTask then parses the reply into
 * userPhotoList, the list the adapter also holds, copies the profile counters into fields and sets
 * loading to say whether another page exists. The scroll listener, pull to refresh, onResume and
 * failureTask move pageNumber and loading. The same listener also handles follow, report, block
 * and social sign-in replies, told apart by response code.
 */
package com.lanlenor.quotemaker.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.UserCreatedPhotoAdpater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.RegisterActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.libs.Utils.Utils.Companion.isNetworkAvailable
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mukesh.OnOtpCompletionListener

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Every network call started here passes this activity as its RetrofitTaskListener, so every reply
 * comes back through successTask or failureTask along with the MyConstants code it was queued
 * with. The Facebook login callback, the Google sign-in result and the OTP listener are hooked in
 * too, but only the Facebook and Google paths carry out any work in this class.
 */
class UserCreatedsPhotosActivity : AppCompatActivity(), View.OnClickListener, OnOtpCompletionListener, GoogleApiClient.OnConnectionFailedListener,
    RetrofitTaskListener {
    /**
     * Holds the login token, the "ID" of the signed-in user, the "isLogin" flag and the saved
     * profile fields; it is created in onCreate before any request runs.
     */
    var myPrefs: MySharedPrefs? = null
    private var prefHandler: PrefHandler? = null
    private var log_alert: android.app.AlertDialog? = null
    private var callbackManager: CallbackManager? = null
    lateinit var layoutMager: GridLayoutManager
    lateinit var mcontext: Context
    lateinit var ivProfilePic :ImageView
    lateinit var swipeToRefresh : SwipeRefreshLayout
    lateinit var tvBio : TextView
    lateinit var tvUserName : TextView
    lateinit var tvFollowing : TextView
    lateinit var tvFollowers : TextView
    lateinit var tvQuotes : TextView
    lateinit var releFollowing : LinearLayout
    lateinit var releFollowers : LinearLayout
    lateinit var imgfollows : Button
    lateinit var releQuotes : LinearLayout
    lateinit var lySetting : RelativeLayout
    lateinit var btnBack : Button
    var tvNoPostYet:TextView ?=null
    lateinit var txt_user_names : TextView
    private var progress_bar : ProgressBar? = null
    lateinit var someApiCalls : SomeApiCalls
    lateinit var dialog_email: BottomSheetDialog
    lateinit var rvUserQuotes :RecyclerView
    /**
     * Built in initAdapter on the same userPhotoList instance, so each change to that list must be
     * followed by a notify call before the grid shows it.
     */
    lateinit var userCreatedPhotoAdpater: UserCreatedPhotoAdpater
    /**
     * True only while the last page reply said more items exist on the server; the scroll listener
     * fetches the next page only while it is true, and clears it first so a fast scroll sends one
     * request per page.
     */
    var loading:Boolean=false
    var userID:Int=0
    var totalfollower:Int=0
    var totalfollowing:Int=0
    var totalUserPost:Int=0
    /**
     * Filled from the server's "isfollow" field, where 0 shows the Follow style and 1 shows the
     * Following style; while it is still 2 the follow button's toggle and count update do nothing.
     */
    var isfollow:Int=2
    var is_blocked:Int=0
    private var flage:Boolean=true
    var falge:Boolean=false
    private var falges:Boolean=false
    lateinit var coverImage:String
    /**
     * Sent with every page request as the page size, alongside pageNumber, which counts from 1.
     */
    var recordsperpage=20
    var pageNumber=1
    lateinit var smallBio:String
    /**
     * These three hold the scroll listener's last reading of the grid: the number of visible
     * children, the item count minus 10, and the first visible position.
     */
    var visibleItemCount=0
    var totalItemCount=0
    var pastVisiblesItems=0
    var password=""
    var username: String? = ""
    private var is_profile_click=false
    private var profileUrl=""
    internal lateinit var emailDialog: String
    /**
     * The list shared with the grid adapter; it is also passed whole to UserPostActivity, so it
     * holds parcelable UserCreatedPhotoModel items.
     */
    var userPhotoList=ArrayList<UserCreatedPhotoModel>()
    var jsonParserUniversal = JsonParserUniversal()
    /**
     * The order matters here: init must bind the views before initAdapter attaches the adapter to
     * rvUserQuotes, and the scroll listener reads layoutMager, which initAdapter creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        mcontext=this
        myPrefs= MySharedPrefs(mcontext)
        init()
        prefHandler= PrefHandler(mcontext)
        initAdapter()
        // callbackManager must exist before registerCallback so that Facebook login results can be
        // routed back into this activity.
        callbackManager = CallbackManager.Factory.create()
        getFbKeyHash(packageName)
        // A successful Facebook login goes on to graphRequest, which reads the profile and then
        // calls the backend; a cancel or an error is ignored.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                graphRequest(loginResult.accessToken)
            }

            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        })

        // Without a connection no first page is asked for here, although onResume still tries and
        // shows its own toast.
        if (isNetworkAvailable(this)) {
            getIntetData()


        }

        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // The refresh resets paging the same way onResume does, but keeps the progress bar hidden
        // because the swipe spinner is already showing.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.setRefreshing(true)
            progress_bar!!.setVisibility(View.GONE)
            loading=false
            userPhotoList.clear()
            // Pull to refresh restarts at page 1 like onResume; the list was already emptied above.
            pageNumber=1
            userCreatedPhotoAdpater.notifyDataSetChanged()
            userAllPhotos(userID)


        }

        // Infinite scroll: when loading is true and the last visible row comes within 10 items of
        // the end, the next page is requested.
        rvUserQuotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager.childCount
                // Moves the trigger point 10 items before the end. For example, with 20 items
                // loaded the threshold is 10; first visible position 3 plus 9 visible children
                // gives 12, which is at least 10, so page 2 is asked for.
                totalItemCount = layoutMager.itemCount-10
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()
                // loading is cleared before userAllPhotos so that later scroll events do nothing
                // until successTask or failureTask sets it again.
                if (loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = false
                        progress_bar!!.setVisibility(View.GONE)
                        pageNumber += 1
                        userAllPhotos(userID)
                    }
                } else {
                    // When no further page is expected, each scroll just keeps the footer progress
                    // bar hidden.
                    loading = false
                    progress_bar!!.setVisibility(View.GONE)
                }
            }
        })
    }
    fun getFbKeyHash(packageName: String) {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                String(Base64.encode(md.digest(), Base64.DEFAULT), Charsets.UTF_8)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Binds the header, grid and progress views and routes every header click to onClick; the bio
     * stays hidden until setAdpater finds a usable smallBio.
     */
    private fun init() {
        swipeToRefresh=findViewById(R.id.swipeToRefresh)
        imgfollows=findViewById(R.id.imgfollows)
        releFollowing=findViewById(R.id.releFollowing)
        releFollowers=findViewById(R.id.releFollowers)
        releQuotes=findViewById(R.id.releQuotes)
        ivProfilePic=findViewById(R.id.ivProfilePic)
        rvUserQuotes=findViewById(R.id.rvUserQuotes)
        tvNoPostYet=findViewById(R.id.tvNoPostYet)
        btnBack=findViewById(R.id.btnBack)
        lySetting=findViewById(R.id.ly_setting)
        txt_user_names=findViewById(R.id.txt_user_names)
        tvUserName=findViewById(R.id.tvUserName)
        progress_bar=findViewById(R.id.progress_bar)
        tvBio=findViewById(R.id.tvBio)
        tvQuotes=findViewById(R.id.tvQuotes)
        tvFollowers=findViewById(R.id.tvFollowers)
        tvFollowing=findViewById(R.id.tvFollowing)
        btnBack.setOnClickListener(this)
        lySetting.setOnClickListener(this)
        releFollowing.setOnClickListener(this)
        releFollowers.setOnClickListener(this)
        imgfollows.setOnClickListener(this)
        releQuotes.setOnClickListener(this)
        tvBio.setVisibility(View.GONE)
    }

    /**
     * Shortens a TextView to maxLine lines followed by a clickable expandText label, or, when
     * maxLine is 0 or less, shows the full text followed by the label.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        // The tag keeps the untrimmed text from the first call; later toggles restore from the
        // tag, because by then tv.text has already been cut short.
        if (tv.tag == null) {
            tv.setTag(tv.text)
        }
        val vto: ViewTreeObserver = tv.getViewTreeObserver()
        // lineCount and layout are only valid after the view has been measured, so the work waits
        // for the next global layout pass.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself at once, so it runs one time per call; without that,
                // setting the text below would start another layout pass and cut the text again.
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If the view has no layout yet, nothing is changed and the listener is already
                // gone, so a later call is needed to try again.
                val layout = tv.layout ?: return
                // Cut the text after maxLine lines and append the expand/collapse label
                val text: String
                if (maxLine > 0 && tv.lineCount > maxLine) {
                    val lineEndIndex = layout.getLineEnd(maxLine - 1)
                    val end = (lineEndIndex - expandText.length + 1).coerceIn(0, tv.text.length)
                    text = tv.text.subSequence(0, end).toString() + " " + expandText
                } else if (maxLine <= 0) {
                    // Expanded mode: the whole text is kept and the label is appended so that the
                    // view can be collapsed again.
                    text = tv.text.toString() + " " + expandText
                } else {
                    return
                }
                tv.text = text
                // LinkMovementMethod is what lets the ClickableSpan added next receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setText(
                    addClickablePartTextViewResizable(SpannableString(text), tv, maxLine, expandText, viewMore),
                    TextView.BufferType.SPANNABLE
                )
            }
        })

    }

    /**
     * Returns a copy of strSpanned with a click span over the first occurrence of spanableText; if
     * the label is not found the copy has no span.
     */
    fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: TextView, maxLine: Int, spanableText: String, viewMore: Boolean): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            // Clicking the label restores the full text from the tag and calls
            // makeTextViewResizable again in the other mode.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Restore the full text kept in the tag and toggle between expanded and collapsed
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    // viewMore true means the view is collapsed, so the click expands it (maxLine
                    // -1, label "View Less"); otherwise it collapses back to 3 lines with "View
                    // More".
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, "View Less", false)
                    } else {
                        makeTextViewResizable(tv, 3, "View More", true)
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
        }
        return ssb
    }

    /**
     * Asks for page pageNumber of the photos created by usetID, recordsperpage items per page; the
     * reply reaches successTask or failureTask under USERCREATEDPHOTOS.
     */
    private fun userAllPhotos(usetID:Int) {
        if (Utility.isNetworkAvailable(applicationContext)) {
            try {
                // The token is read fresh on every call from the "token" key written by
                // saveDataToPreference; when none is stored, the header holds just "Bearer ".
                val strtoken = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val mRetrofitClient = RetrofitClient.getInstance()
                val retrofit = mRetrofitClient?.api(Constants.base_url, false)
                val apiInterface: ApiClient? = retrofit?.create(ApiClient::class.java)
                // The current pageNumber is read at this moment, so callers must set it (1 for a
                // reload, plus one for the next page) before calling.
                mRetrofitClient!!.setCall(apiInterface!!.userPhotoCreateApi(strtoken, "application/x.ls.v2+json", usetID.toString(), recordsperpage, pageNumber))
                // The boolean flags passed to callEnque are not explained in this file; this call
                // passes false where the follow, report and block calls pass true.
                mRetrofitClient.callEnque(
                    mcontext,
                    "", false, "", false, MyConstants.USERCREATEDPHOTOS, this
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            Toast.makeText(applicationContext, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fills the header name and loads the picture with Glide; a null or failing URL shows the
     * place_holder drawable.
     */
    private fun setData(profileUrl: String?,username: String?){
        tvUserName.setText(username)
        Glide.with(this).load(profileUrl)
            .placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into(ivProfilePic)
    }


    /**
     * Applies the counters that successTask stored in fields to the header and ends both progress
     * indicators; it runs after each page-1 or later-page reply.
     */
    private fun setAdpater() {
        if (userPhotoList.size>0){
            tvNoPostYet!!.setVisibility(View.GONE)
        }
        else{
            tvNoPostYet!!.setVisibility(View.VISIBLE)
        }
        // The follow button is hidden when the profile belongs to the signed-in user, matched by
        // the "ID" preference against userID.
        if (myPrefs!!.getInt(mcontext, "ID", 0) == userID) {
            imgfollows.visibility = View.GONE
        } else if (myPrefs!!.getInt(mcontext, "ID", 0) != userID) {
            imgfollows.visibility = View.VISIBLE
        }


        tvQuotes.setText(totalUserPost.toString())
        // smallBio is set by successTask before this runs; an empty bio keeps the bio view hidden.
        if (smallBio.isEmpty()){
            tvBio.setVisibility(View.GONE)
        }
        else if(smallBio.equals(null) || smallBio.equals("null")){

        }
        else{
            tvBio.setVisibility(View.VISIBLE)
            tvBio.setText(smallBio)
        }
        tvFollowers.setText(totalfollower.toString())
        tvFollowing.setText(totalfollowing.toString())
        tvQuotes.setText(totalUserPost.toString())
        // The button's background is set on every API level, but its text color and label are only
        // changed on API 23 and up because getColor(int) needs that level.
        if (isfollow==0){
            imgfollows.setBackground(getDrawable(R.drawable.rounded_corners))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imgfollows.setTextColor(getColor(R.color.white))
                imgfollows.setText(getString(R.string.follow))
            }
        }
        else if (isfollow==1){
            // The Following style is applied only when signed in, so a signed-out viewer keeps the
            // default button style even if the server says 1.
            if(myPrefs!!.getBoolean(mcontext,"isLogin",false)){
                imgfollows.setBackground(getDrawable(R.drawable.followingrounded_corners))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imgfollows.setTextColor(getColor(R.color.colorPrimary))
                    imgfollows.setText(getString(R.string.following))
                }
            }
        }
        userCreatedPhotoAdpater.notifyItemRangeRemoved(0,userPhotoList.size)
        progress_bar!!.setVisibility(View.GONE)
        swipeToRefresh.setRefreshing(false)

    }
    /**
     * Works like setAdpater, but touches the header only when the list is not empty, and clears
     * falges once it has run.
     */
    private fun setAdpater_refresh() {
        if (userPhotoList.size>0){
            tvNoPostYet!!.setVisibility(View.GONE)
        }
        else{
            tvNoPostYet!!.setVisibility(View.VISIBLE)
        }
        // With an empty list the counters and follow button keep whatever they showed before.
        if (userPhotoList.size!=0){
            tvQuotes.setText(totalUserPost.toString())
            if (smallBio.isEmpty()){
                tvBio.setVisibility(View.GONE)
            }
            else if(smallBio.equals(null) || smallBio.equals("null")){

            }
            else{
                tvBio.setVisibility(View.VISIBLE)
                tvBio.setText(smallBio)
            }

            tvFollowers.setText(totalfollower.toString())
            tvFollowing.setText(totalfollowing.toString())


            tvQuotes.setText(totalUserPost.toString())
            if (isfollow==0){
                imgfollows.setBackground(getDrawable(R.drawable.rounded_corners))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imgfollows.setTextColor(getColor(R.color.white))
                    imgfollows.setText(getString(R.string.follow))
                }
            }
            else if (isfollow==1){
                if(myPrefs!!.getBoolean(mcontext,"isLogin",false)){
                    imgfollows.setBackground(getDrawable(R.drawable.followingrounded_corners))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imgfollows.setTextColor(getColor(R.color.colorPrimary))
                        imgfollows.setText(getString(R.string.following))
                    }
                }
            }
        }

        // Signals an insert at the end position; successTask calls notifyDataSetChanged right
        // after this anyway.
        userCreatedPhotoAdpater.notifyItemInserted(userPhotoList.size)
        falges=false
        progress_bar!!.setVisibility(View.GONE)
        swipeToRefresh.setRefreshing(false)

    }
    /**
     * Routes clicks from the header views wired in init; a null view would throw at v!!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.btnBack -> onBackPressed()
            // The settings area needs a signed-in user; otherwise the login screen opens in place
            // of the report/block menu.
            R.id.ly_setting ->
                if (!myPrefs!!.getBoolean(mcontext,"isLogin",false)){
                    showLoginActivity()
                } else {
                showPopup(v)
            }
           // Request code 5 lets onActivityResult read back a changed following count when the
           // list screen closes.
           R.id.releFollowing-> {
               val intent = Intent(this, FollowingActivity::class.java)
               val bundle = Bundle()
               bundle.putInt("userId", userID)
               bundle.putInt("totalfollowers", totalfollower)
               bundle.putInt("totalfollowings", totalfollowing)
               intent.putExtras(bundle)
               startActivityForResult(intent, 5)
           }

            R.id.releFollowers->{
                val intent = Intent(this, FollowersActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("userId",userID)
                bundle.putInt("totalfollowers",totalfollower)
                bundle.putInt("totalfollowings",totalfollowing)
                intent.putExtras(bundle)
                // Request code 6 is read back in onActivityResult under the key "totalfollowers".
                startActivityForResult(intent, 6)
            }

            // Follow toggling is optimistic: the request is queued, then the state and count
            // change at once without waiting for the reply.
            R.id.imgfollows -> {
                if (!myPrefs!!.getBoolean(mcontext,"isLogin",false)){
                    showLoginActivity()
                } else {
                    followUnFollowCall(Constants.follow_unfollow + userID + "&")
                    // 0 and 1 swap; any other value, such as the starting 2, stays as it is and
                    // the count below is left alone.
                    if (isfollow==0){
                        isfollow=1
                    }
                    else if (isfollow==1){
                        isfollow=0
                    }
                        // For example, with isfollow 1 and 10 followers, a click makes isfollow 0,
                        // shows 9 followers and switches to the Follow style.
                        if (isfollow==0){
                                totalfollower-=1
                                tvFollowers.setText(totalfollower.toString())
                                imgfollows.setBackground(getDrawable(R.drawable.rounded_corners))
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    imgfollows.setTextColor(getColor(R.color.white))
                                    imgfollows.setText(getString(R.string.follow))
                                }
                            } else if (isfollow==1){
                                totalfollower+=1
                                tvFollowers.setText(totalfollower.toString())

                                if(myPrefs!!.getBoolean(mcontext,"isLogin",false)){
                                imgfollows.setBackground(getDrawable(R.drawable.followingrounded_corners))
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    imgfollows.setTextColor(getColor(R.color.colorPrimary))
                                    imgfollows.setText(getString(R.string.following))
                                }
                            }


                        }
                    }

            }

            // Opens the full post view at position 0, passing the loaded list together with
            // pageNumber and loading so that screen can go on paging from where this one stopped.
            R.id.releQuotes->{
                val intent = Intent(this, UserPostActivity::class.java)
                val bundle = Bundle()
                bundle.putString("profile_image",profileUrl)
                bundle.putInt("scrollPostion",0)
                bundle.putInt("UserID",userID)
                bundle.putInt("PageNumber",pageNumber)
                bundle.putBoolean("LoadData",loading)
                // The whole list goes into the Intent extras, so its size affects how much data
                // the launch carries.
                bundle.putParcelableArrayList("userPhotoList",userPhotoList)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Shows the report/block menu anchored to the clicked view; returning true marks a menu item
     * as handled.
     */
    private fun showPopup(v: View) {
        val popup = PopupMenu(mcontext, v)
        // Any item other than report or block returns false, so the menu treats it as unhandled.
        popup.setOnMenuItemClickListener { item ->
            val id=item?.itemId
            if (id != null && id == R.id.img_report) {
                val message=resources.getString(R.string.report_message_user)
                reportUser(item!!,message,true)
                true
            } else if (id != null && id == R.id.img_block) {
                val message=resources.getString(R.string.report_message_block)
                reportUser(item!!,message,false)
                true
            } else {
                false
            }

        }
        popup.inflate(R.menu.popup)
        popup.show()
    }
    /**
     * Asks for confirmation in a custom dialog; yes sends either a report or a block for the
     * profile's userID, and every button closes the dialog.
     */
    private fun reportUser(item: MenuItem,msg:String,isReport:Boolean){
        val builder = android.app.AlertDialog.Builder(this, R.style.MyDialog)
        val inflater=layoutInflater
        val view= inflater.inflate(R.layout.dialog_report_user, null)
        builder.setCancelable(false)
        builder.setView(view)
        // The dialog is not cancelable, so the back key does not close it; only the no, yes and
        // close controls do.
        var dialog = builder.create()
        val txt_message= view.findViewById<TextView>(R.id.txt_message_report)
        val btn_no= view.findViewById<Button>(R.id.btn_report_no)
        val btn_yes= view.findViewById<Button>(R.id.btn_report_yes)
        val close= view.findViewById<ImageView>(R.id.dialog_close)
        txt_message!!.text=msg
        btn_no.setOnClickListener(View.OnClickListener { dialog.cancel() })
        // The request is queued before the dialog closes; its reply arrives later in successTask
        // as REPORTUSER or BLOCKUSER.
        btn_yes.setOnClickListener(View.OnClickListener {
            if (isReport){
                reportUserS(userID)
            }
            else{
                blockUserS(userID)
            }
            dialog.cancel()
        })

        close.setOnClickListener(View.OnClickListener { dialog.cancel() })
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Reports user i; with no connection it does nothing and shows no message.
     */
    private fun reportUserS(i:Int) {
        if (isNetworkAvailable(mcontext)) {
            try {
                val strtoken = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val mRetrofitClient = RetrofitClient.getInstance()
                val retrofit = mRetrofitClient?.api(Constants.base_url, false)
                val apiInterface: ApiClient? = retrofit?.create(ApiClient::class.java)
                // This call and the block call send the v4 content type, while the photo and
                // follow calls send v2.
                mRetrofitClient!!.setCall(apiInterface!!.reportApi(strtoken, "application/x.ls.v4+json", i))
                mRetrofitClient.callEnque(
                    mcontext,
                    "", true, "", false, MyConstants.REPORTUSER, this
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Sends the block request for user i with the current is_blocked value as a string; a success
     * reply ends this screen in successTask.
     */
    private fun blockUserS(i:Int) {
        if (isNetworkAvailable(mcontext)) {
            try {
                val strtoken = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val mRetrofitClient = RetrofitClient.getInstance()
                val retrofit = mRetrofitClient?.api(Constants.base_url, false)
                val apiInterface: ApiClient? = retrofit?.create(ApiClient::class.java)
                mRetrofitClient!!.setCall(apiInterface!!.userBlock(strtoken, "application/x.ls.v4+json", i,is_blocked.toString()))
                mRetrofitClient.callEnque(
                    mcontext,
                    "", true, "", false, MyConstants.BLOCKUSER, this
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Queues a follow or unfollow for userID; the server decides which, so the local toggle in
     * onClick must stay in step with it.
     */
    private fun followUnFollowCall(followUrl: String) {
        if (isNetworkAvailable(applicationContext)) {
            try {
                val strtoken = "Bearer " + myPrefs!!.getString(this, "token", "")
                val mRetrofitClient = RetrofitClient.getInstance()
                val retrofit = mRetrofitClient?.api(Constants.base_url, false)
                val apiInterface: ApiClient? = retrofit?.create(ApiClient::class.java)
                // The target user comes from the userID field, not from followUrl.
                mRetrofitClient!!.setCall(apiInterface!!.followUnfollowApi(strtoken, "application/x.ls.v2+json", userID.toString()))
                mRetrofitClient.callEnque(
                    mcontext,
                    "", true, "", false, MyConstants.FOLLOW_UNFOLLOW, this
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            Toast.makeText(applicationContext, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Reads results from the followers and following lists and from request code 9, and passes
     * sign-in results to the Google or Facebook handlers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (requestCode == MyConstants.RC_SIGN_IN) {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
                googleSignInResult(result!!)
            } else {
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
            }
        }
        // This switch runs for every result code, including those handled just above.
        when (requestCode) {
            5 -> {
                val FollowingCount = data?.getIntExtra("totalfollowing", 0)
                // With no result data (for example after back is pressed), FollowingCount is null
                // and the current count is kept.
                totalfollowing = FollowingCount ?: totalfollowing
                tvFollowing.text = totalfollowing.toString()
                tvQuotes.setText(totalUserPost.toString())
            }
            // FollowersCount is null when no data came back; the stored count then stays as it
            // was.
            6 -> {
                val FollowersCount = data?.getIntExtra("totalfollowers", 0)
                if (FollowersCount != null) {
                    totalfollower = FollowersCount
                }
                tvFollowers.text = FollowersCount.toString()
                tvQuotes.setText(totalUserPost.toString())
            }
            // Code 9 reloads the header from preferences, which another screen is expected to have
            // updated.
            9 -> {
                val image = myPrefs!!.getString(mcontext, "image", "")
                val getsmallbio =
                    myPrefs!!.getString(mcontext, "smallbio", "")
                val username =
                    myPrefs!!.getString(mcontext, "user_name", "")
                val coverimage =
                    myPrefs!!.getString(mcontext, "coverpage", "")
                // Throws if "coverpage" comes back null from preferences.
                coverImage=coverimage!!

                    // smallBio is set inside a posted Runnable because onActivityResult already
                    // runs on the main thread, so it is assigned before setData below.
                    runOnUiThread(Runnable {

                        smallBio = getsmallbio ?: ""
                    })

                setData(image, username)
            }
        }
    }
    /**
     * Plays the reverse slide animation; finish after super.onBackPressed makes sure the activity
     * closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        finish()
    }


    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    override fun onOtpCompleted(otp: String?) {}
    /**
     * On success, sends the Google account's email, display name and id, along with the stored
     * "get_token", to the backend; the reply is handled as GMAIL_RESPONSE.
     */
    fun googleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val acct = result.signInAccount
            val name = acct!!.displayName
            val email = acct.email
            if (isNetworkAvailable(mcontext)) {
                // "get_token" is a separate preference from the "token" used in the Bearer header
                // of the other calls.
                var strtoken = myPrefs!!.getString(
                    mcontext, "get_token",
                    ""
                )!!
                try {
                    val mRetrofitClient = RetrofitClient.getInstance()
                    val retrofit =
                        mRetrofitClient?.api(Constants.base_url, false)
                    val apiInterface: ApiClient? = retrofit?.create(ApiClient::class.java)
                    mRetrofitClient!!.setCall(
                        apiInterface!!.captionActivitygoogleAPI(
                            "android",
                            strtoken,
                            email!!,
                            name!!,
                            acct.id!!
                        )
                    )
                    mRetrofitClient.callEnque(
                        mcontext, "", true, "",
                        false, MyConstants.GMAIL_RESPONSE, this
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            Toast.makeText(this, "Login not successful", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the Facebook profile for the access token asynchronously, then either registers it
     * with the backend or opens RegisterActivity.
     */
    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(
            token
        ) { `object`, response ->
            var email = ""

            // These values are filled only if the JSON reads succeed; the catch below just logs
            // and goes on.
            lateinit var first_name: String
            lateinit var last_name: String
            lateinit var facebookID: String
            try {
                facebookID = `object`!!.getString("id").toString()
                email = `object`.getString("email").toString()
                first_name = `object`.getString("first_name").toString()
                last_name = `object`.getString("last_name").toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The backend call is made only when the profile included an email; the reply is
            // handled as FB_RESPONSE.
            if (response.toString().length > 0 && isNetworkAvailable(mcontext)) {
                if (email.isNotEmpty()) {
                    try {
                        val strtoken = myPrefs!!.getString(
                            mcontext, "get_token", ""
                        )!!
                        val getResponse = RetrofitClient.getInstance()
                        val retrofit: Retrofit? = getResponse?.api(Constants.base_url, false)
                        val apiCall = retrofit?.create(ApiClient::class.java)
                        getResponse!!.setCall(
                            apiCall!!.fbRegister(
                                "android",
                                strtoken,
                                email,
                                first_name,
                                facebookID
                            )
                        )
                        getResponse.callEnque(mcontext, "", false, "", true, MyConstants.FB_RESPONSE, this)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    // With no email the user is sent to RegisterActivity with only the Facebook
                    // id, to finish signing up there.
                    val intent = Intent(this@UserCreatedsPhotosActivity, RegisterActivity::class.java)
                    intent.putExtra("facebookID", facebookID.toString())
                    startActivity(intent)
                }
            }

        }
        val parameters = Bundle()
        /** If you ask for other permissions make sure to ask to read them in the request too  */
        parameters.putString("fields", "id, first_name, last_name, email," + "gender, birthday, location")
        // The "fields" parameter limits which profile fields the Graph response holds; email is
        // only there if the login granted it.
        request.parameters = parameters
        request.executeAsync()

    }
    /**
     * Writes the signed-in state that the rest of this class reads: "isLogin" for the login gates,
     * "ID" for the own-profile check and "token" for request headers.
     */
    private fun saveDataToPreference(userModel: UserModule) {
        myPrefs!!.setBoolean(mcontext, "isLogin", true)
        myPrefs!!.setBoolean(mcontext, "is_first_login", true)
        myPrefs!!.setString(mcontext, "email", userModel.email)
        myPrefs!!.setInt(mcontext, "ID", userModel.id)
        myPrefs!!.setString(mcontext, "user_id", userModel.user_id.toString())
        myPrefs!!.setString(mcontext, "coverpage", userModel.coverpage)
        myPrefs!!.setString(mcontext, "name", userModel.name)
        myPrefs!!.setString(mcontext, "image", userModel.image)
        myPrefs!!.setString(mcontext, "token", userModel.token)
        myPrefs!!.setString(mcontext, "gender", userModel.gender)
        myPrefs!!.setString(mcontext, "fName", userModel.fname)
        myPrefs!!.setString(mcontext, "lName", userModel.lname)
        myPrefs!!.setString(mcontext, "user_name", userModel.username)
    }

    /**
     * Runs each time the screen comes to the front, including right after onCreate, so on first
     * open page 1 is asked for twice; a page-1 reply clears the list before adding, so the two
     * replies do not stack.
     */
    override fun onResume() {
        super.onResume()
        // The progress bar is shown here and hidden again by successTask's helpers or by
        // failureTask.
        progress_bar!!.setVisibility(View.VISIBLE)
        loading=false
        userPhotoList.clear()
        pageNumber=1
        userCreatedPhotoAdpater.notifyDataSetChanged()
        userAllPhotos(userID)


    }


    /**
     * Item clicks open UserPostActivity at the tapped position; position -1 is ignored.
     */
    private fun initAdapter() {
        userCreatedPhotoAdpater=UserCreatedPhotoAdpater(mcontext,userPhotoList,object :UserCreatedPhotoAdpater.CustomItemClickListener{
            override fun onItemClick(v: View, position: Int) {
                // Each tap passes the current list and paging state, so the post screen starts
                // from the same data shown in the grid.
                when(position){
                  -1->
                  {

                  }
                    else->
                    {
                        val intent = Intent(this@UserCreatedsPhotosActivity, UserPostActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("profile_image",profileUrl)
                        bundle.putInt("scrollPostion",position)
                        bundle.putInt("UserID",userID)
                        bundle.putInt("PageNumber",pageNumber)
                        bundle.putBoolean("LoadData",loading)
                        bundle.putParcelableArrayList("userPhotoList",userPhotoList)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                }
            }
        })
        // Three columns, vertical; the scroll listener reads positions from this manager.
        layoutMager=GridLayoutManager(mcontext,3,GridLayoutManager.VERTICAL,false)
        rvUserQuotes.setLayoutManager(layoutMager)
        rvUserQuotes.setAdapter(userCreatedPhotoAdpater)
        rvUserQuotes.setHasFixedSize(true)
    }

    /**
     * Reads the profile to show from the launching Intent and starts the first page load; with no
     * extras at all nothing is loaded here.
     */
    private fun getIntetData() {
        if (intent.extras!=null){
            // getInt returns 0 when "user_id" is missing, so the profile of user 0 is asked for.
            userID=intent.extras!!.getInt("user_id")
            is_profile_click=intent.extras!!.getBoolean("Bottomview_Profile")
            // profileUrl keeps its empty default when the extra is missing; it is also passed on
            // to UserPostActivity.
            if (intent.extras!!.getString("profile_url")!=null)
                profileUrl= intent.extras!!.getString("profile_url")!!
            // The header is filled only when "user_name" is present, so a missing name also leaves
            // the picture unloaded here.
            if (intent.extras!!.getString("user_name")!=null){
                var userName=intent.extras!!.getString("user_name")
                if (userName!=""){
                    txt_user_names.text=userName
                }
                else {
                    txt_user_names.text= ""
                }
                setData(profileUrl,userName)
            }
            progress_bar!!.setVisibility(View.VISIBLE)
            userAllPhotos(userID)
        }


    }

    /**
     * Sends each reply to its branch by the response code it was queued with.
     */
    override fun successTask(result: String?, response_code: Int) {
        when (response_code) {
             MyConstants.USERCREATEDPHOTOS -> {
                try {
                    // A page-1 reply replaces the list, which covers both reloads and two page-1
                    // requests that overlap.
                    if (pageNumber == 1) {
                        userPhotoList.clear()
                        userCreatedPhotoAdpater!!.notifyDataSetChanged()
                    }
                    val json = JSONObject(result!!)
                    if (json.getBoolean("success")) {
                        val data = json.getJSONObject("data")
                        val userData = data.getJSONObject("userdata")
                        val quote_array = userData.getJSONArray("data")
                        val nextPageUrl = userData.getString("next_page_url")
                        val total = userData.getInt("total")
                        val follow = data.getJSONObject("follower")
                        // The profile counters come back with every page, so each reply refreshes
                        // the header values as well.
                        smallBio=follow.getString("smallbio")
                        coverImage=follow.getString("coverpage")
                        isfollow=follow.getInt("isfollow")
                        totalfollowing=follow.getInt("totalfollowing")
                        totalfollower=follow.getInt("totalfollower")
                        totalUserPost=follow.getInt("totalquotes")
                        if (quote_array.length() > 0) {
                            tvNoPostYet!!.setVisibility(View.GONE)
                            for (i in 0 until quote_array.length()) {
                                val json1 = quote_array.getJSONObject(i)
                                var objects =
                                    jsonParserUniversal.parseJson(json1, UserCreatedPhotoModel())
                                // parseJson returns Any, so the cast throws ClassCastException,
                                // which the JSONException catch does not cover, if it ever returns
                                // another type.
                                val model = objects as UserCreatedPhotoModel
                                userPhotoList.add(model)
                            }

                        } else {
                            tvNoPostYet!!.setVisibility(View.VISIBLE)

                        }
                        // total is the server's count for all pages; when the list has that many
                        // items, or a page comes back empty, paging stops by leaving loading
                        // false. Otherwise loading stays true and the next scroll asks for one
                        // more page.
                        if (userPhotoList.size >= total || quote_array.length() == 0) {
                            loading = false
                            progress_bar!!.setVisibility(View.GONE)

                        } else {
                            loading = true
                            progress_bar!!.setVisibility(View.GONE)

                        }
                        // falges picks between the two header update paths; setAdpater_refresh
                        // resets it to false.
                        if (falges) {
                            setAdpater_refresh()
                        } else {
                            setAdpater()
                        }
                        // A full redraw after the header update picks up every row added in this
                        // reply.
                        userCreatedPhotoAdpater.notifyDataSetChanged()

                    } else {
                        // Error code "99" is read as a string here and sends the user to login,
                        // clearing this task's activities.
                        if (json.getString("errorcode") == "99") {
                            val loginIntent =
                                Intent(applicationContext, LoginActivity::class.java)
                            startActivity(loginIntent)
                            ActivityCompat.finishAffinity(this)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // After a successful report, shows the server message and then calls someApiCalls.
            MyConstants.REPORTUSER ->{
                var jsonObject: JSONObject? = null
                try {
                    jsonObject = JSONObject(result)
                    if (jsonObject.getBoolean("success")) {
                        try {
                            Toast.makeText(
                                this, jsonObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                           someApiCalls.callListenerDeleteCall()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


            }

            // A successful block records "is_block_user" in preferences and closes this screen;
            // the toast is still shown because finish does not stop the method.
            MyConstants.BLOCKUSER ->{
                var jsonObject: JSONObject? = null
                try {
                    jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        // Other screens can read this flag to react to the block after this screen
                        // is gone.
                        myPrefs!!.setBoolean(this,"is_block_user",true)
                        finish()
                        try {
                            Toast.makeText(
                                this, jsonObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


            }

            // A follow reply that succeeds changes nothing more, because onClick already updated
            // the UI.
            MyConstants.FOLLOW_UNFOLLOW -> {
                try {
                    val json = JSONObject(result!!)
                    if (json.getBoolean("success")) {
                    } else {
                        // Here error code 99 is read as an int, unlike the photo branch, which
                        // compares the string "99".
                        if (json.getInt("errorcode") == 99) {
                            val loginIntent =
                                Intent(applicationContext, LoginActivity::class.java)
                            startActivity(loginIntent)
                            ActivityCompat.finishAffinity(this)
                        } else {
                            Toast.makeText(
                                applicationContext,
                                json.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // A successful update stores the returned id, the login flag and user_id, and clears
            // the saved "pass".
            MyConstants.UPDATE_RESPONSE -> {
                try {
                    val json = JSONObject(result!!)
                    if (json.getBoolean("success")) {
                        val object1 = json.getJSONObject("data")
                        val user = object1.getJSONObject("user")
                        val userModel: Any? = jsonParserUniversal.parseJson(
                            user,
                            UserModule()
                        )
                        val user_module = userModel as UserModule
                        myPrefs!!.setInt(applicationContext,"ID",user_module.id)
                        myPrefs!!.setBoolean(applicationContext,"isLogin",true)
                        myPrefs!!.setString(applicationContext, "user_id",user_module.user_id.toString())
                        myPrefs!!.setString(applicationContext, "pass", "")

                        Toast.makeText(
                            this, json.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Posts the failure toast to the main looper so it shows no matter which
                        // thread delivered the reply.
                        val mHandler = Handler(Looper.getMainLooper())
                        mHandler.post {
                            try {
                                Toast.makeText(
                                    applicationContext,
                                    "not Password reset Successfully",
                                    Toast.LENGTH_SHORT
                                )
                                Toast.makeText(
                                    applicationContext, json.getString("message"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Google sign-in reply: parses the user, attaches the token, stores the language list
            // and saves everything through saveDataToPreference.
            MyConstants.GMAIL_RESPONSE -> try {
                val json = JSONObject(result!!)
                if (json.getBoolean("success")) {
                    val object1 = json.getJSONObject("data")
                    val user = object1.getJSONObject("user")
                    val userModel: Any? = jsonParserUniversal.parseJson(
                        user,
                        UserModule()
                    )
                    val user_module = userModel as UserModule
                    // The token sits beside "user" inside "data", so it is copied into the model
                    // before it is saved.
                    user_module.token = object1.getString("token")
                    val languageModel =
                        ArrayList<UserModule.Language>()
                    // Throws JSONException, and so skips saving the login, if the user object has
                    // no "language" array.
                    val languageArray = user.getJSONArray("language")
                    for (i in 0 until languageArray.length()) {
                        val jsonObject = languageArray.getJSONObject(i)
                        val languageID = jsonObject.getString("languageid")
                        val language = UserModule.Language()
                        language.languageid = languageID
                        languageModel.add(language)
                    }
                    // The same language list is written through two helpers, PrefHandler and
                    // SharePreference.
                    PrefHandler(this).setLanguageList(languageModel)
                    SharePreference.setEventDetailModel(
                        this,
                        languageModel
                    )
                    saveDataToPreference(user_module)
                    // log_alert is never assigned here, so the dismiss is skipped while it is null.
                    log_alert?.dismiss()
                } else {
                    Toast.makeText(
                        this, json.getString("message"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Facebook sign-in reply: the same storage steps as the Google branch, plus clearing
            // "pass".
            MyConstants.FB_RESPONSE -> try {
                var jsonObject = JSONObject()
                // The body is first read as a zipped string; if unzipping or parsing throws, the
                // raw result is parsed as JSON.
                jsonObject = try {
                    JSONObject(Utility.unzipString(result!!))
                } catch (ex: Exception) {
                    JSONObject(result!!)
                }
                if (jsonObject.getBoolean("success")) {
                    val data = jsonObject.getJSONObject("data")
                    val user = data.getJSONObject("user")
                    val userModel: Any? = jsonParserUniversal.parseJson(
                        user,
                        UserModule()
                    )
                    val user_module = userModel as UserModule
                    user_module.token = data.getString("token")
                    val languageModel = ArrayList<UserModule.Language>()
                    val languageArray = user.getJSONArray("language")
                    for (i in 0 until languageArray.length()) {
                        val object1 = languageArray.getJSONObject(i)
                        val languageID = object1.getString("languageid")
                        val language = UserModule.Language()
                        language.languageid = languageID
                        languageModel.add(language)
                    }
                    PrefHandler(this@UserCreatedsPhotosActivity).setLanguageList(languageModel)
                    SharePreference.setEventDetailModel(
                        this@UserCreatedsPhotosActivity, languageModel
                    )
                    // Clears "pass" before saving the login, as the update branch does.
                    myPrefs!!.setString(this@UserCreatedsPhotosActivity, "pass", "")
                    saveDataToPreference(user_module)
                    log_alert?.dismiss()
                } else {
                    Toast.makeText(
                        this,
                        jsonObject.getString("message"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Only failed photo page requests are handled; other failures are ignored.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (response_code == MyConstants.USERCREATEDPHOTOS) {
            progress_bar!!.setVisibility(View.GONE)
            swipeToRefresh.setRefreshing(false)
            // A failed later page rolls pageNumber back and sets loading again, so the next scroll
            // asks for the same page again. For example, if page 3 fails, pageNumber becomes 2 and
            // the next trigger raises it back to 3.
            if (pageNumber > 1) {
                pageNumber -= 1
                loading = true
            }
        }
    }

    /**
     * Opens the login screen without an animation, leaving this activity on the back stack.
     */
    private fun showLoginActivity() {
        // Empties the shared category wallpaper list held on SomeApiCalls before going to login.
        SomeApiCalls.categoryWallaperList.clear()
        val loginIntent = Intent(this, LoginActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(loginIntent)
    }



}
