/*
 * Displays created photos in a RecyclerView and loads each photoimage with Glide into the
 * created_quote_adpater cell layout. A tap on the image goes to CustomItemClickListener with the
 * bound position. The ViewHolder only holds the inflated view.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.CreatedPhotos
import com.bumptech.glide.Glide

import java.util.ArrayList

import kotlinx.android.synthetic.main.created_quote_adpater.view.*

class CreatedQuotesAdpater(
    var context: Context,
    var createdquoteslist: ArrayList<CreatedPhotos>, var listener: CustomItemClickListener
) :
    RecyclerView.Adapter<CreatedQuotesAdpater.ViewHolder>() {
    override fun getItemCount(): Int {
        return createdquoteslist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide shows image_placeholder until the load finishes and replaces any earlier request
        // on the recycled ImageView.
        Glide.with(context).load(createdquoteslist[position].photoimage)
            .placeholder(R.drawable.image_placeholder)
            .into(holder.itemView.img_created)

        holder.itemView.img_created.setOnClickListener {
            listener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with parent and attachToRoot false. It takes the RecyclerView's
        // layout params, and RecyclerView adds the view itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.created_quote_adpater,
            parent, false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    interface CustomItemClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
