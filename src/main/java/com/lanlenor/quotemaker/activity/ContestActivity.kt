/*
 * Shows a pull-to-refresh list of contests loaded from the server. onCreate wires the views and,
 * if the device is online, calls getContestListAPI. That method builds a Retrofit call carrying
 * the stored bearer token and queues it on the shared RetrofitClient, with GET_CONTEST_LIST as the
 * request code and this activity as listener. The reply arrives in successTask, which parses it
 * with Gson, refills contestList and installs a new ContestAdapter. The adapter's click listener
 * opens the chosen contest and closes this screen.
 */
package com.lanlenor.quotemaker.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.ContestAdapter
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.getcontestModel.ContestModel
import com.lanlenor.quotemaker.model.getcontestModel.GetContestResponse
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.google.gson.Gson

class ContestActivity : AppCompatActivity(), RetrofitTaskListener {
    var myPrefs: MySharedPrefs? = null
    var rvContest: RecyclerView? = null
    var ly_back: RelativeLayout? = null
    /**
     * One list reused across loads; successTask clears it before adding the new response, so
     * entries never pile up from earlier fetches.
     */
    var contestList: ArrayList<ContestModel> = ArrayList()
    var contestAdapter: ContestAdapter? = null
    lateinit var  swipeToRefresh: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest)
        myPrefs = MySharedPrefs(this)
        rvContest = findViewById(R.id.rvContest)
        ly_back = findViewById(R.id.ly_back)
        swipeToRefresh=findViewById(R.id.swipeToRefresh)

        ly_back!!.setOnClickListener {
            onBackPressed()
        }

        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // A pull only sends a new request when online; either way the spinner is switched off.
        swipeToRefresh.setOnRefreshListener {
            if (Utility.isNetworkAvailable(this))
            {
                getContestListAPI()
                // The spinner is hidden as soon as the request is queued; the list itself changes
                // later, when successTask runs.
                swipeToRefresh.isRefreshing = false
            }
            else
                swipeToRefresh.isRefreshing = false
        }

        // If offline at launch, the list stays empty until the user pulls to refresh.
        if (Utility.isNetworkAvailable(this)) {
            getContestListAPI()
        }
    }

    private fun getContestListAPI() {
        // The token is read from shared preferences under the key "token" and prefixed with the
        // Bearer scheme for the authorization header.
        val token = "Bearer " + myPrefs!!.getString(this, "token", "")
        try {
            val retrofitClient = RetrofitClient.getInstance()
            val retrofit = retrofitClient?.api(Constants.base_url, false)
            val tempConfigAPI: ApiClient? = retrofit?.create(ApiClient::class.java)
            // The request is stored on the shared client first, because callEnque is invoked on
            // that same client right after.
            retrofitClient!!.call = (tempConfigAPI!!.getContestList("application/x.ls.v4+json", token))
            // The request code given here is the value successTask compares against.
            retrofitClient.callEnque(
                this, "", true,
                "", false, MyConstants.GET_CONTEST_LIST, this
            )
        } catch (e: Exception) {
            // Any exception while building the call is only printed; no request goes out and the
            // current list is left as it is.
            e.printStackTrace()
        }
    }

    override fun successTask(result: String?, response_code: Int) {
        // Only replies tagged with GET_CONTEST_LIST are handled; other request codes are ignored.
        if (MyConstants.GET_CONTEST_LIST != null && response_code == MyConstants.GET_CONTEST_LIST) {
            try {
                val getContestResponse = Gson().fromJson(result, GetContestResponse::class.java)
                val success = getContestResponse.success
                val message = getContestResponse.message
                val errorCode = getContestResponse.errorcode

                // A null success flag throws and lands in the catch below; false leaves the list
                // and adapter untouched.
                if (success!!) {

                    contestList.clear()
                    // The contests sit two levels down, in data.data. A null at either level
                    // throws after the clear, and the catch below handles it.
                    contestList.addAll(getContestResponse.data!!.data!!)
                    // Each successful load sets a fresh layout manager and a fresh adapter instead
                    // of updating the old ones.
                    rvContest!!.layoutManager = LinearLayoutManager(this)
                    contestAdapter = ContestAdapter(contestList, this,object : ContestAdapter.ContestClickListener {
                        override fun onClick(contestModel: ContestModel)
                        {
                            // The contest is chosen by its type string; any type other than TEXT,
                            // VIDEO or AUDIO matches no branch, so the click does nothing.
                            when(contestModel.type)
                            {
                                "TEXT"->{
                                    val intent=Intent(this@ContestActivity,TextContestActivity::class.java)
                                    intent.putExtra("TEXT_CONTEST_MODEL",contestModel)
                                    startActivity(intent)
                                    // Finishing removes the list from the back stack, so pressing
                                    // back on the next screen does not return here.
                                    finish()
                                }
                                "VIDEO"->{
                                    val intent=Intent(this@ContestActivity,TextContestActivity::class.java)
                                    intent.putExtra("TEXT_CONTEST_MODEL",contestModel)
                                    startActivity(intent)
                                    finish()
                                }
                                "AUDIO"->{
                                    val intent=Intent(this@ContestActivity,TextContestActivity::class.java)
                                    intent.putExtra("TEXT_CONTEST_MODEL",contestModel)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    })
                    rvContest!!.adapter = contestAdapter
                    rvContest!!.adapter!!.notifyDataSetChanged()
                } else if (errorCode != null) {
                    val errorcode = errorCode.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun failureTask(message: String?, response_code: Int) {

    }
}
