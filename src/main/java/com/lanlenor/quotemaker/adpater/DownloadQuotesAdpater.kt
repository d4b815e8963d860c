/*
 * Shows a list of image paths or URLs in a RecyclerView, with one image per row. Glide loads the
 * string at each position and shows a placeholder drawable until the image arrives. Taps on the
 * image go to the caller's CustomItemClickListener along with the bound position, so the caller
 * owns the list and decides what a tap does.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.bumptech.glide.Glide

import java.util.ArrayList

class DownloadQuotesAdpater(
    var context: Context,
    var createdquoteslist: ArrayList<String>,
    var listener: CustomItemClickListener
) : RecyclerView.Adapter<DownloadQuotesAdpater.ViewHolder>() {


    override fun getItemCount(): Int {

        // The row count is read from createdquoteslist each time it is asked for, so the caller
        // must notify the adapter after changing the list for rows to appear or disappear.
        return createdquoteslist!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context)
            .load(createdquoteslist!!.get(position))
            .placeholder(R.drawable.image_placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_created))

        // The click listener is replaced on every bind, so a recycled row reports the position it
        // was most recently bound to rather than the one it first showed.
        holder.itemView.findViewById<ImageView>(R.id.img_created)!!.setOnClickListener {
            listener.onItemClick(it, position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.created_quote_adpater, parent, false)

        return ViewHolder(v)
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
