/*
 * Shows a scrollable list of DuplicatePhotos handed over in the launching intent, then fetches
 * further pages from the server as the user scrolls or pulls to refresh. Server replies for
 * paging, Google sign-in, Facebook sign-in and photo deletion all arrive in successTask or
 * failureTask, which branch on the MyConstants response code given to callEnque. Row clicks from
 * DuplicatePostAdapter store the row index in a position field (postionIs, report_position,
 * download_position, commentedPostion, delete_positions), and the later callback reads that field
 * to find the row to update. Download and share set the isdownload/isShare/is*Share flags, then
 * run Myasc, which fetches the image off the main thread, writes it under the public Documents
 * folder and either confirms the download or hands the file to another app through FileProvider. A
 * successful social sign-in stores the returned user in MySharedPrefs under "isLogin", the key
 * every guarded click checks.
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
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.DuplicatePostAdapter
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
import com.lanlenor.quotemaker.model.DuplicatePhotos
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
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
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
import java.util.Locale
import java.util.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * The whole activity needs API 23 or higher, which makes the direct Activity.requestPermissions
 * calls in the storage branches legal without their own version checks.
 */
@RequiresApi(Build.VERSION_CODES.M)
class DuplicateQuoteActivity : AppCompatActivity(), SomeApiListener, Commentlistener, GoogleApiClient.OnConnectionFailedListener, OnOtpCompletionListener, RetrofitTaskListener {

    lateinit var btn1: RelativeLayout
    lateinit var btn2: RelativeLayout
    lateinit var view: View
    internal lateinit var emailDialog: String
    var myPrefs: MySharedPrefs? = null
    lateinit var someApiCalls: SomeApiCalls
    /**
     * Row index of the last like tap; getLike, the SomeApiListener callback, reads it to know
     * which item to toggle.
     */
    var postionIs = 0
    var only_one_time_popup = true
    /**
     * Row index of the last report/block tap; showPopup and reportDialog read it to pick the photo
     * and the row to remove.
     */
    var report_position = 0
    lateinit var dialog_email: BottomSheetDialog
    var password = ""
    var username: String? = ""
    private lateinit var context: Context
    private var callbackManager: CallbackManager? = null
    private var reg_alert: AlertDialog? = null
    private var log_alert: AlertDialog? = null
    var mypopupWindow: PopupWindow? = null
    private var popupMenu: PopupMenu? = null
    private var REQUEST_PERMISSION_SETTING = 0
    lateinit var file: File
    lateinit var contentUri: Uri
    var photoId = 0
    lateinit var apiClient: ApiClient
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Only one of these five flags is set true per download/share tap. Myasc and share_data read
     * them later to pick between saving only and the share targets.
     */
    private var isdownload = false
    private var isShare = false
    private var isWhatsShare = false
    private var isfbShare = false
    private var isInstaShare = false
    /**
     * Row index whose image Myasc works on; saveImage, saveImageAndShare and share_data all read
     * the file name and post link from this row.
     */
    var download_position = 0
    lateinit var comment_view: View
    private var comment_show = true


    private var public_private = 0


    private lateinit var duplicatePostAdapter: DuplicatePostAdapter
    private var rvCreatedPhoto: RecyclerView? = null
    private lateinit var layoutMager: LinearLayoutManager
    private lateinit var swipe_user_post: SwipeRefreshLayout
    var userID: Int = 0
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var scrollPostion = 0
    /**
     * Backing list shared with DuplicatePostAdapter; getIntetData replaces it with the intent's
     * list, and every change here must be followed by an adapter notify call.
     */
    var userPhotoList = ArrayList<DuplicatePhotos>()
    private var releBack: RelativeLayout? = null
    lateinit var progress_bar: ProgressBar
    private var public_falge = true
    var falge = false
    private var flage = true
    /**
     * Request code for the pre-API-33 storage permission request; the API 33 branch uses 999
     * instead.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    /**
     * Row whose comment count is updated when onActivityResult or onCommentDialogClick reports a
     * new total.
     */
    var commentedPostion = 0
    /**
     * Row removed once the server confirms a delete in the DELETE_PHOTO branch of successTask.
     */
    var delete_positions = 0
    var profileUrl = ""


    lateinit var txt_public: TextView
    lateinit var txt_private: TextView

    /**
     * Page size sent with every getDuplicateQuotes request.
     */
    var recordsperpage: Int = 20
    /**
     * Number of the next page to request, kept as a String because the API call takes it that way;
     * successTask raises it by one after each page that has a next_page_url.
     */
    var pageNumber: String = "1"
    /**
     * Gate for the scroll loader: true means another page may be requested. It is cleared while a
     * request is in flight and restored by successTask or failureTask.
     */
    var loading = true
    var first_load: Boolean = true

    var jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()

    lateinit var publicimg: ImageView
    lateinit var privateimg: ImageView

    private var prefHandler: PrefHandler? = null

    /**
     * Setup runs in a fixed order: context first, because MySharedPrefs and init use it; init
     * before getIntetData, because setAdapater needs rvCreatedPhoto; then the Facebook callbacks,
     * the popup and the list listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duplicate_quote)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        context = this
        myPrefs = MySharedPrefs(context)
        init()
        prefHandler = PrefHandler(context)
        getIntetData()
        callbackManager = CallbackManager.Factory.create()
        getFbKeyHash(packageName)
        setPopUpWindow()
        // A successful Facebook SDK login continues in graphRequest, which fetches the profile and
        // registers it with the server. Cancel and error are ignored.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                graphRequest(loginResult.accessToken)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })
        apiClient = ApiClient(NetworkConnectionInterceptor(context))

        // Load the next page when the list is scrolled near its end
        rvCreatedPhoto!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // With 40 items, itemCount - 10 gives 30; 5 visible children starting at position 25
            // give 25 + 5 >= 30, so the next page is requested while about ten rows remain below.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutMager.childCount
                totalItemCount = layoutMager.itemCount - 10
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()
                if (loading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    if (Utility.isNetworkAvailable(context as Activity)) {
                        // Cleared before the request so further scroll events cannot start a
                        // second request for the same page. successTask or failureTask sets it
                        // again.
                        loading = false
                        progress_bar.visibility = View.GONE
                        userAllPhotos()
                    } else {
                        progress_bar.visibility = View.GONE
                    }
                }
            }
        })

        swipe_user_post.setColorSchemeResources(R.color.colorPrimary)
        // A pull resets paging to page 1 and clears the list so the first page replaces the old
        // content. Without network, the spinner stops and scroll loading is disabled.
        swipe_user_post.setOnRefreshListener {
            swipe_user_post.isRefreshing = true
            if (Utility.isNetworkAvailable(context as Activity)) {
                pageNumber = "1"
                loading = true
                userPhotoList.clear()
                // The notify must follow the clear before the new page arrives, or the adapter
                // would still hold positions of the removed items.
                duplicatePostAdapter.notifyDataSetChanged()
                userAllPhotos()
            } else {
                swipe_user_post.isRefreshing = false
                loading = false
            }
        }
    }

    /**
     * Inflates the popup layout once and keeps its views in fields. The window is 500 pixels wide
     * and focusable, and onBackPressed checks it before finishing.
     */
    private fun setPopUpWindow() {
        val inflater = applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.popup, null)
        btn1 = view.findViewById(R.id.btn1)
        btn2 = view.findViewById(R.id.btn2)
        privateimg = view.findViewById(R.id.privateimg)
        publicimg = view.findViewById(R.id.publicimg)
        txt_public = view.findViewById(R.id.txt_public)
        txt_private = view.findViewById(R.id.txt_private)
        mypopupWindow = PopupWindow(view, 500, LinearLayout.LayoutParams.WRAP_CONTENT, true)
    }


    /**
     * Binds the list, refresh and back views. It must run after context is set because
     * SomeApiCalls is built from it.
     */
    private fun init() {
        swipe_user_post = findViewById(R.id.swipe_user_post)
        rvCreatedPhoto = findViewById(R.id.rvCreatedPhoto)
        releBack = findViewById(R.id.releBack)
        progress_bar = findViewById(R.id.progress_bar)
        someApiCalls = SomeApiCalls(context, context)
        releBack!!.setOnClickListener { onBackPressed() }
    }

    /**
     * Restores the list state from the launching screen: the photos already loaded, the row to
     * scroll to, the next page number and whether more pages exist.
     */
    private fun getIntetData() {
        val extras = intent.extras
        if (extras != null) {
            // The !! asserts mean that a caller passing extras must include "userprofile",
            // "userPhotoList" and "PageNumber", or a NullPointerException ends the activity.
            profileUrl = extras.getString("userprofile")!!
            userPhotoList = extras.getParcelableArrayList("userPhotoList")!!
            scrollPostion = extras.getInt("scrollPostion")
            userID = extras.getInt("UserID")
            pageNumber = extras.getString("PageNumber")!!
            // Taken from the caller, so a list that the previous screen had fully loaded does not
            // trigger more scroll requests here.
            loading = extras.getBoolean("LoadData")
            // The adapter is created even when the list passed in is empty, so a later refresh
            // can fill it.
            setAdapater()
        }
    }


    /**
     * Builds the adapter with a click listener for every row action and attaches it with a new
     * LinearLayoutManager. Any exception is printed and the list stays empty.
     */
    private fun setAdapater() {
        try {
            duplicatePostAdapter = DuplicatePostAdapter(userPhotoList, profileUrl, context, object : DuplicatePostAdapter.CustomItemClickListener {
                override fun onuserreportsClick(v: View, position: Int) {
                    report_position = position
                    // Guests go to LoginActivity. Logged-in users get the report/block menu
                    // anchored at the tapped view.
                    if (!(myPrefs!!.getBoolean(context, "isLogin", false))) {
                        showLoginActivity()
                    } else {
                        showPopup(v)
                    }
                }

                override fun onreportsClick(v: View, position: Int) {
                }

                // Share needs storage or media access first. Only when access is already granted
                // does it set isShare and start Myasc, so a request or settings visit needs a
                // second tap.
                override fun onShareClick(v: View, position: Int) {
                    download_position = position

                    Permissions()
                    // API 33 and higher use READ_MEDIA_IMAGES. Lower versions fall to the external
                    // storage check in the else branch.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(
                                        this@DuplicateQuoteActivity,
                                        android.Manifest.permission.READ_MEDIA_IMAGES
                                ) != PackageManager.PERMISSION_GRANTED) {
                            // When the system asks for a rationale, the app opens its own settings
                            // page and shows "Permission denied" instead of asking again.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this@DuplicateQuoteActivity,
                                            android.Manifest.permission.READ_MEDIA_IMAGES
                                    )
                            ) {
                                val i = Intent()
                                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                i.data = Uri.fromParts(
                                        "package",
                                        packageName,
                                        null
                                )
                                startActivity(i)
                                Toast
                                        .makeText(
                                                this@DuplicateQuoteActivity,
                                                "Permission denied",
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            } else {
                                // Asks for READ_MEDIA_IMAGES under request code 999. Nothing here
                                // resumes the share after the answer arrives.
                                ActivityCompat.requestPermissions(
                                        this@DuplicateQuoteActivity,
                                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                                        999
                                )
                            }
                        } else {
                            isdownload = false
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    } else {
                        // Below API 33, the library check decides whether to ask for both read and
                        // write external storage under STORAGE_PERMISSION_REQUEST_CODE.
                        if (!Permissions.checkPermissionForExternalStorage(this@DuplicateQuoteActivity)) {
                            requestPermissions(
                                    arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    ),
                                    STORAGE_PERMISSION_REQUEST_CODE
                            )
                        } else {
                            isdownload = false
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    }
                }

                override fun onProfileClick(v: View, position: Int) {

                    if (!(myPrefs!!.getBoolean(context, "isLogin", false))) {
                        showLoginActivity()
                    } else {
                        onBackPressed()
                    }
                }

                // Same permission flow as share, but it sets isdownload, so Myasc only saves the
                // file and shows a toast.
                override fun onDowloadClick(v: View, position: Int) {
                    download_position = position
                    Permissions()
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(
                                        this@DuplicateQuoteActivity,
                                        android.Manifest.permission.READ_MEDIA_IMAGES
                                ) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this@DuplicateQuoteActivity,
                                            android.Manifest.permission.READ_MEDIA_IMAGES
                                    )
                            ) {
                                val i = Intent()
                                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                i.data = Uri.fromParts(
                                        "package",
                                        packageName,
                                        null
                                )
                                startActivity(i)
                                Toast
                                        .makeText(
                                                this@DuplicateQuoteActivity,
                                                "Permission denied",
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            } else {
                                ActivityCompat.requestPermissions(
                                        this@DuplicateQuoteActivity,
                                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                                        999
                                )
                            }
                        } else {
                            isdownload = true
                            isShare = false
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    } else {
                        if (!Permissions.checkPermissionForExternalStorage(this@DuplicateQuoteActivity)) {
                            requestPermissions(
                                    arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    ),
                                    STORAGE_PERMISSION_REQUEST_CODE
                            )
                        } else {
                            isdownload = true
                            isShare = false
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    }

                }

                // postionIs is stored before the call so getLike updates the row that was tapped
                // when the server answer comes back.
                override fun onLikeClick(v: View, position: Int) {
                    if (!(myPrefs!!.getBoolean(context, "isLogin", false))) {
                        showLoginActivity()
                    } else {
                        postionIs = position
                        someApiCalls.likePhoto(userPhotoList.get(position).photoid)
                    }
                }

                override fun onDoubleClick(v: View, position: Int) {

                }

                // Only records the position and asks for confirmation; the row is removed in
                // successTask after the server agrees.
                override fun onImageDelete(v: View, position: Int, photo_id: Int) {
                    delete_positions = position

                    // A position of -1 means the adapter has no position for the row, so no dialog
                    // is shown.
                    if (position != -1) {
                        showDeleteDialog(position, photo_id)
                    }

                }

                // comment_view and comment_show are set before the login check, so a guest tap
                // also changes them.
                override fun onCommentClick(v: View, position: Int) {
                    comment_view = v
                    comment_show = false
                    if (!(myPrefs!!.getBoolean(context, "isLogin", false))) {
                        showLoginActivity()
                    } else {
                        commentedPostion = position
                        val photoUsers = userPhotoList.get(position)
                        // Opens NotificationLikePhoto in comment mode with the photo's details.
                        // The "login*" keys are filled from the photo owner's name and picture.
                        val intent = Intent(context, NotificationLikePhoto::class.java)
                        val bundle = Bundle()
                        bundle.apply {
                            putInt("photouserid", photoUsers.id)
                            putInt("photoid", photoUsers.photoid)
                            putInt("photolike", photoUsers.totallike)
                            putString("userprofile", photoUsers.userprofile)
                            putString("photousername", photoUsers.username)
                            putString("photoimage", photoUsers.photoimage)
                            putInt("photoislike", photoUsers.islike)
                            putString("loginusername", photoUsers.username)
                            putString("loginfname", photoUsers.username)
                            putString("loginusernames", photoUsers.username)
                            putString("postlink", photoUsers.postlink)
                            putString("loginuserprofile", photoUsers.userprofile)
                        }
                        intent.putExtra("isComment", true)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }


                override fun onFlagClick(v: View, position: Int) {

                }

                override fun onMainItemClick(v: View, position: Int) {


                }

                // Unlike share and download, the target flag is set before the permission check,
                // so it stays set even when only a permission request results.
                override fun onWhatsAppShareClick(v: View, position: Int) {
                    download_position = position
                    isWhatsShare = true
                    isfbShare = false
                    isShare = false
                    isInstaShare = false
                    isdownload = false

                    Permissions()
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(
                                        this@DuplicateQuoteActivity,
                                        android.Manifest.permission.READ_MEDIA_IMAGES
                                ) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this@DuplicateQuoteActivity,
                                            android.Manifest.permission.READ_MEDIA_IMAGES
                                    )
                            ) {
                                val i = Intent()
                                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                i.data = Uri.fromParts(
                                        "package",
                                        packageName,
                                        null
                                )
                                startActivity(i)
                                Toast
                                        .makeText(
                                                this@DuplicateQuoteActivity,
                                                "Permission denied",
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            } else {
                                ActivityCompat.requestPermissions(
                                        this@DuplicateQuoteActivity,
                                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                                        999
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    } else {
                        if (!Permissions.checkPermissionForExternalStorage(this@DuplicateQuoteActivity)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                        arrayOf(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        ),
                                        STORAGE_PERMISSION_REQUEST_CODE
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    }
                }

                // Sets isfbShare, which makes share_data look for the installed Facebook app and
                // otherwise fall back to the web sharer.
                override fun onfbAppShareClick(v: View, position: Int) {
                    download_position = position
                    isfbShare = true
                    isWhatsShare = false
                    isShare = false
                    isInstaShare = false
                    isdownload = false

                    Permissions()
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(
                                        this@DuplicateQuoteActivity,
                                        android.Manifest.permission.READ_MEDIA_IMAGES
                                ) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this@DuplicateQuoteActivity,
                                            android.Manifest.permission.READ_MEDIA_IMAGES
                                    )
                            ) {
                                val i = Intent()
                                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                i.data = Uri.fromParts(
                                        "package",
                                        packageName,
                                        null
                                )
                                startActivity(i)
                                Toast
                                        .makeText(
                                                this@DuplicateQuoteActivity,
                                                "Permission denied",
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            } else {
                                ActivityCompat.requestPermissions(
                                        this@DuplicateQuoteActivity,
                                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                                        999
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    } else {
                        if (!Permissions.checkPermissionForExternalStorage(this@DuplicateQuoteActivity)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                        arrayOf(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        ),
                                        STORAGE_PERMISSION_REQUEST_CODE
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    }

                }

                // On API 33 and higher this branch skips the Permissions() construction that the
                // other share handlers do first.
                override fun onInstaAppShareClick(v: View, position: Int) {
                    download_position = position
                    isInstaShare = true
                    isWhatsShare = false
                    isfbShare = false
                    isShare = false
                    isdownload = false


                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(
                                        this@DuplicateQuoteActivity,
                                        android.Manifest.permission.READ_MEDIA_IMAGES
                                ) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this@DuplicateQuoteActivity,
                                            android.Manifest.permission.READ_MEDIA_IMAGES
                                    )
                            ) {
                                val i = Intent()
                                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                i.data = Uri.fromParts(
                                        "package",
                                        packageName,
                                        null
                                )
                                startActivity(i)
                                Toast
                                        .makeText(
                                                this@DuplicateQuoteActivity,
                                                "Permission denied",
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                            } else {
                                ActivityCompat.requestPermissions(
                                        this@DuplicateQuoteActivity,
                                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                                        999
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    } else {
                        Permissions()
                        if (!Permissions.checkPermissionForExternalStorage(this@DuplicateQuoteActivity)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                        arrayOf(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        ),
                                        STORAGE_PERMISSION_REQUEST_CODE
                                )
                            }
                        } else {
                            Myasc().execute(userPhotoList.get(position).photoimage)
                        }
                    }
                }
            })

            // A new layout manager is made each time the adapter is set; the scroll listener in
            // onCreate reads this field.
            this.layoutMager = LinearLayoutManager(context)

            rvCreatedPhoto!!.apply {
                adapter = duplicatePostAdapter
                layoutManager = layoutMager
                // Returns the list to the row the previous screen was showing.
                this.scrollToPosition(scrollPostion)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the user as logged in and stores the profile and API token. From then on, the guarded
     * click handlers act instead of opening LoginActivity.
     */
    private fun saveDataToPreference(item: UserModule) {
        myPrefs!!.setBoolean(context, "isLogin", true)
        myPrefs!!.setBoolean(context, "is_first_login", true)
        myPrefs!!.setString(context, "email", item.email)
        myPrefs!!.setInt(context, "ID", item.id)
        myPrefs!!.setString(context, "user_id", item.user_id.toString())
        myPrefs!!.setString(context, "coverpage", item.coverpage)
        myPrefs!!.setString(context, "name", item.name)
        myPrefs!!.setString(context, "image", item.image)
        myPrefs!!.setString(context, "token", item.token)
        myPrefs!!.setString(context, "gender", item.gender)
        myPrefs!!.setString(context, "fName", item.fname)
        myPrefs!!.setString(context, "lName", item.lname)
        myPrefs!!.setString(context, "user_name", item.username)
    }

    /**
     * Report and block both use the photo at report_position. Returning true marks the menu click
     * as handled; any other item returns false.
     */
    private fun showPopup(v: View) {
        popupMenu = PopupMenu(context, v)
        popupMenu!!.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.img_report -> {
                    photoId = userPhotoList.get(report_position).photoid
                    reportDialog(photoId, resources.getString(R.string.report_message), true)
                    return@setOnMenuItemClickListener true
                }
                R.id.img_block -> {
                    photoId = userPhotoList.get(report_position).photoid
                    reportDialog(photoId, resources.getString(R.string.block_message), false)
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
        popupMenu!!.inflate(R.menu.popup)
        popupMenu!!.show()
    }

    /**
     * Confirmation dialog shared by report and block: isReport true sends a report to the server,
     * false hides the photo locally by adding its id to the stored block list.
     */
    private fun reportDialog(photoId: Int, msg: String, isReport: Boolean) {
        val alertDialog = AlertDialog.Builder(context, R.style.MyDialog)
        val inflater = layoutInflater
        val blockList = ArrayList<Int?>()
        blockList.clear()
        // The block list is read fresh from SharePreference on each dialog so an id added earlier
        // is not stored twice.
        blockList.addAll(SharePreference.getBlockList(this))
        val dialogView = inflater.inflate(R.layout.report_daloge, null)
        val message = dialogView.findViewById(R.id.txt_message) as TextView
        val btn_delete_yes = dialogView.findViewById(R.id.btn_delete_yes) as Button
        val btn_delete_no = dialogView.findViewById(R.id.btn_delete_no) as Button
        val dialog_close = dialogView.findViewById(R.id.dialog_close) as ImageView
        message.text = msg
        // Not cancelable, so only the yes, no and close controls dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogView)
        val alertDialog2 = alertDialog.create()
        btn_delete_no.setOnClickListener { alertDialog2.cancel() }
        btn_delete_yes.setOnClickListener {
            if (isReport) {
                someApiCalls.reportPhoto(photoId)
            } else {
                // Duplicate ids are skipped. For example, blocking photo 42 twice leaves one entry
                // of 42 in the stored list.
                if (!blockList.contains(photoId)) {
                    blockList.add(photoId)
                    SharePreference.setBlockList(this, blockList)
                }
                // The row leaves the list at once, with no server call, using the position saved
                // when the menu was opened.
                userPhotoList.removeAt(report_position)
                duplicatePostAdapter.notifyItemRemoved(report_position)
                duplicatePostAdapter.notifyDataSetChanged()
            }
            alertDialog2.cancel()
        }
        dialog_close.setOnClickListener { alertDialog2.cancel() }
        // The window settings run after create; the layout, gravity and transparent background are
        // applied after show so they override the dialog defaults.
        val window = alertDialog2.window!!
        alertDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.attributes.windowAnimations = R.style.MyDialog
        alertDialog2.show()
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A transparent window background leaves only the custom layout visible; the dim flag is
        // cleared and then set again, so the screen behind stays dimmed.
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Yes sends the delete request and closes the dialog at once; no only closes it.
     */
    fun showDeleteDialog(position: Int, photoId: Int) {
        val alertDialog = AlertDialog.Builder(this, R.style.MyDialog)
        val inflate = layoutInflater.inflate(R.layout.cuatom_message_dialoge, null)
        alertDialog.setCancelable(false)
        alertDialog.setView(inflate)
        val alertDialog2 = alertDialog.create()
        val btn_delete_no = inflate.findViewById(R.id.btn_delete_no) as Button
        val btn_delete_yes = inflate.findViewById(R.id.btn_delete_yes) as Button
        btn_delete_no.setOnClickListener { alertDialog2.cancel() }
        btn_delete_yes.setOnClickListener {
            deleteCreatedPhoto(photoId)
            alertDialog2.cancel()
        }
        val window = alertDialog2.window!!
        alertDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.attributes.windowAnimations = R.style.MyDialog
        alertDialog2!!.show()
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Sends the delete to the server with the stored bearer token. The reply is routed to
     * successTask under DELETE_PHOTO. Without network, nothing happens and no message is shown.
     */
    fun deleteCreatedPhoto(i: Int) {
        if (Utility.isNetworkAvailable(context)) {
            try {
                // With no stored token, the header becomes "Bearer " followed by the empty
                // default.
                val apiToken = "Bearer " + myPrefs!!.getString(context, "token", "")

                val retrofit = RetrofitClient.getInstance()
                val retrofitClient = retrofit?.api(Constants.base_url, false)
                val apiClient = retrofitClient?.create(ApiClient::class.java)

                retrofit.setCall(apiClient!!.deletePhotoApi(apiToken, "application/x.ls.v1+json", i))
                // Passing this as the listener means the result comes back through successTask or
                // failureTask with the given response code.
                retrofit.callEnque(context, "", false, "", false, MyConstants.DELETE_PHOTO, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Linear scan that returns true on the first element equal to name. An empty list returns
     * false.
     */
    fun contains(list: ArrayList<Int>, name: Int): Boolean {
        for (item in list) {
            if (item == name) {
                return true
            }
        }
        return false
    }

    //-----------asytask image store locally and share and download-----------------------------
    inner class Myasc : AsyncTask<String, Void, Void>() {
        /**
         * A progress dialog is shown whenever the task starts from the click handlers, since they
         * never set all four share flags true together; this guarantees mProgressDialog exists for
         * onPostExecute.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            if (isdownload) {
                mProgressDialog = ProgressDialog(context)
                mProgressDialog.setTitle("Download Image ")
                mProgressDialog.setMessage("Loading...")
                mProgressDialog.isIndeterminate = false
                mProgressDialog.show()
            } else {
                if (isShare && isWhatsShare && isfbShare && isInstaShare) {

                } else {
                    mProgressDialog = ProgressDialog(context)
                    mProgressDialog.setMessage("Loading...")
                    mProgressDialog.isIndeterminate = false
                    mProgressDialog.show()
                }
            }
        }

        /**
         * Downloads and decodes the image from the URL passed as the only argument. Any share flag
         * leads to save-and-share; with none set, the image is only saved.
         */
        override fun doInBackground(vararg args: String): Void? {
            val input = args[0]
            try {
                val url = URL(input)
                val myBitmap = BitmapFactory.decodeStream(url.openStream())
                if (isShare || isWhatsShare || isfbShare || isInstaShare) {
                    saveImageAndShare(myBitmap)
                } else {
                    saveImage(myBitmap)
                }
            } catch (e: Exception) {
                // Network, decode or file errors are printed only, and onPostExecute still
                // dismisses the dialog.
                e.printStackTrace()
            }
            return null
        }

        /**
         * Runs on the main thread after doInBackground and closes the dialog opened in
         * onPreExecute.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            mProgressDialog.dismiss()
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into Documents/<app_name>/<app_name>/, then shares
     * it. An existing file of the same name is shared as it is, without rewriting.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            // The folder path is built from the public Documents directory plus the app name
            // resource; the inner folder adds the app name a second time.
            val myDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + File.separator + resources.getString(R.string.app_name))

            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val folder = File(myDir.absoluteFile, resources.getString(R.string.app_name))
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val fileName = userPhotoList.get(download_position).photoimage!!.substring(userPhotoList.get(download_position).photoimage!!.lastIndexOf('/') + 1)
            file = File(folder, fileName)
            if (!file.exists()) {
                // The media scan is started before the file is written.
                SingleMediaScanner(context, file)
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                share_data()
            } else {
                share_data()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the same file name as saveImageAndShare into the same folder. An existing file is
     * left alone, but the success toast is still shown.
     */
    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            val myDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + File.separator + resources.getString(R.string.app_name))

            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val folder = File(myDir.absoluteFile, resources.getString(R.string.app_name))
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val generator = Random()
            val n = generator.nextInt(1000)
            val fileName = userPhotoList.get(download_position).photoimage!!.substring(userPhotoList.get(download_position).photoimage!!.lastIndexOf('/') + 1)
            val file = File(folder, fileName)
            if (!file.exists()) {
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
                contentUri = Uri.parse(file.path)
                SingleMediaScanner(context, file)
            }
            // The toast is posted to the main looper because this runs on Myasc's background
            // thread.
            Handler(Looper.getMainLooper()).post {
                try {
                    Toast.makeText(context, "Image downloaded successfully", Toast.LENGTH_SHORT).show()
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
     * Builds an ACTION_SEND with the saved file as a FileProvider content URI and the post link as
     * text. The read-URI grant lets the receiving app open the file.
     */
    private fun share_data() {
        val intent = Intent()
        val uri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), file)
        file.setReadable(true, false)
        intent.action = Intent.ACTION_SEND
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, userPhotoList.get(download_position).postlink)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // WhatsApp and Instagram shares are pinned to the package set below and then wrapped in a
        // chooser; plain share uses the chooser with no package set.
        if (isWhatsShare == true) {
            intent.setPackage("com.whatsapp")
            context.startActivity(Intent.createChooser(intent, ""))
        } else if (isInstaShare == true) {
            intent.setPackage("com.instagram.android")
            context.startActivity(Intent.createChooser(intent, ""))
        } else if (isfbShare == true) {
            // Scans the apps that can handle this intent and pins the share to any whose package
            // name starts with the given prefix. If none matches, a browser sharer page is opened
            // with the content URI appended, and the method returns.
            var installed = false
            val list = packageManager.queryIntentActivities(intent, 0)
            for (i in list.indices) {
                if (list[i].activityInfo.packageName.lowercase(Locale.getDefault()).startsWith("com.facebook.katana")) {
                    intent.setPackage(list[i].activityInfo.packageName)
                    installed = true
                }
            }
            if (installed) {
            } else {
                val sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + uri
                val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl))
                context.startActivity(intent1)
                return
            }
            context.startActivity(intent)
        } else {
            context.startActivity(Intent.createChooser(intent, ""))
        }
    }

    /**
     * Any result whose extras are not empty is read as a new comment total for commentedPostion; a
     * missing "totalComment" sets it to 0. The result is then passed to Google sign-in or the
     * Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val extras = data!!.extras
            if (extras != null && !extras.isEmpty) {
                val totalComment = data.getIntExtra("totalComment", 0)
                val photoUsers = userPhotoList.get(commentedPostion)
                userPhotoList[commentedPostion] = photoUsers.apply {
                    this.totalcomment = totalComment
                }
                duplicatePostAdapter.notifyItemChanged(commentedPostion)
            }
        }
        // Results with RC_SIGN_IN go to Google sign-in. Every other code is handed to the Facebook
        // CallbackManager so a Facebook login can finish.
        if (requestCode == MyConstants.RC_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)!!
            googleSignInResult(result!!)
        } else {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * On success, registers the Google account with the server using the account id, email,
     * display name, the platform string and the stored "get_token". The reply is handled under
     * GMAIL_RESPONSE.
     */
    private fun googleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val account = result.signInAccount!!
            val givenName = account.displayName
            val email = account.email
            if (Utility.isNetworkAvailable(context)) {
                try {
                    val get_token = myPrefs!!.getString(this, "get_token", "")!!

                    val retrofit = RetrofitClient.getInstance()
                    val retrofitClient = retrofit?.api(Constants.base_url, false)
                    val apiClient = retrofitClient?.create(ApiClient::class.java)

                    // A null email or display name makes a !! throw inside the try, so the request
                    // is not sent and the exception is only printed.
                    retrofit.setCall(
                            apiClient!!.googleRegisterAPI(
                                    account.id!!, email!!, givenName!!, "android", get_token
                            )
                    )
                    retrofit.callEnque(
                            context,
                            "",
                            false,
                            "",
                            false,
                            MyConstants.GMAIL_RESPONSE,
                            this
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            Toast.makeText(this, "Login not successful", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Toggles the like state of the row at postionIs and replaces its total with the server's
     * count. For example, islike 1 with totalLike 7 becomes islike 0 and totallike 7.
     */
    override fun getLike(totalLike: Int) {
        if (userPhotoList.get(postionIs).islike == 1) {
            var publicPhotoModel = DuplicatePhotos()
            publicPhotoModel = userPhotoList.get(postionIs)
            publicPhotoModel.islike = 0
            publicPhotoModel.totallike = totalLike
            userPhotoList[postionIs] = publicPhotoModel
        } else {
            var publicPhotoModel = DuplicatePhotos()
            publicPhotoModel = userPhotoList.get(postionIs)
            publicPhotoModel.islike = 1
            publicPhotoModel.totallike = totalLike
            userPhotoList[postionIs] = publicPhotoModel
        }

        // The notify runs through the RecyclerView and again through the adapter field, which both
        // refer to the same adapter once it is set.
        if (rvCreatedPhoto!!.adapter != null) {
            rvCreatedPhoto!!.adapter!!.notifyDataSetChanged()
        }
        duplicatePostAdapter.notifyDataSetChanged()
        duplicatePostAdapter.notifyItemChanged(postionIs)
    }

    override fun deletePhoto() {}

    /**
     * A total of -1 means there is nothing to apply. Any other value replaces the comment count of
     * commentedPostion.
     */
    override fun onCommentDialogClick(totalComment: Int) {
        if (totalComment != -1) {
            val photoUsers = userPhotoList.get(commentedPostion)
            photoUsers.totalcomment = totalComment
            userPhotoList[commentedPostion] = photoUsers
            if (rvCreatedPhoto!!.adapter != null) {
                rvCreatedPhoto!!.adapter!!.notifyDataSetChanged()
            }
            duplicatePostAdapter.notifyItemChanged(commentedPostion)
            duplicatePostAdapter.notifyDataSetChanged()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun setAllLikedPhtos() {}
    override fun setCreatedPhoto() {}
    /**
     * Reads the app's signing certificates and hashes each with SHA, then Base64-encodes the
     * digest. A missing package or algorithm is caught and ignored.
     */
    fun getFbKeyHash(packageName: String) {
        try {
            val info = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val something = String(Base64.encode(md.digest(), 0))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Requests the logged-in Facebook profile. With an email, it registers through fbRegister
     * under FB_RESPONSE. Without one, it opens RegisterActivity with the Facebook id.
     */
    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(
                token
        ) { obj, response ->
            lateinit var facebookID: String
            lateinit var first_name: String
            lateinit var last_name: String
            var email = ""
            var gender: String? = null
            var birthday: String? = null
            try {
                // Fields are read in order, so a profile without "email" throws after the id is
                // set; email stays empty, and the user is sent to RegisterActivity.
                facebookID = obj!!.getString("id").toString()
                email = obj.getString("email").toString()
                first_name = obj.getString("first_name").toString()
                last_name = obj.getString("last_name").toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (response.toString().length > 0) {
                if (Utility.isNetworkAvailable(context)) {
                    if (email.length > 0) {
                        try {
                            val get_token = myPrefs!!.getString(context, "get_token", "")!!

                            val retrofit = RetrofitClient.getInstance()
                            val retrofitClient = retrofit?.api(Constants.base_url, false)
                            val apiClient = retrofitClient?.create(ApiClient::class.java)

                            retrofit.setCall(apiClient!!.fbRegister(
                                    "android",
                                    get_token,
                                    email,
                                    first_name,
                                    facebookID
                            ))
                            // Unlike the other calls here, the fifth argument is true for this
                            // request.
                            retrofit.callEnque(
                                    context,
                                    "",
                                    false,
                                    "",
                                    true,
                                    MyConstants.FB_RESPONSE,
                                    this
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val intent = Intent(context, RegisterActivity::class.java)
                        intent.putExtra("facebookID", facebookID.toString())
                        startActivity(intent)
                    }
                }
            }
        }
        val parameters = Bundle()
        // The requested field list decides which keys the callback can read from the profile
        // object.
        parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Single entry point for all server replies started here; the response code picks the branch,
     * and an unknown code is ignored.
     */
    override fun successTask(result: String?, response_code: Int) {

        //userAllPhotos
        if (response_code == MyConstants.DUPLICATEQUOTE) {
            try {
                // Page 1 replaces the list instead of appending, which covers both pull-to-refresh
                // and a first load.
                if (pageNumber.equals("1", true)) {
                    userPhotoList.clear()
                }
                val jobj = JSONObject(result)
                if (jobj.getBoolean("success") == true) {
                    val respose = jobj.getJSONObject("data")
                    val arrayPhoto = respose.getJSONArray("data")
                    val totalcount = respose.getString("total")
                    val nextPageUrl = respose.getString("next_page_url")
                    // A next_page_url that is empty or the text "null" marks the last page and
                    // stops scroll loading. Otherwise page "3" becomes "4" and loading resumes.
                    if (!TextUtils.isEmpty(nextPageUrl) && !nextPageUrl.equals("null", true)) {
                        pageNumber = (pageNumber.toInt() + 1).toString()
                        loading = true
                    } else {
                        loading = false
                    }
                    // Each JSON object is mapped onto a new DuplicatePhotos by JsonParserUniversal
                    // and appended in server order.
                    for (i in 0 until arrayPhoto.length()) {
                        val user1 = arrayPhoto.getJSONObject(i)
                        val userPhoto = jsonParserUniversal.parseJson(user1, DuplicatePhotos()) as DuplicatePhotos
                        userPhotoList.add(userPhoto)
                    }
                    val category: JSONObject = arrayPhoto.getJSONObject(0)
                    progress_bar.visibility = View.GONE
                    swipe_user_post.isRefreshing = false
                    // This is the only adapter notification after new items are appended or the
                    // list is replaced.
                    duplicatePostAdapter.notifyDataSetChanged()
                } else {
                    // An errorcode of "99" only stops the refresh spinner; any other error also
                    // shows the server message.
                    val errorCode = jobj.getString("errorcode")
                    if (errorCode == "99") {
                        swipe_user_post.isRefreshing = false
                    } else {
                        swipe_user_post.isRefreshing = false
                        Toast.makeText(context, jobj.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                swipe_user_post.isRefreshing = false
            }
        } else if (response_code == MyConstants.GMAIL_RESPONSE) {
            // Google sign-in reply: the user object and token are stored, and the language ids are
            // saved through both PrefHandler and SharePreference before the login state is
            // written.
            try {
                val jObject = JSONObject(result)
                if (jObject.getBoolean("success") == true) {
                    val response = jObject.getJSONObject("data")
                    val userResponse = response.getJSONObject("user")
                    var user = UserModule()
                    user = jsonParserUniversal.parseJson(userResponse, user) as UserModule
                    user.token = response.getString("token")
                    // Only "languageid" is copied from each language entry; other fields of the
                    // entry are not stored.
                    val languageList = ArrayList<UserModule.Language>()
                    val languageArray = userResponse.getJSONArray("language")
                    for (i in 0 until languageArray.length()) {
                        val language = languageArray.getJSONObject(i)
                        val language_id = language.getString("languageid")
                        val languageModel = UserModule.Language()
                        languageModel.languageid = language_id
                        languageList.add(languageModel)
                    }
                    PrefHandler(this).setLanguageList(languageList)
                    SharePreference.setEventDetailModel(context, languageList)
                    saveDataToPreference(user)
                    // log_alert is never assigned in this class, so the dismiss is skipped while
                    // it is null.
                    log_alert?.dismiss()
                } else {
                    Toast.makeText(this, jObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (response_code == MyConstants.FB_RESPONSE) {
            // Facebook sign-in reply, handled like the Google branch except that any stored "pass"
            // is cleared first.
            try {
                val jObject = JSONObject(result)
                if (jObject.getBoolean("success") == true) {
                    val response = jObject.getJSONObject("data")
                    val userResponse = response.getJSONObject("user")
                    var user = UserModule()
                    user = jsonParserUniversal.parseJson(userResponse, user) as UserModule
                    user.token = response.getString("token")
                    val languageList = ArrayList<UserModule.Language>()
                    val languageArray = userResponse.getJSONArray("language")
                    for (i in 0 until languageArray.length()) {
                        val language = languageArray.getJSONObject(i)
                        val language_id = language.getString("languageid")
                        val languageModel = UserModule.Language()
                        languageModel.languageid = language_id
                        languageList.add(languageModel)
                    }
                    PrefHandler(this).setLanguageList(languageList)
                    SharePreference.setEventDetailModel(context, languageList)
                    myPrefs!!.setString(context, "pass", "")
                    saveDataToPreference(user)
                    log_alert?.dismiss()
                } else {
                    Toast.makeText(this, jObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (response_code == MyConstants.DELETE_PHOTO) {
            // On success, the row saved at delete time is removed and the server message is shown.
            try {
                val jObject = JSONObject(result)
                if (jObject.getBoolean("success") == true) {
                    try {
                        val message = jObject.getString("message")
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        userPhotoList.removeAt(delete_positions)
                        duplicatePostAdapter.notifyItemRemoved(delete_positions)
                        // Rebinding from the removed position onward gives the following rows
                        // their new positions, so their click handlers get correct indexes.
                        duplicatePostAdapter.notifyItemRangeChanged(delete_positions, userPhotoList.size)
                        // SomeApiCalls is then told of the deletion.
                        someApiCalls.callListenerDeleteCall()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // An errorcode of "99" sends the user to LoginActivity and finishes every
                    // activity in this task. Other errors are ignored.
                    val errorCode = jObject.getString("errorcode")
                    if (errorCode == "99") {
                        val intent = Intent(context, LoginActivity::class.java)
                        context.startActivity(intent)
                        ActivityCompat.finishAffinity(context as Activity)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only a failed page load is handled: the spinners stop and loading is set true again, so the
     * next scroll retries the same pageNumber.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (response_code == MyConstants.DUPLICATEQUOTE) {
            progress_bar.visibility = View.GONE
            swipe_user_post.isRefreshing = false
            loading = true
        }
    }

    /**
     * Requests page pageNumber with recordsperpage items, using the stored bearer token. The reply
     * goes to successTask or failureTask under DUPLICATEQUOTE. Without network, nothing is sent.
     */
    private fun userAllPhotos() {
        if (Utility.isNetworkAvailable(context)) {
            try {
                val apiToken = "Bearer " + myPrefs!!.getString(context, "token", "")

                val retrofit = RetrofitClient.getInstance()
                val retrofitClient = retrofit?.api(Constants.base_url, false)
                val apiClient = retrofitClient?.create(ApiClient::class.java)

                retrofit.setCall(apiClient!!.getDuplicateQuotes(apiToken, "application/x.ls.v4+json",recordsperpage.toString(),pageNumber))
                retrofit.callEnque(context, "", false, "", false, MyConstants.DUPLICATEQUOTE, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the login screen without a transition. This activity stays on the back stack below it.
     */
    private fun showLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * The base call runs first; the slide transition and the static FRAGMENT_LOAD_PROFILE flag are
     * then set for the screen being returned to.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        MyConstants.FRAGMENT_LOAD_PROFILE = 1
        public_falge = true
        // An open popup is dismissed; otherwise finish is called explicitly.
        if (mypopupWindow!!.isShowing) {
            mypopupWindow!!.dismiss()
        } else {
            finish()
        }
    }

    override fun setAllCategoryBackground() {}
    /**
     * Only shows a toast confirming that the OTP listener was called; the entered code is not
     * used.
     */
    override fun onOtpCompleted(otp: String) {
        Toast.makeText(this, "OnOtpCompletionListener called", Toast.LENGTH_SHORT).show()
    }

    /**
     * On every resume, the "newcomment" preference is reset to 0 after a 500 ms delay.
     */
    override fun onResume() {
        super.onResume()
        Handler().postDelayed({ myPrefs!!.setInt(this, "newcomment", 0) }, 500)
    }
}
