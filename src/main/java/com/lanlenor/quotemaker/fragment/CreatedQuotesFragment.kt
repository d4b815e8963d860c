/*
 * Shows the signed-in user's own created photos in a paged RecyclerView and handles the per-row
 * actions: like, comment, share, download, public/private toggle, delete, report and block. Pages
 * are requested through RetrofitClient with a request code, and the replies come back to
 * successTask or failureTask, which branch on that code. userPhotoList is the one list the adapter
 * is built over. The shared PROFILE_PAGE_NUMBER and the loading flag together decide which page is
 * fetched next and whether scrolling may fetch another. A share or download first sets one mode
 * flag and then starts MyAsc, which downloads the image, writes it as a JPEG and then shares it or
 * shows a toast.
 */
package com.lanlenor.quotemaker.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.NotificationLikePhoto
import com.lanlenor.quotemaker.adpater.UserPostAdapater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants.DELETE_PHOTO
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants.PROFILE_PAGE_NUMBER
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants.PUBLICPRIVATE
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants.USERCREATEDPHOTOS
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.network.NetworkConnectionInterceptor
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
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import java.util.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements SomeApiListener for like, delete and report callbacks and RetrofitTaskListener for
 * request replies. onActivityCreated must run before any other method here, because it sets
 * mContext, myPrefs, the views and the adapter that the other methods dereference.
 */
class CreatedQuotesFragment : Fragment(), SomeApiListener, RetrofitTaskListener {
    /**
     * Index into userPhotoList of the row being shared or downloaded. onShareClick and
     * onDowloadClick set it. saveImageAndShare, saveImage and shareData read it later on the MyAsc
     * worker, to get the file name and the post link.
     */
    var downloadPosition: Int = 0

    /**
     * Holds the inflated fragment layout at first. setPopup then reassigns it to the popup layout,
     * so after onActivityCreated it no longer refers to the fragment root.
     */
    lateinit var viewRoot: View
    /**
     * MyAsc.onPreExecute creates this dialog and onPostExecute dismisses it, so only one download
     * should run at a time.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * The two popup rows: btn1 marks the selected photo public (0) and btn2 marks it private (1).
     */
    lateinit var btn1: RelativeLayout
    lateinit var btn2: RelativeLayout
    lateinit var publicImg: ImageView
    lateinit var txtPublic: TextView
    lateinit var privateImg: ImageView
    lateinit var txtPrivate: TextView
    /**
     * Created once in setPopup and reused for every row. onBackPressed dereferences it with !!, so
     * setPopup must have run first.
     */
    var myPopupWindow: PopupWindow? = null
    lateinit var coverImage: String
    /**
     * saveImage sets this from the raw file path of a newly written image; it is not a
     * FileProvider content Uri.
     */
    lateinit var contentUri: Uri
    /**
     * Image file that saveImageAndShare last wrote or found. shareData reads it as a lateinit, so
     * it must be assigned before shareData runs.
     */
    lateinit var file: File
    lateinit var commentView: View
    var scrollPosition: Int = 0
    /**
     * The scroll listener recomputes these three values on every scroll event; they are fields
     * only so they keep their latest values.
     */
    var pastVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Replaced on every setCustomAdapter call. The scroll listener reads this field with !!, so it
     * always uses the most recently attached manager.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var falge = false
    lateinit var apiClient: ApiClient
    /**
     * Copied from the isprivate value of the first row whose owner popup is opened; firstLoad
     * keeps it from being copied again.
     */
    var publicPrivate = 0
    /**
     * Id of the photo that the last popup or menu action targeted; it is sent to the
     * public/private, report and block calls.
     */
    var photoId = 0
    /**
     * The signed-in user's id from the "ID" preference, or 0 when none is stored; it is sent with
     * every photo-list request.
     */
    var userID = 0
    var isfollow = 2
    /**
     * Mode flags that MyAsc reads. Every click handler assigns all five, with exactly one set
     * true. doInBackground uses them to choose between saving and sharing, and shareData uses them
     * to pick the share target.
     */
    private var isWhatsShare: Boolean = false
    private var isShare: Boolean = false
    private var isFbShare: Boolean = false
    private var isInstaShare: Boolean = false
    private var isDownload: Boolean = false
    var totalUserPost = 0
    var totalfollower = 0
    var totalfollowing = 0

    /**
     * Request code for the storage permission asked below Android 13. The Android 13 path asks for
     * READ_MEDIA_IMAGES through the activity with code 999 instead.
     */
    val storagePermissionRequestCode = 200
    lateinit var mContext: Context
    lateinit var swipeToRefresh: SwipeRefreshLayout
    var rvUserQuotes: RecyclerView? = null
    private lateinit var textNotFound: TextView
    lateinit var progressBar: ProgressBar
    lateinit var progressBar2: ProgressBar
    /**
     * Page size sent with each list request. With the scroll threshold below, the next page is
     * requested when roughly the last 10 rows come into view.
     */
    var recordsPerPage: Int = 20
    var deletePosition: Int = 0
    /**
     * Preference store for "token", "image", "isLogin" and "ID". It is created in
     * onActivityCreated, and most methods use it with !!.
     */
    var myPrefs: MySharedPrefs? = null
    /**
     * Rebuilt by every setCustomAdapter call, but always over the same userPhotoList object, so
     * rows added later appear after a notify.
     */
    var userPostAdapter: UserPostAdapater? = null
    /**
     * Row whose like request is in flight; getLike updates this row when the reply arrives.
     */
    var positionIs = 0
    var jsonParserUniversal = JsonParserUniversal()
    lateinit var smallBio: String
    /**
     * Row for which the owner popup or the report/block menu was last opened; the popup and menu
     * handlers read it to get the photo id.
     */
    var reportPosition = 0
    /**
     * Backing list shared by reference with the adapter. It is cleared on pull-to-refresh and when
     * page 1 succeeds, and each successful page appends to it.
     */
    var userPhotoList = ArrayList<UserCreatedPhotoModel>()
    lateinit var someApiCalls: SomeApiCalls

    var profileUrl = ""
    /**
     * True means another page may be fetched. The scroll listener and refresh set it false before
     * requesting, successTask sets it true again while rows remain, and failureTask sets it true
     * after rolling back a page.
     */
    var loading = true
    /**
     * Lets onreportsClick copy the row's isprivate into publicPrivate only on the first popup
     * opening.
     */
    var firstLoad = true
    var commentedPosition: Int = 0
    private var commentShow = true
    private var publicFalge = true
    private lateinit var prefHandler: PrefHandler
    private var flage = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewRoot = inflater.inflate(R.layout.fragment_created_quotes, container, false)
        // Stored so onActivityCreated can look up the list, refresh and progress views after the
        // activity exists.
        return viewRoot
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set first, because getIntentData, setCustomAdapter and the request code all need
        // mContext and myPrefs.
        mContext = requireActivity()
        myPrefs = MySharedPrefs(requireActivity())
        prefHandler = PrefHandler(mContext)

        swipeToRefresh = viewRoot.findViewById(R.id.swipeToRefresh)
        rvUserQuotes = viewRoot.findViewById(R.id.rvUserQuotes)
        textNotFound = viewRoot.findViewById(R.id.txt_not_found)
        progressBar = viewRoot.findViewById(R.id.progressBar)
        progressBar2 = viewRoot.findViewById(R.id.progressBar2)
        someApiCalls = SomeApiCalls(mContext, this)
        // The list field outlives the view, so it is emptied before the first fetch to avoid
        // showing rows from an earlier view.
        userPhotoList.clear()
        getIntentData()
        // The adapter must exist before any reply arrives, because successTask calls
        // userPostAdapter!! when page 1 loads.
        setCustomAdapter()
        // Uses the current shared PROFILE_PAGE_NUMBER; this call does not reset it to 1.
        userCreatedAllPhotos(userID)
        // Must come after every lookup on the fragment root, since setPopup reassigns viewRoot to
        // the popup layout.
        setPopup()
        apiClient = ApiClient.invoke(NetworkConnectionInterceptor(mContext))
        swipeToRefresh.setColorSchemeResources(
            R.color.colorPrimary
        )
        // Resets paging to page 1 and sets loading false, which hides progressBar2 and stops the
        // scroll listener from fetching during the reload. The list is emptied and the adapter
        // notified before the refetch, so the adapter never points past an empty list. When
        // offline, only the spinner is stopped.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            if (Utility.isNetworkAvailable(mContext)) {
                PROFILE_PAGE_NUMBER = 1
                loading = false
                userPhotoList.clear()
                userPostAdapter!!.notifyDataSetChanged()
                userCreatedAllPhotos(userID)
                setCustomAdapter()
            } else {
                loading = false
                swipeToRefresh.isRefreshing = false
            }
        }
        if (rvUserQuotes != null) rvUserQuotes!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = linearLayoutManager!!.childCount
                // Threshold is the item count minus 10. Example: 20 rows loaded gives a threshold
                // of 10; with 5 rows visible and the first visible at position 6, 5 + 6 = 11 ≥ 10,
                // so page 2 is requested.
                totalItemCount = linearLayoutManager!!.itemCount - 10
                pastVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
                // Load the next page once the list is scrolled near its end
                if (loading) {
                    if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                        if (Utility.isNetworkAvailable((context as Activity?)!!)) {
                            // Cleared before the request so the next scroll events cannot send a
                            // second request for the same page before the reply arrives.
                            loading = false
                            progressBar.visibility = View.GONE
                            // Advances the shared page counter; failureTask decrements it again if
                            // this request fails.
                            PROFILE_PAGE_NUMBER = PROFILE_PAGE_NUMBER!! + 1
                            userCreatedAllPhotos(userID)

                        } else {
                            // When offline, paging stops until a pull-to-refresh or a later
                            // successful reply sets loading true again.
                            loading = false
                            progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on the MyAsc worker thread. The target is Documents/<app_name>/<app_name> in public
     * storage, and the file name is taken from the photo URL. An existing file is reused without
     * being rewritten, and shareData follows in both cases. If an I/O error occurs, the stack
     * trace is printed and nothing is shared.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString() + File.separator + resources.getString(R.string.app_name)
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file = File(folder.absoluteFile, resources.getString(R.string.app_name))
            if (!file.exists()) {
                file.mkdirs()
            }
            // A null photoimage throws here; the exception reaches doInBackground's catch, so no
            // file is written and nothing is shared.
            val imageName = userPhotoList[downloadPosition].photoimage!!
            val imageSplit =
                imageName.substring(imageName.lastIndexOf('/') + 1)
            // Assigned to the field, not a local, because shareData reads the field.
            this.file = File(file, "$imageSplit")
            if (!this.file.exists()) {
                SingleMediaScanner(mContext, this.file)
                val out = FileOutputStream(this.file)
                // Quality 100 is the highest JPEG quality, so the image is re-encoded with as
                // little loss as that format allows.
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
     * Saves the image to the same folder and file-name scheme as saveImageAndShare, without
     * sharing. An existing file is left as it is, and the success toast is still shown.
     */
    private fun saveImage(finalBitmap: Bitmap) {
        try {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString() + File.separator + resources.getString(R.string.app_name)
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val root = Environment.getExternalStorageDirectory().toString()
            val folderName = folder.name
            val file2 = File(folder.absoluteFile, resources.getString(R.string.app_name))
            if (!file2.exists()) {
                file2.mkdirs()
            }
            val n = Random().nextInt(1000)
            val imageName = userPhotoList[downloadPosition].photoimage!!
            val imageSplit =
                imageName!!.substring(imageName.lastIndexOf('/') + 1)
            val imageFile = File(file2, "$imageSplit")
            // The image is written and handed to SingleMediaScanner only when no file with that
            // name exists yet.
            if (!imageFile.exists()) {
                val out = FileOutputStream(imageFile)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
                val stringUri = imageFile.path
                val uri = Uri.parse(stringUri)
                contentUri = uri
                SingleMediaScanner(mContext, imageFile)
            }
            // doInBackground runs on a worker thread, so the toast is posted to the main looper,
            // where it can be shown.
            Handler(Looper.getMainLooper()).post(Runnable {
                try {
                    Toast.makeText(
                        mContext as Activity,
                        "Image downloaded successfully",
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
     * Shares the image in the file field with the post link as text. The file Uri comes from
     * FileProvider with the app's authority, and that call throws if the file lies outside the
     * provider's configured paths. The mode flags choose a fixed app package, a lookup of
     * installed activities, or a generic chooser.
     */
    private fun shareData() {
        var intent = Intent()
        val photoURI = FileProvider.getUriForFile(
            context as Activity,
            getString(R.string.file_provider_authority),
            file
        )
        // Makes the file readable by all users in addition to the URI grant below.
        file.setReadable(true, false)
        intent.action = Intent.ACTION_SEND
        // Lets the receiving app read the content Uri without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, userPhotoList[downloadPosition].postlink)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, photoURI)
        // Each branch sets the package named on its line, and the chooser then offers only
        // activities in that package.
        if (isWhatsShare) {
            intent.setPackage("com.whatsapp")
            context?.startActivity(Intent.createChooser(intent, ""))
        } else if (isInstaShare) {
            intent.setPackage("com.instagram.android")
            context?.startActivity(Intent.createChooser(intent, ""))
        } else if (isFbShare) {
            var facebookAppINstalled = false
            val pManager = requireActivity().packageManager
            // Lists the installed activities that can handle this send intent, so the target
            // package is checked only among apps that accept it.
            val activityList: List<ResolveInfo> = pManager.queryIntentActivities(intent, 0)
            for (i in activityList.indices) {
                val app: ResolveInfo = activityList.get(i)
                // Package names are matched by prefix after lowercasing. The loop does not break,
                // so if several activities match, the last one's package is used.
                if ((app.activityInfo.packageName.lowercase(Locale.getDefault())
                        .startsWith("com.facebook.katana"))
                ) {
                    facebookAppINstalled = true
                    intent.setPackage(app.activityInfo.packageName)
                }
            }
            // If no matching app is found, the intent is replaced by a browser view of the web
            // sharer URL, with the content Uri string as its parameter.
            if (!facebookAppINstalled) {
                intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://www.facebook.com/sharer/sharer.php?u=$photoURI"
                    )
                )
            }
            context?.startActivity(intent)
        } else {
            context?.startActivity(Intent.createChooser(intent, ""))
        }
    }
    /**
     * Requests one page of the user's created photos. progressBar2 is shown only while loading is
     * true, which is the case on the first load; refresh and scroll-paging set it false first. The
     * reply arrives in successTask or failureTask under the USERCREATEDPHOTOS code. When offline,
     * no request is sent.
     */
    private fun userCreatedAllPhotos(userid: Int) {
        if (loading) {
            progressBar2.visibility = View.VISIBLE
        } else {
            progressBar2.visibility = View.GONE
        }
        if (Utility.isNetworkAvailable(mContext)) {
            try {
                // The token is read from the "token" preference, or empty when missing, and sent
                // as a Bearer authorization value.
                val userToken = "Bearer " + myPrefs!!.getString(requireActivity(), "token", "")
                val instance = RetrofitClient.instance
                val retrofit = instance?.api(Constants.base_url, false)
                val client = retrofit?.create(ApiClient::class.java)
                instance!!.setCall(
                    client!!.userPhotoCreateApi(
                        userToken,
                        "application/x.ls.v2+json",
                        userid.toString(), recordsPerPage,
                        PROFILE_PAGE_NUMBER!!.toInt()
                    )
                )
                // The request code passed here is how successTask and failureTask tell this reply
                // apart from the public/private and delete replies.
                instance.callEnque(
                    requireActivity(), "", false, "", false, USERCREATEDPHOTOS!!.toInt(),
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Routes each reply by response_code: the photo list, a public/private change or a delete.
     * Each constant is null-checked before comparing. In the list branch, the JSONObject getters
     * throw on missing keys and are not caught, so a malformed reply ends the method with a
     * JSONException.
     */
    @Throws(JSONException::class)
    override fun successTask(result: String?, response_code: Int) {
        if (USERCREATEDPHOTOS != null && response_code == USERCREATEDPHOTOS) {
            val jsonObject = JSONObject(result!!)
            val success = jsonObject.getBoolean("success")
            if (success) {
                // Page 1 replaces the list instead of appending, which is how refresh and
                // post-delete refetches avoid duplicate rows.
                if (PROFILE_PAGE_NUMBER != null && PROFILE_PAGE_NUMBER == 1) {
                    userPhotoList.clear()
                    userPostAdapter!!.notifyDataSetChanged()
                }
                // Expected shape: success, then data.userdata with a data array, total and
                // next_page_url. All three userdata keys must exist, or a getter throws.
                val jsonOBJData = jsonObject.getJSONObject("data")
                val jsonObjectUserData = jsonOBJData.getJSONObject("userdata")
                val jsonArrayData = jsonObjectUserData.getJSONArray("data")
                val total = jsonObjectUserData.getInt("total")
                val next_page_url = jsonObjectUserData.getString("next_page_url")

                for (i in 0 until jsonArrayData.length()) {
                    val jsonObjectPhoto = jsonArrayData.getJSONObject(i)
                    // Each array element is parsed into a new UserCreatedPhotoModel and appended
                    // in server order.
                    val myAllCreatedPhotos = jsonParserUniversal.parseJson(
                        jsonObjectPhoto,
                        UserCreatedPhotoModel()
                    ) as UserCreatedPhotoModel
                    userPhotoList.add(myAllCreatedPhotos)
                }
                // The "not found" text is shown only when the list is still empty after this page
                // was added.
                if (userPhotoList.size == 0) {
                    textNotFound.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    progressBar2.visibility = View.GONE
                }
                else
                {
                    textNotFound.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    progressBar2.visibility = View.GONE
                }
                // Paging continues until the row count equals the server total. Example: total 45
                // at 20 per page. After pages 1 and 2 there are 40 rows, so loading stays true;
                // page 3 brings 45 rows and paging stops.
                if (userPhotoList.size == total) {
                    loading = false
                    progressBar!!.visibility = View.GONE
                } else {
                    loading = true
                    progressBar.visibility = View.GONE
                }
                userPostAdapter!!.notifyDataSetChanged()
                progressBar.visibility = View.GONE
                swipeToRefresh!!.isRefreshing = false
            } else {
                // Error code "99" only stops the refresh spinner; any other error also shows the
                // server's message.
                val error_code = jsonObject.getString("errorcode")
                if (error_code == "99") {
                    swipeToRefresh!!.isRefreshing = false
                } else {
                    swipeToRefresh!!.isRefreshing = false
                    Toast.makeText(
                        context,
                        jsonObject.getString("message"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (PUBLICPRIVATE != null && response_code == PUBLICPRIVATE) {
            try {
                val jsonObject = JSONObject(result!!)
                val success = jsonObject.getBoolean("success")
                if (success) {
                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (DELETE_PHOTO != null && response_code == DELETE_PHOTO) {
            try {
                val jsonObject = JSONObject(result!!)
                val success = jsonObject.getBoolean("success")
                if (success) {
                    try {
                        Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT)
                            .show()
                        // After a delete, other screens are notified, then the list is refetched
                        // from page 1, which clears the existing rows before adding the new ones.
                        someApiCalls!!.callListenerDeleteCall()
                        PROFILE_PAGE_NUMBER = 1
                        userCreatedAllPhotos(userID)
                        setCustomAdapter()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // A reply with success false gets a fixed toast instead of the server's
                    // message.
                    Toast.makeText(context, "something went wrong", Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Builds a new adapter and layout manager over userPhotoList and attaches both. The click
     * callbacks defined here turn row taps into permission checks, background downloads, popups
     * and dialogs. Any exception is printed, and the views are left as they were before the call.
     */
    fun setCustomAdapter() {
        try {

            // The avatar URL from the "image" preference is passed to every row; a null stored
            // value throws here and skips the rest of the setup.
            profileUrl = myPrefs!!.getString(mContext, "image", "")!!
            userPostAdapter = UserPostAdapater(
                userPhotoList,
                profileUrl,
                mContext,
                object : UserPostAdapater.CustomItemClickListener {
                    override fun onProfileClick(v: View, position: Int) {
                    }

                    override fun onMainItemClick(v: View, position: Int) {
                    }

                    // From Android 13 the READ_MEDIA_IMAGES permission is checked. If Android says
                    // to show a rationale, the app settings screen opens; otherwise the activity
                    // requests the permission with code 999. Older versions request storage
                    // permissions through the fragment with code 200. Only when the permission is
                    // already granted does MyAsc start, with the row's image URL.
                    override fun onShareClick(v: View, position: Int) {
                        downloadPosition = position
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                                    // Permission was denied before: open the app settings and tell the user.
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri: Uri = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                    Toast.makeText(
                                        requireContext(),
                                        "Permission denied",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    // Requested through the activity, so the result goes to the
                                    // activity's onRequestPermissionsResult rather than this
                                    // fragment's.
                                    ActivityCompat.requestPermissions(
                                        requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES),999
                                    )
                                }

                            } else {
                                val myAsc = MyAsc()
                                isShare = true
                                isWhatsShare = false
                                isFbShare = false
                                isInstaShare = false
                                isDownload = false
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        } else {
                            val permissionUtils =  Permissions()
                            // On older versions the check runs through the Permissions helper with
                            // the activity as context.
                            if (!Permissions.checkPermissionForExternalStorage(mContext as Activity)) {
                                this@CreatedQuotesFragment.requestPermissions(
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ), storagePermissionRequestCode
                                )
                            } else {
                                val myAsc = MyAsc()
                                isShare = true
                                isWhatsShare = false
                                isFbShare = false
                                isInstaShare = false
                                isDownload = false
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        }
                    }

                    // Does nothing for signed-out users. For signed-in users the row is remembered
                    // so that getLike can update it when the server answers.
                    override fun onLikeClick(v: View, position: Int) {
                        if (myPrefs!!.getBoolean(mContext, "isLogin", false)) {
                            positionIs = position
                            someApiCalls!!.likePhoto(userPhotoList!![position].photoid)
                        }
                    }

                    // Same permission flow as onShareClick, but sets isDownload, so MyAsc only
                    // saves the file and shows a toast.
                    override fun onDowloadClick(v: View, position: Int) {
                        downloadPosition = position
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                                    // Permission was denied before: open the app settings and tell the user.
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri: Uri = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                    Toast.makeText(
                                        requireContext(),
                                        "Permission denied",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES),999
                                    )
                                }

                            } else {
                                val myAsc = MyAsc()
                                isDownload = true
                                isShare = false
                                isWhatsShare = false
                                isFbShare = false
                                isInstaShare = false
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        } else {
                            val permissionUtils =  Permissions()
                            if (!Permissions.checkPermissionForExternalStorage(mContext as Activity)) {
                                this@CreatedQuotesFragment.requestPermissions(
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ), storagePermissionRequestCode
                                )
                            }
                            else {
                                val myAsc = MyAsc()
                                isDownload = true
                                isShare = false
                                isWhatsShare = false
                                isFbShare = false
                                isInstaShare = false
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        }
                    }

                    // calling only for the user's own post
                    override fun onreportsClick(v: View, position: Int) {
                        // Works only when signed in. The same popup object is anchored under the
                        // tapped view, 15 pixels to the left.
                        reportPosition = position
                        if (myPrefs!!.getBoolean(mContext, "isLogin", false)) {
                            myPopupWindow!!.showAsDropDown(v, -15, 0)
                            if (firstLoad) {
                                firstLoad = false
                                publicPrivate = userPhotoList!![position].isprivate
                            }
                            // The listeners are replaced each time the popup opens, so they always
                            // act on the most recently tapped row.
                            btn1.setOnClickListener {
                                photoId = userPhotoList[reportPosition].photoid
                                publicPrivateCall(photoId, 0)
                                // The row is marked public locally at once; the server reply only
                                // produces a toast.
                                userPhotoList[position].isprivate = 0
                                myPopupWindow!!.dismiss()
                            }
                            btn2.setOnClickListener {
                                photoId = userPhotoList[reportPosition].photoid
                                userPhotoList[position].isprivate = 1
                                publicPrivateCall(photoId, 1)
                                myPopupWindow!!.dismiss()
                            }
                            // The option in the primary color is the row's current state, and the
                            // other option is shown in black.
                            if (userPhotoList[position].isprivate == 1) {
                                txtPrivate.setTextColor(resources.getColor(R.color.colorPrimary))
                                txtPublic.setTextColor(resources.getColor(R.color.black))
                            } else {
                                txtPrivate.setTextColor(resources.getColor(R.color.black))
                                txtPublic.setTextColor(resources.getColor(R.color.colorPrimary))
                            }
                        }
                    }

                    // calling for other user's post
                    override fun onuserreportsClick(v: View, position: Int) {
                        // Signed-out users are sent to the login screen instead of getting the
                        // report/block menu.
                        reportPosition = position
                        if (!myPrefs!!.getBoolean(context as Activity, "isLogin", false)) {
                            showLoginActivity()
                        } else {
                            showPopup(v)
                        }
                    }

                    // Sets the share mode before the permission check and then follows the same
                    // permission flow as onShareClick. In that flow, MyAsc starts only if
                    // permission is already granted.
                    override fun onWhatsAppShareClick(v: View, position: Int) {

                        isWhatsShare = true
                        isShare = false
                        isFbShare = false
                        isInstaShare = false
                        isDownload = false
                        val permissionUtils = Permissions()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                                    // Permission was denied before: open the app settings and tell the user.
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri: Uri = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                    Toast.makeText(
                                        requireContext(),
                                        "Permission denied",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES),999
                                    )
                                }

                            } else {
                                val myAsc = MyAsc()
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        } else {
                            if (!Permissions.checkPermissionForExternalStorage(mContext as Activity)) {
                                // Runtime permissions exist only from API 23. Below that level no
                                // request is made here when the check fails.
                                if (Build.VERSION.SDK_INT
                                    >= Build.VERSION_CODES.M
                                ) {
                                    this@CreatedQuotesFragment.requestPermissions(
                                        arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        ), storagePermissionRequestCode
                                    )
                                }
                            } else {
                                val myAsc = MyAsc()
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        }
                    }

                    // Same flow as onWhatsAppShareClick, with the share mode that makes shareData
                    // search installed activities by package prefix.
                    override fun onfbAppShareClick(v: View, position: Int) {
                        isFbShare = true
                        isShare = false
                        isWhatsShare = false
                        isInstaShare = false
                        isDownload = false
                        val permissionUtils = Permissions()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                                    // Permission was denied before: open the app settings and tell the user.
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri: Uri = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                    Toast.makeText(
                                        requireContext(),
                                        "Permission denied",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES),999
                                    )
                                }

                            } else {
                                val myAsc = MyAsc()
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        } else {
                            if (!Permissions.checkPermissionForExternalStorage(mContext as Activity)) {
                                if (Build.VERSION.SDK_INT
                                    >= Build.VERSION_CODES.M
                                ) {
                                    this@CreatedQuotesFragment.requestPermissions(
                                        arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        ), storagePermissionRequestCode
                                    )
                                }
                            } else {
                                val myAsc = MyAsc()
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        }
                    }

                    // Same flow as onWhatsAppShareClick, with the share mode that makes shareData
                    // restrict the chooser to its fixed package.
                    override fun onInstaAppShareClick(v: View, position: Int) {
                        isWhatsShare = false
                        isShare = false
                        isFbShare = false
                        isInstaShare = true
                        isDownload = false
                        val permissionUtils = Permissions()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                                    // Permission was denied before: open the app settings and tell the user.
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri: Uri = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                    Toast.makeText(
                                        requireContext(),
                                        "Permission denied",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES),999
                                    )
                                }

                            } else {
                                val myAsc = MyAsc()
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        } else {
                            if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                                if (Build.VERSION.SDK_INT
                                    >= Build.VERSION_CODES.M
                                ) {
                                    this@CreatedQuotesFragment.requestPermissions(
                                        arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        ), storagePermissionRequestCode
                                    )
                                }
                            } else {
                                val myAsc = MyAsc()
                                myAsc.execute(userPhotoList!![position].photoimage)
                            }
                        }
                    }

                    // Double taps and flag taps are received but have no effect in this list.
                    override fun onDoubleClick(v: View, position: Int) {}
                    override fun onFlagClick(v: View, position: Int) {}

                    override fun onImageDelete(v: View, position: Int, photo_id: Int) {
                        deletePosition = position
                        // A position of -1 is ignored; any other position opens the confirmation
                        // dialog before anything is deleted.
                        if (position != -1) {
                            showDeleteDialog(position, photo_id)
                        }
                    }

                    // Only for signed-in users: opens the photo's detail screen with the row's
                    // fields in a bundle and isComment set to true. The "loginusername" and
                    // "loginfname" keys both carry the row's username, and "loginuserprofile"
                    // carries the row's profile image.
                    override fun onCommentClick(v: View, position: Int) {
                        commentView = v
                        commentShow = false
                        if (myPrefs!!.getBoolean(mContext, "isLogin", false)) {
                            commentedPosition = position
                            val commentIntent =
                                Intent(context, NotificationLikePhoto::class.java)
                            val bundle = Bundle()
                            bundle.putInt("photouserid", userPhotoList[position].id)
                            bundle.putInt("photoid", userPhotoList[position].photoid)
                            bundle.putInt("photolike", userPhotoList[position].totallike)
                            bundle.putString(
                                "userprofile",
                                userPhotoList[position]
                                    .user_profile_image
                            )
                            bundle.putString(
                                "photousername",
                                userPhotoList[position].username
                            )
                            bundle.putString(
                                "photoimage",
                                userPhotoList[position].photoimage
                            )
                            bundle.putInt("photoislike", userPhotoList[position].islike)
                            bundle.putString(
                                "loginusername",
                                userPhotoList[position].username
                            )
                            bundle.putString(
                                "loginfname",
                                userPhotoList[position].username
                            )
                            bundle.putString(
                                "loginusernames",
                                userPhotoList[position].user_name
                            )
                            bundle.putString(
                                "postlink",
                                userPhotoList[position].postlink
                            )
                            bundle.putString(
                                "loginuserprofile",
                                userPhotoList[position].user_profile_image
                            )
                            commentIntent.putExtra("isComment", true)
                            commentIntent.putExtras(bundle)

                            context!!.startActivity(commentIntent)
                        }
                    }
                })
            // A new vertical manager is made on each call; the scroll listener reads the field, so
            // it picks up this new instance.
            linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            if (rvUserQuotes != null) rvUserQuotes!!.layoutManager = linearLayoutManager
            if (rvUserQuotes != null) rvUserQuotes!!.adapter = userPostAdapter
            userPostAdapter?.notifyDataSetChanged()
            progressBar.visibility = View.GONE
            // Stops any running refresh spinner, since the list has just been reattached.
            swipeToRefresh!!.isRefreshing = false
            progressBar2.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the login screen with no transition animation; this fragment stays in place
     * underneath.
     */
    private fun showLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * userID ends up as the stored "ID" preference, or 0 when none is stored; the fragment
     * arguments are read but do not change it.
     */
    private fun getIntentData() {
        val bundle = arguments
        userID = myPrefs!!.getInt(mContext, "ID", 0)
        if (userID == myPrefs!!.getInt(mContext, "ID", 0)) {
            userID = myPrefs!!.getInt(mContext, "ID", 0)
        }
    }

    /**
     * Inflates the public/private popup and keeps references to its rows and labels for
     * onreportsClick. The window is 500 px wide and focusable, so it takes key input while open,
     * and the back key dismisses it.
     */
    private fun setPopup() {
        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewRoot = layoutInflater.inflate(R.layout.popup, null)
        publicImg = viewRoot.findViewById(R.id.publicimg)
        txtPublic = viewRoot.findViewById(R.id.txt_public)
        privateImg = viewRoot.findViewById(R.id.privateimg)
        txtPrivate = viewRoot.findViewById(R.id.txt_private)
        btn1 = viewRoot.findViewById(R.id.btn1)
        btn2 = viewRoot.findViewById(R.id.btn2)
        myPopupWindow = PopupWindow(viewRoot, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    /**
     * Linear scan that skips null entries. Example: [3, null, 7] with 7 returns true; with 5 it
     * returns false.
     */
    fun contains(list: ArrayList<Int?>, name: Int): Boolean {
        for (item in list) {
            if (item != null && item == name) {
                return true
            }
        }
        return false
    }

    /**
     * Fragment has no callback with this name, so this runs only when a caller invokes it. It sets
     * FRAGMENT_LOAD_PROFILE to 1 before anything else. If the popup is open, it is dismissed and
     * the activity stays open; otherwise the activity finishes.
     */
    fun onBackPressed() {
        requireActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        MyConstants.FRAGMENT_LOAD_PROFILE = 1
        publicFalge = true
        if (myPopupWindow!!.isShowing) {
            myPopupWindow!!.dismiss()
            return
        }
        requireActivity().finish()
    }

    /**
     * Callback from SomeApiCalls after likePhoto. It flips islike on the row at positionIs and
     * stores the server's like count. Example: islike 1 and like 4 give islike 0 and totallike 4.
     * The model taken from the list is changed in place, and set stores that same object back.
     */
    override fun getLike(like: Int) {
        if (userPhotoList[positionIs].islike == 1) {
            var userCreatedPhotoModel = UserCreatedPhotoModel()
            userCreatedPhotoModel=userPhotoList[positionIs]
            userCreatedPhotoModel.islike=0
            userCreatedPhotoModel.totallike=like
            userPhotoList.set(positionIs, userCreatedPhotoModel)
        } else {
            var userCreatedPhotoModel = UserCreatedPhotoModel()
            userCreatedPhotoModel=userPhotoList[positionIs]
            userCreatedPhotoModel.islike=1
            userCreatedPhotoModel.totallike=like
            userPhotoList.set(positionIs, userCreatedPhotoModel)
        }

        if (rvUserQuotes != null) rvUserQuotes!!.adapter?.notifyDataSetChanged()
        if (userPostAdapter != null) userPostAdapter!!.notifyDataSetChanged()
        if (userPostAdapter != null) userPostAdapter!!.notifyItemChanged(positionIs)
    }

    /**
     * The remaining SomeApiListener callbacks have no effect in this fragment.
     */
    override fun deletePhoto() {}
    override fun setAllCategoryBackground() {}
    override fun setCreatedPhoto() {}
    override fun setAllLikedPhtos() {}
    /**
     * Confirmation dialog for a report or a block. A report sends the photo id to the server. A
     * block adds the id to the stored block list, if it is not already there, and refreshes the
     * adapter. The block list is read when the dialog is built, so the Yes button works on that
     * copy.
     */
    private fun reportDialog(
        photoID: Int,
        msg: String,
        isReport: Boolean
    ) {
        val builder = AlertDialog.Builder(mContext, R.style.MyDialog)
        val inflater = layoutInflater
        val blockList: ArrayList<Int?> = SharePreference.getBlockList(mContext)
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.report_daloge, null)
        val textView = view.findViewById<TextView>(R.id.txt_message)
        val btnDeleteNo = view.findViewById<Button>(R.id.btn_delete_no)
        val btnDEletetYes = view.findViewById<Button>(R.id.btn_delete_yes)
        val imgClose = view.findViewById<ImageView>(R.id.dialog_close)
        textView.text = msg
        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()
        btnDeleteNo.setOnClickListener { dialog.cancel() }
        btnDEletetYes.setOnClickListener {
            if (isReport) {
                someApiCalls!!.reportPhoto(photoID)
            } else {
                // Prevents duplicate ids in the stored block list; the list is saved only when it
                // actually changes.
                if (!contains(blockList, photoID)) {
                    blockList.add(photoID)
                    SharePreference.setBlockList(mContext, blockList)
                }
                userPostAdapter?.notifyDataSetChanged()
            }
            dialog.cancel()
        }
        imgClose.setOnClickListener { dialog.cancel() }
        // requestFeature must run before the dialog content is installed, which is why it comes
        // before show.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The flag is cleared and then added again, so the window ends up dimming what is behind
        // it. The transparent background lets the custom layout's own shape show.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Builds a PopupMenu on the tapped view. Its report and block items both open reportDialog
     * with the photo id of reportPosition and differ only in the message and the isReport flag.
     * Any other item returns false.
     */
    private fun showPopup(v: View) {
        val popup = PopupMenu(mContext, v)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
         override fun onMenuItemClick(item: MenuItem?): Boolean {
                val id = item?.itemId
                if (id == R.id.img_report) {
                    photoId = userPhotoList!![reportPosition].photoid
                    val msg = resources.getString(R.string.report_message)
                    reportDialog(photoId, msg, true)
                    return true
                } else if (id == R.id.img_block) {
                    photoId = userPhotoList!![reportPosition].photoid
                    val msg = resources.getString(R.string.block_message)
                    reportDialog(photoId, msg, false)
                    return true
                }
                return false
            }
        })
    }

    /**
     * Sends a public/private change with the v3 accept type, the photo id and the flag as strings
     * ("0" public, "1" private). The reply comes back under PUBLICPRIVATE; when offline, no
     * request is sent.
     */
    private fun publicPrivateCall(photoid: Int, isprivte: Int) {
        if (Utility.isNetworkAvailable(mContext)) {
            try {
                val userToken = "Bearer " + myPrefs!!.getString(requireActivity(), "token", "")
                val instance = RetrofitClient.instance
                val retrofit = instance?.api(Constants.base_url, false)
                val client = retrofit?.create(ApiClient::class.java)
                instance!!.setCall(
                    client!!.privatePhoto(
                        userToken,
                        "application/x.ls.v3+json",
                        photoid.toString(),
                        isprivte.toString()
                    )
                )
                instance.callEnque(
                    requireContext(), "", false, "", false, PUBLICPRIVATE!!.toInt(),
                    this
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Sends the delete request with the v1 accept type and the numeric photo id. On a successful
     * reply, successTask reloads the list from page 1; when offline, nothing is sent.
     */
    private fun deleteCreatedPhoto(photoid: Int) {
        if (Utility.isNetworkAvailable(mContext)) {
            try {
                val userToken = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
                val instance = RetrofitClient.instance
                val retrofit = instance?.api(Constants.base_url, false)
                val client = retrofit?.create(ApiClient::class.java)
                instance!!.setCall(
                    client!!.deletePhotoApi(
                        userToken,
                        "application/x.ls.v1+json",
                        photoid
                    )
                )
                instance.callEnque(
                    requireContext(), "", false, "", false, DELETE_PHOTO!!.toInt(),
                    this
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Asks for confirmation before deleting. No closes the dialog; Yes starts deleteCreatedPhoto
     * and closes it at once, without waiting for the server reply. The dialog window is set up the
     * same way as in reportDialog.
     */
    private fun showDeleteDialog(position: Int, photo_id: Int) {
        val builder = AlertDialog.Builder(mContext, R.style.MyDialog)
        val inflater = layoutInflater
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.cuatom_message_dialoge, null)

        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()
        val btnDeleteNo = view.findViewById<Button>(R.id.btn_delete_no)
        val btnDEletetYes = view.findViewById<Button>(R.id.btn_delete_yes)
        btnDeleteNo.setOnClickListener { dialog.cancel() }
        btnDEletetYes.setOnClickListener { // delete the photo on the server and dismiss the dialog
            deleteCreatedPhoto(photo_id)
            dialog.cancel()
        }
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Only failures of the photo-list request are handled; public/private and delete failures have
     * no effect here.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (USERCREATEDPHOTOS != null && response_code == USERCREATEDPHOTOS) {
            progressBar2.visibility = View.GONE
            swipeToRefresh.isRefreshing = false
            // Undoes the scroll listener's page increment so the same page is requested again on
            // the next scroll. Example: page 3 fails, the counter goes back to 2, and the next
            // trigger requests page 3 again. A page 1 failure changes nothing.
            if (PROFILE_PAGE_NUMBER!! > 1) {
                PROFILE_PAGE_NUMBER = PROFILE_PAGE_NUMBER!! - 1
                loading = true
            }
        }
    }

    /**
     * Downloads a photo URL off the main thread. onPreExecute shows a progress dialog on the main
     * thread, doInBackground fetches, decodes and saves or shares on a worker thread, and
     * onPostExecute dismisses the dialog. The mode flags must be set before execute, since
     * doInBackground reads them.
     */
    inner class MyAsc : AsyncTask<String?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            if (mContext != null) {
                // Download mode gets a dialog with a title; every other mode gets a dialog with
                // only a message.
                if (isDownload!!) {
                    progressDialog = ProgressDialog(
                        mContext
                    )
                    progressDialog.setTitle("Download Image ")
                    progressDialog.setMessage("Loading...")
                    progressDialog.isIndeterminate = false
                    progressDialog.show()
                } else if (!isShare || !isWhatsShare || !isFbShare || !isInstaShare) {
                    progressDialog = ProgressDialog(
                        context
                    )
                    progressDialog.setMessage("Loading...")
                    progressDialog.isIndeterminate = false
                    progressDialog.show()
                }
            }
        }

        override fun doInBackground(vararg params: String?): Void? {
            val url = params[0]
            try {
                // Opens the URL directly. BitmapFactory returns null for data it cannot decode,
                // and the save methods then throw, which the catch below absorbs.
                val input = URL(url).openStream()
                val bitmap = BitmapFactory.decodeStream(input)
                // All four share modes take the same save-then-share path; shareData tells them
                // apart afterwards using the same flags.
                if (isShare!!) {
                    saveImageAndShare(bitmap)
                } else if (isWhatsShare!!) {
                    saveImageAndShare(bitmap)
                } else if (isFbShare!!) {
                    saveImageAndShare(bitmap)
                } else if (isInstaShare!!) {
                    saveImageAndShare(bitmap)
                } else {
                    saveImage(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // The dialog is dismissed whether or not the save or share succeeded.
            progressDialog.dismiss()
        }
    }
}
