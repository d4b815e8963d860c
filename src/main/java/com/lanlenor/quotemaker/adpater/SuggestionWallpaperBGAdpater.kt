/*
 * Shows wallpaper thumbnails from backgroudList, each loaded by Glide with image_placeholder shown
 * until it arrives. When the user taps a thumbnail, the adapter calls
 * CustomItemClickListener.onItemClick with the row's current adapter position, and the caller
 * looks up the chosen wallpaper.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.WallpaperModel
import com.bumptech.glide.Glide

import java.util.ArrayList

class SuggestionWallpaperBGAdpater( var context: Activity,var backgroudList: ArrayList<WallpaperModel>, var listener: CustomItemClickListener) : RecyclerView.Adapter<SuggestionWallpaperBGAdpater.ViewHolder>()
{


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionWallpaperBGAdpater.ViewHolder
    {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.background_adpater, null)
        return ViewHolder(itemView)
    }



    /**
     * This holder implements View.OnClickListener, but the tap handling in use is the photo
     * listener set in onBindViewHolder.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val photo: ImageView
        override fun onClick(v: View) {
            listener.onItemClick(v, adapterPosition)
        }

        init {

            photo = v.findViewById<View>(R.id.photo) as ImageView
        }
    }

    interface CustomItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    override fun getItemCount(): Int {
        return backgroudList.size
    }

    override fun onBindViewHolder(holder: SuggestionWallpaperBGAdpater.ViewHolder, position: Int) {

        // Thumbnail fetched through a 150x150 resizing proxy
        var image = "https://res.cloudinary.com/demo/image/fetch/w_150,h_150/" + backgroudList.get(position).imageurl
        Glide.with(context).load(image).placeholder(R.drawable.image_placeholder).into(holder.photo)


        // Reads holder.adapterPosition at tap time rather than the bound position, so the index
        // stays correct if items move after binding; it is -1 (NO_POSITION) while the row is being
        // removed.
        holder.photo.setOnClickListener { listener.onItemClick(it,holder.adapterPosition) }

    }
}
