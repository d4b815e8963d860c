/*
 * Shows a paged, category-filtered photo feed in a RecyclerView. Each request asks for 20 items
 * through the shared Retrofit client. successTask appends the parsed items to photolist, which the
 * adapter holds by reference, then advances pageNumber and the loading flag that the scroll
 * listener checks before asking for more. Every handled page also goes to PrefHandler, so
 * onCreateView and pull-to-refresh can show the list offline. Like, comment and report taps need
 * the stored login flag. Share and download taps pass a permission check and set mode flags, then
 * start Myasc, which uses those flags to choose between saveImage and saveImageAndShare.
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
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.CommentActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.UserCreatedsPhotosActivity
import com.lanlenor.quotemaker.adpater.PhotoAdapater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions
import com.facebook.CallbackManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mukesh.OnOtpCompletionListener

import io.supercharge.shimmerlayout.ShimmerLayout

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Of the overrides shown, successTask, failureTask, getLike and onCommentDialogClick carry the
 * behaviour; the others have empty bodies or throw.
 */
class ForYouFragment : Fragment(), SomeApiListener, OnOtpCompletionListener, Commentlistener,
    RetrofitTaskListener {
    /**
     * Backs the adapter: setAdapater receives this same ArrayList and successTask adds to it in
     * place. Whenever photolist is reassigned, as on the offline cache path, setAdapater must be
     * called again or the adapter keeps showing the old list.
     */
    private var photolist: ArrayList<Photos> = ArrayList()
    private var photolistFilter: ArrayList<Photos> = ArrayList()
    /**
     * Mode flags read by Myasc on its background thread. Each tap handler that starts Myasc sets
     * one of these five to true and the other four to false, at some point before the task runs.
     */
    private var isShare = false;
    private var isdownload: Boolean = false
    private var isWhatsShare: Boolean = false
    private var isInstaShare: Boolean = false
    /**
     * Next page to request, passed as a string into the query. successTask raises it by one after
     * each page that has a next_page_url, and an online refresh resets it to "1".
     */
    var pageNumber: String = "1"
    /**
     * Gate for the scroll listener: true means another page may be requested. The listener clears
     * it as soon as it fires, so repeated scroll events don't send duplicate requests. successTask
     * sets it again when more pages exist, and failureTask sets it to allow a retry.
     */
    var loading = true
    private lateinit var layoutMager: LinearLayoutManager
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Category id used for paging: notifiyDataChage sets it for non-zero tabs, the refresh handler
     * sets it from tabPostionGoble, and the scroll listener reuses it for each next page.
     */
    var cat_id = 0
    /**
     * One instance serves every comment sheet; showBottomSheetDialogFragment overwrites its
     * arguments before each show.
     */
    val bottomSheetFragment = CommentActivity()
    /**
     * Adapter position of the photo being shared or downloaded. saveImage and saveImageAndShare
     * read the uploader's user name from photolist at this index to build the file name.
     */
    var download_position: Int = 0
    private var isfbShare: Boolean = false
    lateinit var file: File
    var myPrefs: MySharedPrefs? = null
    /**
     * Tab index last passed to notifiyData or notifiyDataChage; pull-to-refresh uses it to look up
     * the category in MainFragment.categoryHome.
     */
    var tabPostionGoble: Int = 0
    /**
     * Request code for the storage permission request below API 33; onRequestPermissionsResult
     * reacts only to this code.
     */
    val STORAGE_PERMISSION_REQUEST_CODE: Int = 200
    lateinit var fm: FragmentManager
    lateinit var contentUri: Uri
    /**
     * Position of the photo whose comments are open; onCommentDialogClick and onActivityResult
     * write the new count at this index.
     */
    var commentedPostion = 0
    var username: String? = ""
    var falge: Boolean = false
    var isViewShown = false
    var tab_viewpager_position= 0
    /**
     * Created in Myasc.onPreExecute and dismissed in onPostExecute, so it exists only once a
     * download or share task has started.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var mShimmerViewContainer: ShimmerLayout
    private var prefHandler: PrefHandler? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var callbackManager: CallbackManager? = null
    private var REQUEST_PERMISSION_SETTING = 0
    private var reg_alert: AlertDialog? = null
    private var log_alert: AlertDialog? = null
    internal lateinit var emailDialog: String
    var password: String = ""
    lateinit var dialog_email: BottomSheetDialog
    lateinit var view1: View
    /**
     * Position of the last liked photo; getLike toggles the like state at this index when the
     * response arrives, because that callback carries no position of its own.
     */
    var postionIs = 0
    lateinit var context1: Context
    var createdPhotosListID = ArrayList<Int?>()
    lateinit var someApiCalls: SomeApiCalls
    private lateinit var recyclerView: RecyclerView
    private lateinit var photoAdapater: PhotoAdapater
    lateinit var skeleton: View
    private var jsonParserUniversal = JsonParserUniversal()
    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): ForYouFragment {
            // The section number travels in the arguments bundle, which the framework keeps when
            // it recreates the fragment. onCreateView reads it back as the tab position.
            val fragment = ForYouFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_for_you, container, false)
        myPrefs = MySharedPrefs(requireContext())
        // init fills view1-based fields and context1, which setAdapater and everything after it
        // depend on, so it has to run right after inflation.
        init()
        // Online, the adapter starts on the empty photolist and fills as pages arrive. Offline,
        // the list cached by successTask is shown and loading is cleared, so scrolling never asks
        // for another page.
        if (Utility.isNetworkAvailable(context as Activity)) {
            setAdapater(photolist)
        } else {
            loading = false
            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            if (prefHandler!!.postDataList != null) {
                photolist = prefHandler!!.postDataList
            }
            setAdapater(photolist)
        }
        // Without arguments the tab position stays 0, so notifiyDataChage calls fetchData(0)
        // regardless of loading.
        if (arguments != null) {
            tab_viewpager_position = requireArguments().getInt(ARG_SECTION_NUMBER)
        }
        notifiyDataChage(tab_viewpager_position)
        view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            .setColorSchemeResources(R.color.colorPrimary)
        view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            .setOnRefreshListener {
                view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = true
                // reset the items and refresh the list
                if (Utility.isNetworkAvailable(context as Activity)) {
                    // Online refresh empties the list and restarts at page "1", so successTask
                    // clears and refills it. fetchData_second hides the bottom progress bar,
                    // leaving the swipe spinner as the only indicator.
                    pageNumber = "1"
                    loading = true
                    photolist.clear()
                    photoAdapater.notifyDataSetChanged()
                    // The category comes from tabPostionGoble rather than cat_id, so a tab
                    // recorded through notifiyData takes effect here.
                    cat_id = (MainFragment.categoryHome[tabPostionGoble] as Category).categoryid!!.toInt()
                    fetchData_second(cat_id)
                } else {
                    loading = false
                    view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    // Offline, the cached list replaces photolist and the adapter is rebuilt over
                    // it, because the old adapter still points at the previous list.
                    if (prefHandler!!.postDataList != null) {
                        photolist = prefHandler!!.postDataList
                        setAdapater(photolist)
                    }
                }

            }
        // The shimmer keeps running until successTask stops it and hides the skeleton.
        mShimmerViewContainer.startShimmerAnimation()
        view1.findViewById<RecyclerView>(R.id.recyclerview)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Example: with 5 rows laid out, the first visible at position 15 and 20 items
                    // in total, 5 + 15 >= 20, so the next page is requested. loading is cleared
                    // first, so later scroll events wait until successTask or failureTask sets it
                    // again.
                    visibleItemCount = layoutMager.childCount
                    totalItemCount = layoutMager.itemCount
                    pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()
                    if (loading) {
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                                View.GONE
                            // If the network is gone at this point, loading stays false and
                            // scrolling won't retry until an online refresh sets it back.
                            if (Utility.isNetworkAvailable(context as Activity)) {
                                fetchData(cat_id)
                            }
                        }
                    }
                }
            })

        return view1
    }

    /**
     * Caches the views and helpers the rest of the fragment uses. SomeApiCalls receives this
     * fragment as its callback target, which is how like results reach getLike.
     */
    private fun init() {
        context1 = requireActivity()
        prefHandler = PrefHandler(context1)
        recyclerView = view1.findViewById(R.id.recyclerview)
        mShimmerViewContainer = view1.findViewById<View>(R.id.shimmer_layout) as ShimmerLayout
        skeleton = view1.findViewById(R.id.skeleton)
        view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        someApiCalls = SomeApiCalls(context as Activity, this)
    }

    /**
     * Requests one page of 20 photos for catId at the current pageNumber through the shared
     * RetrofitClient. The result returns to successTask or failureTask tagged with
     * MyConstants.GET_PHOTOS. Exceptions thrown while building or enqueuing the call are printed
     * and otherwise ignored.
     */
    private fun fetchData(catId: Int) {
        if (Utility.isNetworkAvailable(context as Activity)) {
            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE


                try {
                    myPrefs!!.getString(requireContext(), "token", "")
                    val retrofitClient = RetrofitClient.getInstance()
                    val apiClient = retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                    // The !! operators throw if the client or API could not be created, and the
                    // catch below turns that into a printed stack trace.
                    retrofitClient!!.setCall(apiClient!!
                    .getSearchResultCategory(
                        "application/x.ls.v4+json",
                        catId.toString(),
                        pageNumber,
                        "20"
                    ))
                    retrofitClient.callEnque(requireContext(),"",true,"",true,
                        MyConstants.GET_PHOTOS,
                        this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

        }
    }

    /**
     * Sends the same request as fetchData but hides the bottom progress bar instead of showing it;
     * only the refresh handler calls it.
     */
    private fun fetchData_second(catId: Int) {
        if (Utility.isNetworkAvailable(context as Activity)) {
            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            try {
                myPrefs!!.getString(requireContext(), "token", "")
                val retrofitClient = RetrofitClient.getInstance()
                val apiClient = retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                retrofitClient!!.setCall(apiClient!!
                        .getSearchResultCategory(
                                "application/x.ls.v4+json",
                                catId.toString(),
                                pageNumber,
                                "20"
                        ))
                retrofitClient.callEnque(requireContext(),"",true,"",true,
                        MyConstants.GET_PHOTOS,
                        this)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Shows a confirm dialog whose yes button passes the given value to someApiCalls.reportPhoto.
     * onFlagClick calls it with the photo's id, not an adapter position. Both no and close only
     * cancel.
     */
    private fun reportDialog(position: Int) {
        val builder = AlertDialog.Builder(context as Activity, R.style.MyDialog)
        @SuppressLint("InflateParams") val inflater = layoutInflater
        val dialog_layout = inflater.inflate(R.layout.report_daloge, null)
        builder.setView(dialog_layout)
        builder.setCancelable(false)
        val alert_login = builder.create()
        dialog_layout.findViewById<Button>(R.id.btn_delete_no)
            .setOnClickListener { alert_login.cancel() }
        dialog_layout.findViewById<Button>(R.id.btn_delete_yes).setOnClickListener {
            someApiCalls.reportPhoto(position)
            alert_login.cancel()
        }
        dialog_layout.findViewById<ImageView>(R.id.dialog_close).setOnClickListener { alert_login.cancel() }
        alert_login.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alert_login.window!!.attributes.windowAnimations = R.style.MyDialog
        alert_login.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert_login.getWindow()
            ?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val wind: Window? = alert_login.window
        wind!!.setGravity(Gravity.CENTER)
        alert_login.show()
    }

    /**
     * Builds a new PhotoAdapater over b and attaches it with a fresh LinearLayoutManager. The
     * click callbacks below index into b, so they read the same list the adapter draws.
     */
    private fun setAdapater(b: ArrayList<Photos>) {
        photoAdapater = PhotoAdapater(b,context1,
            object : PhotoAdapater.CustomItemClickListener {
                override fun onProfileClick(v: View, position: Int) {
                    myPrefs!!.getBoolean(context as Activity,"isLogin",false)
                    val intent = Intent(context1,UserCreatedsPhotosActivity::class.java)
                    val bundle =  Bundle()
                    // Profile data is read from the list this adapter was built with, which holds
                    // the offline cache when there is no network.
                    bundle.putInt("user_id", b[position].id!!.toInt())
                    bundle.putString("profile_url",b[position].getprofilepic())
                    bundle.putString("user_name", b[position].username)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                /**
                 * Called when user clicked on item
                 */
                override fun onMainItemClick(v: View, position: Int) {

                }

                /**
                 * Called when user clicked like button
                 */
                override fun onLikeClick(v: View, position: Int) {
                    // Without a stored login, the row's like checkbox is unchecked and the host
                    // shows its login dialog if it is a MainActivity; nothing is sent.
                    val isLoginDone = myPrefs!!.getBoolean(context as Activity,"isLogin",false)
                    if (!isLoginDone) {
                        //showLogin foe You
                        val cb = v.findViewById<CheckBox>(R.id.user_imgLikes)
                        cb.isChecked = false
                        val filterActivity: Activity? = activity
                        if (filterActivity is MainActivity) {
                            filterActivity.showLogineDialoge()
                        }
                        return
                    }
                    // Recorded before the call because getLike later updates the photo at this
                    // index.
                    postionIs = position
                    someApiCalls.likePhoto(b[position].photoid!!.toInt())
                }

                /**
                 * Called when user clicked comment button
                 */
                override fun onCommentClick(v: View, adapterPosition: Int) {
                    val isLoginDone = myPrefs!!.getBoolean(context as Activity,"isLogin",false)
                    if (!isLoginDone) {
                        //showLogin
                        val currentActivity: Activity? = activity
                        if (currentActivity is MainActivity) {
                            currentActivity.showLogineDialoge()
                        }
                        return
                    }
                    // Stored again in showBottomSheetDialogFragment; onCommentDialogClick writes
                    // the returned count back at this index.
                    commentedPostion = adapterPosition
                    showBottomSheetDialogFragment(adapterPosition)
                }

                /**
                 * Called when user clicked share button
                 */
                override fun onShareClick(v: View, position: Int) {
                    download_position = position

                    // On API 33 and above, access is checked through READ_MEDIA_IMAGES. Below that,
                    // external storage read and write access is checked. Once access is granted,
                    // the user has to tap again, because nothing here resumes the action.
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // When a rationale would be shown, the user is sent to this app's
                            // settings page instead of being asked again. Otherwise the system
                            // prompt is requested through the activity with code 999, which
                            // onRequestPermissionsResult here does not match.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                // When permission is denied
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(),
                                    "Permission denied",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999
                                )
                            }
                        } else {
                            // In this handler the mode flags are set only once access is
                            // confirmed, so a tap that ends in a permission prompt leaves the
                            // previous mode in place.
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            isdownload = false
                            Myasc().execute(b[position].photoimage)
                        }
                    } else {
                        // Below API 33 the request goes through the fragment with
                        // STORAGE_PERMISSION_REQUEST_CODE, so a denial reaches
                        // onRequestPermissionsResult and opens the settings page.
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), STORAGE_PERMISSION_REQUEST_CODE
                            )
                        } else {
                            isShare = true
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            isdownload = false
                            Myasc().execute(b[position].photoimage)
                        }
                    }
                }

                override fun onInstaAppShareClick(
                    v: View,
                    position: Int
                ) {
                    // Unlike onShareClick, this handler sets the mode flags before the permission
                    // check, so they stay set even when the tap ends in a permission prompt.
                    download_position = position
                    isShare = false
                    isWhatsShare = false
                    isfbShare = false
                    isInstaShare = true
                    isdownload = false
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                // When permission is denied
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(),
                                    "Permission denied",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999
                                )
                            }
                        } else {
                            Myasc().execute(b[position].photoimage)
                        }
                    } else {
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), STORAGE_PERMISSION_REQUEST_CODE
                            )
                        } else {
                            Myasc().execute(b[position].photoimage)
                        }
                    }

                }

                /**
                 * Called when user double tap on photo
                 */
                override fun onDoubleClick(v: View, position: Int) {}

                /**
                 * Called when user clicked flag button
                 */
                override fun onFlagClick(v: View, position: Int) {
                    // The photo id, converted with !! and toInt, is what reportDialog hands to
                    // reportPhoto.
                    val reportId = b[position].photoid
                    val isLoginDone = myPrefs!!.getBoolean(context as Activity,"isLogin",false)
                    if (!isLoginDone) {
                        //showLogin foe You
                        var currentActivity: Activity? = activity
                        if (currentActivity is MainActivity) {
                            currentActivity.showLogineDialoge()
                        }
                        return
                    }
                    reportDialog(reportId!!.toInt())
                }

                /**
                 * Called when user clicked download button
                 */
                override fun onDowloadClick(v: View, position: Int) {
                    // Download is the only mode in which Myasc calls saveImage: that happens when
                    // none of the four share flags is set.
                    download_position = position
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                // When permission is denied
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(),
                                    "Permission denied",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999
                                )
                            }
                        } else {
                            isdownload = true
                            isShare = false
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(b[position].photoimage)
                        }
                    } else {
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), STORAGE_PERMISSION_REQUEST_CODE
                            )
                        } else {
                            isdownload = true
                            isShare = false
                            isWhatsShare = false
                            isfbShare = false
                            isInstaShare = false
                            Myasc().execute(b[position].photoimage)
                        }
                    }
                }

                override fun onWhatsAppShareClick(
                    v: View,
                    position: Int
                ) {
                    // Same flow as onInstaAppShareClick; in this mode saveImageAndShare limits the
                    // share intent to the package fixed for it.
                    download_position = position
                    isShare = false
                    isWhatsShare = true
                    isfbShare = false
                    isInstaShare = false
                    isdownload = false
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                // When permission is denied
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(),
                                    "Permission denied",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999
                                )
                            }
                        } else {
                            Myasc().execute(b[position].photoimage)
                        }
                    } else {
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), STORAGE_PERMISSION_REQUEST_CODE
                            )
                        } else {
                            Myasc().execute(b[position].photoimage)

                        }
                    }

                }

                override fun onfbAppShareClick(
                    v: View,
                    position: Int
                ) {
                    // In this mode saveImageAndShare looks for an installed app by a fixed
                    // package-name prefix and falls back to a web sharer page when none matches.
                    download_position = position
                    isShare = false
                    isWhatsShare = false
                    isfbShare = true
                    isInstaShare = false
                    isdownload = false
                    val permissions = Permissions()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                            ) {
                                // When permission is denied
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                startActivity(intent)
                                Toast.makeText(
                                    requireContext(),
                                    "Permission denied",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999
                                )
                            }
                        } else {
                            Myasc().execute(b[position].photoimage)
                        }
                    } else {
                        if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), STORAGE_PERMISSION_REQUEST_CODE
                            )
                        } else {
                            Myasc().execute(b[position].photoimage)

                        }
                    }
                }
            })
        // layoutMager is replaced on every setAdapater call; the scroll listener reads the field,
        // so it always measures the manager currently attached.
        layoutMager = LinearLayoutManager(context)
        recyclerView.adapter = photoAdapater
        recyclerView.layoutManager = layoutMager
    }
    /**
     * Passes the photo's profile picture, id, user name and image to the shared comment sheet. It
     * registers this fragment as the sheet's listener so the new count comes back through
     * onCommentDialogClick.
     */
    private fun showBottomSheetDialogFragment(position: Int) {
        val bundle = Bundle()
        commentedPostion = position
        bundle.putString("profile_image",photolist[position].getprofilepic())
        bundle.putInt("photoid",photolist[position].photoid!!.toInt())
        bundle.putString("user_name",photolist[position].username)
        bundle.putString("photo_image",photolist[position].getPhotoimage())
        bundle.putBoolean("isComment",true)
        bottomSheetFragment.arguments = bundle
        //remove any link fragment if already exists
        requireFragmentManager().beginTransaction().remove(bottomSheetFragment).commit()
        // show is called only when the sheet is not currently added to a manager.
        if (!bottomSheetFragment.isAdded)
        {
            bottomSheetFragment.setListener(this)
            bottomSheetFragment.show(activity?.supportFragmentManager!!, bottomSheetFragment.tag)
        }

    }

    /**
     * Downloads the image at the given URL off the main thread and either saves it or saves and
     * shares it, with a progress dialog up meanwhile. The flags are read when doInBackground runs,
     * not when the task is created, so they must not change between the tap and the start of the
     * task.
     */
    inner class Myasc : AsyncTask<String?, Void?, Void?>() {
        override fun doInBackground(vararg params: String?): Void? {
            // Only the first argument is used; each tap passes a single photo URL.
            val imageurl = params[0]
            try {
                // The stream is decoded straight into a Bitmap. Any network or decode exception is
                // printed and the task still finishes, so onPostExecute dismisses the dialog.
                val `in` = java.net.URL(imageurl).openStream()
                val mIcon11 = BitmapFactory.decodeStream(`in`)
                if(!isShare && !isWhatsShare && !isfbShare && !isInstaShare){
                    saveImage(mIcon11)
                } else if (isShare || isWhatsShare || isfbShare || isInstaShare) {
                    saveImageAndShare(mIcon11)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // activity is checked because the fragment may have been detached while the work ran;
            // onPreExecute created the dialog under the same check.
            if (activity != null) {
                mProgressDialog.dismiss()
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            if (activity != null) {
                // Download mode adds a title to the dialog; the message and show steps below are
                // shared.
                if (isdownload) {
                    mProgressDialog = ProgressDialog(activity)
                    mProgressDialog.setTitle("Download Image ")
                } else {
                    if (isShare && isWhatsShare && isfbShare && isInstaShare) {
                        return
                    }
                    mProgressDialog = ProgressDialog(activity)
                }
                mProgressDialog.setMessage("Loading...")
                mProgressDialog.isIndeterminate = false
                mProgressDialog.show()
            }
        }
    }

    /**
     * Fetches path over HTTP on the calling thread, so it must not run on the main thread, where
     * Android rejects network access. It saves the decoded bitmap with saveImage only on a 200
     * response, and any exception is dropped without output.
     */
    fun DownloadImageFromPath(path: String) {
        var inputStream: InputStream? = null
        try {
            val url = URL(path)
            val conn = url.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.connect()
            if (conn.responseCode == 200) {
                inputStream = conn.inputStream
                val bmp = BitmapFactory.decodeStream(inputStream)
                inputStream!!.close()

                saveImage(bmp)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Replaces the content of R.id.main_frame in the host activity with fragment, passing the user
     * id, profile picture URL and user name of the photo at position.
     */
    private fun loadProfileFragment(fragment: Fragment, position: Int) {
        val bundle = Bundle()
        bundle.putInt("user_id", photolist[position].id!!.toInt())
        bundle.putString("profile_url", photolist[position].getprofilepic())
        bundle.putString("user_name", photolist[position].username)
        fm = requireActivity().supportFragmentManager
        fragment.arguments = bundle
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.main_frame, fragment)
        transaction.commit()

    }

    /**
     * Records the tab without fetching; the next pull-to-refresh loads that tab's category.
     */
    fun notifiyData(i: Int) {
        tabPostionGoble = i
    }

    /**
     * Tab 0 always requests category 0 at the current pageNumber and leaves cat_id unchanged. Any
     * other tab looks up its category id in MainFragment.categoryHome and requests only while
     * loading is true. Example: calling with 3 while loading is false stores tab 3 and its id in
     * cat_id but sends nothing until a refresh.
     */
    fun notifiyDataChage(i: Int) {
        tabPostionGoble = i
        if (i == 0) // For all tab
        {
            fetchData(0)
        } else {
            cat_id = (MainFragment.categoryHome[i] as Category).categoryid!!.toInt()
            if (loading)
            {
                fetchData(cat_id)
            }
        }

    }
    /*
   * Called when the comment dialog reports the new comment count*/
    override fun onCommentDialogClick(totalComment: Int) {
        // Writes the count reported by the sheet into the photo at commentedPostion. The Photos
        // object is changed in place, and the adapter holds photolist itself, so the redraw shows
        // the new value.
        val p: Photos = photolist[commentedPostion]
        p.totalcomment = totalComment
        photolist[commentedPostion] = p
        p.totalcomment = totalComment
        recyclerView.adapter?.notifyDataSetChanged()
        photoAdapater.notifyItemChanged(commentedPostion)
        photoAdapater.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with non-empty extras updates the photo at commentedPostion, and the count
        // defaults to 0 when the key is absent. Example: extras holding only some other key set
        // the count to 0.
        if (data != null && data.extras != null && !data.extras!!.isEmpty) {
            val totalcomment = data.getIntExtra("totalComment", 0)
            val p: Photos = photolist[commentedPostion]
            p.totalcomment = totalcomment
            photolist[commentedPostion] = p
            p.totalcomment =totalcomment
            photoAdapater.notifyItemChanged(commentedPostion)
        }
    }

    /**
     * Opens this app's system settings page with request code 0. A result with no extras is
     * ignored by onActivityResult.
     */
    fun openAppPermisstionPage() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
    }


    /*
   * When storage permission is denied, open the app settings page*/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. With write and read requested together, granting
        // write but denying read doesn't open settings. Other request codes only reach the
        // superclass.
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            if (!(grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                openAppPermisstionPage()
            }
        }
    }

    /**
     * Writes a JPEG at quality 100 into Documents/<app name>/<app name>. The name is
     * built from the uploader's user name and a random number from 0 to 999, so two downloads that
     * draw the same number use the same file name.
     */
    fun saveImage(finalBitmap: Bitmap) {
        try {
            // Runs on the Myasc background thread; each mkdirs call creates its level only if it
            // is missing.
            val root: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            var myDir = File("$root/"+resources.getString(R.string.app_name)+"")
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            var f: File? = null
            myDir = myDir.getAbsoluteFile()
            myDir = File(myDir, resources.getString(R.string.app_name))
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val generator = Random()
            // Example: user name user1 with n = 42 gives user1_, then the download string, then
            // 42.jpg.
            val n = generator.nextInt(1000)
            // download_position indexes photolist, which is also the list the adapter was built
            // with.
            val fname: String =
                "" + photolist[download_position].username + "_"+resources.getString(R.string.download)+"" + n + ".jpg"
            f = File(myDir, fname)
            val out = FileOutputStream(f)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            // contentUri is built from the plain file path, not through FileProvider.
            contentUri = f.getPath().toUri()
            SingleMediaScanner(context1, f)
            // The toast is posted to the main looper because this method runs on the task's
            // background thread. The elvis return skips it if the fragment has no context by then.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                try {
                    Toast.makeText(context ?: return@post, "Image downloaded successfully", Toast.LENGTH_SHORT)
                        .show()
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
     * Writes the bitmap like saveImage but names it with the share string and the current date,
     * then starts a send intent for the file through FileProvider. Example: two shares of photos
     * by user1 on the same day get the same name, so the second write replaces the first file.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            var myDir = File(root + "/"+resources.getString(R.string.app_name)+"")
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            // The pattern gives eight digits, year then month then day, without time, so the name
            // changes only once a day.
            val timeStamp = SimpleDateFormat("yyyyMMdd").format(Date())

            myDir = myDir.getAbsoluteFile()
            myDir = File(myDir, resources.getString(R.string.app_name))
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val fname: String =
                "" + photolist[download_position].username + "_"+resources.getString(R.string.menu_share)+"" + timeStamp + ".jpg"
            file = File(myDir, fname)
            SingleMediaScanner(context1, file)
            val out = FileOutputStream(file)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            var uri: Uri
            var shareIntent: Intent = Intent()
            // The content URI comes from the FileProvider authority in resources, and
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open it.
            uri = FileProvider.getUriForFile(
                context as Activity,
                getString(R.string.file_provider_authority),
                file
            )
            file.setReadable(true, false)
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_link))
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // In the two fixed-package modes the chooser is built over an intent limited to that
            // one package.
            if (isWhatsShare) {
                shareIntent.setPackage("com.whatsapp")
                context?.startActivity(Intent.createChooser(shareIntent, ""))
            } else if (isInstaShare) {
                shareIntent.setPackage("com.instagram.android")
                context?.startActivity(Intent.createChooser(shareIntent, ""))
            } else if (isfbShare) {
                // Every resolving activity is checked and the last one whose package name matches
                // the prefix wins. If none matches, the intent is replaced by a view intent to a
                // web sharer with the content URI as its parameter, which drops the stream and
                // text.
                val packManager: PackageManager = context1.getPackageManager()
                val resolvedInfoList: List<ResolveInfo> =
                    packManager.queryIntentActivities(shareIntent, 0)
                var resolved = false
                for (i in resolvedInfoList.indices) {
                    if (resolvedInfoList[i].activityInfo.packageName.lowercase(Locale.getDefault())
                            .startsWith("com.facebook.katana")
                    ) {
                        shareIntent.setPackage(resolvedInfoList[i].activityInfo.packageName)
                        resolved = true
                    }
                }
                if (!resolved) {
                    val sharerUrl: String =
                        "https://www.facebook.com/sharer/sharer.php?u=$uri"
                    shareIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl))
                }
                context?.startActivity(shareIntent)
            } else {
                // Plain share mode offers the full system chooser for the image.
                context?.startActivity(Intent.createChooser(shareIntent, ""))
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Empty: these results have no effect in this feed.
     */
    override fun setAllCategoryBackground() {

    }

    override fun setAllLikedPhtos() {

    }

    override fun setCreatedPhoto() {

    }

    override fun deletePhoto() {

    }

    /**
     * Flips the like state of the photo at postionIs and stores the server's total. Example:
     * islike 1 becomes 0, and any other value, null included, becomes 1.
     */
    override fun getLike(totalLike: Int) {
        if (photolist[postionIs].islike?.toInt()==1) {
            photolist[postionIs].islike = 0
        } else {
            photolist[postionIs].islike = 1
        }

        photolist[postionIs].totallike = totalLike
        recyclerView.adapter?.notifyDataSetChanged()
        photoAdapater.notifyDataSetChanged()
        photoAdapater.notifyItemChanged(postionIs)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // view is checked first because a pager can call this before onCreateView, when reading
        // the lateinit recyclerView would throw.
        if (view != null && isVisibleToUser) {

            isViewShown = true
            if (recyclerView.adapter != null) {
                recyclerView.adapter!!.notifyDataSetChanged()
            }
        } else {
            isViewShown = false
        }
    }

    override fun onOtpCompleted(otp: String?) {

        TODO("Not yet implemented")
    }

    override fun successTask(result: String?, response_code: Int) {
        // only the photos response is handled here
        if (response_code != MyConstants.GET_PHOTOS) {
            return
        }
        try {
            var urlString = ""
            // When pageNumber is "1" the list is cleared first, so a first load or refresh
            // replaces the feed instead of appending.
            if (pageNumber.equals("1", ignoreCase = true)) {
                photolist.clear()
            }
            var resObj = JSONObject()
            // The body is first tried as a compressed string through Utility.unzipString; if that
            // throws, it is parsed as plain JSON.
            resObj = try {
                JSONObject(Utility.unzipString(result!!))

            } catch (e: Exception) {
                JSONObject(result!!)


            }

            val profileAll = ArrayList<Any>()
            // A successful response carries data.next_page_url and data.data. An empty or "null"
            // next page stops paging; otherwise pageNumber goes up by one and loading reopens.
            // Example: page "2" with a next URL becomes "3".
            if (resObj.getBoolean("success")) {
                val objData: JSONObject = resObj.getJSONObject("data")
                // org.json returns a JSON null from getString as the text "null", which the check
                // below also treats as the last page.
                urlString = objData.getString("next_page_url")
                if (urlString == null || TextUtils.isEmpty(urlString) || urlString.equals(
                        "null",
                        ignoreCase = true
                    )
                ) {
                    loading = false
                    Toast.makeText(context1, "Last Page", Toast.LENGTH_SHORT).show()
                    view1.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                } else {
                    pageNumber = (pageNumber.toInt() + 1).toString() + ""
                    loading = true
                }
                val dataArray: JSONArray = objData.getJSONArray("data")

                for (k in 0 until dataArray.length()) {
                    val objCat = dataArray.getJSONObject(k)
                    // Each item is mapped onto a new Photos through JsonParserUniversal and
                    // appended in page order.
                    val catObj =
                        jsonParserUniversal.parseJson(objCat, Photos()) as Photos
                    photolist.add(catObj)
                }

            } else if (resObj.getString("errorcode") == "99") {
                // On error code "99" the login screen is started and finishAffinity closes this
                // task's activities.
                val intent = Intent(context1, LoginActivity::class.java)
                startActivity(intent)
                val activity = activity
                if (activity != null) {
                    ActivityCompat.finishAffinity(activity)
                }
            } else {
                // Any other failure shows the server's message field. If that field is missing,
                // getString throws JSONException, and the reset of the indicators below is
                // skipped.
                Toast.makeText(context1, resObj.getString("message"), Toast.LENGTH_SHORT)
                  .show()
            }

            // Redraws the whole list, however many items were added.
            photoAdapater.notifyDataSetChanged()
            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            val swipeRefreshLayout = view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            swipeRefreshLayout.isRefreshing = false
            // The whole list is cached after every handled response, so the offline path shows
            // everything loaded so far, not just the last page.
            if (photolist != null) {
                val prefHandler = PrefHandler(context)
                prefHandler.setPostDataList(photolist)

            }

            // The placeholder is removed only here, so the shimmer and skeleton stay up until a
            // page is handled.
            mShimmerViewContainer.stopShimmerAnimation()
            skeleton.visibility = View.GONE

        } catch (e: JSONException) {
            // A JSONException anywhere above leaves the spinner, progress bar and shimmer as they
            // were.
            e.printStackTrace()
        }

    }

    /**
     * Clears both loading indicators and sets loading back to true, so the next scroll to the end
     * retries the same pageNumber, which successTask has not advanced.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (response_code == MyConstants.GET_PHOTOS) {
            view1.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            view1.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            loading = true
        }
    }


}
