/*
 * Shows one photo opened from a notification, with its owner header, like and comment counters,
 * comment list and buttons to share, download, report, like and comment. onCreate binds the views
 * in init and then getIntetData reads the intent extras, fills the screen and wires every
 * listener, so init must run first. Each network request goes through RetrofitClient with a
 * MyConstants response code, and every reply comes back to successTask, which branches on that
 * code and updates commentArrayList, the counters or the like state. Sharing and downloading set
 * the mode flags and then start Myasc, which fetches photoimage on a background thread and hands
 * the bitmap to saveImageAndShare or saveImage. The comment total is passed back through the
 * "newcomment" preference on back and to commentlistener on destroy.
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
import android.util.Log
import android.view.Gravity
import android.view.View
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
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.NotificationCommentAdapater
import com.lanlenor.quotemaker.adpater.NotificationImagePostAdapter
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.DisplayComment
import com.lanlenor.quotemaker.model.NotificationPhotos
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

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as its own click listener for the back button and the post-comment text, and as the
 * RetrofitTaskListener that receives every request's reply in successTask or failureTask.
 */
class NotificationLikePhoto : AppCompatActivity(), View.OnClickListener, RetrofitTaskListener {
    lateinit var tvPostCommnets: TextView
    lateinit var rvLikesPhotos: RecyclerView
    lateinit var rvLikeComments: RecyclerView
    lateinit var imgQuotes:ImageView
    lateinit var releShare: RelativeLayout
    lateinit var relDownload: RelativeLayout
    lateinit var notificationImagePostAdapter: NotificationImagePostAdapter
    lateinit var someApiCalls:SomeApiCalls
    lateinit var reports: ImageView
    lateinit var relCommentMain: RelativeLayout
    lateinit var lyLike:RelativeLayout
    lateinit var lyBack:RelativeLayout
    lateinit var releComments:RelativeLayout
    lateinit var imgLikes:CheckBox
    lateinit var txtUserName:TextView
    lateinit var txtName:TextView
    lateinit var tvTotaleComments:TextView
    lateinit var tvTotalLikes:TextView
    lateinit var ivprofileShimmer:CircleImageView
    lateinit var tvFnameShimer:LinearLayout
    lateinit var commentAdapater: NotificationCommentAdapater
    lateinit var imgLinkCopy:TextView
    lateinit var ivprofile:CircleImageView
    /**
     * Set only by saveImage when it writes a new file, parsed from the plain file path string.
     */
    lateinit var contentUri: Uri
    lateinit var releAboveShimmer:RelativeLayout
    lateinit var releCheckShimmer:RelativeLayout
    lateinit var etComment:EditText
    /**
     * Assigned to this activity at the start of onCreate, before any other method reads it.
     */
    private lateinit var mcontext:Context
    lateinit var progressBar: ProgressBar
    lateinit var progressBar2: ProgressBar
    /**
     * Created in Myasc.onPreExecute and dismissed in Myasc.onPostExecute, so each task run gets
     * its own dialog.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Set by saveImageAndShare before it calls shareData, which reads it to build the FileProvider
     * URI; shareData must not run before that assignment.
     */
    lateinit var file:File
    /**
     * Mode flags read later by Myasc on its own thread; each share or download tap sets exactly
     * one of them true and the rest false before the task starts, so an earlier run's mode never
     * carries over.
     */
    private var isShare = false
    private var isWhatsShare = false
    private var isfbShare = false
    private var isdownload = false
    private var isInstaShare = false
    /**
     * Size of the comment list after the latest reload while isComment is true; stored as
     * "newcomment" on back and passed to commentlistener on destroy.
     */
    var totalComment=0
    /**
     * Notified from onDestroy with totalComment; the call is skipped while this is null.
     */
    var commentlistener: Commentlistener?=null
    var myPrefs:MySharedPrefs?=null
    private lateinit var layoutMager: LinearLayoutManager
    private val photolist=ArrayList<NotificationPhotos>()
    var pageNumber="1"
    var recordsperpage=20
    var loading:Boolean=true
    var commentedPostion:Int=0
    /**
     * 1 means the viewer has liked the photo; starts from the "photoislike" extra and is replaced
     * by the "islike" value of each like reply.
     */
    var islike=0
    var likescounts=0
    var islikes=0
    var postlink=""
    var isComment=false
    var photoimage=""
    var commentArrayList=ArrayList<DisplayComment>()
    /**
     * Key for the like, comment and report requests; 0 when the extra is absent, since
     * Bundle.getInt returns 0 for a missing key.
     */
    var photoId=0
    var photolike=0
    /***
     * actual user id
     */
    var photouserid=0
    /**
     * Comment count from the extra, formatted once in getIntetData for the counter.
     */
    var photocomment=0
    var photousername=""
    var userprofile=""
    var username=""
    private val jsonParserUniversal: JsonParserUniversal =JsonParserUniversal()
    var postionIs=0
    /**
     * Sent as the target of followUnFollowCall.
     */
    var userID="0"
    var ivDoubleTabs: ImageView?=null
    /**
     * Replaced by the "isfollow" value of a successful FOLLOW_UNFOLLOW reply.
     */
    var isfollow="2"
    /**
     * Request code for the legacy storage request; the API 33 path uses 999 instead.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    private var shareData = true
    var isProfileimage=""


    /**
     * The order matters: the layout must be set before init can find views, and myPrefs must exist
     * before getIntetData reads the stored profile image and user id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_like_photo)
        // Entry animation; onBackPressed plays the reverse pair when leaving.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        mcontext=this
        myPrefs = MySharedPrefs(mcontext)
        init()
        getIntetData()
        /*** set event */
        lyBack.setOnClickListener(this)
        tvPostCommnets.setOnClickListener(this)
    }

    /**
     * All of the screen's setup, including every listener except back and post-comment and the
     * first comment load, happens only when the intent carries extras; without extras the screen
     * keeps its layout defaults. Each string extra read with !! must be present, or a
     * NullPointerException is thrown.
     */
    private fun getIntetData() {
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            photoId= bundle.getInt("photoid")
            photouserid= bundle.getInt("photouserid")
            photolike= bundle.getInt("photolike")
            photocomment= bundle.getInt("photocomment")
            islike= bundle.getInt("photoislike")
            // The post link is used both by the copy-link button and as the text attached to
            // shares.
            postlink= bundle.getString("postlink")!!
            isComment =bundle.getBoolean("isComment")
            photousername= bundle.getString("loginusername")!!
            username= bundle.getString("loginusernames")!!
            userprofile= bundle.getString("loginuserprofile")!!
            // The signed-in user's own picture from preferences, shown beside the comment box at
            // the end of this method.
            isProfileimage = myPrefs!!.getString(mcontext, "image", "")!!
            photoimage= bundle.getString("photoimage")!!
            txtName.text=photousername
            txtUserName.text=username
            imgLinkCopy.setOnClickListener {
                copyTextToClipboard(postlink)
            }
            Glide.with(this)
                .load(userprofile)
                .placeholder(R.drawable.default_profile)
                .into(ivprofile)

            Glide.with(this)
                .load(photoimage)
                .placeholder(R.drawable.placeholderphoto)
                .into(imgQuotes)
            // A count of zero or less leaves the counter blank instead of showing 0.
            if (photocomment<=0){
               tvTotaleComments.text=""
            }else{
                val temp: String = photocomment.toString()
                // Integer division decides the unit: 2,500,000 gives 2, which is above 1, so "2m";
                // 1,500,000 gives 1 in the first test, falls to the second, 1500 is above 1, and
                // shows "1500k"; 1,999 gives 1 and prints "1999", while 2,000 prints "2k".
                when {
                    (kotlin.math.abs(temp.toInt() / 1000000) > 1) -> { //print unit as million
                        val x = temp.toInt() / 1000000
                        tvTotaleComments.text = "" + x.toString() + "m"
                    }
                    (kotlin.math.abs(temp.toInt() / 1000) > 1) -> { //print unit as Thousand
                        val x = temp.toInt() / 1000
                        tvTotaleComments.text = "" + x.toString() + "k"
                    }
                    else -> { //print value as it is
                        tvTotaleComments.text = "" + temp.toString()
                    }
                }
                if (tvTotaleComments.text.toString()=="0"){
                    tvTotaleComments.text=""
                }else{
                    tvTotaleComments.text=tvTotaleComments.text.toString()
                }
            }
            if (photolike<=0){
                if (islike==1){
                tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext,R.color.fullblack))
                }else{
                    tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext,R.color.fullblack))
                }
                tvTotalLikes.text=""
            }else{
                if (islike==1){
                    tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext,R.color.fullblack))
                }else{
                    tvTotalLikes.setTextColor(ContextCompat.getColor(mcontext,R.color.fullblack))
                }
                // Same thresholds as the comment counter: 2,500 likes show "2k" and 1,200 show
                // "1200".
                val temp: String = photolike.toString()
                when {
                    (kotlin.math.abs(temp.toInt() / 1000000) > 1) -> { //print unit as million
                        val x = temp.toInt() / 1000000
                        tvTotalLikes.text = "" + x.toString() + "m"
                    }
                    (kotlin.math.abs(temp.toInt() / 1000) > 1) -> { //print unit as Thousand
                        val x = temp.toInt() / 1000
                        tvTotalLikes.text = "" + x.toString() + "k"
                    }
                    else -> { //print value as it is
                        tvTotalLikes.text = "" + temp.toString()
                    }
                }
            }
            // The checkbox starts from the extra's like state; later like replies update the count
            // and islike but do not set this checkbox.
            if (islike == 1) {
                imgLikes.isChecked = true
            } else {
                imgLikes.isChecked = false
            }

           // One tap opens the image full screen; a double tap plays the heart overlay and sends a
           // like only when islike is not 1, so a double tap never takes a like back.
           imgQuotes.setOnClickListener(object : DoubleClickListener() {
               override fun onSingleClick(v: View) {
                   val intent = Intent(this@NotificationLikePhoto, FullScreenImageActivity::class.java)
                   intent.putExtra("ShowFullImage", photoimage)
                   startActivity(intent)
               }
               override fun onDoubleClick(v: View) {
                   if (islike == 1) {
                       ivDoubleTabs!!.visibility = View.VISIBLE
                       imgLikes.isChecked = true
                   } else {
                       imgLikes.isChecked = true
                       ivDoubleTabs!!.visibility = View.VISIBLE
                       likePhoto(photoId)
                   }
                   /**
                    * hide the double tap animation
                    * */
                   Handler(Looper.getMainLooper()).postDelayed({
                       // Runs on the main looper one second after the double tap, removing the
                       // overlay.
                       ivDoubleTabs!!.visibility = View.GONE
                   }, 1000)
               }
           })

            releShare.setOnClickListener(View.OnClickListener {

                // On API 33 and later, READ_MEDIA_IMAGES is checked instead of the legacy storage
                // permissions. After the user has denied it once, the app settings screen is
                // opened instead of asking again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            "android.permission.READ_MEDIA_IMAGES"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                "android.permission.READ_MEDIA_IMAGES"
                            )
                        ) {
                            // The settings screen opens on this app's own page via the "package"
                            // URI and a toast reports the denial; nothing is shared on this tap.
                            val intent = Intent()

                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"

                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                            Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()

                        } else {
                            // First request for READ_MEDIA_IMAGES; the share starts only on a
                            // later tap once it has been granted.
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf("android.permission.READ_MEDIA_IMAGES"),
                                999
                            )
                        }
                    } else {
                        // Share mode: Myasc will call saveImageAndShare with the downloaded
                        // bitmap.
                        isShare = true
                        isWhatsShare = false
                        isfbShare = false
                        isInstaShare = false
                        isdownload = false
                        Myasc().execute(photoimage)
                    }


                } else {
                    val permissions = Permissions()
                    val writeExternalFile = Permissions.checkPermissionForExternalStorage(this)
                    // Without the storage permission the request is made and the tap ends; sharing
                    // needs another tap after the grant.
                    if (!writeExternalFile) {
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
                        isShare = true
                        isWhatsShare = false
                        isfbShare = false
                        isInstaShare = false
                        isdownload = false
                        Myasc().execute(photoimage)
                    }
                }
            })
            // Same permission gate as the share button, but it starts Myasc in download mode so
            // the bitmap goes to saveImage.
            relDownload.setOnClickListener(View.OnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            "android.permission.READ_MEDIA_IMAGES"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                "android.permission.READ_MEDIA_IMAGES"
                            )
                        ) {
                            val intent = Intent()

                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"

                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                            Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()

                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf("android.permission.READ_MEDIA_IMAGES"),
                                999
                            )
                        }
                    } else {
                        // Download mode: all share flags false, so Myasc calls saveImage.
                        isdownload = true
                        isShare = false
                        isWhatsShare = false
                        isfbShare = false
                        isInstaShare = false
                        Myasc().execute(photoimage)
                    }


                } else {
                    val permissions = Permissions()
                    val writeExternalFile = Permissions.checkPermissionForExternalStorage(this)
                    if (!writeExternalFile) {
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
                        isdownload = true
                        isShare = false
                        isWhatsShare = false
                        isfbShare = false
                        isInstaShare = false
                        Myasc().execute(photoimage)
                    }
                }
            })
            // Tapping the header opens the owner's photos screen with the owner's id, picture URL
            // and name.
            releAboveShimmer.setOnClickListener {
                myPrefs!!.getBoolean(mcontext, "isLogin", false)
                val intent = Intent(mcontext, UserCreatedsPhotosActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("user_id", photouserid)
                bundle.putString("profile_url", userprofile)
                bundle.putString("user_name", photousername)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // The report menu is hidden on the viewer's own photo, matched by the "ID" stored in
            // preferences.
            if (myPrefs!!.getInt(mcontext, "ID", 0)==photouserid){
                reports.visibility=View.GONE
            }else if (myPrefs!!.getInt(mcontext, "ID", 0)!=photouserid){
                reports.visibility=View.VISIBLE
            }
            reports.setOnClickListener {v: View ->
                showPopup(v)
            }
            /***
             * like dislike functionality
             */
            imgLikes.setOnClickListener {
                // The click has already toggled the checkbox, so a signed-out user gets it
                // unchecked again before the login screen opens; a signed-in user's like request
                // decides the final state when its reply arrives.
                val isLogin = myPrefs!!.getBoolean(mcontext, "isLogin", false)
                if (!isLogin){
                    imgLikes.isChecked=false
                    showLoginActivity()
                }else{
                    likePhoto(photoId)
                }
            }
            relCommentMain.setOnClickListener {
                val isLogin = myPrefs!!.getBoolean(mcontext, "isLogin", false)
                if (!isLogin){
                    showLoginActivity()
                } else{
                    // Focuses the comment box and raises the soft keyboard; signed-out users are
                    // sent to login instead.
                    etComment.requestFocus()
                    etComment.isFocusableInTouchMode=true
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(etComment, 0)
                }

            }
            if (photoId.toString()!=""){
                // Loads the comments; the reply arrives in successTask under DISPLAYCOMMENT and
                // fills the list.
                displayCommentApiCall(photoId)
            }
            Glide.with(this)
                .load(isProfileimage)
                .placeholder(R.drawable.default_profile)
                .into(ivprofileShimmer)
            // Stores the photo owner's id through SharePreference under the "photouserid" key.
            SharePreference.setUserNotificationLikeId(this,"photouserid",photouserid)
        }

    }

    /**
     * Puts the text on the clipboard as a plain-text clip labelled "text" and confirms with a long
     * toast.
     */
    private fun copyTextToClipboard(text: String) {
        val clipboard = mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(mcontext, mcontext.resources.getString(R.string.postlink_copy), Toast.LENGTH_LONG).show()
    }

    /**
     * Binds only views; the comment adapter, file and progress dialog fields are assigned later by
     * setAdpater, saveImageAndShare and Myasc.
     */
    private fun init() {
        rvLikesPhotos=findViewById(R.id.rv_likes_photos)
        rvLikeComments=findViewById(R.id.rv_like_comments)
        lyBack=findViewById(R.id.ly_back)
        ivDoubleTabs = findViewById(R.id.ivDoubleTabs)
        imgLinkCopy=findViewById(R.id.imglink_copy)
        progressBar2=findViewById(R.id.progress_bar2)
        progressBar=findViewById(R.id.progress_bar)
        etComment=findViewById(R.id.etComment)
        ivprofileShimmer=findViewById(R.id.ivprofileShimmer)
        tvPostCommnets=findViewById(R.id.tvPostCommnets)
        releAboveShimmer=findViewById(R.id.releAboveShimmer)
        ivprofile=findViewById(R.id.ivprofile)
        tvFnameShimer=findViewById(R.id.tvFnameShimer)
        txtName=findViewById(R.id.txt_name)
        txtUserName=findViewById(R.id.txt_user_name)
        reports=findViewById(R.id.reports)
        imgQuotes=findViewById(R.id.img_quotes)
        lyLike=findViewById(R.id.ly_like)
        releCheckShimmer=findViewById(R.id.releCheckShimmer)
        imgLikes=findViewById(R.id.imgLikes)
        tvTotalLikes=findViewById(R.id.tvTotalLikes)
        relCommentMain=findViewById(R.id.rel_comment_main)
        releComments=findViewById(R.id.releComments)
        tvTotaleComments=findViewById(R.id.tvTotaleComments)
        relDownload=findViewById(R.id.rele_download)
        releShare=findViewById(R.id.releShare)

    }
    /**
     * Sends the like request with the stored bearer token; nothing changes on screen here, since
     * the new count and state arrive in successTask under LIKE_PHOTO. With no network nothing is
     * sent and no message appears.
     */
    fun likePhoto(photo_id: Int){
        if (Utility.isNetworkAvailable(this)) {
            try {
                val token =  "Bearer "+myPrefs!!.getString(mcontext,"token","")!!
                var retrofitClient = RetrofitClient.instance
                val apiInterface=    retrofitClient?.api(Constants.base_url,false)?.create(ApiClient::class.java)!!
                retrofitClient?.setCall(apiInterface.likeApi(token, "application/x.ls.v2+json",photo_id))
                retrofitClient?.callEnque(mcontext,"",true,"",false,MyConstants.LIKE_PHOTO, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The server total is shown unformatted, and the like count and state are saved for the
     * calling screen to read. islike follows the like's reply.
     */
    fun callLike(totalLike: Int) {
        // Shown as the raw number, so 2500 displays "2500" rather than the "2k" form used when the
        // screen opened.
        tvTotalLikes.text=""+totalLike
        // The count is stored either way; islike is stored as 1 only when it equals 1, and any
        // other value is stored as 0.
        if (islike==1){
            myPrefs!!.setInt(mcontext,"likecount",totalLike)
            myPrefs!!.setInt(mcontext,"islike",1)
        }else{
            myPrefs!!.setInt(mcontext,"likecount",totalLike)
            myPrefs!!.setInt(mcontext,"islike",0)
        }
    }
    /***
     * display your comment api call
     */

    private fun displayCommentApiCall(photoId: Int) {
        // Hides the spinner before the request; setAdpater hides it again when the reply has been
        // applied.
        progressBar.visibility=View.GONE
        if (Utility.isNetworkAvailable(this)) {
            try {
                var retrofitClient = RetrofitClient.instance
                val apiInterface=    retrofitClient?.api(Constants.base_url,false)?.create(ApiClient::class.java)!!
                retrofitClient?.setCall(apiInterface.displayCommentApi("application/x.ls.v2+json",photoId))
                retrofitClient?.callEnque(mcontext,"",true,"",false,MyConstants.DISPLAYCOMMENT, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /***
     * reload the comments after a delete
     */

    private fun displayDeleteCommentApiCall(photoId: Int) {
        // Sends the same request as displayCommentApiCall under the same response code, so the
        // reply rebuilds the list exactly as on first load.
        if (Utility.isNetworkAvailable(this)) {
            try {
                var retrofitClient = RetrofitClient.instance
                val apiInterface=    retrofitClient?.api(Constants.base_url,false)?.create(ApiClient::class.java)!!
                retrofitClient?.setCall(apiInterface.displayCommentApi("application/x.ls.v2+json",photoId))
                retrofitClient?.callEnque(mcontext,"",true,"",false,MyConstants.DISPLAYCOMMENT, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Only a screen opened with isComment reports its comment total to the listener.
        if (isComment){
            if (commentlistener != null) commentlistener!!.onCommentDialogClick(totalComment)
        }

    }

    /**
     * Builds a fresh adapter over the shared commentArrayList each time a reply has refilled it.
     * Only when isComment is true does the counter follow the list size, blank for 0 and the plain
     * number otherwise, such as "12"; otherwise it keeps the value formatted from the extras.
     */
    private fun setAdpater() {
       if (isComment) {
            totalComment= commentArrayList.size
           if (totalComment==0){
               tvTotaleComments.text=""
           }else{
               tvTotaleComments.text = "" + totalComment
           }

        }

        commentAdapater= NotificationCommentAdapater(commentArrayList,mcontext,photoId,object:
            NotificationCommentAdapater.CustomItemClickListener{
            override fun onDeleteClick(v: View?, position: Int) {
                // The position indexes the same list the adapter shows, so it finds the comment
                // that was tapped.
                val comment =commentArrayList[position]
                val isLogin = myPrefs!!.getBoolean(mcontext, "isLogin", false)
                if (!isLogin){
                    showLoginActivity()
                }else{
                    showDeleteCommentDialoge(comment.commentid)
                }
            }

        })
        val layoutManager= LinearLayoutManager(mcontext)
        rvLikeComments.adapter = commentAdapater
        rvLikeComments.layoutManager = layoutManager
        progressBar.visibility=View.GONE
        commentAdapater.notifyDataSetChanged()
    }
    /***
     * my delete comment
     */
    private fun showDeleteCommentDialoge(commentid: Int) {
        val builder = AlertDialog.Builder(mcontext, R.style.MyDialog)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.delete_comment_alert, null)
        builder.setCancelable(false)
        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.attributes.windowAnimations = R.style.MyDialog
        val btnNO = dialogLayout.findViewById<Button>(R.id.btnNO)
        val btnDelete = dialogLayout.findViewById<Button>(R.id.btnDelete)
        btnNO.setOnClickListener {
            alertDialog.cancel() }
        btnDelete.setOnClickListener {
            deleteCommentApiCall(commentid)
            alertDialog.cancel()
        }
        alertDialog.show()
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //Set transparent background
        alertDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    /**
     * Uses the v1 media type; the reply comes back under DELETECOMMENT and triggers a reload of
     * the list.
     */
    private fun deleteCommentApiCall(commentid: Int) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token =  "Bearer "+myPrefs!!.getString(this,"token","")
                var retrofitClient = RetrofitClient.instance
                val apiInterface=    retrofitClient?.api(Constants.base_url,false)?.create(ApiClient::class.java)!!
                retrofitClient?.setCall(apiInterface.deleteComment(token, "application/x.ls.v1+json",commentid))
                // Unlike the like and comment requests, this call passes false as the third
                // argument.
                retrofitClient?.callEnque(this,"",false,"",false,MyConstants.DELETECOMMENT, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Only the report item is handled, opening reportDialog for the current photo; any other item
     * returns false.
     */
    private fun showPopup(v: View) {
        val popup = PopupMenu(mcontext, v)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.img_report -> {
                    reportDialog(photoId)
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
        popup.inflate(R.menu.popup)
        popup.show()
    }
    /**
     * Opens the comment screen for one entry of photolist, which must hold an element at that
     * position, and forwards the "newcomment" preference as "totalcomment2".
     */
    private fun showBottomSheetDialogFragment(position: Int) {
        val intent= Intent(mcontext, Comment_Activity::class.java)
        intent.putExtra("profile_image",photolist[position].getUserprofile())
        intent.putExtra("photoid",photolist[position].getPhotoid())
        intent.putExtra("user_name",photolist[position].getUsername())
        intent.putExtra("photo_image", photolist[position].getPhotoimage())
        intent.putExtra("totalcomment", photolist[position].totalcomment)
        intent.putExtra("totalcomment2", myPrefs!!.getInt(mcontext, "newcomment", 0))
        intent.putExtra("isComment", true)
        startActivity(intent)

    }
    /**
     * The parameter receives photoId from showPopup and is passed on unchanged to reportPhoto.
     */
    private fun reportDialog(position: Int) {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.report_daloge, null)
        builder.setCancelable(false)
        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.attributes.windowAnimations = R.style.MyDialog
        val btnNO = dialogLayout.findViewById<Button>(R.id.btn_delete_no)
        val btnDelete = dialogLayout.findViewById<Button>(R.id.btn_delete_yes)
        val imgClose = dialogLayout.findViewById<ImageView>(R.id.dialog_close)
        btnNO.setOnClickListener {
            alertDialog.cancel() }
        // Confirming sends the report and closes the dialog; the server's message is shown as a
        // toast when the reply succeeds.
        btnDelete.setOnClickListener {
            reportPhoto(position)
            alertDialog.cancel()
        }
        imgClose.setOnClickListener{
            alertDialog.cancel()
        }
        alertDialog.show()
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //Set transparent background
        alertDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Sends the report for the photo; the reply is handled under APPROPRIATE.
     */
    fun reportPhoto(photo_id: Int){
        if (Utility.isNetworkAvailable(this)) {
            try {
                val token =  "Bearer "+myPrefs!!.getString(mcontext,"token","")
                var retrofitClient = RetrofitClient.instance
                val apiInterface=    retrofitClient?.api(Constants.base_url,false)?.create(ApiClient::class.java)!!
                retrofitClient?.setCall(apiInterface.appropriateApi(token, "application/x.ls.v1+json",photo_id))
                retrofitClient?.callEnque(mcontext,"",true,"",true,MyConstants.APPROPRIATE, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun follow_Call() {
        val isLogin = myPrefs!!.getBoolean(mcontext, "isLogin", false)
        if (!isLogin){
            showLoginActivity()
        }else{
            followUnFollowCall(Constants.follow_unfollow+userID)
        }
    }

    /**
     * Sends the follow toggle for userID; the reply under FOLLOW_UNFOLLOW updates isfollow.
     */
    private fun followUnFollowCall(followUrl: String) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token =  "Bearer "+myPrefs!!.getString(this,"token","")
                var retrofitClient = RetrofitClient.instance
                val apiInterface=    retrofitClient?.api(Constants.base_url,false)?.create(ApiClient::class.java)!!
                retrofitClient?.setCall(apiInterface.followUnfollowApi(token, "application/x.ls.v2+json",userID))
                retrofitClient?.callEnque(this,"",false,"",true,MyConstants.FOLLOW_UNFOLLOW, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Runs on Myasc's background thread. The file lands in Documents/<app name>/<app name>, named
     * after the last path segment of photoimage, so ".../uploads/abc.jpg" becomes "abc.jpg"; a
     * file that already exists under that name is shared as it is without encoding the bitmap
     * again.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            var myDir: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + File.separator + resources.getString(R.string.app_name))
            if (!myDir.exists())
                myDir.mkdirs()
            val fname = Environment.getExternalStorageDirectory().toString()
            val folder = myDir.name
            var myvideoDir: File = File(
                myDir.absoluteFile,
                resources.getString(R.string.app_name)
            )

            if (!myvideoDir.exists()) {
                myvideoDir.mkdirs()
            }
            val postname = photoimage
            // With no '/' in the string, lastIndexOf gives -1 and the whole string becomes the
            // name.
            val filename=postname.substring(postname.lastIndexOf('/') + 1)
            this.file = File(myvideoDir, filename)
            if (!this.file.exists()) {
                SingleMediaScanner(mcontext, this.file)
                val out = FileOutputStream(this.file)
                // Encoded as JPEG at quality 100 whatever the source format was.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                shareData()
            }else{
                shareData()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    private fun shareData() {
        var intent = Intent()
        val photoURI = FileProvider.getUriForFile(mcontext, getString(R.string.file_provider_authority), this.file)
        file.setReadable(true, false)
        intent.action = Intent.ACTION_SEND
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, postlink)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, photoURI)
        if (isWhatsShare) {
            intent.setPackage("com.whatsapp")
            mcontext.startActivity(Intent.createChooser(intent, ""))
        } else if (isInstaShare) {
            intent.setPackage("com.instagram.android")
            mcontext.startActivity(Intent.createChooser(intent, ""))
        } else if (isfbShare) {
            val pm: PackageManager = mcontext.getPackageManager()
            val appsList = pm.queryIntentActivities(intent, 0)
            var isThereFacebookApp = false
            for (i in appsList.indices) {
                val getAllAppsThatSupportThisIntent = appsList[i].activityInfo.packageName
                if (getAllAppsThatSupportThisIntent.lowercase(Locale.getDefault()).startsWith("com.facebook.katana")) {
                    intent.setPackage(appsList[i].activityInfo.packageName)
                    isThereFacebookApp = true
                }
            }
            if (!isThereFacebookApp) {
                // Open browser to share link
                val url = "https://www.facebook.com/sharer/sharer.php?u=" + photoURI
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            mcontext.startActivity(intent)
        } else {
            // Default path for the share button: a system chooser with an empty title.
            mcontext.startActivity(Intent.createChooser(intent, ""))
        }
    }

    /**
     * Saves under the same folder and naming rule as saveImageAndShare. A file that already exists
     * is left untouched, yet the success toast still appears.
     */
    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            var myDir: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + File.separator + resources.getString(R.string.app_name))
            if (!myDir.exists())
                myDir.mkdirs()
            val fname = Environment.getExternalStorageDirectory().toString()
            val folder = myDir.name
            var myvideoDir: File = File(
                myDir.absoluteFile,
                resources.getString(R.string.app_name)
            )

            if (!myvideoDir.exists()) {
                myvideoDir.mkdirs()
            }
            val random = Random()
            val number = random.nextInt(1000)
            val postname = photoimage
            val filename=postname.substring(postname.lastIndexOf('/') + 1)
            var file: File = File(myvideoDir, filename)
            if (!file.exists()) {
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                val path: String = file.getPath()
                // Only a newly written file updates contentUri and is passed to
                // SingleMediaScanner.
                val contentUri = path.toUri()
                this.contentUri = contentUri
                SingleMediaScanner(mcontext, file)
            }
            // Posted to the main looper because this method runs inside doInBackground and the
            // toast must be shown from the UI thread.
            Handler(Looper.getMainLooper()).post {
                try {
                    Toast.makeText(
                        mcontext,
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
    * onPreExecute shows the dialog on the UI thread, doInBackground opens the image URL and
    * decodes it with BitmapFactory, then saves or shares it, and onPostExecute dismisses the
    * dialog. An exception while fetching or saving is printed and the task still finishes.
    */
   inner class Myasc : AsyncTask<String?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Downloads get a titled dialog.
            if (isdownload) {
                mProgressDialog= ProgressDialog(mcontext)
                mProgressDialog.setTitle("Download Image ")
                mProgressDialog.setMessage("Loading...")
                mProgressDialog.setIndeterminate(false)
                mProgressDialog.show()
            }else if (!isShare || !isWhatsShare || !isfbShare || !isInstaShare){
                mProgressDialog= ProgressDialog(mcontext)
                mProgressDialog.setMessage("Loading...")
                mProgressDialog.setIndeterminate(false)
                mProgressDialog.show()
            }

        }

        override fun doInBackground(vararg params: String?): Void? {
            val imageURL = params[0]
            try {
                val url = URL(imageURL)
                val image = BitmapFactory.decodeStream(url.openStream())
                // Any share flag routes the bitmap to saveImageAndShare; download mode has all
                // four false and routes it to saveImage.
                if (isShare || isWhatsShare || isfbShare || isInstaShare){
                    saveImageAndShare(image)
                }else{
                    saveImage(image)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            //Dismiss the progress dialog
            mProgressDialog.dismiss()
        }
    }
    override fun onClick(view: View?) {
        when (view!!.getId()) {
            R.id.ly_back -> {
                onBackPressed()
            }
            R.id.tvPostCommnets -> {
                val commentEt = etComment.text.toString()
                // Any non-empty text is posted, including text made only of spaces, since only the
                // length is tested.
                if (commentEt.length > 0) {
                    addCommentApiCall(commentEt)
                }
            }

        }
    }

    /***
     * add your comment api call
     */
    private fun addCommentApiCall(addComment: String) {
        if (Utility.isNetworkAvailable(this)) {
            try {

                val token =  "Bearer "+myPrefs!!.getString(this,"token","")
                var retrofitClient = RetrofitClient.instance
                val apiInterface=    retrofitClient?.api(Constants.base_url,false)?.create(ApiClient::class.java)!!
                retrofitClient?.setCall(apiInterface.addCommentAPI(token, "application/x.ls.v4+json",addComment,photoId))
                retrofitClient?.callEnque(mcontext,"",true,"",false,MyConstants.ADDCOMMENT, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Saves the total only when it is non-zero, for the previous screen to read.
        if (totalComment!=0){
            myPrefs!!.setInt(this,
                "newcomment",totalComment)
            Log.d("countComment","countComment $totalComment")
        }
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    override fun onResume() {
        super.onResume()
        shareData= true
        // Half a second after each resume, "newcomment" is reset to 0, so a count left by an
        // earlier back press is cleared once this screen shows again.
        Handler().postDelayed({
            myPrefs!!.setInt(mcontext,
                "newcomment",0)
        }, 500.toLong())
    }

    /**
     * Each branch parses the reply and, on success, applies it; an error code of 99 opens login
     * and finishes the activity's task affinity; other failures show the server message in most
     * branches.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.ADDCOMMENT == response_code) {
            try {
                val jsonObject = JSONObject(result!!)
                val success = jsonObject.getBoolean("success")
                if (success) {
                    val array = jsonObject.getJSONArray("data")
                    // The reply's data is the whole list, so the list is cleared and rebuilt
                    // rather than appended.
                    commentArrayList.clear()
                    val size = array.length()
                    for (i in 0 until size) {
                        val `object` = array.getJSONObject(i)
                        val photo =  jsonParserUniversal.parseJson(`object`,DisplayComment()) as DisplayComment
                        commentArrayList.add(photo)
                    }
                    etComment.setText("")
                    setAdpater()

                }  else {
                    if (jsonObject.getString("errorcode") == "99") {
                        startActivity(Intent(this, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(this)//close() all activity and finished the current activity
                    } else {
                        Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.LIKE_PHOTO == response_code) {
        try {
            val jsonObject =JSONObject(result!!)
            val success = jsonObject.getBoolean("success")
            if (success) {
                val array = jsonObject.getJSONObject("data")
                // This local named islike holds the total count and shadows the field; the field
                // gets the like state. With {"totallike":5,"islike":1} the counter shows "5" and
                // preferences store likecount 5 and islike 1.
                val islike=array.getInt("totallike")
                this.islike=array.getInt("islike")
                callLike(islike)
            } else {
                if (jsonObject.getString("errorcode") == "99") {
                    startActivity(Intent(this, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)//close() all activity and finished the current activity
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        }else if (MyConstants.DISPLAYCOMMENT==response_code){
            try {
                val jsonObject = JSONObject(result!!)
                val success = jsonObject.getBoolean("success")
                if (success) {
                    commentArrayList.clear()
                    val array = jsonObject.getJSONArray("data")
                    val size = array.length()
                    for (i in 0 until size) {
                        val `object` = array.getJSONObject(i)
                        val photo =  jsonParserUniversal.parseJson(`object`, DisplayComment()) as DisplayComment
                        commentArrayList.add(photo)
                    }
                    setAdpater()

                } else {
                    if (jsonObject.getString("errorcode") == "99") {
                        startActivity(Intent(mcontext, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(this)//close() all activity and finished the current activity
                    } else {
                        Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        else if (MyConstants.DELETECOMMENT==response_code){
            try {
                val lObj = JSONObject(result!!)
                if (lObj.getBoolean("success")) {
                    Toast.makeText(mcontext, lObj.getString("message"), Toast.LENGTH_SHORT).show()
                    // The list is emptied at once and refilled when the DISPLAYCOMMENT reply to
                    // the reload arrives.
                    commentArrayList.clear()
                    displayDeleteCommentApiCall(photoId)
                } else {
                    if (lObj.getString("errorcode") == "99") {
                        startActivity(Intent(mcontext, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(this)//close() all activity and finished the current activity
                    } else {
                        Toast.makeText(mcontext, lObj.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }else if (MyConstants.APPROPRIATE==response_code){
            try {
                // The reply may arrive compressed: unzipping is tried first, and on any exception
                // the raw text is parsed instead.
                val json = try {
                    JSONObject(Utility.unzipString(result!!))
                } catch (e: Exception) {
                    JSONObject(result!!)
                }
                if (json.getBoolean("success")) {
                    Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                } else {
                    if (json.getString("errorcode") == "99") {
                        startActivity(Intent(this, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(mcontext as Activity)//close() all activity and finished the current activity
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else if (MyConstants.FOLLOW_UNFOLLOW==response_code){
            try {
                val responseObject = JSONObject()
                val json = try {
                    JSONObject(Utility.unzipString(result!!))
                } catch (e: Exception) {
                    JSONObject(result!!)
                }
                if (json.getBoolean("success")) {
                    // Stores the reply's follow state as a string.
                    isfollow= json.getJSONObject("data").getString("isfollow")!!
                } else {
                    // Compared as an integer here; org.json coerces values, so a numeric 99 or the
                    // string "99" match both here and in the string comparisons above.
                    if (json.getInt("errorcode") == 99) {
                        startActivity(Intent(mcontext, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(mcontext as Activity)//close() all activity and finished the current activity
                    }else{
                        Toast.makeText(mcontext, json.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens login without a transition while leaving this activity on the stack, unlike the
     * error-99 path, which finishes the task affinity.
     */
    private fun showLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Left empty, so a failed request changes nothing on screen.
     */
    override fun failureTask(message: String?, response_code: Int) {

    }

}
