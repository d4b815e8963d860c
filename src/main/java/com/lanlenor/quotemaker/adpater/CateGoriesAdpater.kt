/*
 * Shows categories as toggle buttons and keeps each Category's checked flag in step with taps,
 * capping the checked count with the counter passed in at construction. Binding marks a button
 * selected with white text when its category is checked, and unselected with black text otherwise.
 * Each tap first reports the position to the CustomItemClickListener, then flips the checked state
 * and redraws every row. Callers therefore read the outcome back from categoryArrayList.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.Category

import java.util.ArrayList

class CateGoriesAdpater(
    var context: Context,
    var categoryArrayList: ArrayList<Category> = ArrayList(),
    var counter: Int,
    var listener: CustomItemClickListener
) :
    RecyclerView.Adapter<CateGoriesAdpater.ViewHolder>() {
    var defultSelect: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.category_text_adpater, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categoryArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txt_cat.text = categoryArrayList[position].categoryname
        // Every category must have checked set before binding, because a null value throws here.
        if (categoryArrayList[position].checked!!) {
            holder.txt_cat.isSelected = true
            holder.txt_cat.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.txt_cat.isSelected = false
            holder.txt_cat.setTextColor(context.resources.getColor(R.color.fullblack))
        }
        holder.txt_cat.setOnClickListener {
            listener.onItemClick(it, position)

            // At most two categories stay selected; selecting a third drops the first checked one
            if (!holder.txt_cat.isSelected) {
                // Example: counter is 2 and items 0 and 3 are checked. Tapping item 5 finds item 0
                // first, unchecks it and drops counter to 1, then checks item 5 and brings counter
                // back to 2.
                if (counter >= 2){
                    for (i in 0 until categoryArrayList.size - 1){
                        if (categoryArrayList[i].checked!!){
                            counter--
                            categoryArrayList[i].checked = false
                            break
                        }
                    }
                    counter += 1
                    categoryArrayList[position].checked = true
                    holder.txt_cat.isSelected = true
                } else {
                    counter += 1
                    categoryArrayList[position].checked = true
                    holder.txt_cat.isSelected = true
                }
            } else {
                // Unchecking happens only while counter is positive, so counter never goes below
                // zero.
                if (counter > 0){
                    counter -= 1
                    categoryArrayList[position].checked = false
                    holder.txt_cat.isSelected = false
                }
            }
            // A full refresh is needed because the earlier selection that was dropped may sit in a
            // different holder, and its view would otherwise keep its old colour.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the adapter's own list with every entry, checked or not, so callers filter on
     * checked themselves.
     */
    fun getSelected(args: ArrayList<Category>): ArrayList<Category> {
        return categoryArrayList

    }

    interface CustomItemClickListener {
        fun onItemClick(v: View, position: Int)
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val txt_cat = view.findViewById<Button>(R.id.txt_cat)

        override fun onClick(v: View?) {
            listener.onItemClick(v!!, adapterPosition)
        }


    }

}
