/*
 * Binds FollowingModel entries into the following_adpater layout, following the same rules as the
 * follower list. On every bind, the button is hidden when the entry's id equals the stored "ID",
 * and shown otherwise. The avatar loads through Glide with a placeholder, the username fills both
 * text views, and the button is styled from isfollow only while "isLogin" is true. The adapter
 * alters nothing itself; taps are reported to the listener, with the follow button calling
 * onItemClick and the row container calling profileClick, and each call carries the adapter
 * position read at tap time.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.FollowingModel
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class FollowingAdapter(
    private val context: Context,
    private val modelArrayList: ArrayList<FollowingModel>,
    internal var listener: CustomItemClickListener
) : RecyclerView.Adapter<FollowingAdapter.MyViewHolder>() {
    /**
     * Created once per adapter; every bind reads "ID" and "isLogin" through it.
     */
    var myPrefs: MySharedPrefs = MySharedPrefs(context)
    /**
     * Implemented by the hosting screen; each method gets the tapped view and the holder's adapter
     * position.
     */
    interface CustomItemClickListener {
        fun onItemClick(v: View, position: Int)
        fun profileClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.following_adpater, null)
        return MyViewHolder(v)
    }


    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {

        // Converted to Int so it compares directly with the stored integer user id, read with
        // fallback argument 0.
        var USER_ID = modelArrayList[i].id.toInt()
        var loginUserId = myPrefs.getInt(context, "ID", 0)

        // The logged-in user gets no follow button on their own entry
        if (loginUserId == USER_ID){
            myViewHolder.btnFollow.visibility = View.GONE
        }else if (loginUserId != USER_ID){
            // Because holders are recycled, each bind sets the visibility both ways; a holder
            // hidden for the user's own entry becomes visible again for another user.
            myViewHolder.btnFollow.visibility = View.VISIBLE
        }

        // The placeholder shows until userprofile loads; a fresh request into the same view
        // supersedes the one from an earlier bind.
        Glide.with(context)
            .load(modelArrayList[i].userprofile)
            .placeholder(R.drawable.ic_placeholder)
            .into(myViewHolder.ivUserImage)
        myViewHolder.tvName.text = modelArrayList[i].username
        myViewHolder.tvComment.text = modelArrayList[i].username

        // For example, isfollow 1 gives the following background with colorPrimary text, and 0
        // gives rounded_corners with white text.
        if (modelArrayList[i].isfollow == 1) {

            if (myPrefs.getBoolean(context, "isLogin", false)) {
                myViewHolder.btnFollow.background =
                    context.getDrawable(R.drawable.followingrounded_corners)
                // Context.getColor(int) needs API 23, so colour and label are set only from M
                // upward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myViewHolder.btnFollow.setTextColor(context.getColor(R.color.colorPrimary))
                    myViewHolder.btnFollow.text = context.getString(R.string.following)
                }
            }
        } else {

            if (myPrefs.getBoolean(context, "isLogin", false)) {
                myViewHolder.btnFollow.background = context.getDrawable(R.drawable.rounded_corners)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myViewHolder.btnFollow.setTextColor(context.getColor(R.color.white))
                    myViewHolder.btnFollow.text = context.getString(R.string.follow)
                }
            }
        }

        // The position comes from adapterPosition at tap time, so it follows later moves; it is
        // NO_POSITION (-1) if the holder is leaving the list.
        myViewHolder.btnFollow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onItemClick(v!!, myViewHolder.adapterPosition)
            }
        })

        // A tap anywhere on the row container goes to profileClick rather than onItemClick.
        myViewHolder.allreleAboveShimmer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.profileClick(v!!, myViewHolder.adapterPosition)
            }
        })

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Finds the row views once when the holder is built; a missing view or a view of another type
     * makes its cast throw.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val allreleAboveShimmer = itemView.findViewById<View>(R.id.allreleAboveShimmer) as RelativeLayout
        val ivUserImage = itemView.findViewById<View>(R.id.ivUserImage) as CircleImageView
        val tvName = itemView.findViewById<View>(R.id.tvName) as TextView
        val tvComment = itemView.findViewById<View>(R.id.tvComment) as TextView
        val btnFollow = itemView.findViewById<View>(R.id.btnFollow) as Button

        /**
         * Forwards to onItemClick first, then profileClick, with the same adapter position.
         */
        override fun onClick(v: View) {
            listener.onItemClick(v, adapterPosition)
            listener.profileClick(v, adapterPosition)
        }
    }
}
