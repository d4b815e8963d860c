/*
 * Shows wallpaper categories as image tiles with a name, and Glide loads each background with a
 * placeholder shown until the image arrives. Positions 0 and 1 take their image from cat_photo,
 * and every later position takes it from categoryimage, so the caller must fill the matching field
 * for each slot. Taps pass only the position to the CustomItemClickListener, which leaves the
 * caller to map it back to cateGoeryList.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.CategoryWallaperModel
import com.bumptech.glide.Glide

import java.util.ArrayList

class CategoryWallpaperAdpater(
    var context: Context,
    var cateGoeryList: ArrayList<CategoryWallaperModel>,
    internal var listener: CustomItemClickListener
) :
    RecyclerView.Adapter<CategoryWallpaperAdpater.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.category_wallpaper_adpater, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cateGoeryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The first two entries use cat_photo, the rest categoryimage
        if (position == 0) {
            Glide.with(context).load(cateGoeryList[position].cat_photo)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.img_cat_background)
        } else if (position == 1) {
            Glide.with(context).load(cateGoeryList[position].cat_photo)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.img_cat_background)
        } else {
            // Example: the entry at position 2 loads categoryimage even if it also has a
            // cat_photo, and the placeholder stays if categoryimage is null.
            Glide.with(context).load(cateGoeryList[position].categoryimage)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.img_cat_background)
        }

        holder.txt_cat_name.text = cateGoeryList[position].categoryname

        holder.rlView.setOnClickListener {
            // The position is captured when the row is bound, so a tap reports the index that was
            // current at that bind.
            listener.onItemClick(position)
        }

    }


    interface CustomItemClickListener {
        fun onItemClick(position: Int)
    }


    /**
     * Looks up the tile's image, name and clickable container once per inflated view.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val img_cat_background = view.findViewById<ImageView>(R.id.img_cat_background)
        val txt_cat_name = view.findViewById<TextView>(R.id.txt_cat_name)
        val rlView = view.findViewById<RelativeLayout>(R.id.rlView)
    }

}
