/*
 * Hosts the app's five main screens as fragments in one container and switches between them with
 * hide and show, keeping the visible one in `active`. Taps on the bottom navigation bar and on the
 * custom layout buttons both go through the same hide-and-show pattern. Login state comes from
 * MySharedPrefs, and a guest who tries to open the profile is sent to the login screen. Three
 * network calls share one listener, `successTask`, which tells them apart by the response code
 * each call passed in: device token upload, Facebook registration and the version check. `init()`
 * must run before anything touches the companion's `bottomNavigationView`, and `onResume` must run
 * before the navigation listener uses `menu`.
 */
package com.lanlenor.quotemaker.activity

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.view.Menu
import android.view.View
import android.view.Window
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.beloo.widget.chipslayoutmanager.util.log.Log
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.AppOpenAdManager
import com.lanlenor.quotemaker.classes.GetCategoryClass
import com.lanlenor.quotemaker.classes.InternetDialog
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.classes.Tools
import com.lanlenor.quotemaker.fragment.ComposeFragment
import com.lanlenor.quotemaker.fragment.ContestFragment
import com.lanlenor.quotemaker.fragment.HomeFragment
import com.lanlenor.quotemaker.fragment.ProfileFragment
import com.lanlenor.quotemaker.fragment.Topuser
import com.lanlenor.quotemaker.fragment.bottomDialog.UpdateVersionDialog
import com.lanlenor.quotemaker.interfaces.DoubleTapClickListner
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.RegisterActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.auth
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.mukesh.OnOtpCompletionListener

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as listener for its own views, OTP entry, Google API connection failures, the
 * InternetDialog retry button, double taps and Retrofit results, so several unrelated callbacks
 * end up in this one class.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, OnOtpCompletionListener, GoogleApiClient.OnConnectionFailedListener,
    InternetDialog.NoticeDialogListener, DoubleTapClickListner, RetrofitTaskListener {

    /**
     * Used only for the Facebook registration reply, where it maps the `user` JSON object onto a
     * fresh UserModule.
     */
    private val jsonParserUniversal = JsonParserUniversal()
    /**
     * Stays null until onCreate assigns it, and every later read dereferences it with `!!`, so no
     * preference access may happen before that point.
     */
    var myPrefs: MySharedPrefs? = null
    lateinit var ly_home: LinearLayout
    lateinit var ly_search: LinearLayout
    lateinit var ly_create_quote: LinearLayout
    lateinit var bottom_create: Button
    lateinit var ly_notification: LinearLayout
    lateinit var ly_profile: LinearLayout
    lateinit var dialog_email: BottomSheetDialog

    private var tools: Tools? = null

    /**
     * Filled from the `ShareIntent` extra in onResume; the value "sharescreen" switches to the
     * create tab once and is then overwritten with a single space.
     */
    var sharescreen: String = ""
    /**
     * Holds the `SKIP` extra; the value "IS_SKIP" is tested in onResume.
     */
    var skipscreen: String = ""
    /**
     * Records whether the notification panel is currently slid up, so the next `btn_notify` tap
     * knows which way to animate.
     */
    var isSlideUp: Boolean = false
    var menu: Menu? = null
    private lateinit var appOpenAdManager: AppOpenAdManager

    var userModel = UserModule()
    /**
     * Cached copies of the `isLogin` and `is_first_login` preferences, read in onCreate; the
     * navigation code reads the preference directly instead of these fields.
     */
    var isloging = false
    var is_first_login = false
    var falge = false

    lateinit var btn_notify: Button

    var notificationView: View? = null
    /**
     * Both this and `fragManager` hold the activity's support fragment manager, read when the
     * activity object is constructed; all tab transactions go through this one.
     */
    var fragmentmanager: FragmentManager = supportFragmentManager

    /**
     * Each tab fragment is created once per activity instance and added in onCreate under a fixed
     * tag: "1" home, "2" top users, "3" compose, "4" contest, "5" profile.
     */
    val homefragment: Fragment = HomeFragment()
    val composeFragment: Fragment = ComposeFragment()
    val contestFragment: Fragment = ContestFragment()
    val topuserFragment: Fragment = Topuser()
    /**
     * A `var` because loadProfileFragment swaps in a new ProfileFragment after a login that
     * returns a result.
     */
    var profileHomeFragment: Fragment = ProfileFragment()
    /**
     * Every tab switch hides this fragment and shows the target, then reassigns it; if it ever
     * pointed at a fragment that isn't added, the hide call would act on the wrong state.
     */
    var active: Fragment = homefragment
    private var prefHandler: PrefHandler? = null
    var fName = ""
    var lName = ""
    var emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"
    var password = ""
    var username: String? = ""
    private val fragManager: FragmentManager = supportFragmentManager
    private var callbackManager: CallbackManager? = null

    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)

        // Firebase has to be initialized before `Firebase.auth` is read on the next line.
        FirebaseApp.initializeApp(this)
        auth = Firebase.auth
        myPrefs = MySharedPrefs(this)
        init()
        getIntetData()
        // The ad manager is only created when the network is available, which is why
        // showAdAfterDelay checks `isInitialized` before use.
        if (Utility.isNetworkAvailable(this)) {
            versionApiCall()
            MobileAds.initialize(this) {}
            appOpenAdManager = AppOpenAdManager(this)
            appOpenAdManager.loadAd()

            showAdAfterDelay()
        }

        // The preference getters return nullable values, hence the `!!` even though each call
        // passes a default.
        isloging = myPrefs!!.getBoolean(this, "isLogin", false)!!
        is_first_login = myPrefs!!.getBoolean(this, "is_first_login", false)!!
        fName = myPrefs!!.getString(this, "fName", "")!!
        lName = myPrefs!!.getString(this, "lName", "")!!
        tools = Tools()
        prefHandler = PrefHandler(this)
        callbackManager = CallbackManager.Factory.create()

        val hashKeyFacebook: String = packageName
        getFbKeyHash(hashKeyFacebook)

        // On success the token goes to graphRequest, which fetches the profile and registers it;
        // cancel and error are ignored.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    graphRequest(accessToken)
                }

                override fun onCancel() {

                }

                override fun onError(exception: FacebookException) {

                }
            })
        // Example: logged in, first login, fName "Ana", lName "" sets the blank-name flag and
        // clears `is_first_login`; with both names present, `is_first_login` stays true.
        if (isloging && is_first_login) {
            if (TextUtils.isEmpty(fName) || TextUtils.isEmpty(lName)) {
                MyConstants.IsBlank_firstlast_name = true
                myPrefs!!.setBoolean(this, "is_first_login", false)
            }
        }

        checkNavigaitonMenu()
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // After a recreation the fragment manager restores the old tab fragments, so those tagged
        // "1" to "5" are removed before fresh ones are added; otherwise each restart would stack
        // another set in `main_frame`.
        if (savedInstanceState != null) {
            val stale = fragmentmanager.beginTransaction()
            for (f in fragmentmanager.fragments) {
                if (f.tag in arrayOf("1", "2", "3", "4", "5")) stale.remove(f)
            }
            stale.commit()
        }
        // The four hidden tabs are added first and home is added last and left visible, which
        // matches `active` starting as `homefragment`; commits run in the order they were made.
        fragmentmanager.beginTransaction().add(R.id.main_frame, profileHomeFragment, "5")
            .hide(profileHomeFragment).commit()
        fragmentmanager.beginTransaction().add(R.id.main_frame, contestFragment, "4")
            .hide(contestFragment).commit()
        fragmentmanager.beginTransaction().add(R.id.main_frame, composeFragment, "3")
            .hide(composeFragment).commit()
        fragmentmanager.beginTransaction().add(R.id.main_frame, topuserFragment, "2")
            .hide(topuserFragment).commit()
        fragmentmanager.beginTransaction().add(R.id.main_frame, homefragment, "1").commit()
    }

    /**
     * Returning true lets the bar mark the tapped item as selected, and returning false keeps the
     * previous selection, which is how the guest profile case stays off the profile item.
     */
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        OnNavigationItemSelectedListener { item ->
            if (bottomNavigationView != null)
                // The bar can be tapped while a text field in a fragment has focus, so the soft
                // keyboard is closed on every selection.
                hide_keyboard(bottomNavigationView)
            when (item.itemId) {
                R.id.bottom_navigation_home -> {
                    MyConstants.BOTTOM_VALUE = 1
                    is_profile_click = false

                    fragmentmanager.beginTransaction().hide(active).show(homefragment).commit()
                    active = homefragment
                    return@OnNavigationItemSelectedListener true
                }

                R.id.bottom_navigation_discover -> {
                    MyConstants.BOTTOM_VALUE = 2
                    is_profile_click = false
                    fragmentmanager.beginTransaction().hide(active).show(topuserFragment).commit()

                    active = topuserFragment
                    return@OnNavigationItemSelectedListener true
                }

                R.id.bottom_navigation_created -> {
                    MyConstants.BOTTOM_VALUE = 3
                    is_profile_click = false
                    fragmentmanager.beginTransaction().hide(active).show(composeFragment).commit()

                    active = composeFragment
                    return@OnNavigationItemSelectedListener true
                }

                // Unlike the other tab branches, this one leaves `is_profile_click` unchanged.
                R.id.bottom_navigation_contest -> {
                    MyConstants.BOTTOM_VALUE = 4
                    fragmentmanager.beginTransaction().hide(active).show(contestFragment).commit()

                    active = contestFragment
                    return@OnNavigationItemSelectedListener true
                }

                // For a guest, the login screen opens only on the first profile tap in this
                // activity instance, because `only_one_time_popup` is then cleared; later guest
                // taps do nothing and still return false.
                R.id.bottom_navigation_profile -> {
                    MyConstants.BOTTOM_VALUE = 5
                    MyConstants.PROFILE_PAGE_NUMBER = 1
                    is_profile_click = false
                    if (!myPrefs!!.getBoolean(this, "isLogin", false)!!) {
                        if (MyConstants.BOTTOM_VALUE == 5) {
                            if (only_one_time_popup) {
                                only_one_time_popup = false
                                showLoginActivity()
                                // `menu` is assigned in onResume; this dereference relies on
                                // onResume having run before any navigation tap.
                                // The bar's items are exclusive, so checking home unchecks
                                // profile.
                                menu!!.findItem(R.id.bottom_navigation_home).isChecked=true
                            }
                        }
                        return@OnNavigationItemSelectedListener false
                    } else {
                        MyConstants.BOTTOM_VALUE = 5
                        MyConstants.PROFILE_PAGE_NUMBER = 1
                        var bundle = Bundle()
                        bundle.putInt("user_id", myPrefs!!.getInt(this, "ID", 0))
                        bundle.putString("profile_url", myPrefs!!.getString(this, "image", ""))
                        bundle.putString("user_name", myPrefs!!.getString(this, "user_name", ""))
                        // Shows the profile fragment that is already added, without changing its
                        // arguments.
                        fragmentmanager.beginTransaction().hide(active).show(profileHomeFragment).commit()
                        active = profileHomeFragment

                    }
                    return@OnNavigationItemSelectedListener true
                }

                else -> {
                    return@OnNavigationItemSelectedListener false
                }
            }
        }

    /**
     * Posts to the current thread's looper and tries the app-open ad after 5000 ms. Both onCreate
     * and onStart call this, so a cold start with network schedules two attempts, and each later
     * return to the foreground adds another.
     */
    private fun showAdAfterDelay() {
        try {
            Handler().postDelayed({
                if (::appOpenAdManager.isInitialized) {
                    appOpenAdManager.showAd()
                }
                Log.d("Load resum ", "App Open Ad is showing showAdAfterDelay.")
            }, 5000)
        }catch (e:Exception){

        }

    }


    override fun onStart() {
        if (Utility.isNetworkAvailable(this)) {
            showAdAfterDelay()
        }
        Log.d("Load resum ", "onStart.")

        super.onStart()
    }

    /**
     * Fetches the Firebase Messaging token asynchronously; a failed task is dropped without retry,
     * and a successful one is uploaded.
     */
    private fun getdevicetoken() {

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(object : OnCompleteListener<String?> {

                override fun onComplete(task: Task<String?>) {
                    if (!task.isSuccessful) {
                        return
                    }
                    uploadToken(task.result!!)


                }
            })
    }

    /**
     * Sends the token with "Bearer " plus the saved token when logged in (for example "Bearer
     * abc"), or with an empty authorization value for a guest; nothing is sent without network.
     */
    private fun uploadToken(device_token: String) {
        val auth = myPrefs!!.getBoolean(this, "isLogin", false)!!

        if (Utility.isNetworkAvailable(this)) {
            val auth2 =
                "Bearer " + myPrefs!!.getString(this, "token", "")!!
            try {
                val retrofitClient = RetrofitClient.getInstance()
                val retrofit = retrofitClient!!.api(Constants.base_url, false)
                val apiClient = retrofit.create(ApiClient::class.java)
                if (auth) {
                    retrofitClient.setCall(
                        apiClient.updateDeviceToken(
                            auth2,
                            "application/x.ls.v4+json",
                            "android",
                            device_token
                        )!!
                    )
                } else {
                    retrofitClient.setCall(apiClient.updateDeviceToken("","application/x.ls.v4+json","android",device_token)!!)
                }
                // The response code passed here is the one successTask matches to set
                // `check_token` once the server reports success.
                retrofitClient.callEnque(this, "", false, "", false, MyConstants.DEVICE_TOKEN!!,this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads a push payload from the launch intent. Once `pushphotoid` is present, all five other
     * push extras are read with `!!`, so a payload missing any of them throws here.
     */
    private fun getIntetData() {
        val extras = intent.extras
        if (extras != null) {
            if (extras.getString("pushphotoid") != null) {
                val photoid = extras.getString("pushphotoid")!!
                val photolink = extras.getString("pushlink")!!
                val photoType = extras.getString("pushphototype")!!
                val isExternal = extras.getString("pushisexternal")!!

                val getTitle = extras.getString("pushgetTitle")!!
                val getBody = extras.getString("pushgetBody")!!

                // "link" opens the URL only when it is non-empty and `pushisexternal` is "yes";
                // "like" and "comment" open the photo screen; "groups" and "text" do nothing.
                when (photoType) {
                    "link" -> {
                        try {
                            if (photolink.isNotEmpty()) {
                                if (isExternal == "yes") {
                                    sendNotification(photolink, getTitle, getBody)
                                }
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                    "like" -> {
                        createnewNotification(getTitle, getBody, photoid)
                    }
                    "comment" -> {
                        if (photoid.isNotEmpty()) {
                            createnewNotification(getTitle, getBody, photoid)
                        }
                    }
                    "groups" -> {

                    }
                    "text" -> {

                    }
                }
            }
        }
    }

    /**
     * Opens the photo screen with the photo id and `isComment` set to true, and does nothing for
     * an empty id; CLEAR_TOP reuses an existing instance of that screen in the task.
     */
    private fun createnewNotification(getTitle: String, getBody: String, photoid: String) {
        if (photoid.length != 0) {
            val i = Intent(this, PushNotificationLikePhoto::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("photoid", photoid)
            i.putExtra("isComment", true)
            startActivity(i)

        }
    }

    /**
     * Hands the link to any app that handles ACTION_VIEW for it; if no app can handle the URI,
     * startActivity throws.
     */
    private fun sendNotification(link: String, getTitle: String, getBody: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    }

    // Computes the Facebook key hash of each signature; the result is not kept.
    fun getFbKeyHash(packageName: String) {
        try {
            val info =
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
            for (signature in info.signatures) {
                // The SHA digest of each signing certificate is Base64 encoded with flag 0
                // (DEFAULT), which adds a trailing line break to the text.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val FB_HASHKEY = String(
                    Base64.encode(md.digest(), 0),
                    Charsets.UTF_8
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }


    /**
     * Requests the signed-in Facebook profile. With an email it registers through `fbRegister`,
     * and the reply reaches successTask under FB_RESPONSE; without an email it opens
     * RegisterActivity and passes only the Facebook id.
     */
    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(
            token,
            object : GraphRequest.GraphJSONObjectCallback {
                lateinit var facebookID: String
                lateinit var first_name: String
                lateinit var last_name: String
                var email = ""
                var gender: String? = null
                var birthday: String? = null
                override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
                    // Keys are read in the order id, email, first_name, last_name, and a
                    // JSONException stops at the first missing key. For example, an account that
                    // shares no email keeps `email` as "" and its names unset, which sends it to
                    // the register branch, where only `facebookID` is used.
                    try {
                        facebookID = `object`!!.getString("id").toString()
                        email = `object`.getString("email").toString()
                        first_name = `object`.getString("first_name").toString()
                        last_name = `object`.getString("last_name").toString()


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (response.toString().length > 0) {
                        if (Utility.isNetworkAvailable(applicationContext)) {
                            if (email.length > 0) {
                                try {
                                    // Whatever is stored under `get_token` is sent with the
                                    // registration; a missing value becomes an empty string.
                                    val get_token =
                                        myPrefs!!.getString(this@MainActivity, "get_token", "")!!
                                    val retrofitClient = RetrofitClient.getInstance()
                                    val retrofit = retrofitClient!!.api(Constants.base_url, false)
                                    val apiClient = retrofit.create(ApiClient::class.java)

                                    retrofitClient.setCall(
                                        apiClient.fbRegister(
                                            "android",
                                            get_token,
                                            email,
                                            first_name,
                                            facebookID
                                        )!!
                                    )
                                    retrofitClient.callEnque(
                                        this@MainActivity, "",
                                        false, "", true, MyConstants.FB_RESPONSE!!,this@MainActivity)
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                }
                            } else {
                                val registerintent = Intent(
                                    applicationContext,
                                    RegisterActivity::class.java
                                )
                                registerintent.putExtra("facebookID", facebookID.toString())
                                startActivity(registerintent)
                            }

                        }
                    }
                }
            })
        // These fields decide which keys the callback above can read; email is only present when
        // the user granted it.
        val parameters = Bundle()
        parameters.putString(
            "fields", "id, first_name, last_name, email,gender, birthday, location")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * A launch without a `screenfrom` extra takes the normal path; a launch with it only checks
     * that the user is logged in and opens login otherwise.
     */
    override fun onResume() {
        super.onResume()

        val bundle = intent.getStringExtra("screenfrom")
        if (bundle == null || bundle.length == 0) {
            MyConstants.BOTTOM_VALUE = 6

            val extras = intent.extras

            if (extras != null) {
                // `ShareIntent` is removed from the intent so a later onResume does not switch
                // tabs again, while `SKIP` is left in place and read on every resume.
                if (extras.getString("ShareIntent") != null) {
                    sharescreen = extras.getString("ShareIntent")!!
                    intent.removeExtra("ShareIntent")
                }
                if (extras.getString("SKIP") != null) {
                    skipscreen = extras.getString("SKIP")!!
                }
            }
            menu = bottomNavigationView.menu

            // Setting `selectedItemId` runs the navigation listener, which is what actually shows
            // the compose fragment.
            if (sharescreen == "sharescreen") {
                sharescreen = " "
                is_profile_click = false
                menu!!.findItem(R.id.bottom_navigation_created).isChecked = true
                bottomNavigationView.selectedItemId = R.id.bottom_navigation_created
            } else if (!is_profile_click && skipscreen != "IS_SKIP") {
                if (intent.getStringExtra("ShareIntent") == "sharescreen" ) {

                } else {

                }
            }



            // The token is uploaded on each resume while logged in until a successful reply sets
            // `check_token`, so a failed upload is retried on the next resume.
            if (myPrefs!!.getBoolean(
                    this,
                    "isLogin",
                    false
                )!! && !myPrefs!!.getBoolean(this, "check_token", false)!!
            ) {
                getdevicetoken()
            }
        } else {
            if (!myPrefs!!.getBoolean(this, "isLogin", false)!!) {
                showLoginActivity()
            }
        }
    }

    /**
     * Only refreshes `isloging` from the preference; the menu itself is not changed here.
     */
    private fun checkNavigaitonMenu() {
        isloging = myPrefs!!.getBoolean(this, "isLogin", false)!!


    }

    /**
     * Binds the layout views and routes the custom bar's clicks to onClick; it also fills the
     * companion's `bottomNavigationView`, which other code reads.
     */
    private fun init() {
        bottomNavigationView = findViewById<View>(R.id.bottomNavView) as BottomNavigationView
        notificationView = findViewById<View>(R.id.ll_notifyview)
        btn_notify = findViewById(R.id.btn_notify)
        ly_home = findViewById(R.id.ly_home)
        ly_search = findViewById(R.id.ly_search)
        ly_create_quote = findViewById(R.id.ly_create_quote)
        bottom_create = findViewById(R.id.bottom_create)
        ly_notification = findViewById(R.id.ly_notification)
        ly_profile = findViewById(R.id.ly_profile)

        btn_notify.setOnClickListener(this)
        ly_home.setOnClickListener(this)
        ly_search.setOnClickListener(this)
        bottom_create.setOnClickListener(this)
        ly_notification.setOnClickListener(this)
        ly_profile.setOnClickListener(this)

    }


    /**
     * Moves the view down by its own height over 500 ms and keeps it there with fillAfter; for
     * example, a 200 px panel ends 200 px lower. Visibility is not changed, and a view not yet
     * measured has height 0 and does not move.
     */
    fun slideDown(myView: View?) {
        val animate: TranslateAnimation = TranslateAnimation(
            0.toFloat(),
            0.toFloat(),
            0.toFloat(),
            myView!!.height.toFloat()
        )
        animate.duration = 500
        animate.fillAfter = true
        myView.startAnimation(animate)
    }

    /**
     * Makes the view visible first so the animation can be seen, then moves it from one height
     * below its place back to its place.
     */
    fun slideUp(myView: View?) {
        myView!!.visibility = View.VISIBLE
        val animate: TranslateAnimation = TranslateAnimation(
            0.toFloat(),
            0.toFloat(),
            myView.height.toFloat(),
            0.toFloat()
        )
        animate.duration = 500
        animate.fillAfter = true
        myView.startAnimation(animate)
    }


    /**
     * Never calls the default back handling, so back always asks for confirmation instead of
     * popping fragments or closing.
     */
    override fun onBackPressed() {


        dialogExit()


    }


    /**
     * Retry for the no-internet dialog: with network it loads categories, otherwise it shows the
     * dialog again through the platform fragment manager, which matches the
     * `android.app.DialogFragment` it receives.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment?) {
        if (Utility.isNetworkAvailable(this)) {
            GetCategoryClass(this, this).getCategory()
        } else {
            tools!!.InternetDialog(fragmentManager)
        }
    }

    /**
     * "Yes" finishes the activity and moves the task to the background; "No" only dismisses the
     * dialog.
     */
    private fun dialogExit() {
        val dialog = Dialog(this)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_exitscreen)
        val txtNo: TextView = dialog.findViewById(R.id.txt_no)
        val txtYes: TextView = dialog.findViewById(R.id.txt_yes)
        txtYes.text = resources.getString(R.string.yes)
        txtYes.setOnClickListener {
            dialog.dismiss()
            finish()
            moveTaskToBack(true)
        }
        txtNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The layout's own buttons repeat the bottom bar's tab switching, and `btn_notify` toggles the
     * notification panel based on `isSlideUp`.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_notify -> {
                if (isSlideUp) {
                    isSlideUp = false
                    slideDown(notificationView)
                } else {
                    isSlideUp = true
                    slideUp(notificationView)
                }
            }

            R.id.ly_home -> {
                MyConstants.BOTTOM_VALUE = 1
                is_profile_click = false
                fragmentmanager.beginTransaction().hide(active).show(homefragment).commit()
                active = homefragment
            }

            R.id.ly_search -> {
                MyConstants.BOTTOM_VALUE = 2
                is_profile_click = false
                fragmentmanager.beginTransaction().hide(active).show(topuserFragment).commit()
                active = topuserFragment
            }

            R.id.bottom_create -> {
                MyConstants.BOTTOM_VALUE = 3
                is_profile_click = false
                fragmentmanager.beginTransaction().hide(active).show(composeFragment).commit()
                active = composeFragment
            }

            R.id.ly_notification -> {
                MyConstants.BOTTOM_VALUE = 4
                is_profile_click = false
                fragmentmanager.beginTransaction().hide(active).show(contestFragment).commit()
                active = contestFragment

            }

            // A guest is sent to login for result with request code 100, which onActivityResult
            // handles; a logged-in user gets fresh profile arguments and the profile tab.
            R.id.ly_profile -> {
                is_profile_click = true
                MyConstants.BOTTOM_VALUE = 5

                if (!myPrefs!!.getBoolean(this, "isLogin", false)!!) {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("Bottomview_Profile",true)
                    startActivityForResult(intent, 100)
                } else {
                    var bundle = Bundle()
                    bundle.putInt("user_id", myPrefs!!.getInt(this, "ID", 0))
                    bundle.putString("profile_url", myPrefs!!.getString(this, "image", ""))
                    bundle.putString("user_name", myPrefs!!.getString(this, "user_name", ""))
                    profileHomeFragment.arguments = bundle
                    fragmentmanager.beginTransaction().hide(active).show(profileHomeFragment)
                        .commit()
                    active = profileHomeFragment
                }
            }
        }
    }


    /**
     * Needs a view that is attached to a window, since its window token identifies which window's
     * keyboard to close.
     */
    private fun hide_keyboard(actionView: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(actionView.windowToken, 0)
    }


    /**
     * Adds a new ProfileFragment under tag "5" and hides the current tab;
     * `executePendingTransactions` runs that transaction now, so `active` matches what is on
     * screen.
     */
    private fun loadProfileFragment(fragment: Fragment) {
        var bundle = Bundle()
        bundle.putInt("user_id", myPrefs!!.getInt(this, "ID", 0))
        bundle.putString("profile_url", myPrefs!!.getString(this, "image", ""))
        bundle.putString("user_name", myPrefs!!.getString(this, "user_name", ""))
        profileHomeFragment.arguments = bundle
        profileHomeFragment = ProfileFragment()

        fragmentmanager.beginTransaction().add(R.id.main_frame, profileHomeFragment,"5").hide(active).commit()
        fragmentmanager.executePendingTransactions()
        active = profileHomeFragment

    }

    /**
     * Request 100 comes from the profile button: no result data means login was left, so the
     * profile click is cleared; any data means login happened, so the profile is reloaded and the
     * login state re-read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> if (data == null) {
                is_profile_click = false
            } else {
                loadProfileFragment(profileHomeFragment)
                isloging = myPrefs!!.getBoolean(this, "isLogin", false)!!
                checkNavigaitonMenu()
            }
        }


    }


    /**
     * Saves the logged-in user and sets `is_first_login`, so the blank-name check in the next
     * onCreate runs. `id` must be non-null, and a null city, state, country, bio or user id is
     * saved as the text "null".
     */
    private fun saveDataToPreference(userModel: UserModule) {
        myPrefs!!.setBoolean(this, "isLogin", true)
        myPrefs!!.setBoolean(this, "is_first_login", true)
        myPrefs!!.setString(this, "email", userModel.email)
        myPrefs!!.setInt(this, "ID", userModel.id!!)
        myPrefs!!.setString(this, "user_id", userModel.user_id.toString())

        myPrefs!!.setString(this, "smallbio", userModel.smallbio.toString())
        myPrefs!!.setString(this, "City", userModel.city.toString())
        myPrefs!!.setString(this, "State", userModel.state.toString())
        myPrefs!!.setString(this, "country", userModel.country.toString())
        myPrefs!!.setString(this, "coverpage", userModel.coverpage)

        myPrefs!!.setString(this, "name", userModel.name)
        myPrefs!!.setString(this, "image", userModel.image)
        myPrefs!!.setString(this, "token", userModel.token)
        myPrefs!!.setString(this, "gender", userModel.gender)

        myPrefs!!.setString(this, "fName", userModel.fname)
        myPrefs!!.setString(this, "lName", userModel.lname)
        myPrefs!!.setString(this, "user_name", userModel.username)
        myPrefs!!.setString(this, "birthday", userModel.birthdate)
        checkNavigaitonMenu()
    }

    override fun onConnectionFailed(p0: ConnectionResult) {


    }

    /**
     * Only shows a toast; the entered code is not checked or stored.
     */
    override fun onOtpCompleted(otp: String?) {

        Toast.makeText(this, "OnOtpCompletionListener called", Toast.LENGTH_SHORT).show()
    }



    override fun onDoubleEventClick(totalclick: Int) {
    }

    /**
     * These values are shared across activity instances in the process. `bottomNavigationView` is
     * valid only after some instance has run init(), and the single update dialog instance is
     * reused by every call to versionDialog.
     */
    companion object {
        lateinit var bottomNavigationView: BottomNavigationView
        var is_profile_click = false
        var listener: DoubleTapClickListner? = null
        var versionName = ""
        val bottomSheetDialog = UpdateVersionDialog()
    }

    /**
     * Reads the installed version name (left unchanged if the package lookup fails) and sends it
     * with the package name to the version endpoint; the reply is handled under VERSION_RESPONSE.
     */
    private fun versionApiCall() {

        try {
            val pInfo = this.packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        try {
            val retrofitClient = RetrofitClient.getInstance()
            val retrofit =
                retrofitClient!!.api(Constants.version_url, true)
            val apiClient = retrofit.create(ApiClient::class.java)
            retrofitClient.setCall(
                apiClient.versionAPI(versionName,packageName,"android")!!
            )
            retrofitClient.callEnque(
                this,
                "",
                false,
                "",
                false,
                MyConstants.VERSION_RESPONSE!!,this
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the three requests apart only by the code each one passed to `callEnque`; any other
     * code is ignored.
     */
    override fun successTask(result: String?, response_code: Int) {
        when {
            response_code == MyConstants.DEVICE_TOKEN -> {
                try {
                    val jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        myPrefs!!.setBoolean(this, "check_token", true)
                    }
                } catch (e:java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            response_code == MyConstants.FB_RESPONSE -> {
                try {
                    val jsonObject = JSONObject(result!!)
                    val success = jsonObject.getBoolean("success")
                    if (success) {
                        val data = jsonObject.getJSONObject("data")
                        val userJson = data.getJSONObject("user")
                        // The user object is mapped field by field, then the token from the
                        // enclosing `data` object is added, since it is not part of `user`.
                        val module = jsonParserUniversal!!.parseJson(
                            userJson, UserModule()
                        ) as UserModule
                        module.token = data.getString("token")

                        // Only the `languageid` of each entry is kept; the list is saved both
                        // through PrefHandler and SharePreference.
                        var list = ArrayList<UserModule.Language>()
                        val category = userJson.getJSONArray("language")
                        var c = 0
                        var len = category.length()
                        while (c < len) {
                            val jsonobject = category.getJSONObject(c)
                            val languageid = jsonobject.getString("languageid")
                            val language = UserModule.Language()
                            language.languageid = languageid
                            list.add(language)
                            c++
                        }
                        PrefHandler(this).setLanguageList(list)
                        SharePreference.setEventDetailModel(this,list)
                        // No password is kept on the device; any stored one is cleared.
                        myPrefs!!.setString(this, "pass", "")
                        saveDataToPreference(module)
                        // These flags are set to 1 so each tab reloads, and home's onResume is
                        // called directly because the fragment is already resumed and won't get
                        // that callback on its own.
                        MyConstants.FRAGMENT_LOAD_HOME = 1

                        MyConstants.FRAGMENT_LOAD_SEARCH = 1
                        MyConstants.FRAGMENT_LOAD_PROFILE = 1
                        MyConstants.FRAGMENT_LOAD_NOTIFICATION = 1
                        homefragment.onResume()
                        log_alert?.dismiss()
                    } else {
                        val message1 = jsonObject.getString("message")
                        Toast.makeText(this, message1, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Example: {"success":true,"versionupdated":false} shows nothing; the dialog only
            // appears when `versionupdated` is true, and `forceupdate` is passed through to it.
            // Malformed JSON is ignored.
            response_code == MyConstants.VERSION_RESPONSE -> {
                try {
                    val jsonObject = org.json.JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        val message = jsonObject.getString("message")
                        val title = jsonObject.getString("title")

                        val forceupdate = jsonObject.getBoolean("forceupdate")
                        val versionupdated = jsonObject.getBoolean("versionupdated")
                        if (versionupdated)

                            versionDialog(forceupdate, title, message, versionupdated)
                    }
                } catch (e: org.json.JSONException) {
                }
            }
        }

    }

    /**
     * Failures of all three requests are ignored, so for example `check_token` stays false and the
     * token upload is retried on the next resume.
     */
    override fun failureTask(message: String?, response_code: Int) {

    }

    /**
     * The dialog is made non-cancelable so back or an outside tap can't close it, and `isAdded`
     * keeps the same instance from being shown twice.
     */
    private fun versionDialog(force_update: Boolean, title: String, message: String, versionupdated: Boolean) {
        val fmanager = getSupportFragmentManager()
        val b = Bundle()
        b.putBoolean("forceupdate", force_update)
        b.putString("title", title)
        b.putString("message", message)
        b.putBoolean("versionupdated", versionupdated)

        bottomSheetDialog.setArguments(b)
        bottomSheetDialog.setCancelable(false)
        if (bottomSheetDialog != null) {
            val ft = fmanager.beginTransaction()
            ft.remove(bottomSheetDialog)
            ft.commit()
        }
        if (!bottomSheetDialog.isAdded)
            bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
    }
    private var log_alert: AlertDialog? = null
    /**
     * Per activity instance, so a new MainActivity can open the guest login prompt again.
     */
    var only_one_time_popup = true

    /**
     * Empties the shared category wallpaper list before opening login, so it is reloaded
     * afterward.
     */
    private fun showLoginActivity() {
        SomeApiCalls.categoryWallaperList.clear()
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        this.startActivity(intent)
    }

    internal lateinit var emailDialog: String
    var popup: Boolean = true

    /** The older fragments' guest actions (BaseActivity's name) open the login screen. */
    fun showLogineDialoge() = showLoginActivity()
}
