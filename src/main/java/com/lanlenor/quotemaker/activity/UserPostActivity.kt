/*
 * Shows one user's created photos as a paged, pull-to-refresh list and handles everything a reader
 * can do to a post from that list. The screen starts from a list and page state handed over in the
 * launching intent. Later pages come from userAllPhotos, and the results return through
 * successTask or failureTask, keyed by a MyConstants code. Click callbacks from UserPostAdapater
 * record the tapped position in a field so that later callbacks can find the same row again. These
 * include liking, commenting, privacy changes, reporting or blocking, deleting, and downloading or
 * sharing the image. Downloads and shares run through the Myasc background task, which saves the
 * image as a JPEG on external storage and then, for shares, sends it with a FileProvider URI.
 */
package com.lanlenor.quotemaker.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.UserPostAdapater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.RegisterActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.network.NetworkConnectionInterceptor
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mukesh.OnOtpCompletionListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the listener for several sources at once. Retrofit results reach it through
 * successTask/failureTask, like and comment counts through getLike/onCommentDialogClick, and OTP
 * completion through onOtpCompleted. Most of its state is therefore a set of fields that carry a
 * list position from a click to the callback that answers it.
 */
class UserPostActivity : AppCompatActivity(), SomeApiListener, Commentlistener,
    GoogleApiClient.OnConnectionFailedListener, OnOtpCompletionListener, RetrofitTaskListener {

    /**
     * Backing list for UserPostAdapater and the single source of truth for rows. Every stored
     * position (postionIs, commentedPostion, report_position, delete_positions, download_position)
     * indexes into this list, so removals shift later indices.
     */
    var userPhotoList: ArrayList<UserCreatedPhotoModel> = ArrayList<UserCreatedPhotoModel>()
    /**
     * Scroll metrics, refreshed on every onScrolled call and compared to decide when the next page
     * is needed.
     */
    var pastVisiblesItems = 0
    lateinit var apiClient: ApiClient
    private lateinit var prefHandler: PrefHandler
    lateinit var file: File
    lateinit var view: View
    var mypopupWindow: PopupWindow? = null
    lateinit var btn1: RelativeLayout
    lateinit var btn2: RelativeLayout
    private var public_falge = true
    var visibleItemCount = 0
    var totalItemCount = 0
    private var flage = true
    /**
     * Arms infinite scrolling. It is true only after a page came back with more rows still due,
     * and it is cleared the moment a new page request starts. While it is false, the scroll
     * listener never fires a second request.
     */
    var loading = false
    var photoId = 0
    var public_private = 0
    var report_position = 0
    var delete_positions = 0
    /**
     * Exactly one of the five action flags below is set before Myasc runs. doInBackground reads
     * them to choose between saving and sharing, and share_data reads them to pick the target app.
     */
    private var isShare = false
    private var isWhatsShare = false
    private var isfbShare = false
    private var isInstaShare = false
    private var isdownload = false
    /**
     * Row index of the image being downloaded or shared; saveImage, saveImageAndShare and
     * share_data take the file name and post link from this row.
     */
    var download_position = 0
    /**
     * Row whose like request is in flight; getLike updates this row when the count arrives.
     */
    var postionIs = 0
    var falge = false
    var userID = 0
    /**
     * Initial scroll position passed in by the launcher and reapplied each time setAdapater builds
     * a new adapter.
     */
    var scrollPostion = 0
    private var comment_show = true
    lateinit var txt_public: TextView
    lateinit var txt_private: TextView
    lateinit var privateimg: ImageView
    lateinit var dialog_email:BottomSheetDialog
    /**
     * Set false after the first privacy popup opens, so public_private holds the privacy value of
     * the first row tapped and is not refreshed afterward.
     */
    var first_load = true
    internal lateinit var emailDialog:String
    /**
     * Set by saveImage only when it writes a new file; it holds a plain path URI.
     */
    lateinit var contentUri: Uri
    lateinit var comment_view: View
    /**
     * Row whose comment screen was opened; onActivityResult and onCommentDialogClick write the new
     * comment count back to it.
     */
    var commentedPostion = 0
    private var popupMenu: PopupMenu? = null
    /**
     * Page size and 1-based page index sent to the photo API. Scrolling increments pageNumber
     * before each request, failureTask rolls it back, and refresh resets it to 1.
     */
    var recordsperpage = 20
    var pageNumber = 1
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    var only_one_time_popup = true
    var password = ""
    private var REQUEST_PERMISSION_SETTING = 0
    var jsonParserUniversal = JsonParserUniversal()
    private lateinit var context: Context
    private lateinit var layoutMager: LinearLayoutManager
    private lateinit var userPostAdapater: UserPostAdapater
     var username: String? = ""
    var releBack: RelativeLayout? = null
    var rvCreatedPhoto: RecyclerView? = null
    var tvNoPostYet: TextView? = null
    var profileUrl = ""
    var myPrefs: MySharedPrefs? = null
    private var reg_alert: AlertDialog? = null
    private var log_alert: AlertDialog? = null
    private lateinit var callbackManager: CallbackManager
    lateinit var publicimg: ImageView
    lateinit var mProgressDialog: ProgressDialog
    lateinit var progress_bar: ProgressBar
    private lateinit var swipe_user_post: SwipeRefreshLayout
    lateinit var someApiCalls: SomeApiCalls
    /**
     * Builds the views and seeds the list from the intent. It then prepares the privacy popup and
     * the Facebook login callback, and wires pull-to-refresh and paged scrolling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_post)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)

        context = this
        // MySharedPrefs is created once here; every later login check reads "isLogin" through it.
        if (myPrefs == null) {
            myPrefs = MySharedPrefs(context)
        }
        // init must run before anything else that touches swipe_user_post, rvCreatedPhoto or
        // someApiCalls, because it assigns them.
        init()
        prefHandler = PrefHandler(this)

        // When extras are present, "profile_image" and "userPhotoList" must both be supplied: the
        // !! and the cast throw otherwise. The numeric and boolean keys default to 0/false.
        val extras = intent.extras
        if (extras != null) {
            profileUrl = extras.getString("profile_image")!!
            userPhotoList =
                extras.getParcelableArrayList<UserCreatedPhotoModel>("userPhotoList") as ArrayList<UserCreatedPhotoModel>
            scrollPostion = extras.getInt("scrollPostion")
            userID = extras.getInt("UserID")
            pageNumber = extras.getInt("PageNumber")
            loading = extras.getBoolean("LoadData")
            // With an empty list no adapter is built here. userPostAdapater then stays
            // uninitialized until a refresh calls setAdapater.
            if (!userPhotoList.isEmpty()) {
                setAdapater()
            }
        }

        // The callback manager is registered with LoginManager below. A successful Facebook login
        // goes on to graphRequest, while cancel and error are ignored.
        callbackManager = CallbackManager.Factory.create()
        val packageName = getPackageName()
        getFbKeyHash(packageName)
        // Builds the privacy popup once; onreportsClick reuses the same window and rebinds its
        // buttons on every open.
        setPopUpWindow()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    graphRequest(loginResult.accessToken)
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {

                }
            })
        apiClient = ApiClient (NetworkConnectionInterceptor(this))
        swipe_user_post.setColorSchemeResources(R.color.colorPrimary)

        // A refresh restarts paging from page 1. It clears the local rows and notifies the old
        // adapter, if one exists, before firing the request. Offline, the spinner is stopped
        // immediately and no request is sent.
        swipe_user_post.setOnRefreshListener {
            swipe_user_post.isRefreshing = true
            if (Utility.isNetworkAvailable(context)) {
                pageNumber = 1
                loading = false
                userPhotoList.clear()
                // The isInitialized check is needed because the screen may have opened with an
                // empty list, which never builds the adapter.
                if (::userPostAdapater.isInitialized) userPostAdapater.notifyDataSetChanged()
                userAllPhotos(userID)
                // Rebuilds the adapter over the now-empty list. successTask then fills the same
                // list object when page 1 arrives.
                setAdapater()

            } else {
                swipe_user_post.isRefreshing = false
                loading = false
            }
        }

        // Requests the next page when the user comes within 10 rows of the end. For example, with
        // 40 rows loaded, 5 visible and the first visible at index 26, the check is 5 + 26 = 31 >=
        // 40 - 10 = 30, so page pageNumber + 1 is fetched.
        rvCreatedPhoto!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager.childCount
                totalItemCount = layoutMager.itemCount - 10
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()

                if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    if (Utility.isNetworkAvailable(context)) {
                        // Clearing loading first stops further scroll events from firing duplicate
                        // requests while this one is in flight. Offline it is also cleared, so
                        // scrolling stays inert until a refresh.
                        loading = false
                        progress_bar.visibility = View.GONE
                        pageNumber += 1
                        userAllPhotos(userID)
                    } else {

                        loading = false
                        progress_bar.visibility = View.GONE
                    }
                }
            }
        })

    }

    /**
     * Inflates the privacy popup layout and keeps references to its two buttons, icons and labels,
     * so that onreportsClick can recolor and rebind them.
     */
    private fun setPopUpWindow() {
        val layoutInflater = applicationContext
            .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = layoutInflater.inflate(R.layout.popup, null)
        btn1 = view.findViewById(R.id.btn1)
        btn2 = view.findViewById(R.id.btn2)
        privateimg = view.findViewById(R.id.privateimg)
        publicimg = view.findViewById(R.id.publicimg)
        txt_public = view.findViewById(R.id.txt_public)
        txt_private = view.findViewById(R.id.txt_private)

        // The popup is 500 pixels wide with wrapped height. It is created focusable, so touches
        // outside it and the back key dismiss it.
        mypopupWindow = PopupWindow(
            view,
            500,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    /**
     * Looks up the list, spinner, empty-state text and back button, and creates SomeApiCalls with
     * this activity as both context and listener, so like results come back to getLike.
     */
    private fun init() {
        swipe_user_post = findViewById(R.id.swipe_user_post)

        progress_bar = findViewById(R.id.progress_bar)
        tvNoPostYet = findViewById(R.id.tvNoPostYet)
        rvCreatedPhoto = findViewById(R.id.rvCreatedPhoto)
        releBack = findViewById(R.id.releBack)
        someApiCalls = SomeApiCalls(this, this)

        // The back button runs the full onBackPressed logic, including the transition and the
        // profile reload flag, and then finishes the screen explicitly.
        releBack!!.setOnClickListener {
            onBackPressed()
            finish()
        }
    }

    /**
     * Creates a new UserPostAdapater over userPhotoList and maps each row action to its handler.
     * It then attaches the adapter with a fresh LinearLayoutManager and scrolls to scrollPostion.
     * Any exception is only printed, leaving the previous adapter, if any, in place.
     */
    private fun setAdapater() {
        try {
            userPostAdapater = UserPostAdapater(userPhotoList,profileUrl, this@UserPostActivity,
                object : UserPostAdapater.CustomItemClickListener {

                override fun onMainItemClick(v: View, position: Int) {

                }

                override fun onLikeClick(v: View, position: Int) {
                    // Like, comment, report and profile actions all require "isLogin" to be true
                    // in prefs; otherwise the user is sent to LoginActivity and nothing else
                    // happens.
                    if (!myPrefs!!.getBoolean(
                            this@UserPostActivity,
                            "isLogin",
                            false
                        )) {
                        showLoginActivity()
                    }else{
                        postionIs = position
                        // The new count arrives later in getLike, which toggles islike on the row
                        // stored in postionIs.
                        someApiCalls.likePhoto(userPhotoList[position].getPhotoid())
                    }
                }

                override fun onCommentClick(v: View, position: Int) {
                    // comment_view and comment_show are only recorded here; the visible effect is
                    // the NotificationLikePhoto screen started below.
                    comment_view = v
                    comment_show = false
                    if (!myPrefs!!.getBoolean(
                            this@UserPostActivity,
                            "isLogin",
                            false
                        )
                    ) {
                        showLoginActivity()
                    } else {
                        // Stored so that the returned comment count can be written back to this
                        // row by onActivityResult or onCommentDialogClick.
                        commentedPostion = position
                        // Passes the row's ids, like state, image, names and post link to
                        // NotificationLikePhoto. Several "login" keys are filled from the post's
                        // own user fields.
                        val i = Intent(context, NotificationLikePhoto::class.java)
                        val b = Bundle()
                        b.putInt("photouserid", userPhotoList.get(position).getId())
                        b.putInt("photoid", userPhotoList.get(position).getPhotoid())
                        b.putInt("photolike", userPhotoList.get(position).getTotallike())
                        b.putString(
                            "userprofile",
                            userPhotoList.get(position).getUser_profile_image()
                        )
                        b.putString("photousername", userPhotoList.get(position).getUsername())
                        b.putString("photoimage", userPhotoList.get(position).getPhotoimage())
                        b.putInt("photoislike", userPhotoList.get(position).getIslike())
                        b.putString("loginusername", userPhotoList.get(position).getUsername())
                        b.putString("loginfname", userPhotoList.get(position).getUsername())
                        b.putString("loginusernames", userPhotoList.get(position).getUser_name())
                        b.putString("postlink", userPhotoList.get(position).postlink)
                        b.putString(
                            "loginuserprofile",
                            userPhotoList.get(position).getUser_profile_image()
                        )
                        i.putExtra("isComment", true)
                        i.putExtras(b)
                        context.startActivity(i)
                    }
                }

                // Opens the privacy popup under the tapped view, 153 pixels to the left. The
                // public and private labels are colored to show the row's current state.
                override fun onreportsClick(v: View, position: Int) {
                    report_position = position
                    if (!myPrefs!!.getBoolean(this@UserPostActivity, "isLogin", false)) {
                        showLoginActivity()
                    } else {
                        mypopupWindow!!.showAsDropDown(v, -153, 0)
                        if (first_load) {
                            first_load = false
                            public_private = userPhotoList[position].getIsprivate()
                        }
                        // Listeners are reassigned on every open, so each button always acts on
                        // the row tapped last. The row's isprivate flag is changed locally before
                        // the server answers, and 0 means public.
                        btn1.setOnClickListener {
                            photoId = userPhotoList[report_position].getPhotoid()
                            public_private_call(photoId, 0)
                            userPhotoList[position].setIsprivate(0)
                            mypopupWindow!!.dismiss()
                        }
                        // Marks the row private (isprivate 1) locally and sends the same value to
                        // the server; the server's answer only produces a toast in successTask.
                        btn2.setOnClickListener {
                            photoId = userPhotoList[report_position].getPhotoid()
                            userPhotoList[position].setIsprivate(1)
                            public_private_call(photoId, 1)
                            mypopupWindow!!.dismiss()

                        }

                        // The label for the current state gets colorPrimary and the other gets
                        // black. For example, isprivate 1 highlights "private".
                        if (userPhotoList[position].getIsprivate() == 1) {
                            txt_private.setTextColor(getResources().getColor(R.color.colorPrimary))
                            txt_public.setTextColor(getResources().getColor(R.color.black))

                        } else {
                            txt_private.setTextColor(getResources().getColor(R.color.black))
                            txt_public.setTextColor(getResources().getColor(R.color.colorPrimary))
                        }
                    }
                }

                // Opens the report/block menu for another user's post; showPopup reads the row
                // from report_position.
                override fun onuserreportsClick(v: View, position: Int) {
                    report_position = position
                    if (!myPrefs!!.getBoolean(this@UserPostActivity, "isLogin", false)) {
                        showLoginActivity()
                    } else {
                        showPopup(v)

                    }
                }

                // Download flow. On API 33 and later it needs READ_MEDIA_IMAGES, and below that it
                // needs the external storage permissions. When the permission is missing, nothing
                // is downloaded on this tap, and the user has to tap again after granting it.
                override fun onDowloadClick(v: View, position: Int) {
                    download_position = position
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED
                        ) {

                            // If the permission was refused before, the user is sent to this app's
                            // system settings page instead of being asked again.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts("package", this@UserPostActivity.packageName, null)
                                intent.data = uri
                                this@UserPostActivity.startActivity(intent)
                                Toast.makeText(this@UserPostActivity, "Permission denied", Toast.LENGTH_LONG).show()
                            } else {
                                ActivityCompat.requestPermissions(this@UserPostActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                            }

                        } else {
                            // Only the download flag is set, so Myasc shows the "Download Image"
                            // dialog and doInBackground calls saveImage rather than the share
                            // path.
                            isdownload = true
                            isShare = false
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }

                    } else {
                        if (!com.lanlenor.retrofitlibs.security.Permissions.checkPermissionForExternalStorage(this@UserPostActivity)) {
                            requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_PERMISSION_REQUEST_CODE)


                        } else {
                            isdownload = true
                            isShare = false
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }
                    }

                }

                // Same permission gate as download, but isShare makes Myasc save the file and then
                // open a general share chooser through share_data.
                override fun onShareClick(v: View, position: Int) {
                    download_position = position
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts("package", this@UserPostActivity.packageName, null)
                                intent.data = uri
                                this@UserPostActivity.startActivity(intent)
                                Toast.makeText(this@UserPostActivity, "Permission denied", Toast.LENGTH_LONG).show()
                            } else {
                                ActivityCompat.requestPermissions(this@UserPostActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                            }

                        } else {
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            isdownload = false
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }

                    } else {
                        val permissions = Permissions()
                        if (!com.lanlenor.retrofitlibs.security.Permissions.checkPermissionForExternalStorage(this@UserPostActivity)) {
                            requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_PERMISSION_REQUEST_CODE)
                        } else {
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            isdownload = false
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }
                    }
                }

                // The flags are set before the permission check, so they stay set even when this
                // tap only requests permission. share_data restricts the intent to the package
                // named there.
                override fun onWhatsAppShareClick(v: View, position: Int) {
                    isWhatsShare = true
                    isShare = false
                    isfbShare = false
                    isInstaShare = false
                    isdownload = false
                    val permissions =Permissions()

                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED
                        ) {

                            if (ActivityCompat.shouldShowRequestPermissionRationale(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts("package", this@UserPostActivity.packageName, null)
                                intent.data = uri
                                this@UserPostActivity.startActivity(intent)
                                Toast.makeText(this@UserPostActivity, "Permission denied", Toast.LENGTH_LONG).show()
                            } else {
                                ActivityCompat.requestPermissions(this@UserPostActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                            }

                        } else {
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }

                    } else {
                        if (!com.lanlenor.retrofitlibs.security.Permissions.checkPermissionForExternalStorage(
                                context as Activity
                            )
                        ) {
                            // On versions below M, requestPermissions is skipped entirely; the tap
                            // then does nothing when the storage check fails.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                    arrayOf(
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                                    ), STORAGE_PERMISSION_REQUEST_CODE
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }
                    }
                }

                // Facebook share: share_data looks for an installed app whose package starts with
                // "com.facebook.katana" and otherwise opens the web sharer.
                override fun onfbAppShareClick(v: View, position: Int) {
                    isfbShare = true
                    isShare = false
                    isWhatsShare = false
                    isInstaShare = false
                    isdownload = false
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts("package", this@UserPostActivity.packageName, null)
                                intent.data = uri
                                this@UserPostActivity.startActivity(intent)
                                Toast.makeText(this@UserPostActivity, "Permission denied", Toast.LENGTH_LONG).show()
                            } else {
                                ActivityCompat.requestPermissions(this@UserPostActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                            }

                        } else {
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }

                    } else {
                        if (!com.lanlenor.retrofitlibs.security.Permissions.checkPermissionForExternalStorage(
                                this@UserPostActivity
                            )
                        ) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                    arrayOf(
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                                    ), STORAGE_PERMISSION_REQUEST_CODE
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }
                    }
                }

                // The share intent is limited to the Instagram package; the permission handling
                // matches the other share actions.
                override fun onInstaAppShareClick(v: View, position: Int) {
                    isShare = false
                    isWhatsShare = false
                    isfbShare = false
                    isInstaShare = true
                    isdownload = false
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this@UserPostActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts("package", this@UserPostActivity.packageName, null)
                                intent.data = uri
                                this@UserPostActivity.startActivity(intent)
                                Toast.makeText(this@UserPostActivity, "Permission denied", Toast.LENGTH_LONG).show()
                            } else {
                                ActivityCompat.requestPermissions(this@UserPostActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                            }

                        } else {
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }

                    } else {
                        if (!com.lanlenor.retrofitlibs.security.Permissions.checkPermissionForExternalStorage(
                                context as Activity
                            )
                        ) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                    arrayOf(
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                                    ), STORAGE_PERMISSION_REQUEST_CODE
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList[position].getPhotoimage())
                        }
                    }
                }

                // delete_positions is remembered for successTask, which removes that row only
                // after the server confirms the delete. A position of -1 from the adapter is
                // ignored.
                override fun onImageDelete(v: View, position: Int, photo_id: Int) {
                    delete_positions = position
                    if (position != -1)
                        showDeleteDialog(position, photo_id)
                }

                // For a logged-in user, tapping the profile simply goes back to the previous
                // screen.
                override fun onProfileClick(v: View, position: Int) {
                    if (!myPrefs!!.getBoolean(this@UserPostActivity, "isLogin", false)) {
                        showLoginActivity()
                    } else {
                        onBackPressed()
                    }
                }

                override fun onFlagClick(v: View, position: Int) {

                }

                override fun onDoubleClick(v: View, position: Int) {

                }
            })

            try {
                // A fresh layout manager is created on every setAdapater call, because the scroll
                // listener reads layoutMager for its counts.
                layoutMager = LinearLayoutManager(this)
                rvCreatedPhoto!!.layoutManager = layoutMager
                rvCreatedPhoto!!.setHasFixedSize(true)
                rvCreatedPhoto!!.adapter = userPostAdapater
                // Restores the position the launching screen was showing, so the list opens on the
                // same post.
                rvCreatedPhoto!!.scrollToPosition(scrollPostion)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Copies a logged-in user's fields into MySharedPrefs and marks the session as logged in; the
     * FB_RESPONSE branch calls it after a Facebook registration succeeds.
     */
    private fun saveDataToPreference(list: UserModule) {
        myPrefs!!.setBoolean(context, "isLogin", true)
        myPrefs!!.setBoolean(context, "is_first_login", true)
        myPrefs!!.setString(context, "email", list.getEmail())
        myPrefs!!.setInt(context, "ID", list.getId())
        myPrefs!!.setString(context, "user_id",   list.getUser_id().toString())
        myPrefs!!.setString(context, "coverpage", list.getCoverpage())
        myPrefs!!.setString(context, "name", list.getName())
        myPrefs!!.setString(context, "image", list.getImage())
        myPrefs!!.setString(context, "token", list.getToken())
        myPrefs!!.setString(context, "gender", list.getGender())
        myPrefs!!.setString(context, "fName", list.getFname())
        myPrefs!!.setString(context, "lName", list.getLname())
        myPrefs!!.setString(context, "user_name", list.getUsername())

    }
    /**
     * Popup menu for a foreign post: R.id.img_report reports the photo, and R.id.img_block hides
     * it locally. Both resolve the photo from report_position at the moment the item is chosen.
     */
    private fun showPopup(v: View) {
        val popup = PopupMenu(context, v)
        popup.setOnMenuItemClickListener { item ->
            if (item?.itemId == R.id.img_report) {
                photoId = userPhotoList[report_position].getPhotoid()
                reportDialog(photoId, resources.getString(R.string.report_message), true)
                true
            } else if (item?.itemId == R.id.img_block) {
                photoId = userPhotoList[report_position].getPhotoid()
                reportDialog(photoId, resources.getString(R.string.block_message), false)
                true
            } else {
                false
            }
        }
        popup.inflate(R.menu.popup)
        popup.show()
    }

    /**
     * Confirmation dialog shared by report and block. With isReport true it only calls the report
     * API; otherwise it adds the photo id to the stored block list and removes the row from the
     * screen.
     */
    private fun reportDialog(photoId: Int, msg: String, isReport: Boolean) {
        val alertDialog = AlertDialog.Builder(this, R.style.MyDialog)
        val inflater = layoutInflater
        // The block list is loaded when the dialog is built, so the "yes" handler adds to this
        // snapshot before writing it back.
        var block_list = SharePreference.getBlockList(this)
        val dialogView = inflater.inflate(R.layout.report_daloge, null)
        val txt_message = dialogView.findViewById<TextView>(R.id.txt_message)
        val txt_no = dialogView.findViewById<Button>(R.id.btn_delete_no)
        val txt_yes = dialogView.findViewById<Button>(R.id.btn_delete_yes)
        val dialog_close = dialogView.findViewById<ImageView>(R.id.dialog_close)
        txt_message.text = msg
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.create()
        txt_no.setOnClickListener {
            dialog.cancel()
        }

        txt_yes.setOnClickListener {
            if (isReport) {
                someApiCalls.reportPhoto(photoId)
            } else {
                // contains prevents duplicate ids. For example, blocking photo 17 twice leaves one
                // 17 in the stored list.
                if (!contains(block_list, photoId)) {
                    block_list.add(photoId)
                    SharePreference.setBlockList(this, block_list)
                }
                // Removing by report_position assumes the list has not changed since the menu
                // opened. The row disappears locally even though the server is not told.
                userPhotoList.removeAt(report_position)
                userPostAdapater.notifyItemRemoved(report_position)
                userPostAdapater.notifyDataSetChanged()
            }
            dialog.cancel()
        }
        dialog_close.setOnClickListener {
            dialog.cancel()
        }

        val window = dialog.window
        // requestFeature has to come before show(), because Android rejects feature requests once
        // the dialog content is installed.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dim flag is cleared and then added again, so the net effect is a dimmed background.
        // The transparent drawable lets the custom layout's own shape show.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    /**
     * Sends the new privacy value for one photo with the stored bearer token. Nothing is sent when
     * offline. The reply comes back to successTask under MyConstants.PUBLICPRIVATE.
     */
    private fun public_private_call(photoId: Int, isprivate: Int) {
        if (Utility.isNetworkAvailable(this)) {
            try {
                // An empty stored token still yields the header "Bearer " with nothing after it.
                val token = "Bearer " + myPrefs!!.getString(this, "token", "")
                val retroClient = RetrofitClient.getInstance()
                val service = retroClient?.api(Constants.base_url,false)?.create(ApiClient ::class.java)
                val call = service!!.privatePhoto(
                    token,
                    "application/x.ls.v3+json",
                    photoId.toString(),
                    isprivate.toString()
                )
                // RetrofitClient is a shared instance: the call is set first and then queued, and
                // the queued request reports to this activity with the given response code.
                retroClient!!.setCall(call)
                retroClient.callEnque(
                    this,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.PUBLICPRIVATE,
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Confirmation before deleting the user's own photo. "Yes" sends the delete request and closes
     * the dialog; the row is removed later, only on a successful reply.
     */
    fun showDeleteDialog(position: Int, photo_id: Int) {
        val alertDialog = AlertDialog.Builder(this, R.style.MyDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.cuatom_message_dialoge, null)
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.create()
        val txt_no = dialogView.findViewById<Button>(R.id.btn_delete_no)
        val txt_yes = dialogView.findViewById<Button>(R.id.btn_delete_yes)

        txt_no.setOnClickListener {
            dialog.cancel()
        }

        txt_yes.setOnClickListener {
            deleteCreatedPhoto(photo_id)
            dialog.cancel()
        }

        val window = dialog.window
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Queues the delete API call for photo_id with the stored token; the reply comes back to
     * successTask under DELETE_PHOTO. Nothing happens when offline.
     */
    fun deleteCreatedPhoto(photo_id: Int) {
        if (Utility.isNetworkAvailable(context)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(context, "token", "")
                val retroClient = RetrofitClient.getInstance()
                val service = retroClient?.api(Constants.base_url,false)?.create(ApiClient ::class.java)
                val call = service!!.deletePhotoApi(
                    token,
                    "application/x.ls.v1+json",
                    photo_id
                )
                retroClient!!.setCall(call)
                retroClient.callEnque(
                    context,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.DELETE_PHOTO,
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens Comment_Activity for a row and records commentedPostion, so that the returned count
     * updates the right item.
     */
    private fun showBottomSheetDialogFragment(position: Int) {
        commentedPostion = position
        val i = Intent(this, Comment_Activity::class.java)
        i.putExtra("profile_image", userPhotoList[position].getPhotoimage())
        i.putExtra("photoid", userPhotoList[position].getPhotoid())
        i.putExtra("totalcomment", userPhotoList[position].totalcomment)
        i.putExtra("user_name", userPhotoList[position].getUsername())
        i.putExtra("photo_image", userPhotoList[position].getPhotoimage())
        i.putExtra("isComment", true)

        startActivity(i)
    }

    /**
     * Linear scan comparing by value. Null entries never match, and an empty list returns false.
     */
    fun contains(list: ArrayList<Int?>, name: Int): Boolean {
        for (data in list) {
            if (data == name) {
                return true
            }
        }
        return false
    }

    /**
     * Background download used by both the save and share actions. The image URL is args[0], and
     * the action flags fixed before execute() decide what happens to the decoded bitmap.
     */
    inner class Myasc : AsyncTask<String, Void, Void>() {

        /**
         * Runs on the UI thread before the download. Downloads get a titled dialog. For shares the
         * else-if also holds, since each handler sets only one of the four share flags, so a plain
         * "Loading..." dialog appears.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            if (isdownload) {
                mProgressDialog = ProgressDialog(this@UserPostActivity)
                mProgressDialog.setTitle("Download Image ")
                mProgressDialog.setMessage("Loading...")
                mProgressDialog.isIndeterminate = false
                mProgressDialog.show()
            } else if (!isShare || !isWhatsShare || !isfbShare || !isInstaShare) {
                mProgressDialog = ProgressDialog(context)
                mProgressDialog.setMessage("Loading...")
                mProgressDialog.isIndeterminate = false
                mProgressDialog.show()
            }
        }

        /**
         * Decodes the image straight from the URL stream. Any failure, whether a network error or
         * a bitmap that cannot be decoded, is caught and printed, and onPostExecute still runs.
         */
        override fun doInBackground(vararg args: String): Void? {
            val img_value = args[0]
            try {
                val url = URL(img_value)
                val mIcon11 = BitmapFactory.decodeStream(url.openStream())
                // Share actions save the file and then launch an intent; a plain download only
                // saves it and shows a toast.
                if (isShare || isWhatsShare || isfbShare || isInstaShare) {
                    saveImageAndShare(mIcon11)
                } else {
                    saveImage(mIcon11)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Dismisses the dialog created in onPreExecute, which has always assigned mProgressDialog
         * before this runs.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            mProgressDialog.dismiss()
        }
    }

    /**
     * Writes the bitmap into Documents/<app_name>/<app_name> on external storage, creating both
     * levels when needed, and then hands the file to share_data. It runs on the Myasc worker
     * thread.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            val myDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    .toString() + File.separator + getResources().getString(R.string.app_name)
            )
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val root1 = Environment.getExternalStorageDirectory().toString()
            val myDir1 = File(myDir.absoluteFile, getResources().getString(R.string.app_name))
            if (!myDir1.exists()) {
                myDir1.mkdirs()
            }
            // The file is named after the last URL path segment of the row's image. For example,
            // ".../uploads/abc.jpg" becomes "abc.jpg", so the same post always maps to the same
            // file.
            val imgPath = userPhotoList[download_position].photoimage!!
            val fname = imgPath.substring(imgPath.lastIndexOf('/') + 1)

            file = File(myDir1, fname)
            // An existing file is reused without rewriting, so sharing the same post twice skips
            // the download-to-disk step.
            if (file.exists()) {
                share_data()
            } else {
                // The media scanner is started on the file path before the JPEG is written; the
                // bitmap is then stored at quality 100.
                SingleMediaScanner(this, file)
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                share_data()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the row's image as a JPEG in the same Documents/<app_name>/<app_name> folder used for
     * sharing. It then posts a success toast to the main thread, because this runs inside
     * doInBackground.
     */
    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            val myDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    .toString() + File.separator + getResources().getString(R.string.app_name)
            )
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val root1 = Environment.getExternalStorageDirectory().toString()
            val myDir1 = File(myDir.absoluteFile, getResources().getString(R.string.app_name))
            if (!myDir1.exists()) {
                myDir1.mkdirs()
            }
            val n = 1000
            val generator = Random()
            val n1 = generator.nextInt(n)
            var imgPath = userPhotoList[download_position].photoimage!!
            val fname = imgPath.substring(imgPath.lastIndexOf('/') + 1)

            val file = File(myDir1, fname)
            // When the file already exists nothing is written, but the success toast is still
            // shown.
            if (!file.exists()) {
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
                contentUri = Uri.parse(file.path)
                SingleMediaScanner(this, file)
            }
            // Toasts need a looper thread, so the message is posted to the main looper instead of
            // being shown from the worker.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                try {
                    Toast.makeText(
                        context,
                        "Image downloaded successfully",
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
     * Builds an ACTION_SEND intent carrying the saved file as a content URI and the post link as
     * text. It then routes the intent by the share flag: a named package, a Facebook lookup, or a
     * general chooser.
     */
    private fun share_data() {
        var sendIntent = Intent()
        // FileProvider turns the file set by saveImageAndShare into a content URI; file must
        // therefore be assigned before this runs.
        val bmpUri = FileProvider.getUriForFile(
            context,
            getString(R.string.file_provider_authority),
            file
        )
        file.setReadable(true, false)
        sendIntent.setAction(Intent.ACTION_SEND)
        // The read-grant flag lets the receiving app open the content URI without storage
        // permission of its own.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, userPhotoList[download_position].postlink)
        sendIntent.type = "image/*"
        sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        if (isWhatsShare) {
            sendIntent.setPackage("com.whatsapp")
            context.startActivity(Intent.createChooser(sendIntent, ""))
        } else if (isInstaShare) {
            sendIntent.setPackage("com.instagram.android")
            context.startActivity(Intent.createChooser(sendIntent, ""))
        } else if (isfbShare) {
            var facebookAppFound = false
            // Only activities that can handle this exact send intent are checked. Any whose
            // package starts with "com.facebook.katana" becomes the target, and the last match
            // wins.
            val matches = packageManager.queryIntentActivities(sendIntent, 0)
            for (info in matches) {
                if (info.activityInfo.packageName.lowercase()
                        .startsWith("com.facebook.katana")
                ) {
                    sendIntent.setPackage(info.activityInfo.packageName)
                    facebookAppFound = true
                }
            }
            // Without the Facebook app, fall back to the web sharer
            if (!facebookAppFound) {
                val sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=$bmpUri"
                sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl))
            }
            context.startActivity(sendIntent)
        } else {
            context.startActivity(Intent.createChooser(sendIntent, ""))
        }
    }

    /**
     * Receives the updated comment count from a screen started for a result. Any non-empty extras
     * bundle is treated as carrying "totalComment", which defaults to 0 when absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val b = data?.extras
        if (data != null && b != null) {
            if (!b.isEmpty) {
                val newComment = data.getIntExtra("totalComment", 0)
                // commentedPostion must still point at the row that was opened; otherwise the
                // count lands on another post.
                val photoData = userPhotoList[commentedPostion]
                photoData.totalcomment = newComment
                userPhotoList[commentedPostion] = photoData
                userPostAdapater.notifyItemChanged(commentedPostion)
            }
        }
    }

    /**
     * Like result from SomeApiCalls. It flips islike on the row in postionIs and stores the
     * server's total. For example, a liked row (islike 1) becomes 0 with the new count.
     */
    override fun getLike(totalLike: Int) {
        if (userPhotoList[postionIs].islike == 1) {
            var model = UserCreatedPhotoModel()
            // The row object taken from the list is changed in place; the set() call stores the
            // same object back.
            model = userPhotoList[postionIs]
            model.islike = 0
            model.totallike = totalLike
            userPhotoList.set(postionIs, model)
        } else {
            var model = UserCreatedPhotoModel()
            model = userPhotoList[postionIs]
            model.islike = 1
            model.totallike = totalLike
            userPhotoList.set(postionIs, model)
        }
        // The whole list is redrawn, so the changed like count is visible.
        rvCreatedPhoto!!.adapter?.notifyDataSetChanged()
        userPostAdapater.notifyDataSetChanged()
        userPostAdapater.notifyItemChanged(postionIs)

    }

    /**
     * Comment count pushed back by the comment dialog; -1 means there is nothing to apply, and any
     * other value becomes the row's totalcomment.
     */
    override fun onCommentDialogClick(totalComment: Int) {
        if (totalComment != -1) {
            val model = userPhotoList[commentedPostion]
            model.totalcomment = totalComment
            userPhotoList.set(commentedPostion, model)
            rvCreatedPhoto!!.adapter?.notifyDataSetChanged()
            userPostAdapater.notifyItemChanged(commentedPostion)
            userPostAdapater.notifyDataSetChanged()
        }
    }

    /**
     * These SomeApiListener callbacks have no work on this screen.
     */
    override fun setCreatedPhoto() {

    }

    override fun setAllCategoryBackground() {

    }

    override fun setAllLikedPhtos() {

    }

    override fun deletePhoto() {

    }

    /**
     * Google API connection failures are ignored here.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    // Computes the Facebook key hash of each app signature; the result is not kept
    fun getFbKeyHash(packageName: String) {
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val something = String(Base64.encode(md.digest(), 0))
            }
        } catch (e1: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }
    }

    /**
     * Fetches the Facebook profile for a new login token and registers the user with the app
     * server when an email is present. Without an email it opens RegisterActivity with the
     * Facebook id instead.
     */
    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token) { jObj, response ->
            var facebookID = ""
            var email = ""
            var first_name = ""
            var last_name = ""
            var birthday: String? = null
            var gender: String? = null
            try {
                // Fields are read in order inside one try. If "email" is missing, the
                // JSONException leaves email, first_name and last_name empty, which sends the flow
                // to RegisterActivity.
                facebookID = jObj!!.getString("id").toString()
                email = jObj.getString("email").toString()
                first_name = jObj.getString("first_name").toString()
                last_name = jObj.getString("last_name").toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The network check is needed here because the callback runs after the asynchronous
            // Graph request and the connection may have dropped.
            if (response.toString().length > 0) {
                if (Utility.isNetworkAvailable(this)) {
                    if (email.length != 0) {
                        try {
                            // The registration uses the value stored under "get_token" together
                            // with the platform string "android"; the reply is handled in
                            // successTask under FB_RESPONSE.
                            val token = myPrefs!!.getString(applicationContext, "get_token", "")
                            val retroClient = RetrofitClient.getInstance()
                            val service = retroClient?.api(Constants.base_url,false)?.create(ApiClient ::class.java)
                            val call = service!!.fbRegister(
                                "android",
                                token!!,
                                email,
                                first_name,
                                facebookID
                            )
                            retroClient!!.setCall(call)
                            retroClient.callEnque(
                                applicationContext,
                                "",
                                false,
                                "",
                                false,
                                MyConstants.FB_RESPONSE,
                                this
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val regIntent = Intent(this, RegisterActivity::class.java)
                        regIntent.putExtra("facebookID", facebookID.toString())
                        startActivity(regIntent)
                    }
                }
            }
        }
        val parameters = Bundle()
        // Asks the Graph API for these profile fields; only id, email, first_name and last_name
        // are read above.
        parameters.putString(
            "fields",
            "id, first_name, last_name, email,gender, birthday, location"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Requests page pageNumber of the given user's photos, recordsperpage at a time. The reply
     * goes to successTask or failureTask under USERCREATEDPHOTOS. Nothing is sent when offline, so
     * loading stays false until the next refresh.
     */
    private fun userAllPhotos(usetID: Int) {
        if (Utility.isNetworkAvailable(context)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(context, "token", "")
                val retroClient = RetrofitClient.getInstance()
                val service = retroClient?.api(Constants.base_url,false)?.create(ApiClient ::class.java)
                val call = service!!.userPhotoCreateApi(
                    token,
                    "application/x.ls.v2+json",
                    usetID.toString(),
                    recordsperpage,
                    pageNumber
                )
                retroClient!!.setCall(call)
                retroClient.callEnque(
                    context,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.USERCREATEDPHOTOS,
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Single entry for every queued Retrofit result. It dispatches on the response code given to
     * callEnque, and malformed JSON in any branch is caught and printed.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (response_code == MyConstants.UPDATE_RESPONSE) {
            try {
                val jObj = JSONObject(result!!)
                if (jObj.getBoolean("success")) {
                    val data = jObj.getJSONObject("data")
                    val user = data.getJSONObject("user")
                    val modal = jsonParserUniversal.parseJson(
                        user,
                        UserModule()
                    ) as UserModule
                    // Stores the updated user id and login state and blanks the saved "pass"
                    // value.
                    myPrefs!!.setInt(context, "ID", modal.id)
                    myPrefs!!.setBoolean(context, "isLogin", true)
                    myPrefs!!.setString(context, "user_id", modal.getUser_id().toString())
                    myPrefs!!.setString(context, "pass", "")
                    Toast.makeText(this, jObj.getString("message"), Toast.LENGTH_SHORT).show()
                } else {
                    // The failure message is posted to the main looper so the toast appears
                    // whichever thread delivered the result.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        try {
                            Toast.makeText(
                                context,
                                jObj.getString("message"),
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

        } else if (response_code == MyConstants.PUBLICPRIVATE) {
            try {
                // A null result becomes an empty string, which JSONObject rejects with a
                // JSONException that the catch below absorbs.
                val jObj = JSONObject(result ?: "")
                if (jObj.getBoolean("success")) {
                    Toast.makeText(
                        context,
                        jObj.getString("message"),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else if (response_code == MyConstants.DELETE_PHOTO) {
            try {
                val jObj = JSONObject(result!!)
                if (jObj.getBoolean("success")) {
                    try {
                        Toast.makeText(
                            context,
                            jObj.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The row is removed only on confirmed success, using the position saved
                        // when delete was tapped. Notifying the range afterward updates the
                        // positions that shifted up.
                        userPhotoList.removeAt(delete_positions)
                        userPostAdapater.notifyItemRemoved(delete_positions)
                        userPostAdapater.notifyItemRangeChanged(delete_positions, userPhotoList.size)
                        // Lets SomeApiCalls forward the delete to its own listener so other
                        // screens can react.
                        someApiCalls.callListenerDeleteCall()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                } else {
                    // When the server answers with errorcode "99", the user is sent to
                    // LoginActivity and every activity in this task is finished.
                    if (jObj.getString("errorcode") == "99") {
                        val i = Intent(context, LoginActivity::class.java)
                        context.startActivity(i)
                        ActivityCompat.finishAffinity(context as Activity)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else if (response_code == MyConstants.USERCREATEDPHOTOS) {
            try {
                // Page 1 replaces the whole list, which makes a refresh and a first load start
                // from an empty list before the new rows are added.
                if (pageNumber==1){
                    userPhotoList.clear()
                    userPostAdapater.notifyDataSetChanged()
                }
                val jObj = JSONObject(result!!)
                if (jObj.getBoolean("success")) {
                    val dataObj = jObj.getJSONObject("data")
                    val photoObj = dataObj.getJSONObject("userdata")
                    val photoArray = photoObj.getJSONArray("data")
                    val totalPhoto = photoObj.getInt("total")
                    // next_page_url is read, but paging is decided by comparing the list size with
                    // "total" below.
                    val loadMore = photoObj.getString("next_page_url")

                    // Checked before this page's rows are added, so an empty list shows the
                    // empty-state text until the loop below hides it again.
                    if (userPhotoList.size > 0) {
                        tvNoPostYet!!.visibility = View.GONE
                    } else {
                        tvNoPostYet!!.visibility = View.VISIBLE
                    }

                    // Each element of the page array is parsed into a UserCreatedPhotoModel and
                    // appended, keeping the server's order after the existing rows.
                    if (photoArray.length() > 0) {
                        tvNoPostYet!!.visibility = View.GONE
                        for (i in 0 until photoArray.length()) {
                            val photoDetailObj = photoArray.getJSONObject(i)
                            val modal = jsonParserUniversal.parseJson(
                                photoDetailObj, UserCreatedPhotoModel()
                            ) as UserCreatedPhotoModel
                            userPhotoList.add(modal)
                        }
                    } else {
                        if (userPhotoList.isEmpty()) tvNoPostYet!!.visibility = View.VISIBLE
                    }

                    // Paging stops once the list holds every photo the server counts. With a total
                    // of 45 and 20 per page, page 3 brings the list to 45 and loading stays false;
                    // an empty page also stops it, and otherwise the scroll listener is re-armed.
                    if (userPhotoList.size >= totalPhoto || photoArray.length() == 0) {
                        loading = false
                        progress_bar.visibility = View.GONE
                    } else {
                        loading = true
                        progress_bar.visibility = View.GONE

                    }

                    progress_bar.visibility = View.GONE
                    // Every successful page ends the pull-to-refresh spinner, whatever the page
                    // contained.
                    swipe_user_post.isRefreshing = false
                    try{
                        userPostAdapater.notifyItemRangeRemoved(0, userPhotoList.size)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                } else {
                    // Both error branches stop the spinner; only errors other than errorcode "99"
                    // show the server's message.
                    if (jObj.getString("errorcode") == "99") {
                        swipe_user_post.isRefreshing = false
                    } else {
                        swipe_user_post.isRefreshing = false
                        Toast.makeText(
                            context,
                            jObj.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Runs after both success and server-error replies, so the list always redraws
                // from userPhotoList.
                userPostAdapater.notifyDataSetChanged()
            } catch (e: JSONException) {
                e.printStackTrace()
                swipe_user_post.isRefreshing = false
            }

        } else if (response_code == MyConstants.FB_RESPONSE) {
            try {
                val jObj = JSONObject(result!!)
                if (jObj.getBoolean("success")) {
                    val data = jObj.getJSONObject("data")
                    val user = data.getJSONObject("user")
                    val modal = jsonParserUniversal.parseJson(
                        user,
                        UserModule()
                    ) as UserModule
                    // The token sits beside "user" in "data", so it is copied onto the model
                    // before saveDataToPreference stores it.
                    modal.token = data.getString("token")
                    // Only the "languageid" of each language entry is kept. The list is saved both
                    // in PrefHandler and in SharePreference.
                    val devist = ArrayList<UserModule.Language>()
                    val list_language = user.getJSONArray("language")
                    for (i in 0 until list_language.length()) {
                        val language_obj = list_language.getJSONObject(i)
                        val lang_id = language_obj.getString("languageid")
                        val lang_dev = UserModule.Language()
                        lang_dev.languageid = lang_id
                        devist.add(lang_dev)
                    }
                    PrefHandler(this).setLanguageList(devist)
                    SharePreference.setEventDetailModel(this, devist)
                    myPrefs!!.setString(
                        this,
                        "pass",
                        ""
                    )
                    saveDataToPreference(modal)
                    // Closes the login prompt if one was showing; with no prompt the safe call
                    // does nothing.
                    log_alert?.dismiss()
                } else {
                    Toast.makeText(this, jObj.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Opens LoginActivity without a transition; this screen stays underneath, so returning lands
     * back on the list.
     */
    private fun showLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Only failed photo-page requests are handled. The page counter is rolled back and loading
     * re-armed, so the next scroll retries the same page. For example, a failed page 3 sets
     * pageNumber to 2, and the next trigger asks for 3 again.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (response_code == MyConstants.USERCREATEDPHOTOS) {
            progress_bar.visibility = View.GONE
            swipe_user_post.isRefreshing = false
            // Page 1 is never rolled back and loading stays false, so after a failed first load
            // only a refresh tries again.
            if (pageNumber > 1) {
                pageNumber -= 1
                loading = true
            }
        }
    }

    /**
     * Besides the reverse transition, setting FRAGMENT_LOAD_PROFILE to 1 tells the profile screen
     * to reload. The popup is dismissed if open; otherwise the activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        MyConstants.FRAGMENT_LOAD_PROFILE = 1
        public_falge = true
        if (mypopupWindow!!.isShowing) {
            mypopupWindow!!.dismiss()
        } else {
            finish()
        }
    }

    /**
     * OTP completion only shows a fixed toast on this screen.
     */
    override fun onOtpCompleted(otp: String?) {
        Toast.makeText(this, "OnOtpCompletionListener called", Toast.LENGTH_SHORT).show()
    }

    /**
     * Half a second after every resume, the stored "newcomment" counter is reset to 0; the Handler
     * uses the main looper because onResume runs on it.
     */
    override fun onResume() {
        super.onResume()
        Handler().postDelayed({
            myPrefs!!.setInt(this, "newcomment", 0)
        }, 500)
    }
}
