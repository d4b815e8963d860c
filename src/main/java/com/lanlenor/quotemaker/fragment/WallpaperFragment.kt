/*
 * Shows a grid of background images for the design screen and applies the one the user taps to
 * DesignActivity. The grid data comes from one of two places. When online, it comes from the
 * shared SomeApiCalls.categoryWallaperList, fetched first through SomeApiCalls with this fragment
 * as listener. When offline, it comes from a JSON reply cached in preferences. The first four grid
 * entries are fixed action tiles (category browser, sticker crop, background crop, search), so
 * real backgrounds start at position 4. The search dialog sends terms through
 * getSearchAllCategory, and successTask rebuilds searchImagesList and the dialog grid from the
 * reply. Crop results return through onActivityResult and are applied as a sticker or a
 * background, depending on which flag the tapped tile set.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.adpater.SearchBackgroundAdapter
import com.lanlenor.quotemaker.adpater.WallpaperBackgroundAdpater
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.AllCategoryBackgroundModel
import com.lanlenor.quotemaker.model.CategoryBackroundModel
import com.lanlenor.quotemaker.model.WallpaperModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.lanlenor.retrofitlibs.security.Permissions
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.nguyenhoanglam.imagepicker.model.Image

import io.supercharge.shimmerlayout.ShimmerLayout

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Lets the user pick a background for the design from the wallpaper categories,
 * a search dialog or a cropped gallery image.
 */
class WallpaperFragment : Fragment(),
    SomeApiListener,RetrofitTaskListener {
    /**
     * Animated while data loads; hideSkeleton stops it.
     */
    lateinit var mShimmerViewContainer: ShimmerLayout
    /**
     * Grid bound to imagesList by setAdpater, four columns wide.
     */
    var rvWallpaperBackground: RecyclerView? = null
    /**
     * Placeholder shown until hideSkeleton sets it to GONE.
     */
    lateinit var skeleton: View
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    private var REQUEST_PERMISSION_SETTING:Int = 0

    /**
     * Fills model objects from JSON objects, both in the cached-reply path of getCategoryList and
     * in successTask.
     */
    private var jsonParserUniversal = JsonParserUniversal()
    /**
     * Fragment-local category list, cleared and rebuilt from either the cached reply or a server
     * reply before being flattened into grid items.
     */
    var categoryWallaperList: ArrayList<AllCategoryBackgroundModel> = ArrayList()

    /**
     * Main grid source: the four action tiles first, then every background of every category in
     * category order.
     */
    var imagesList = ArrayList<WallpaperModel>()
    /**
     * Source for the search dialog grid; getCategoryList fills it with the same backgrounds as
     * imagesList but without the tiles, and successTask replaces it with each reply.
     */
    var searchImagesList = ArrayList<WallpaperModel>()
    /**
     * Set only by loadImage after the image picker returns; being lateinit, reading it earlier
     * throws.
     */
    lateinit var bitmap: Bitmap
    /**
     * Flag read in onActivityResult: holds "BackgroundUrl" when the background-crop tile started
     * the crop, otherwise empty.
     */
    private var BackgroundUrl = ""
    /** The term of the last search sent; "" asks for the full list. */
    private var searchTerm = ""
    /**
     * Flag read in onActivityResult: holds "stickerurl" when the sticker tile started the crop;
     * the tile handlers clear the other flag so only one is set at a time.
     */
    private var stickerurl = ""
    /**
     * Root view inflated in onCreateView; init looks up child views in it, so it must be assigned
     * first.
     */
    lateinit var view1: View
    /**
     * Created in onCreateView; holds the token sent with searches and the cached category reply
     * read offline.
     */
    var myPrefs: MySharedPrefs? = null
    private var marshMallowPermission: Permissions? = null
    //declare background search dialog
    var dialogSearchBg: Dialog? = null
    /**
     * These three are assigned when the search dialog is built, and successTask dereferences them
     * with !!, so the dialog must have been opened before a search reply is handled.
     */
    var rvSearchCategories: RecyclerView? = null
    var progressBarSearch: ProgressBar? = null
    var txtNoDataFound : TextView? = null
    var someApiListener: SomeApiListener? = null

    /**
     * Shared across all instances, so the companion's removeFragment and each fragment's
     * back-arrow handler can reach the child fragment opened from tile 0.
     */
    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Manager that added the child fragment; set in the tile 0 handler.
         */
        var fm: FragmentManager? = null
        /**
         * Child CategroyWallpaperFragment placed in framelayout_category by the tile 0 handler.
         */
        var fragment: Fragment? = null

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): WallpaperFragment {
            // The section number is put in the arguments bundle, which the framework keeps when it
            // recreates the fragment.
            val fragment = WallpaperFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }

        /**
         * Acts only while DesignActivity.isBackpressed is true. It clears the flag, resets the
         * back arrow icon to grey, and removes the stored child fragment if its view exists. If no
         * child fragment was ever stored, fragment!! throws; that exception, like any other here,
         * is printed and ignored.
         */
        fun removeFragment(context: Context) {
            try {
                // The flag is cleared first, so repeated calls do nothing until something sets it
                // again.
                if (DesignActivity.isBackpressed) {
                    DesignActivity.isBackpressed = false
                    DesignActivity.backarrowImage.setImageDrawable(
                        context.resources.getDrawable(R.drawable.ic_arrow_back_gray)
                    )
                    // Only a child fragment whose view has been created is removed.
                    if (fragment!!.view != null) {
                        if (fm != null) {
                            DesignActivity.removeFragemt(fragment!!, fm!!, R.id.framelayout_category)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the layout, binds views and starts the shimmer, then loads data. Online with an
     * empty shared list, it asks SomeApiCalls to fetch categories, passing this fragment as
     * listener. Online with a filled shared list, or offline, it builds the grid directly through
     * getCategoryList.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_wallpaper, container, false)

        // Must be set before getCategoryList, whose offline branch reads the cached reply through
        // it.
        myPrefs = MySharedPrefs(requireContext())
        marshMallowPermission = Permissions()

       // Must follow the inflate, because it looks up views inside view1.
       init()
        mShimmerViewContainer!!.startShimmerAnimation();
        if(activity!=null) {
            if (Utility.isNetworkAvailable(activity as Activity)) {
                // An already loaded shared list is reused instead of being fetched again.
                if (SomeApiCalls.categoryWallaperList.size == 0) {
                    val someApiCalls = SomeApiCalls(activity as Activity, this)
                    someApiCalls.getAllCategory()
                } else {
                    fillImageArrayList()
                    getCategoryList()
                }
            } else {
                // Offline, getCategoryList falls through to the cached reply stored by an earlier
                // empty-term search.
                fillImageArrayList()
                getCategoryList()
            }
        }
        // Adds the four tiles only when imagesList is still empty, so it has no effect after
        // getCategoryList has run. It still supplies the tiles when activity was null and nothing
        // above ran.
        fillImageArrayList()

        // Repeats the removeFragment steps inline for taps on the design screen's back arrow.
        DesignActivity.backarrow.setOnClickListener {
            if (DesignActivity.isBackpressed) {
                DesignActivity.isBackpressed = false
                DesignActivity.backarrowImage.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_arrow_back_gray)
                )
                if (fragment!!.view != null) {
                    if (fm != null) {
                        DesignActivity.removeFragemt(fragment!!, fm!!, R.id.framelayout_category)
                    }

                }
            }
        }
        return view1
    }

    /**
     * SomeApiListener callback; rebuilds both grids from the shared
     * SomeApiCalls.categoryWallaperList.
     */
    override fun setAllCategoryBackground() {
        getCategoryList()
    }

    /**
     * Binds the three views the fragment keeps from the inflated layout.
     */
    private fun init() {
        mShimmerViewContainer = view1.findViewById(R.id.shimmer_layout)
        rvWallpaperBackground = view1.findViewById(R.id.rvWallpaperBackground)
        skeleton = view1.findViewById(R.id.skeleton)
        }

    /**
     * Stops the shimmer and removes the placeholder so the grid shows through.
     */
    fun hideSkeleton() {
        mShimmerViewContainer!!.stopShimmerAnimation();
        skeleton.visibility = View.GONE;

    }

    /**
     * Does nothing when not attached to an activity. Online, it flattens the shared category list
     * into imagesList (after the tiles) and searchImagesList. Offline, it parses the cached reply
     * into categoryWallaperList and flattens that into imagesList only. For example, 2 categories
     * holding 3 and 2 backgrounds give an imagesList of 4 + 5 = 9 items and a searchImagesList of
     * 5.
     */
    fun getCategoryList() {
        val fragmentActivity = activity
        if (fragmentActivity!=null)
            if(Utility.isNetworkAvailable(fragmentActivity))
            {
                // Clearing and then refilling keeps the tiles at positions 0 to 3, where
                // setAdpater's click handler expects them.
                imagesList.clear()
                fillImageArrayList()
                searchImagesList.clear()
                for (i in 0 until SomeApiCalls.categoryWallaperList.size) {
                    for (j in 0 until SomeApiCalls.categoryWallaperList[i]
                        .categoryBackroundList.size) {
                        val model = WallpaperModel(
                            R.drawable.image_placeholder,
                            SomeApiCalls.categoryWallaperList[i]
                                .categoryBackroundList[j]
                                .backgroundcategoryimage,
                            SomeApiCalls.categoryWallaperList[i]
                                .categoryBackroundList[j]
                                .backgroundcategoryid,
                            SomeApiCalls.categoryWallaperList[i]
                                .categoryBackroundList[j]
                                .tags,
                            SomeApiCalls.categoryWallaperList[i]
                                .categoryBackroundList[j]
                                .categoryid
                        )
                        imagesList.add(model)
                        searchImagesList.add(model)
                    }
                }

                // A random background is applied automatically only when SharePreference holds no
                // suggestion models and MyConstants.COUNTER is 0.
                if (SharePreference.getsuggestionBackgroundModel(fragmentActivity).size == 0
                ) {
                    if (MyConstants.COUNTER != null) {
                        if (MyConstants.COUNTER == 0) {
                            // COUNTER is raised to 1 before the pick, so later calls to this
                            // method in the same process skip the automatic pick.
                            MyConstants.COUNTER=1
                            // The four action tiles have no image url, so they are left out of the draw.
                            var model = imagesList.filter { !it.imageurl.isNullOrEmpty() }.ifEmpty { imagesList }.random()
                            DesignActivity.setImageUrl(
                                fragmentActivity, model.imageurl,
                                model.imageId, model.categoryid
                            )
                        }}

                    }

                // The adapter is attached after a 1000 ms delay; the isAdded check skips it if the
                // fragment was detached meanwhile, since setAdpater calls requireContext.
                Handler().postDelayed({
                    if (isAdded) setAdpater()
                }, 1000)
                // Runs at once, not after the delay, so the placeholder is gone about a second
                // before the grid is filled.
                hideSkeleton()
            }else{
                // The empty default is not null, so this branch always runs. Any JSONException
                // raised while parsing, including a missing "success" key, is caught at the end.
                if (myPrefs!!.getString(
                        requireContext(),
                        "ALLCATEGORY_BACKGROUND",
                        ""
                    ) != null
                ) {
                    try {
                        val temresponse =
                            myPrefs!!.getString(
                                requireContext(),
                                "ALLCATEGORY_BACKGROUND", ""
                            )
                        var response = JSONObject()
                        // The stored text is first treated as compressed and passed through
                        // Utility.unzipString; if that or its parse throws, it is parsed as plain
                        // JSON.
                        try {
                            var response1 = Utility.unzipString(temresponse!!)
                            response = JSONObject(response1)
                        } catch (e: Exception) {
                            response = JSONObject(temresponse!!)
                        }
                        // Mirrors the parsing in successTask but fills only categoryWallaperList
                        // and imagesList; searchImagesList keeps what it held.
                        if (response.getBoolean("success")) {
                            categoryWallaperList.clear()
                            imagesList.clear()
                            fillImageArrayList()
                            val array = response.getJSONArray("data")
                            for (i in 0 until array.length()) {
                                val jsonobject: JSONObject = array.getJSONObject(i)
                                val categoryImage : AllCategoryBackgroundModel =
                                    jsonParserUniversal.parseJson(
                                        jsonobject,
                                        AllCategoryBackgroundModel()
                                    ) as AllCategoryBackgroundModel
                                var list = ArrayList<CategoryBackroundModel>()
                                val arrayBackgroundCategory =
                                    jsonobject.getJSONArray("backgroundcategory")
                                for (j in 0 until arrayBackgroundCategory.length()) {
                                    val j_obj: JSONObject =
                                        arrayBackgroundCategory.getJSONObject(j)
                                    val imagemodel: CategoryBackroundModel =
                                        jsonParserUniversal.parseJson(
                                            j_obj, CategoryBackroundModel()
                                        ) as CategoryBackroundModel
                                    list.add(imagemodel)
                                }
                                categoryImage.setCategoryBackroundList(list)
                                categoryWallaperList.add(categoryImage)
                            }
                            for (i in 0 until categoryWallaperList.size) {
                                for (j in 0 until categoryWallaperList[i]
                                    .categoryBackroundList.size) {
                                    val model = WallpaperModel(
                                        R.drawable.image_placeholder,
                                        categoryWallaperList[i]
                                            .categoryBackroundList[j]
                                            .backgroundcategoryimage,
                                        categoryWallaperList[i]
                                            .categoryBackroundList[j]
                                            .backgroundcategoryid,
                                        categoryWallaperList[i]
                                            .categoryBackroundList[j]
                                            .tags,
                                        categoryWallaperList[i]
                                            .categoryBackroundList[j]
                                            .categoryid
                                    )
                                    imagesList.add(model)

                                }
                            }
                            // Unlike the online branch, this path applies a random background on
                            // every call, without checking COUNTER or the suggestion list.
                            var model = imagesList.filter { !it.imageurl.isNullOrEmpty() }.ifEmpty { imagesList }.random()
                            DesignActivity.setImageUrl(
                                fragmentActivity,
                                model.imageurl,
                                model.imageId, model.categoryid
                            )

                            Handler().postDelayed({
                                if (isAdded) setAdpater()
                            }, 1000)
                            hideSkeleton()
                        }
                        else {
                            // Error code "99" sends the user to LoginActivity and finishes every
                            // activity in the task. A reply without an errorcode key throws a
                            // JSONException, which is caught below.
                            if (response.getString("errorcode").equals(
                                    "99"
                                )
                            ) {
                                val intent = Intent(context, LoginActivity::class.java)
                                requireContext().startActivity(
                                    intent
                                )
                                ActivityCompat.finishAffinity(fragmentActivity)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * Binds imagesList to the main grid. The click handler dispatches on position. Positions 0 to
     * 3 are the action tiles added by fillImageArrayList. Every later position applies that item's
     * background through DesignActivity.
     */
    fun setAdpater() {
        val adpater = WallpaperBackgroundAdpater(
            requireContext(), imagesList, object :
                WallpaperBackgroundAdpater.CustomItemClickListener() {
                override fun onItemClick(v: View, position: Int) {
                    // The first four items are the fixed action tiles added in fillImageArrayList()
                    if (position == 0) {
                        // The child fragment and its manager are stored in the companion so the
                        // back-arrow handler can remove them later.
                        fragment = CategroyWallpaperFragment()
                        fm = fragmentManager!!
                        fm!!.beginTransaction().replace(
                            R.id.framelayout_category,
                            fragment as CategroyWallpaperFragment
                        ).commit()
                    } else if (position == 3) {
                        dialogSearchCategoryBg()
                        } else if (position == 1) {
                        // These flags are set before launching the crop because onActivityResult
                        // reads them to decide how to apply the result.
                        BackgroundUrl = ""
                        stickerurl = "stickerurl"
                        sticker_selection()
                    } else if (position == 2) {
                        stickerurl = ""
                        BackgroundUrl = "BackgroundUrl"
                        background_selection()
                    } else {
                        // The overlay colour is cleared, addBackground is called with 0, and then
                        // the tapped item's url, id and category are handed to setImageUrl.
                        DesignActivity.flImgOverlay!!.setBackgroundColor(Color.TRANSPARENT)
                            DesignActivity.addBackground(0, activity)
                            DesignActivity.setImageUrl(context as Activity, imagesList[position].imageurl,imagesList[position].imageId,imagesList[position].categoryid)

                    }
                }


            }
        )
        rvWallpaperBackground!!.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        rvWallpaperBackground!!.adapter = adpater
    }

    //background search dialog
    private fun dialogSearchCategoryBg() {
        // Builds a full-screen, title-less search dialog anchored to the bottom with a white
        // background. Width and height are set to MATCH_PARENT both through the copied attributes
        // and through setLayout.
        dialogSearchBg = Dialog(requireContext(), R.style.Theme_Dialog)
        dialogSearchBg!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogSearchBg!!.setCancelable(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialogSearchBg!!.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogSearchBg!!.window!!.attributes = lp
        dialogSearchBg!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialogSearchBg!!.window!!.setGravity(Gravity.BOTTOM)
        // The content view must be set before the findViewById lookups that follow.
        dialogSearchBg!!.setContentView(R.layout.dialog_search_bg_list)
        dialogSearchBg!!.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        rvSearchCategories = dialogSearchBg!!.findViewById(R.id.rvSearchCategories)
        progressBarSearch = dialogSearchBg!!.findViewById(R.id.progressBarSearch)
        txtNoDataFound = dialogSearchBg!!.findViewById(R.id.txtNoDataFound)
        val edtSearch = dialogSearchBg!!.findViewById<EditText>(R.id.edtSearch)
        val btnSearch = dialogSearchBg!!.findViewById<TextView>(R.id.btnSearch)

        btnSearch!!.setOnClickListener(View.OnClickListener {
            // The trimmed text must have at least three characters; for example, "  ab " trims to
            // "ab", which has length 2, so the toast is shown instead of a search.
            if (edtSearch!!.text.toString().trim().length >= 3) {
                progressBarSearch!!.visibility = View.VISIBLE
                getSearchAllCategory(edtSearch.text.toString().trim())
            } else {
                Toast.makeText(
                    requireContext(),
                    "Fill minimum 3 characters to search",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        edtSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptying the field requests the full list with an empty term, and successTask caches
            // that reply for offline use.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length ==0)
                {
                    progressBarSearch!!.visibility = View.VISIBLE
                    getSearchAllCategory("")
                }
            }
        })



        // The dialog opens showing whatever searchImagesList holds from getCategoryList;
        // successTask swaps in a new adapter when a reply arrives.
        val adapter = SearchBackgroundAdapter(requireContext(),
            searchImagesList,
            object : SearchBackgroundAdapter.CustomItemClickListener() {
                override fun onItemClick(v: View, position: Int) {
                    dialogSearchBg!!.dismiss()
                    DesignActivity.flImgOverlay!!.setBackgroundColor(Color.TRANSPARENT)
                    DesignActivity.addBackground(0, activity)
                    DesignActivity.setImageUrl(context as Activity, searchImagesList[position].imageurl,
                        searchImagesList[position].imageId,
                        searchImagesList[position].categoryid)


                }
            })
        rvSearchCategories!!.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        rvSearchCategories!!.adapter = adapter
        rvSearchCategories!!.adapter!!.notifyDataSetChanged()
        dialogSearchBg!!.show()
    }

    /**
     * Opens the cropper with guidelines and no fixed aspect ratio. Passing this fragment makes the
     * result arrive in its onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun sticker_selection() {
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
            .setActivityTitle(resources.getString(R.string.crop))
            .setCropMenuCropButtonTitle(resources.getString(R.string.txtcrop))
            .start(context as Activity, this)
    }

    /**
     * Same as sticker_selection, except that the crop is locked to a 1:1 aspect ratio.
     */
    private fun background_selection() {
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
            .setActivityTitle(resources.getString(R.string.crop))
            .setAspectRatio(1, 1)
            .setCropMenuCropButtonTitle(resources.getString(R.string.txtcrop))
            .start(context as Activity, this
            )
    }

    /**
     * Adds the four action tiles, with empty urls and id "0", only when the list is empty, so they
     * appear once and at the front. Their order must match the positions handled in setAdpater:
     * library 0, add_image 1, gallery 2, search 3.
     */
    private fun fillImageArrayList() {
        if (imagesList.size == 0) {
            imagesList.add(WallpaperModel(R.drawable.library, "", "0", "", 0))
            imagesList.add(WallpaperModel(R.drawable.add_image, "", "0", "", 0))
            imagesList.add(WallpaperModel(R.drawable.gallrey, "", "0", "", 0))
            imagesList.add(WallpaperModel(R.drawable.ic_search_bg, "", "0", "", 0))
        }
    }

    /**
     * For the storage request code, an empty grantResults array, which the platform reports when
     * the request was interrupted, sends the user to this app's settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constant.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE -> if (grantResults.size <= 0) {
                openAppPermisstionPage()
            }
        }
    }



    /**
     * Request 100 decodes the first picked image into bitmap. For a crop result with RESULT_OK,
     * the cropped content URI is passed to addRoundBitmap when the sticker flag is set, or stored
     * as the activity's backgroundurl when the background flag is set. Any exception during crop
     * handling, including a host that is not a DesignActivity, is caught and ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null
        ) {
            val images = data.getParcelableArrayListExtra<Image>("ImagePickerImages")
            // Only the first picked image is used.
            loadImage(images!![0].path)
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableArrayListExtra<Image>("ImagePickerImages")!!
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                val result = CropImage.getActivityResult(data)!!
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = result.uriContent
                        result.getUriFilePath(requireContext())
                        val designActivity = activity as DesignActivity
                        if (stickerurl == "stickerurl") {
                            designActivity.addRoundBitmap(resultUri.toString(), context as Activity)
                        } else if (BackgroundUrl == "BackgroundUrl") {
                            designActivity.backgroundurl = resultUri.toString()
                        }
                    }
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        val error = result.error!!
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Decodes the file at full 32-bit colour into the bitmap field.
     */
    private fun loadImage(path: String) {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        bitmap = BitmapFactory.decodeFile(path, options)
    }

    /**
     * Opens the system App Info screen for this package so the user can grant permissions there.
     */
    fun openAppPermisstionPage() {
        //Open the specific App Info page:
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }

    /**
     * Does nothing when offline. The term is recorded before the request so successTask can tell
     * an empty-term reply, which it caches, from a filtered one, which it does not. The reply is
     * routed to this fragment's successTask tagged with MyConstants.ALLCATEGORY_BACKGROUND.
     */
    fun getSearchAllCategory(search: String) {
        if (Utility.isNetworkAvailable(requireContext())) {
            searchTerm = search
            try {
                // The saved token is read from preferences and passed to the API call; an absent
                // token is replaced by the empty default.
                val temToken = myPrefs!!.getString(requireContext(), "token", "")!!
                val retrofitClient = RetrofitClient.instance
                val retrofit: Retrofit? = retrofitClient?.api(Constants.base_url, false)
                val apiClient = retrofit?.create(ApiClient::class.java)
                val call = apiClient!!.allBackgroundCategory(temToken, "application/x.ls.v3+json", search)
                // The call must be assigned to the client before callEnque, which enqueues the
                // stored call.
                retrofitClient!!.call = call
                retrofitClient.callEnque(
                    requireContext(),
                    "",
                    false,
                    "",
                    false,
                    MyConstants.ALLCATEGORY_BACKGROUND.toInt(),
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles only the ALLCATEGORY_BACKGROUND response. The reply to an empty search is the full
     * list, and only that one is cached first, so the offline path in getCategoryList can reuse
     * it.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.ALLCATEGORY_BACKGROUND != null && response_code == MyConstants.ALLCATEGORY_BACKGROUND.toInt())
        {
            try {
                // The body is saved before parsing, so a response that fails to parse is still
                // cached. A filtered search is not cached.
                if (searchTerm.isEmpty()) myPrefs!!.setString(requireContext(), "ALLCATEGORY_BACKGROUND", result)
                val jsonObject = JSONObject(result!!)
                // A successful reply rebuilds the categories and the search grid. Any other reply
                // is checked for the logout error code.
                if (jsonObject.getBoolean("success")) {
                    categoryWallaperList.clear()
                    searchImagesList.clear()
                    val jsonArray = jsonObject.getJSONArray("data")
                    for (i in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(i)
                        val categoryImage: AllCategoryBackgroundModel =
                            jsonParserUniversal.parseJson<Any>(
                                jsonObj, AllCategoryBackgroundModel()
                            ) as AllCategoryBackgroundModel
                        val list = ArrayList<CategoryBackroundModel>()
                        val arrayPhotoIds = jsonObj.getJSONArray("backgroundcategory")
                        for (j in 0 until arrayPhotoIds.length()) {
                            val j_obj = arrayPhotoIds.getJSONObject(j)
                            val imageModel: CategoryBackroundModel =
                                jsonParserUniversal.parseJson<Any>(
                                    j_obj, CategoryBackroundModel()
                                ) as CategoryBackroundModel
                            list.add(imageModel)
                        }

                        categoryImage.setCategoryBackroundList(list)
                        SomeApiCalls.categoryWallaperList.add(categoryImage)
                        categoryWallaperList.add(categoryImage)
                    }
                    // The shared category list is saved through SharePreference after all
                    // categories have been added.
                    SharePreference.setBackgroundModel(
                        requireContext(),
                        SomeApiCalls.categoryWallaperList
                    )
                    // Only searchImagesList is rebuilt here, so the main grid keeps its items
                    // while the dialog shows the search results.
                    for (i in 0 until categoryWallaperList.size) {
                        for (j in 0 until categoryWallaperList[i].categoryBackroundList.size) {
                            val model = WallpaperModel(
                                R.drawable.image_placeholder,
                                categoryWallaperList[i]
                                    .categoryBackroundList[j]
                                    .backgroundcategoryimage,
                                categoryWallaperList[i]
                                    .categoryBackroundList[j]
                                    .backgroundcategoryid,
                                categoryWallaperList[i]
                                    .categoryBackroundList[j]
                                    .tags,
                                categoryWallaperList[i]
                                    .categoryBackroundList[j]
                                    .categoryid,
                            )
                            searchImagesList.add(model)
                        }
                    }

                    // The progress bar is hidden either way; the "no data" text is shown only when
                    // the reply held no backgrounds.
                    if (searchImagesList.size > 0) {
                        progressBarSearch!!.visibility = View.GONE
                        txtNoDataFound!!.visibility = View.GONE
                    } else {
                        progressBarSearch!!.visibility = View.GONE
                        txtNoDataFound!!.visibility = View.VISIBLE
                    }
                    // A new adapter is built for each reply; its click handler closes the dialog
                    // and applies the tapped result the same way the main grid does.
                    val adapter = SearchBackgroundAdapter(requireContext(),
                        searchImagesList,
                        object : SearchBackgroundAdapter.CustomItemClickListener() {
                            override fun onItemClick(v: View, position: Int) {
                                dialogSearchBg!!.dismiss()
                                DesignActivity.flImgOverlay!!.setBackgroundColor(Color.TRANSPARENT)
                                DesignActivity.addBackground(0, activity)
                                DesignActivity.setImageUrl(context as Activity, searchImagesList[position].imageurl,
                                    searchImagesList[position].imageId,
                                    searchImagesList[position].categoryid)
                            }
                        })
                    rvSearchCategories!!.layoutManager =  GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                    rvSearchCategories!!.adapter = adapter
                    rvSearchCategories!!.adapter!!.notifyDataSetChanged()
                } else {
                    // As in getCategoryList, error code "99" returns to LoginActivity and finishes
                    // the task's activities.
                    if (jsonObject.getString("errorcode").equals("99")) {
                        val intent = Intent(context, LoginActivity::class.java)
                        requireContext().startActivity(intent)
                        ActivityCompat.finishAffinity((context as Activity))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing, so a failed search leaves the dialog showing what it already had.
     */
    override fun failureTask(message: String?, response_code: Int) {
    }

    /**
     * These SomeApiListener callbacks have empty bodies and play no part on this screen.
     */
    override fun setAllLikedPhtos() {
    }

    override fun setCreatedPhoto() {
    }

    override fun deletePhoto() {
    }

    override fun getLike(totalLike: Int) {
    }


}
