/*
 * Shows a feed of image posts, built from PushnotificationModel items, in a RecyclerView whose
 * rows are inflated from user_post_design. onBindViewHolder fills one row from the item at its
 * position and from the login data stored in MySharedPrefs. It turns each tap on the row's
 * controls into a call on CustomItemClickListener with that position, so the caller does the
 * actual sharing, liking, following and so on. A double tap on the row also likes an unliked post
 * and shows the ivDoubleTabs indicator for one second. The items list is the caller's own object:
 * the adapter reads it at bind and tap time and hands it back in onfollowsClick.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.model.PushnotificationModel
import com.lanlenor.quotemaker.tools.DoubleClickListener
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * context must be given despite its null default, because init asserts it non-null to build
 * MySharedPrefs, and leaving it out throws at construction.
 */
class NotificationImagePostAdapter(
    context: Context? = null,
    private val items: java.util.ArrayList<PushnotificationModel>,

    internal var listener: CustomItemClickListener
) : RecyclerView.Adapter<NotificationImagePostAdapter.MYViewHolder>() {
    private val mContext: Context?
    private var follows_ids = 0
    var totalComment = -1
    var commentlistener: Commentlistener?=null

    /**
     * Read again on every bind, so a change of the "ID" or "isLogin" keys shows on rows as they
     * are rebound.
     */
    var myPrefs: MySharedPrefs

    init {
        mContext = context

        myPrefs = MySharedPrefs(mContext!!)
    }

    /**
     * Looks up every child view once when the holder is created, so each bind only sets values;
     * each cast requires user_post_design to hold a view of that exact type under the id.
     */
    inner class MYViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_name = itemView.findViewById<View>(R.id.txt_name) as TextView
        val tvTotaleComments = itemView.findViewById<View>(R.id.tvTotaleComments) as TextView
        val tvTotalLikes = itemView.findViewById<View>(R.id.tvTotalLikes) as TextView
        var txt_user_name : TextView= itemView.findViewById<View>(R.id.txt_user_name) as TextView
        val ivprofile = itemView.findViewById<View>(R.id.ivprofile) as CircleImageView
        val img_quotes = itemView.findViewById<View>(R.id.img_quotes) as ImageView
        val reports =itemView.findViewById<View>(R.id.reports) as ImageView
        val webview = itemView.findViewById<View>(R.id.webview) as WebView
        val releComments = itemView.findViewById<View>(R.id.releComments) as RelativeLayout
        val rele_download =itemView.findViewById<View>(R.id.rele_download) as RelativeLayout
        val releShare =itemView.findViewById<View>(R.id.releShare) as RelativeLayout
        val imgfollows = itemView.findViewById<View>(R.id.imgfollows) as Button
        val imgLikes = itemView.findViewById<View>(R.id.imgLikes) as CheckBox
        val ivDoubleTabs = itemView.findViewById<View>(R.id.ivDoubleTabs) as ImageView
        val releAboveShimmer = itemView.findViewById<View>(R.id.releAboveShimmer) as RelativeLayout

    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MYViewHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.user_post_design, parent, false)
        return MYViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MYViewHolder, position: Int) {

        val u_name = items[position].username
        val mFirstName = myPrefs.getString(mContext!!, "fName", "")
        val mLastName = myPrefs.getString(mContext!!, "lName", "")

        holder.txt_name.setText(items[position].username)
        holder.txt_user_name.setText(items[position].user_name)
        val id1 = items[position].id
        // A user who is not logged in reads as ID 0 and isLogin false, the defaults given here.
        val userId: Int = myPrefs.getInt(mContext!!, "ID", 0)!!.toInt()
        val isLogin: Boolean = myPrefs.getBoolean(mContext!!, "isLogin", false)!!

        // Own posts hide the follow and report actions
        if (userId.equals(id1)) {
            holder.imgfollows.visibility=View.GONE
            holder.reports.visibility=View.GONE
        }
        else if (!userId.equals(id1)) {
            holder.imgfollows.visibility=View.VISIBLE
            holder.reports.visibility=View.VISIBLE

        }

        // The post image shows placeholderphoto until Glide finishes loading; the profile picture
        // has no placeholder.
        Glide.with(mContext!!).load(items[position].userprofile).into(holder.ivprofile)
        Glide.with(mContext!!).load(items[position].photoimage)
            .placeholder(R.drawable.placeholderphoto).into(holder.img_quotes)

        // A count of zero or less clears the text, so no "0" is shown. The shortening uses integer
        // division and a strict greater-than-1 test: 950 shows "950", 1500 gives 1 so it still
        // shows "1500", 2500 shows "2k", and 1,500,000 gives 1 for the m test but 1500 for the k
        // test, so it shows "1500k".
        if (items[position].totalcomment > 0) {

            val str = items[position].totalcomment.toString()

            val absValueOfM: Int = Math.abs(str.toInt() / 1000000)
            val absValueOfK: Int = Math.abs(str.toInt() / 1000)

            // Shorten large counts with an "m" or "k" suffix for the comment count text
            val result = if (absValueOfM > 1) {
                "" + (str.toInt() / 1000000) + "m"
            } else if (absValueOfK> 1) {
                "" + (str.toInt() / 1000) + "k"
            } else {
                "" + str
            }
            holder.tvTotaleComments.setText(result)

        } else {
            holder.tvTotaleComments.setText("")
        }
        // Uses the same thresholds as the comment count, so 3,200,000 likes show "3m" and 1800
        // likes show "1800".
        if (items[position].totallike > 0) {
            if (items[position].islike != null && items[position].islike == 1) {
                holder.tvTotalLikes.setTextColor(ContextCompat.getColor(mContext!!, R.color.fullblack))
            } else {
                holder.tvTotalLikes.setTextColor(ContextCompat.getColor(mContext!!, R.color.fullblack))
            }
            val str = items[position].totallike.toString()
            val absValueOfM: Int = Math.abs(str.toInt() / 1000000)
            val absValueOfK: Int = Math.abs(str.toInt() / 1000)

            // Shorten large counts with an "m" or "k" suffix
            val result = if (absValueOfM > 1) {
                "" + (str.toInt() / 1000000) + "m"
            } else if (absValueOfK > 1) {
                "" + (str.toInt() / 1000) + "k"
            } else {
                "" + str
            }
            holder.tvTotalLikes.setText(result)
        } else {
            if (items[position].islike != null && items[position].islike == 1) {
                holder.tvTotalLikes.setTextColor(ContextCompat.getColor(mContext!!, R.color.fullblack))
            } else {
                holder.tvTotalLikes.setTextColor(ContextCompat.getColor(mContext!!, R.color.fullblack))
            }

            holder.tvTotalLikes.setText("")
        }


        // The checkbox is set on every bind because a recycled holder keeps its previous checked
        // state, and a logged-out user always sees it unchecked.
        if (isLogin) {
            if (items[position].islike != null && items[position].islike == 1) {
                holder.imgLikes.isChecked= true
            } else {
                holder.imgLikes.isChecked= false
            }

        } else {
            holder.imgLikes.isChecked= false
        }


        // DoubleClickListener tells single taps from double taps, and a single tap on the row does
        // nothing here.
        holder.itemView.setOnClickListener(object : DoubleClickListener() {

            override fun onDoubleClick(v: View) {

                // A double tap can like a post but never unlike it: an already-liked post only
                // shows the indicator, and only an unliked one calls onLikeClick.
                if (isLogin) {
                    if (items[position].islike != null && items[position].islike == 1) {
                        holder.ivDoubleTabs.visibility = View.VISIBLE
                        holder.imgLikes.isChecked=true


                    } else {
                        holder.imgLikes.isChecked=true

                        holder.ivDoubleTabs.visibility = View.VISIBLE

                        listener.onLikeClick(v,position)

                    }
                } else {
                    holder.imgLikes.isChecked=false

                }


                // Hide the double-tap indicator again after a second
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(object : Runnable {

                    override fun run() {
                        holder.ivDoubleTabs.visibility = View.GONE
                    }

                }, 1000)
            }

            override fun onSingleClick(v: View) {
            }


        })


        // These handlers only pass on the tapped view and the position captured at bind time, and
        // all the work is left to the listener.
        holder.releShare.setOnClickListener() {

            listener.onShareClick(it,position)

        }

        holder.releAboveShimmer.setOnClickListener() {
            listener.onProfileClick(it,position)

        }


        // Tapping the checkbox toggles its checked state at once, and the listener is then told
        // whether this was a like or an unlike.
        holder.imgLikes.setOnClickListener() {
            listener.onLikeClick(it,position)

        }

        holder.imgfollows.setOnClickListener() {
            // This is the only callback that also gets the whole items list, the same object the
            // adapter shows, so the listener's edits to it appear after the adapter is notified.
            listener.onfollowsClick(it,position,items)

        }

        holder.reports.setOnClickListener() {
            listener.onreportsClick(it,position)

        }

        holder.releComments.setOnClickListener() {
            listener.onCommentClick(it,position)

        }

        holder.rele_download.setOnClickListener() {
            listener.onDowloadClick(it,position)

        }

    }

    /**
     * The row count follows items directly, so the caller must notify the adapter after it changes
     * the list.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Of these thirteen callbacks this adapter calls only seven; the three app-share callbacks,
     * onDoubleClick, onFlagClick and onMainItemClick are never called from it.
     */
    interface CustomItemClickListener {
        fun onShareClick(v: View?, position: Int)
        fun onDowloadClick(v: View?, position: Int)
        fun onCommentClick(v: View?, position: Int)
        fun onProfileClick(v: View?, position: Int)
        fun onreportsClick(v: View?, position: Int)
        fun onfollowsClick(v: View?, position: Int,quoteslistitem:ArrayList<PushnotificationModel>)
        fun onLikeClick(v: View?, position: Int)
        fun onInstaAppShareClick(v: View?, position: Int)
        fun onWhatsAppShareClick(v: View?, position: Int)
        fun onfbAppShareClick(v: View?, position: Int)
        fun onDoubleClick(v: View?, position: Int)
        fun onFlagClick(v: View?, position: Int)
        fun onMainItemClick(v: View?, position: Int)

    }

    interface SelectcategoryListner {
        fun onselectcategory(langId: Int, position: Int)
    }


}
