/*
 * Binds UserCreatedPhotoModel entries to user_created_photo_items tiles, loading each photoimage
 * with Glide behind a placeholder. Only the image view takes taps. It reports the holder's current
 * adapter position, and the caller looks up photoList with it.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel

/** A user's posts as a grid of thumbnails; a tap goes to the listener with the row's position. */
class UserCreatedPhotoAdpater(
    var context: Context,
    var photoList: ArrayList<UserCreatedPhotoModel>, var listener: CustomItemClickListener
) : RecyclerView.Adapter<UserCreatedPhotoAdpater.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_created_photo_items, parent, false))

    override fun getItemCount(): Int = photoList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The placeholder covers the tile while it loads and replaces the previous picture on a
        // recycled tile.
        Glide.with(context).load(photoList[position].photoimage)
            .placeholder(R.drawable.placeholderphoto)
            .into(holder.photo)
        holder.photo.setOnClickListener { listener.onItemClick(it, holder.adapterPosition) }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * itemView is the holder's root, the same view as v.
         */
        val photo: ImageView = itemView.findViewById(R.id.photo)
    }

    interface CustomItemClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
