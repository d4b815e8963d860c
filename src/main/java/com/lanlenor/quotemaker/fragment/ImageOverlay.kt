/*
 * Lets the user tint the design's image overlay: a seek bar picks a shade index, and a grid of
 * base colours picks which shade array that index reads from. onCreateView inflates the layout,
 * loads the black shades as the default and wires the seek bar and back button. onResume restores
 * the saved progress and colour from MySharedPrefs, reapplies the overlay and builds the colour
 * grid. Each change writes the chosen shade to DesignActivity's static flImgOverlay and
 * addBackground and stores it under "progress_set", "color_set" or "color_position". The fields
 * process and colors_overlay work as a pair, since the applied colour is colors_overlay[process].
 */
package com.lanlenor.quotemaker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.adpater.OverLayColorAdapter
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ImageOverlay : Fragment() {
    /**
     * Base colour values; setColor matches an incoming value against these entries by index, so
     * the order of the resource array must follow the branch order in setColor.
     */
    lateinit var allcolors: IntArray
    lateinit var view1: View
    /**
     * Shade array in use. Seek bar progress indexes it directly, so it must have more entries than
     * the seek bar's highest progress, or indexing throws.
     */
    lateinit var colors_overlay: IntArray
    var myPrefs: MySharedPrefs? = null
    var zero_process = 0
    /**
     * Set only in onSeeking; setOverLay reuses it so that switching base colour keeps the same
     * shade position.
     */
    var process = 0
    lateinit var seekBarImgOverlay: IndicatorSeekBar
    var rvListOfColor: RecyclerView? = null

    companion object{
        /**
         * Lives in the companion, so it is shared by all instances and outlives a recreated
         * fragment. It holds a colour value, not an index, and stays -1 until onResume reads the
         * saved value.
         */
        var selectedColor = -1

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if container is null; clearing it first makes this layout replace whatever the
        // container held instead of sitting beside it.
        container!!.removeAllViews()
        view1 = inflater.inflate(R.layout.fragment_image_overlay, container, false)
        myPrefs = MySharedPrefs(requireContext())
        // Black shades serve as the default until onResume's setColor swaps in the saved colour's
        // array.
        colors_overlay = resources.getIntArray(R.array.ovelay_color_black)
        seekBarImgOverlay = view1.findViewById(R.id.seekbar_image_ovelay)
        rvListOfColor = view1.findViewById(R.id.rvListOfColor)
        val imgBack = view1.findViewById<ImageView>(R.id.img_back)
        imgBack.visibility = View.VISIBLE
        seekBarImgOverlay.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Progress is used as the array index, e.g. progress 3 selects colors_overlay[3],
                // the fourth shade.
                process = seekParams!!.progress
                // Stored so that onResume can restore the seek bar and overlay.
                myPrefs!!.setInt(context!!, "progress_set", process)
                DesignActivity.flImgOverlay.setBackgroundColor(colors_overlay[process])
                DesignActivity.addBackground(colors_overlay[process], context)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })
        // Toggles is_filer_click, then hides the filter panel and brings back the pager and tabs.
        imgBack.setOnClickListener { v: View? ->
            if (DesignActivity.is_filer_click) {
                DesignActivity.is_filer_click = false
            } else {
                DesignActivity.is_filer_click = true
            }
            DesignActivity.fl_filter.visibility = View.GONE
            DesignActivity.viewPager.visibility = View.VISIBLE
            DesignActivity.rl_tabs.visibility = View.VISIBLE
        }
        allcolors = requireContext().resources.getIntArray(R.array.all_overlay_color)

        return view1
    }

    // Loads the shade array that belongs to the chosen base colour and applies it
    private fun setColor(position: Int) {
        // position is a colour value, not an index. 0 is the preferences default, meaning no
        // colour was saved, and it leaves the current array in place. For example, a saved value
        // equal to allcolors[2] loads the red shades and reapplies them. A value that matches no
        // entry changes nothing.
        if (position != 0) {
            if (position == allcolors[0]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_black)
                setOverLay()
            } else if (position == allcolors[1]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_white)
                setOverLay()
            } else if (position == allcolors[2]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_red)
                setOverLay()
            } else if (position == allcolors[3]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_second_red)
                setOverLay()
            } else if (position == allcolors[4]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_purplae)
                setOverLay()
            } else if (position == allcolors[5]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_blue)
                setOverLay()
            } else if (position == allcolors[6]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_light_blue)
                setOverLay()
            } else if (position == allcolors[7]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_skyBlue)
                setOverLay()
            } else if (position == allcolors[8]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_keyari)
                setOverLay()
            } else if (position == allcolors[9]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_green)
                setOverLay()
            } else if (position == allcolors[10]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_yellow_english)
                setOverLay()
            } else if (position == allcolors[11]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_yellow_green)
                setOverLay()
            } else if (position == allcolors[12]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_wood)
                setOverLay()
            } else if (position == allcolors[13]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_dark_blue)
                setOverLay()
            } else if (position == allcolors[14]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_gray)
                setOverLay()
            } else if (position == allcolors[15]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_pink)
                setOverLay()
            } else if (position == allcolors[16]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_dark_green)
                setOverLay()
            } else if (position == allcolors[17]) {
                colors_overlay = resources.getIntArray(R.array.ovelay_color_yellow)
                setOverLay()
            } else if (position == allcolors[18]) {
                colors_overlay = resources.getIntArray(R.array.lightGreen)
                setOverLay()
            } else if (position == allcolors[19]) {
                colors_overlay = resources.getIntArray(R.array.blue_indigo)
                setOverLay()
            } else if (position == allcolors[20]) {
                colors_overlay = resources.getIntArray(R.array.pink)
                setOverLay()
            } else if (position == allcolors[21]) {
                colors_overlay = resources.getIntArray(R.array.cyan)
                setOverLay()
            } else if (position == allcolors[22]) {
                colors_overlay = resources.getIntArray(R.array.yellow_amber)
                setOverLay()
            }
        }
    }

    /**
     * Uses the stored process rather than reading the seek bar. With process 5, switching to blue
     * applies the blue array's sixth entry.
     */
    private fun setOverLay() {
        DesignActivity.flImgOverlay.setBackgroundColor(colors_overlay[process])
        DesignActivity.addBackground(colors_overlay[process],context)
    }

    override fun onResume() {
        super.onResume()
        // Defaults to 0, the first shade, when nothing was saved.
        val prog= myPrefs!!.getInt(requireContext(),"progress_set",0)
        seekBarImgOverlay.setProgress(prog)
        // Applies prog against whatever colors_overlay holds now, which is the black array after
        // onCreateView. The saved colour's array is only swapped in by setColor below.
        DesignActivity.flImgOverlay.setBackgroundColor(colors_overlay[prog])
        DesignActivity.addBackground(colors_overlay[prog],context)

        selectedColor= myPrefs!!.getInt(requireContext(),"color_set",0)
        // setColor reapplies the overlay through setOverLay, which reads the process field, not
        // prog.
        setColor( myPrefs!!.getInt(requireContext(),"color_set",0))

        // Six swatches per row, scrolling vertically.
        val rvLayoutManager = GridLayoutManager(context, 6, RecyclerView.VERTICAL,false)
        allcolors = requireContext().resources.getIntArray(R.array.all_overlay_color)

        // The callback receives the swatch's colour value and its second argument pos. The value
        // drives setColor and is saved as "color_set", and pos is saved separately as
        // "color_position".
        val overLayColorAdapter= OverLayColorAdapter(overLayColor = allcolors,selectedPosition = selectedColor){position,pos->
            selectedColor=position
            setColor(selectedColor)
            // Saved after the overlay is applied, so onResume restores the same base colour.
            myPrefs!!.setInt(requireContext(),"color_set",selectedColor)
            myPrefs!!.setInt(requireContext(),"color_position",pos)
        }
        rvListOfColor!!.layoutManager=rvLayoutManager
        rvListOfColor!!.adapter=overLayColorAdapter


    }
}
