/*
 * Shows each wallpaper as a thumbnail in a RecyclerView, loading a 150 by 150 resized copy of its
 * image URL through Glide with a placeholder. Taps on a thumbnail go to the supplied
 * CustomItemClickListener with the holder's position at the time of the click.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.WallpaperModel
import com.bumptech.glide.Glide

class SearchBackgroundAdapter (
    var context: Context,
    var backgroudList: ArrayList<WallpaperModel>,
    var listener: CustomItemClickListener
) : RecyclerView.Adapter<SearchBackgroundAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Because the parent is null, the item root's XML layout parameters are not applied from
        // the RecyclerView.
        val v: View = LayoutInflater.from(context).inflate(R.layout.background_adpater, null)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return backgroudList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var reqWidth = 150
        var reqHeight = 150

        // Thumbnail is fetched through Cloudinary, resized to the requested dimensions
        val cloudinaryUrl = "https://res.cloudinary.com/demo/image/fetch/"
        // With 150 and 150 this gives "w_150,h_150/", which sits between the fetch prefix and the
        // item's imageurl.
        val dim = "w_" + reqWidth + "," + "h_" + reqHeight + "/"
        val urlString: String? = cloudinaryUrl + dim + backgroudList.get(position).imageurl.toString()

        Glide.with(context)
            .load(urlString)
            .placeholder(R.drawable.image_placeholder)
            .into(holder.photo)
        // adapterPosition is read when the click happens, not at bind time, so it follows later
        // moves; it is -1 (NO_POSITION) if the holder is no longer in the data.
        holder.photo.setOnClickListener{
            listener.onItemClick(it, holder.adapterPosition)
        }
    }

    /**
     * Callers supply a subclass, usually an object expression, that overrides onItemClick.
     */
    abstract class CustomItemClickListener {
        abstract fun onItemClick(v: View, position: Int)
    }

    inner class ViewHolder(@NonNull v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val photo: ImageView
        override fun onClick(v: View) {
            listener.onItemClick(v, adapterPosition)
        }

        init {
            photo = v.findViewById(R.id.photo)
        }
    }

}
