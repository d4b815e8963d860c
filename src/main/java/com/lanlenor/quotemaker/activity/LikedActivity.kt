/*
 * Shows the signed-in user's liked photos in a two-column grid, with a full-screen preview where
 * each photo can be unliked, downloaded or shared. getAllLikedPhotos sends an authorized request
 * through RetrofitClient, and successTask parses the reply into the static
 * SomeApiCalls.likendPhotosList. The grid adapter, the preview pager and every handler read and
 * change that list in place. Tapping a grid cell opens showPreviewDialoge; its like box calls
 * handleLikeClick, and closing it through its back button runs notiFyData to drop unliked rows.
 * Download and share check storage permission, then run Myasc, which fetches the bitmap off the
 * main thread and passes it to saveImage or saveImageAndShare.
 */
package com.lanlenor.quotemaker.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.viewpager.widget.ViewPager

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.AllLikendQuotesAdpater
import com.lanlenor.quotemaker.adpater.LikeImageSliderAdpater
import com.lanlenor.libs.Utils.LoadAds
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

import io.supercharge.shimmerlayout.ShimmerLayout

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.Random

import org.json.JSONException
import org.json.JSONObject

class LikedActivity : AppCompatActivity(), SomeApiListener, RetrofitTaskListener {
    private var prefHandler: PrefHandler? = null
    var myPrefs: MySharedPrefs? = null
    /**
     * Request code for the legacy storage request; onRequestPermissionsResult reacts only to this
     * value.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    private var REQUEST_PERMISSION_SETTING = 0
    /**
     * Written only by doOnFalseResult and doOnTrueResult.
     */
    private var result = false
    /**
     * Created anew by each showPreviewDialoge call, so touching it before the first preview throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alerdiloage: AlertDialog
    /**
     * Set by the tap just before Myasc runs: true routes the bitmap to saveImageAndShare, false to
     * saveImage.
     */
    private var isShare = false
    lateinit var someApiCalls: SomeApiCalls
    lateinit var context: Context
    lateinit var mShimmerViewContainer: ShimmerLayout
    lateinit var skeleton: View
    /**
     * Grid position last tapped; stays -1 until a tap, and notiFyData prunes nothing while it is
     * -1.
     */
    var positionIS = -1
    /**
     * Set when the pager reaches the last page; successTask then reopens the preview at
     * currentpostionIs after rebuilding the list.
     */
    private var flag = false
    /**
     * Whether the last like tap left its photo liked; false makes notiFyData remove unliked rows.
     */
    var isLIke = true
    /**
     * Index of the page in view in the preview; like, download and share all act on it.
     */
    var currentpostionIs = -1
    var jsonParserUniversal = JsonParserUniversal()
    var recordsperpage=20

    lateinit var swipeToRefresh: SwipeRefreshLayout
    var loading = true
    var pastVisiblesItems = 0
    var visibleItemCount = 0
     var totalItemCount = 0
    /**
     * Set to "1" by swipe refresh so successTask clears the list before appending; the initial
     * value does not match, which leaves the first clear to onCreate.
     */
    var pageNumber="true"
    lateinit var gridlayoutManager : GridLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_likend)
        setSupportActionBar(findViewById(R.id.toolbar))
        prefHandler = PrefHandler(this)
        myPrefs= MySharedPrefs(this)
        context = this@LikedActivity
        init()
        someApiCalls = SomeApiCalls(this@LikedActivity, this@LikedActivity)
        mShimmerViewContainer.startShimmerAnimation()
        if (Utility.isNetworkAvailable(this)) {
            loadBannerAds()
        }
        // The list is static and outlives this activity, so rows from an earlier visit are dropped
        // before the first fetch appends to it.
        SomeApiCalls.likendPhotosList.clear()
       getAllLikedPhotos()
        findViewById<RelativeLayout>(R.id.releBack).setOnClickListener { onBackPressed() }
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeToRefresh.setOnRefreshListener(OnRefreshListener {
            // The spinner stops at once and the skeleton is not shown again, so the grid stays
            // empty until the reply arrives.
            swipeToRefresh.setRefreshing(false)
            pageNumber = "1"
            loading = true
            SomeApiCalls.likendPhotosList!!.clear()
            // The adapter exists only after the first good reply; notifying here keeps its row
            // count in step with the emptied list.
            if (::allLikendQuotesAdpater.isInitialized) allLikendQuotesAdpater.notifyDataSetChanged()
            getAllLikedPhotos()
        })
    }

    private fun init() {
        mShimmerViewContainer = findViewById(R.id.shimmer_layout)
        skeleton = findViewById(R.id.skeleton)
        swipeToRefresh=findViewById(R.id.swipeToRefresh)
    }

    private fun loadBannerAds() {
        prefHandler!!.setBannerAds(resources.getString(R.string.banner_main_ad_unit_id))
        val container = findViewById<LinearLayout>(R.id.llBannerAds)
        LoadAds.loadAdmob(this, container)
    }

    /**
     * Assigned only in setAdpater, after the first successful list response; the swipe-refresh
     * handler checks that it is initialized before touching it.
     */
    lateinit var allLikendQuotesAdpater: AllLikendQuotesAdpater
    /**
     * Does nothing when offline. Otherwise it queues the liked-photos request with a bearer token
     * from the stored "token" pref, tagged with MyConstants.ALLLIKEED_PHOTO so successTask can
     * recognise the reply. An exception while building the call is printed, and no callback
     * follows.
     */
    fun getAllLikedPhotos() {
        if (Utility.isNetworkAvailable(context)) {
            try {
                val authKey = "Bearer " +
                        myPrefs!!.getString(
                            context,
                            "token",
                            ""
                        )
                val instance = RetrofitClient.getInstance()
                instance!!.setCall(
                    instance.api(Constants.base_url, false)?.create(
                        ApiClient::class.java
                    )!!.userLikePhoto(authKey)
                )
                val Id = MyConstants.ALLLIKEED_PHOTO
                instance.callEnque(context, "", false, "", false, Id, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun doOnFalseResult() {
        result = false
    }

    /**
     * Must run after a preview has been shown, since alerdiloage is lateinit.
     */
    private fun doOnTrueResult() {
        result = true
        if (alerdiloage.isShowing) {
            alerdiloage.dismiss()
        }
    }

    /**
     * Runs when the preview closes. If the last like tap turned a like off, every row whose like
     * is off is removed from the shared list, and isLIke is reset for the next preview.
     */
    fun notiFyData() {
        if (!isLIke) {
            if (positionIS != -1) {
                // Removes every unliked row, not just positionIS, so several unlikes in one
                // preview all go: [A liked, B unliked, C liked] becomes [A, C].
                SomeApiCalls.likendPhotosList.removeAll { it.islike == 0 }
                allLikendQuotesAdpater!!.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.rvLiked).adapter?.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.rvLiked).adapter?.notifyItemRemoved(positionIS)
            }
        }
        // Reset so the next preview starts without a pending removal.
        isLIke = true
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the shared list.
     */
    private fun getPhotoId(position: Int): Int {
        return SomeApiCalls.likendPhotosList.get(position).photo_id

    }

    private fun hideSkeleton() {
        mShimmerViewContainer.stopShimmerAnimation()
        skeleton.visibility = View.GONE
    }

    /**
     * Builds a fresh adapter over the shared list on every good reply; a grid tap records
     * positionIS and opens the preview at that row, passing the list's size at that moment.
     */
    private fun setAdpater() {
        allLikendQuotesAdpater = AllLikendQuotesAdpater(this,
            SomeApiCalls.likendPhotosList,
            object : AllLikendQuotesAdpater.CustomItemClickListener{
                override fun onItemClick(v: View, position: Int) {
                    positionIS = position
                    showPreviewDialoge(
                        this@LikedActivity, SomeApiCalls.likendPhotosList.get(
                            position
                        ).photo_url, position, SomeApiCalls.likendPhotosList.size
                    );
                }
            }
        )
        gridlayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rvLiked).adapter = allLikendQuotesAdpater
        findViewById<RecyclerView>(R.id.rvLiked).layoutManager = gridlayoutManager
        allLikendQuotesAdpater.notifyDataSetChanged()
    }
    private fun setLikedList() {
        // Reverses in place, so each call flips the order: [A, B, C] becomes [C, B, A], and a
        // second call restores it.
        Collections.reverse(SomeApiCalls.likendPhotosList)
        findViewById<TextView>(R.id.txt_not_found).visibility =
            if (SomeApiCalls.likendPhotosList.size == 0) View.VISIBLE else View.GONE
        hideSkeleton()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE){
            // An empty result array, as when the request is cancelled, counts as a denial and
            // opens the settings page; a grant does nothing more, so the user taps download or
            // share again.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                openAppPermisstionPage()
            }
        }
    }

    /**
     * Sends the user to this app's system details page, where permissions can be granted by hand.
     */
    fun openAppPermisstionPage() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        val uri = Uri.fromParts(
            "package",
            packageName, null
        )
        intent.data = uri
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
    }

    /**
     * Opens a full-screen pager over the whole liked list starting at position. b is the list size
     * when the dialog opens, and the like box reflects the item on the page in view.
     */
    fun showPreviewDialoge(context: Context, get: String, position: Int, b: Int) {
        val builder = AlertDialog.Builder(
            this@LikedActivity,
            R.style.DialogAnimation
        )
        val factory = this.layoutInflater
        val layout = factory.inflate(R.layout.show_liked_photos, null)
        builder.setView(layout)
        alerdiloage = builder.create()
        builder.setCancelable(true)
        // The box starts from the tapped row's state; onPageSelected keeps it in step as the user
        // swipes.
        if (SomeApiCalls.likendPhotosList[position].islike == 1) {
            layout.findViewById<CheckBox>(R.id.img_like).setChecked(true)
        } else {
            layout.findViewById<CheckBox>(R.id.img_like).setChecked(false)
        }
        // The pager shares the live list, so like changes made here show when pages are revisited.
        layout.findViewById<ViewPager>(R.id.view_pager_like)
            .setAdapter(LikeImageSliderAdpater(context,
                SomeApiCalls.likendPhotosList))
        layout.findViewById<ViewPager>(R.id.view_pager_like).currentItem = position
        currentpostionIs = position
        layout.findViewById<ViewPager>(R.id.view_pager_like)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    currentpostionIs = position
                    layout.findViewById<CheckBox>(R.id.img_like).setChecked(
                        SomeApiCalls.likendPhotosList[position].islike == 1)
                    // b is fixed when the dialog opens, so this marks the last page: with b = 5,
                    // selecting position 4 sets flag.
                    if (b == position + 1) {
                        flag = true
                        currentpostionIs = position

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        // Acts on the page in view, not positionIS, which stays the row first tapped.
        layout.findViewById<CheckBox>(R.id.img_like).setOnClickListener {
            if (currentpostionIs != -1) {
                handleLikeClick(context, getPhotoId(currentpostionIs), currentpostionIs)
            }
        }

        layout.findViewById<ImageView>(R.id.img_download).setOnClickListener {
            // On API 33 and up, legacy storage permissions no longer apply, so READ_MEDIA_IMAGES is
            // asked for instead, with request code 999. onRequestPermissionsResult only acts on
            // code 200, so a denial here does not open settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale is due, the user is sent to settings instead of being
                    // prompted again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_MEDIA_IMAGES)
                    ) {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", this.packageName, null)
                        intent.data = uri
                        this.startActivity(intent)
                        Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                    }
                } else {

                    // Set before starting Myasc, which reads it in doInBackground.
                    this.isShare = false
                    if (currentpostionIs != -1) {
                        Myasc().execute(SomeApiCalls.likendPhotosList[currentpostionIs].photo_url)
                    }
                }

            }else {
                // Below API 33 the legacy read and write permissions are checked and requested
                // with STORAGE_PERMISSION_REQUEST_CODE, so a denial there opens the settings page.
                if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), STORAGE_PERMISSION_REQUEST_CODE
                    )
                } else {
                    this.isShare = false
                    if (currentpostionIs != -1) {
                        Myasc().execute(SomeApiCalls.likendPhotosList[currentpostionIs].photo_url)
                    }
                }
            }

        }
        // Same permission path as download; only isShare differs, routing the bitmap to
        // saveImageAndShare.
        layout.findViewById<ImageView>(R.id.img_share).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_MEDIA_IMAGES)
                    ) {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts(
                            "package", this.packageName, null)
                        intent.data = uri
                        this.startActivity(intent)
                        Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999)
                    }
                } else {
                    this.isShare = true
                    if (currentpostionIs != -1) {
                        Myasc().execute(SomeApiCalls.likendPhotosList[currentpostionIs].photo_url)
                    }
                }
            }
            else {
                if (!Permissions.checkPermissionForExternalStorage(context as Activity)) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), STORAGE_PERMISSION_REQUEST_CODE
                    )
                } else {
                    this.isShare = true
                    if (currentpostionIs != -1) {
                        Myasc().execute(
                            SomeApiCalls.likendPhotosList[currentpostionIs].photo_url
                        )
                    }
                }
            }
        }
        // Only this button runs notiFyData before closing; closing any other way, such as the back
        // key, leaves unliked rows in the grid until the next reload.
        layout.findViewById<FrameLayout>(R.id.releBack).setOnClickListener {
            notiFyData()
            alerdiloage.cancel()
        }
        // Any dismissal clears flag, so a later reply does not reopen a closed preview.
        alerdiloage.setOnDismissListener { flag = false }
        // requestFeature must come before show(), which installs the dialog's content; the Android
        // framework rejects it afterwards.
        alerdiloage.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alerdiloage.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alerdiloage.show()
        // Applied after show(): the window is anchored to the bottom, stretched to match the
        // screen in both directions and given a black background.
        alerdiloage.window!!.setGravity(Gravity.BOTTOM)
        alerdiloage.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        alerdiloage.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
    }

    /**
     * Flips islike on the row at position1 in the shared list and records the result in isLIke,
     * then sends photoID to likePhoto whichever way it flipped. Tapping twice in one preview, 1 to
     * 0 to 1, leaves isLIke true, so notiFyData removes nothing.
     */
    fun handleLikeClick(context: Context, photoID: Int, position1: Int) {
        if (SomeApiCalls.likendPhotosList[position1].islike == 1) {
            val likedPhotos = SomeApiCalls.likendPhotosList[position1]
            likedPhotos.islike = 0
            isLIke = false
            SomeApiCalls.likendPhotosList[position1] = likedPhotos
        } else {
            val likedPhotos = SomeApiCalls.likendPhotosList[position1]
            likedPhotos.islike = 1
            SomeApiCalls.likendPhotosList[position1] = likedPhotos
            isLIke = true
        }
        someApiCalls.likePhoto(photoID)
    }

    /**
     * The SomeApiListener callbacks are not used by this screen and do nothing.
     */
    override fun getLike(totalLike: Int) {}
    override fun setCreatedPhoto() {}
    override fun setAllCategoryBackground() {}
    override fun setAllLikedPhtos() {}
    /**
     * Runs on Myasc's background thread. Writes the bitmap as a JPEG at quality 100 into a folder
     * under the public Documents directory, using a fixed file name so each share overwrites the
     * previous file. It then offers the file to other apps through a FileProvider URI with read
     * permission granted. A write failure is printed, and no share sheet appears.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            val myDir = File(root + "/" + resources.getString(R.string.app_name))
            if (!myDir.exists()) myDir.mkdirs()
            val filenameDirs =
                Environment.getExternalStorageDirectory().toString() + "/" + myDir.name + "/"
            val file = File(myDir.absoluteFile,
                resources.getString(R.string.app_name) + resources.getString(R.string.menu_share))
            // mkdirs creates a directory at this path, and the image is then written inside it.
            if (!file.exists()) file.mkdirs()

            val ImageName =
                resources.getString(R.string.app_name) + resources.getString(R.string.menu_share)
            val imagename = ImageName + "xyz.jpg"
            val file2 = File(file, imagename)
            val out = FileOutputStream(file2)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            val shareintent = Intent()
            val photouri =
                FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file2)
            file2.setReadable(true, false)
            shareintent.action = Intent.ACTION_SEND
            shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareintent.setType("image/*")
            shareintent.putExtra(Intent.EXTRA_STREAM, photouri)
            startActivity(Intent.createChooser(shareintent, ""))
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on Myasc's background thread and writes the JPEG into a folder named with the download
     * string, adding a random suffix, so an equal suffix overwrites an earlier download. The toast
     * is posted to the main looper because Toast needs a Looper thread.
     */
    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
            val myDir = File(root + "/" + resources.getString(R.string.app_name))
            if (!myDir.exists()) myDir.mkdirs()
            val filenameDirs =
                Environment.getExternalStorageDirectory().toString() + "/" + myDir.name + "/"
            val file = File(myDir.absoluteFile,
                resources.getString(R.string.app_name) + resources.getString(R.string.download))
            if (!file.exists()) file.mkdirs()

            val ImageName =
                resources.getString(R.string.app_name) + resources.getString(R.string.download)
            // nextInt(1000) yields 0 to 999; a draw of 42 gives the name ending in 42.jpg.
            val imagename = ImageName + Random().nextInt(1000) + ".jpg"
            val file2 = File(file, imagename)
            val out = FileOutputStream(file2)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            val fileuri = file2.path
            val imageUri: Uri? = Uri.parse(fileuri)
            Handler(Looper.getMainLooper()).post {
                try {
                    Toast.makeText(this,
                        resources.getString(R.string.image_successfully_downloaded),
                        Toast.LENGTH_SHORT)
                        .show()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles only ALLLIKEED_PHOTO replies. On success the "data" items are parsed and appended,
     * the empty text is toggled and the adapter is rebuilt. If flag is set, the preview is closed
     * and reopened at currentpostionIs over the new list. An errorcode of "99" sends the user to
     * LoginActivity and finishes the task's activities. Malformed JSON is printed and leaves the
     * skeleton running.
     */
    override fun successTask(result: String?, response_code: Int) {


        if (response_code == MyConstants.ALLLIKEED_PHOTO) {
           try {
               // Clears only on a refresh; the first load relies on the clear in onCreate.
               if (pageNumber.equals("1",ignoreCase = true)){
                   SomeApiCalls.likendPhotosList.clear()
               }
            val jsonObject = JSONObject(result!!)
            if(jsonObject.getBoolean("success")){
                val jsonArray = jsonObject.getJSONArray("data")
                for (i in 0 until jsonArray.length()) {
                    val json = jsonArray.getJSONObject(i)
                    // parseJson fills a fresh LikedPhotos from the item's fields; the cast expects
                    // that same object back.
                    val photosNew = jsonParserUniversal.parseJson(json,LikedPhotos()) as LikedPhotos
                    SomeApiCalls.likendPhotosList.add(photosNew)
                }
                if (SomeApiCalls.likendPhotosList.size == 0)
                    findViewById<TextView>(R.id.txt_not_found).visibility = View.VISIBLE
                else
                    findViewById<TextView>(R.id.txt_not_found).visibility = View.GONE
                setAdpater()
                if (flag) {
                    alerdiloage.dismiss()
                    showPreviewDialoge(
                        context,SomeApiCalls.likendPhotosList[currentpostionIs].photo_url, currentpostionIs, SomeApiCalls.likendPhotosList.size
                    );

                    flag = false
                }

            }else{
                val messageID = jsonObject.getString("errorcode")
                if (messageID.equals("99")) {
                    val intent = Intent(context, LoginActivity::class.java)
                    context.startActivity(intent)
                    // finishAffinity closes this activity and those below it in the task, so back
                    // does not return here after login.
                    ActivityCompat.finishAffinity(context as Activity)
                }
            }



            hideSkeleton()
           }catch (e:JSONException){
               e.printStackTrace()
           }
        }
    }

    /**
     * Failures are not handled: no message is shown and the skeleton keeps animating.
     */
    override fun failureTask(
        message: String?,
        response_code: Int) {


    }

    override fun deletePhoto() {}

    // Downloads the image at the given URL, then saves or shares it depending on isShare
    inner class Myasc :
        AsyncTask<String?, String?, String?>() {
        /**
         * Runs on the main thread before the download, showing the progress dialog that
         * onPostExecute hides.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            Utility.showProgressDialog(
                this@LikedActivity, ""
            )
        }

        /**
         * Takes one URL. Download, decode and save all run here off the main thread. Any exception
         * is printed and swallowed, so on failure the user sees only the progress dialog closing.
         * Always returns null.
         */
        override fun doInBackground(vararg param: String?): String? {
            val newurl = param[0]
            var mIcon_val: Bitmap? = null
            try {
                val inputStream = URL(newurl).openStream()
                mIcon_val = BitmapFactory.decodeStream(inputStream)
                if (isShare) {
                    saveImageAndShare(mIcon_val)
                } else {
                    saveImage(mIcon_val)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(file_url: String?) {
            super.onPostExecute(file_url)

            Utility.hideProgressDialog()
        }
    }
}
