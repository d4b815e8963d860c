/*
 * Shows a row of color swatches, one for each color int in backgroudList, and reports the tapped
 * index to a CustomItemClickListener. Each swatch tints its ImageView with setColorFilter, and the
 * click handler set in onBindViewHolder passes the position the row was bound at.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.R

class ColorBackgroundAdpater(
    context: Activity, backgroudList: ArrayList<Int>, listener: CustomItemClickListener
) : RecyclerView.Adapter<ColorBackgroundAdpater.ViewHolder>() {

    var backgroudList: ArrayList<Int>
    var context: Activity
    var listener: CustomItemClickListener

    init {
        this.backgroudList = backgroudList
        this.context = context
        this.listener = listener
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View? =
            LayoutInflater.from(parent.context).inflate(R.layout.background_adpater, null)
        return ViewHolder(view!!)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(
        v
    ), View.OnClickListener {

        val photo: ImageView = v.findViewById(R.id.photo)

        /**
         * Sends the holder's current adapter position, which can differ from the bind-time
         * position after the list changes.
         */
        override fun onClick(view: View?) {

            listener.onItemClick(adapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return backgroudList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The int is used as a color that tints the photo image rather than replacing it.
        holder.photo.setColorFilter(backgroudList[position])



        holder.photo.setOnClickListener {
            listener.onItemClick(position)
        }
    }
    interface CustomItemClickListener {
        fun onItemClick(position: Int)
    }
}
