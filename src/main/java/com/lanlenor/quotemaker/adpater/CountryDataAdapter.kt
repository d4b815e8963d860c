/*
 * Shows a list of countries that can be searched by name, and reports which row is tapped.
 * countryList is what is displayed, while searchlist keeps the list given at construction so that
 * every search starts again from the full set. The filter matches names that contain the query,
 * ignoring case, then replaces countryList and redraws. A tap passes the country at that row of
 * the current, possibly filtered, list to onSelectCountry.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.loginregisterandupdate.Country

import java.util.Locale

class CountryDataAdapter(var context:Context, var countryList: ArrayList<Country>,
                         var listener:SelectCountryListener) : RecyclerView.Adapter<CountryDataAdapter.ViewHolder>(), Filterable {

    /**
     * Filtering always reads from this full list, so the results can both narrow and widen as the
     * query changes.
     */
    private var searchlist: ArrayList<Country> = ArrayList()
    var selectedList: ArrayList<Country> = ArrayList()
    val counter: Boolean = false
    val maxLimit: Int = 5
    var count = 0

    init {
        // This keeps a reference to the constructor's list, not a copy.
        searchlist = countryList
        selectedList.clear()
    }

    interface SelectCountryListener{
        fun onSelectCountryClick(v : ArrayList<Country>, position: Int)
        fun onSelectCountry(v: Country)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvlistitem: TextView? = itemView.findViewById(R.id.text_view_list_item)
        var linlayView: LinearLayout? = itemView.findViewById(R.id.linlayView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.custom_list_item, parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // countryList may be the filtered subset, so row positions refer to the current search
        // results.
        val state: Country = countryList[position]
        holder.tvlistitem!!.text = state.name

        holder.linlayView!!.setOnClickListener {
            listener.onSelectCountry(countryList[position])

        }
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    /**
     * Returns the list itself, not a copy, so callers share it with the adapter.
     */
    fun getSelectedCountryList()  : ArrayList<Country>{
        return  selectedList
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filtered: ArrayList<Country>
                // An empty query brings back the full list.
                if (charString.isEmpty()) {
                    filtered = searchlist
                } else {
                    val fitlist: MutableList<Country> = java.util.ArrayList<Country>()
                    for (row in searchlist) {
                            // Both sides are lowercased with Locale.ROOT, so a match does not
                            // depend on the device language. For example, "ind" matches "India"
                            // and "Indonesia".
                            if ((row.name.lowercase(Locale.ROOT)
                                    .contains(charString.lowercase(Locale.ROOT)))) {
                                fitlist.add(row)
                            }
                    }
                    // The cast succeeds because fitlist was created as a java.util.ArrayList.
                    filtered = fitlist as ArrayList<Country>
                }
                val filteredResults = FilterResults()
                filteredResults.values = filtered
                return filteredResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The Filter framework calls publishResults on the main thread. Swapping
                // countryList here changes what getItemCount and onBindViewHolder see.
                countryList = filterResults!!.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }


    }
}
