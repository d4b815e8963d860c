/*
 * Shows one photo opened from a notification intent and lets the viewer like, comment on, delete
 * comments from, report, download and share it. onCreate binds the views and reads the "photoid"
 * extra, then requests the photo details. Every request is built on the RetrofitClient instance in
 * two steps: setCall, then callEnque with a response code. Each reply comes back to successTask,
 * which branches on that code. The details branch calls setAdapater, which copies the first row
 * into fields such as photoId and postlink, wires all click handlers and requests the comment
 * list, so most actions depend on that reply having arrived first. Downloads and shares run
 * through the Myasc task, which reads mode flags that the click handlers set just before executing
 * it.
 */
package com.lanlenor.quotemaker.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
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
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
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

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.NotificationCommentAdapater
import com.lanlenor.quotemaker.adpater.NotificationImagePostAdapter
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.DisplayComment
import com.lanlenor.quotemaker.model.PushnotificationModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.quotemaker.tools.DoubleClickListener
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import java.util.Random

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the click listener for the back row and the post button, and as the
 * RetrofitTaskListener for every request enqueued here; successTask tells the replies apart only
 * by the integer code given to callEnque.
 */
class PushNotificationLikePhoto : AppCompatActivity(), View.OnClickListener, RetrofitTaskListener {
    private lateinit var mcontext: Context
    lateinit var rvLikesPhotos: RecyclerView
    lateinit var rvLikeComments: RecyclerView
    lateinit var lyBack: RelativeLayout
    lateinit var imgLinkCopy: TextView
    /**
     * progressBar2 covers the photo-detail load and is hidden after the details reply is parsed;
     * progressBar belongs to the comment list.
     */
    lateinit var progressBar2: ProgressBar
    lateinit var progressBar: ProgressBar
    /**
     * Nullable, yet every use goes through !!, after init has assigned it from the layout.
     */
    var ivDoubleTabs: ImageView? = null
    lateinit var etComment: EditText
    lateinit var ivprofileShimmer: CircleImageView
    lateinit var tvPostCommnets: TextView
    lateinit var releAboveShimmer: RelativeLayout
    lateinit var ivprofile: CircleImageView
    lateinit var tvFnameShimer: LinearLayout
    lateinit var txtName: TextView
    lateinit var txtUserName: TextView
    lateinit var reports: ImageView
    lateinit var imgQuotes: ImageView
    lateinit var lyLike: RelativeLayout
    lateinit var releCheckShimmer: RelativeLayout
    lateinit var imgLikes: CheckBox
    lateinit var tvTotalLikes: TextView
    lateinit var relCommentMain: RelativeLayout
    lateinit var releComments: RelativeLayout
    lateinit var tvTotaleComments: TextView
    lateinit var relDownload: RelativeLayout
    lateinit var releShare: RelativeLayout
    lateinit var commentAdapater: NotificationCommentAdapater
    lateinit var notificationImagePostAdapter: NotificationImagePostAdapter
    /**
     * Created in Myasc.onPreExecute and dismissed in onPostExecute; there is no other assignment,
     * so onPostExecute relies on onPreExecute having created it.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Written by saveImageAndShare and read by shareData, so the share path must assign it before
     * shareData runs.
     */
    lateinit var file: File
    lateinit var contentUri: Uri
    private lateinit var layoutMager: LinearLayoutManager
    /**
     * Holds the parsed photo-detail rows; setAdapater reads only index 0.
     */
    private var photolist: ArrayList<PushnotificationModel> =
        ArrayList<PushnotificationModel>()!!;    // store photo details
    /**
     * Mode flags read by Myasc and shareData at run time. The share handler sets isShare true and
     * the other four false; the download handler sets isdownload true and the other four false.
     */
    private var isdownload = false
    private var isShare = false
    private var isWhatsShare = false
    private var isfbShare = false
    private var isInstaShare = false
    /**
     * Compared in successTask: while it equals "1", the details list is emptied before new rows
     * are added, so a repeated reply replaces the rows instead of appending.
     */
    var pageNumber = "1"
    var recordsperpage = 20
    var loading = true
    var commentlistener: Commentlistener? = null
    private var jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()
    /**
     * Stays 0 until setAdapater copies it from the first details row; the like, add-comment,
     * delete-refresh and report calls all use it.
     */
    var photoId: Int = 0
    /**
     * The value 1 means the viewer has liked the loaded photo, and any other value counts as not
     * liked. It sets the checkbox state and the flag that callLike stores.
     */
    var islike = 0
    var userprofile: String = ""
    var photousername: String = ""
    /**
     * Updated only by setAdpater, and only when isComment is true; onBackPressed and onDestroy
     * read it.
     */
    var totalComment: Int = 0
    var username: String = ""
    var photolike: Int = 0
    var photocomment: Int = 0
    var photouserid: Int = 0
    var postlink: String = ""
    var photoimage: String = ""
    var userID: String = "0"
    var isfollow: String = "2"
    var postionIs = 0
    /**
     * Read from the "isComment" extra inside setAdapater, so it stays false until the photo
     * details arrive.
     */
    var isComment = false
    /**
     * Request code for the legacy storage prompt used below Android 13.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    var myPrefs: MySharedPrefs? = null
    /**
     * Set to true on each resume. The shareData() method is a separate member with the same name.
     */
    private var shareData = true
    var islikes = 0
    lateinit var someApiCalls: SomeApiCalls

    /**
     * Comments shown in rvLikeComments. DISPLAYCOMMENT and ADDCOMMENT replies replace its contents
     * in place, and each new adapter gets this same list object.
     */
    var commentArrayList = ArrayList<DisplayComment>(); // total Comment

    /**
     * The viewer's own avatar URL, taken from the prefs key "image" and shown in the shimmer
     * profile view next to the comment box.
     */
    var isProfileimage: String = ""

    /**
     * init must run before getIntetData, because the detail reply writes into the views that init
     * binds. The two listeners set here are the only clicks routed through onClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_like_photo)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        mcontext = this
        // myPrefs is assigned here and dereferenced with !! everywhere else, so no method that
        // uses it may run before onCreate.
        myPrefs = MySharedPrefs(mcontext)
        init()
        getIntetData()
        lyBack.setOnClickListener(this)
        tvPostCommnets.setOnClickListener(this)

    }

    /**
     * With no extras, nothing is requested and the screen keeps its initial layout. With extras
     * but no "photoid" string, the !! throws.
     */
    private fun getIntetData() {
        var bundle = getIntent().getExtras()
        if (bundle != null) {
            var photoid = bundle.getString("photoid")
            getphotoDetails(photoid!!)
        }


    }

    /**
     * Does nothing when offline. A logged-in user sends "Bearer " plus the stored "token";
     * otherwise the auth argument is an empty string. Any exception while building the call is
     * printed and dropped, and the reply is handled under NOTIFICATIONPHOTODETAILS.
     */
    private fun getphotoDetails(photoid: String) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                var tokes = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                var instance = RetrofitClient.getInstance()
                var retrofitClient =
                    instance?.api(Constants.base_url, false)?.create(com.lanlenor.quotemaker.network.ApiClient::class.java)
                if (myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
                    // setCall receives the request, and callEnque is then given the response code
                    // that successTask matches and this activity as listener. Every API method in
                    // this class follows the same two steps on one instance.
                    instance!!.setCall(retrofitClient!!.photoDetailsApi(tokes, "application/x.ls.v4+json", photoid))
                } else {
                    instance!!.setCall(retrofitClient!!.photoDetailsApi("", "application/x.ls.v4+json", photoid))
                }
                instance.callEnque(
                    mcontext,
                    "",
                    false,
                    "",
                    true,
                    MyConstants.NOTIFICATIONPHOTODETAILS.toInt(),
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the post link to the system clipboard under the label "text" and confirms with a long
     * toast; setAdapater wires it to imgLinkCopy.
     */
    private fun copyTextToClipboard(text: String) {
        val clipboardManager = mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(mcontext, mcontext.resources.getString(R.string.postlink_copy), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Binds every view field. The lateinit fields throw on access until this has run, so it must
     * come before anything touches them.
     */
    private fun init() {
        rvLikesPhotos = findViewById(R.id.rv_likes_photos)
        rvLikeComments = findViewById(R.id.rv_like_comments)
        lyBack = findViewById(R.id.ly_back)
        imgLinkCopy = findViewById(R.id.imglink_copy)
        progressBar2 = findViewById(R.id.progress_bar2)
        progressBar = findViewById(R.id.progress_bar)
        ivDoubleTabs = findViewById<ImageView>(R.id.ivDoubleTabs)
        etComment = findViewById(R.id.etComment)
        ivprofileShimmer = findViewById(R.id.ivprofileShimmer)
        tvPostCommnets = findViewById(R.id.tvPostCommnets)
        releAboveShimmer = findViewById(R.id.releAboveShimmer)
        ivprofile = findViewById(R.id.ivprofile)
        tvFnameShimer = findViewById(R.id.tvFnameShimer)
        txtName = findViewById(R.id.txt_name)
        txtUserName = findViewById(R.id.txt_user_name)
        reports = findViewById(R.id.reports)
        imgQuotes = findViewById(R.id.img_quotes)
        lyLike = findViewById(R.id.ly_like)
        releCheckShimmer = findViewById(R.id.releCheckShimmer)
        imgLikes = findViewById(R.id.imgLikes)
        tvTotalLikes = findViewById(R.id.tvTotalLikes)
        relCommentMain = findViewById(R.id.rel_comment_main)
        releComments = findViewById(R.id.releComments)
        tvTotaleComments = findViewById(R.id.tvTotaleComments)
        relDownload = findViewById(R.id.rele_download)
        releShare = findViewById(R.id.releShare)

    }

    /**
     * Sends the like request for photo_id with the bearer token. It is called from both the
     * checkbox tap and a double tap on the photo, and does nothing offline. The reply, under
     * LIKE_PHOTO, only updates the count through callLike; the checkbox keeps whatever state the
     * tap left it in.
     */
    fun likePhoto(photo_id: Int) {
        if (Utility.isNetworkAvailable(this)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")!!
                val instance = RetrofitClient.getInstance()
                val retrofitClient =
                    instance?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                instance!!.setCall(retrofitClient!!.likeApi(token, "application/x.ls.v2+json", photo_id))
                instance.callEnque(
                    mcontext,
                    "",
                    true,
                    "",
                    false,
                    MyConstants.LIKE_PHOTO.toInt(),
                    this@PushNotificationLikePhoto
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the server total as plain digits, without the k/m shortening that setAdapater applies:
     * 2500 shows "2500" here, but "2k" on first load. It stores the count under "likecount" and
     * the islike field under "islike". Both branches write the same count and differ only in the
     * flag.
     */
    fun callLike(totalLike: Int) {
        tvTotalLikes.text = "" + totalLike
        if (islike == 1) {
            myPrefs!!.setInt(mcontext, "likecount", totalLike)
            myPrefs!!.setInt(mcontext, "islike", 1)
        } else {
            myPrefs!!.setInt(mcontext, "likecount", totalLike)
            myPrefs!!.setInt(mcontext, "islike", 0)
        }
    }

    /**
     * Hides the comment spinner before the request goes out, then asks for this photo's comments
     * without a token. The reply is parsed under DISPLAYCOMMENT.
     */
    private fun displayCommentApiCall(photoId: Int) {
        progressBar.visibility = View.GONE
        if (Utility.isNetworkAvailable(this)) {
            try {
                val instance = RetrofitClient.getInstance()
                val retrofitClient =
                    instance?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                instance!!.setCall(retrofitClient!!.displayCommentApi("application/x.ls.v2+json", photoId))
                instance.callEnque(
                    mcontext,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.DISPLAYCOMMENT.toInt(),
                    this@PushNotificationLikePhoto
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the same comment-list request, under the same DISPLAYCOMMENT code, as
     * displayCommentApiCall, so the list refreshed after a delete goes through the same parsing.
     * Unlike that method, it leaves progressBar untouched.
     */
    private fun displayDeleteCommentApi(photoId: Int) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val instance = RetrofitClient.getInstance()
                val retrofitClient =
                    instance?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                instance!!.setCall(retrofitClient!!.displayCommentApi("application/x.ls.v2+json", photoId))
                instance.callEnque(
                    mcontext,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.DISPLAYCOMMENT.toInt(),
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports the final comment count back only when the screen was opened for comments.
     * commentlistener is null unless something outside this class assigns it, and in that case the
     * ?. call skips the report.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isComment) {
            commentlistener?.onCommentDialogClick(totalComment)

        }
    }

    /**
     * Rebuilds the comment list UI after every list reply. When isComment is set, the count label
     * follows the list size and is blank for zero; otherwise the label keeps the value setAdapater
     * formatted from the details.
     */
    private fun setAdpater() {
        if (isComment) {
            totalComment = commentArrayList.size
            if (totalComment == 0) {
                tvTotaleComments.text = ""
            } else {
                tvTotaleComments.text = "" + totalComment
            }
        }
        // The delete callback looks up the comment id at the clicked position in commentArrayList,
        // so the list and the adapter must stay in step. A logged-out user is sent to login
        // instead of the confirm dialog.
        commentAdapater = NotificationCommentAdapater(commentArrayList,
            mcontext, photoId,
            object : NotificationCommentAdapater.CustomItemClickListener {
                override fun onDeleteClick(v: View?, position: Int) {
                    if (!myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
                        showLoginActivity()
                    } else {
                        showDeleteCommentDialoge(commentArrayList.get(position).commentid)
                    }

                }
            })
        // A new adapter and a new layout manager are attached on every call, so the list starts
        // again from the top whenever it refreshes.
        val manager = LinearLayoutManager(mcontext)
        rvLikeComments.setAdapter(commentAdapater)
        rvLikeComments.setLayoutManager(manager)
        progressBar.visibility = View.GONE
        commentAdapater.notifyDataSetChanged()
    }

    /**
     * Builds a custom delete-confirm dialog that cannot be cancelled from outside; only its two
     * buttons close it. Delete sends the request and then closes at once, without waiting for the
     * reply.
     */
    private fun showDeleteCommentDialoge(commentid: Int) {
        val alertDialog: AlertDialog.Builder = android.app.AlertDialog.Builder(mcontext, R.style.MyDialog)
        val inflater: LayoutInflater = layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.delete_comment_alert, null)
        alertDialog.setCancelable(false)
        alertDialog.setView(alertLayout)
        val dialog: AlertDialog = alertDialog.create()
        val btnNO = alertLayout.findViewById<Button>(R.id.btnNO)
        val btnDelete = alertLayout.findViewById<Button>(R.id.btnDelete)
        btnNO.setOnClickListener { v -> dialog.cancel() }
        btnDelete.setOnClickListener { v ->
            deleteCommentApiCall(commentid)
            dialog.cancel()
        }
        // The no-title feature is requested before show(), because window features must be
        // requested before the content is installed.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // FLAG_DIM_BEHIND is cleared and then added again, so the end result is a dimmed backdrop
        // behind a transparent window, and the inflated layout draws its own shape.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Deletes the comment by id with the bearer token. On success, successTask empties the local
     * list and fetches it again through displayDeleteCommentApi.
     */
    private fun deleteCommentApiCall(commentid: Int) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                val instance = RetrofitClient.getInstance()
                val retrofitClient =
                    instance?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                instance!!.setCall(
                    retrofitClient!!.deleteComment(
                        token,
                        "application/x.ls.v1+json",
                        commentid
                    )
                )
                instance.callEnque(
                    mcontext,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.DELETECOMMENT.toInt(),
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs after the details reply is parsed. It copies the first row into fields, fills the
     * header, counts and like box, attaches every click handler and finally requests comments. It
     * needs a non-empty list, because photolist[0] throws when the data array is empty.
     */
    private fun setAdapater(photolist: java.util.ArrayList<PushnotificationModel>) {
        // get intent data
        var bundle = intent.extras
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so only an explicit true marks this
            // as a comment view.
            isComment = bundle.getBoolean("isComment")
        }
        photoId = photolist[0].photoid
        photouserid = photolist[0].id.toInt()
        photolike = photolist[0].totallike.toInt()
        photocomment = photolist[0].totalcomment.toInt()
        islike = photolist[0].islike.toInt()
        postlink = photolist[0].postlink
        photousername = photolist[0].username
        username = photolist[0].user_name
        userprofile = photolist[0].userprofile
        // Taken from prefs, not from the reply: this is the viewer's own avatar, not the poster's.
        isProfileimage = myPrefs!!.getString(this, "image", "")!!
        photoimage = photolist[0].photoimage

        txtName.text = photousername
        txtUserName.text = username
        imgLinkCopy.setOnClickListener {
            copyTextToClipboard(postlink)
        }
        // Glide shows the placeholder while the image loads and stays on it if the load fails.
        Glide.with(this)
            .load(userprofile)
            .placeholder(R.drawable.default_profile)
            .into(ivprofile)

        Glide.with(this)
            .load(photoimage)
            .placeholder(R.drawable.placeholderphoto)
            .into(imgQuotes)

        // A zero or negative count leaves the label blank. Larger counts are shortened with
        // integer division and a strict > 1 test. For example, 1500 shows "1500" because 1500/1000
        // = 1, 2500 shows "2k", 2999 also shows "2k", 3,000,000 shows "3m", and 1,500,000 shows
        // "1500k".
        if (photocomment <= 0) {
            tvTotaleComments.text = ""
        } else {
            // shorten large comment counts with "m" / "k"
            var comment = photocomment.toString()
            if (Math.abs(java.lang.Integer.parseInt(comment) / 1000000) > 1) {
                comment = (java.lang.Integer.parseInt(comment) / 1000000).toString() + "m"
            } else if (Math.abs(java.lang.Integer.parseInt(comment) / 1000) > 1) {
                comment = (java.lang.Integer.parseInt(comment) / 1000).toString() + "k"
            } else {
                comment = comment.toString()
            }
            if (comment.equals("0")) {
                tvTotaleComments.text = ""
            } else {
                tvTotaleComments.text = comment
            }
        }

        // The text colour is the same whichever way islike goes; only the choice between a blank
        // label and a number depends on the count.
        if (photolike <= 0) {
            if (islike == 1) {
                tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext, R.color.fullblack))
            } else {
                tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext, R.color.fullblack))
            }
            tvTotalLikes.text = ""
        } else {

            if (islike == 1) {
                tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext, R.color.fullblack))
            } else {
                tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext, R.color.fullblack))
            }
            // shorten large like counts with "m" / "k"
            var likes = photolike.toString()
            if (Math.abs(java.lang.Integer.parseInt(likes) / 1000000) > 1) {
                likes = (java.lang.Integer.parseInt(likes) / 1000000).toString() + "m"
            } else if (Math.abs(java.lang.Integer.parseInt(likes) / 1000) > 1) {
                likes = (java.lang.Integer.parseInt(likes) / 1000).toString() + "k"
            } else {
                likes = likes.toString()
            }
            tvTotalLikes.text = likes
        }

        //Setting like and unlike....
        if (islike == 1) {
            imgLikes.isChecked = true
        } else {
            imgLikes.isChecked = false
        }

        // double click listner on photo
        imgQuotes.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View) {
                // When the box is already checked, the tap only replays the overlay, so repeated
                // double taps never undo the like.
                if (imgLikes.isChecked) {
                    ivDoubleTabs!!.visibility = View.VISIBLE
                    imgLikes.isChecked = true
                } else {
                    imgLikes.isChecked = true
                    ivDoubleTabs!!.visibility = View.VISIBLE
                    // islike is not changed here; the checked box keeps a second double tap from
                    // sending the request again, since that request toggles on the server.
                    likePhoto(photoId)
                }
                // Hides the overlay on the main thread one second after each double tap, whichever
                // branch ran.
                Handler(Looper.getMainLooper()).postDelayed({
                    ivDoubleTabs!!.visibility = View.GONE
                }, 1000)
            }

            override fun onSingleClick(v: View) {

            }
        })

        // Share and download share the same permission flow. On Android 13+ it checks
        // READ_MEDIA_IMAGES; on older versions it checks legacy storage through Permissions.
        releShare.setOnClickListener {
            // On Android 13 and later, READ_MEDIA_IMAGES is checked. When the system says a
            // rationale should be shown, the app's settings page opens instead of a prompt;
            // otherwise the permission is requested directly. Either way, nothing is shared on
            // this tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()
                    } else {
                        ActivityCompat.requestPermissions(
                            this@PushNotificationLikePhoto,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                            999
                        )
                    }
                } else {
                    isShare = true
                    isWhatsShare = false
                    isfbShare = false
                    isInstaShare = false
                    isdownload = false
                    // Myasc takes the photo URL as its only parameter; with isShare set, its
                    // background step goes to saveImageAndShare.
                    Myasc().execute(photoimage)
                }
            } else {
                // Below Android 13, the Permissions helper decides. When it reports no storage
                // access and the device runs Marshmallow or later, both legacy storage permissions
                // are requested and nothing is shared on this tap.
                val pm = Permissions()
                if (Permissions.checkPermissionForExternalStorage(this)) {
                    isShare = true
                    isWhatsShare = false
                    isfbShare = false
                    isInstaShare = false
                    isdownload = false
                    Myasc().execute(photoimage)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        STORAGE_PERMISSION_REQUEST_CODE
                    )
                }
            }
        }

        relDownload.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()
                    } else {
                        ActivityCompat.requestPermissions(
                            this@PushNotificationLikePhoto,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                            999
                        )
                    }
                } else {
                    // Download mode: all four share flags are false, so Myasc's background step
                    // calls saveImage.
                    isdownload = true
                    isShare = false
                    isWhatsShare = false
                    isfbShare = false
                    isInstaShare = false
                    Myasc().execute(photoimage)
                }
            } else {
                val pm = Permissions()
                if (Permissions.checkPermissionForExternalStorage(this)) {
                    isdownload = true
                    isShare = false
                    isWhatsShare = false
                    isfbShare = false
                    isInstaShare = false
                    Myasc().execute(photoimage)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        STORAGE_PERMISSION_REQUEST_CODE
                    )
                }
            }
        }

        // on click for shimmer relative layout
        releAboveShimmer.setOnClickListener {

            // Opens the poster's photo list with their id, avatar URL and display name; this
            // handler never checks whether the viewer is logged in.
            val isLoggedIn = myPrefs!!.getBoolean(mcontext, "isLogin", false)
            val i = Intent(mcontext, UserCreatedsPhotosActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("user_id", photouserid)
            bundle.putString("profile_url", userprofile)
            bundle.putString("user_name", photousername)
            i.putExtras(bundle)
            startActivity(i)
        }
        // set visiblity of report button
        val loggedUserId = myPrefs!!.getInt(mcontext, "ID", 0)
        if (loggedUserId == photouserid) {
            reports.visibility = View.GONE
        } else if (loggedUserId != photouserid) {
            reports.visibility = View.VISIBLE
        }

        // on click listner for report
        reports.setOnClickListener {
            showPopup(it)
        }

        //Like Click
        //on click on like

        imgLikes.setOnClickListener {
            if (!myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
                imgLikes.isChecked = false
                showLoginActivity()
            } else {
                likePhoto(photoId)
            }
        }

        // For a logged-in viewer, a tap on the comment area focuses the input and raises the soft
        // keyboard; it posts nothing by itself.
        relCommentMain.setOnClickListener {
            if (!myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
                showLoginActivity()
            } else {
                run {
                    etComment.requestFocus()
                    etComment.setFocusableInTouchMode(true)
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(etComment, 0)
                }
            }
        }
        // The string form of an Int is never empty, so comments are requested every time the
        // details are bound.
        if (!photoId.toString().equals("")) {
            displayCommentApiCall(photoId)
        }
        Glide.with(this)
            .load(isProfileimage)
            .placeholder(R.drawable.default_profile)
            .into(ivprofileShimmer)
    }

    // popup to select report or block
    private fun showPopup(v: View) {
        // Shows the report menu anchored at the tapped view. Only the img_report item is handled,
        // and it returns true to mark the click as consumed; any other item returns false.
        val popup = PopupMenu(mcontext, v)
        popup.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.img_report -> {
                    // method to display report dialoge
                    reportDialog(photoId)
                    true
                }
                else -> false
            }
        }
        // for showing the text in popup
        popup.inflate(R.menu.popup)
        popup.show()
    }

    /**
     * Receives photoId from showPopup. Yes reports it and closes the dialog; No and the close icon
     * only dismiss it. The window is set up the same way as the delete dialog.
     */
    private fun reportDialog(position: Int) {
        val alertDialog: AlertDialog.Builder = android.app.AlertDialog.Builder(this, R.style.MyDialog)
        val inflater: LayoutInflater = layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.report_daloge, null)
        alertDialog.setCancelable(false)
        alertDialog.setView(alertLayout)
        val dialog: AlertDialog = alertDialog.create()
        val btnNo = alertLayout.findViewById<Button>(R.id.btn_delete_no)
        val btnYes = alertLayout.findViewById<Button>(R.id.btn_delete_yes)
        val dialog_close = alertLayout.findViewById<ImageView>(R.id.dialog_close)
        btnNo.setOnClickListener { v -> dialog.cancel() }
        btnYes.setOnClickListener {
            reportPhoto(position)
            dialog.cancel()
        }
        dialog_close.setOnClickListener { v -> dialog.cancel() }
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Reports the photo with the bearer token. Unlike the other calls here, it shows a toast when
     * offline. The reply, under APPROPRIATE, may arrive compressed and is unpacked before parsing.
     */
    fun reportPhoto(i: Int) {
        if (Utility.isNetworkAvailable(this)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(this, "token", "")
                val instance = RetrofitClient.getInstance()
                val reportapi =
                    instance?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                instance!!.setCall(
                    reportapi!!.appropriateApi(
                        token,
                        "application/x.ls.v1+json", i
                    )
                )
                instance.callEnque(
                    this,
                    "",
                    true,
                    "",
                    true,
                    MyConstants.APPROPRIATE.toInt(),
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(
                getApplicationContext(),
                R.string.check_internet_connection,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Moves the image fetch off the UI thread: onPreExecute shows a progress dialog,
     * doInBackground downloads and then saves or shares, and onPostExecute dismisses the dialog.
     * It reads the activity's mode flags as it runs, so they must be set before execute.
     */
    inner class Myasc : AsyncTask<String?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            if (this@PushNotificationLikePhoto != null) {
                // Download gets a titled dialog. The else-if also holds on the share path: with
                // isShare true, the other three flags are false, so !isWhatsShare is already true
                // and an untitled dialog is shown.
                if (isdownload) {
                    mProgressDialog = ProgressDialog(this@PushNotificationLikePhoto)
                    mProgressDialog.setTitle("Download Image ")
                    mProgressDialog.setMessage("Loading...")
                    mProgressDialog.setIndeterminate(false)
                    mProgressDialog.show()
                } else if (!isShare || !isWhatsShare || !isfbShare || !isInstaShare) {
                    mProgressDialog = ProgressDialog(this@PushNotificationLikePhoto)
                    mProgressDialog.setMessage("Loading...")
                    mProgressDialog.setIndeterminate(false)
                    mProgressDialog.show()
                }
            }
        }

        /**
         * Decodes the bitmap straight from the URL's stream and picks the writer from the share
         * flags. Any exception is printed and the task ends. If decodeStream returns null, passing
         * it as the non-null Bitmap parameter throws, and the same catch absorbs it.
         */
        override fun doInBackground(vararg param: String?): Void? {
            val newurl: String = param[0].toString()
            try {
                val mIcon = BitmapFactory.decodeStream(URL(newurl).openStream())
                if (!isShare && !isWhatsShare && !isfbShare && !isInstaShare) {
                    saveImage(mIcon)
                } else {
                    saveImageAndShare(mIcon)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Runs on the main thread and dismisses the dialog created in onPreExecute, even when the
         * background step failed.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (this@PushNotificationLikePhoto != null) {
                mProgressDialog.dismiss()
            }
        }

    }


    /**
     * Writes to Documents/<app_name>/<app_name>/<last URL segment>, then shares it. If a
     * file with that name already exists it is reused without being rewritten.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            // The base folder is the public Documents directory; the app name is appended twice as
            // nested folders, and mkdirs creates any that are missing.
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            val subDir = "/" + resources.getString(R.string.app_name)
            val myDir = File("$root$subDir")
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val dir = myDir.getAbsoluteFile()
            val app_name = resources.getString(R.string.app_name)
            val direct = File(dir, app_name)
            if (!direct.exists()) {
                direct.mkdirs()
            }
            // The file name is everything after the last '/' in photoimage, so ".../a/b.jpg" gives
            // "b.jpg". With no slash, lastIndexOf returns -1 and the whole string is used.
            val location = (photoimage.substring(photoimage.lastIndexOf('/') + 1))
            // Assigned to the field because shareData reads file rather than a parameter.
            file = File(direct, location)
            if (!file.exists()) {
                SingleMediaScanner(mcontext, file)
                val out = FileOutputStream(file)
                // Writes JPEG at quality 100, whatever the source format was; flush and close run
                // only when compress does not throw.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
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

    /**
     * Builds an ACTION_SEND for the saved file through the app's FileProvider authority, with the
     * post link as extra text. The mode flags pick a target app; with none set, a chooser with an
     * empty title opens.
     */
    private fun shareData() {
        var shareIntent = Intent()
        var contentUri1 = FileProvider.getUriForFile(
            mcontext,
            getString(R.string.file_provider_authority),
            file
        )
        file.setReadable(true, false)
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // setFlags replaces the flags added just above, so only the read grant remains; that grant
        // is what lets the receiving app open the content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, postlink
        )
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri1)
        if (isWhatsShare) {
            shareIntent.setPackage("com.whatsapp")
            mcontext.startActivity(Intent.createChooser(shareIntent, ""))
        } else if (isInstaShare) {
            shareIntent.setPackage("com.instagram.android")
            mcontext.startActivity(Intent.createChooser(shareIntent, ""))
        } else if (isfbShare) {
            // Lists the activities that accept the intent and pins the package to the last one
            // that matches. With no match, the intent is replaced by an ACTION_VIEW of a web
            // sharer URL built from the content URI, which drops the image stream and the text.
            val pm = mcontext.packageManager
            val appinfo = pm.queryIntentActivities(shareIntent, 0)
            var found = false
            for (i in appinfo.indices) {
                val packagename = appinfo[i].activityInfo.packageName
                if (packagename.lowercase(Locale.getDefault()).startsWith("com.facebook.katana")) {
                    shareIntent.setPackage(appinfo[i].activityInfo.packageName)
                    found = true
                }
            }
            if (!found) {
                val sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=${contentUri1}"
                shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl))
            }
            mcontext.startActivity(shareIntent)
        } else {
            mcontext.startActivity(Intent.createChooser(shareIntent, ""))
        }
    }

    /**
     * Writes the bitmap to the same nested Documents folder as the share path, named after the
     * URL's last segment. An existing file is left untouched, and no media scan runs for it.
     */
    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            val subDir = "/" + resources.getString(R.string.app_name)
            val myDir = File("$root$subDir")
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            Environment.getExternalStorageDirectory().toString()
            val fileName: String = myDir.getName()
            val dir = myDir.getAbsoluteFile()
            val app_name = resources.getString(R.string.app_name)
            val direct = File(dir, app_name)
            if (!direct.exists()) {
                direct.mkdirs()
            }
            val n = Random().nextInt(1000)
            val location = (photoimage.substring(photoimage.lastIndexOf('/') + 1))
            val file = File(direct, location)
            if (!file.exists()) {
                // Only a newly written file is announced to the media scanner; contentUri gets a
                // plain path URI here, not a FileProvider one.
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                val filename = file.path
                val uri = Uri.parse(filename)
                contentUri = uri

                // Tell the media scanner about the new file so that it is
                // immediately available to the user.
                SingleMediaScanner(mcontext, file)
            }

            // This runs on Myasc's worker thread, so the toast is posted to the main looper. It
            // shows whether the file was written now or already existed.
            val handler = Handler(Looper.getMainLooper())
            handler.post(Runnable {
                try {
                    Toast.makeText(
                        mcontext,
                        resources.getString(R.string.image_downloaded_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Handles only the back row and the post button set in onCreate; any other id falls through
     * with no effect. An empty comment is refused with a toast before any request is sent.
     */
    override fun onClick(view: View?) {
        when (view!!.getId()) {
            R.id.ly_back -> {
                onBackPressed()
            }
            R.id.tvPostCommnets -> {
                val addComment = etComment.text.toString()
                if (addComment.length > 0) {
                    addCommentApiCall(addComment)
                } else {
                    Utility.showToast(mcontext, resources.getString(R.string.write_some_comment))
                }
            }
        }
    }

    /**
     * Posts the text with the current photoId and bearer token, and does nothing offline. The
     * ADDCOMMENT reply carries the full comment list, which replaces the local one and clears the
     * input.
     */
    private fun addCommentApiCall(addComment: String) {
        if (Utility.isNetworkAvailable(this)) {
            try {
                var tokes = "Bearer " + myPrefs!!.getString(this, "token", "")
                var instance = RetrofitClient.getInstance()
                var retrofitClient =
                    instance?.api(Constants.base_url, false)?.create(com.lanlenor.quotemaker.network.ApiClient::class.java)
                instance!!.setCall(retrofitClient!!.addCommentAPI(tokes, "application/x.ls.v4+json", addComment, photoId))
                instance.callEnque(
                    this,
                    "",
                    true,
                    "",
                    false,
                    MyConstants.ADDCOMMENT.toInt(),
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores a non-zero totalComment in prefs under "newcomment", then finishes with the reverse
     * slide animation in place of the default.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(totalComment!=0){
            myPrefs!!.setInt(this,"newcomment",totalComment)
            Log.d("countComment","countComment push notification $totalComment")
        }
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * Half a second after each resume of this screen, the "newcomment" pref is reset to 0; the
     * Handler here uses the main thread's looper.
     */
    override fun onResume() {
        super.onResume()
        shareData = true
        Handler().postDelayed(
            {
                myPrefs!!.setInt(mcontext,"newcomment",0)
            },
            500
        )
    }

    /**
     * Single entry point for every reply; each branch matches response_code against the constant
     * passed to callEnque. In every branch, "success" true means data, and errorcode "99" sends
     * the user to login and closes the task. Most branches otherwise toast the server message.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.ADDCOMMENT != null && response_code == MyConstants.ADDCOMMENT) {
            try {
                // A null result makes !! throw a NullPointerException, which the JSONException
                // catch does not catch.
                val obj = JSONObject(result!!)
                if (obj.getBoolean("success")) {
                    commentArrayList.clear()
                    val jsonarray: JSONArray = obj.getJSONArray("data")
                    for (i in 0 until jsonarray.length()) {
                        val rowObj = jsonarray.getJSONObject(i) as JSONObject
                        // JsonParserUniversal fills a new DisplayComment from each row object; the
                        // cast assumes it returns the instance it was given.
                        val commentModel = jsonParserUniversal.parseJson(rowObj, DisplayComment()) as DisplayComment
                        commentArrayList.add(commentModel)
                    }
                    etComment.setText("")
                    // add comment on set adpater
                    setAdpater()
                } else if (obj.getString("errorcode") == "99") {
                    startActivity(Intent(mcontext, LoginActivity::class.java))
                    // finishAffinity closes this activity and those below it in the same task, so
                    // login becomes the only screen left.
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(mcontext, obj.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.LIKE_PHOTO != null && response_code == MyConstants.LIKE_PHOTO) {
            try {
                val obj = JSONObject(result!!)
                if (obj.getBoolean("success")) {
                    val jsonObject: JSONObject? = obj.getJSONObject("data")
                    // Reads data.totallike as an int; callLike then overwrites the label with it
                    // in unshortened form.
                    val totallike = jsonObject?.getInt("totallike")
                    callLike(totallike!!)
                } else if (obj.getString("errorcode") == "99") {
                    startActivity(Intent(this, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.NOTIFICATIONPHOTODETAILS != null && response_code == MyConstants.NOTIFICATIONPHOTODETAILS) {
            try {
                if (pageNumber.equals("1", true)) {
                    photolist.clear()
                }
                var obj: JSONObject
                // The body may be compressed: unzipString is tried first, and if it throws, the
                // raw text is parsed instead.
                try {
                    obj = JSONObject(Utility.unzipString(result!!))
                } catch (e: Exception) {
                    obj = JSONObject(result!!)
                }
                if (obj.getBoolean("success")) {
                    val jsonarray: JSONArray = obj.getJSONArray("data")
                    for (i in 0 until jsonarray.length()) {
                        val rowObj = jsonarray.getJSONObject(i) as JSONObject
                        val arrFooter = jsonParserUniversal.parseJson(rowObj, PushnotificationModel()) as PushnotificationModel
                        photolist.add(arrFooter)
                    }

                    // Every row is parsed, but setAdapater uses only the first one. An exception
                    // thrown inside it is caught by the Exception handler below.
                    setAdapater(photolist)
                } else if (obj.getString("errorcode") == "99") {
                    startActivity(Intent(mcontext, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(mcontext, obj.getString("message"), Toast.LENGTH_SHORT).show()
                }
                // Hidden only when parsing succeeds; an exception leaves the spinner visible.
                progressBar2.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (MyConstants.DISPLAYCOMMENT != null && response_code == MyConstants.DISPLAYCOMMENT) {
            try {
                val obj = JSONObject(result!!)
                if (obj.getBoolean("success")) {
                    // The list is cleared only on success, so a failed refresh keeps the previous
                    // comments on screen.
                    commentArrayList.clear()
                    val jsonarray: JSONArray = obj.getJSONArray("data")
                    for (i in 0 until jsonarray.length()) {
                        val rowObj = jsonarray.getJSONObject(i) as JSONObject
                        val commentModel = jsonParserUniversal.parseJson(rowObj, DisplayComment()) as DisplayComment
                        commentArrayList.add(commentModel)
                    }
                    // add comment on set adpater
                    setAdpater()
                } else if (obj.getString("errorcode") == "99") {
                    startActivity(Intent(mcontext, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(mcontext, obj.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.DELETECOMMENT != null && response_code == MyConstants.DELETECOMMENT) {
            try {
                val obj = JSONObject(result!!)
                // On success, the local list is emptied and the whole list fetched again rather
                // than removing a single row; the adapter is rebuilt only when that refetch
                // returns.
                if (obj.getBoolean("success")) {
                    Toast.makeText(mcontext, obj.getString("message"), Toast.LENGTH_SHORT).show()
                    // clear comment arraylist
                    commentArrayList.clear()
                    // Api for refresh arraylist
                    displayDeleteCommentApi(photoId)
                } else if (obj.getString("errorcode") == "99") {
                    startActivity(Intent(mcontext, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(mcontext, obj.getString("message"), Toast.LENGTH_SHORT).show()
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.APPROPRIATE != null && response_code == MyConstants.APPROPRIATE) {
            try {
                var obj: JSONObject
                try {
                    obj = JSONObject(Utility.unzipString(result!!))
                } catch (e: Exception) {
                    obj = JSONObject(result!!)
                }

                if (obj.getBoolean("success")) {
                    // A successful report only shows the server message; nothing on screen
                    // changes.
                    Toast.makeText(this, obj.getString("message"), Toast.LENGTH_SHORT).show()
                } else if (obj.getString("errorcode") == "99") {
                    startActivity(Intent(this, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(mcontext as Activity)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The body is empty, so a failed request leaves the screen as it was, including a visible
     * progressBar2.
     */
    override fun failureTask(message: String?, response_code: Int) {

    }

    /**
     * Opens login on top of this screen without animation and without finishing it, unlike the
     * errorcode "99" path, which clears the task.
     */
    private fun showLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
