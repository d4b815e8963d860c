/*
 * Shows each liked photo as an image cell in a RecyclerView and loads its photo_url through Glide.
 * A tap on the image is passed to the supplied CustomItemClickListener with the row position, so
 * the hosting screen decides what the tap does.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.LikedPhotos
import com.bumptech.glide.Glide

import java.util.ArrayList

import kotlinx.android.synthetic.main.created_quote_adpater.view.*

class AllLikendQuotesAdpater(
    var context: Context,
    var createdquoteslist: ArrayList<LikedPhotos>,
    var listener: CustomItemClickListener
) :
    RecyclerView.Adapter<AllLikendQuotesAdpater.ViewHolder>() {
    override fun getItemCount(): Int {
        return createdquoteslist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide loads the image asynchronously into the recycled ImageView and shows
        // placeholderphoto until it arrives.
        Glide.with(context).load(createdquoteslist[position].photo_url)
            .placeholder(R.drawable.placeholderphoto)
            .into(holder.itemView.img_created)

        // The listener is set again on every bind, so a recycled view reports the position of the
        // row it shows now.
        holder.itemView.img_created.setOnClickListener {
            listener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.created_quote_adpater,
            parent, false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        override fun onClick(v: View?) {
            listener.onItemClick(v!!, adapterPosition)
        }

    }

    interface CustomItemClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
