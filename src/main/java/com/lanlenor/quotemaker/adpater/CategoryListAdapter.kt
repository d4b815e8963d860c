/*
 * Lists categories as rounded rows and highlights one of them with a selected background and white
 * text. When lastCategoryId is non-zero, the highlight goes to the row whose categoryid matches
 * it, whatever is tapped. Otherwise the highlight follows row_index, which starts on the first row
 * and moves to the tapped row. A tap stores the position, rebinds every row, and then reports the
 * category id and position to the SelectcategoryListner.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.Category

import java.util.ArrayList

class CategoryListAdapter(
    private val mContext: Context? = null,
    private val lastCategoryId: Int,
    private val catArrayList: ArrayList<Category>,
    var listener: SelectcategoryListner,
) : RecyclerView.Adapter<CategoryListAdapter.MYViewHolder>() {

    /**
     * The highlighted row when lastCategoryId is 0. It starts at 0, so the first row is
     * highlighted before any tap.
     */
    var row_index = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MYViewHolder {
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.categorylist, parent, false)
        return MYViewHolder(v)
    }

    override fun onBindViewHolder(holder: MYViewHolder, position: Int) {
        val category = catArrayList[position]
        holder.txt_category.text = category.categoryname
        holder.ly_cat_main.setOnClickListener {
            // row_index is set before notifyDataSetChanged so that the rebind moves the highlight.
            // Because lastCategoryId is fixed at construction, a non-zero value still wins.
            // Example: with lastCategoryId 7, tapping the row with id 3 reports 3 to the listener,
            // but the row with id 7 stays highlighted.
            row_index = position
            notifyDataSetChanged()
            // The tapped category must have a categoryid, because the !! assertion throws
            // otherwise.
            listener.onselectcategory(catArrayList[position].categoryid!!, position)
        }
        // A preset category id takes precedence over the tapped row for highlighting
        if (lastCategoryId != 0) {
            // A category without an id is never highlighted in this branch.
            if (category.categoryid != null && lastCategoryId == category.categoryid) {
                // mContext is optional in the constructor, but every bind needs it, and the !!
                // assertion throws if it was left null.
                val color = ContextCompat.getColor(mContext!!, R.color.white)
                holder.ly_cat_main.setBackgroundResource(R.drawable.bg_round_selected_category)
                holder.txt_category.setTextColor(color)
            } else {
                val color = ContextCompat.getColor(mContext!!, R.color.black)
                holder.ly_cat_main.setBackgroundResource(R.drawable.bg_round_shape_category)
                holder.txt_category.setTextColor(color)
            }
        } else {
            if (row_index == position) {
                val colorBG =
                    ContextCompat.getColor(mContext!!, R.color.language_bg_color)
                val color = ContextCompat.getColor(mContext, R.color.white)
                holder.ly_cat_main.setBackgroundResource(R.drawable.bg_round_selected_category)
                holder.txt_category.setTextColor(color)
            } else {
                val colorBG =
                    ContextCompat.getColor(mContext!!, R.color.language_bg_color)
                val color = ContextCompat.getColor(mContext, R.color.black)
                holder.ly_cat_main.setBackgroundResource(R.drawable.bg_round_shape_category)
                holder.txt_category.setTextColor(color)
            }
        }
    }

    override fun getItemCount(): Int {
        return catArrayList.size
    }

    inner class MYViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_category: TextView = itemView.findViewById(R.id.txt_category)
        var ly_cat_main: LinearLayout = itemView.findViewById(R.id.ly_cat_main)
    }

    interface SelectcategoryListner {
        fun onselectcategory(categoryID: Int, position: Int)
    }
}
