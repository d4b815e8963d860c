/*
 * Loads a list of contests from the server and shows it in a swipe-to-refresh list, with a "no
 * contest" message when the list is empty. onCreateView binds the views and starts a fetch when
 * the network is available, and a swipe starts another fetch. getContestListAPI queues the request
 * with this fragment as the RetrofitTaskListener, so the reply comes back through successTask
 * under the GET_CONTEST_LIST request code. successTask parses the JSON with Gson, replaces
 * contestList, and builds a new adapter whose click handler opens TextContestActivity for TEXT,
 * AUDIO and VIDEO contests.
 */
package com.lanlenor.quotemaker.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.TextContestActivity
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

class ContestFragment : Fragment(), RetrofitTaskListener {

    lateinit var view_root: View
    lateinit var mcontext: Context
    var myPrefs: MySharedPrefs? = null

    // ui
    var tvNoContestFound: TextView? = null
    var rvContest: RecyclerView? = null

    /**
     * Cleared and refilled on each successful reply, so a refresh replaces the shown contests
     * rather than adding to them.
     */
    var contestList: ArrayList<ContestModel> = ArrayList()
    var contestAdapter: ContestAdapter? = null

    var ly_back: RelativeLayout? = null
    lateinit var swipeToRefresh: SwipeRefreshLayout


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view_root = inflater.inflate(R.layout.activity_contest, container, false)

        myPrefs = MySharedPrefs(requireContext())

        tvNoContestFound = view_root.findViewById<TextView>(R.id.tvNoContestFound)
        rvContest = view_root.findViewById<RecyclerView>(R.id.rvContest)
        ly_back = view_root.findViewById(R.id.ly_back)
        swipeToRefresh = view_root.findViewById(R.id.swipeToRefresh)

        // The back row is hidden here, so its click listener below only runs if something else
        // makes it visible again.
        ly_back!!.visibility = View.GONE

        ly_back!!.setOnClickListener {
           requireActivity().onBackPressed()
        }

        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeToRefresh.setOnRefreshListener {
            if (Utility.isNetworkAvailable(requireContext())) {
                getContestListAPI()
                // The spinner is cleared as soon as the request has been queued, before any reply
                // arrives. Without a network it is cleared with no request made.
                swipeToRefresh.isRefreshing = false
            } else {
                swipeToRefresh.isRefreshing = false
            }
        }

        if (Utility.isNetworkAvailable(requireContext())) {
            getContestListAPI()
        }

        return view_root
    }


    private fun getContestListAPI() {
        // The header value is "Bearer " followed by the stored "token" preference, or by the given
        // default when none is stored.
        val mtoken ="Bearer " + this.myPrefs!!.getString(requireContext(), "token", "")
        // Any exception here, including one from the !! calls on a null client or API, is printed
        // and dropped, and then no request is queued.
        try {
            val retrofitClient = RetrofitClient.getInstance()
            val apiClient: ApiClient? =
                retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
            // The call has to be set on the shared client before callEnque queues it.
            retrofitClient!!.setCall(apiClient!!.getContestList("application/x.ls.v4+json",mtoken))
            retrofitClient.callEnque(
                requireContext(),
                "",
                true,
                "",
                false,
                MyConstants.GET_CONTEST_LIST.toInt(),
                this
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun successTask(result: String?, response_code: Int) {
        if (response_code == MyConstants.GET_CONTEST_LIST) {
            try {
                val Data: GetContestResponse = Gson().fromJson(
                    result,
                    GetContestResponse::class.java
                )

                val success = Data.success
                val message = Data.message
                val errorcode = Data.errorcode
                // A null success flag throws here, and the catch below then drops the whole reply.
                if (success!!) {
                    contestList.clear()
                    contestList.addAll(Data.data!!.data)
                    // A new layout manager is set on each successful reply, even when the list
                    // turns out to be empty.
                    rvContest!!.layoutManager = LinearLayoutManager(requireContext())

                    if(contestList.size>0)
                    {
                        rvContest!!.visibility = View.VISIBLE
                        tvNoContestFound!!.visibility = View.GONE
                        // A new adapter is built for each reply. Its click handler ignores every
                        // contest type other than the three listed.
                        contestAdapter = ContestAdapter(contestList,requireContext(), object : ContestAdapter.ContestClickListener{
                            override fun onClick(contestModel: ContestModel) {
                                when(contestModel.type )
                                {
                                    "TEXT","AUDIO","VIDEO"->{
                                        val intent = Intent(requireContext(),TextContestActivity::class.java)
                                        // putExtra needs ContestModel to be Parcelable or
                                        // Serializable for this call to compile.
                                        intent.putExtra("TEXT_CONTEST_MODEL",contestModel)
                                        startActivity(intent)
                                    }
                                }
                            }
                        })
                        rvContest!!.adapter = contestAdapter
                        rvContest!!.adapter!!.notifyDataSetChanged()
                    }else{
                        // An empty data list hides the RecyclerView and shows the message. A
                        // failed reply changes neither view.
                        tvNoContestFound!!.visibility = View.VISIBLE
                        rvContest!!.visibility = View.GONE
                    }
                } else {
                    errorcode?.toInt()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun failureTask(message: String?, response_code: Int) {

    }


}
