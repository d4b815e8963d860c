/*
 * Shows the signed-in user's profile screen. It reads the name, photo URL, city, state and bio
 * from MySharedPrefs, fills the header views, and builds a two-tab ViewPager. On creation it
 * requests the user's created photos through RetrofitClient. That answer arrives in successTask
 * under MyConstants.USERCREATEDPHOTOS, which saves bio and follower counts to prefs and refreshes
 * the counters. When the fragment is shown again with a default photo URL, a bottom dialog runs
 * the cropper, then onActivityResult, resize and saveImagePath fill _file, and apiCall uploads it.
 * Request codes 6, 5 and 9 bring results back from the followers, following and profile-edit
 * screens, and logout wipes stored session data before opening LoginActivity.
 */
package com.lanlenor.quotemaker.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.FollowersActivity
import com.lanlenor.quotemaker.activity.FollowingActivity
import com.lanlenor.quotemaker.activity.NotificationActivityNew
import com.lanlenor.quotemaker.activity.SettingsActivity
import com.lanlenor.quotemaker.adpater.Myadapter
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.loginregisterandupdate.Country
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.UpdateProfileActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.nguyenhoanglam.imagepicker.model.Image

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

@Suppress(
    "DEPRECATED_IDENTITY_EQUALS",
    "RedundantVisibilityModifier",
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_PARAMETER",
    "SpellCheckingInspection",
    "unused",
    "UNREACHABLE_CODE"
)
/**
 * Acts as the click listener for every header view wired in onCreateView, and as the
 * RetrofitTaskListener that receives both network responses in successTask and failureTask.
 */
class ProfileFragment : Fragment(), View.OnClickListener, RetrofitTaskListener {
    /**
     * Holds the profile-picture dialog built in checkProfileImage, so that the upload success
     * branch of successTask can dismiss it later.
     */
    private var alert: AlertDialog? = null

    var imgNotification: ImageView? = null
    /**
     * Every lateinit view below is assigned in init; touching one before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lyBack: LinearLayout
    lateinit var lySetting: RelativeLayout
    lateinit var lyEdit: LinearLayout
    lateinit var ivSettings: ImageView
    lateinit var lyProfileChange: LinearLayout
    lateinit var lyPosts: LinearLayout
    lateinit var txtCount: TextView
    lateinit var lyFollowers: LinearLayout
    lateinit var txtFollowers: TextView
    lateinit var lyFollowing: LinearLayout
    lateinit var ivProfilePic: ImageView
    lateinit var txtFollowing: TextView
    lateinit var txtUserName: TextView
    lateinit var txtDesignation: TextView
    lateinit var txt_status: TextView
    lateinit var txtLocation: TextView
    /**
     * Set to the host activity in init; logout and the error-code branch of successTask cast it to
     * Activity for finishAffinity.
     */
    lateinit var mcontext: Context
    lateinit var view_root: View
    lateinit var txtLogout: TextView
    lateinit var appBarLayout: AppBarLayout
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var profileImage: ImageView
    lateinit var tvProfile: TextView
    /**
     * Assigned only when a photos response is parsed in successTask, so setUserFollowerData, which
     * reads it, must only run after that assignment.
     */
    lateinit var smallBio: String
    lateinit var coverImage: String

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    lateinit var userModel: UserModule
    private val tabIcons = intArrayOf(R.drawable.home_bottom, R.drawable.ic_duplicate_72)
    /**
     * Loaded from the "ID" pref in getIntentData, falling back to 0, and sent both with the photos
     * request and to the followers and following screens.
     */
    var userID: Int = 0

    /**
     * Replaced by saveImagePath with the path of the saved crop; apiCall receives it, but the
     * upload body is built from _file.
     */
    var filePath: Uri = Uri.parse("/abc")
    var countryList: ArrayList<Country> = ArrayList()
    var languageArray: ArrayList<LanguageModel> = ArrayList()
    var languageArrays: ArrayList<UserModule.Language> = ArrayList()
    /**
     * Page size sent with pageNumber in the photos request.
     */
    var recordsperpage: Int = 20
    var userPhotoList: ArrayList<UserCreatedPhotoModel> = ArrayList()
    var totalUserPost = 0
    var totalfollower = 0
    var totalfollowing = 0
    /**
     * Overwritten from the response field "isfollow" and saved under "is_follow".
     */
    var isfollow = 2
    var profileUrl: String = ""
    /**
     * Reset to 1 in init before the first request; successTask clears userPhotoList only while
     * this is 1.
     */
    var pageNumber: Int = 1
    var city: String = ""
    var state: String = ""
    var small_bio: String = ""
    var loading = true
    var jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()
    var myPrefs: MySharedPrefs? = null
    private var prefHandler: PrefHandler? = null


    /**
     * Order matters here: view_root and myPrefs must exist before init, because init looks up
     * views in view_root and getIntentData reads myPrefs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view_root = inflater.inflate(R.layout.fragment_profile, container, false)
        myPrefs = MySharedPrefs(requireContext())
        init()
        // Created after init because it needs mcontext, which init assigns.
        prefHandler = PrefHandler(mcontext)
        // All header taps share one listener, onClick, which branches on the view id.
        lyBack.setOnClickListener(this)
        lyFollowers.setOnClickListener(this)
        lyFollowing.setOnClickListener(this)
        lySetting.setOnClickListener(this)
        lyEdit.setOnClickListener(this)
        ivSettings.setOnClickListener(this)
        lyProfileChange.setOnClickListener(this)
        lyPosts.setOnClickListener(this)
        txtLogout.setOnClickListener(this)

        return view_root
    }

    /**
     * Binds views, loads the stored profile into them, starts the first photos request, then
     * builds the tabs and pager.
     */
    private fun init() {
        // requireActivity throws if the fragment is not attached, so this must run from a
        // lifecycle callback such as onCreateView.
        mcontext = requireActivity()
        countryList = ArrayList()

        tabLayout = view_root.findViewById<View>(R.id.tabLayout) as TabLayout
        viewPager = view_root.findViewById<View>(R.id.viewPager) as ViewPager
        txtLogout = view_root.findViewById<View>(R.id.txt_logout) as TextView
        appBarLayout = view_root.findViewById<View>(R.id.appBarLayout) as AppBarLayout
        collapsingToolbarLayout =
            view_root.findViewById<View>(R.id.collapsingToolbar) as CollapsingToolbarLayout

        profileImage = view_root.findViewById<View>(R.id.Profile_image) as ImageView
        tvProfile = view_root.findViewById(R.id.tvProfile) as TextView
        lyBack = view_root.findViewById(R.id.ly_back) as LinearLayout
        lySetting = view_root.findViewById(R.id.ly_setting) as RelativeLayout
        lyEdit = view_root.findViewById(R.id.ly_edit) as LinearLayout
        ivSettings = view_root.findViewById(R.id.ivSettings) as ImageView
        lyProfileChange = view_root.findViewById(R.id.ly_profile_change) as LinearLayout
        lyPosts = view_root.findViewById(R.id.ly_posts) as LinearLayout

        txtCount = view_root.findViewById(R.id.txt_count) as TextView
        lyFollowers = view_root.findViewById(R.id.ly_followers) as LinearLayout
        txtFollowers = view_root.findViewById(R.id.txt_followers) as TextView

        lyFollowing = view_root.findViewById(R.id.ly_following) as LinearLayout
        txtFollowing = view_root.findViewById(R.id.txt_following) as TextView

        txtUserName = view_root.findViewById(R.id.txt_user_name) as TextView
        txtDesignation = view_root.findViewById(R.id.txt_designation) as TextView

        txt_status = view_root.findViewById(R.id.txt_status) as TextView
        txtLocation = view_root.findViewById(R.id.txt_location) as TextView

        // Everything from here runs in one try block, so an exception in any step skips the
        // remaining steps; for example, a failure while adding tabs leaves the notification icon
        // without a click listener.
        try {
            // Sets userID, which userAllPhotos sends, so it has to run before the request.
            getIntentData()
            pageNumber = 1
            // The request sends the userID field, not its parameter, and its answer arrives later
            // in successTask.
            userAllPhotos(userID)
            // Both tabs must be added before loadViewPager, because Myadapter is built with the
            // current tab count.
            tabLayout!!.addTab(tabLayout!!.newTab().setIcon(R.drawable.home_bottom))
            tabLayout!!.addTab(tabLayout!!.newTab().setIcon(R.drawable.ic_duplicate_72))
            tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL

            loadViewPager()

            imgNotification =
                view_root.findViewById<View>(R.id.img_notification) as ImageView
            imgNotification!!.setOnClickListener { v: View? ->
                val intent = Intent(activity, NotificationActivityNew::class.java)
                // Tells NotificationActivityNew that it was opened from this screen.
                intent.putExtra("screenfrom", "profile")
                startActivity(intent)
            }


        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Creates a fresh Myadapter over childFragmentManager on each call. It is called once from
     * init and again by setUserFollowerData after each photos response.
     */
    fun loadViewPager() {
        val fragmentManager: FragmentManager = childFragmentManager
        val adapter = Myadapter(mcontext, fragmentManager, tabLayout!!.getTabCount())
        viewPager!!.setAdapter(adapter)
        // Swiping the pager moves the tab indicator, and the tab listener below does the reverse
        // by setting currentItem from the tapped tab.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager!!.adapter!!.notifyDataSetChanged()

    }

    /**
     * Reads the profile from myPrefs, not from the fragment arguments. Missing keys default to ""
     * or 0, and the !! on each string fails if the prefs helper returns null.
     */
    private fun getIntentData() {
        try {
            if (mcontext != null) {
                val args = arguments
                userID= myPrefs!!.getInt(mcontext, "ID",0)
                val userName = myPrefs!!.getString(mcontext, "user_name","")
                val firstName = myPrefs!!.getString(mcontext, "fName","")
                val lastName = myPrefs!!.getString(mcontext, "lName","")
                profileUrl = myPrefs!!.getString(mcontext, "image","")!!
                city = myPrefs!!.getString(mcontext, "City","")!!
                state = myPrefs!!.getString(mcontext, "State","")!!
                small_bio = myPrefs!!.getString(mcontext, "smallbio","")!!

                // Both city and state empty hides the label. Both set shows "city,state"; for
                // example, "Austin" and "Texas" give "Austin,Texas".
                if ((city == "") && (state == "")) {
                    txtLocation.visibility = View.GONE
                } else if ((city != "") && (state != "")) {
                    txtLocation.visibility = View.VISIBLE
                    if (city.isEmpty() && state.isEmpty()) {
                        txtLocation.visibility = View.GONE
                    } else if (city.isEmpty() && state.isNotEmpty()) {
                        txtLocation.text = state
                    } else if (state.isEmpty() && city.isNotEmpty()) {
                        txtLocation.text = city
                    } else if (state.isNotEmpty() && city.isNotEmpty()) {
                        txtLocation.text = "$city,$state"
                    }
                } else {
                    txtLocation.text = city + state
                }
                // An empty stored bio leaves whatever text the layout already has.
                if (small_bio != "") {
                    txt_status.text = small_bio
                }
                setData(profileUrl, userName, firstName, lastName)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    /**
     * Builds a bottom-anchored dialog that prompts for a profile picture. Tapping the picture
     * opens the cropper, and the button uploads only after a crop has been saved to _file.
     */
    private fun checkProfileImage() {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.DialogAnimation)
        val inflater = layoutInflater
        alertDialog.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_profile_check, null)
        alertDialog.setView(dialogView)
        alert = alertDialog.create()
        val txtProfileSkip = dialogView.findViewById<TextView>(R.id.txtProfileSkip)
        // ivProfilePic is assigned only here, so saveImagePath, which shows the crop in it,
        // depends on this dialog having been built first.
        ivProfilePic = dialogView.findViewById(R.id.ivProfilePic)
        val btnProfile = dialogView.findViewById<Button>(R.id.btnProfile)
        // Skip only dismisses the dialog; nothing is saved, so the prompt can appear again the
        // next time onHiddenChanged sees a default photo URL.
        txtProfileSkip.setOnClickListener { alert!!.dismiss() }
        ivProfilePic.setOnClickListener {
            background_selection()
        }

        btnProfile.setOnClickListener {
            try {
                // _file becomes non-null only after saveImagePath has written a crop.
                if (_file != null) {
                    apiCall(filePath)
                } else {
                    Toast.makeText(mcontext, "Please Select Profile Image", Toast.LENGTH_SHORT).show()
                }
            } catch (ignored: Exception) {
            }
        }

        val window: Window? = alert!!.window
        // requestFeature has to be called on the window before the dialog is shown, or the
        // platform rejects it.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alert!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // Height is 40% of the screen; for example, a 2000 px tall display gives an 800 px dialog.
        val screenHeight = (resources.displayMetrics.heightPixels * 0.40).toInt()
        alert!!.window!!.setGravity(Gravity.BOTTOM)
        alert!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight)
        alert!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert!!.show()
    }

    /**
     * Uploads the cropped picture as multipart with the stored bearer token. With no network it
     * does nothing and shows no message; exceptions during setup are only printed.
     */
    private fun apiCall(filePath: Uri) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token = "Bearer " + myPrefs!!.getString(mcontext, "token","")
                val retrofitClient = RetrofitClient.getInstance()
                val retrofit = retrofitClient?.api(Constants.base_url, false)
                val apiClient = retrofit?.create(ApiClient::class.java)
                var requestBody: MultipartBody.Part? = null
                if (_file != null) {
                    requestBody = MultipartBody.Part.createFormData(
                        "profile_pic",
                        _file!!.name, RequestBody.create("image/*".toMediaTypeOrNull(), _file!!)
                    )
                }
                retrofitClient?.setCall(
                    apiClient!!.updateProfile(
                        token,
                        "application/x.ls.v2+json",
                        requestBody!!
                    )
                )
                // The response code MyConstants.UPDATE_RESPONSE and this listener route the result
                // to the upload branch of successTask.
                retrofitClient!!.callEnque(
                    mcontext, "",
                    true, "",
                    false, MyConstants.UPDATE_RESPONSE, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Queues the paged request for the user's created photos. It requires a network connection;
     * otherwise no request is made and the counters keep their layout text.
     */
    private fun userAllPhotos(userId: Int) {
        try {
            if (mcontext != null) {
                if (Utility.isNetworkAvailable(mcontext)) {
                    try {
                        val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                        val retrofitClient = RetrofitClient.getInstance()
                        val retrofit = retrofitClient?.api(Constants.base_url, false)
                        val apiClient = retrofit?.create(ApiClient::class.java)
                        retrofitClient!!.setCall(
                            apiClient!!.userPhotoCreateApi(
                                token,
                                "application/x.ls.v2+json",
                                userID.toString(),
                                recordsperpage,
                                pageNumber
                            )
                        )
                        // The result comes back to successTask under
                        // MyConstants.USERCREATEDPHOTOS.
                        retrofitClient.callEnque(
                            mcontext, "",
                            false, "",
                            false, MyConstants.USERCREATEDPHOTOS, this
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Shows the name and loads the photo. If both first and last names are empty, only userName is
     * shown. Otherwise the format is "first last (user)"; for example, "Ann", "Lee", "alee" give
     * "Ann Lee (alee)", while "Ann", "" give "Ann  (alee)".
     */
    private fun setData(profileUrl: String?, userName: String?, first_name: String?, last_name: String?) {
        if (first_name == "" && last_name == "") {
            txtUserName.text = userName
        } else {
            txtUserName.text = "$first_name $last_name ($userName)"
        }
        // Glide is skipped when the fragment has no context; default_profile covers both loading
        // time and a failed or empty URL.
        context?.let {
            Glide.with(it).load(profileUrl).placeholder(R.drawable.default_profile)
                .error(R.drawable.default_profile)
                .into(profileImage)
        }
    }

    /**
     * Copies the counts from the last photos response into the header. It requires smallBio to be
     * set already, which only successTask does.
     */
    private fun setUserFollowerData() {
        // The literal text "null", which JSONObject.getString returns for a JSON null, is treated
        // like an empty bio and hides the label.
        if (smallBio.isEmpty() || smallBio == "" || smallBio == "null") {
            txt_status.visibility = View.GONE
        } else {
            txt_status.visibility = View.VISIBLE
            txt_status.text = smallBio
        }
        txtFollowers.text = totalfollower.toString()
        txtFollowing.text = totalfollowing.toString()
        txtCount.text = totalUserPost.toString()
        // Saves the counts as strings under the same key names that successTask has just written
        // as ints.
        myPrefs!!.setString(mcontext, "totalfollower", totalfollower.toString())
        myPrefs!!.setString(mcontext, "totalfollowing", totalfollowing.toString())
        myPrefs!!.setString(mcontext, "totalUserPost", totalUserPost.toString())
        // Rebuilds the pager so the tabs reflect the refreshed profile.
        loadViewPager()
    }

    /**
     * Back, posts and the setting layout have no action. Edit and profile-change both open
     * UpdateProfileActivity with request code 9, whose result is handled in onActivityResult.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ly_back -> {}
            R.id.txt_logout -> {
                try {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(resources.getString(R.string.log_out))
                    builder.setMessage(resources.getString(R.string.are_you_sure_logout))

                    // Confirmed logout resets check_token, clears MySharedPrefs, then removes the
                    // session keys one by one from the Constant.MY_PREF_NAME file.
                    builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                        dialog.dismiss()
                        myPrefs!!.setBoolean(mcontext, "check_token",false)
                        myPrefs!!.sharedPrefClear(mcontext)
                        val prefs =
                            mcontext.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
                        val editor = prefs.edit()
                        editor.remove("isLogin")
                        editor.remove("ID")
                        editor.remove("user_id")
                        editor.remove("name")
                        editor.remove("image")
                        editor.remove("token")
                        editor.remove("et_who")
                        editor.remove("gender")
                        editor.remove("smallbio")
                        editor.remove("country")
                        editor.remove("State")
                        editor.remove("City")
                        editor.remove("likecount")
                        editor.remove("coverpage")
                        editor.remove("select_language")
                        editor.remove("birthday")
                        editor.remove("select_language_id")
                        editor.remove("select_language")
                        editor.apply()
                        // Saves the fragment's language lists, which nothing in this class fills,
                        // so the stored language details are replaced with empty lists.
                        SharePreference.setEventDetailModel(mcontext, languageArrays)
                        SharePreference.setlanguageDetailModel(mcontext, languageArray)
                        disconnectFromFacebook()
                        val prefHandler = PrefHandler(mcontext)
                        prefHandler.removeData("CategoryList")
                        prefHandler.removeData("CategoryCount")
                        prefHandler.removeData("ProfilePhotoList")
                        prefHandler.removeData("language_array")
                        prefHandler.removeData("selected_language")
                        // Clears an in-memory static list that clearing prefs would not reach.
                        SomeApiCalls.categoryWallaperList.clear()

                        Toast.makeText(mcontext, "Sign out Successfully", Toast.LENGTH_SHORT).show()
                        val intents = Intent(mcontext, LoginActivity::class.java)
                        // CLEAR_TOP and NEW_TASK together with finishAffinity make sure Back from
                        // the login screen cannot return to this profile.
                        intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intents)
                        ActivityCompat.finishAffinity(mcontext as Activity)
                    }

                    builder.setNegativeButton(android.R.string.no) { dialog, which ->
                        dialog.dismiss()
                    }

                    builder.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Request code 6 makes onActivityResult read the "totalfollowers" extra back into
            // totalfollower.
            R.id.ly_followers -> {
                val intent = Intent(mcontext, FollowersActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("userId", userID);
                bundle.putInt("totalfollowers", totalfollower)
                bundle.putInt("totalfollowings", totalfollowing)
                intent.putExtras(bundle)
                startActivityForResult(intent, 6)
            }

            // Request code 5 makes onActivityResult read the "totalfollowing" extra back into
            // totalfollowing.
            R.id.ly_following -> {
                val intent = Intent(mcontext, FollowingActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("userId", userID)
                bundle.putInt("totalfollowers", totalfollower)
                bundle.putInt("totalfollowings", totalfollowing)
                intent.putExtras(bundle)
                startActivityForResult(intent, 5)
            }

            R.id.ly_posts -> {}
            R.id.ly_setting -> {}
            R.id.ly_edit -> {
                var intent = Intent(mcontext, UpdateProfileActivity::class.java)
                startActivityForResult(intent, 9)
            }

            R.id.ivSettings -> {
                startActivity(Intent(mcontext, SettingsActivity::class.java))
            }

            R.id.ly_profile_change -> {
                var intent = Intent(mcontext, UpdateProfileActivity::class.java)
                startActivityForResult(intent, 9)
            }
        }
    }

    /**
     * Sends a Graph API DELETE on /me/permissions for the current access token without waiting for
     * it; the empty callback ignores the result.
     */
    fun disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return  // already logged out
        }
        @Suppress("DEPRECATION")
        GraphRequest(AccessToken.getCurrentAccessToken(),
            "/me/permissions/", null, HttpMethod.DELETE, object : GraphRequest.Callback {

            override fun onCompleted(response: GraphResponse) {
            }
        }).executeAsync()
    }

    /**
     * Crop results are handled first. The if chain below then branches on the other request codes,
     * so a crop result goes through both checks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                // A null or unparsable result throws here, and the empty catch drops it, so
                // nothing changes on screen.
                val result: CropImage.ActivityResult = CropImage.getActivityResult(data)!!
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri: Uri? = result.uriContent

                        val ur = Uri.parse(resultUri.toString())
                        if (ur != null) {
                            var selectedImage : Bitmap ?=null
                            @Suppress("DEPRECATION")
                            selectedImage =
                                MediaStore.Images.Media.getBitmap(mcontext.getContentResolver(), resultUri)
                            // The crop is scaled to fit within 300 by 300 before it is written to
                            // _file and shown in the dialog.
                            saveImagePath(resize(selectedImage!!, 300, 300))

                        }
                    }

                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        val error: Exception = result.error!!
                    }
                }
            } catch (e: Exception) {
            }
        }

        // For the image-picker code 100, this takes the path of the first picked image.
        if ((requestCode == 100) && (resultCode == Activity.RESULT_OK) && data != null) {
            val images: List<Image> = data?.getParcelableArrayListExtra<Image>("ImagePickerImages")!!
            var file = File(images[0].path)
        } else if (requestCode == 5) {
            // As in the request-code-6 branch, a null data keeps the current count.
            val totalCount = data?.getIntExtra("totalfollowing", 0)
            // For example, a result carrying totalfollowing 12 gives 12, while a result without
            // that extra gives 0 from getIntExtra.
            totalfollowing = totalCount ?: totalfollowing
            txtFollowing.text = totalfollowing.toString()
            txtCount.text = totalUserPost.toString()

        } else if (requestCode == 6) {
            val totalCount = data?.getIntExtra("totalfollowers", 0)
            totalfollower = totalCount ?: totalfollower
            txtFollowers.text = totalCount.toString()
            txtCount.text = totalUserPost.toString()

        } else if (requestCode == 9) {
            // Re-reads the stored profile fields after the edit screen returns, whatever its
            // result code, and redraws the name, photo and bio.
            val profiles = myPrefs!!.getString(mcontext, "image","")
            val smalls = myPrefs!!.getString(mcontext, "smallbio","")
            val usernames = myPrefs!!.getString(mcontext, "user_name","")
            val fsnames = myPrefs!!.getString(mcontext, "fName","")
            val lsnames = myPrefs!!.getString(mcontext, "lName","")
            coverImage=myPrefs!!.getString(mcontext, "coverpage","")!!
            if(coverImage.isNotEmpty()){

            }

            requireActivity().runOnUiThread(object : Runnable {
                override fun run() {
                    txt_status.text = smalls
                }
            })
            setData(profiles, usernames, fsnames, lsnames)
        }

    }

    /**
     * Refreshes the location label from prefs on each resume. If both city and state are empty,
     * the label keeps its previous text and visibility.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        val city = myPrefs!!.getString(requireContext(),"City","")!!
        val state = myPrefs!!.getString(requireContext(),"State","")!!
        if (city.isNotEmpty() && state.isNotEmpty()) {
            txtLocation.text = "$city,$state"
        } else if (city.isEmpty() && state.isNotEmpty()) {
            txtLocation.text = state
        } else if (city.isNotEmpty() && state.isNullOrEmpty()) {
            txtLocation.text = city
        }
    }

    /**
     * Opens the cropper with guidelines and a fixed 1:1 aspect ratio. Its result returns to this
     * fragment under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun background_selection() {
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setActivityTitle(resources.getString(R.string.crop))
            .setAspectRatio(1, 1)
            .setCropMenuCropButtonTitle(resources.getString(R.string.txtcrop))
            .start(context as Activity, this)
    }

    /**
     * Scales the image to fit inside maxWidth by maxHeight while keeping its aspect ratio; smaller
     * images are scaled up too. A non-positive bound returns the input unchanged, and so does a
     * scaling failure.
     */
    private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var maxWidth = maxWidth
        var maxHeight = maxHeight
        var image = image
        if (maxHeight > 0 && maxWidth > 0) {
            try {
                val width = image.width
                val height = image.height
                val ratioBitmap = width.toFloat() / height.toFloat()
                val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
                var finalWidth = maxWidth
                var finalHeight = maxHeight
                // For a 1200x800 image and 300x300 bounds, ratioBitmap is 1.5 and ratioMax is 1.0,
                // so height becomes 300/1.5 = 200, giving 300x200. An 800x1200 image gives 200x300
                // by this branch.
                if (ratioMax > ratioBitmap) {
                    finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                } else {
                    finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
                }
                image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
                return image
            } catch (e: Exception) {
                return image
            }
        } else {
            return image
        }
    }
    /**
     * Set by saveImagePath, and checked by the dialog button and apiCall before uploading.
     */
    var _file: File? = null
    /**
     * Writes the bitmap as a quality-100 JPEG into the app's external
     * Downloads/<app_name>/CroppedImages folder, then records and shows its path.
     */
    private fun saveImagePath(finalBitmap: Bitmap) {
        val root: String =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path + "/" + resources.getString(
                R.string.app_name
            ) + "/CroppedImages"
        val myDir = File(root)
        if (!myDir.exists()) {
            myDir.mkdirs()
        }
        // The name has one-second resolution, so two saves in the same second reuse the file name
        // and the later one overwrites the earlier.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val fname = "Image_$timeStamp.jpeg"
        _file = File(myDir, fname)
        val out = FileOutputStream(_file)
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
        filePath = Uri.parse(_file!!.path)
        ivProfilePic.setImageURI(filePath)
    }

    interface MyProfileClick {
        fun onProfileClick()
    }

    /**
     * Runs only when the fragment is shown or hidden through a fragment transaction. Showing it
     * while the stored photo URL still contains "defaults/userprofilepic" opens the picture
     * prompt.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (profileUrl.contains("defaults/userprofilepic")) {
                checkProfileImage()
            }
        }
    }


    /**
     * Branches on response_code. Malformed JSON or missing fields throw JSONException out of this
     * method, because neither branch catches it.
     */
    override fun successTask(result: String?, response_code: Int) {

        if (MyConstants.UPDATE_RESPONSE != null && response_code == MyConstants.UPDATE_RESPONSE) {
            // On success this stores data.user.profile_pic under "image" and in profileUrl, so
            // later onHiddenChanged calls stop prompting.
            var `object` = JSONObject(result!!)
            val success = `object`.getBoolean("success")
            if (success) {
                val data = `object`.getJSONObject("data")
                val user = data.getJSONObject("user")
                val profile_pic = user["profile_pic"]
                myPrefs!!.setString(mcontext, "image",profile_pic.toString())
                profileUrl = profile_pic.toString()
                // The toast and image load are posted to the main looper, so they also work if
                // this callback runs on another thread.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(mcontext, `object`.getString("message"), Toast.LENGTH_SHORT).show()
                    Glide.with(mcontext).load(profile_pic).placeholder(R.drawable.default_profile)
                        .error(R.drawable.default_profile).into(profileImage)

                }
                alert!!.dismiss()
            } else if (`object`.getString("errorcode") == "99") {
                val intent = Intent(mcontext, LoginActivity::class.java)
                startActivity(intent)
                ActivityCompat.finishAffinity(mcontext as Activity)
            }

        } else if (MyConstants.USERCREATEDPHOTOS != null && response_code == MyConstants.USERCREATEDPHOTOS) {
            // Page 1 resets the accumulated photo list before new results are read.
            if (pageNumber == 1) {
                userPhotoList.clear()
            }

            var `object` = JSONObject(result!!)
            if (`object`.getBoolean("success")) {
                var data = `object`.getJSONObject("data")
                var userData = data.getJSONObject("userdata")
                var dataArray = userData.getJSONArray("data")
                // Only the first record's user_profile_image is used; an empty array keeps the
                // current picture, and an empty string skips setData.
                if (dataArray.length() != 0) {
                    var userObj = dataArray.getJSONObject(0)
                    if (userObj != null) {
                        var profile = userObj.getString("user_profile_image")
                        myPrefs!!.setString(mcontext, "image",profile)
                        val userName = myPrefs!!.getString(mcontext, "user_name","")
                        val firstName = myPrefs!!.getString(mcontext, "fName","")
                        val lastName = myPrefs!!.getString(mcontext, "lName","")
                        if (profile.isNotEmpty()) {
                            setData(profile, userName, firstName, lastName)
                        }
                    }
                }
                // Reads bio, cover page, follow flag and the three counts from the "follower"
                // object, then stores them in prefs.
                var followerObject = data.getJSONObject("follower")
                smallBio = followerObject.getString("smallbio")
                coverImage = followerObject.getString("coverpage")
                isfollow = followerObject.getInt("isfollow")
                totalfollowing = followerObject.getInt("totalfollowing")
                totalfollower = followerObject.getInt("totalfollower")
                totalUserPost = followerObject.getInt("totalquotes")
                if (coverImage.isNotEmpty()) {
                } else {

                }

                MyConstants.Is_profilephoto = true
                myPrefs!!.setString(mcontext, "smallbio",smallBio)
                myPrefs!!.setString(mcontext, "coverpage",coverImage)
                myPrefs!!.setInt(mcontext, "is_follow",isfollow)
                myPrefs!!.setInt(mcontext, "totalfollowing",totalfollowing)
                myPrefs!!.setInt(mcontext, "totalfollower",totalfollower)
                myPrefs!!.setInt(mcontext, "total_userpost",totalUserPost)
                // When online, the header shows the fresh counts. Otherwise, "totalfollowing" and
                // "totalUserPost" are first set to empty strings and then read back, so those two
                // counters display empty text.
                if (Utility.isNetworkAvailable(mcontext as Activity)) {
                    setUserFollowerData()
                } else {
                    val fs = myPrefs!!.getString(mcontext, "totalfollower","")
                    myPrefs!!.setString(mcontext, "totalfollowing","")
                    myPrefs!!.setString(mcontext, "totalUserPost","")
                    val ff = myPrefs!!.getString(mcontext, "totalfollower","")
                    myPrefs!!.setString(mcontext, "totalfollowing","")
                    val fff = myPrefs!!.getString(mcontext, "totalfollowing","")
                    myPrefs!!.setString(mcontext, "totalUserPost","")
                    val ffgg = myPrefs!!.getString(mcontext, "totalUserPost","")
                    txtFollowers.text= ff
                    txtFollowing.text= "" + fff
                    txtCount.text= "" + ffgg

                }
            } else {
                if (`object`.getString("errorcode") == "99") {
                    val intent = Intent(mcontext, LoginActivity::class.java)
                    mcontext.startActivity(intent)
                    ActivityCompat.finishAffinity(requireActivity())
                }
            }
        }
    }

    /**
     * Request failures are ignored, so the screen keeps whatever it last showed.
     */
    override fun failureTask(message: String?, response_code: Int) {

    }


}
