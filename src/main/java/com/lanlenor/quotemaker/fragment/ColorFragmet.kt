/*
 * Shows a four-column grid of preset background colours read from the background_color integer
 * array. Tapping a cell passes that colour to DesignActivity.setImage and sets
 * DesignActivity.categoryid to -1. Creating the view also sets DesignActivity's static back-press
 * flag and back-arrow icon, and marks CategroyWallpaperFragment.isfragmentload.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.adpater.ColorBackgroundAdpater

class ColorFragmet : Fragment() {
    var rvColor: RecyclerView? = null

    /**
     * Holds the preset colours in resource order. The click listener reads it by adapter position,
     * so it must stay in step with the list the adapter was given.
     */
    var colorlist: ArrayList<Int> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_color_fragmet, container, false)
        rvColor = view.findViewById(R.id.rvColor)

        DesignActivity.isBackpressed = true
        DesignActivity.backarrowImage.setImageDrawable((resources.getDrawable(R.drawable.ic_arrow_back_black_24dp)))

        val mColorList = requireContext().resources.getIntArray(R.array.background_color)
        CategroyWallpaperFragment.isfragmentload = true;
        for (presetColor in mColorList) {
            colorlist.add(presetColor)
        }

        // The adapter reports the tapped position, and that index looks up the colour in
        // colorlist. Both casts to Activity assume the fragment is attached to an Activity host.
        val adpater = ColorBackgroundAdpater(context as Activity, colorlist, object : ColorBackgroundAdpater.CustomItemClickListener {
                override fun onItemClick(position: Int) {
                    DesignActivity.categoryid = -1
                    DesignActivity.setImage(
                        (this@ColorFragmet.context as Activity),
                        colorlist[position],
                        true
                    )
                }
            })
        rvColor!!.layoutManager = GridLayoutManager(context, 4)
        rvColor!!.adapter = adpater

        return view
    }
}
