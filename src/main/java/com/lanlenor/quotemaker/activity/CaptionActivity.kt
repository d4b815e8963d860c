/*
 * Previews a rendered quote image passed in through intent extras and uploads it with the user's
 * chosen categories, language and privacy flag. Categories are loaded on every resume, from
 * PrefHandler's cached list or a stored "CATEGORY" JSON, or from GetCategoryClass through
 * getCategoryList. Languages are read from the languages.json asset on a background task, which
 * then builds the language picker. Saving requires the "isLogin" preference: it validates the
 * selection, snapshots the preview into a JPEG in the public Pictures folder, and sends it as a
 * multipart request, opening ShareActivity on success. Facebook login results become a
 * registration call whose reply reaches successTask and is stored in preferences.
 */
package com.lanlenor.quotemaker.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.CateGoriesAdpater
import com.lanlenor.quotemaker.classes.GetCategoryClass
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SpinnerDialog1
import com.lanlenor.quotemaker.helperclass.AutoFitGridLayoutManager
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.RegisterActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.model.PhotoUploadResponse
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.network.NetworkConnectionInterceptor
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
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
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Random

import kotlin.text.Charsets

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for its own views and as the callback target for category reloads
 * (Categorylistener) and Retrofit tasks (RetrofitTaskListener); the OTP and Google connection
 * callbacks do little or nothing here.
 */
class CaptionActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener,
    OnOtpCompletionListener, View.OnClickListener, Categorylistener,RetrofitTaskListener {
    var rvCategory: RecyclerView? = null
    lateinit var  prefHandler:PrefHandler
    /**
     * Filled only by checkCategoryIsSelected with one or two {"categoryid": n} objects and sent as
     * the category part of the upload; being lateinit, it must be built before saveImage runs,
     * which onClick ensures by calling checkCategoryIsSelected first.
     */
    lateinit var  cat_array: JSONArray
    /**
     * Comes from the "categoryid" extra and is 0 when that extra is absent; setAdpater treats -1
     * as "preselect nothing" and any other value as the ID of the category to pre-check.
     */
    var categoryID: Int = 0
    /**
     * Assigned only when the intent has extras; the upload success path and the permission-grant
     * reload both read it, so they need those extras to have been present.
     */
    lateinit var previewImageUrl: String
    var imgPreview: ImageView? = null
    var imgReloadCategory: ImageView? = null
    /**
     * Set by saveImage to the JPEG just written; the multipart photo part is built from it.
     */
    lateinit var  file:File
    /**
     * Parsed from a bare file path, so its path component is the absolute file path, which the
     * upload success handler uses to delete the local copy.
     */
    var contentUri: Uri? = null
    /**
     * Category names appended in the same order as categoryArrayList by getCategoryOld.
     */
    lateinit var catArray: ArrayList<String>
    /**
     * Filled by loadUI on the background task; the language picker and onResume's ID matching both
     * read it.
     */
    lateinit var languageArray : ArrayList<LanguageModel>
    var tvLanguage: TextView? = null
    /**
     * Index-aligned with the adapter's selection list: checkCategoryIsSelected maps checked
     * position i back to categoryArrayList[i].
     */
    var categoryArrayList: ArrayList<Category> = ArrayList()
    lateinit var dialog_email: BottomSheetDialog
    internal  lateinit var emailDialog: String

    var registrationOpen = true
    /**
     * Request code passed to startActivityForResult for the app settings page; onActivityResult
     * does not act on it.
     */
    private var REQUEST_PERMISSION_SETTING: Int = 0
    var authorName = ""
    var quoteText = ""
    var backgroundImageID = ""
    var password = ""

    /**
     * Holds the last bitmap drawn by getBitmapFromView, which returns this field even when drawing
     * fails.
     */
    private var bitmap: Bitmap? = null
    var switchIsPrivate: Switch? = null

    /**
     * Receives one false entry for each category name appended to catArray.
     */
    internal var selected: ArrayList<Boolean> = ArrayList()
    /**
     * Created in LoadDataForActivity.onPostExecute, so the language row can open it only after the
     * asset has been parsed.
     */
    lateinit var spinnerDialog: SpinnerDialog1


    lateinit var context: Context
    var releBack: RelativeLayout? = null
    var releSave: RelativeLayout? = null
    var rlLanguage: RelativeLayout? = null
    lateinit var marshMallowPermission: Permissions
    var myPrefs: MySharedPrefs? = null
    private var logAlert: AlertDialog? = null
    private var regAlert: AlertDialog? = null
    private var REQUEST_LOAD_CLOUD_PHOTO = 100
    var cateGoryAdpater: CateGoriesAdpater? = null
    /**
     * 0 means no language chosen; saveImage refuses to upload while it is 0.
     */
    var selectedLanguagesID = 0
    var selectedLanguagesName = ""
    /**
     * Kept in step with isPrivateInt, the 1 or 0 form that is sent as the privacy field.
     */
    var isPrivate = false
    var isPrivateInt=0
    /**
     * Display names in the same order as languageArray, so a picker position matches a model
     * index.
     */
    var languages: ArrayList<String> = ArrayList()
    private var jsonParserUniversal = JsonParserUniversal()
    var falge = false
    var username: String? = ""

    /**
     * Rebuilt on each onResume with the names of the logged-in user's languages that appear in
     * languageArray.
     */
    var datalanguage: ArrayList<String>? = null


    private var callbackManager: CallbackManager? = null
    /**
     * Built in onCreate around a NetworkConnectionInterceptor and used only for uploadImageApi;
     * Facebook registration goes through RetrofitClient instead.
     */
    lateinit var  apiClient: ApiClient
    lateinit var finalBitmap: Bitmap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caption)
        // Entry animation; onBackPressed plays the reverse pair when leaving.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        context = this
        myPrefs = MySharedPrefs(context)
        catArray = java.util.ArrayList<String>()
        languageArray = java.util.ArrayList<LanguageModel>()
        // Must exist before registerCallback below, which hands this manager to LoginManager.
        callbackManager = CallbackManager.Factory.create()

        releBack = findViewById(R.id.releBack)
        releSave = findViewById(R.id.releSave)
        rlLanguage = findViewById(R.id.rlLanguage)
        imgPreview = findViewById(R.id.imgPreview)
        imgReloadCategory = findViewById(R.id.imgReloadCategory)
        tvLanguage = findViewById(R.id.tvLanguage)
        rvCategory = findViewById(R.id.rvCategory)
        switchIsPrivate = findViewById(R.id.switchIsPrivate)

        getFbKeyHash(packageName)

        // A successful login goes on to a Graph profile request; cancel and error are ignored, so
        // no message is shown for them.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<com.facebook.login.LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                graphRequest(loginResult.accessToken)
            }
            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        })
        apiClient = ApiClient.invoke(NetworkConnectionInterceptor(context))

        // Restores the last picked language, so an upload can go ahead without opening the picker
        // again; the saved ID is applied only when the saved name is non-empty.
        var select_language = myPrefs!!.getString(context, "select_language", "")
        val select_language_id = myPrefs!!.getInt(context, "select_language_id", 0)
        prefHandler= PrefHandler(context)

        if (!select_language!!.isEmpty()){
            tvLanguage!!.text = select_language
            selectedLanguagesID=select_language_id
        }
        // Starts parsing languages off the main thread before the extras are read; the picker is
        // built only when this task finishes.
        LoadDataForActivity().execute()

        val extras = intent.extras
        // Every string extra is force-unwrapped, so a missing img_path, author, quotetext or
        // BackgroundImageID throws here, while categoryid defaults to 0.
        if (extras != null) {
            previewImageUrl = extras.getString("img_path")!!

            authorName = extras.getString("author")!!

            quoteText = extras.getString("quotetext")!!

            backgroundImageID = extras.getString("BackgroundImageID")!!

            categoryID = extras.getInt("categoryid")

            marshMallowPermission = Permissions()
            // On Android 13 and later the app asks for READ_MEDIA_IMAGES with request code 999;
            // when the system says a rationale should be shown, it opens the app's settings page
            // with a toast instead of asking again. Older versions use the shared Permissions
            // helper for external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        i.data = uri
                        startActivity(i)
                        Toast.makeText(context, "Permission denied", Toast.LENGTH_LONG).show()
                    } else {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                    }
                }
            } else if (!Permissions.checkPermissionForExternalStorage(this)) {
                Permissions.requestPermissionForExternalStorage(context)
            }

            // The preview is loaded as a bitmap with both disk and memory caching turned off, so
            // an image rewritten at the same path is always read fresh; the placeholder shows
            // until the load completes.
            Glide.with(context)
                    .asBitmap()
                    .load(previewImageUrl)
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    )
                    .placeholder(R.drawable.image_placeholder)
                    .into(imgPreview!!)



            val imgWidth: Int
            // The drawable read here is whatever the view holds at this moment, since the Glide
            // load runs asynchronously. The dp value is only logged; for example an intrinsic
            // width of 540 at density 2.0 gives 270.
            val width = imgPreview!!.getDrawable().getIntrinsicWidth()
            Log.d("imgPreview", "imgPreview==> " + imgPreview!!.getWidth())
            Log.d("imgPreview", "width==> " + width)
            val imgParm = imgPreview!!.getLayoutParams()
            // Fixes the preview at 1080 px wide; getBitmapFromView later snapshots the view at its
            // laid-out size.
            imgParm.width = 1080
            imgPreview!!.setLayoutParams(imgParm)
            val density: Float = this@CaptionActivity.resources.displayMetrics.density
            val widthInPx = width / density
            imgWidth = widthInPx.toInt()
            Log.d("imgPreview", "imgWidth==> " + imgWidth)
            Log.d("imgPreview", "widthInPx==> " + widthInPx)
            Log.d("imgPreview", "density==> " + density)
            Log.d("imgPreview", "previewImageUrl==> " + previewImageUrl)
        }

        // Every click target is routed to onClick, which dispatches on the view ID.
        releBack!!.setOnClickListener(this)
        releSave!!.setOnClickListener(this)
        imgReloadCategory!!.setOnClickListener(this)
        switchIsPrivate!!.setOnClickListener(this)
        rlLanguage!!.setOnClickListener(this)
    }

    /**
     * Asks the Graph API for the profile of the logged-in token. With an email and network it
     * calls fbRegister, whose reply comes back through successTask under FB_RESPONSE. Without an
     * email it opens RegisterActivity carrying only the Facebook ID.
     */
    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token, object : GraphRequest.GraphJSONObjectCallback {
            // getString throws at the first missing key, so later keys are never read. If email is
            // missing, only facebookID is set and email stays "", which sends control to the
            // RegisterActivity branch that reads facebookID alone.
            lateinit var facebookID: String
            lateinit var first_name: String
            lateinit var last_name: String
            var email: String = ""

            override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
                try {
                    facebookID = obj!!.getString("id").toString()
                    email = obj.getString("email").toString()
                    first_name = obj.getString("first_name").toString()
                    last_name = obj.getString("last_name").toString()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (response.toString().length > 0) {
                    if (Utility.isNetworkAvailable(context)) {
                        if (email.isNotEmpty()) {
                            try {
                                // Sends the stored "get_token" value with the profile fields;
                                // callEnque delivers the result to this activity's successTask
                                // with FB_RESPONSE as the response code.
                                val token = myPrefs!!.getString(context, "get_token", "")!!
                                val request = RetrofitClient.getInstance()
                                if (request != null) {
                                    request.setCall(request.api(Constants.base_url, false)?.create(ApiClient::class.java)!!.fbRegister("android", token, email, first_name, facebookID))
                                    request.callEnque(context, "", false, "", true, MyConstants.FB_RESPONSE!!, this@CaptionActivity)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            val intent = Intent(context, RegisterActivity::class.java)
                            intent.putExtra("facebookID", facebookID)
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        val parameters = Bundle()
        parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location") // Parámetros que pedimos a facebook
        request.parameters = parameters
        request.executeAsync()
    }

    // Computes the digest of each app signature; the result is not used.
    fun getFbKeyHash(packageName: String) {
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }
    }
    /**
     * The view is force-unwrapped, so a null view throws; each branch matches one of the IDs
     * registered at the end of onCreate.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.releSave -> {
                // Logged-out users are sent to LoginActivity. When they return, this activity
                // resumes and onResume reloads categories and the language before they save.
                val login = myPrefs!!.getBoolean(context, "isLogin", false)
                if (!login) {
                    showLoginActivity()
                } else {
                    if (Utility.isNetworkAvailable(this)) {
                        // Must run before saveImage because it also builds cat_array, which the
                        // upload sends; a count of 0 stops here with a toast.
                        val slect_category = checkCategoryIsSelected()

                        if (slect_category == 0) {
                            Toast.makeText(context, "" + resources.getString(R.string.please_select_at_list_on_category), Toast.LENGTH_LONG).show()
                        } else {
                            // The switch is read again at save time, so the sent flag matches what
                            // is on screen.
                            if (switchIsPrivate!!.isChecked) {
                                isPrivate = true
                                isPrivateInt=1
                            } else {
                                isPrivate = false
                                isPrivateInt=0
                            }
                            // Copies the cached drawing of the preview into finalBitmap; the image
                            // actually saved and uploaded is the separate snapshot from
                            // getBitmapFromView.
                            imgPreview!!.setDrawingCacheEnabled(true)
                            imgPreview!!.buildDrawingCache(true)

                            val bitmap = Bitmap.createBitmap(imgPreview!!.getDrawingCache())
                            imgPreview!!.setDrawingCacheEnabled(false)
                            this.finalBitmap = Bitmap.createBitmap(bitmap)
                            val finalBitmap1 = getBitmapFromView(imgPreview!!)

                            saveImage(finalBitmap1!!)
                        }
                    }

                }
            }
            // Keeps both privacy fields in step with the switch whenever it is tapped.
            R.id.switchIsPrivate -> {
                if (switchIsPrivate!!.isChecked) {
                    isPrivate = true
                    isPrivateInt=1
                } else {
                    isPrivate = false
                    isPrivateInt=0
                }
            }

            R.id.releBack -> onBackPressed()
            // Needs spinnerDialog, which exists only after LoadDataForActivity has finished.
            R.id.rlLanguage -> spinnerDialog.showSpinerDialog()
            R.id.imgReloadCategory -> {
                // Starts a category fetch; the list comes back through getCategoryList, which
                // rebuilds the grid and hides this button if the list is non-empty.
                if (Utility.isNetworkAvailable(context)) {
                    GetCategoryClass(context, this).getCategory()
                }
            }
        }


    }

    /**
     * Plays the reverse of the entry animation when the screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }


    /**
     * Returns how many categories are checked and rebuilds cat_array from them. For example, if
     * positions 0 and 3 are checked, it returns 2 and cat_array becomes
     * [{"categoryid":id0},{"categoryid":id3}]. Only counts of 1 and 2 are written; any other count
     * leaves cat_array empty.
     */
    private fun checkCategoryIsSelected(): Int {
        val selected = ArrayList<Category>()
        val get_Select = ArrayList<Category>()
        get_Select.clear()
        selected.clear()
        // The adapter's list is read by position, so it must stay in the same order as
        // categoryArrayList, since selected entries are taken from categoryArrayList at the same
        // index.
        val adapterSelection = cateGoryAdpater!!.getSelected(get_Select)
        for (i in adapterSelection.indices) {
            if (adapterSelection[i].checked) {
                selected.add(categoryArrayList[i])
            }
        }

        cat_array = JSONArray()
        if (selected.size == 2) {
            val jsono = JSONObject()
            val jsonob = JSONObject()
            jsono.put("categoryid", selected[0].categoryid.toInt())
            jsonob.put("categoryid", selected[1].categoryid.toInt())
            cat_array.put(jsono)
            cat_array.put(jsonob)
        } else if (selected.size == 1) {

            val jsono = JSONObject()
            jsono.put("categoryid", selected[0].categoryid.toInt())
            cat_array.put(jsono)
        }
        return selected.size
    }



    /**
     * Rebuilds the category grid from categoryArrayList. Unless categoryID is -1, each category is
     * checked only when its ID equals categoryID, and flag 1 tells the adapter that a preselection
     * was applied. With categoryID 5, only the category with ID 5 starts checked; with the default
     * 0, none is checked unless some category has ID 0.
     */
    private fun setAdpater() {

        var flag = 0
        if (categoryID != -1) {
            val len = categoryArrayList.size - 1
            for (a in 0..len) {
                categoryArrayList[a].checked = categoryID == categoryArrayList[a].categoryid
            }
            flag = 1

        }

        // An empty list shows the reload button instead of a grid; a non-empty one gets a new
        // adapter on each call, with 220 passed to the auto-fitting grid manager.
        if (categoryArrayList.size > 0) {
            imgReloadCategory!!.visibility = View.GONE
            cateGoryAdpater = CateGoriesAdpater(context, categoryArrayList, flag, object : CateGoriesAdpater.CustomItemClickListener {
                override fun onItemClick(v: View, position: Int) {

                }
            })
            val mLayoutManager = AutoFitGridLayoutManager(context, 220)
            rvCategory!!.layoutManager = mLayoutManager
            rvCategory!!.adapter = cateGoryAdpater
            rvCategory!!.setHasFixedSize(true)
            rvCategory!!.setItemViewCacheSize(20)
            cateGoryAdpater!!.notifyDataSetChanged()
        } else {
            imgReloadCategory!!.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses a source for the categories. When online it uses PrefHandler's cached list if there
     * is one, otherwise it parses the stored "CATEGORY" response; when offline it parses that same
     * response and also saves the list through SharePreference. Any exception, such as parsing the
     * default empty string, is only printed, and the list stays as it was.
     */
    fun getCategoryOld() {
        try {
            if (Utility.isNetworkAvailable(context)) {
                if (prefHandler!!.categorylist != null) {
                    categoryArrayList = prefHandler.categorylist!!
                    for (i in categoryArrayList.indices) {
                        catArray!!.add(categoryArrayList!![i].categoryname)
                    }
                    for (i in catArray.indices) {
                        selected!!.add(false)
                    }
                    setAdpater()
                } else {
                    if (myPrefs!!.getString(context, "CATEGORY","") != null) {
                        val responseBody = myPrefs!!.getString(context, "CATEGORY","")

                        val `object` = JSONObject()
                        val jobj = JSONObject(responseBody!!)
                        jsonParserUniversal = JsonParserUniversal()
                        // The stored response must look like {"success": true, "data": [...]};
                        // with success false, its "message" is shown as a toast.
                        if (jobj.getBoolean("success")) {

                            categoryArrayList = ArrayList()
                            val jsonArray1 = jobj.getJSONArray("data")
                            var category: Category
                            for (j in 0 until jsonArray1.length()) {
                                category = jsonParserUniversal.parseJson<Category>(jsonArray1.getJSONObject(j), Category()) as Category
                                categoryArrayList!!.add(category)
                            }

                            for (i in categoryArrayList!!.indices) {
                                catArray!!.add(categoryArrayList!![i].categoryname)
                            }
                            for (i in catArray!!.indices) {
                                selected!!.add(false)
                            }
                            setAdpater()
                        } else {
                            Toast.makeText(context, jobj.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            } else {
                if (myPrefs!!.getString(context, "CATEGORY","") != null) {
                    val responseBody = myPrefs!!.getString(context, "CATEGORY","")

                    val `object` = JSONObject()
                    val jobj = JSONObject(responseBody)
                    jsonParserUniversal = JsonParserUniversal()
                    if (jobj.getBoolean("success")) {

                        categoryArrayList = ArrayList()
                        val jsonArray1 = jobj.getJSONArray("data")
                        var category: Category
                        for (j in 0 until jsonArray1.length()) {
                            category = jsonParserUniversal.parseJson<Category>(jsonArray1.getJSONObject(j), Category()) as Category
                            categoryArrayList!!.add(category)
                            // Runs inside the loop, so the whole list is saved again after each
                            // item, and the last write holds every category.
                            SharePreference.setcategoryList(context, categoryArrayList)
                        }

                        for (i in categoryArrayList!!.indices) {
                            catArray!!.add(categoryArrayList!![i].categoryname)
                        }
                        for (i in catArray!!.indices) {
                            selected!!.add(false)
                        }
                        setAdpater()
                    } else {
                        Toast.makeText(context, jobj.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes the snapshot to Pictures/<app name>/QuoteMakerN.jpg, where N is a random number from
     * 0 to 999 (for example QuoteMaker42.jpg); a file that already has that name is overwritten.
     * With network and a chosen language, the file is then uploaded. Without a language it shows a
     * toast. Without network nothing more happens and the file stays on disk.
     */
    @SuppressLint("SimpleDateFormat")
    fun saveImage(finalBitmap: Bitmap) {
        try {

            var root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()


            val myDir = File(root + File.separator + resources.getString(R.string.app_name))
            if (!myDir.exists()) {
                myDir.mkdirs()
            }

            val name = "QuoteMaker" + Random().nextInt(1000) + ".jpg"
            file = File(myDir, name)
            SingleMediaScanner(context, file)
            val out = FileOutputStream(file)
            // Saved as JPEG at quality 100; the stream is flushed and closed before the file is
            // read back for upload.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()


            contentUri = Uri.parse(file.getPath())
            Log.d("SavedPathImage", "contentUri==> " + contentUri)

            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + name)))

            if (Utility.isNetworkAvailable(this)) {

                // A language ID of 0 means none has been picked from the picker, from saved
                // preferences, or in onResume.
                if (selectedLanguagesID!=0) {
                    Utility.showProgressDialog(context, "")


                    // Each text field becomes its own part; cat_array is sent as its JSON text,
                    // for example [{"categoryid":3}].
                    val requestFile1 = cat_array.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val languageId = selectedLanguagesID.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val author = authorName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val quotetext = quoteText.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val isprivate = isPrivateInt.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val imageFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val photoimage = MultipartBody.Part.createFormData("photoimage", file.name, imageFile)
                    // The token saved at login by saveDataToPreference, sent as a Bearer
                    // credential.
                    val tokenID: String = "Bearer " + myPrefs!!.getString(context, "token", "")
                    val api_version = "application/x.ls.v3+json"
                    val deviceVersion = android.os.Build.VERSION.RELEASE
                    val deviceName: String = android.os.Build.MANUFACTURER
                    val model: String = android.os.Build.MODEL
                    // Four Z letters make SimpleDateFormat write the zone as a GMT offset, such as
                    // "GMT+05:30".
                    val timeZone: String = SimpleDateFormat("ZZZZ", Locale.getDefault()).format(System.currentTimeMillis())

                    val body1 = "android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val body2 = deviceVersion.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val body3 = model.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val body4 = timeZone.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val bodyimage = backgroundImageID.toRequestBody("multipart/form-data".toMediaTypeOrNull())


                    // Arguments are positional and must follow uploadImageApi's parameter order:
                    // token, version, categories, privacy, language, author, text, photo,
                    // platform, OS release, model, zone, background ID.
                    apiClient.uploadImageApi(
                        tokenID, api_version, requestFile1,
                        isprivate, languageId, author, quotetext, photoimage, body1, body2, body3, body4, bodyimage)
                            .enqueue(object : Callback<PhotoUploadResponse> {
                                override fun onResponse(call: Call<PhotoUploadResponse>, response: Response<PhotoUploadResponse>) {
                                    Utility.hideProgressDialog()
                                    // body() is null for non-2xx replies, so an HTTP error status
                                    // falls through to the error message below.
                                    if (response.body()?.success == true) {
                                        // On success the local JPEG is deleted, ShareActivity
                                        // receives the original preview path rather than the saved
                                        // file, and this screen closes.
                                        Toast.makeText(context, response.body()!!.message, Toast.LENGTH_LONG).show()
                                        val fdelete = File(contentUri!!.path!!)
                                        if (fdelete.exists()) {
                                            if (fdelete.delete()) {
                                                println("file Deleted :" + contentUri!!.path!!)
                                            } else {
                                                println("file not Deleted :" + contentUri!!.path!!)
                                            }
                                        }
                                        startActivity(Intent(context, ShareActivity::class.java).apply {

                                            putExtra("img_path", previewImageUrl)
                                        })
                                        finish()
                                    } else {
                                        // Error code "99" sends the user to LoginActivity;
                                        // finishAffinity then closes this activity and the ones
                                        // below it in the task that share its affinity.
                                        if (response.body()?.errorcode == "99") {
                                            startActivity(Intent(context, LoginActivity::class.java))
                                            ActivityCompat.finishAffinity(this@CaptionActivity)
                                        } else {
                                            Toast.makeText(context, response.body()?.message ?: response.message(), Toast.LENGTH_LONG).show()

                                        }
                                    }

                                }

                                // Only the progress dialog is dismissed; no message is shown, and
                                // the saved JPEG is left in place.
                                override fun onFailure(call: Call<PhotoUploadResponse>, t: Throwable) {
                                    Utility.hideProgressDialog()

                                }
                            })
                } else {
                    Toast.makeText(context, "" + resources.getString(R.string.please_select_language), Toast.LENGTH_LONG).show()

                }
            }


        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Shows a progress dialog, parses the language asset in the background, then builds the picker
     * back on the main thread; setSpinnerAdpater relies on the lists that loadUI has filled by
     * then.
     */
    inner class LoadDataForActivity : AsyncTask<Void, Void, Void>() {
        override fun onPreExecute() {
            super.onPreExecute()
            Utility.showProgressDialog(context, "")

        }

        override fun doInBackground(vararg params: Void?): Void? {

            loadUI()
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            setSpinnerAdpater()
            Utility.hideProgressDialog()
        }

    }


    /**
     * Only delegates to the superclass; returning from the settings page triggers no reload here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Handles only the shared external-storage request code. A grant reloads the preview with
     * every cache bypassed. A denial, or an empty result array from an interrupted request, opens
     * the app's settings page. Any other code falls through unhandled.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constant.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE -> {
                if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Glide.with(this)
                            .load(previewImageUrl)
                            .placeholder(R.drawable.image_placeholder)
                            .onlyRetrieveFromCache(false)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imgPreview!!)

                } else {
                   openAppPermisstionPage()
                }
                return
            }
        }
    }
    /**
     * Opens this app's system settings page with REQUEST_PERMISSION_SETTING as the request code.
     */
    private fun openAppPermisstionPage() {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        i.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(i, REQUEST_PERMISSION_SETTING)
    }


    /**
     * Builds the searchable language picker from the parallel name and model lists. A pick maps
     * the chosen name back to the first model with that name and stores its ID and name in both
     * PrefHandler and MySharedPrefs, so the choice survives a restart. If no name matches, the
     * previous ID is kept.
     */
    private fun setSpinnerAdpater() {
        spinnerDialog = SpinnerDialog1(this, languages,languageArray, resources.getString(R.string.select_language))
        spinnerDialog!!.setCancellable(true) // for cancellable
        spinnerDialog!!.setShowKeyboard(false)
        spinnerDialog!!.setTitleColor(resources.getColor(R.color.colorPrimary))
        spinnerDialog!!.setSearchIconColor(resources.getColor(R.color.colorPrimary))
        spinnerDialog!!.setSearchTextColor(resources.getColor(R.color.fullblack))
        spinnerDialog!!.setItemColor(resources.getColor(R.color.fullblack))
        spinnerDialog!!.setItemDividerColor(resources.getColor(R.color.dividerColor))
        spinnerDialog!!.setCloseColor(resources.getColor(R.color.colorPrimary)) // text color for close button
        spinnerDialog!!.bindOnSpinerListener { item, position ->
            selectedLanguagesName=item.toString()
            for (a in 0 until languageArray.size){
                if (selectedLanguagesName==languageArray[a].language){
                    selectedLanguagesID = languageArray[a].languageid

                    break

                }
            }
            prefHandler .setLanguageId(selectedLanguagesID)
            prefHandler .setLanguageName(selectedLanguagesName)

            myPrefs!!.setString(context, "select_language", selectedLanguagesName)
            myPrefs!!.setInt(context, "select_language_id", selectedLanguagesID)

            tvLanguage!!.text=selectedLanguagesName
        }
        // The name is force-unwrapped, so PrefHandler must return a non-null name. The label is
        // then refreshed only when an ID is already set and the name matches a loaded language.
        selectedLanguagesName = prefHandler .languageName!!

        if (selectedLanguagesID!=0) {
            for (z in 0 until languageArray.size) {
                if (selectedLanguagesName == languageArray[z].language) {
                    tvLanguage!!.text = languageArray[z].language
                    break

                }
            }
        }
    }

    /**
     * Each object in the asset array becomes a LanguageModel; its name goes to languages and the
     * model to languageArray, so the two lists keep the same indices. A JSONException stops the
     * parse partway and keeps whatever was added before it.
     */
    private fun loadUI() {
        try {
            val obj = JSONArray(readJSONFromAsset())
            for (i in 0 until obj.length()) {
                val languageModel = jsonParserUniversal.parseJson<LanguageModel>(obj.getJSONObject(i), LanguageModel()) as LanguageModel
                languages.add(languageModel.language)
                languageArray.add(languageModel)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes a buffer from available(), fills it with a single read, and decodes it as UTF-8; an
     * IOException returns null.
     */
    fun readJSONFromAsset(): String? {
        var json: String? = null
        try {
            val `is` = context.assets.open("languages.json")

            val size = `is`.available()

            val buffer = ByteArray(size)

            `is`.read(buffer)

            `is`.close()

            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }

        return json
    }


    /**
     * The passed list replaces categoryArrayList, and setAdpater redraws from it.
     */
    override fun getCategoryList(categoryArray: java.util.ArrayList<Category>) {
        categoryArrayList = categoryArray
        setAdpater()
    }

    /**
     * Marks the user as logged in and stores the profile fields; "token" is the value saveImage
     * later sends as the Bearer credential.
     */
    private fun saveDataToPreference(userModel: UserModule) {
        myPrefs!!.setBoolean(context, "isLogin", true)
        myPrefs!!.setBoolean(context, "is_first_login", true)
        myPrefs!!.setString(context, "email", userModel.email)
        myPrefs!!.setInt(context, "ID", userModel.id)
        myPrefs!!.setString(context, "user_id", userModel.user_id.toString())
        myPrefs!!.setString(context, "coverpage", userModel.coverpage)
        myPrefs!!.setString(context, "name", userModel.name)
        myPrefs!!.setString(context, "image", userModel.image)
        myPrefs!!.setString(context, "token", userModel.token)
        myPrefs!!.setString(context, "gender", userModel.gender)
        myPrefs!!.setString(context, "fName", userModel.fname)
        myPrefs!!.setString(context, "lName", userModel.lname)
        myPrefs!!.setString(context, "user_name", userModel.username)


    }


    /**
     * Only shows a fixed toast; the OTP value is not used.
     */
    override fun onOtpCompleted(otp: String?) {
        Toast.makeText(this, "OnOtpCompletionListener called", Toast.LENGTH_SHORT).show()
    }

    /**
     * Categories are reloaded on every resume, including after returning from login. For a
     * logged-in user with no saved language name, the user's stored languages are matched against
     * languageArray by ID. The label shows the first match, and selectedLanguagesID takes the
     * first match only while it is still 0. For user languages [2, 5] that are both loaded,
     * datalanguage gets both names and the ID becomes 2.
     */
    override fun onResume() {
        super.onResume()
        try {
            getCategoryOld()
            datalanguage = ArrayList()
            if (myPrefs!!.getBoolean(context, "isLogin", false)) {

                for (language in SharePreference.getchip_language_DetailModel(context)) {

                    if (myPrefs!!.getString(context, "select_language","")!!.length <= 0) {


                        for (z in 0 until languageArray.size) {
                            if (language.languageid == languageArray[z].languageid) {
                                datalanguage!!.add(languageArray.get(z).language!!.toString())
                                tvLanguage!!.setText(datalanguage!!.get(0))
                                if (selectedLanguagesID==0) {
                                    selectedLanguagesID = languageArray.get(z).languageid
                                    tvLanguage!!.setText(languageArray.get(z).language)
                                }
                            }

                        }
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * No transition animation is played; this activity stays on the back stack, so coming back
     * resumes it.
     */
    private fun showLoginActivity() {
        val i = Intent(this@CaptionActivity, LoginActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(i)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size, so the result matches
     * what is on screen, including scaling. A 1080 x 1080 view takes 1080 x 1080 x 4 = 4,665,600
     * bytes. A zero width or height makes createBitmap throw; that is caught, and the earlier
     * field value, null at first, is returned.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        try {
            val intrinsicWidth = imgPreview!!.drawable.intrinsicWidth
            bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap!!)
            view.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * Dispatches on the response code. The two constants are nullable, so each is null-checked
     * before comparison. Replies to any other code are ignored.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.UPDATE_RESPONSE!=null&&response_code == MyConstants.UPDATE_RESPONSE) {
            try {
                val resposne = JSONObject(result!!)


                val Status: Boolean = resposne.getBoolean("success")

                // A successful update stores the user IDs, marks the user logged in and clears the
                // stored "pass" value.
                if (Status) {
                    val data = resposne.getJSONObject("data").getJSONObject("user")

                    val userModel = jsonParserUniversal.parseJson<UserModule>(data, UserModule()) as UserModule
                    myPrefs!!.setInt(context, "ID", userModel.id)
                    myPrefs!!.setBoolean(context, "isLogin", true)
                    myPrefs!!.setString(context, "user_id", userModel.user_id.toString())
                    myPrefs!!.setString(context, "pass", "")

                    Toast.makeText(this@CaptionActivity, resposne.getString("message"), Toast.LENGTH_SHORT).show()

                } else {

                    // The failure toast is posted to the main looper, so it shows even when this
                    // callback runs on another thread.
                    Handler(Looper.getMainLooper()).post(Runnable {
                        try {
                            Toast.makeText(getApplicationContext(), resposne.getString("message"), Toast.LENGTH_SHORT).show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }else if (MyConstants.FB_RESPONSE!=null&&response_code == MyConstants.FB_RESPONSE!!) {
            try {
                var jObj: JSONObject
                try {
                    // The reply may arrive compressed: unzipping is tried first, and any failure
                    // falls back to parsing the raw text.
                    jObj = JSONObject(Utility.unzipString(result!!))
                } catch (e: Exception) {
                    jObj = JSONObject(result!!)
                }
                if (jObj.getBoolean("success")) {
                    val data = jObj.getJSONObject("data")
                    val user = data.getJSONObject("user")
                    var userModel = jsonParserUniversal.parseJson<UserModule>(user, UserModule()) as UserModule
                    // The token sits beside "user" inside "data", not inside the user object, so
                    // it is copied onto the model separately.
                    userModel.token=(data.getString("token"))
                    // Collects only each language's ID string; the list is saved through both
                    // PrefHandler and SharePreference before the profile is stored.
                    val language_array = ArrayList<UserModule.Language>()
                    val language_jsonArray = user.getJSONArray("language")
                    for (i in 0 until language_jsonArray.length()) {
                        val jobj = language_jsonArray.getJSONObject(i)
                        val languageid = jobj.getString("languageid")
                        val detailModelget = UserModule.Language()
                        detailModelget.languageid = languageid
                        language_array.add(detailModelget)
                    }
                    PrefHandler(this).setLanguageList(language_array)
                    SharePreference.setEventDetailModel(context, language_array);
                    myPrefs!!.setString(context, "pass", "")
                    saveDataToPreference(userModel)
                    // The login dialog is dismissed only if one was created; nothing is closed
                    // when it is null.
                    logAlert?.dismiss()
                } else {
                    Toast.makeText(context, jObj.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Failures of the Facebook registration call are ignored, so the user sees no message for
     * them.
     */
    override fun failureTask(message: String?, response_code: Int) {}
}
