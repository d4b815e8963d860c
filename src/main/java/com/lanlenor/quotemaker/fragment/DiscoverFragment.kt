/*
 * Shows a searchable, paged feed of photo posts with a language filter, and handles like, follow,
 * comment, report, share and download actions on each post. onCreateView inflates the layout,
 * binds views in init, attaches the post adapter and, when online, requests page 1 of search
 * results. Replies to the requests built here arrive in successTask or failureTask, which tell
 * them apart by response code and update the shared photolist the adapter displays. Paging state
 * lives in pageNumber and loading: the scroll listener reads them and successTask advances them.
 * Per-post actions record the tapped position in a field before async work starts, and the later
 * callback uses that field to find the post to update.
 */
package com.lanlenor.quotemaker.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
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

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.CommentActivity
import com.lanlenor.quotemaker.activity.Comment_Activity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.NotificationLikePhoto
import com.lanlenor.quotemaker.activity.UserCreatedsPhotosActivity
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.adpater.LanguageDataAdpater
import com.lanlenor.quotemaker.adpater.Language_selectionAdpater
import com.lanlenor.quotemaker.adpater.SelectedLanguageAdpater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

import kotlin.math.roundToInt

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

class DiscoverFragment : Fragment(), SomeApiListener, Commentlistener, RetrofitTaskListener {
    /**
     * Request code for the pre-Android-13 storage request made through the fragment's own
     * requestPermissions; the READ_MEDIA_IMAGES request goes through the activity with 999
     * instead.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    /**
     * Next page to request, kept as a String and sent as-is; successTask converts it with toInt to
     * advance it. New searches and online refreshes reset it to "1", and successTask clears
     * photolist whenever a reply arrives while it is still "1".
     */
    var pageNumber: String = "1"
    /**
     * Gate for scroll-triggered loading: true means another page may be fetched. successTask sets
     * it from whether next_page_url is present, and the scroll listener clears it before fetching
     * so one scroll burst asks only once. failureTask sets it back to true so the next scroll
     * retries.
     */
    var loading = true
    /**
     * Page size sent with every search request.
     */
    var recordsperpage = 20
    /**
     * Position of the post whose report menu was opened; showPopup reads it to look up the photo
     * id.
     */
    var report_position = 0
    private var jsonParserUniversal: JsonParserUniversal =
        JsonParserUniversal()
    /**
     * List behind the post adapter. setAdapater is given this list, and the code changes it and
     * then notifies imagePostListAdapter to refresh the rows.
     */
    private var photolist: ArrayList<Photos> = ArrayList()
    /**
     * Position of the post being shared or downloaded. saveImage and saveImageAndShare read it to
     * name the file, so it must be set before Myasc runs.
     */
    var download_position = 0
    var languageArray: ArrayList<LanguageModel> = ArrayList()
    /**
     * Ids of the languages picked in the selection list, stored as strings. fetching_searching
     * sends resultList.toString(), so ids 3 and 5 go out as "[3, 5]" and an empty list as "[]".
     */
    val resultList: ArrayList<String> = ArrayList()
    var languages: ArrayList<String> = ArrayList()
    /**
     * Per-language flags passed to Language_selectionAdpater and filled with false as languages
     * arrive. When it is empty, the language confirm paths clear resultList after the request is
     * built.
     */
    internal var selected: ArrayList<Boolean> = ArrayList()

    var selectedLanguagesID: Int = 0

    var selectedLanguagesName: String = ""

    var selectedLists: ArrayList<LanguageModel> = ArrayList()
    var selectedLanguageList: ArrayList<LanguageModel> = ArrayList()
    var follow_position = 0
    private lateinit var recyclerView: RecyclerView
    lateinit var someApiCalls: SomeApiCalls
    lateinit var toolbar: Toolbar
    val bottomSheetFragment: CommentActivity
    var totalfollower=0
    var totalfollowing=0
    var totalUserPost=0
    var userID = 0
    /**
     * Toggle for the search filter button. While true, the next tap focuses the search box and
     * shows the keyboard. While false, the next tap clears the text and hides the keyboard.
     */
    private var falge = true
    var photoId = 0
    private lateinit var selectedLanguageAdapter2: SelectedLanguageAdpater
    private var lan_falge = true
    private lateinit var main_ly_animation: LinearLayout
    private lateinit var ly_animation: LinearLayout
    private lateinit var rv_language_selection: RecyclerView
    lateinit var txt_search: TextView
    lateinit var progress_bar2: ProgressBar
    /**
     * Share-mode flags read by Myasc and share_data. The share, download and direct-share handlers
     * each set one flag true and the others false. Myasc passes the bitmap to saveImageAndShare if
     * any share flag is true, and to saveImage otherwise.
     */
    private var isShare = false
    private var isInstaShare = false
    private var isfbShare = false
    private var isWhatsShare = false
    private var isdownload = false
    val languageMap: HashMap<String, String> = HashMap()
    var selectedCategory= ArrayList<Boolean>()

    /**
     * Follow state as the server's string: "0" gives the follow button styling and "1" the
     * following styling. The initial "2" matches neither.
     */
    var isfollow="2"

    @SuppressLint("NotifyDataSetChanged")
    private fun fetching_searching() {
        var islogin = myPrefs!!.getBoolean(context as Activity, "isLogin", false);
        var searchtxt = et_fragment_Search.text.toString()
        try {
            // The token comes from preferences with an empty default, so the header is just
            // "Bearer " when none is stored.
            val accessToken = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
            val instance = RetrofitClient.getInstance()
            val retrofit: Retrofit? =
                instance?.api(Constants.base_url, showlog = false)
            val apiClient = retrofit!!.create(ApiClient::class.java)
            // A logged-out user searches too, with an empty token, as on the home screen.
            instance!!.call = apiClient.getSearchResult(
                accessToken,
                "application/x.ls.v4+json",
                searchtxt,
                pageNumber,
                recordsperpage.toString(),
                resultList.toString(),
                ""
            )

            // callEnque runs whatever was assigned to instance.call just above, so that assignment
            // must come first. The response code lets the reply handlers tell this reply apart
            // from the language and follow replies.
            instance!!.callEnque(
                requireContext(),
                "",
                true,
                "",
                true,
                MyConstants.SEARCH_RESPONSE,
                this
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun followUnFollowCall(followUrl: String){
        if (Utility.isNetworkAvailable(context1)) {
            try {

                val accessToken = "Bearer " + myPrefs!!.getString(requireContext(),"token", "")

                val instance = RetrofitClient.getInstance()
                val retrofit: Retrofit? = instance?.api(
                    Constants.base_url,
                    showlog = false
                )
                val apiClient = retrofit!!.create(ApiClient::class.java)

                instance!!.call =
                    apiClient.followUnfollowApi(
                        accessToken,
                        "application/x.ls.v2+json",
                        userID.toString()
                    )

                instance.callEnque(
                    requireContext(),
                    "",
                    false,
                    "",
                    false,
                    MyConstants.FOLLOW_UNFOLLOW,
                    this
                )
            }catch (e : Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * A logged-out user gets the login dialog instead of a request, and only when the host
     * activity is a MainActivity.
     */
    private fun follow_Call(){
        if(!(myPrefs!!.getBoolean(context1,"isLogin", false))){
            val activities = activity
            if (activities is MainActivity) {
                activities.showLogineDialoge()
            }
        } else {
            followUnFollowCall(Constants.follow_unfollow+userID.toString())
        }
    }

    /**
     * Hides the soft keyboard using the search box's window token.
     */
    private fun hide_keyboard() {
        val inputManager = context1.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(et_fragment_Search.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    /**
     * Binds views from view1 and creates helpers. It must run after view1 is inflated and before
     * any listener or adapter reads these lateinit fields. context1 is the host activity and is
     * used throughout, including from Myasc's background work. SomeApiCalls gets this fragment as
     * its listener, which is how getLike receives like results.
     */
    private fun init() {
        context1 = requireActivity()
        prefHandler = PrefHandler(context1)
        ly_lang_dialog = view1.findViewById(R.id.ly_lang_dialog)
        progress_bar2 = view1.findViewById(R.id.progress_bar2)
        txt_search = view1.findViewById(R.id.txt_search)
        ly_animation = view1.findViewById(R.id.ly_animation)
        main_ly_animation = view1.findViewById(R.id.main_ly_animation)
        txt_clear = view1.findViewById(R.id.txt_clear)
        recyclerView = view1.findViewById(R.id.recyclerview)
        rel_search_filter = view1.findViewById(R.id.rel_search_filter)
        llSearch = view1.findViewById(R.id.llSearch)
        lang_filter = view1.findViewById(R.id.lang_filter)
        et_fragment_Search = view1.findViewById(R.id.et_fragment_Search)
        img_fragment_close = view1.findViewById(R.id.img_fragment_close)
        img_searching = view1.findViewById(R.id.img_searching)
        // The bottom progress bar starts hidden; progress_bar2 is the one shown for fresh loads.
        view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        toolbar = view1.findViewById(R.id.toolbar)
        someApiCalls =
            SomeApiCalls(context as Activity, this)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun reportDialog(id: Int){
        val builder: AlertDialog.Builder = AlertDialog.Builder(context as Activity,
            R.style.MyDialog
        )
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.report_daloge, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        val btn_delete_yes = dialogView.findViewById<Button>(R.id.btn_delete_yes)
        val btn_delete_no = dialogView.findViewById<Button>(R.id.btn_delete_no)
        val dialogClose = dialogView.findViewById<ImageView>(R.id.dialog_close)


        btn_delete_no.setOnClickListener{
            alertDialog.cancel()
        }

        btn_delete_yes.setOnClickListener {
            someApiCalls.reportPhoto(id)
            alertDialog.cancel()
        }
        dialogClose.setOnClickListener {
            alertDialog.cancel()
        }
        // The title feature is requested before show(), while the dialog has not yet built its
        // content.
        alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.attributes.windowAnimations = R.style.MyDialog

        val w: Window = alertDialog.window!!
        w.setGravity(Gravity.CENTER)
        w.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Creates a new ImagePostListAdapter for the given list, with a click listener that holds
     * every per-post action. It then attaches the adapter through a new vertical
     * LinearLayoutManager. The scroll listener measures layoutMager, so calling this again also
     * replaces what that listener reads.
     */
    private fun setAdapater(photoList: ArrayList<Photos>) {
        imagePostListAdapter = ImagePostListAdapter(
            context1,
            photoList,
            object : ImagePostListAdapter.CustomItemClickListener {
                override fun onMainItemClick(v: View, position: Int) {

                }

                // Opens the poster's screen with the item's id, picture and name; login state does
                // not change this path.
                override fun onProfileClick(photos: Photos, position: Int) {
                    myPrefs!!.getBoolean(context as Activity, "isLogin", false)

                    var intent = Intent(context1, UserCreatedsPhotosActivity::class.java)
                    var bundle = Bundle()
                    bundle.putInt("user_id", photoList[position].id)
                    bundle.putString("profile_url", photoList[position].getprofilepic())
                    bundle.putString("user_name", photoList[position].getUsername())
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Records the item and its user, sends the toggle through follow_Call, then
                // restyles the button at once without waiting for the reply; successTask later
                // stores the server's value in the list. Example: an item with isfollow "0" flips
                // to "1", and the button gets the following text and colours. A value other than
                // "0" or "1" leaves the button as it is.
                override fun onfollowsClick(v: View, position: Int, photos: ArrayList<Photos>, imgfollows: Button) {
                    isfollow = photos[position].isfollow
                    follow_position = position
                    userID = photos[position].id
                    follow_Call()

                    if (isfollow == "0") {
                        isfollow = "1"
                    } else if (isfollow == "1") {
                        isfollow = "0"
                    }
                    if (isfollow == "0") {
                        v.findViewById<Button>(R.id.imgfollows).background =
                            context1.getDrawable(R.drawable.rounded_corners)
                        v.findViewById<Button>(R.id.imgfollows)
                            .setTextColor(context1.getColor(R.color.white))
                        v.findViewById<Button>(R.id.imgfollows).text =
                            context1.getString(R.string.follow)
                    } else if (isfollow == "1") {
                        v.findViewById<Button>(R.id.imgfollows).background =
                            context1.getDrawable(R.drawable.followingrounded_corners)
                        v.findViewById<Button>(R.id.imgfollows)
                            .setTextColor(context1.getColor(R.color.colorPrimary))
                        v.findViewById<Button>(R.id.imgfollows).text =
                            context1.getString(R.string.following)
                    }
                }

                // postionIs must be set before likePhoto, because getLike, called back through
                // SomeApiListener, toggles the item at that position. For a logged-out user the
                // checkbox is unchecked again, so the tap does not show as a like.
                override fun onLikeClick(v: CheckBox, position: Int) {
                    var islogin = myPrefs!!.getBoolean(context as Activity, "isLogin", false);
                    if (!islogin) {
                        (v.findViewById<View>(R.id.imgLikes) as CheckBox).isChecked = false
                        val activities = activity
                        if (activities is MainActivity) {
                            activities.showLogineDialoge()
                        }
                    } else {
                        postionIs = position
                        someApiCalls.likePhoto(photoList[position].photoid)
                    }
                }

                // Starts the generic share path for the tapped post only if the media or storage
                // permission is already granted at tap time. Otherwise it asks for the permission
                // or opens app settings, and nothing is shared on this tap.
                override fun onShareClick(v: View, position: Int) {
                    download_position = position
                    Permissions()

                    // From Android 13 on, the legacy storage permissions no longer apply, so
                    // READ_MEDIA_IMAGES is checked instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Check if the READ_MEDIA_IMAGES permission is granted
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            // When a rationale is due, which means an earlier request was denied,
                            // the user is sent to this app's settings page instead of being asked
                            // again.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", activity!!.packageName, null)
                                intent.data = uri
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(), "Permission denied", Toast.LENGTH_LONG
                                ).show()

                            } else {
                                // No explanation needed; request the permission
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                    999
                                )
                            }
                        } else {
                            // The flags are set just before Myasc starts. doInBackground reads
                            // them to choose saveImageAndShare, and share_data reads them again to
                            // pick the target.
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            isdownload = false
                            Myasc().execute(photoList[position].photoimage)
                        }
                    }
                    else {
                        // Below Android 13, the legacy read and write storage permissions are
                        // checked and requested together, using the fragment's own request code.
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                STORAGE_PERMISSION_REQUEST_CODE

                            )
                        } else {
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            isdownload = false
                            Myasc().execute(photoList[position].photoimage)
                        }
                    }
                }

                override fun onDoubleClick(v: View, position: Int) {
                }

                override fun onFlagClick(v: View, position: Int) {
                }

                // Stores the position so the report item in showPopup can find the photo.
                // Logged-out users get the login dialog instead of the menu.
                override fun onreportsClick(v: View, position: Int) {
                    report_position = position
                    var islogin = false
                    islogin = myPrefs!!.getBoolean(context as Activity, "isLogin", false)
                    if (!islogin) {
                        val activities = activity
                        if (activities is MainActivity) {
                            activities.showLogineDialoge()
                        }
                    } else {
                        showPopup(v)

                    }
                }

                // Opens the comment screen for the post and sets commentedPostion, which
                // onCommentDialogClick and onActivityResult use to update that post's comment
                // count. Logged-out users get the login dialog instead.
                override fun onCommentClick(v: View, position: Int) {
                    var intent: Intent? = null
                    var islogin = myPrefs!!.getBoolean(context as Activity, "isLogin", false);
                    if (!islogin) {
                        val activities = activity
                        if (activities is MainActivity) {
                            activities.showLogineDialoge()
                        }
                    } else {
                        commentedPostion = position
                        intent = Intent(context1, NotificationLikePhoto::class.java)
                        var bundle = Bundle()
                        bundle.putInt("photouserid", photoList[position].id)
                        bundle.putInt("photoid", photoList[position].photoid)
                        bundle.putInt("photolike", photoList[position].totallike)
                        bundle.putString("userprofile", photoList[position].userprofile)
                        bundle.putString("photousername", photoList[position].username)
                        bundle.putString("photoimage", photoList[position].photoimage)
                        bundle.putInt("photoislike", photoList[position].islike)
                        bundle.putString("loginusername", photoList[position].username)
                        bundle.putString("loginfname", photoList[position].username)
                        bundle.putString("loginusernames", photoList[position].getUser_name())
                        bundle.putString("loginusernames", photoList[position].getUser_name())
                        bundle.putString("loginuserprofile", photoList[position].userprofile)
                        intent.putExtra("isComment", true)
                        intent.putExtras(bundle)
                        context1.startActivity(intent)
                    }
                }

                // Uses the same permission flow as sharing, but sets isdownload, so Myasc passes
                // the bitmap to saveImage and gives its progress dialog a download title.
                override fun onDowloadClick(v: View, position: Int) {
                    download_position = position
                    Permissions()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Check if the READ_MEDIA_IMAGES permission is granted
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", activity!!.packageName, null)
                                intent.data = uri
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(), "Permission denied", Toast.LENGTH_LONG
                                ).show()

                            } else {
                                // No explanation needed; request the permission
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                    999
                                )
                            }
                        } else {
                            isdownload = true
                            isShare = false
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(photoList[position].photoimage)
                        }
                    }
                    else {
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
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
                            Myasc().execute(photoList[position].photoimage)
                        }
                    }

                }

                override fun onfbAppShareClick(v: View, position: Int) {

                }

                override fun onInstaAppShareClick(v: View, position: Int) {

                }

                // Sets the flags before the permission check. Once permission is granted, Myasc
                // saves the image and share_data sends it to the fixed package chosen for this
                // flag.
                override fun onWhatsAppShareClick(v: View, position: Int) {
                    download_position = position
                    isShare = false
                    isWhatsShare = true
                    isfbShare = false
                    isInstaShare = false
                    isdownload = false

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Check if the READ_MEDIA_IMAGES permission is granted
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", activity!!.packageName, null)
                                intent.data = uri
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(), "Permission denied", Toast.LENGTH_LONG
                                ).show()

                            } else {
                                // No explanation needed; request the permission
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                    999
                                )
                            }
                        } else {
                            Myasc().execute(photoList[position].photoimage)
                        }
                    }
                    else {
                        Permissions()
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                STORAGE_PERMISSION_REQUEST_CODE

                            )
                        } else {
                            Myasc().execute(photoList[position].photoimage)
                        }
                    }
                }
            })
        // The scroll listener added in onCreateView reads this manager, so it has to be assigned
        // here before the first scroll event.
        layoutMager =LinearLayoutManager(context)
        recyclerView.adapter = imagePostListAdapter
        recyclerView.layoutManager = layoutMager
    }

    /**
     * Creates the language selection adapter and attaches it to whichever RecyclerView
     * rv_language_selection holds at that moment. showlanguageDialoge points it at the inline list
     * in view1, and showLanguage points it at the list inside the dialog. successTask calls this
     * again after each language it parses, so the list is rebuilt from the current languages and
     * selected flags.
     */
    private fun setAdpater() {
        selectedLanguageAdapter = Language_selectionAdpater(context1, languages, selected, languageArray, object : Language_selectionAdpater.CustomItemClickListener {
            // Rebuilds resultList from the adapter's selected list and writes each entry's
            // language to prefHandler, so the preferences end up holding the last entry. Example:
            // selected ids 3 then 5 give resultList ["3", "5"] and a stored language id of 5. With
            // nothing selected, resultList stays empty and the preferences keep their previous
            // values.
            override fun onItemClick(v: View, position: Int, selectedList: ArrayList<LanguageModel>) {
                resultList.clear()
                selectedCategory = selectedLanguageAdapter.getSelected(selectedCategory)

                selectedLanguagesID=languageArray[position].languageid
                selectedLanguagesName=languageArray[position].language
                for (i in selectedList.indices) {
                    selectedLanguagesID=selectedList[i].languageid
                    selectedLanguagesName=selectedList[i].language
                    resultList.add(selectedLanguagesID.toString())

                    prefHandler!!.languageId = selectedLanguagesID
                    prefHandler!!.languageName = selectedLanguagesName

                    selectedLanguagesID = prefHandler!!.languageId
                }
            }
        })

        // Four columns, laid out vertically.
        val layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        rv_language_selection.layoutManager = layoutManager
        rv_language_selection.adapter = selectedLanguageAdapter
        rv_language_selection.setHasFixedSize(true)
        rv_language_selection.setItemViewCacheSize(20)
        selectedLanguageAdapter.notifyDataSetChanged()
    }

    private fun setSelectedLangAdapter(selectedList: ArrayList<LanguageModel>) {
        selectedLanguageAdapter2 = SelectedLanguageAdpater(context1,
            selectedList,
            object : SelectedLanguageAdpater.DeleteLanguageListner {
                override fun ondeleteLanguage(langId: Int, position: Int) {
                }
            }
        )
    }

    /**
     * Set by saveImageAndShare to the image it wrote; share_data reads it, so share_data may only
     * run after that assignment.
     */
    lateinit var file: File
    private lateinit var layoutMager: LinearLayoutManager

    private fun share_data() {
        var intent: Intent = Intent()
        var path = FileProvider.getUriForFile(
            context as Activity,
            getString(R.string.file_provider_authority),
            file
        )
        file.setReadable(true, false);

        intent.action = Intent.ACTION_SEND
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_link))
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, path)


        if (isWhatsShare) {
            intent.setPackage("com.whatsapp")
            context?.startActivity(Intent.createChooser(intent, ""))
        } else if (isInstaShare) {
            intent.setPackage("com.instagram.android")
            context?.startActivity(Intent.createChooser(intent, ""))
        } else if (isfbShare) {
            // For this flag, the apps that accept the intent are searched for a package starting
            // with the given prefix. If none matches, the intent is replaced by an ACTION_VIEW
            // intent on a web sharer address built from the content URI's string, and that intent
            // is started without a chooser.
            var isfbinstalled = false
            val queryIntentActivities =
                context1.getPackageManager().queryIntentActivities(intent, 0)
            for (resInfo in queryIntentActivities) {

                val packageName = resInfo.activityInfo.packageName.lowercase()
                if (packageName.startsWith("com.facebook.katana")) {
                    intent.setPackage(resInfo.activityInfo.packageName)
                    isfbinstalled = true
                }
            }
            if (!isfbinstalled) {
                var fbUrl: String =
                    "https://www.facebook.com/sharer/sharer.php?u=${path}"
                val fbIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(fbUrl))
                intent = fbIntent
            }
            context?.startActivity(intent)
        } else {
            context?.startActivity(Intent.createChooser(intent, ""))
        }
    }

    private fun showBottomSheetDialogFragment(position: Int) {
        val intent = Intent(context1, Comment_Activity::class.java)
        intent.putExtra("profile_image", photolist[position].getprofilepic())
        intent.putExtra("photoid", photolist[position].photoid)
        intent.putExtra("user_name", photolist[position].username)
        intent.putExtra("photo_image", photolist[position].photoimage)
        intent.putExtra("totalcomment", photolist[position].totalcomment)
        intent.putExtra("isComment", true)
        startActivity(intent)
    }

    lateinit var dialog: Dialog
    /**
     * Shows the language picker as a bottom dialog and points rv_language_selection at the list
     * inside it. setAdpater runs after show(), so the adapter attaches to the dialog's list and
     * not the inline one.
     */
    private fun showLanguage() {
        dialog = Dialog(context1)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.getWindow()
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.selection_language)

        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)

        // The dialog height is the screen height divided by 2.4, rounded. A display 2400 px tall
        // gives a 1000 px dialog.
        val height: Int = (displaymetrics.heightPixels / 2.4).roundToInt()

        // set the layout parameters
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        window.setGravity(Gravity.BOTTOM)
        window.attributes.windowAnimations = R.style.languageBottomSheetDialog
        rv_language_selection = dialog.findViewById(R.id.rv_main_language_selection)

        val btnSelected = dialog.findViewById<Button>(R.id.img_select_language)
        // Confirming resets paging, empties the feed and runs a new search with the current
        // resultList, then closes the dialog.
        btnSelected.setOnClickListener {
            pageNumber = "1"
            // Both branches fetch the same way. In the second, resultList is cleared after the
            // request is built, and only when selected is empty, so this request still carries the
            // ids and later requests do not.
            if (resultList.isEmpty()) {
                photolist.clear()
                imagePostListAdapter.notifyDataSetChanged()
                progress_bar2.visibility = View.VISIBLE

                fetching_searching()

            } else {
                photolist.clear()
                imagePostListAdapter.notifyDataSetChanged()
                view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.VISIBLE
                fetching_searching()  // selected language
                if (selected.isEmpty()) {
                    resultList.clear()
                }
            }
            dialog.dismiss()
        }

        dialog.show()
        setAdpater()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showPopup(v: View) {
        val popup = PopupMenu(context1, v)
        popup.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.img_report -> {
                    // report_position indexes photolist, the same list the adapter shows.
                    photoId = (photolist[report_position].photoid)
                    reportDialog(photoId)
                    true
                }
                else -> {
                    false
                }
            }
        }
        popup.inflate(R.menu.popup)
        popup.show()
    }

    /**
     * Asks for the keyboard on the search box; the caller requests focus on the box first.
     */
    private fun show_keyboard() {
        val inputManager = context1.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(et_fragment_Search, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Created in onCreateView before init. Every login and token read goes through it with !!, so
     * none of those methods may run earlier.
     */
    var myPrefs: MySharedPrefs? = null
    lateinit var context1: Context
    lateinit var ly_lang_dialog: View
    lateinit var txt_clear: TextView
    lateinit var llSearch: LinearLayout
    lateinit var rel_search_filter: RelativeLayout
    lateinit var lang_filter: RelativeLayout
    lateinit var et_fragment_Search: EditText
    lateinit var view1: View
    lateinit var img_searching: ImageView
    /**
     * Set to false by an explicit search from the box. When a page comes back empty, successTask
     * shows the no-results dialog and sets this back to true, so the dialog appears at most once
     * per explicit search.
     */
    private var search_click = true

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        view1 = inflater.inflate(R.layout.fragment_discover, container, false)
        myPrefs = MySharedPrefs(requireContext())
        init()
            // Offline start: photolist takes the cached postDataList if there is one, and the
            // adapter is bound to it. With loading set to false, no fetch is attempted below.
            if (Utility.isNetworkAvailable(context as Activity)) {
                setAdapater(photolist)
            } else {
                loading = false

                val postList = prefHandler!!.postDataList
                if (postList != null) {
                    photolist.addAll(postList)
                } // cache stuff
                setAdapater(photolist)

            }

            if (loading) {
                view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.VISIBLE
                fetching_searching()
            }

        view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            .setColorSchemeResources(R.color.colorPrimary)

        // An online refresh restarts from page 1 and empties the list, and successTask refills it
        // and stops the spinner. Offline, the spinner stops at once, and the cached list is shown
        // again in a new adapter when one exists.
        view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = true
            if (Utility.isNetworkAvailable(context as Activity)) {
                pageNumber = "1"
                loading = true
                imagePostListAdapter.notifyDataSetChanged()
                photolist.clear()
                fetching_searching()
            } else {
                view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                loading = false
                view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                val postList = prefHandler!!.postDataList
                if (postList != null) {
                    photolist.clear()
                    photolist.addAll(postList)
                    setAdapater(photolist)
                }
            }
        }

        // Fetches the next page when the last visible row reaches the end of the list and loading
        // allows it. Example: first visible position 15 plus 5 visible children gives 20, which
        // meets a total of 20, so loading drops to false and page pageNumber is requested.
        // successTask sets loading again only if another page exists.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // get the total visible item count
                visibleItemCount = layoutMager.childCount

                // get the total items count in the adapter
                totalItemCount = layoutMager.itemCount

                // gets the position of 1st visible item
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()
                var totalScrolledItemCount = pastVisiblesItems + visibleItemCount

                if (loading) {
                    // Offline, loading still drops to false and nothing is fetched; a refresh, a
                    // reply or a failure sets it to true again.
                    if (totalScrolledItemCount >= totalItemCount) {
                        loading = false
                        view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

                        if (Utility.isNetworkAvailable(context as Activity)) {
                            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                                View.VISIBLE

                            fetching_searching()

                        }

                    }
                }
            }
        })

        // Alternates on each tap. The first tap focuses the search box and shows the keyboard, and
        // the next tap empties the box and hides the keyboard; the search row is made visible in
        // both cases.
        rel_search_filter.setOnClickListener {
            if (falge) {
                falge = false
                llSearch.visibility = View.VISIBLE
                et_fragment_Search.requestFocus()
                show_keyboard()
            } else {
                falge = true
                et_fragment_Search.setText("")
                llSearch.visibility = View.VISIBLE
                hide_keyboard()
            }
        }

        lang_filter.setOnClickListener {
            showLanguage()
        }

        // Runs a fresh search for the typed text: page 1, an empty feed, and search_click false,
        // so an empty result shows the no-results dialog.
        img_searching.setOnClickListener {
            val inputManager = context1.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                et_fragment_Search.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
            )


            photolist.clear()
            imagePostListAdapter.notifyDataSetChanged()
            view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.VISIBLE
            search_click = false
            pageNumber = "1"

            fetching_searching()
        }

        // Plays the hide animation and removes the inline language panel after 1000 ms on the main
        // thread. It then searches again only if at least one language is selected.
        txt_search.setOnClickListener {

            lan_falge = true
            val animation: Animation = AnimationUtils.loadAnimation(context1, R.anim.up_show_data)
            main_ly_animation.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                ly_lang_dialog.visibility = View.GONE
            }, 1000)

            if (!resultList.isEmpty()) {
                pageNumber = "1"
                photolist.clear()
                imagePostListAdapter.notifyDataSetChanged()
                view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.VISIBLE
                fetching_searching()  // selected language
                if (selected.isEmpty()) {
                    resultList.clear()
                }
            }
        }


        // Only the keyboard's search action is consumed. It runs the same fresh search as the
        // search icon and returns true; other actions return false, so their default handling goes
        // on.
        et_fragment_Search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                    text: TextView?,
                    actionId: Int,
                    event: KeyEvent?
            ): Boolean {
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val inputManager = context1.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                            et_fragment_Search.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
                    )

                    photolist.clear()


                    pageNumber = "1"
                    imagePostListAdapter.notifyDataSetChanged()
                    view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.VISIBLE
                    search_click = false
                    fetching_searching()
                    handled = true
                }
                return handled
            }
        })

        // The clear and search icons are shown only while the box has text. img_fragment_close
        // empties the box, which runs this watcher and hides them again.
        et_fragment_Search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int,
                    i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                    charSequence: CharSequence?, i: Int,
                    i1: Int, i2: Int
            ) {
                if (et_fragment_Search.text.isNotEmpty()) {
                    img_fragment_close.visibility = View.VISIBLE
                    img_searching.visibility = View.VISIBLE
                } else {
                    img_fragment_close.visibility = View.GONE
                    img_searching.visibility = View.GONE

                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        img_fragment_close.setOnClickListener {
            et_fragment_Search.setText("")
        }

        // Called after the views are bound, because it assigns rv_language_selection from view1.
        showlanguageDialoge()

        return view1
    }

    /**
     * Reloads page 1 when the shared FRAGMENT_LOAD_SEARCH flag equals 1. The flag is reset to 0
     * first, so a later resume does not reload again.
     */
    override fun onResume() {
        super.onResume()

        if(MyConstants.FRAGMENT_LOAD_SEARCH !=null&&MyConstants.FRAGMENT_LOAD_SEARCH == 1){
            MyConstants.FRAGMENT_LOAD_SEARCH = 0

            photolist.clear()
            imagePostListAdapter.notifyDataSetChanged()
            pageNumber = "1"

            fetching_searching()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Written by the scroll listener on every scroll event and compared there.
     */
    var totalItemCount = 0
    var visibleItemCount = 0
    var pastVisiblesItems = 0

    lateinit var language_array: JSONArray
    private var prefHandler: PrefHandler? = null
    lateinit var img_fragment_close: ImageView
    private lateinit var imagePostListAdapter: ImagePostListAdapter

    lateinit var mProgressDialog: ProgressDialog
    private var lang_alert: AlertDialog? = null

    init {
        bottomSheetFragment = CommentActivity()
    }

    var commentedPostion = 0
    var count = 0


    @SuppressLint("NotifyDataSetChanged")
    override fun getLike(totalLike: Int) {
        if (photolist[postionIs].islike == 1) {
            photolist[postionIs].islike = 0
        } else {
            photolist[postionIs].islike = 1
        }
        photolist[postionIs].totallike = totalLike
        photolist[postionIs] = photolist[postionIs]
        recyclerView.adapter?.notifyDataSetChanged()
        imagePostListAdapter.notifyDataSetChanged()
        imagePostListAdapter.notifyItemChanged(postionIs)
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onCommentDialogClick(totalComment: Int) {
        photolist[commentedPostion].totalcomment= totalComment
        photolist[commentedPostion] = photolist[commentedPostion]
        recyclerView.adapter?.notifyDataSetChanged()
        imagePostListAdapter.notifyItemChanged(commentedPostion)
        imagePostListAdapter.notifyDataSetChanged()

    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bundle = data?.getExtras()
        val isfrom = bundle != null && !bundle.isEmpty
        if(isfrom){
            val totalComment = data!!.getIntExtra("totalComment", 0)

            // store the new comment count at the commented position
            photolist[commentedPostion].totalcomment = totalComment
            photolist[commentedPostion] = photolist[commentedPostion]
            imagePostListAdapter.notifyItemChanged(commentedPostion)
        }
    }

    /**
     * Single reply handler for every request this fragment enqueues through RetrofitClient.
     * response_code picks the branch: language list, search page or follow toggle. For the first
     * two, unzipString is tried first and the raw text is parsed if that throws, so compressed and
     * plain bodies both work. An errorcode of 99 opens LoginActivity and finishes every activity
     * in the task; other errors show the server's message.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.LANGUAGE_SELECTION != null && response_code == MyConstants.LANGUAGE_SELECTION) {
            try {
                languageArray.clear()
                languages.clear()

                val json: JSONObject = try {
                    JSONObject(Utility.unzipString(result!!))
                } catch (e: Exception) {
                    JSONObject(result!!)
                }
                var arrayList = ArrayList<JSONArray>()
                val success = json.getBoolean("success")
                if (success) {
                    val data = json.getJSONArray("data")
                    // Each entry is parsed into a LanguageModel, added to both language lists, and
                    // the selection adapter is rebuilt.
                    for (i in 0 until data.length()) {
                        val dataJson: JSONObject = data.getJSONObject(i)
                        val model = jsonParserUniversal.parseJson(
                            dataJson,
                            LanguageModel()
                        ) as LanguageModel
                        languages.add(model.language)
                        languageArray.add(model)
                        for(i in languageArray.indices){
                            selected.add(false)

                        }
                        setAdpater()

                    }

                } else {
                    val errorcode = json.getString("errorcode")
                    // IF CODE == 99, move user to Login Screen !

                    if (errorcode == "99") {
                        startActivity(Intent(context1, LoginActivity::class.java))
                        val activity = activity
                        if (activity != null) ActivityCompat.finishAffinity(activity)
                    } else {
                        Toast.makeText(
                            context1,
                            json.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        else if (MyConstants.SEARCH_RESPONSE != null && response_code == MyConstants.SEARCH_RESPONSE) {
            try {
                // Page 1 is cleared here, before parsing, so a new search replaces the list
                // instead of appending to it, even if the caller did not clear it.
                if (pageNumber.equals("1", ignoreCase = true)) {
                    photolist.clear()
                }
                val json: JSONObject = try {
                    JSONObject(Utility.unzipString(result!!))

                } catch (e: Exception) {
                    JSONObject(result!!)
                }
                var arrayList = ArrayList<JSONArray>()
                if (json.getBoolean("success")) {
                    view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                    val photosData = json.getJSONObject("data")
                    val next_page_url = photosData.getString("next_page_url")
                    // org.json returns the text "null" for a JSON null, so that value and an empty
                    // string both end paging. Example: page "2" with a non-empty next_page_url
                    // moves pageNumber to "3" and allows another scroll fetch.
                    if (next_page_url != null && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) {
                        pageNumber = (pageNumber.toInt() + 1).toString()
                        // increment page count
                        loading = true
                    } else {
                        loading = false
                        view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.GONE
                    }
                    val data = photosData.getJSONArray("data")

                    for (i in 0 until data.length()) {
                        var dataJson: JSONObject = data.getJSONObject(i)
                        var photos =
                            jsonParserUniversal.parseJson(dataJson, Photos()) as Photos

                        photolist.add(photos)
                    }
                    // An empty page shows the no-results dialog only after an explicit search.
                    if (data.length() == 0 && !search_click) {
                        search_click = true
                        showSearchDialog()
                    }
                } else {
                    val errorcode = json.getString("errorcode")
                    // IF CODE == 99, move user to Login Screen !
                    if (errorcode == "99") {
                        startActivity(Intent(context1, LoginActivity::class.java))
                        val activity = activity
                        activity?.let { ActivityCompat.finishAffinity(it) }
                    } else {
                        Toast.makeText(
                            context1,
                            json.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                imagePostListAdapter.notifyItemInserted(photolist.size - 1)
                imagePostListAdapter.notifyDataSetChanged()
                view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.GONE
                view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                // The whole list is saved as the offline cache that onCreateView and the refresh
                // listener fall back to.
                if (photolist != null) {
                    PrefHandler(context).setPostDataList(photolist)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        else if (MyConstants.FOLLOW_UNFOLLOW != null&& response_code == MyConstants.FOLLOW_UNFOLLOW) {
            // Stores the server's "0" or "1" in the item at follow_position, which onfollowsClick
            // set; the button was already restyled on tap. In this branch errorcode is read as a
            // number, not as a string.
            try {
                var jsonObject = JSONObject(result!!)
                if (jsonObject.getBoolean("success")) {

                    var dataobject = jsonObject.getJSONObject("data")
                    isfollow = dataobject.getString("isfollow")


                    if (isfollow == "0") {
                        photolist[follow_position].isfollow = "0"
                    } else if (isfollow == "1") {
                        photolist[follow_position].isfollow = "1"
                    }
                    Toast.makeText(context1, jsonObject.getString("message"), Toast.LENGTH_SHORT)
                        .show()

                } else {
                    val errorCode = jsonObject.getInt("errorcode")
                    if (errorCode == 99) {
                        startActivity(Intent(context1, LoginActivity::class.java))
                        ActivityCompat.finishAffinity(context1 as Activity)

                    } else {
                        Toast.makeText(
                            context1,
                            jsonObject.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Only search failures are handled. The progress indicators stop and loading goes back to
     * true, so scrolling to the end retries the same page; pageNumber advances only on success.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (MyConstants.SEARCH_RESPONSE != null && response_code == MyConstants.SEARCH_RESPONSE) {
            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.GONE
            view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            loading = true
        }
    }


    /**
     * Fetches the image at the URL passed to execute and decodes it into a Bitmap on a background
     * thread. Exceptions, such as from a bad URL or an unreadable stream, are printed and the task
     * ends without a message. onPreExecute creates mProgressDialog and onPostExecute dismisses it,
     * each only while the fragment is attached.
     */
    inner class Myasc : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String): Void? {
            val Image = params[0]
            try {
                val `is`: InputStream = URL(Image).openStream()
                val myBitmap = BitmapFactory.decodeStream(`is`)
                // Any share flag sends the bitmap to saveImageAndShare; otherwise, as on the
                // download path, it goes to saveImage.
                if (isShare || isWhatsShare || isfbShare || isInstaShare) {
                    saveImageAndShare(myBitmap)
                } else {
                    saveImage(myBitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (activity != null) {
                mProgressDialog.dismiss()
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()

            if(activity!=null){

                // Downloads get a titled dialog and every other path gets a plain one; both show
                // the same loading message.
                if (isdownload) {
                    mProgressDialog = ProgressDialog(activity)
                    mProgressDialog.setTitle("Download Image ")
                } else if (isShare && isWhatsShare && isfbShare && isInstaShare) {
                    return
                } else {
                    mProgressDialog = ProgressDialog(activity)
                }
                mProgressDialog.setMessage("Loading...")
                mProgressDialog.isIndeterminate = false
                mProgressDialog.show()
            }
        }
    }

    /**
     * Folder under public Documents where DownloadBook saves files.
     */
    private val QUOTE_DIRECTORY = "/QuoteMaker"
    lateinit var contentUri: Uri

    @SuppressLint("Range")
    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            val myDir1 = File("$root1/${resources.getString(R.string.app_name)}")
            if (!myDir1.exists()) {
                myDir1.mkdirs()
            }
            val root =
                Environment.getExternalStorageDirectory()
                    .toString()
            val fname =
                myDir1.name
            val myDir = File(myDir1.absoluteFile, resources.getString(R.string.app_name))
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val generator = Random()
            generator.nextInt(1000)
            val image = photolist[download_position].photoimage
            // The file name is the URL text after the last '/': .../abc.jpg is saved as abc.jpg,
            // and a URL with no '/' is used whole, because lastIndexOf gives -1 and the substring
            // starts at 0.
            val partFilename = image!!.substring(image.lastIndexOf('/') + 1)
            val file = File(myDir, partFilename)
            if (!file.exists()) {
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                var path = file.path
                var uri = Uri.parse(path)
                // contentUri holds the plain file path parsed as a Uri, not a content provider
                // address.
                contentUri = uri
                SingleMediaScanner(context1, file)
            }

            Handler(Looper.getMainLooper()).post {
                try {
                    Toast.makeText(
                        context ?: return@post,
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
     * Saves the bitmap the same way as saveImage, but into the file field, and then calls
     * share_data, which reads that field. An existing file is shared as it is. Both steps run on
     * Myasc's background thread.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            val myDir1 = File("$root1/${resources.getString(R.string.app_name)}")
            if (!myDir1.exists()) {
                myDir1.mkdirs()
            }
            val root =
                Environment.getExternalStorageDirectory()
                    .toString()
            val fname =
                myDir1.name
            val myDir = File(myDir1.absoluteFile, resources.getString(R.string.app_name))
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val image = photolist[download_position].photoimage
            val partFilename = image!!.substring(image.lastIndexOf('/') + 1)
            // This assigns the fragment's file field, not a local, which is what share_data
            // depends on.
            file = File(myDir, partFilename)
            if (!file.exists()) {
                SingleMediaScanner(context1, file)
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            }

            share_data()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Streams a URL straight to a file in the QuoteMaker folder under public Documents, in
     * 4096-byte chunks and without decoding, after showing a progress dialog. It returns "1" after
     * writing a new file, "2" if the file already exists, "0" on any exception, and null if
     * cancelled mid-copy.
     */
    inner class DownloadBook(var option: String) :
        AsyncTask<String, Void, String>() {
        private var pDialog: ProgressDialog? = null
        var myFileUrl: URL? = null
        var file: File? = null

        override fun onPreExecute() {
            super.onPreExecute()
            pDialog = ProgressDialog(context1, AlertDialog.THEME_HOLO_LIGHT)
            pDialog!!.setMessage(context1.resources.getString(R.string.download))
            pDialog!!.isIndeterminate = false
            pDialog!!.show()
        }

        override fun doInBackground(vararg args: String): String? {
            var message: String? = null
            try {
                val url = args[0]
                myFileUrl = URL(url)
                val strURL = myFileUrl!!.path
                val fileName = strURL.substring(strURL.lastIndexOf('/') + 1)
                val rootDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        .toString() + QUOTE_DIRECTORY
                )
                if (!rootDir.exists()) {
                    rootDir.mkdirs()
                }
                file = File(rootDir, fileName)
                if (!file!!.exists()) {
                    val conn = myFileUrl!!.openConnection() as HttpURLConnection
                    conn.setDoInput(true)
                    conn.connect()
                    val input = conn.inputStream
                    val fileOutputStream = FileOutputStream(file)
                    val data = ByteArray(4096)

                    // count is the fragment's field, used here to hold each read's byte count; a
                    // read of -1 marks the end of the stream.
                    while (input.read(data).also { count = it } != -1) {
                        if (isCancelled) {
                            input.close()
                            return null
                        }
                        fileOutputStream.write(data, 0, count)
                    }
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    // Only the "save" option passes the finished file to the media scanner.
                    if (option == "save") {
                        MediaScannerConnection.scanFile(
                            context1,
                            arrayOf(file!!.absolutePath), null,
                            MediaScannerConnection.OnScanCompletedListener { _, _ -> }
                        )
                    }

                    message = "1"
                } else {
                    message = "2"
                }
            } catch (re: Exception) {
                re.printStackTrace()
                message = "0"
            }
            return message
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun deletePhoto() {
        TODO("Not yet implemented")
    }

    override fun setCreatedPhoto() {
        TODO("Not yet implemented")
    }

    override fun setAllCategoryBackground() {
        TODO("Not yet implemented")
    }

    override fun setAllLikedPhtos() {
        TODO("Not yet implemented")
    }

    var postionIs = 0

    lateinit var adapter: LanguageDataAdpater


    private lateinit var selectedLanguageAdapter: Language_selectionAdpater

    /**
     * No-results dialog. Its button empties the search text and requests page 1 again with an
     * empty query, and successTask clears the list because the page is "1".
     */
    fun showSearchDialog() {
        val alert = AlertDialog.Builder(context1, R.style.MyDialog)

        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.no_data_found_dialoge, null)

        alert.setView(dialogView)
        alert.setCancelable(false)
        val alertDialog = alert.create()
        val btn_delete_ok = dialogView.findViewById<Button>(R.id.btn_delete_ok)
        btn_delete_ok.setOnClickListener {
            pageNumber = "1"
            et_fragment_Search.setText("")
            view1.findViewById<ProgressBar>(R.id.progress_bar2).visibility = View.VISIBLE
            fetching_searching()
            alertDialog.cancel()
        }

        alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.attributes.windowAnimations = R.style.MyDialog
        val w = alertDialog.window
        w!!.setGravity(Gravity.CENTER)
        w.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Points rv_language_selection at the inline list in view1 and requests the language list: the
     * token-bearing endpoint when logged in, the public one otherwise. The reply arrives in
     * successTask under LANGUAGE_SELECTION, which fills the language lists and rebuilds the
     * adapter. Offline, nothing is requested.
     */
    fun showlanguageDialoge(){
        val islogin = myPrefs!!.getBoolean(context as Activity, "isLogin", false)
        rv_language_selection = view1.findViewById<View?>(R.id.rv_language_selection) as RecyclerView

        if (Utility.isNetworkAvailable(context1)) {
            try {
                val accessToken = "Bearer " + myPrefs!!.getString(requireContext(),"token", "")
                val instance = RetrofitClient.getInstance()
                val retrofit: Retrofit? = instance?.api(
                    Constants.base_url,
                    showlog = false
                )
                val apiClient = retrofit!!.create(ApiClient::class.java)
                if(islogin) {
                    instance!!.call = apiClient.getLanguageDataAuth(accessToken)
                }else {
                    instance!!.call = apiClient.getLanguageData()
                }
                instance.callEnque(
                    requireContext(),
                    "",
                    true,
                    "",
                    true,
                    MyConstants.LANGUAGE_SELECTION,
                    this
                )
            }catch (e : Exception){
                e.printStackTrace()
            }

        }

    }

}
