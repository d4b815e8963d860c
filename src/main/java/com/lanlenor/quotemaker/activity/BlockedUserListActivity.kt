/*
 * Shows the signed-in user's blocked users in a list, with swipe-to-refresh and an unblock action
 * on each row. callBlockApi enqueues a Retrofit request and, in onResponse, appends the rows to
 * blockList. It then notifies the adapter and switches between the list and the "no data" text. An
 * unblock tap goes from the adapter to unBlockApi, which sends the request through RetrofitClient
 * with the BLOCKUSER request code. The reply comes back in successTask, which clears the list,
 * rebuilds the adapter and fetches again. The views are lateinit, so findViewById must run before
 * any listener or adapter touches them.
 */
package com.lanlenor.quotemaker.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.BlockListAdapter
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.BlockList
import com.lanlenor.quotemaker.model.Datum
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.network.NetworkConnectionInterceptor
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlockedUserListActivity : AppCompatActivity(), RetrofitTaskListener {

    lateinit var ivBack: ImageView
    lateinit var rvBlockData: RecyclerView
    lateinit var toolbarMain: Toolbar

    lateinit var mcontext: Context

    /**
     * Supplies the saved "token" that every request sends as a Bearer authorization value.
     */
    private var myPrefs: MySharedPrefs? = null
    lateinit var progressBar: ProgressBar
    lateinit var swipeToRefresh: SwipeRefreshLayout
    /**
     * Stays 1 in this activity, so each fetch asks for the first 10 records.
     */
    var pgNumber = 1
    var recordsPerPage = 10
    lateinit var blockListAdapter: BlockListAdapter
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows after a notify.
     */
    private var blockList = ArrayList<BlockList>()
    lateinit var apiClient: ApiClient
    lateinit var tvNoDataFound: TextView
    /**
     * Sent as the string "1" with every userBlock call from this screen.
     */
    var is_blocked = 1
    var id = 0
    private var layoutManager: LinearLayoutManager? = null
    var loading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocked_user_list)
        mcontext = this
        myPrefs = MySharedPrefs(mcontext)

        apiClient = ApiClient(NetworkConnectionInterceptor(mcontext))
        // Binds every lateinit view before the refresh listener and the adapter use them.
        findViewById()

        //setup refresh listener which triggers new data loading
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Online, the refresh empties the list, rebuilds the adapter over it and refetches. The
        // spinner stops at once, not when the reply arrives.
        swipeToRefresh.setOnRefreshListener {
            progressBar.visibility = View.GONE
            if (Utility.isNetworkAvailable(mcontext)) {
                blockList.clear()
                setAdapter(blockList)
                rvBlockData.adapter?.notifyDataSetChanged()
                progressBar.visibility = View.GONE
                callBlockApi()
                swipeToRefresh.setRefreshing(false)
            } else {
                swipeToRefresh.setRefreshing(false)
                loading = false
                progressBar.visibility = View.GONE
            }
        }

        // The adapter is attached before the first fetch, so the notify in onResponse reaches it.
        setAdapter(blockList)
        callBlockApi()
    }

    /**
     * Builds a new layout manager and adapter on each call. It runs at start, on refresh and after
     * a successful unblock.
     */
    private fun setAdapter(blockList: ArrayList<BlockList>) {
        layoutManager = LinearLayoutManager(this)
        rvBlockData.layoutManager = layoutManager
        blockListAdapter = BlockListAdapter(blockList, this, object : BlockListAdapter.UnblockClickListener {

            override fun onClick(id: Int) {
                unBlockApi(id)
            }

        })
        rvBlockData.adapter = blockListAdapter
    }

    /**
     * Offline taps are ignored. The request code lets successTask tell this reply apart from
     * others.
     */
    private fun unBlockApi(id: Int) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                var token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")
                var retrofitClient = RetrofitClient.getInstance()
                val apiInterface = retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                // The call is stored on the shared client before callEnque, which sends whatever
                // call the client holds.
                retrofitClient!!.call = apiInterface!!.userBlock(token, "application/x.ls.v4+json", id, is_blocked.toString())
                // The activity is passed as the listener, so the reply arrives in successTask or
                // failureTask with BLOCKUSER as response_code.
                retrofitClient.callEnque(
                    this,
                    "", true, "", false, MyConstants.BLOCKUSER.toInt(), this
                )
            } catch (e: Exception) {
                // Any exception while building the request is only logged, and the user sees
                // nothing.
                e.printStackTrace()
            }
        }
    }

    private fun findViewById() {
        //used for toolbar
        toolbarMain = findViewById(R.id.toolbar_main)
        ivBack = findViewById(R.id.ivBack)

        rvBlockData = findViewById(R.id.rvBlockData)
        progressBar = findViewById(R.id.progressBar)
        swipeToRefresh = findViewById(R.id.swipeToRefresh)
        tvNoDataFound = findViewById<TextView>(R.id.tv_no_data_found)

        setClickListener()
    }


    private fun setClickListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Fetches one page with pgNumber and recordsPerPage. On failure, the error is only logged and
     * the list and spinner are left unchanged.
     */
    private fun callBlockApi() {
        var token = "Bearer " + myPrefs!!.getString(this, "token", "")
        apiClient.getBlockListApi(token, "application/x.ls.v4+json", pgNumber, recordsPerPage).enqueue(object : Callback<Datum> {
            override fun onFailure(call: Call<Datum>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<Datum>, response: Response<Datum>) {
                // A reply with no body, such as an error status, is ignored and the screen is left
                // as is.
                val responseBody = response.body() ?: return
                try {
                    (blockList as ArrayList<BlockList>).addAll(responseBody.data.data)
                    rvBlockData.adapter?.notifyDataSetChanged()

                    progressBar.visibility = View.GONE

                    // An empty result hides the list and shows the "no data" text instead.
                    if (blockList!!.size == 0) {
                        progressBar.visibility = View.GONE
                        tvNoDataFound.visibility = View.VISIBLE
                        rvBlockData.visibility = View.GONE
                    } else {
                        tvNoDataFound.visibility = View.GONE
                        rvBlockData.visibility = View.VISIBLE
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()

                }

            }

        })
    }

    /**
     * Handles only replies tagged BLOCKUSER. It reads the JSON "success" flag and shows "message"
     * as a toast.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.BLOCKUSER != null && response_code == MyConstants.BLOCKUSER.toInt()) {
            try {
                val jsonObject = JSONObject(result!!)
                val status = jsonObject.getBoolean("success")
                if (status) {
                    try {
                        Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        // The list is cleared and refetched so it reflects the server after the
                        // unblock.
                        blockList.clear()
                        progressBar.visibility = View.GONE
                        setAdapter(blockList)

                        callBlockApi()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // This runs before the asynchronous refetch returns, so after a successful unblock
                // it sees an empty list and shows "no data". onResponse swaps the list back in
                // once rows arrive.
                if (blockList.size == 0) {
                    progressBar.visibility = View.GONE
                    tvNoDataFound.visibility = View.VISIBLE
                    rvBlockData.visibility = View.GONE
                } else {
                    tvNoDataFound.visibility = View.GONE
                    rvBlockData.visibility = View.VISIBLE
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Failed unblock requests are ignored here, and no message is shown.
     */
    override fun failureTask(message: String?, response_code: Int) {

    }


}
