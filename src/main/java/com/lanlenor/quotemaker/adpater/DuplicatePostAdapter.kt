/*
 * Renders a list of DuplicatePhotos as post cards showing the owner avatar, the names, the quote
 * image, like and comment counts, and action buttons. onCreateViewHolder inflates the card,
 * ViewHolder caches its child views, and onBindViewHolder fills them from the item at the bound
 * position. While binding it reads the login flag and the current user ID from MySharedPrefs. Taps
 * on like, comment, share, download, delete and profile are passed to CustomItemClickListener with
 * the row position, so the host does the actual work.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.model.DuplicatePhotos
import com.lanlenor.quotemaker.tools.DoubleClickListener
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * width defaults to the value PrefHandler stores and is used as both sides of the quote image
 * decode size; profilePic is a single URL loaded into every row's avatar.
 */
class DuplicatePostAdapter(
    val items: ArrayList<DuplicatePhotos>,
    var profilePic: String,
    val context: Context,
    internal var listener: CustomItemClickListener,
    var width: Int = PrefHandler(context).getWidth()
) :
    RecyclerView.Adapter<DuplicatePostAdapter.ViewHolder>() {
    var myPrefs = MySharedPrefs(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.duplicate_quote_list_item, parent, false)
        return ViewHolder(
            view
        )
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each bind overwrites "user_id_reports" with this item's id, so after scrolling the
        // preference holds the id of whichever row was bound last.
        myPrefs.setInt(context,"user_id_reports",items[position].id)
        // context is cast to Activity here and in the Glide calls, so the adapter must be built
        // with an Activity context or binding throws ClassCastException.
        val isLogin = myPrefs.getBoolean(context as Activity, "isLogin", false )
        val photoOwnerID = items[position].id
        val currrntID = myPrefs.getInt(context, "ID", 0)

        // The delete icon shows only when the item's id equals the stored "ID" (default 0); any
        // mismatch, including a null item id, hides it.
        if (photoOwnerID!=null && currrntID == photoOwnerID){
            holder.user_img_delete.visibility = View.VISIBLE
        }
        else
        {
            if (currrntID != photoOwnerID){
                holder.user_img_delete.visibility = View.GONE
            }
        }

        // Counts are shortened to "m" / "k" once they pass the threshold
        if (items[position].totalcomment != 0) {
            val count = items[position].totalcomment
            val tvCount = "$count"

            var tvlikes: String
            // Integer division drives the abbreviation: 2,500,000 gives 2, which is > 1, so "2m";
            // 1,500,000 gives 1, so it falls to the thousands test and shows "1500k"; 2,345 shows
            // "2k"; 1,999 shows "1999". The inner when repeats the outer test, so its first branch
            // is always the one taken.
            if (Math.abs(tvCount.toInt() / 1000000) > 1) {
                tvlikes = when {
                    Math.abs(tvCount.toInt() / 1000000) > 1 -> {
                        "${tvCount.toInt() / 1000000}m"
                    }

                    Math.abs(tvCount.toInt() / 1000) > 1 -> {
                        "${tvCount.toInt() / 1000}k"
                    }

                    else -> {
                        tvCount
                    }
                }

            } else if (Math.abs(tvCount.toInt() / 1000) > 1) {
                tvlikes = "${tvCount.toInt() / 1000}k"
            } else {
                tvlikes = tvCount
            }
            holder.user_tvTotaleComments.text = tvlikes
        }else{
            // A zero comment count leaves the label blank instead of showing "0".
            holder.user_tvTotaleComments.text = ""
        }

        if (items[position].totallike != 0)
        {
            if (items[position].islike!=null && items[position].islike==1) {
                holder.user_tvTotalLikes.setTextColor((context as Activity).resources.getColor(R.color.fullblack))
            }else{
                holder.user_tvTotalLikes.setTextColor((context as Activity).resources.getColor(R.color.fullblack))

            }
            val count = items[position].totallike
            val tvCount = "$count"

            var tvlikes: String
            // Same thresholds and integer division as the comment count above, applied to
            // totallike.
            if (Math.abs(tvCount.toInt() / 1000000) > 1) {
                tvlikes = when {
                    Math.abs(tvCount.toInt() / 1000000) > 1 -> {
                        "${tvCount.toInt() / 1000000}m"
                    }
                    Math.abs(tvCount.toInt() / 1000) > 1 -> {
                        "${tvCount.toInt() / 1000}k"
                    }
                    else -> {
                        tvCount
                    }
                }

            } else if (Math.abs(tvCount.toInt() / 1000) > 1) {
                tvlikes = "${tvCount.toInt() / 1000}k"
            } else {
                tvlikes = tvCount
            }
            holder.user_tvTotalLikes.text = tvlikes
        }else
        {
            if (items[position].islike!=null && items[position].islike==1) {
                holder.user_tvTotalLikes.setTextColor((context as Activity).resources.getColor(R.color.fullblack))
            }else{
                holder.user_tvTotalLikes.setTextColor((context as Activity).resources.getColor(R.color.fullblack))

            }
            // A zero like count leaves the label blank.
            holder.user_tvTotalLikes.text = ""
        }

        // The if/else just below sets the box again from islike, so the final checked state
        // depends only on islike.
        if (!isLogin)
        {
            holder.user_imgLikes.isChecked = false
        }
        if (items[position].islike!=null && items[position].islike==1)
        {
            holder.user_imgLikes.isChecked = true
        }
        else
        {
            holder.user_imgLikes.isChecked = false
        }

        Glide.with(context as Activity).load(profilePic)
            .into(holder.user_ivprofile)

        // The name fields are set only when username is non-empty; otherwise they keep the
        // layout's text.
        if (items[position].username.isNotEmpty()){
            holder.user_txt_name.text = items[position].userName
            holder.user_txt_user_name.text = items[position].username
        }

        // For URLs that contain "w_600", the same URL with "w_50" is loaded first as a small
        // preview while the full image loads.
        var thumbnailImage = ""
        if (items[position].photoimage.contains("w_600")) {
            thumbnailImage = items[position].photoimage.replace("w_600", "w_50")
        }
        // override(width, width) decodes the image as a width-by-width square.
        Glide.with(context as Activity).load(items[position].photoimage)
            .thumbnail(Glide.with(context as Activity).load(thumbnailImage))
            .placeholder(R.drawable.placeholderphoto)
            .apply(RequestOptions().override(width, width))
            .into(holder.user_img_quotes)

        // position is captured at bind time, so callbacks report the position this row had when it
        // was bound.
        holder.itemView.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View) {
                // If the post is already liked, a double tap only shows the overlay and does not
                // call the listener, so a double tap never toggles a like off.
                if (items[position].islike!=null && items[position].islike==1){
                    holder.user_ivDoubleTabs.visibility = View.VISIBLE
                    holder.user_imgLikes.isChecked = true
                }else{
                    holder.user_ivDoubleTabs.visibility = View.VISIBLE
                    listener.onLikeClick(v, position)
                    holder.user_imgLikes.isChecked = true
                }
                // Hides the double-tap overlay 2000 ms later on the main thread, even if the
                // holder has been rebound by then.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        holder.user_ivDoubleTabs.visibility = View.GONE
                        }
                    },2000);


            }

            override fun onSingleClick(v: View) {

            }

        })

        holder.user_releComments.setOnClickListener {
            listener.onCommentClick(it, position)
        }

        // This replaces the abbreviated like text set earlier, so the label ends up showing the
        // full number, for example "2500" rather than "2k".
        if (items[position].totallike != 0) {
            holder.user_tvTotalLikes.text = "${items[position].totallike}"
        }else
        {
            holder.user_tvTotalLikes.text = ""
        }

        holder.user_rele_download.setOnClickListener {
            listener.onDowloadClick(it, position)
        }

        holder.user_releShare.setOnClickListener {
            listener.onShareClick(it, position)
        }

        holder.user_imgLikes.setOnClickListener {
            listener.onLikeClick(it, position)
        }
        holder.user_img_delete.setOnClickListener {
            // The item's photoid is passed along with the position so the host can identify which
            // photo to delete.
            listener.onImageDelete(it, position, photo_id = items[position].photoid)
        }

        holder.user_tvFnameShimer.setOnClickListener {
            listener.onProfileClick(it, position)
        }

    }
    /**
     * onClick is empty and this holder is never registered as a listener; all row clicks are wired
     * in onBindViewHolder.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
           val user_ivprofile :CircleImageView = view.findViewById(R.id.user_ivprofile)

           val user_txt_name :TextView = view.findViewById(R.id.user_txt_name)
           val user_txt_user_name :TextView = view.findViewById(R.id.user_txt_user_name)
           val user_tvTotalLikes :TextView = view.findViewById(R.id.user_tvTotalLikes)
           val user_tvTotaleComments :TextView = view.findViewById(R.id.user_tvTotaleComments)
           val user_img_delete :ImageView = view.findViewById(R.id.user_img_delete)
           val user_img_quotes :ImageView = view.findViewById(R.id.user_img_quotes)
           val user_ivDoubleTabs :ImageView = view.findViewById(R.id.user_ivDoubleTabs)
           val progressBar : ProgressBar = view.findViewById(R.id.progressBar)
           val user_imgLikes :CheckBox = view.findViewById<CheckBox>(R.id.user_imgLikes)

           val user_tvFnameShimer :LinearLayout = view.findViewById<LinearLayout>(R.id.user_tvFnameShimer)
           val user_releShare: RelativeLayout = view.findViewById(R.id.user_releShare)
           val user_rele_download: RelativeLayout = view.findViewById(R.id.user_rele_download)
           val user_releComments: RelativeLayout = view.findViewById(R.id.user_releComments)

        override fun onClick(p0: View?) {
        }

    }

    /**
     * The host must implement every method, but this adapter only calls onDowloadClick,
     * onShareClick, onImageDelete, onCommentClick, onLikeClick and onProfileClick.
     */
    interface CustomItemClickListener {
        fun onMainItemClick(v: View, position: Int)
        fun onDowloadClick(v: View, position: Int)
        fun onShareClick(v: View, position: Int)
        fun onDoubleClick(v: View, position: Int)
        fun onImageDelete(v: View, position: Int, photo_id: Int)
        fun onWhatsAppShareClick(v: View, position: Int)
        fun onfbAppShareClick(v: View, position: Int)
        fun onInstaAppShareClick(v: View, position: Int)
        fun onCommentClick(v: View, position: Int)
        fun onLikeClick(v: View, position: Int)
        fun onFlagClick(v: View, position: Int)
        fun onreportsClick(v: View, position: Int)
        fun onuserreportsClick(v: View, position: Int)
        fun onProfileClick(v: View, position: Int)
    }
    /**
     * Puts the item's postlink on the clipboard as plain text labelled "text", then shows the
     * postlink_copy toast.
     */
    private fun copyTextToClipboard(position: Int) {
        val copyLabel = items[position].postlink
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", copyLabel)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, context.resources.getString(R.string.postlink_copy), Toast.LENGTH_LONG).show()
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
