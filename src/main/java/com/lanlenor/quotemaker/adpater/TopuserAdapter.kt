/*
 * Shows a ranked list of TopUser entries in a RecyclerView, with one banner ad row inserted at
 * adapter position 8. getItemCount and getItemViewType decide where the ad sits,
 * onCreateViewHolder builds either an AdView or an inflated user row to match, and
 * onBindViewHolder maps each adapter position back to a list index before filling in the row. Row
 * taps open UserCreatedsPhotosActivity, and follow-button taps go to the supplied
 * CustomItemClickListener. updateList swaps the backing list and rebinds everything.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.UserCreatedsPhotosActivity
import com.lanlenor.quotemaker.model.TopUser
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import de.hdodenhof.circleimageview.CircleImageView

class TopuserAdapter(
    private val context: Context,
    private var topuserlist: ArrayList<TopUser>,
    internal var listener: CustomItemClickListener
) : RecyclerView.Adapter<TopuserAdapter.MyViewHolder>() {
    /**
     * Assigned in the init block and read on each bind to get the "isLogin" flag.
     */
    var myPrefs: MySharedPrefs
    /**
     * View-type codes returned by getItemViewType: 0 marks the ad row and 1 marks a user row.
     */
    var AD_TYPE = 0
    var contentType = 1
    interface CustomItemClickListener {
        fun onFollowClick(
            v: View,
            position: Int,
            topuser: ArrayList<TopUser>,
            imgFollow: Button
        )
    }

    /**
     * The view type decides the holder: type 0 gets a fresh banner AdView that starts loading at
     * once, and any other type inflates the user row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        lateinit var holder: MyViewHolder
        if (viewType == AD_TYPE) {
            val adView = AdView(context)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            holder = MyViewHolder(adView)
        } else {
            val itemView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.top_user_design, null)
            holder = MyViewHolder(itemView)
        }
        return holder
    }

    /**
     * Holds the user row's views; for an AdView every field stays null.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ly_all_tops_user: LinearLayout? = null
        var txt_top_index: TextView? = null
        var txt_points: TextView? = null
        var topstvName: TextView? = null
        var topstvusername: TextView? = null
        var topivUserImage: CircleImageView? = null
        var imgfollows: Button? = null

        init {
            // An AdView has none of the row ids, so lookups run only for inflated user rows.
            if (itemView !is AdView) {
                ly_all_tops_user = itemView.findViewById<View>(R.id.ly_all_tops_user) as LinearLayout?
                txt_top_index = itemView.findViewById<View>(R.id.txt_top_index) as TextView?
                txt_points = itemView.findViewById<View>(R.id.txt_points) as TextView?
                topstvName = itemView.findViewById<View>(R.id.topstvName) as TextView?
                topstvusername = itemView.findViewById<View>(R.id.topstvusername) as TextView?
                topivUserImage = itemView.findViewById<View>(R.id.topivUserImage) as CircleImageView?
                imgfollows = itemView.findViewById<View>(R.id.imgfollows) as Button?
            }
        }
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        // Casting the context to Activity means the adapter must be built with an Activity
        // context, or this throws.
        val isLogin = myPrefs.getBoolean(context as Activity, "isLogin", false)
        // Index 8 holds the banner ad, so no user fields are bound there. Rows after the ad map
        // to the list item one before them, and the list needs at least nine entries for the ad
        // to appear.
        if (position != 8) {
            // Shadows the adapter position with the list index, so the click lambdas below capture
            // the shifted index. For example, adapter position 10 reads list item 9.
            val position = if (position > 8) position - 1 else position
            myViewHolder.txt_top_index!!.text = "#" + topuserlist.get(position).rank
            myViewHolder.txt_points!!.text = "${topuserlist.get(position).getPoints()} Points"
            val isblock = topuserlist.get(position).isblock
            // A null isblock counts as not blocked, so only the value 1 dims the row to 0.4 alpha
            // and disables it.
            if (isblock == null || isblock != 1) {
                myViewHolder.ly_all_tops_user!!.isClickable = true
                myViewHolder.ly_all_tops_user!!.isEnabled = true
                myViewHolder.ly_all_tops_user!!.alpha = 0.9f
                myViewHolder.ly_all_tops_user!!.setOnClickListener {
                    val intent = Intent(context, UserCreatedsPhotosActivity::class.java)
                    val b = Bundle()
                    b.putInt("user_id", topuserlist[position].getId())
                    b.putString("profile_url", topuserlist[position].getUserprofile())
                    b.putString("user_name", topuserlist[position].getUsername())
                    intent.putExtras(b)
                    context.startActivity(intent)
                }
            } else {
                myViewHolder.ly_all_tops_user!!.isClickable = false
                myViewHolder.ly_all_tops_user!!.isEnabled = false
                myViewHolder.ly_all_tops_user!!.alpha = 0.4f
            }
            // The image view is null-checked here, unlike the other views, which are
            // force-unwrapped.
            val topivUserImage = myViewHolder.topivUserImage
            if (topivUserImage != null) {
                Glide.with(context)
                    .load(topuserlist[position].userprofile)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(topivUserImage)
            }
            // isfollow is compared as a string: "0" shows the Follow style, "1" is the following
            // state, and any other value also gets the Follow style.
            if (topuserlist[position].isfollow == "0") {
                myViewHolder.imgfollows!!.background =
                    context.getDrawable(R.drawable.rounded_corners)
                // Context.getColor(int) needs API 23, so on older devices only the background
                // changes and the text and label are left as they were.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myViewHolder.imgfollows!!.setTextColor(context.getColor(R.color.white))
                    myViewHolder.imgfollows!!.text = context.getString(R.string.follow)
                }
                myViewHolder.imgfollows!!.visibility = View.VISIBLE
            } else if (topuserlist[position].isfollow == "1") {
                // The following style is applied only when logged in, and it hides the button with
                // GONE.
                if (isLogin) {
                    myViewHolder.imgfollows!!.background =
                        context.getDrawable(R.drawable.followingrounded_corners)
                    myViewHolder.imgfollows!!.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        myViewHolder.imgfollows!!.setTextColor(
                            context.getColor(
                                R.color.colorPrimary
                            )
                        )
                        myViewHolder.imgfollows!!.text = context.getString(R.string.following)
                    }
                }
            } else {
                myViewHolder.imgfollows!!.background =
                    context.getDrawable(R.drawable.rounded_corners)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myViewHolder.imgfollows!!.setTextColor(context.getColor(R.color.white))
                    myViewHolder.imgfollows!!.text = context.getString(R.string.follow)
                }
            }
            // The listener receives the shifted list index together with the whole list and this
            // button, so it can update the entry and restyle the button itself.
            myViewHolder.imgfollows!!.setOnClickListener { v: View? ->
                listener.onFollowClick(
                    v!!,
                    position, topuserlist, myViewHolder.imgfollows!!
                )
            }
            myViewHolder.topstvName!!.text = topuserlist[position].getUsername()
            myViewHolder.topstvusername!!.text = topuserlist[position].getUser_name()
        }
    }

    /**
     * Adds one slot for the ad only when the list has more than eight entries. For example, 10
     * users give 11 rows, while 8 users give 8 rows, so position 8 never exists.
     */
    override fun getItemCount(): Int {
        return topuserlist.size + if (topuserlist.size > 8) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // the ninth row is reserved for the banner ad
        if (position == 8) {
            return AD_TYPE
        }
        return contentType
    }

    /**
     * Replaces the reference rather than copying the list, then notifyDataSetChanged rebinds every
     * row, and the ad slot moves or disappears as the new size requires.
     */
    fun updateList(topusermodels: ArrayList<TopUser>) {
        topuserlist = topusermodels
        notifyDataSetChanged()
    }

    /**
     * Runs after the property initializers, so myPrefs is set before any bind can read it.
     */
    init {
        myPrefs = MySharedPrefs(context)
    }
}
