/*
 * Each row's checked state is worked out again from the caller-owned selectedIds on every bind, so
 * the stored isSelected flag is never relied on. The adapter never edits selectedIds. A tap flips
 * the model flag, hands the model to SetOnItemClick, and then asks for the row to be rebound. The
 * listener must therefore update selectedIds before that rebind, or the rebind turns the checkbox
 * back.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.LanguageData

/**
 * The home feed's language filter: a row per language, checked when its id is among selectedIds.
 * A tap flips the language's isSelected and hands it to the listener, which keeps selectedIds.
 */
class LanguageAdapterNew(
    var context: Context,
    var languages: List<LanguageData>,
    var selectedIds: ArrayList<Int>,
    var listener: SetOnItemClick
) : RecyclerView.Adapter<LanguageAdapterNew.ViewHolder>() {

    interface SetOnItemClick {
        fun onItemClick(data: LanguageData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = languages[position]
        // With selectedIds [3, 7], language id 7 binds checked and id 5 binds unchecked, whatever
        // isSelected held before. Recycled rows are corrected the same way.
        data.isSelected = selectedIds.contains(data.languageid)
        holder.txt_language.text = data.language
        holder.check_lang.isChecked = data.isSelected
        // The row and its checkbox share one listener, so a tap on either toggles the same way.
        // adapterPosition is read at click time, so the rebind reaches the row's current slot.
        val toggle = View.OnClickListener {
            data.isSelected = !data.isSelected
            listener.onItemClick(data)
            notifyItemChanged(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener(toggle)
        holder.check_lang.setOnClickListener(toggle)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txt_language: TextView = view.findViewById(R.id.txt_language)
        val check_lang: CheckBox = view.findViewById(R.id.check_lang)
    }
}
