/*
 * A bottom-sheet fragment showing a five-column grid of colours. colorPicker and cornerRadius are
 * chained on the instance before show; they store the colours, the marked colour and the callback
 * that the adapter built in onViewCreated reads. Tapping a cell passes its colour and adapter
 * position to the callback, then dismisses the sheet.
 */
package com.lanlenor.quotemaker.colorsheet

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlenor.quotemaker.R

/** Bottom sheet with a grid of colours; a tap reports the colour and its position, then closes. */
class ColorSheet : BottomSheetDialogFragment() {
    /**
     * Empty until colorPicker is called, which gives an empty grid.
     */
    private var colors = IntArray(0)
    private var selectedColor = NO_COLOR
    private var listener: ((Int, Int) -> Unit)? = null
    private var radius = 0

    /**
     * Radius in dp; 0 or less keeps the layout's own background.
     */
    fun cornerRadius(radius: Int): ColorSheet {
        this.radius = radius
        return this
    }

    fun colorPicker(colors: IntArray, selectedColor: Int = NO_COLOR, listener: (color: Int, position: Int) -> Unit): ColorSheet {
        this.colors = colors
        this.selectedColor = selectedColor
        this.listener = listener
        return this
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener does not survive re-creation, so a re-created sheet closes.
        if (listener == null) dismissAllowingStateLoss()
        return inflater.inflate(R.layout.color_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (radius > 0) view.background = GradientDrawable().apply {
            // dp to pixels: 16 at density 2.0 gives 32 px.
            val r = radius * resources.displayMetrics.density
            // The eight values are x/y radii for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded.
            cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            setColor(Color.WHITE)
        }
        view.findViewById<View>(R.id.colorSheetClose).setOnClickListener { dismiss() }
        val list = view.findViewById<RecyclerView>(R.id.colorSheetList)
        list.layoutManager = GridLayoutManager(context, 5)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.color_item, parent, false)) {}

            override fun getItemCount() = colors.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val color = colors[position]
                holder.itemView.findViewById<ImageView>(R.id.colorSelectedCircle).setColorFilter(color)
                // The mark shows on each cell whose colour equals selectedColor, more than one if
                // a colour repeats in the array.
                holder.itemView.findViewById<View>(R.id.colorSelected).visibility =
                    if (color == selectedColor) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    // adapterPosition is read at tap time, giving the cell's current position in
                    // the grid.
                    listener?.invoke(color, holder.adapterPosition)
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val TAG = "ColorSheet"
        const val NO_COLOR = -1
    }
}
