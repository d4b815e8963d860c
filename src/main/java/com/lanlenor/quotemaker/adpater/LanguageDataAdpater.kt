/*
 * Shows LanguageModel rows with a checkbox and keeps the running selection in selectedLangList,
 * capped at maxLimit. A Filter narrows the visible rows. The selection is seeded once in init from
 * models already marked checked. After that, only checkbox changes update it, and each change also
 * writes the model's checked flag and sends the whole list to SelectLanguageistener. Filtering
 * swaps the languageList reference that getItemCount and onBindViewHolder read, while searchlist
 * keeps the list the adapter was built with.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.LanguageModel

import java.util.Locale

/**
 * Searchable list of languages with a checkbox per row, at most 5 chosen; the checked ones are in
 * selectedLangList. The checkbox-row twin of ChipLanguageDataAdpater.
 */
class LanguageDataAdpater(
    var context: Context,
    var languageList: ArrayList<LanguageModel>,
    var listener: SelectLanguageistener
) : RecyclerView.Adapter<LanguageDataAdpater.ViewHolder>(), Filterable {
    /**
     * Holds the constructor list, so each query searches every language rather than the previous
     * result. publishResults later reassigns languageList but not this.
     */
    private val searchlist = languageList
    var selectedLangList = ArrayList<LanguageModel>()
    val maxLimit = 5

    init {
        for (l in languageList) if (l.checked) selectedLangList.add(l)
    }

    interface SelectLanguageistener {
        fun onSelectLanguage(v: LanguageModel)
        fun onSelectLanguageClick(selectedList: ArrayList<LanguageModel>, position: Int)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txt_language: TextView = v.findViewById(R.id.txt_language)
        val check_lang: CheckBox = v.findViewById(R.id.check_lang)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = languageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = languageList[position]
        holder.txt_language.text = item.language
        holder.check_lang.visibility = View.VISIBLE
        // Cleared before isChecked is set, so the listener left from the previous row on this
        // recycled checkbox does not fire for the programmatic change.
        holder.check_lang.setOnCheckedChangeListener(null)
        holder.check_lang.isChecked = item.checked
        holder.txt_language.setOnClickListener { listener.onSelectLanguage(item) }
        // Checking a sixth box is undone at once. That uncheck re-enters this listener with false,
        // which equals item.checked, so nothing else changes. Otherwise only real changes update
        // the model and the list: checking a box while 2 are selected makes 3 and reports them.
        holder.check_lang.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && selectedLangList.size == maxLimit) {
                buttonView.isChecked = false
                Toast.makeText(context, "You can select only 5 language", Toast.LENGTH_SHORT).show()
            } else if (isChecked != item.checked) {
                item.checked = isChecked
                if (isChecked) selectedLangList.add(item) else selectedLangList.remove(item)
                listener.onSelectLanguageClick(selectedLangList, position)
            }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(chars: CharSequence?): FilterResults {
            // The match is a case-insensitive substring test on the language name. For example,
            // "en" matches both "English" and "French". An empty query yields searchlist itself.
            val q = chars.toString().lowercase(Locale.ROOT)
            val results = FilterResults()
            results.values = if (q.isEmpty()) searchlist
            else ArrayList(searchlist.filter { it.language.lowercase(Locale.ROOT).contains(q) })
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The checked flags live on the shared models, so a row that is filtered out and shown
            // again keeps its state.
            languageList = results?.values as ArrayList<LanguageModel>
            notifyDataSetChanged()
        }
    }
}
