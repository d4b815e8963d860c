package com.lanlenor.quotemaker.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.activity.NotificationActivity
import com.lanlenor.quotemaker.adpater.CategoryListAdapter
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.adpater.LanguageAdapterNew
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.model.LanguageData
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import info.hoang8f.android.segmented.SegmentedGroup
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList

import org.json.JSONArray

/**
 * This fragment is its own callback target for category, comment, API and Retrofit task events, so
 * its fields hold state that those callbacks read and update.
 */
class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener, RetrofitTaskListener {

    /**
     * Android returns this code with the permission result, so it must differ from every other
     * request code handled by the same host.
     */
    val STORAGE_PERMISSION_REQUEST_CODE = 200
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var photoId:Int = 0
    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so this and the other lateinit views must be set up
     * before any callback runs.
     */
    private lateinit var jsonParserUniversal: JsonParserUniversal

    var isdownload = false
    var isFbShare = false
    var isShare = false
    var isInstaShare = false
    var isWhatsShare = false
    var userID = 0
    var postionIs = 0
    var download_position = 0
    var follow_position = 0
    private var total = 0
    private var totalfollowing = 0
    private var count_category = 0
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    /**
     * Paging starts at 1, not 0. The two lists keep separate counters so that loading one never
     * moves the other's position.
     */
    var recentPageNumber = 1
    var feedPageNumber = 1
    /**
     * Page size is fixed at 20 unless reassigned.
     */
    private var recordsPerPage = 20
    private var loading = true
    var flage = true
    var photolist = ArrayList<Photos>()
    private val bottomSheetFragments = NotificationActivity()
    private var categoryList: ArrayList<Category>? = null  //Category List Model
    private var categoryHome: ArrayList<Category> = ArrayList()
    private var categoryadapter: CategoryListAdapter? = null  //Category List Adapter
    var mcontext: Context? = null

    private var falge = true

    private var mProgressDialog: ProgressDialog? = null
    private var dialogFollowCounter = 0

    private var prefHandler: PrefHandler? = null
    var myPrefs: MySharedPrefs? = null

    private var view_root: View? = null
    var tab_viewpager_position = 0
    var tab_viewpager_position_feed = 0
    var category_id = 0
    private var recentCatId: Int = 0
    private var feedCatId: Int = 0

    private lateinit var imgFragmentClose: AppCompatImageView
    private lateinit var llSearch: LinearLayout
    private lateinit var img_search: ImageView
    private lateinit var img_searching: ImageView
    private lateinit var et_fragment_Search: EditText
    private var search: String = ""
    private var toolbar: Toolbar? = null

    private lateinit var txtLanguage: TextView

    private lateinit var segmentedGroup: SegmentedGroup

    private var languageArray: ArrayList<LanguageModel> = ArrayList()

    private lateinit var tvFollowToGetQuotes: TextView
    private lateinit var tvGoToRecentPost: TextView
    /**
     * This holds text starting as "2", not a Boolean, so it can only be checked by string
     * comparison.
     */
    var isfollow: String = "2"
    private lateinit var rv_main_language_selection: RecyclerView
    private lateinit var rv_user_post_data: RecyclerView
    lateinit var rv_category: RecyclerView
    private lateinit var layoutMager: LinearLayoutManager
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private lateinit var selectedLanguageAdapter: LanguageAdapterNew
    private lateinit var language_array: JSONArray
    /**
     * Starts on "feed", so the feed list is treated as the active one until this is changed.
     */
    var feedRecent = "feed"
    private lateinit var llFollowTextAndGoToRecent: LinearLayout
    private lateinit var languageDialog: Dialog
    private lateinit var ly_lang_dialog: View
    private lateinit var ly_language: RelativeLayout
    private lateinit var tvContest: TextView
    private lateinit var main_ly_animation: LinearLayout
    lateinit var rbFeed: RadioButton
    lateinit var rbRecent: RadioButton
    var commentShow: Boolean = true
    var commentedPostion: Int = 0
    var comment_view: View? = null
    var reportPosition: Int = 0
    private var arrayListLanguageTemp: ArrayList<Int> = ArrayList()
    private lateinit var shared:SharedPreferences
    var shareData = true
    private var contentUri: Uri? = null
    private var file: File? = null
    private var ivFAQ: ImageView? = null
    private var dataLangArray: List<LanguageData> = ArrayList()
    private var searchClick: Boolean = true
    lateinit var someApiCalls: SomeApiCalls

    /**
     * Both disposables are lateinit, so disposing them before a subscription has assigned them
     * throws instead of doing nothing.
     */
    private lateinit var connectivityDisposable: Disposable
    private lateinit var internetDisposable: Disposable


}
