/*
 * Shows one photo opened from a push notification, along with its comment list. onCreate binds the
 * views, then reads the "photoids" extra and requests that photo's details with the stored bearer
 * token. The reply comes back in successTask, where Gson turns it into PushnotificationModel rows
 * that are bound to rv_likes_photos through NotificationImagePostAdapter. Taps that act on the
 * account (like, comment, report) check the stored "isLogin" flag first and send guests to
 * LoginActivity. Share taps are gated by share_data, which a tap clears and onResume sets again,
 * so only one share tap is handled per return to the screen.
 */
package com.lanlenor.quotemaker.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.NotificationCommentAdapater
import com.lanlenor.quotemaker.adpater.NotificationImagePostAdapter
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.DisplayComment
import com.lanlenor.quotemaker.model.PushnotificationModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions
import com.google.gson.Gson
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes itself as the listener for network replies (successTask/failureTask) and to SomeApiCalls,
 * so results come back into this activity.
 */
class PushNotificationshow : AppCompatActivity(), View.OnClickListener, Commentlistener,SomeApiListener,RetrofitTaskListener {
    /**
     * Assigned first in onCreate; any use before that throws because it is lateinit.
     */
    private lateinit var mcontext: Context
    var myPrefs: MySharedPrefs? = null
    lateinit var notificationImagePostAdapter: NotificationImagePostAdapter
    lateinit var commentAdapater: NotificationCommentAdapater
    var etComment:EditText?=null
    lateinit var mProgressDialog: ProgressDialog
    lateinit var contentUri: Uri
    lateinit var comment_view: View
    var isComment=false
    var totalComment=0
    lateinit var tvTotaleComments:TextView
    lateinit var rv_like_comments:RecyclerView
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    lateinit var ly_back:RelativeLayout
    /**
     * Filled from the intent extra, or 0 when the key is absent; the report menu later overwrites
     * it with the chosen row's photo id.
     */
    var photoId=0
    /**
     * Row index of the last like tap, recorded before the like request is sent.
     */
    var postionIs=0
    var isfollow="2"
    var commentlistener: Commentlistener? = null
    var report_position=0
    lateinit var someApiCalls: SomeApiCalls
    /**
     * Request code passed with both storage permissions when download or share asks for them.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    /**
     * Row index of the last download or share tap.
     */
    var download_position=0
    /**
     * Pending-action flags; a granted download or share tap sets exactly one of these and clears
     * the rest.
     */
    private var isdownload = false
    private var isShare = false
    private var isWhatsShare = false
    private var isfbShare = false
    private var isInstaShare = false
    lateinit var file: File
    private var layoutMager: LinearLayoutManager? = null
    /**
     * Sent to the API as the page; when it is "1", successTask clears photolist before adding
     * rows, so a reload replaces rather than appends.
     */
    var pageNumber="1"
    /**
     * Page size, sent as the string "20".
     */
    var recordsperpage=20
    var loading=true
    /**
     * Rows accumulated from detail replies and handed to the photo adapter.
     */
    private var photolist = ArrayList<PushnotificationModel>()
    private var jsonParserUniversal = JsonParserUniversal()

    lateinit var rv_likes_photos: RecyclerView

    private var comment_show = true
    /**
     * Stays true until a share tap; it is reset in onResume.
     */
    private var share_data = true
    var commentArrayList=ArrayList<DisplayComment>()
    /**
     * init must run before getIntetData, because the network reply touches progress_bar2 and
     * rv_likes_photos, which init binds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_notificationshow)
        mcontext = this
        myPrefs= MySharedPrefs(mcontext)
        init()
        someApiCalls = SomeApiCalls(mcontext, this)

        getIntetData()

    }


    /**
     * Binds the views that the adapters and network callbacks use later.
     */
    private fun init(){
        rv_likes_photos = findViewById(R.id.rv_likes_photos)
        etComment = findViewById(R.id.etComment)
        rv_like_comments = findViewById<RecyclerView>(R.id.rv_like_comments)
        tvTotaleComments = findViewById<TextView>(R.id.tvTotaleComments)
        ly_back = findViewById<RelativeLayout>(R.id.ly_back)
        progress_bar2 = findViewById<ProgressBar>(R.id.progress_bar2)
        progress_bar = findViewById<ProgressBar>(R.id.progress_bar)
    }

    override fun onClick(v: View?) {
    }

    /**
     * With no extras, no request is made and the photo list stays empty.
     */
    private fun getIntetData() {
        val mbundle = intent.extras
        if (mbundle != null) {
            photoId = mbundle.getInt("photoids")
            getquotedetails(photoId)
        }
    }

    /**
     * Does nothing when there is no network. Otherwise it sends the stored token prefixed with
     * "Bearer " and routes the reply to successTask with the NOTIFICATIONPHOTODETAILS code.
     */
    private fun getquotedetails(photoid:Int) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val authToken="Bearer "+myPrefs!!.getString(mcontext,"token","")
                val retrofit = RetrofitClient.getInstance()
                var mApiClient = retrofit?.api(Constants.base_url, false)?.create(ApiClient::class.java)

                // Sends the versioned media type, the photo id, the page and the page size as
                // strings, for example photo 42, page "1", size "20".
                retrofit!!.setCall(   mApiClient!!.photoDetailsExtraParamApi(authToken,"application/x.ls.v4+json",photoid.toString(),pageNumber,recordsperpage.toString()))
                retrofit.callEnque(mcontext, "", false, "", false,
                    MyConstants.NOTIFICATIONPHOTODETAILS, this)


            } catch (e: Exception) {
                // Any failure while building or queuing the call is printed and otherwise ignored.
                e.printStackTrace()
            }
        }


    }
    /**
     * Builds a new adapter and a new layout manager on every call, replacing whatever was bound
     * before.
     */
    private fun setAdapater(photolist: java.util.ArrayList<PushnotificationModel>) {
        notificationImagePostAdapter = NotificationImagePostAdapter(mcontext!!, photolist as ArrayList<PushnotificationModel>, object :NotificationImagePostAdapter.CustomItemClickListener{
            override fun onMainItemClick(v: View?, position: Int) {

            }

            override fun onDoubleClick(v: View?, position: Int) {


            }

            override fun onProfileClick(v: View?, position: Int) {
                myPrefs!!.getBoolean(applicationContext,"isLogin",false)
                // Opens the tapped row's user page, passing that row's id, profile URL and user
                // name.
                val intent = Intent(mcontext, UserCreatedsPhotosActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("user_id", photolist[position].getId())
                bundle.putString("profile_url", photolist[position].getUserprofile())
                bundle.putString("user_name", photolist[position].getUsername())
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun onfollowsClick(v: View?, position: Int, isfollow: java.util.ArrayList<PushnotificationModel>) {

            }
            override fun onFlagClick(v: View?, position: Int) {

            }

            override fun onLikeClick(v: View?, position: Int) {
                // Guests go to login; signed-in users have the tapped row's photo liked through
                // SomeApiCalls.
                if (!myPrefs!!.getBoolean(this@PushNotificationshow,"isLogin",false)){
                    showLoginActivity()
                }else{
                    postionIs=position
                    someApiCalls.likePhoto(photolist[position].getPhotoid())
                }
            }

            override fun onInstaAppShareClick(v: View?, position: Int) {

            }

            override fun onDowloadClick(v: View?, position: Int) {

                download_position= position;
                Permissions()
                // If storage permission is missing, both permissions are requested on API 23 and
                // above; below 23 the tap does nothing further.
                if (!Permissions.checkPermissionForExternalStorage(this@PushNotificationshow)) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            STORAGE_PERMISSION_REQUEST_CODE
                        )
                    }
                } else {
                    // Remember that a download was requested
                    isdownload = true
                    isShare = false
                    isWhatsShare = false
                    isfbShare = false
                    isInstaShare = false

                }
            }

            override fun onCommentClick(v: View?, position: Int) {
                // Keeps the tapped view; the !! throws if the adapter passes null.
                comment_view = v!!
                comment_show = false

                if (!myPrefs!!.getBoolean(this@PushNotificationshow,"isLogin",false)){
                    showLoginActivity()
                }else{
                    // Moves focus to the comment box and opens the soft keyboard so the user can
                    // type at once.
                    etComment!!.requestFocus()
                    etComment!!.isFocusableInTouchMode = true
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(etComment!!, 0)
                }

            }

            override fun onfbAppShareClick(v: View?, position: Int) {

            }

            override fun onWhatsAppShareClick(v: View?, position: Int) {

            }

            override fun onreportsClick(v: View?, position: Int) {
                // Saved before the login check so the popup's report item knows which row was
                // tapped.
                report_position=position
                if (!myPrefs!!.getBoolean(this@PushNotificationshow,"isLogin",false)){
                    showLoginActivity()
                }else{
                    showPopup(v!!)

                }
            }

            override fun onShareClick(v: View?, position: Int) {
                // Ignores repeat share taps until onResume sets share_data again.
                if (share_data) {
                    share_data = false
                    download_position= position;
                    Permissions()
                    if (!Permissions.checkPermissionForExternalStorage(this@PushNotificationshow)) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                STORAGE_PERMISSION_REQUEST_CODE
                            )
                        }
                    } else {
                        // Permission is already held, so share becomes the only pending action.
                        isShare = true
                        isWhatsShare = false
                        isfbShare = false
                        isInstaShare = false
                        isdownload = false

                    }
                }

            }

        })
        layoutMager = LinearLayoutManager(mcontext)
        rv_likes_photos.adapter=notificationImagePostAdapter
        rv_likes_photos!!.layoutManager = (layoutMager as LinearLayoutManager?)
    }

    /**
     * Shows R.menu.popup anchored to the tapped view. Choosing img_report copies the photoid of
     * the row at report_position into photoId and consumes the click; any other item returns
     * false.
     */
    private fun showPopup(v: View) {
        val popup = PopupMenu(mcontext, v)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item?.itemId) {
                    R.id.img_report -> {
                        photoId= photolist[report_position].photoid
                        return true
                    }

                }
                return false

            }

        })
        popup.inflate(R.menu.popup)
        popup.show()

    }

    override fun getLike(totalLike: Int) {
    }

    override fun onCommentDialogClick(totalComment: Int) {
    }

    override fun setCreatedPhoto() {
    }

    override fun setAllLikedPhtos() {
    }

    override fun setAllCategoryBackground() {
    }

    override fun deletePhoto() {
    }

    /**
     * Binds the comment list. When isComment is set, the count shown is the list size; for
     * example, 3 comments display "3".
     */
    private fun setAdpater() {
        if (isComment){
            totalComment=commentArrayList.size
            tvTotaleComments!!.setText(""+totalComment)
        }
        // The comment adapter gets the list, this activity as its listener and the current
        // photoId; delete taps only redirect guests to login.
        commentAdapater = NotificationCommentAdapater(
            commentArrayList as java.util.ArrayList<DisplayComment>,
            this,this@PushNotificationshow.photoId,object : NotificationCommentAdapater.CustomItemClickListener {
                override fun onDeleteClick(v: View?, position: Int) {
                    var isLogin:Boolean=myPrefs!!.getBoolean(this@PushNotificationshow,"isLogin",false)
                    if (!isLogin){
                        showLoginActivity()
                    }


                }

            }
        )

        val layoutManager = LinearLayoutManager(applicationContext)
        rv_like_comments?.adapter = commentAdapater
        rv_like_comments?.layoutManager = layoutManager
        // Hides the comment progress bar once the adapter is attached.
        progress_bar.visibility=View.GONE
        commentAdapater.notifyDataSetChanged()

    }

    /**
     * Re-enables sharing each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        share_data = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the final comment count to commentlistener when it is set and comments were
        // shown.
        if (isComment){
            commentlistener?.onCommentDialogClick(totalComment)
        }

    }

    /**
     * Handles only NOTIFICATIONPHOTODETAILS replies. On "success" each data element becomes a row
     * and the list is rebound. On failure, errorcode "99" opens login and finishes every activity
     * in the task, and any other code shows the server message. progress_bar2 is hidden in both
     * cases, but not when a JSONException is thrown.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (response_code == MyConstants.NOTIFICATIONPHOTODETAILS) {
            try {
                if (pageNumber.equals("1", ignoreCase = true)) {
                    photolist.clear()
                }
                val mainObject = JSONObject(result!!)
                val status = mainObject.getBoolean("success")
                if (status) {
                    val Data = mainObject.getJSONArray("data")
                    val mArrayCount = Data.length()
                    for (i in 0 until mArrayCount) {
                        val responseObject = Data.getJSONObject(i)
                        try {
                            val jsonObject = responseObject.toString()
                            // Each element is turned back into a string and parsed with Gson; a
                            // row that throws NumberFormatException is skipped and the loop
                            // continues.
                            val profile: PushnotificationModel = Gson().fromJson(jsonObject, PushnotificationModel::class.java)
                            photolist.add(profile)

                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    setAdapater(photolist)

                } else {
                    val errocode = mainObject.getString("errorcode")
                    if (errocode == "99") {
                        startActivity(Intent(mcontext, LoginActivity::class.java))
                        // finishAffinity clears the task, so back from login cannot return to this
                        // screen.
                        ActivityCompat.finishAffinity(this)

                    } else {
                        Toast.makeText(mcontext, mainObject.getString("message"), Toast.LENGTH_SHORT).show()
                    }

                }

                progress_bar2.visibility=View.GONE

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * A failed request changes nothing on screen, so progress_bar2 stays as it was.
     */
    override fun failureTask(message: String?, response_code: Int) {
    }
    /**
     * Opens login without a transition animation; this activity stays open underneath, so back
     * returns here.
     */
    private fun showLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
