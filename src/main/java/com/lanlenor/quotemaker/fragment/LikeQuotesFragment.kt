/*
 * Shows the signed-in user's liked photos in a three-column grid that loads page by page, and lets
 * the user page through them full screen to like, unlike, download or share each one. Online,
 * getAllLikedPhotos or refresh_getAllLikedPhotos sends an authorised request, and successTask
 * parses the reply into the shared SomeApiCalls.likendPhotosList. Once the list is filled, the
 * adapter is told to redraw. The raw first-page reply is kept in preferences, and onCreateView
 * replays it when the device starts offline. Tapping a cell opens showPreviewDialoge, whose
 * ViewPager, like checkbox and buttons all work through currentpostionIs. Myasc downloads the
 * image on a background thread and either saves it or saves and shares it, depending on isShare.
 * The fields pageNumber, loading, flag and likeflag carry paging and dialog state between the
 * scroll listener, the network callbacks and the dialog, so their order of updates matters.
 */
package com.lanlenor.quotemaker.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.AllLikendQuotesAdpater
import com.lanlenor.quotemaker.adpater.LikeImageSliderAdpater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.LikedPhotos
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions
import com.rezwan.knetworklib.KNetwork

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Random

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts both as the RetrofitTaskListener for the liked-photo page requests and as the
 * SomeApiListener passed to SomeApiCalls.
 */
class LikeQuotesFragment : Fragment(), SomeApiListener, RetrofitTaskListener {
    /**
     * Request code passed to startActivityForResult when openAppPermisstionPage opens the
     * app-details settings screen.
     */
    private var REQUEST_PERMISSION_SETTING = 0
    lateinit var view_root: View
    lateinit var mcontext: Context
    lateinit var rvLiked: RecyclerView
    lateinit var layoutMager: GridLayoutManager
    lateinit var allLikendQuotesAdpater: AllLikendQuotesAdpater
    lateinit var gridlayoutManager: GridLayoutManager
     /**
      * Next page to ask the server for, kept as text. It starts at "1", goes up by one whenever a
      * reply has a next_page_url, and is set back to "1" by swipe refresh. While it is "1",
      * successTask clears the list and caches the reply.
      */
     var pageNumber = "1"
     /**
      * Page size sent with every request as a string, so each page holds up to 20 photos.
      */
     var recordsperpage: Int =20
     /**
      * Scroll metrics rewritten on every onScrolled call and compared there to decide whether the
      * end of the grid is visible.
      */
     var totalItemCount = 0
    /**
     * Set when the preview pager reaches its last page. The next successful load then rebuilds the
     * dialog at currentpostionIs so that it includes the new items. The dismiss listener clears
     * it, so a reload after the dialog is closed does not reopen it.
     */
    private var flag = false
    /**
     * Read by Myasc in the background to choose between saveImageAndShare (true) and saveImage
     * (false). Each button sets it just before starting the task.
     */
    private var isShare = false
    /**
     * True while another page may still be fetched. The scroll listener sets it to false before
     * requesting so that one request is in flight at a time. A success with a next_page_url or any
     * failure sets it back to true.
     */
    var loading = true
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var myPrefs : MySharedPrefs?=null
    private var prefHandler : PrefHandler?=null
    lateinit var someApiCalls: SomeApiCalls
    var jsonParserUniversal = JsonParserUniversal()
    lateinit var alerdiloage : AlertDialog
    /**
     * List index used by the last grid click or like toggle. notiFyData removes this index when
     * isLIke is false; -1 means no item yet.
     */
    var positionIS=-1
    /**
     * Index of the pager page currently in view, or -1 before any dialog has opened. The like,
     * download and share handlers act on this index.
     */
    var currentpostionIs=-1
    /**
     * Guard that lets a grid click open only one preview dialog at a time. Opening clears it and
     * the dialog's dismiss listener sets it again.
     */
    private var likeflag=true
    lateinit var txt_not_found: TextView
    /**
     * Like state left by the most recent action. A grid click sets it to true, and handleLikeClick
     * sets it to the new state.
     */
    var isLIke=true
    /**
     * False only when onCreateView started without a network, so the first reconnect triggers a
     * single network load.
     */
    private var flage=true
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    lateinit var swipeToRefresh: SwipeRefreshLayout

    /**
     * Request code for the storage permission request made through the fragment before API 33,
     * matched in onRequestPermissionsResult.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    companion object {

    }

    /**
     * Inflates the layout and binds the views, then watches connectivity. Online it starts loading
     * page 1; offline it fills the list from the cached reply. After that it wires the swipe
     * refresh and the scroll-driven paging, so both are set up in either case.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        view_root= inflater.inflate(R.layout.fragment_like_quotes, container, false)
        // The host activity is stored here because several calls below cast mcontext to Activity.
        mcontext=requireActivity()
        myPrefs= MySharedPrefs(requireContext())
        init()

                    // The connectivity watcher is tied to the fragment lifecycle and reports
                    // through the listener below.
                    KNetwork.bind(mcontext as Activity,lifecycle).showKNDialog(false).setViewGroupResId(R.id.crouton_bottom).setConnectivityListener(object :
                        KNetwork.OnNetWorkConnectivityListener {
                        override fun onNetConnected() {
                            // Only a session that began offline reloads here, and it continues
                            // from whatever pageNumber the cached parse left. For example, a cache
                            // that had a next page leaves pageNumber at "2", so page 2 is appended
                            // to the cached items.
                            if (!flage)
                            {
                                flage=true
                                getAllLikedPhotos()
                                setAdpater()
                            }

                        }

                        override fun onNetDisConnected() {
                        }

                        override fun onNetError(msg: String?) {
                        }

                    })
        prefHandler = PrefHandler(mcontext)
        // Built before any dialog can open, because handleLikeClick calls likePhoto on it.
        someApiCalls=SomeApiCalls(mcontext,this)
        if (Utility.isNetworkAvailable(mcontext as Activity)) {
            // The list lives on SomeApiCalls rather than on this fragment, so it is emptied before
            // page 1 to drop items from an earlier load.
            SomeApiCalls.likendPhotosList.clear()
            getAllLikedPhotos()
            // The adapter is attached at once over the still-empty list. successTask later fills
            // the same list and notifies this adapter.
            setAdpater()
        }
        else
        {
            flage=false
            // Offline: show the last cached response
            if (myPrefs!!.getString(mcontext,"ALLLIKEED_PHOTO","")!=null)
            {
                try {
                    val savedString = myPrefs!!.getString(mcontext,"ALLLIKEED_PHOTO","")
                    var objectData = JSONObject()
                    try {
                        // The stored text is first treated as compressed. If unzipping or parsing
                        // fails, it is parsed as plain JSON instead.
                        val zippedString: String? =
                            Utility.Companion.unzipString(savedString!!)
                        objectData = JSONObject(zippedString)
                    } catch (e: java.lang.Exception) {
                        objectData = JSONObject(savedString)
                    }
                    if (objectData.getBoolean("success")) {
                        val dataObject = objectData.getJSONObject("data")
                        val jsonArrayUserPhotos = dataObject.getJSONArray("data")
                        // An absent next page can arrive as empty text or as the text "null", so
                        // both count as the last page.
                        val next_page_url = dataObject.getString("next_page_url")
                        if (next_page_url != null && !TextUtils.isEmpty(next_page_url)
                            && !next_page_url.equals("null", ignoreCase = true)
                        ) {
                            // Example: a cached page 1 that has a next page moves pageNumber from
                            // "1" to "2".
                            pageNumber = "" + (pageNumber.toInt() + 1).toString()
                            loading = true
                        } else {
                            loading = false
                            progress_bar.visibility = View.GONE
                            progress_bar2.visibility = View.GONE
                        }
                        try {
                            // Each entry becomes a LikedPhotos through JsonParserUniversal. An
                            // exception ends the loop quietly and keeps the items already added.
                            for (n in 0..jsonArrayUserPhotos.length() - 1) {
                                if (Integer.valueOf(jsonArrayUserPhotos.length()).equals(null)
                                ) {
                                    continue
                                }
                                val object_comlist = jsonArrayUserPhotos.getJSONObject(n)
                                var allLIkedPhotos =jsonParserUniversal.parseJson(
                                    object_comlist,
                                    LikedPhotos()
                                ) as LikedPhotos
                                SomeApiCalls.likendPhotosList.add(allLIkedPhotos)

                            }
                        } catch (ignored: java.lang.Exception) {
                        }
                        if (SomeApiCalls.likendPhotosList.size == 0) {
                            txt_not_found.visibility = View.VISIBLE
                        } else {
                            txt_not_found.visibility = View.GONE
                        }
                        setAdpater()
                        // Reopens the preview at the remembered page, with the new list size, when
                        // the pager had reached its end.
                        if (flag) {
                            alerdiloage.dismiss()
                            showPreviewDialoge(mcontext,SomeApiCalls.likendPhotosList.get(currentpostionIs).photo_url,
                                currentpostionIs,SomeApiCalls.likendPhotosList.size)
                            flag = false
                        }
                        progress_bar.visibility = View.GONE
                        progress_bar2.visibility = View.GONE
                        swipeToRefresh.isRefreshing = false
                    } else if (objectData.getString("errorcode").equals("99")) {
                        val intent = Intent(context, LoginActivity::class.java)
                        mcontext.startActivity(intent)
                        ActivityCompat.finishAffinity(context as Activity)
                    } else {
                        swipeToRefresh.isRefreshing = false
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    swipeToRefresh.isRefreshing = false
                }
            }

        }

        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // A refresh starts again from page 1 with an empty list. The reply re-caches page 1
        // through successTask. Offline, the spinner is simply stopped.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            if (Utility.isNetworkAvailable(mcontext as Activity)) {
                progress_bar2.visibility = View.GONE
                pageNumber = "1"
                SomeApiCalls.likendPhotosList.clear()
                refresh_getAllLikedPhotos()
            } else {
                swipeToRefresh.isRefreshing = false
            }
        }

        rvLiked.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 20 items loaded, 12 children visible and the first visible at
                // position 9, the sum 21 is at least 20, so the next page is requested.
                visibleItemCount = layoutMager.getChildCount()
                totalItemCount = layoutMager.getItemCount()
                pastVisiblesItems = layoutMager.findFirstVisibleItemPosition()
                if (loading) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (Utility.isNetworkAvailable(mcontext as Activity)) {
                            // Setting loading to false before the call stops further scroll events
                            // from sending duplicate requests for the same page.
                            loading = false
                            progress_bar.visibility = View.GONE
                            getAllLikedPhotos()
                        }
                        else
                        {
                            progress_bar.visibility = View.GONE
                            progress_bar2.visibility = View.GONE
                        }
                    }
                }
            }
        })

        return view_root
    }

    /**
     * Binds the lateinit views. It must run before any other method touches them.
     */
    private fun init() {
        rvLiked=view_root.findViewById(R.id.rvLiked)
        progress_bar = view_root.findViewById(R.id.progress_bar)
        progress_bar2 = view_root.findViewById(R.id.progress_bar2)
        swipeToRefresh=view_root.findViewById(R.id.swipeToRefresh)
        txt_not_found = view_root.findViewById(R.id.txt_not_found)
    }

    /**
     * Builds a fresh adapter and GridLayoutManager over the shared list each time it is called.
     * The scroll listener reads this layoutMager, so it must run before scrolling can page. A
     * click records the position and resets isLIke to true, so closing without unliking removes
     * nothing.
     */
    private fun setAdpater() {
        allLikendQuotesAdpater = AllLikendQuotesAdpater(mcontext, SomeApiCalls.likendPhotosList,
            object : AllLikendQuotesAdpater.CustomItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    positionIS=position
                    isLIke=true
                    if (likeflag) {
                        likeflag = false
                        showPreviewDialoge(mcontext, SomeApiCalls.likendPhotosList.get(position).photo_url,
                            position,SomeApiCalls.likendPhotosList.size)
                    }
                }

            })
        // Three columns, scrolling vertically.
        layoutMager = GridLayoutManager(mcontext, 3, LinearLayoutManager.VERTICAL, false)
        rvLiked.setAdapter(allLikendQuotesAdpater)
        rvLiked.setLayoutManager(layoutMager)
        allLikendQuotesAdpater.notifyDataSetChanged()
        swipeToRefresh.isRefreshing = false
        progress_bar2.visibility = View.GONE
    }
    /**
     * Shows the bottom spinner and builds a bearer header from the stored token. It then queues
     * the liked-photo request for the current page size and pageNumber. The reply arrives in
     * successTask or failureTask, tagged with MyConstants.ALLLIKEED_PHOTO. Nothing is sent when
     * the network is unavailable.
     */
    fun getAllLikedPhotos() {
        progress_bar2.setVisibility(View.VISIBLE)
        if (Utility.Companion.isNetworkAvailable(mcontext)) {
            try {
                val authorization = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")

                val retrofitClient = RetrofitClient.getInstance()
                val apiClient = retrofitClient?.api(Constants.Companion.getBase_url(), false)
                    ?.create(ApiClient::class.java)
                retrofitClient!!.setCall(
                    apiClient!!.userLikePhotoExtraParam(
                        authorization,
                        recordsperpage.toString(),
                        pageNumber
                    )
                )
                (retrofitClient.callEnque(
                    requireContext(),
                    "",
                    true,
                    "",
                    false,
                    MyConstants.ALLLIKEED_PHOTO ,
                    this
                ))
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }
    /**
     * Looks up the server id of the photo at a list index. An index outside the list throws.
     */
    private fun getPhotoId(position: Int): Int {
        val likedPhotos = SomeApiCalls.likendPhotosList[position]
        return likedPhotos.photo_id
    }



    /**
     * Handles only replies tagged ALLLIKEED_PHOTO. Page 1 replaces the list and later pages are
     * appended. The reply also decides whether paging continues, sets the empty-state label,
     * rebuilds an open dialog that had reached its end, and refreshes the grid.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.ALLLIKEED_PHOTO == response_code)
        {
            try {
                val jsonArrayUserPhotos: JSONArray
                // The raw first-page response is stored under the key that the offline path in
                // onCreateView reads back.
                if (pageNumber.equals("1", ignoreCase = true)) {
                    myPrefs!!.setString(mcontext,"ALLLIKEED_PHOTO",result)
                }
                // Clearing on page 1 makes a swipe refresh replace the grid rather than add to it.
                if (pageNumber.equals("1", ignoreCase = true)) {
                    SomeApiCalls.likendPhotosList.clear()
                }
                val object_data = JSONObject(result!!)
                if (object_data.getBoolean("success"))
                {
                    val dataObject = object_data.getJSONObject("data")
                    jsonArrayUserPhotos = dataObject.getJSONArray("data")
                    val next_page_url = dataObject.getString("next_page_url")
                    if (next_page_url != null && !TextUtils.isEmpty(next_page_url)
                        && !next_page_url.equals("null", ignoreCase = true)) {
                        // Example: a page 2 reply with a next_page_url moves pageNumber to "3" and
                        // re-arms loading for the scroll listener.
                        pageNumber = "" + (pageNumber.toInt() + 1).toString()
                        loading = true
                    } else {
                        loading = false
                        progress_bar.setVisibility(View.GONE)
                        progress_bar2.setVisibility(View.GONE)
                    }
                }
                else
                {
                    // An unsuccessful reply without a code "99" stops the refresh spinner and
                    // leaves the list, the page number and loading as they were. A missing
                    // errorcode throws JSONException, which is caught below.
                    if (object_data.getString("errorcode").equals("99")) {
                        val intent = Intent(context, LoginActivity::class.java)
                        mcontext.startActivity(intent)
                        ActivityCompat.finishAffinity(context as Activity)
                        return
                    }
                    swipeToRefresh.setRefreshing(false)
                    return
                }
                try {
                    for (n in 0..jsonArrayUserPhotos.length() - 1) {
                        if (Integer.valueOf(jsonArrayUserPhotos.length()).equals(null)
                        ) {
                            continue
                        }
                        val object_comlist = jsonArrayUserPhotos.getJSONObject(n)
                        val userPhotos = jsonParserUniversal.parseJson(
                            object_comlist,
                            LikedPhotos()
                        ) as LikedPhotos
                        SomeApiCalls.likendPhotosList.add(userPhotos)

                    }
                } catch (ignored: java.lang.Exception) {
                }
                if (SomeApiCalls.likendPhotosList.size == 0) {
                    txt_not_found.setVisibility(View.VISIBLE)
                } else {
                    txt_not_found.setVisibility(View.GONE)
                }
                // Dismissing first lets the rebuilt dialog replace the old one, because
                // showPreviewDialoge assigns alerdiloage again.
                if (flag) {
                    alerdiloage.dismiss()
                    showPreviewDialoge(mcontext,SomeApiCalls.likendPhotosList.get(currentpostionIs).photo_url,
                        currentpostionIs,SomeApiCalls.likendPhotosList.size)
                    flag = false
                }
                allLikendQuotesAdpater.notifyItemInserted(SomeApiCalls.likendPhotosList.size - 1)
                allLikendQuotesAdpater.notifyDataSetChanged()
                progress_bar.setVisibility(View.GONE)
                progress_bar2.setVisibility(View.GONE)

                swipeToRefresh.setRefreshing(false)
            } catch (e: JSONException) {
                e.printStackTrace()
                swipeToRefresh.setRefreshing(false)
            }
        }
    }

    /**
     * Answers only the pre-API-33 storage request. An empty or denied result sends the user to the
     * app's settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                openAppPermisstionPage()
            }
        }
    }

    /**
     * Opens the system details screen for this app's package, where permissions can be granted by
     * hand.
     */
    fun openAppPermisstionPage() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", mcontext.getPackageName(), null)
        intent.data = uri
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
    }

    /**
     * Sends the same request as getAllLikedPhotos but keeps the bottom spinner hidden, because the
     * swipe spinner already shows progress. Callers must have reset pageNumber and the list first.
     */
    fun refresh_getAllLikedPhotos() {

        progress_bar2.setVisibility(View.GONE)
        if (Utility.Companion.isNetworkAvailable(mcontext)) {
            try {
                val authorization = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")

                val retrofitClient = RetrofitClient.getInstance()
                val apiClient = retrofitClient?.api(Constants.getBase_url(), false)
                    ?.create(ApiClient::class.java)
                retrofitClient!!.setCall(
                    apiClient!!.userLikePhotoExtraParam(authorization, recordsperpage.toString(), pageNumber)
                )
                (retrofitClient.callEnque(
                    requireContext(),
                    "",
                    true,
                    "",
                    false,
                    MyConstants.ALLLIKEED_PHOTO,
                    this
                ))
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * These SomeApiListener callbacks are left empty in this fragment.
     */
    override fun setCreatedPhoto() {

    }

    override fun setAllLikedPhtos() {

    }

    override fun setAllCategoryBackground() {

    }

    override fun getLike(totalLike: Int) {

    }

    /**
     * Flips the local islike value before the server call, so the checkbox and later removal use
     * the new state right away. Example: an item with islike 1 becomes 0, isLIke becomes false,
     * and notiFyData will remove it when the dialog is closed.
     */
    fun handleLikeClick(context: Context,photoID: Int,position1: Int)
    {
        positionIS=position1
        if (SomeApiCalls.likendPhotosList.get(position1).islike==1)
        {
            SomeApiCalls.likendPhotosList.get(position1).islike=0
            isLIke=false
        }
        else {
            SomeApiCalls.likendPhotosList.get(position1).islike=1
            isLIke=true
        }
        someApiCalls.likePhoto(photoID)
    }
    
    /**
     * Builds a full-screen, bottom-anchored dialog whose ViewPager covers the whole shared list
     * and starts at position. count is the list size when the dialog opens and is used to detect
     * the last page. currentpostionIs follows the pager, and the like, download and share controls
     * act on it.
     */
    fun showPreviewDialoge(context:Context, get:String, position:Int, count:Int){
        val builder = AlertDialog.Builder(mcontext, R.style.DialogAnimation)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_liked_photos, null)
        builder.setView(dialogView)
        alerdiloage = builder.create()
        builder.setCancelable(true)
        // The checkbox shows the like state of the page in view.
        if (SomeApiCalls.likendPhotosList.get(position).islike==1)
        {
            dialogView.findViewById<CheckBox>(R.id.img_like).isChecked =true
        }
        else
        {
            dialogView.findViewById<CheckBox>(R.id.img_like).isChecked =false
        }
        val adapter=LikeImageSliderAdpater(context, SomeApiCalls.likendPhotosList)
        dialogView.findViewById<ViewPager>(R.id.view_pager_like).setAdapter(adapter)
        dialogView.findViewById<ViewPager>(R.id.view_pager_like).setCurrentItem(position)
        // Set before any page change, so the buttons work on the first page shown.
        currentpostionIs=position
        dialogView.findViewById<ViewPager>(R.id.view_pager_like).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentpostionIs=position
                // The checkbox is updated on each page change because all pages share one
                // checkbox.
                dialogView.findViewById<CheckBox>(R.id.img_like).isChecked =
                    SomeApiCalls.likendPhotosList.get(position).islike==1
                // Reaching the last page marks the list for reloading
                if (count==position+1) {
                    flag=true
                    currentpostionIs=position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Toggles the like on the page in view rather than on the grid cell that opened the
        // dialog.
        dialogView.findViewById<CheckBox>(R.id.img_like).setOnClickListener(View.OnClickListener {
            if (currentpostionIs!=-1){
                var photoId=getPhotoId(currentpostionIs)
                handleLikeClick(mcontext,photoId,currentpostionIs)
            }
        })

        dialogView.findViewById<ImageView>(R.id.img_download).setOnClickListener(View.OnClickListener {
            val permission = Permissions()

            // On API 33 and up, the READ_MEDIA_IMAGES grant is checked here instead of the old
            // storage permissions. After a previous denial, the user is sent to app settings
            // rather than asked again.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", requireActivity().getPackageName(), null)
                        intent.data = uri
                        startActivity(intent)
                        Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_LONG).show()
                    } else {
                        // The request goes through the activity with code 999, so the result is
                        // not delivered to this fragment's onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                    }
                } else {
                    // Download mode: isShare is cleared before the task starts, so doInBackground
                    // only saves the image.
                    isShare = false
                    if (currentpostionIs!=-1) {
                        Myasc().execute(SomeApiCalls.likendPhotosList.get(currentpostionIs).photo_url)
                    }
                }
            }else if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                requestPermissions(

                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    ), STORAGE_PERMISSION_REQUEST_CODE
                )
            } else {
                isShare = false
                if (currentpostionIs!=-1) {
                    Myasc().execute(SomeApiCalls.likendPhotosList.get(currentpostionIs).photo_url)
                }
            }
        })
        // Follows the same permission steps as download, but sets isShare so that the saved file
        // is also offered to other apps.
        dialogView.findViewById<ImageView>(R.id.img_share).setOnClickListener(View.OnClickListener {
            val permission = Permissions()

            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", requireActivity().getPackageName(), null)
                        intent.data = uri
                        startActivity(intent)
                        Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_LONG).show()
                    } else {
                        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                    }
                } else {
                    isShare = true
                    if (currentpostionIs!=-1) {
                        Myasc().execute(SomeApiCalls.likendPhotosList.get(currentpostionIs).photo_url)
                    }
                }
            } else if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                requestPermissions(

                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    ), STORAGE_PERMISSION_REQUEST_CODE
                )
            } else {
                isShare = true
                if (currentpostionIs!=-1) {
                    Myasc().execute(SomeApiCalls.likendPhotosList.get(currentpostionIs).photo_url)
                }
            }
        })
        // notiFyData runs before the dialog closes, so a photo unliked in the dialog disappears
        // from the grid.
        dialogView.findViewById<FrameLayout>(R.id.releBack).setOnClickListener(View.OnClickListener {
            notiFyData()
            alerdiloage.cancel()
        })

        alerdiloage.apply {
            val window: Window? = window
            // requestFeature must come before show, which adds the content. Gravity, size and
            // background are applied after show.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.attributes.windowAnimations = R.style.DialogAnimation
            show()
            // Closing the dialog in any way lets grid clicks open a preview again and cancels any
            // pending reopen.
            setOnDismissListener {
                likeflag = true
                flag = false
            }
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val colorDrawable = ColorDrawable(android.graphics.Color.BLACK)
            window!!.setBackgroundDrawable(colorDrawable)
        }
    }
    /**
     * Runs the download off the main thread. It decodes the image at the given URL into a Bitmap
     * and then saves it, or saves and shares it, according to isShare at that moment. The progress
     * dialog is shown before the work and hidden afterwards on the main thread.
     */
    inner class Myasc : AsyncTask<String, Void, Void>() {
        override fun onPreExecute() {
            super.onPreExecute()
            Utility.Companion.showProgressDialog(mcontext, "")
        }

        protected override fun doInBackground(vararg params: String): Void? {
            val profile: String = params[0]
            try {
                val url = URL(profile)
                // If the stream cannot be decoded, the null result fails the non-null Bitmap
                // assignment, and the catch below absorbs it.
                val image: Bitmap = BitmapFactory.decodeStream(url.openStream())
                if (isShare) {
                    saveImageAndShare(image)
                } else {
                    saveImage(image)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(o: Void?) {
            super.onPostExecute(o)
            Utility.Companion.hideProgressDialog()
        }
    }
    /**
     * Writes the bitmap as a full-quality JPEG into a folder named after the app plus the download
     * string, under the shared Documents folder.
     */
    fun saveImage(finalBitmap: Bitmap) {

        try {

            // The final path is
            // Documents/<app_name>/<app_name><download>/<app_name><download><id>.jpg, and both
            // folder levels are created when missing.
            val root =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" + getResources().getString(
                    R.string.app_name
                )
            var myDir: File = File(root)
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            Environment.getExternalStorageDirectory().toString()
            myDir.name
            myDir =
                File(
                    myDir.absoluteFile,
                    getResources().getString(R.string.app_name) + getResources().getString(R.string.download)
                )
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val rand = Random()
            // The id is 0 to 999, so a repeated id reuses the name and the new image replaces the
            // earlier file.
            val id = rand.nextInt(1000)
            val fname =
                getResources().getString(R.string.app_name) + getResources().getString(R.string.download) + "" + id + ".jpg"
            val file = File(myDir, fname)
            val out = FileOutputStream(file)
            // Full-quality JPEG; the stream is flushed and closed before the success toast is
            // shown.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            val picturePath = file.getPath()
            val myUri = Uri.parse(picturePath)
            // This runs on the AsyncTask worker thread, so the toast is posted to the main looper.
            Handler(Looper.getMainLooper()).post(
                Runnable {
                    try {
                        Toast.makeText(mcontext, getResources().getString(R.string.image_successfully_downloaded), Toast.LENGTH_SHORT).show()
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
     * Writes the bitmap to a fixed name under Documents/<app_name>/<app_name><menu_share>, so each
     * share overwrites the previous file. The file is then offered through a chooser as an image
     * stream.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {

        try {

            val root =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" + resources.getString(
                    R.string.app_name
                )
            var myDir: File = File(root)
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            Environment.getExternalStorageDirectory().toString()
            myDir.name
            myDir =
                File(
                    myDir.absoluteFile,
                    resources.getString(R.string.app_name) + resources.getString(R.string.menu_share)
                )
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val fname =
                getResources().getString(R.string.app_name) + getResources().getString(R.string.menu_share) + "xyz" + ".jpg"
            val file = File(myDir, fname)
            val out = FileOutputStream(file)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            val intent = Intent()
            // The authority comes from a string resource and must match a FileProvider declared
            // for this folder. Otherwise getUriForFile throws, and Myasc's catch absorbs it.
            val uri = FileProvider.getUriForFile(
                mcontext,
                this.getString(R.string.file_provider_authority),
                file
            )
            file.setReadable(true, false)
            intent.action = Intent.ACTION_SEND
            // The read grant lets the receiving app open the content URI without storage
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.type = "image/*";
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, ""))

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    /**
     * Removes the item of the last like action (positionIS) when that action left it unliked.
     */
    fun notiFyData()
    {
        // Drop the photo from the list once it has been unliked
        if (!isLIke && positionIS != -1) {
            // Example: open item 4 and tap the checkbox so it becomes unliked; positionIS is 4 and
            // isLIke is false, so closing the dialog removes item 4. positionIS follows the last
            // like tap, which may be a different page from the one that was opened.
            SomeApiCalls.likendPhotosList.removeAt(positionIS)
            allLikendQuotesAdpater.notifyDataSetChanged()
            rvLiked.adapter?.notifyDataSetChanged()
            rvLiked.adapter?.notifyItemRemoved(positionIS);
        }
    }
    /**
     * Left empty in this fragment.
     */
    override fun deletePhoto() {

    }
    /**
     * A failed page request re-arms loading without changing pageNumber, so the next scroll to the
     * end retries the same page, and all spinners are stopped.
     */
    override fun failureTask(message: String?, response_code: Int) {
        if (MyConstants.ALLLIKEED_PHOTO == response_code) {
            loading = true
            progress_bar.visibility = View.GONE
            progress_bar2.visibility = View.GONE
            swipeToRefresh.isRefreshing = false
        }
    }
}
