/*
 * Shows the followers of one user, loaded from the backend, and lets a logged-in viewer follow or
 * unfollow any of them from the list. onCreate reads the user id and counts from the intent
 * extras, then requests the list only when the passed follower count is nonzero. The reply comes
 * back through successTask, which fills followersArrayList and builds the adapter in setAdapater.
 * Every request is sent through the shared RetrofitClient with a MyConstants code, and successTask
 * branches on that code, so list loading, follow toggling and the Facebook or Google sign-in
 * replies all arrive through one callback. The tapped row index is kept in changePostion until the
 * follow reply arrives, and totalFollowers is handed back to the caller when the screen closes.
 */
package com.lanlenor.quotemaker.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.FollowerAdapter
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.RegisterActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.FollowersModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mukesh.OnOtpCompletionListener

import de.hdodenhof.circleimageview.CircleImageView

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

public class FollowersActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener, OnOtpCompletionListener,
    RetrofitTaskListener {
    /**
     * Assigned in init; onCreate reads it right after init, before any network reply, so init must
     * run first.
     */
    lateinit var txt_not_follwing: TextView
    var ivBack: ImageView? = null
    var tvTitle: TextView? = null
    var rvFollowList: RecyclerView? = null
    /**
     * Id of the user whose followers are listed, read from the "userId" extra; stays 0 when the
     * intent has no extras.
     */
    var userID = 0
    /**
     * Follower count passed in by the caller; it only decides whether onCreate sends the first
     * request, and is separate from totalFollowers below.
     */
    var totalfollowers = 0
    var totalfollowing = 0
    var myPrefs: MySharedPrefs? = null
    lateinit var prefHandler: PrefHandler
    /**
     * Filled by the FOLLOWERS_LIST reply and emptied on pull-to-refresh; every position used by
     * the click handlers and by the follow reply indexes into this list.
     */
    var followersArrayList: ArrayList<FollowersModel> = ArrayList<FollowersModel>()
    var jsonParserUniversal = JsonParserUniversal()
    var only_one_time_popup = true
    lateinit var followerAdapter: FollowerAdapter
    /**
     * Index of the row last tapped; the FOLLOW_UNFOLLOW reply toggles whichever row this holds
     * when the reply arrives.
     */
    var changePostion = 0
    lateinit var swipeToRefresh: SwipeRefreshLayout
    lateinit var dialog_email: BottomSheetDialog
    var registration_open = true
    /**
     * Dismissed after a Google or Facebook sign-in reply succeeds; the safe call skips it when no
     * dialog was ever created.
     */
    private var log_alert: android.app.AlertDialog? = null
    private var reg_alert: android.app.AlertDialog? = null
    /**
     * Created in onCreate and fed from onActivityResult, so the Facebook login result reaches the
     * callback registered in onCreate.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Sent with the Google registration request; nothing in this class assigns it, so it stays
     * empty.
     */
    var password: String = ""
    var username: String? = ""
    internal lateinit var emailDialog: String
    /**
     * Set on each tap to whether the tapped follower was already followed before the request is
     * sent.
     */
    var isFollow   = false
    var forgot = true
    /**
     * Number of rows after the last load; returned to the caller under "totalfollowers" when the
     * screen closes, and 0 if the list never loaded.
     */
    var totalFollowers: Int = 0;

    /**
     * Order matters here: views are bound, then extras are read, then the Facebook callback is
     * registered, and only then is the first request decided from totalfollowers.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        myPrefs = MySharedPrefs(this)
        prefHandler = PrefHandler(applicationContext)
        init()
        // Must run before the check below, which reads totalfollowers set here.
        getIntetData()

        // FB
        callbackManager = CallbackManager.Factory.create()
        val activity = packageName
        getFbKeyHash(activity)
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                // A successful Facebook login goes on to graphRequest, which fetches profile
                // fields and then registers the user with the backend.
                override fun onSuccess(loginResult: LoginResult) {
                    graphRequest(loginResult.accessToken)
                }

                override fun onCancel() {}
                override fun onError(error: FacebookException) {}
            })

        // With totalfollowers 0 no request is sent and the empty message is shown; a
        // pull-to-refresh can still load the list later.
        if (totalfollowers != 0) {
            txt_not_follwing.visibility= View.GONE
            followersingCall()
        } else {
            txt_not_follwing.visibility= View.VISIBLE
            txt_not_follwing.setText(R.string.followers_not)
        }

        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeToRefresh.setOnRefreshListener {
            if (Utility.isNetworkAvailable(applicationContext)) {
                swipeToRefresh.setRefreshing(true)
                // The list is cleared because successTask appends to it; without this each refresh
                // would add every follower again.
                followersArrayList.clear()
                // The adapter is built only after the first non-empty load, so on an empty screen
                // there is nothing to notify yet.
                if (::followerAdapter.isInitialized) followerAdapter.notifyDataSetChanged()
                followersingCall()
            } else {
                // Offline, the spinner stops and the current rows stay as they were.
                swipeToRefresh.setRefreshing(false)
            }
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so any absent extra leaves its field at 0; the
     * following count uses the key "totalfollowings".
     */
    private fun getIntetData() {
        var intent: Bundle? = intent.getExtras()
        if (intent != null) {
            userID = intent.getInt("userId")
            totalfollowers = intent.getInt("totalfollowers")
            totalfollowing = intent.getInt("totalfollowings")
        }
    }

    /**
     * Builds a fresh adapter over followersArrayList on every successful load and attaches it,
     * then sets the title to the follower count and stops the refresh spinner.
     */
    private fun setAdapater() {
        tvTitle!!.setText(resources.getString(R.string.followers) + " (" + totalFollowers + ")")
        followerAdapter =

            FollowerAdapter(applicationContext, followersArrayList, object : FollowerAdapter.CustomItemClickListener {
                // A logged-out viewer is sent to the login screen. For a logged-in viewer, an
                // already followed row (isfollow 1) first shows a confirmation dialog, and any
                // other row is followed at once. Both paths end in followUnFollowCall with that
                // row's id.
                override fun onItemClick(v: View, position: Int) {
                    changePostion = position

                    if (!myPrefs!!.getBoolean(applicationContext, "isLogin", false)) {
                        showLoginActivity()
                    } else {
                        if (followersArrayList.get(position).isfollow == 1) {
                            isFollow = true
                            showUnFollowDialoge(changePostion)
                        } else {
                            isFollow = false
                            followUnFollowCall((followersArrayList.get(position)).id)
                        }
                    }
                }

                // Opens UserCreatedsPhotosActivity for the tapped follower, passing id, profile
                // image URL and username as extras; works whether or not the viewer is logged in.
                override fun profileClick(v: View, position: Int) {
                    myPrefs!!.getBoolean(applicationContext, "isLogin", false)
                    val intent = Intent(applicationContext, UserCreatedsPhotosActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("user_id", followersArrayList.get(position).id)
                    bundle.putString("profile_url", followersArrayList.get(position).userprofile)
                    bundle.putString("user_name", followersArrayList.get(position).username)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })

        rvFollowList!!.setAdapter(followerAdapter)
        rvFollowList!!.setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false))
        swipeToRefresh.setRefreshing(false)

    }

    /**
     * Builds a confirmation dialog showing the follower's name and picture. Because it is not
     * cancelable, only the two buttons close it.
     */
    private fun showUnFollowDialoge(postion: Int) {
        val builder = android.app.AlertDialog.Builder(this, R.style.MyDialog)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.unfollow_alert, null)
        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()
        val unFollow = view.findViewById<TextView>(R.id.tvUnfollow)
        val profile = view.findViewById<CircleImageView>(R.id.ivprofileShimmer1)
        val btnUnfollow = view.findViewById<Button>(R.id.btnUnfollow)
        val btnNo = view.findViewById<Button>(R.id.btnNO)
        unFollow.text = resources.getString(R.string.unfollow) + " " + followersArrayList.get(postion).username + "?"
        Glide.with(applicationContext).load(followersArrayList.get(postion).userprofile).into(profile)
        btnNo.setOnClickListener { dialog.cancel() }
        btnUnfollow.setOnClickListener {
            // Sends the request for that row's id and closes the dialog at once, without waiting
            // for the reply.
            followUnFollowCall((followersArrayList.get(postion)).id)
            dialog.cancel()
        }
        // Window features must be requested before the dialog is shown, so this comes before
        // show().
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        // Gravity, size, dim and background are set after show(), on the window the dialog is
        // actually using.
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(2)
    }

    /*
     * Initilization
     * */
    private fun init() {
        // Binds the views and wires the back arrow; the title starts without a count until a load
        // succeeds.
        swipeToRefresh = findViewById(R.id.swipeToRefresh)
        txt_not_follwing = findViewById(R.id.txt_not_follwing)
        tvTitle  = findViewById(R.id.tvTitle)
        ivBack = findViewById(R.id.ivBack)
        // The arrow goes through onBackPressed1, so it returns the same result to the caller as
        // the system back button.
        ivBack!!.setOnClickListener {
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
            onBackPressed1()
        }
        rvFollowList = findViewById(R.id.rvFollowList)
        tvTitle!!.text = resources.getString(R.string.followers)
    }
    /**
     * save data in preference
     *
     * @param userModel
     */
    private fun saveDataToPreference(userModel: UserModule) {
        myPrefs!!.setBoolean(applicationContext, "isLogin", true)
        myPrefs!!.setBoolean(applicationContext, "is_first_login", true)
        myPrefs!!.setString(applicationContext, "email", userModel.email)
        myPrefs!!.setInt(applicationContext, "ID", userModel.id)

        myPrefs!!.setString(applicationContext, "user_id", userModel.user_id.toString())
        myPrefs!!.setString(applicationContext, "smallbio", userModel.smallbio.toString())
        myPrefs!!.setString(applicationContext, "City", userModel.city.toString())
        myPrefs!!.setString(applicationContext, "State", userModel.state.toString())
        myPrefs!!.setString(applicationContext, "country", userModel.country.toString())

        myPrefs!!.setString(applicationContext, "coverpage", userModel.coverpage)
        myPrefs!!.setString(applicationContext, "name", userModel.name)
        myPrefs!!.setString(applicationContext, "image", userModel.image)
        myPrefs!!.setString(applicationContext, "token", userModel.token)
        myPrefs!!.setString(applicationContext, "gender", userModel.gender)
        myPrefs!!.setString(applicationContext, "fName", userModel.fname)
        myPrefs!!.setString(applicationContext, "lName", userModel.lname)
        myPrefs!!.setString(applicationContext, "user_name", userModel.username)
        myPrefs!!.setString(applicationContext, "birthday", userModel.birthdate)

    }

    //follower api
    fun followersingCall() {
        if (Utility.isNetworkAvailable(applicationContext)) {
            try {
                val auth = "Bearer " + myPrefs!!.getString(applicationContext, "token", "")
                val client = RetrofitClient.getInstance()
                    ?.api(Constants.base_url, false)
                    ?.create(ApiClient::class.java)
                // The call is set on the singleton before callEnque, which gets the response code
                // that successTask branches on.
                RetrofitClient.getInstance()!!.setCall(
                    client!!.followerList(
                        auth, "application/x.ls.v2+json",
                        userID
                    )
                )
                RetrofitClient.getInstance()!!
                    .callEnque(this, "", false, "", false, MyConstants.FOLLOWERS_LIST!!, this)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    //follower Follow
    private fun followUnFollowCall(userId: Int) {
        if (Utility.isNetworkAvailable(applicationContext)) {
            try {
                val auth = "Bearer " + myPrefs!!.getString(this, "token", "")
                val client = RetrofitClient.getInstance()
                    ?.api(Constants.base_url, false)
                    ?.create(ApiClient::class.java)
                RetrofitClient.getInstance()!!.setCall(
                    client!!.followUnfollowApi(
                        auth,
                        "application/x.ls.v2+json",
                        userId.toString()
                    )
                )
                RetrofitClient.getInstance()!!
                    .callEnque(this, "", false, "", false, MyConstants.FOLLOW_UNFOLLOW!!, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(applicationContext, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns totalFollowers to the caller with result code 6. For example, after loading 12
     * followers the caller receives 12, and if nothing loaded it receives 0.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("totalfollowers", totalFollowers)
        setResult(6, intent)
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * Same result and transition as the system back button, called from the toolbar arrow.
     */
    fun onBackPressed1() {
        val intent = Intent()
        intent.putExtra("totalfollowers", totalFollowers)
        setResult(6, intent)
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    override fun onOtpCompleted(otp: String?) {
        Toast.makeText(this, "OnOtpCompletionListener called", Toast.LENGTH_SHORT).show()
    }

    /**
     * Dispatches every network reply by the code it was sent with. A JSONException in any branch
     * is printed and the screen is left unchanged.
     */
    override fun successTask(result: String?, responseCode: Int) {
        if (responseCode == MyConstants.FOLLOWERS_LIST) {

            try {
                val oj = JSONObject(result!!)
                if (oj.getBoolean("success")) {

                    val data = oj.getJSONArray("data")
                    // Each array element is mapped onto a new FollowersModel and appended after
                    // any rows already present.
                    for (i in 0 until data.length()) {
                        val obj = data.getJSONObject(i)

                        val list: FollowersModel = jsonParserUniversal.parseJson(obj, FollowersModel()) as FollowersModel

                        followersArrayList.add(list)
                    }



                    // For example, 3 entries set totalFollowers to 3 and the title ends in " (3)";
                    // an empty array shows the empty message and hides the list.
                    if (followersArrayList.size > 0) {
                        totalFollowers = followersArrayList.size

                        setAdapater()
                    } else {
                        txt_not_follwing.visibility=View.VISIBLE
                        txt_not_follwing.setText(R.string.followers_not)
                        rvFollowList!!.visibility= View.GONE
                    }

                    swipeToRefresh.setRefreshing(false)
                } else {

                    // On errorcode 99 the login screen is opened and finishAffinity closes this
                    // task's activities; any other error shows the server message.
                    if (oj.getInt("errorcode") == 99) {
                        startActivity(Intent(applicationContext, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(this)
                        swipeToRefresh.setRefreshing(false)
                    } else
                        Toast.makeText(applicationContext, oj.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (responseCode == MyConstants.FOLLOW_UNFOLLOW) {
            try {
                val oj = JSONObject(result!!)
                if (oj.getBoolean("success")) {
                    // The row's follow state is flipped only after the server reports success, and
                    // changePostion picks the row.
                    val follow = followersArrayList.get(changePostion)
                    if (follow.isfollow == 0) {
                        follow.isfollow = 1
                    } else {
                        follow.isfollow = 0
                    }
                    followersArrayList.set(changePostion, follow)
                    followerAdapter.notifyDataSetChanged()

                    // Toggling does not remove rows, so the count stays the list size. For
                    // example, with 5 rows, unfollowing one still shows " (5)".
                    totalFollowers = followersArrayList.size
                    if (totalFollowers != 0) {
                        tvTitle!!.setText(resources.getString(R.string.followers) + " (" + followersArrayList.size + ")")
                    } else {
                        tvTitle!!.setText(resources.getString(R.string.followers))
                    }

                } else {

                    if (oj.getInt("errorcode") == 99) {

                        startActivity(Intent(applicationContext, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(this)


                    } else
                        Toast.makeText(
                            applicationContext,
                            oj.getString("message"), Toast.LENGTH_SHORT
                        ).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (responseCode == MyConstants.GMAIL_RESPONSE) {
            // Reply to the Google registration. The user object becomes a UserModule, the token is
            // taken from the outer data object, and the language ids are saved to both PrefHandler
            // and SharePreference before the profile is saved.
            try {
                val oj = JSONObject(result!!)
                if (oj.getBoolean("success")) {
                    val data = oj.getJSONObject("data")
                    val user = data.getJSONObject("user")
                    val userModel: UserModule =
                        jsonParserUniversal.parseJson(user, UserModule()) as UserModule
                    userModel.token = data.getString("token")

                    // Only "languageid" is copied from each language entry; other fields are
                    // dropped.
                    val arrayList_lang: MutableList<UserModule.Language> =
                        java.util.ArrayList<UserModule.Language>()
                    val jsonArray_lang = user.getJSONArray("language")
                    for (i in 0 until jsonArray_lang.length()) {
                        val objlang = jsonArray_lang.getJSONObject(i)
                        val lang_id = objlang.getString("languageid")

                        val langModel: UserModule.Language = UserModule.Language()
                        langModel.languageid = lang_id

                        arrayList_lang.add(langModel)
                    }
                    PrefHandler(this).setLanguageList(arrayList_lang as ArrayList<UserModule.Language>?)
                    SharePreference.setEventDetailModel(applicationContext, arrayList_lang)
                    saveDataToPreference(userModel)
                    log_alert?.dismiss()
                } else Toast.makeText(this, oj.getString("message"), Toast.LENGTH_SHORT).show()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (responseCode == MyConstants.UPDATE_RESPONSE) {
            // Reply under UPDATE_RESPONSE: it stores the id, login flag and user_id and clears
            // "pass". On failure, the server message is posted to the main looper as a toast.
            try {
                val oj = JSONObject(result!!)
                if (oj.getBoolean("success")) {
                    val data = oj.getJSONObject("data")
                    val user = data.getJSONObject("user")
                    val userModel: UserModule =
                        jsonParserUniversal.parseJson(user, UserModule()) as UserModule
                    myPrefs!!.setInt(applicationContext, "ID", userModel.id)
                    myPrefs!!.setBoolean(applicationContext, "isLogin", true)
                    myPrefs!!.setString(applicationContext, "user_id", userModel.user_id.toString())
                    myPrefs!!.setString(applicationContext, "pass", "")
                    Toast.makeText(this, oj.getString("message"), Toast.LENGTH_SHORT).show()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        try {
                            Toast.makeText(
                                applicationContext,
                                oj.getString("message"), Toast.LENGTH_SHORT
                            ).show()
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (responseCode == MyConstants.FB_RESPONSE) {
            // Tries to unzip the body first; if unzipping or parsing throws, the raw text is
            // parsed instead. Success is then handled like the Google reply, and "pass" is also
            // cleared.
            try {
                var oj: JSONObject = JSONObject()
                try {
                    val data = Utility.unzipString(result!!)
                    oj = JSONObject(data)
                } catch (e: java.lang.Exception) {
                    oj = JSONObject(result!!)
                }
                if (oj.getBoolean("success")) {
                    val data = oj.getJSONObject("data")
                    val user = data.getJSONObject("user")
                    val userModel: UserModule =
                        jsonParserUniversal.parseJson(user, UserModule()) as UserModule
                    userModel.token = data.getString("token")

                    val arrayList_lang: MutableList<UserModule.Language> =
                        java.util.ArrayList<UserModule.Language>()
                    val jsonArray_lang = user.getJSONArray("language")
                    for (i in 0 until jsonArray_lang.length()) {
                        val objlang = jsonArray_lang.getJSONObject(i)
                        val lang_id = objlang.getString("languageid")
                        val langModel: UserModule.Language = UserModule.Language()
                        langModel.languageid = lang_id
                        arrayList_lang.add(langModel)
                    }

                    PrefHandler(this).setLanguageList(arrayList_lang as ArrayList<UserModule.Language>?)
                    SharePreference.setEventDetailModel(applicationContext, arrayList_lang)
                    myPrefs!!.setString(applicationContext, "pass", "")
                    saveDataToPreference(userModel)
                    log_alert?.dismiss()

                } else Toast.makeText(this, oj.getString("message"), Toast.LENGTH_SHORT).show()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun failureTask(msg: String?, responseCode: Int) {

    }

    /**
     * Clears SomeApiCalls.categoryWallaperList before opening the login screen without a
     * transition animation.
     */
    private fun showLoginActivity() {
        SomeApiCalls.categoryWallaperList.clear();
        var intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Hashes each signing signature of the given package with SHA and Base64-encodes the digest; a
     * missing package or algorithm is ignored.
     */
    fun getFbKeyHash(packageName: String) {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest
                md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val something = String(Base64.encode(md.digest(), 0))
            }
        } catch (e1: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Asks Facebook for the profile, then either registers through the backend or, when no email
     * came back, opens RegisterActivity with only the Facebook id.
     */
    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token
        ) { `object`, response ->
            var gender: String? = null
            lateinit var facebookID: String
            lateinit var first_name: String
            lateinit var last_name: String
            var email = ""
            var birthday: String? = null
            try {
                facebookID = `object`!!.getString("id").toString()
                // Fields are read in order, and the first missing one throws and skips the rest.
                // For example, a profile without email keeps email as "", so the register screen
                // is opened.
                email = `object`!!.getString("email").toString()
                first_name = `object`!!.getString("first_name").toString()
                last_name = `object`!!.getString("last_name").toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The backend call is made only when online; offline the profile is dropped without a
            // message.
            if (response.toString().length > 0) {
                if (Utility.isNetworkAvailable(applicationContext)) {
                    if (email.length == 0) {
                        val intent = Intent(applicationContext, RegisterActivity::class.java)
                        intent.putExtra("facebookID", facebookID.toString())
                        startActivity(intent)
                    } else {
                        try {
                            // Sends the stored "get_token" value with the platform "android",
                            // email, first name and Facebook id; the reply is handled under
                            // FB_RESPONSE.
                            val token = myPrefs!!.getString(this, "get_token", "")
                            val client = RetrofitClient.getInstance()
                                ?.api(Constants.base_url, false)
                                ?.create(ApiClient::class.java)
                            RetrofitClient.getInstance()!!.setCall(
                                client!!.fbRegister(
                                    "android",
                                    token!!, email, first_name, facebookID
                                )
                            )
                            RetrofitClient.getInstance()!!
                                .callEnque(
                                    this,
                                    "",
                                    false,
                                    "",
                                    true,
                                    MyConstants.FB_RESPONSE!!,
                                    this
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        val parameters = Bundle()
        // Gender, birthday and location are requested too, but the callback reads only id, email
        // and names.
        parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location") // Parámetros que pedimos a facebook
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * On success, registers the Google account (id, email, display name, password, "android" and
     * the stored "get_token") and handles the reply under GMAIL_RESPONSE. A null email or name
     * throws inside the try, so nothing is sent; a failed sign-in shows a toast.
     */
    fun googleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val acct: GoogleSignInAccount = result.getSignInAccount()!!
            val personName: String? = acct.displayName
            val email: String? = acct.email
            if (Utility.isNetworkAvailable(
                    applicationContext
                )
            ) {
                try {
                    val token = myPrefs!!.getString(this, "get_token", "")
                    val client = RetrofitClient.getInstance()
                        ?.api(Constants.base_url, false)
                        ?.create(ApiClient::class.java)
                    RetrofitClient.getInstance()!!.setCall(
                        client!!.registerWithGoogleAPI(
                            acct.id!!, email!!,
                            personName!!, password, "android", token!!
                        )
                    )
                    RetrofitClient.getInstance()!!
                        .callEnque(
                            this,
                            "",
                            true,
                            "",
                            false,
                            MyConstants.GMAIL_RESPONSE!!,
                            this
                        )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else Toast.makeText(
            applicationContext,
            resources.getString(R.string.login_not_successful),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Only request code 100 is handled. Inside it, a match with RC_SIGN_IN goes to the Google path
     * and anything else goes to the Facebook callback manager; every other request code is ignored
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (MyConstants.RC_SIGN_IN != null && requestCode == MyConstants.RC_SIGN_IN) {
                val result: GoogleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)!!
                googleSignInResult(result)
            } else {
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
