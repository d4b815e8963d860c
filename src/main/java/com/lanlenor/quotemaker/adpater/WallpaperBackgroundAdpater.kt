/*
 * Fills background_adpater cells from WallpaperModel entries. Taps on the image go, with the
 * current adapter position, to a subclass of CustomItemClickListener.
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
import com.lanlenor.quotemaker.model.WallpaperModel

/** Background grid: an entry without an image URL (an action tile) shows its drawable. */
class WallpaperBackgroundAdpater(
    var context: Context,
    var backgroudList: ArrayList<WallpaperModel>,
    var listener: CustomItemClickListener
) : RecyclerView.Adapter<WallpaperBackgroundAdpater.ViewHolder>() {

    /**
     * This is an abstract class rather than an interface, so callers pass an object subclass, not
     * a lambda.
     */
    abstract class CustomItemClickListener {
        abstract fun onItemClick(v: View, position: Int)
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val photo: ImageView = v.findViewById(R.id.photo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.background_adpater, parent, false))

    override fun getItemCount() = backgroudList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = backgroudList[position]
        // A null or empty imageurl shows drawable_image directly. Otherwise Glide loads the URL
        // and uses the same drawable as its placeholder, so a remote tile shows the local picture
        // until the download arrives.
        if (model.imageurl.isNullOrEmpty()) holder.photo.setImageResource(model.drawable_image)
        else Glide.with(context).load(model.imageurl).placeholder(model.drawable_image).into(holder.photo)
        holder.photo.setOnClickListener { listener.onItemClick(it, holder.adapterPosition) }
    }
}
