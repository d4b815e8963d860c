/*
 * Shows a searchable list of City names in a RecyclerView and reports taps to a
 * SelectCityListener. The constructor keeps the given list both as the displayed cityList and as
 * searchlist, the source the filter searches. getFilter does a case-insensitive substring match
 * over searchlist. publishResults then swaps the matches in as cityList and redraws, so binding,
 * item count and click lookups all read the latest filtered list.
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
import com.lanlenor.quotemaker.loginregisterandupdate.City
import java.util.Locale

class CityDataAdapter(

    context: Context,
    cityList: ArrayList<City>,
    listener: SelectCityListener
) : RecyclerView.Adapter<CityDataAdapter.ViewHolder>(), Filterable {

    var cityList: ArrayList<City>
    var selectedList: ArrayList<City> = java.util.ArrayList()
    var context: Context
    var counter = false
        private set
    var count = 0
    var listener: SelectCityListener

    // Full, unfiltered list that the filter searches in
    private var searchlist = java.util.ArrayList<City>()
    val maxLimit = 5

    init {
        this.cityList = cityList
        // Both fields start as the same list object; filtering later reassigns only cityList, so
        // searchlist keeps every city.
        searchlist = this.cityList
        selectedList.clear()
        this.context = context
        this.listener = listener

    }

    /**
     * onSelectCity is called from the row click handler set in onBindViewHolder with the tapped
     * City.
     */
    interface SelectCityListener {
        fun onSelectCity(value: City)
        fun onSelectCityClick(value: java.util.ArrayList<City>, counter: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View? =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_list_item, parent, false)
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cities: City = cityList[position]
        holder.text_view_list_item.text = cities.name
        // The click reads cityList when tapped, using the position captured at bind time.
        holder.itemView.setOnClickListener {
            listener.onSelectCity(cityList[position])
        }

    }


    override fun getItemCount(): Int {
        return cityList.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(
        v
    ), View.OnClickListener {
        val text_view_list_item: TextView = v.findViewById(R.id.text_view_list_item)


        override fun onClick(v: View?) {


        }
    }


    /**
     * Returns the selectedList object itself, not a copy.
     */
    fun getSelectedCountryList(): ArrayList<City> {
        return selectedList
    }


    override fun getFilter(): Filter {


        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val filtered: ArrayList<City>
                // An empty query returns the full searchlist, undoing any earlier filter.
                if (charString.isEmpty()) {
                    filtered = searchlist

                } else {
                    val filterrate: MutableList<City> = java.util.ArrayList<City>()
                    for (row: City in searchlist) {
                        // Both sides are lowercased with Locale.ROOT, so the query "del" matches a
                        // name like "Delhi".
                        if (row.getName().lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filterrate.add(row)
                        }
                    }
                    filtered = filterrate as ArrayList<City>
                }


                val filterResults =
                    FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter delivers results here on the UI thread; cityList must be replaced before
                // the redraw so getItemCount and binding see the new list.
                cityList = results!!.values as ArrayList<City>
                notifyDataSetChanged()


            }
        }


    }


}
