package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.Utils.Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener, RetrofitTaskListener {
    private var shareData = true
    private var postionIs = 0
    private var commentedPostion = 0
    private val recordsPerPage = 20

    private var recentPageNumber = 1
    private var feedPageNumber = 1
    private var download_position = 0

    private var photolist = ArrayList<Photos>()
    private var arrayListLanguageTemp: ArrayList<Int?> = ArrayList()

    private var reportPosition = 0
    private var userID = 0

    private lateinit var mcontext: Context
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private lateinit var file: File
    private lateinit var et_fragment_Search: EditText
    private lateinit var rv_user_post_data: RecyclerView

    lateinit var someApiCalls: SomeApiCalls
    private var myPrefs: MySharedPrefs? = null

    // Either reports the photo to the server, or blocks it locally and drops it from the list
    private fun reportDialogClick(isReport: Boolean, fragment: HomeFragment, picid: Int, blockList: ArrayList<Int?>, userBlockDialog: AlertDialog, dialogView: View) {
        if (isReport) {
            fragment.someApiCalls.reportPhoto(picid)
        } else {
            // A picid already in blockList is not added twice, and the stored list is only
            // rewritten when it changes.
            if (!fragment.contains(blockList, picid)) {
                blockList.add(picid)
                SharePreference.setBlockList(fragment.mcontext, blockList)
            }
            // Drops the row at reportPosition, not the row holding picid, so reportPosition must
            // still index the reported photo in photolist.
            fragment.photolist.removeAt(fragment.reportPosition)
            fragment.imagePostListAdapter.notifyItemRemoved(fragment.reportPosition)
            fragment.imagePostListAdapter.notifyDataSetChanged()
        }
        // The dialog is cancelled on both paths, after the report call is issued or the row is
        // removed.
        userBlockDialog.cancel()
    }

    /**
     * Linear scan; a null entry never matches.
     */
    fun contains(list: ArrayList<Int?>, name: Int): Boolean {
        for (b in list) {
            if (b == name) {
                return true
            }
        }
        return false
    }

    fun followCall() {
        // Logged-out users are sent to login and no request is made.
        if (!myPrefs!!.getBoolean(mcontext, "isLogin", false)) {
            showLoginActivity()
            return
        } else {
            // userID is appended to the follow path and also passed to the API call.
            followUnFollowCall(Constants.follow_unfollow + userID)
        }
    }

    private fun followUnFollowCall(followunfollow: String) {
        val isConnected = Utility.isNetworkAvailable(mcontext)
        try {
            if (isConnected) {
                // A missing token still produces the header "Bearer " with nothing after it.
                val token = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
                val accept = "application/x.ls.v2+json"
                val followModel: RetrofitClient? = RetrofitClient.getInstance()
                val githubService = followModel!!.api(Constants.base_url, false)?.create(ApiClient::class.java)
                val callData = githubService!!.followUnfollowApi(token, accept, userID.toString())
                followModel.setCall(callData)
                followModel.callEnque(requireContext(), "", true, "", false, MyConstants.FOLLOW_UNFOLLOW, this)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun feedUser(catId1: Int, isScroll: Boolean) {
        lifecycleScope.launch {
            // The cast fails if the fragment is not attached to an Activity, and that exception is
            // thrown before the try block, so it is not caught there.
            val isConnected = Utility.isNetworkAvailable(context as Activity)
            try {
                if (isConnected) {
                    val token = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
                    val accept = "application/x.ls.v5+json"
                    val feedModel: RetrofitClient? = RetrofitClient.getInstance()
                    val githubService = feedModel!!.api(Constants.base_url, false)?.create(ApiClient::class.java)
                    // Unlike fetchData, the language list is always sent in toString form, so an
                    // empty list goes as [].
                    val callData = githubService!!.feedApi(token, accept, feedPageNumber, recordsPerPage, catId1, arrayListLanguageTemp.toString())
                    feedModel.setCall(callData)
                    // The result comes back through this fragment's RetrofitTaskListener, tagged
                    // with FEEDUSER so it can be told apart from search and follow responses.
                    feedModel.callEnque(requireContext(), "", false, "", false, MyConstants.FEEDUSER, this@HomeFragment)
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    fun fetchData(catId: Int) {
        lifecycleScope.launch {
            var token: String = ""
            // The token is prefixed with "Bearer " only when the stored value is non-null;
            // otherwise the search is sent with an empty token.
            if (myPrefs!!.getString(requireContext(), "token", "") != null) {
                token = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
            }
            val accept = "application/x.ls.v5+json"
            // With no network the search is silently skipped, with no callback.
            if (Utility.isNetworkAvailable(context as Activity)) {
                val strSearch: String = et_fragment_Search.text.toString()
                try {
                    val recentModel: RetrofitClient? = RetrofitClient.getInstance()
                    val githubService = recentModel!!.api(Constants.base_url, false)?.create(ApiClient::class.java)
                    // With no languages selected an empty string is sent; otherwise the list goes
                    // in its toString form, e.g. [1, 3].
                    val callData = if (arrayListLanguageTemp.isEmpty()) {
                        githubService!!.getSearchResult(token, accept, strSearch, recentPageNumber.toString(), recordsPerPage.toString(), "", catId.toString())
                    } else {
                        githubService!!.getSearchResult(token, accept, strSearch, recentPageNumber.toString(), recordsPerPage.toString(), arrayListLanguageTemp.toString(), catId.toString())
                    }
                    recentModel.setCall(callData)
                    recentModel.callEnque(requireContext(), "", false, "", false, MyConstants.SEARCH_RESPONSE, this@HomeFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCommentDialogClick(totalComment: Int) {
        // commentedPostion must still point at the commented row; the row's object is changed in
        // place.
        val photos = photolist[commentedPostion]
        photos.totalcomment = totalComment
        photolist[commentedPostion] = photos
        photolist[commentedPostion].totalcomment = totalComment
        rv_user_post_data.adapter?.notifyDataSetChanged()
        imagePostListAdapter.notifyItemChanged(commentedPostion)
        imagePostListAdapter.notifyDataSetChanged()
    }

    override fun getLike(totalLike: Int) {
        // Toggles islike on the row at postionIs, so postionIs must be set to the liked row before
        // this callback runs.
        if (photolist[postionIs].islike == 1) {
            val photos = Photos()
            val photos1 = photolist[postionIs]
            photos1.islike = 0
            photos1.totallike = totalLike
            photolist[postionIs] = photos1
        } else {
            val photos = Photos()
            val photos1 = photolist[postionIs]
            photos1.islike = 1
            photos1.totallike = totalLike
            photolist[postionIs] = photos1
        }
        rv_user_post_data.adapter?.notifyDataSetChanged()
        imagePostListAdapter.notifyDataSetChanged()
        imagePostListAdapter.notifyItemChanged(postionIs)

    }

    fun saveImageAndShare(finalBitmap: Bitmap) {
        try {
            val root: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + File.separator + resources.getString(R.string.app_name)
            val myDir = File(root)
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val myDirThemeDownloads = myDir.absoluteFile
            // The app-name folder is nested twice: Documents/<app_name>/<app_name>.
            val pathTemp = File(myDirThemeDownloads, resources.getString(R.string.app_name))
            if (!pathTemp.exists()) {
                pathTemp.mkdirs()
            }
            // The file name is the last path segment of photoimage, so two photos whose URLs end
            // in the same name share one file and the second is never written.
            this.file = File(pathTemp, photolist[download_position].photoimage!!.substring(photolist[download_position].photoimage!!.lastIndexOf('/') + 1))
            // An existing file is shared as is and finalBitmap is ignored, so a cached image is
            // never overwritten.
            if (!file.exists()) {
                SingleMediaScanner(mcontext, file)
                val fos = FileOutputStream(file)
                // Quality 100 is the JPEG maximum, so the stored image gets the least compression
                // loss and the largest file.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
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

}
