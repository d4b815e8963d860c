/*
 * Lists languages in a RecyclerView with a checkbox on each row, lets the user tick at most
 * maxLimit of them, and supports text search through getFilter. The filter swaps languageList,
 * which getItemCount and onBindViewHolder read, while searchlist stays as the list it searches. A
 * checkbox change updates count, selectedList and the model's checked flag together, then sends
 * the whole selection to SelectLanguageistener. removeCheckedItem lets the host drop one selection
 * by id.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.model.LanguageModel
import com.facebook.FacebookSdk

import java.util.ArrayList
import java.util.Locale

import kotlinx.android.synthetic.main.item_language.view.*

class ChipLanguageDataAdpater(
    var context: Context,
    var languageList: ArrayList<LanguageModel>,
    var listener: SelectLanguageistener
) :
    RecyclerView.Adapter<ChipLanguageDataAdpater.ViewHolder>(), Filterable {
    // Set to the constructor's list in init. Every filter pass matches against it rather than
    // against the languageList currently shown.
    private var searchlist = ArrayList<LanguageModel>()
    var selectedList = ArrayList<LanguageModel>()
    // Number of ticked languages. When it equals maxLimit (5), the next tick is refused.
    var count = 0
    val maxLimit = 5
    var counter = false
        private set


    init {
        searchlist = languageList
        selectedList.clear()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(chars: CharSequence?): FilterResults {

                // An empty query brings back the full source list. Otherwise a row matches on a
                // case-insensitive substring test using Locale.ROOT, so the query "EN" matches
                // both "English" and "French".
                val resultList = if (chars.toString().isEmpty()) {
                    searchlist
                } else {
                    val filteredList = ArrayList<LanguageModel>()
                    for (row in searchlist) {
                        if ((row.language.lowercase(Locale.ROOT)
                                .contains((chars.toString().lowercase(Locale.ROOT))))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replacing languageList changes what getItemCount and onBindViewHolder see, so
                // positions now refer to the filtered rows. notifyDataSetChanged redraws every
                // row.
                languageList = results?.values as ArrayList<LanguageModel>
                notifyDataSetChanged()
            }

        }


    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        override fun onClick(v: View?) {

        }

    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    fun getSelectedLangList(): ArrayList<LanguageModel> {
        return selectedList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var languageItem = languageList[position]
        holder.itemView.txt_language.text = languageItem.language
        holder.itemView.check_lang.visibility = View.VISIBLE
        // Detach the listener of the previous binding so restoring the state doesn't trigger it
        holder.itemView.check_lang.setOnCheckedChangeListener(null)
        holder.itemView.check_lang.isChecked = languageList[position].isChecked
        holder.itemView.txt_language.setOnClickListener {
            listener.onItemClickListener(it, position)
        }

        // A tick adds the row's model to selectedList and marks it checked. An untick removes it,
        // but only if the model was marked checked. Either way the listener then receives the
        // whole updated list.
        holder.itemView.check_lang.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

            if (count == maxLimit && isChecked) {
                // Undoing the tick calls this listener again with isChecked false. The model's
                // checked flag was never set, so the untick branch is skipped and count stays at
                // 5.
                buttonView.isChecked = false
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "You can select only 5 language",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (isChecked) {
                count++
                selectedList.add(languageList.get(position))
                listener.onSelectLanguageClick(selectedList, position)
                languageList.get(position).checked = true
            } else if (!isChecked && languageList.get(position).checked) {
                count--
                selectedList.remove(languageList.get(position))
                listener.onSelectLanguageClick(selectedList, position)
                languageList.get(position).checked = false

            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated without a parent, so layout params from the parent are not applied
        // to the row's root.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, null)
        return ViewHolder(view)
    }

    interface SelectLanguageistener {
        fun onItemClickListener(v: View, position: Int)
        fun onSelectLanguageClick(v: ArrayList<LanguageModel>, position: Int)
    }

    // Lowers count and removes the first selected entry whose languageid matches. It does not
    // change the model's checked flag and does not call the listener.
    fun removeCheckedItem(langId: Int) {
        count--
        for (i in 0 until selectedList.size) {
            if (selectedList[i].languageid == langId) {
                selectedList.remove(selectedList[i])
                // Stopping here after the removal keeps the loop from indexing past the list that
                // has just shrunk.
                break
            }
        }

    }
}
