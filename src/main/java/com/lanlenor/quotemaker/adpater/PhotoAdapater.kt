/*
 * Binds Photos entries to photo_list_item rows, looking up every view by id on each bind instead
 * of caching it in the holder. Each clickable view forwards to one CustomItemClickListener method
 * with the bound position. Like, comment, profile, share, download and report handling is left to
 * the caller. Views reached through a safe call are skipped when the layout lacks them; the others
 * must be present.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.Photos

/**
 * ForYouFragment's feed: one photo_list_item row per quote (picture, author, like and comment counts);
 * each control reports to the listener with the row's position.
 */
class PhotoAdapater(val items: ArrayList<Photos>, val context: Context, val listener: CustomItemClickListener) :
    RecyclerView.Adapter<PhotoAdapater.ViewHolder>() {

    interface CustomItemClickListener {
        fun onLikeClick(v: View, position: Int)
        fun onDoubleClick(v: View, position: Int)
        fun onMainItemClick(v: View, position: Int)
        fun onCommentClick(v: View, position: Int)
        fun onProfileClick(v: View, position: Int)
        fun onShareClick(v: View, position: Int)
        fun onInstaAppShareClick(v: View, position: Int)
        fun onfbAppShareClick(v: View, position: Int)
        fun onWhatsAppShareClick(v: View, position: Int)
        fun onDowloadClick(v: View, position: Int)
        fun onFlagClick(v: View, position: Int)
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.photo_list_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView
        // A missing or zero count gives empty text, so a post with 0 likes shows no number while
        // one with 12 shows "12".
        fun count(n: Int?) = if (n == null || n == 0) "" else n.toString()
        row.findViewById<TextView>(R.id.user_txt_name)?.text = item.username
        row.findViewById<TextView>(R.id.user_tvTotalLikes)?.text = count(item.totallike)
        row.findViewById<TextView>(R.id.user_tvTotaleComments)?.text = count(item.totalcomment)
        // The box is checked only when islike is exactly 1; null or any other value leaves it
        // unchecked.
        row.findViewById<CheckBox>(R.id.user_imgLikes).isChecked = item.islike == 1
        // Glide loads into the row's own ImageView, replacing any picture a recycled row still
        // shows.
        Glide.with(context).load(item.photoimage).into(row.findViewById<ImageView>(R.id.user_img_quotes))
        Glide.with(context).load(item.userprofile).into(row.findViewById<ImageView>(R.id.user_ivprofile))
        // A tap on the row background is the main click. Clickable child views below consume their
        // own taps and go to their own callbacks.
        row.setOnClickListener { listener.onMainItemClick(it, position) }
        row.findViewById<View>(R.id.user_ivprofile).setOnClickListener { listener.onProfileClick(it, position) }
        row.findViewById<View>(R.id.user_imgLikes).setOnClickListener { listener.onLikeClick(it, position) }
        row.findViewById<View>(R.id.user_releComments).setOnClickListener { listener.onCommentClick(it, position) }
        row.findViewById<View>(R.id.user_img_shares)?.setOnClickListener { listener.onShareClick(it, position) }
        row.findViewById<View>(R.id.user_img_download)?.setOnClickListener { listener.onDowloadClick(it, position) }
        row.findViewById<View>(R.id.imgReport).setOnClickListener { listener.onFlagClick(it, position) }
    }
}
