/*
 * Draws one card per entry of overLayColor and marks the card whose colour equals
 * selectedPosition, a colour value rather than an index. A tap stores that colour, rebinds every
 * tile so the old mark clears, then calls the listener.
 */
package com.lanlenor.quotemaker.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.R

/**
 * Grid of colour tiles; the tile whose colour equals selectedPosition (a colour value) is marked.
 * A tap marks that tile and reports its colour and position.
 */
class OverLayColorAdapter(
    val overLayColor: IntArray,
    var selectedPosition: Int,
    val listener: (color: Int, position: Int) -> Unit
) : RecyclerView.Adapter<OverLayColorAdapter.ViewHolder>() {

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val card: CardView = v.findViewById(R.id.cardview)
        val selected: View = v.findViewById(R.id.colorSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.color_layout_items, parent, false))

    override fun getItemCount() = overLayColor.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = overLayColor[position]
        holder.card.setCardBackgroundColor(color)
        // The comparison is by colour, so if two entries hold the same colour both tiles show the
        // mark.
        holder.selected.visibility = if (color == selectedPosition) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            selectedPosition = color
            // The whole list is rebound because the index of the previously marked tile is not
            // kept.
            notifyDataSetChanged()
            listener(color, holder.adapterPosition)
        }
    }
}
