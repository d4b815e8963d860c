/*
 * Lists background images, one ImageView per Int in backgroudList, handing each Int to Glide's
 * load, which treats an Int as a resource id. Tapping an image reports that view and its position
 * to the listener.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.bumptech.glide.Glide

import java.util.ArrayList

    class GradiateColorAdpater(var context: Activity,
                               var backgroudList: ArrayList<Int>,
                               var listener: GradiateColorAdpater.CustomItemClickListener
) : RecyclerView.Adapter<GradiateColorAdpater.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.background_adpater, null)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return backgroudList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each bind starts a fresh load, replacing any earlier request on the reused
            // ImageView.
            Glide.with(context).load(backgroudList.get(position)).into(holder.photo)
            // The position is captured at bind time, so after a move without rebinding it can be
            // stale.
            holder.photo.setOnClickListener(View.OnClickListener {
                listener.onItemClick(it, position)

            })
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v), View.OnClickListener {
            val photo = v.findViewById<View>(R.id.photo) as ImageView
            /**
             * Reads adapterPosition when the click happens; v!! throws if v is null.
             */
            override fun onClick(v: View?) {
                listener.onItemClick(v!!, adapterPosition)
            }
        }

        interface CustomItemClickListener {
            fun onItemClick(v: View, position: Int)
        }
    }
