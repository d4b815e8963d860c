/*
 * Shows and manages the comments on one photo: it reads the photo id and comment counts from the
 * launching intent, fetches the comment list through RetrofitClient and shows it with
 * Comment_New_Adapater in a RecyclerView. Posting, deleting and re-fetching all go through
 * callEnque with this activity as the listener, so every reply lands in successTask, which picks
 * its branch by the MyConstants code sent with the request. Add and display replies replace
 * commentArrayList and rebuild the adapter, while a delete reply clears the list and sends a new
 * display request. Login state and the bearer token come from MySharedPrefs, and the count is
 * written back there as "newcomment" when the user leaves.
 */
package com.lanlenor.quotemaker.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.Comment_New_Adapater
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.DisplayComment
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * As RetrofitTaskListener it receives every network reply in successTask or failureTask, and as
 * View.OnClickListener it handles the post button and the back area; the SomeApiListener methods
 * are empty here.
 */
class Comment_Activity : AppCompatActivity(), SomeApiListener, View.OnClickListener,
    RetrofitTaskListener {

    /**
     * Read from the "isComment" extra; only when true is totalComment refreshed from the list size
     * and the listener notified in onDestroy.
     */
    var isComment = false
    var commentlistener: Commentlistener? = null
    var is_profileimage = ""
    /**
     * Holds the size of the last list shown, and only changes when isComment is true; it is saved
     * under "newcomment" on leaving and passed to commentlistener on destroy.
     */
    var totalComment = 0
    /**
     * Second count from the "totalcomment2" extra, used only to decide whether to fetch when
     * totalcomment is zero.
     */
    var totalcommentsecond = 0
    var totalcomment = 0
    /**
     * Id of the photo whose comments are shown; it is sent with every display and add request.
     */
    var photoId = 0
    var jsonParserUniversal = JsonParserUniversal()
    /**
     * Shared by the adapter and successTask; replies clear and refill it, and the adapter reads it
     * by position when a delete is clicked.
     */
    var commentArrayList: ArrayList<DisplayComment> = ArrayList()
    var myPrefs: MySharedPrefs? = null
    lateinit var txt_not_found: TextView
    var etComment: EditText? = null
    lateinit var commentAdapater: Comment_New_Adapater
    var releAddComment: RelativeLayout? = null
    lateinit var tvPostCommnets: TextView

    var ivprofileShimmer: CircleImageView? = null
    lateinit var releBack: RelativeLayout
    lateinit var rvcomment: RecyclerView
    /**
     * Set only in getIntentData and handed to setData, which does not use it.
     */
    lateinit var profileUrl:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_)

        // Must run right after setContentView to replace the default enter transition.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        myPrefs = MySharedPrefs(this)
        init()
        // Runs after init() because it writes to the views that init() looks up.
        getIntentData()
        tvPostCommnets.setOnClickListener(this)
        releBack.setOnClickListener(this)
        // 10 10 2013 11:30:10 (10th oct 2013)
        // 13 10 2013 20:35:55 (13th oct 2013)
        val format = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        // The parsed dates only feed printDifference, whose results stay local to that method.
        val d1: Date
        val d2: Date
        try {
            // 10 10 2013 11:30:10 (10th oct 2013)
            d1 = format.parse("10/10/2013 11:30:10")
            // 13 10 2013 20:35:55 (13th oct 2013)
            d2 = format.parse("13/10/2013 20:35:55")
            printDifference(d1, d2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun init() {

        txt_not_found = findViewById(R.id.txt_not_found);
        releAddComment = findViewById(R.id.releAddComment)
        etComment = findViewById(R.id.etComment)
        rvcomment = findViewById(R.id.rvcomment)
        releBack = findViewById(R.id.releBack)
        ivprofileShimmer = findViewById(R.id.ivprofileShimmer)
        tvPostCommnets = findViewById(R.id.tvPostCommnets)


    }

    /**
     * Nothing happens when the activity has no extras, so no request is sent and the views keep
     * their layout defaults.
     */
    private fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            // The "profile_image" extra is required: the !! throws if it is missing.
            profileUrl = extras.getString("profile_image")!!
             totalcomment = extras.getInt("totalcomment")
             totalcommentsecond = extras.getInt("totalcomment2")
            val userName = extras.getString("user_name")
            val postedImage = extras.getString("photo_image")
            photoId = extras.getInt("photoid")
            isComment = extras.getBoolean("isComment")
            // Logged-out users lose the add-comment bar but can still read comments; logged-in
            // users get their own avatar loaded.
            val isLogin = myPrefs!!.getBoolean(this, "isLogin", false)
            is_profileimage =
                myPrefs!!.getString(this, "image", "")!!
            if (!isLogin) {
                releAddComment!!.visibility = View.GONE
            } else {
                setData(is_profileimage, userName, postedImage, profileUrl)
            }
            // Example: totalcomment 0 and totalcomment2 0 shows the "not found" text and sends no
            // request; totalcomment 0 and totalcomment2 3 hides it and fetches; any nonzero
            // totalcomment fetches directly.
            if (totalcomment == 0) {
                txt_not_found.visibility = View.VISIBLE
                if (totalcommentsecond != 0) { //set Comment
                    totalcomment = 0
                    txt_not_found.visibility = View.GONE
                    displayCommentApiCall(photoId)
                }
            } else { //set Comment
                txt_not_found.visibility = View.GONE
                displayCommentApiCall(photoId)
            }
        }
    }

    /**
     * Only profile_image is used, loaded by Glide into the avatar view; the other three arguments
     * are ignored.
     */
    private fun setData(
        profile_image: String,
        userName: String?,
        photoUrl: String?,
        othreProfile: String
    ) {
        if (ivprofileShimmer != null) {
            Glide.with(this)
                .load(profile_image)
                .into(ivprofileShimmer!!)
        }
    }

    /**
     * Sends the same display request as displayCommentApiCall and is answered in the
     * DISPLAYCOMMENT branch of successTask; the two differ only in the third callEnque argument.
     */
    private fun displayDeleteCommentApi(photoId: Int) {
        if (Utility.isNetworkAvailable(this)) {
            try {
                val instance = RetrofitClient.getInstance()
                val apiClient =
                    instance?.api(Constants.base_url,false)?.create(ApiClient::class.java)
                // If getInstance() or create() gives null, the !! throws, the catch below prints
                // it and no request is sent.
                val call = apiClient!!.displayCommentApi(
                    "application/x.ls.v2+json",
                    photoId
                )
                // The call must be set on the shared instance before callEnque, which runs the
                // call that was set.
                instance.setCall(call)
                instance.callEnque(
                    this,
                    "",
                    true,
                    "", isLoginApi = false, MyConstants.DISPLAYCOMMENT, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nothing is sent when no network is found, so the list stays as it was.
     */
    private fun displayCommentApiCall(photoId: Int) {
        if (Utility.isNetworkAvailable(this)) {
            try {
                val instance = RetrofitClient.getInstance()
                val apiClient =
                    instance?.api(Constants.base_url,false)?.create(ApiClient::class.java)
                val call = apiClient!!.displayCommentApi(
                    "application/x.ls.v2+json",
                    photoId
                )
                instance.setCall(call)
                instance.callEnque(
                    this,
                    "",
                    false,
                    "", isLoginApi = false, MyConstants.DISPLAYCOMMENT, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Builds a new adapter over the shared list on every reply instead of updating the old one, so
     * clicks always see the current list.
     */
    private fun setAdpater() {
        if (isComment) {
            totalComment = commentArrayList.size
        }
        commentAdapater = Comment_New_Adapater(
            commentArrayList,
            applicationContext,
            photoId,
            object : Comment_New_Adapater.CustomItemClickListener {
                // Checks the login state again at click time, because it can change after the
                // adapter was built.
                override fun onDeleteClick(v: View?, position: Int) {
                    if (!myPrefs!!.getBoolean(
                            applicationContext,
                            "isLogin",
                            false
                        )
                    ) {
                        showLoginActivity()
                    } else {
                        // The position is taken from commentArrayList, which the adapter also
                        // shows, so the index matches the row.
                        showDeleteCommentDialoge(commentArrayList[position].commentid)
                    }
                }
            })
        val mLayoutManager: LinearLayoutManager =
            LinearLayoutManager(applicationContext)
        rvcomment.setAdapter(commentAdapater)
        rvcomment.setLayoutManager(mLayoutManager)
        commentAdapater.notifyDataSetChanged()
    }


    /**
     * The dialog cannot be dismissed outside its buttons; Delete starts the request and closes the
     * dialog without waiting for the reply.
     */
    private fun showDeleteCommentDialoge(commentid: Int) {
        val builder =
            AlertDialog.Builder(
                this,
                R.style.MyDialog
            )
        val inflater = layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.delete_comment_alert, null)
        builder.setCancelable(false)
        builder.setView(alertLayout)
        val dialog = builder.create()
        val btnNO: Button
        val btnDelete: Button
        btnNO = alertLayout.findViewById<Button>(R.id.btnNO) as Button
        btnDelete = alertLayout.findViewById<Button>(R.id.btnDelete) as Button
        btnNO.setOnClickListener { dialog.cancel() }
        btnDelete.setOnClickListener {
            deleteCommentApiCall(
                commentid
            )
            dialog.cancel()
        }
        // Must come before show(), because window features can only be requested before the
        // content is installed.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        // Gravity and size are set after show(), once the window has its content.
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The net effect of clearing and then adding the flag is that the background is dimmed
        // behind the transparent dialog.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Uses applicationContext both for the preference read and for callEnque, unlike the add and
     * display calls, which pass the activity.
     */
    private fun deleteCommentApiCall(commentid: Int) {
        if (Utility.isNetworkAvailable(applicationContext)) {
            try {
                // The stored token is sent as a Bearer credential; deletes use the v1 Accept type.
                val token = "Bearer " + myPrefs!!.getString(
                    applicationContext, "token", ""
                )
                val instance = RetrofitClient.getInstance()
                val apiClient =
                    instance?.api(Constants.base_url,false)?.create(ApiClient::class.java)
                val call = apiClient!!.deleteComment(
                    token,
                    "application/x.ls.v1+json",
                    commentid
                )
                instance.setCall(call)
                instance.callEnque(
                    applicationContext,
                    "",
                    false,
                    "", isLoginApi = false,
                    MyConstants.DELETECOMMENT,
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The !! throws on a null view, so this handler relies on being attached to real views.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvPostCommnets ->{

                val comment = etComment!!.getText().toString()
                // Only an empty string is skipped; text made only of spaces is still posted.
                if (comment.isNotEmpty()) {
                    addCommentApiCall(comment)
                }

            }

            R.id.releBack ->{
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                // Saves the count so that the screen shown next can read "newcomment" from
                // preferences.
                myPrefs!!.setInt(this, "newcomment", totalComment)
                finish()
            }


        }
    }

    /**
     * The transition and the saved count come after super, which starts finishing the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        myPrefs!!.setInt(this, "newcomment", totalComment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // commentlistener is optional; with no listener set, nothing is reported.
        if (isComment) commentlistener?.onCommentDialogClick(totalComment)
    }

    /**
     * Posts the text with the bearer token and the v4 Accept type; the reply returns the full
     * list, which successTask shows in place of the old one.
     */
    private fun addCommentApiCall(addComment: String) {
        if (Utility.isNetworkAvailable(this)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(
                    this, "token", ""
                )
                val instance = RetrofitClient.getInstance()
                val apiClient =
                    instance?.api(Constants.base_url,false)?.create(ApiClient::class.java)
                val call = apiClient!!.addCommentAPI(
                    token,
                    "application/x.ls.v4+json",
                    addComment,
                    photoId
                )
                instance.setCall(call)
                instance.callEnque(
                    this,
                    "",
                    true,
                    "", isLoginApi = false, MyConstants.ADDCOMMENT, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Splits the gap into days, hours, minutes and seconds by dividing and keeping the remainder
     * at each step. Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
     */
    fun printDifference(startDate: Date, endDate: Date) {

        //milliseconds
        var different = endDate.time - startDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        different = different % daysInMilli

        val elapsedHours = different / hoursInMilli
        different = different % hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different = different % minutesInMilli

        val elapsedSeconds = different / secondsInMilli
    }

    /**
     * Each branch reads a "success" flag: true rebuilds from "data" or re-fetches, errorcode "99"
     * sends the user to login and closes this task's activities, and anything else shows "message"
     * as a toast. A JSONException from malformed input is printed and the screen stays as it was.
     */
    override fun successTask(result: String?, response_code: Int) {
        var responceJsonObject: JSONObject? = null
        // The response code echoes the constant passed to callEnque, which is how a reply is
        // matched to its request.
        if (MyConstants.ADDCOMMENT != null && response_code == MyConstants.ADDCOMMENT.toInt()) {
            try {
                txt_not_found.visibility = View.GONE
                responceJsonObject = JSONObject(result!!)
                if (responceJsonObject.getBoolean("success")) {
                    commentArrayList.clear()
                    val dataJSONArray = responceJsonObject.getJSONArray("data")
                    for (i in 0 until dataJSONArray.length()) {
                        val dataObject = dataJSONArray.getJSONObject(i)
                        val data: DisplayComment = jsonParserUniversal.parseJson(
                            dataObject,
                            DisplayComment()
                        ) as DisplayComment
                        commentArrayList.add(data)
                    }
                    // The input field is cleared only after a successful post, so the text stays
                    // for a retry after an error.
                    etComment!!.setText("")
                    setAdpater()
                } else if (responceJsonObject.getString("errorcode") == "99") {
                    startActivity(Intent(applicationContext, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(applicationContext, responceJsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.DISPLAYCOMMENT != null && response_code == MyConstants.DISPLAYCOMMENT.toInt()) {
            try {
                txt_not_found.visibility = View.GONE
                responceJsonObject = JSONObject(result!!)
                if (responceJsonObject.getBoolean("success")) {
                    commentArrayList.clear()
                    val dataJSONArray = responceJsonObject.getJSONArray("data")
                    for (i in 0 until dataJSONArray.length()) {
                        val dataObject = dataJSONArray.getJSONObject(i)
                        val data: DisplayComment = jsonParserUniversal.parseJson(
                            dataObject,
                            DisplayComment()
                        ) as DisplayComment
                        commentArrayList.add(data)
                    }
                    setAdpater()
                } else if (responceJsonObject.getString("errorcode") == "99") {
                    startActivity(Intent(applicationContext, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(applicationContext, responceJsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.DELETECOMMENT != null && response_code == MyConstants.DELETECOMMENT.toInt()) {
            try {
                responceJsonObject = JSONObject(result!!)
                if (responceJsonObject.getBoolean("success")) {
                    Toast.makeText(applicationContext, responceJsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    // Clearing first and then fetching again lets the DISPLAYCOMMENT branch
                    // rebuild the list without the deleted comment.
                    commentArrayList.clear()
                    displayDeleteCommentApi(photoId)
                } else if (responceJsonObject.getString("errorcode") == "99") {
                    startActivity(Intent(applicationContext, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else {
                    Toast.makeText(applicationContext, responceJsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Failed requests have no effect on the screen and leave the list unchanged.
     */
    override fun failureTask(message: String?, response_code: Int) {

    }

    private fun showLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        // Opens login on top of this screen, unlike the errorcode "99" path, which also closes the
        // task's activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Required by SomeApiListener; this screen does nothing for these callbacks.
     */
    override fun deletePhoto() {
    }

    override fun setCreatedPhoto() {
    }

    override fun getLike(totalLike: Int) {
    }
    override fun setAllLikedPhtos() {
    }
    override fun setAllCategoryBackground() {
    }

}
