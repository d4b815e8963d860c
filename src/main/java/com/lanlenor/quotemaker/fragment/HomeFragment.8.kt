package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.LanguageData
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.Utils.Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener, RetrofitTaskListener {

    lateinit var imagePostListAdapter: ImagePostListAdapter
    var myPrefs: MySharedPrefs? = null
    lateinit var mcontext: Context
    lateinit var progress_bar: ProgressBar
    lateinit var progress_bar2: ProgressBar
    private var searchClick: Boolean = true

    var recentPageNumber: Int = 1
    var feedPageNumber: Int = 1
    private lateinit var rv_user_post_data: RecyclerView
    private var loading: Boolean = true
    var photolist = ArrayList<Photos>()
    private var llFollowTextAndGoToRecent: LinearLayout? = null
    private lateinit var swipeToRefresh: SwipeRefreshLayout

    private lateinit var languageArray: ArrayList<LanguageModel>

    private var jsonParserUniversal: JsonParserUniversal? = null

    var follow_position: Int = 0
    var isfollow: String? = null

    private lateinit var dataLangArray: MutableList<LanguageData>

    // Handles server responses, dispatched by the request code.
    override fun successTask(result: String?, response_code: Int) {
        val blocker_list = SharePreference.getBlockList(mcontext)
        when (response_code) {
            MyConstants.LANGUAGE_SELECTION -> {
                try {
                    // Both lists are cleared before parsing, so a failed or unsuccessful response
                    // leaves them empty. languageArray is never refilled here.
                    dataLangArray.clear()
                    languageArray.clear()
                    val jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        val jsonArray: JSONArray = jsonObject.getJSONArray("data")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject1 = jsonArray.getJSONObject(i)

                            val languageid: Int = jsonObject1.getInt("languageid")

                            val languagename: String = jsonObject1.getString("language")

                            // Each entry starts unselected; parseJson fills further fields from
                            // the JSON object.
                            val languages =
                                jsonParserUniversal!!.parseJson(jsonObject1, LanguageData(languageid, languagename, false)) as LanguageData
                            dataLangArray.add(languages)
                        }

                    } else {
                        // Errorcode "99" means the session is no longer valid: login opens and the
                        // current task's activities are finished.
                        if (jsonObject.getString("errorcode") == ("99")) {
                            startActivity(Intent(mcontext, LoginActivity::class.java))
                            activity?.let { ActivityCompat.finishAffinity(it) }
                        } else {
                            Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            MyConstants.SEARCH_RESPONSE -> {
                try {

                    // Page 1 replaces the list and later pages append to it; this must run before
                    // parsing so an error on page 1 still leaves the list empty.
                    if (recentPageNumber == 1) {
                        photolist.clear()
                    }

                    val jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        val data = jsonObject.getJSONObject("data")
                        val next_page_url = data.getString("next_page_url")

                        // The server may send a JSON null, which getString returns as the text
                        // "null"; that case and an empty string both mean there are no more pages,
                        // so paging stops and both spinners hide.
                        if (next_page_url != null && !TextUtils.isEmpty(next_page_url) && !next_page_url.equals("null", ignoreCase = true)) {
                            loading = true
                        } else {
                            loading = false
                            progress_bar.visibility = View.GONE
                            progress_bar2.visibility = View.GONE
                        }

                        val postlistObj = data.getJSONArray("data")


                        if (postlistObj.length() == 0) {
                            rv_user_post_data.visibility = View.GONE
                            llFollowTextAndGoToRecent!!.visibility = View.VISIBLE
                        } else {
                            rv_user_post_data.visibility = View.VISIBLE
                            llFollowTextAndGoToRecent!!.visibility = View.GONE
                        }


                        for (i in 0 until postlistObj.length()) {
                            val songObject = postlistObj.getJSONObject(i)

                            val posts = jsonParserUniversal!!.parseJson(songObject, Photos()) as Photos
                            photolist.add(posts)
                        }

                        // An empty page reopens the search dialog only when searchClick was false,
                        // and the flag is reset so it fires once.
                        if (postlistObj.length() == 0) {
                            if (!searchClick) {
                                searchClick = true;
                                showSearchDialog()
                            }
                        }


                    } else {
                        if (jsonObject.getString("errorcode") == ("99")) {
                            startActivity(Intent(mcontext, LoginActivity::class.java))
                            activity?.let { ActivityCompat.finishAffinity(it) }
                        } else {
                            Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    }
                    // notifyDataSetChanged follows and redraws everything, so the insert notice
                    // has no extra effect; with an empty list the position passed is -1.
                    imagePostListAdapter.notifyItemInserted(photolist.size - 1)
                    imagePostListAdapter.notifyDataSetChanged()

                    // Spinners and the refresh indicator are cleared even when success is false,
                    // so a failed request does not leave them spinning; a JSONException skips
                    // this.
                    progress_bar.visibility = View.GONE
                    progress_bar2.visibility = View.GONE
                    swipeToRefresh.isRefreshing = false

                    // The merged list, not just this page, is written to both preference stores so
                    // it can be shown again without a request.
                    if (photolist != null) {
                        PrefHandler(context).setPostDataList(photolist)
                        SharePreference.setPostDataList(mcontext, photolist)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            MyConstants.FEEDUSER -> {

                try {
                    if (feedPageNumber == 1) {
                        photolist.clear()
                    }
                    progress_bar2.visibility = View.GONE

                    // The feed response may arrive compressed; fall back to plain JSON.
                    val jsonObject = try {
                        // The raw response is cached under "feed_user" before decoding, so the
                        // stored value may be compressed or plain JSON.
                        myPrefs!!.setString(requireContext(), "feed_user", result)
                        val unzip = Utility.unzipString(result!!)
                        JSONObject(unzip)
                    } catch (e: Exception) {
                        JSONObject(result!!)
                    }

                    if (jsonObject.getBoolean("success")) {
                        val data = jsonObject.getJSONObject("data")

                        val next_page_url = data.getString("next_page_url")
                        // Same end-of-paging rule as the search response: empty or the text "null"
                        // means the last page was reached.
                        if (TextUtils.isEmpty(next_page_url) || next_page_url.equals("null", ignoreCase = true)) {
                            loading = false
                            progress_bar.visibility = View.GONE
                            progress_bar2.visibility = View.GONE
                        } else {
                            loading = true
                        }
                        val postlistObj = data.getJSONArray("data")

                        if (postlistObj.length() == 0) {
                            rv_user_post_data.visibility = View.GONE
                            llFollowTextAndGoToRecent!!.visibility = View.VISIBLE
                        } else {
                            rv_user_post_data.visibility = View.VISIBLE
                            llFollowTextAndGoToRecent!!.visibility = View.GONE
                        }

                        for (i in 0 until postlistObj.length()) {
                            val userObject = postlistObj.getJSONObject(i)


                            val post = jsonParserUniversal!!.parseJson(userObject, Photos()) as Photos

                            // Posts whose photoid appears in the block list are dropped here, so
                            // the feed page can contain fewer items than the server returned; a
                            // null photoid throws here.
                            if (!contains(blocker_list, post.photoid!!)) {
                                photolist.add(post)
                            }
                        }

                        // The search dialog opens only once per empty result: searchClick is set
                        // back to true, so a following empty page does not reopen it until
                        // something clears the flag again.
                        if (postlistObj.length() == 0) {
                            if (!searchClick) {
                                searchClick = true;
                                showSearchDialog()
                            }
                        }

                    } else {
                        // Errorcode "99" sends the user to login and closes every activity in this
                        // task; unlike the other branches, any other error is shown without a
                        // toast.
                        if (jsonObject.getString("errorcode") == ("99")) {
                            val intent = Intent(mcontext, LoginActivity::class.java)
                            startActivity(intent)
                            activity?.let { ActivityCompat.finishAffinity(it) }

                        }
                    }

                    imagePostListAdapter.notifyItemInserted(photolist.size - 1)
                    imagePostListAdapter.notifyDataSetChanged()

                    progress_bar.visibility = View.GONE
                    progress_bar2.visibility = View.GONE
                    swipeToRefresh.isRefreshing = false

                    // The filtered list is also stored under "feed_user_list", next to the raw
                    // response cached above.
                    if (photolist != null) {
                        myPrefs!!.setModelList(requireContext(), "feed_user_list", photolist)
                        PrefHandler(context).setPostDataList(photolist)
                        SharePreference.setPostDataList(mcontext, photolist)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // follow_position must still point into photolist; a refresh that shrinks the list
            // before this reply arrives throws IndexOutOfBoundsException, which this catch does
            // not handle.
            MyConstants.FOLLOW_UNFOLLOW -> {

                try {
                    val jsonObject = JSONObject(result!!)
                    if (jsonObject.getBoolean("success")) {
                        val data = jsonObject.getJSONObject("data")
                        isfollow = data.getString("isfollow")
                        // Only "0" and "1" update the post; any other value is stored in isfollow
                        // but leaves the item unchanged.
                        if (isfollow == "0") {
                            photolist[follow_position].isfollow = "0"
                        } else if (isfollow == "1") {
                            photolist[follow_position].isfollow = "1"
                        }
                    } else {
                        // Here errorcode is read as an int, while the other branches compare it as
                        // the string "99"; mcontext must be an Activity or the cast throws.
                        if (jsonObject.getInt("errorcode") == 99) {
                            startActivity(Intent(mcontext, LoginActivity::class.java))
                            ActivityCompat.finishAffinity(mcontext as Activity)
                        } else {
                            Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
