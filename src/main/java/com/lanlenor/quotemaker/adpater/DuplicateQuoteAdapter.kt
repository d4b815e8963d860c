/*
 * Shows DuplicatePhotos as image tiles loaded through Glide, with a smaller preview loaded first,
 * and sends each tile tap to CustomItemClickListener with its position.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.DuplicatePhotos
import com.bumptech.glide.Glide

import java.util.ArrayList

class DuplicateQuoteAdapter (
    var context: Context,
    var duplicateList: ArrayList<DuplicatePhotos>, var listener: CustomItemClickListener)
    : RecyclerView.Adapter<DuplicateQuoteAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null root, the item layout's own layout_ attributes are not applied and
        // RecyclerView supplies default LayoutParams.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.user_created_photo_items, null)
        return ViewHolder(v)
    }



    override fun getItemCount(): Int {
        return duplicateList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var thumbnailImage = ""
        // A "w_600" URL gets a "w_50" variant loaded as the preview.
        if (duplicateList[position].photoimage.contains("w_600")) {
            thumbnailImage = duplicateList[position].photoimage.replace("w_600", "w_50")
        }
        Glide.with(context).load(duplicateList[position].photoimage)
            .thumbnail(Glide.with(context).load(thumbnailImage))
            .placeholder(R.drawable.placeholderphoto)
            .into(holder.photo)
        // position is fixed at bind time and reported as is on tap.
        holder.photo.setOnClickListener {
            listener.onItemClick(it, position)
        }
    }
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val photo : ImageView = itemView.findViewById(R.id.photo)
    }
    interface CustomItemClickListener{
        fun onItemClick(v: View, position: Int)
    }
}
