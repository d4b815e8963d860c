/*
 * Shows one button per entry of fontArray, which sets the count, each labelled "Quote" and drawn
 * in the Typeface at the same index of fontType. The highlighted row comes from the int stored
 * under "fontValue" in the "YOUR_PREF_NAME" preferences, read again on every bind. A tap records
 * the position in row_index, triggers a full rebind and reports the position to the listener; this
 * adapter writes no preference, so the highlight moves only once that position is saved elsewhere.
 */
package com.lanlenor.quotemaker.adpater

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R

import java.util.ArrayList

class FontStyleAdapter(
    internal var context: Activity ,
    internal var fontArray: ArrayList<String>,
    internal var fontType:ArrayList<Typeface>,
    internal var reccylerView: RecyclerView,
    internal var listener: FontStyleAdapter.CustomItemClickListener
) : RecyclerView.Adapter<FontStyleAdapter.ViewHolder>() {

    /**
     * Last tapped position, 0 initially; binding does not read it.
     */
    var row_index = 0
    var share: SharedPreferences? = null
    var isSelected = true


    interface CustomItemClickListener {
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        val row = LayoutInflater.from(context).inflate(R.layout.font_style_row, p0, false)
        return ViewHolder(row)
    }

    override fun getItemCount(): Int {
        return fontArray.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This holder is never handed back for another position.
        holder.setIsRecyclable(false)
        holder.tvFontName.text = "Quote"
        // fontType needs an element at every index below fontArray.size.
        holder.tvFontName.typeface = fontType.get(position)

        // The captured position stays current because notifyDataSetChanged rebinds all rows.
        holder.tvFontName.setOnClickListener {
            row_index = position
            notifyDataSetChanged()
            listener.onItemClick(row_index)
        }



        // The highlighted font is the one stored in preferences
        val editor: SharedPreferences = context.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE)
        val savedValue = editor.getInt("fontValue", 0)
        // With savedValue 2, the third row gets the black background and white text, and the
        // others get the unselected look; with nothing saved, the default of 0 highlights the
        // first row.
        if (savedValue == position) {
            holder.tvFontName.background = ContextCompat.getDrawable(context,R.drawable.bg_font_black_selected)
            holder.tvFontName.setTextColor(ContextCompat.getColor(context,R.color.white))
        } else {
            holder.tvFontName.background = ContextCompat.getDrawable(context,R.drawable.bg_font_unselected)
            holder.tvFontName.setTextColor(ContextCompat.getColor(context,R.color.black))

        }


    }

    inner class ViewHolder(row: View) : RecyclerView.ViewHolder(row), View.OnClickListener {

        val tvFontName: Button = row.findViewById(R.id.tvFontName)
        override fun onClick(p0: View?) {}
    }
}
