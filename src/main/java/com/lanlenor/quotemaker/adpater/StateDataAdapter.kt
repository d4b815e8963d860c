/*
 * Shows a searchable list of State names, and tapping a row passes that State to
 * SelectStateListener.onSelectState. At creation searchlist refers to the same list object as
 * stateList. Filtering always reads searchlist and makes publishResults put the matches into
 * stateList, so getItemCount and onBindViewHolder then see only the matches. An empty query puts
 * back the whole of searchlist.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.loginregisterandupdate.State

import java.util.Locale

class StateDataAdapter(
    var context: Context,
    var stateList: ArrayList<State>,
    var listener: SelectStateListener
) : RecyclerView.Adapter<StateDataAdapter.ViewHolder>(),
    Filterable {
    /**
     * Outside code can read counter but not set it.
     */
    var counter = false
        private set

    // set limit here
    val maxLimit = 5
    /**
     * This holds a reference, not a copy. Filtering assigns a new list to stateList instead of
     * changing this one, so this one keeps every state.
     */
    private var searchlist: ArrayList<State> = ArrayList()
    var selectedList: ArrayList<State> = ArrayList<State>()
    var count = 0

    init {
        // Unfiltered source list used by the filter
        searchlist = stateList
        // getSelectedCountryList returns this same object, so callers share it.
        selectedList.clear()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.custom_list_item,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: StateDataAdapter.ViewHolder, position: Int) {
        val c = stateList[position]
        holder.text_view_list_item.text = c.name

        holder.itemView.setOnClickListener {
            // position indexes the current, possibly filtered, stateList. After a filter, position
            // 0 is the first match, not the first state overall.
            listener.onSelectState(stateList[position])
        }
    }

    override fun getItemCount(): Int {
        return stateList.size
    }

    fun getSelectedCountryList(): ArrayList<State> {
        return selectedList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                val filtered: ArrayList<State>
                if (query.isEmpty()) {
                    filtered = searchlist
                } else {
                    val filteredAnimalList: ArrayList<State> = ArrayList()
                    for (row in searchlist) {
                        // The match is a case-insensitive substring test under Locale.ROOT. For
                        // example, a query of "AR" matches both "Bihar" and "Arunachal Pradesh".
                        if (row.name!!.lowercase(Locale.ROOT)
                                .contains(query.lowercase(Locale.ROOT))
                        ) {
                            filteredAnimalList.add(row)
                        }
                    }
                    filtered = filteredAnimalList
                }
                val filterResults = FilterResults()
                // The chosen list is handed to publishResults, which assigns it to stateList.
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter calls performFiltering on a worker thread and calls this on the UI
                // thread, so the list is swapped and the whole view is redrawn here.
                stateList = results?.values as java.util.ArrayList<com.lanlenor.quotemaker.loginregisterandupdate.State>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val text_view_list_item: TextView

        override fun onClick(v: View) {
        }

        init {
            text_view_list_item = v.findViewById(R.id.text_view_list_item)
        }
    }

    interface SelectStateListener {
        fun onSelectState(v: State)

        fun onSelectStateClick(v: ArrayList<State>, position: Int)
    }
}
