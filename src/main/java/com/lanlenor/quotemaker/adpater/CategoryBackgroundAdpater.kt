/*
 * Shows category background thumbnails in a RecyclerView and reports taps back through a callback.
 * Each row loads its image with Glide through a fixed fetch prefix and shows a placeholder until
 * the image arrives. A tap on the image passes the row's bound index to the listener given at
 * construction.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.CategoryBackroundModel
import com.bumptech.glide.Glide

import java.util.ArrayList

class CategoryBackgroundAdpater(
    var context: Activity,
    var backgroudList: ArrayList<CategoryBackroundModel>,
    var listener: CustomItemClickListener
) :
    RecyclerView.Adapter<CategoryBackgroundAdpater.ViewHolder>() {

    //View Holder
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val photo: ImageView = v.findViewById(R.id.photo)

        override fun onClick(p0: View?) {
            listener.onItemClick(adapterPosition)
        }

    }

    //Item click callback
    interface CustomItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.background_adpater, null)

        return ViewHolder(view)
    }



    override fun getItemCount(): Int {
        return backgroudList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The category image field is appended to a fixed fetch prefix, so the image is requested
        // through that prefix rather than straight from the field's own address.
        val url = "https://res.cloudinary.com/demo/image/fetch/w_150,h_150/" + backgroudList[position].backgroundcategoryimage
        Glide.with(context).load(url).placeholder(R.drawable.image_placeholder).into(holder.photo)

        // The index captured here is the one from bind time, so a tap reports the row's position
        // when it was last bound.
        holder.photo.setOnClickListener {
            listener.onItemClick(position)
        }

    }

}
