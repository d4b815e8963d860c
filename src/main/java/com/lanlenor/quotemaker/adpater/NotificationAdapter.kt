/*
 * Binds NotificationModel entries to notification_layout rows, loading the actor's avatar and the
 * related quote picture with Glide. Row taps go to CustomItemClickListener. The list is used as
 * passed in, so a caller that changes it must notify the adapter itself.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.NotificationModel
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Notification inbox rows (notification_layout): who did it, the text, when, and the quote it is
 * about (none for a follow). A tap on the row goes to the listener.
 */
class NotificationAdapter(
    private val context: Context,
    private val items: ArrayList<NotificationModel>,
    internal var listener: CustomItemClickListener
) : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    interface CustomItemClickListener {
        fun onMainItemClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.notification_layout, parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        // Glide shows the placeholder until the avatar arrives. On a recycled row the new request
        // replaces the previous row's image.
        Glide.with(context).load(item.userprofile).placeholder(R.drawable.ic_placeholder).into(holder.ivProfile)
        holder.tvName.text = item.text
        holder.tvTimer.text = item.hrdate
        // A null or empty photoimage hides the thumbnail. It is made visible again otherwise,
        // because a recycled holder may still be GONE from an earlier row.
        if (item.photoimage.isNullOrEmpty()) {
            holder.ivQuote.visibility = View.GONE
        } else {
            holder.ivQuote.visibility = View.VISIBLE
            Glide.with(context).load(item.photoimage).into(holder.ivQuote)
        }
        // adapterPosition is read at click time, so the listener gets the row's current position
        // even after inserts above it. It is NO_POSITION for a row that is being removed.
        holder.itemView.setOnClickListener { v -> listener.onMainItemClick(v, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivProfile: CircleImageView = itemView.findViewById(R.id.notification_profile)
        val tvName: TextView = itemView.findViewById(R.id.notification_txt_name)
        val tvTimer: TextView = itemView.findViewById(R.id.notification_txt_timer)
        val ivQuote: ImageView = itemView.findViewById(R.id.like_img_quotes)
    }
}
