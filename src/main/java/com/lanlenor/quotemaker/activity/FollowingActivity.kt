package com.lanlenor.quotemaker.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.FollowingAdapter
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.FollowingModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONException
import org.json.JSONObject

/**
 * The users a user follows (FollowersActivity's twin on activity_following): follow/unfollow a
 * row, open a profile; the count goes back with result code 5 as "totalfollowing".
 */
class FollowingActivity : AppCompatActivity(), RetrofitTaskListener {
    lateinit var txt_not_follwing: TextView
    lateinit var tvTitle: TextView
    lateinit var rvFollowList: RecyclerView
    lateinit var swipeToRefresh: SwipeRefreshLayout
    lateinit var followingAdapter: FollowingAdapter
    var myPrefs: MySharedPrefs? = null
    var followingArrayList = ArrayList<FollowingModel>()
    var jsonParserUniversal = JsonParserUniversal()
    var userID = 0
    var totalfollowing = 0
    var changePostion = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        myPrefs = MySharedPrefs(this)
        swipeToRefresh = findViewById(R.id.swipeToRefresh)
        txt_not_follwing = findViewById(R.id.txt_not_follwing)
        tvTitle = findViewById(R.id.tvTitle)
        rvFollowList = findViewById(R.id.rvFollowList)
        tvTitle.text = resources.getString(R.string.following)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        intent.extras?.let {
            userID = it.getInt("userId")
            totalfollowing = it.getInt("totalfollowings")
        }
        if (totalfollowing != 0) {
            txt_not_follwing.visibility = View.GONE
            followingCall()
        } else {
            txt_not_follwing.visibility = View.VISIBLE
            txt_not_follwing.setText(R.string.following_not)
        }
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeToRefresh.setOnRefreshListener {
            if (Utility.isNetworkAvailable(applicationContext)) {
                swipeToRefresh.isRefreshing = true
                followingArrayList.clear()
                if (::followingAdapter.isInitialized) followingAdapter.notifyDataSetChanged()
                followingCall()
            } else {
                swipeToRefresh.isRefreshing = false
            }
        }
    }

    private fun setAdapater() {
        tvTitle.text = resources.getString(R.string.following) + " (" + totalfollowing + ")"
        followingAdapter = FollowingAdapter(applicationContext, followingArrayList, object : FollowingAdapter.CustomItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                changePostion = position
                if (!myPrefs!!.getBoolean(applicationContext, "isLogin", false)) {
                    val intent = Intent(this@FollowingActivity, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                } else if (followingArrayList[position].isfollow == 1) {
                    showUnFollowDialoge(position)
                } else {
                    followUnFollowCall(followingArrayList[position].id)
                }
            }

            override fun profileClick(v: View, position: Int) {
                val intent = Intent(applicationContext, UserCreatedsPhotosActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("user_id", followingArrayList[position].id)
                bundle.putString("profile_url", followingArrayList[position].userprofile)
                bundle.putString("user_name", followingArrayList[position].username)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        rvFollowList.adapter = followingAdapter
        rvFollowList.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        swipeToRefresh.isRefreshing = false
    }

    private fun showUnFollowDialoge(postion: Int) {
        val view = layoutInflater.inflate(R.layout.unfollow_alert, null)
        val dialog = android.app.AlertDialog.Builder(this, R.style.MyDialog).setCancelable(false).setView(view).create()
        view.findViewById<TextView>(R.id.tvUnfollow).text =
            resources.getString(R.string.unfollow) + " " + followingArrayList[postion].username + "?"
        Glide.with(applicationContext).load(followingArrayList[postion].userprofile)
            .into(view.findViewById<CircleImageView>(R.id.ivprofileShimmer1))
        view.findViewById<Button>(R.id.btnNO).setOnClickListener { dialog.cancel() }
        view.findViewById<Button>(R.id.btnUnfollow).setOnClickListener {
            followUnFollowCall(followingArrayList[postion].id)
            dialog.cancel()
        }
        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun followingCall() {
        if (Utility.isNetworkAvailable(applicationContext)) {
            val auth = "Bearer " + myPrefs!!.getString(applicationContext, "token", "")
            val client = RetrofitClient.getInstance().api(Constants.base_url, false).create(ApiClient::class.java)
            RetrofitClient.getInstance().setCall(client.userFollowingList(auth, "application/x.ls.v2+json", userID))
            RetrofitClient.getInstance().callEnque(this, "", false, "", false, MyConstants.FOLLOWING_LIST, this)
        }
    }

    private fun followUnFollowCall(userId: Int) {
        if (Utility.isNetworkAvailable(applicationContext)) {
            val auth = "Bearer " + myPrefs!!.getString(this, "token", "")
            val client = RetrofitClient.getInstance().api(Constants.base_url, false).create(ApiClient::class.java)
            RetrofitClient.getInstance().setCall(client.followUnfollowApi(auth, "application/x.ls.v2+json", userId.toString()))
            RetrofitClient.getInstance().callEnque(this, "", false, "", false, MyConstants.FOLLOW_UNFOLLOW, this)
        } else {
            Toast.makeText(applicationContext, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        setResult(5, Intent().putExtra("totalfollowing", totalfollowing))
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    override fun successTask(result: String?, responseCode: Int) {
        try {
            val oj = JSONObject(result!!)
            if (!oj.getBoolean("success")) {
                if (oj.getInt("errorcode") == 99) {
                    startActivity(Intent(applicationContext, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else Toast.makeText(applicationContext, oj.getString("message"), Toast.LENGTH_SHORT).show()
                swipeToRefresh.isRefreshing = false
            } else if (responseCode == MyConstants.FOLLOWING_LIST) {
                val data = oj.getJSONArray("data")
                for (i in 0 until data.length()) {
                    followingArrayList.add(jsonParserUniversal.parseJson(data.getJSONObject(i), FollowingModel()) as FollowingModel)
                }
                totalfollowing = followingArrayList.size
                if (followingArrayList.size > 0) {
                    setAdapater()
                } else {
                    txt_not_follwing.visibility = View.VISIBLE
                    txt_not_follwing.setText(R.string.following_not)
                    rvFollowList.visibility = View.GONE
                }
                swipeToRefresh.isRefreshing = false
            } else if (responseCode == MyConstants.FOLLOW_UNFOLLOW) {
                val follow = followingArrayList[changePostion]
                follow.isfollow = if (follow.isfollow == 0) 1 else 0
                // In my own list a follow/unfollow changes my following count.
                if (userID == myPrefs!!.getInt(this, "ID", 0)) totalfollowing += if (follow.isfollow == 1) 1 else -1
                tvTitle.text = resources.getString(R.string.following) + " (" + totalfollowing + ")"
                followingAdapter.notifyDataSetChanged()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun failureTask(msg: String?, responseCode: Int) {}
}
