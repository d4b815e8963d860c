/*
 * Builds the panel that edits the text shadow and stroke in the design screen. onCreateView
 * inflates the layout, wires the two colour pickers and the reset button to onClick, and attaches
 * a listener to each of the four seek bars. When a shadow bar is released, the current blur
 * radius, offsets and colour go together to DesignActivity.setShadowColor. The stroke bar and
 * stroke picker send width and colour through DesignActivity.setStrokeColor. Dx, Dy, radius_shadow
 * and selectedColor are shared fields, so each shadow call carries the latest value of all four.
 * The view fields are set only in onCreateView and dereferenced with !!, so the handlers need it
 * to have run first.
 */
package com.lanlenor.quotemaker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.colorsheet.ColorSheet
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlin.jvm.JvmStatic

class ShadowFragment : Fragment() , View.OnClickListener {

    companion object {
        const val COLOR_SELECTED="selectedColor"
        const val NO_COLOR_OPTION="noColorOption"
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /*
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): ShadowFragment {
            // Only the section number is stored, in arguments under ARG_SECTION_NUMBER; every
            // other field starts at its declared default.
            return ShadowFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
    /**
     * Shadow colour as an ARGB int; it is sent with every setShadowColor call and kept in the
     * saved state.
     */
    var selectedColor=0
    /**
     * As an ARGB int, -1 is opaque white. It is held only in memory, so a recreated fragment
     * starts again from this value.
     */
    var selectedStrokeColor=-1
    var noColorOption=false

    var Dx=1.1f
    var  Dy=1.1f
    var radius_shadow=1.0f
    /**
     * Blur lookup table of 41 entries: steps of 1 from 0 to 30, then steps of 2 up to 50. It is
     * indexed by the blur bar's progress minus one.
     */
    val radius= arrayOf(0.0f,1.0f,2.0f,3.0f,4.0f,5.0f,6.0f,7.0f,8.0f,9.0f,10.0f,11.0f,12.0f,13.0f,14.0f,15.0f,16.0f,17.0f,18.0f,19.0f,20.0f,21.0f,22.0f,23.0f,24.0f,25.0f,26.0f,27.0f,28.0f,29.0f,30.0f,32.0f,34.0f,36.0f,38.0f,40.0f,42.0f,44.0f,46.0f,48.0f,50.0f)
    var imgShadowColorPiker:RelativeLayout? = null
    var imgShadowStrokeColorPiker:RelativeLayout? = null
    var imgReset:ImageView? = null
    var seekbarTxtBlur:IndicatorSeekBar? = null
    var seekbarTxtX:IndicatorSeekBar? = null
    var seekbarTxtY:IndicatorSeekBar? = null
    var seekbarStroke:IndicatorSeekBar? = null
    var cardview_image_picker: CardView? = null
    var cardview_Stroke_picker: CardView? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view= inflater.inflate(R.layout.fragment_shadow, container, false)
        imgShadowColorPiker=view.findViewById(R.id.imgShadowColorPiker)
        imgShadowStrokeColorPiker=view.findViewById(R.id.imgShadowStrokeColorPiker)
        cardview_image_picker=view.findViewById(R.id.cardview_image_picker)
        cardview_Stroke_picker=view.findViewById(R.id.cardview_Stroke_picker)
        imgReset=view.findViewById(R.id.imgReset)
        imgShadowColorPiker!!.setOnClickListener(this)
        imgShadowStrokeColorPiker!!.setOnClickListener(this)
        imgReset!!.setOnClickListener(this)
        val colors = resources.getIntArray(R.array.background_color)
        // selectedColor ends as the saved colour, or as dialogDarkPrimary when nothing was
        // saved.
        selectedColor=savedInstanceState?.getInt(COLOR_SELECTED)
                ?: colors.first()

        selectedColor=colors.first()
        noColorOption=savedInstanceState?.getBoolean(NO_COLOR_OPTION) ?: false
        selectedColor = savedInstanceState?.getInt(COLOR_SELECTED) ?: requireContext().resources.getColor(R.color.dialogDarkPrimary)
        seekbarTxtBlur=view.findViewById(R.id.seekbarTxtBlur)
        seekbarTxtX=view.findViewById(R.id.seekbarTxtX)
        seekbarTxtY=view.findViewById(R.id.seekbarTxtY)
        seekbarStroke=view.findViewById(R.id.seekbarStroke)

        seekbarTxtBlur!!.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                process=seekParams!!.progress-1
            }

            // Holds the last progress minus one. It starts at 0, so a release without any seeking
            // behaves as progress 1.
            var process:Int=0
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // Progress 0 gives process -1 and radius[0] = 0. Progress 1 gives process 0 and
                // radius[1] = 1.0. Progress 2 also lands on radius[1] = 1.0, and progress 12 gives
                // radius[11] = 11.0. The index stays in range only while progress is at most 41.
                if (process==-1||process==0) {
                    radius_shadow = radius[process + 1]
                    DesignActivity.setShadowColor(radius_shadow,Dx,Dy, selectedColor)

                } else {
                    radius_shadow = radius[process]
                    DesignActivity.setShadowColor(radius_shadow,Dx,Dy, selectedColor)
                }
            }
        })
        seekbarTxtX!!.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                process=seekParams.progress-1
            }

            var process:Int=0
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // The offset is progress minus one: progress 0 gives -1 and progress 5 gives 4. It
                // is sent together with the current blur, Dy and colour.
                Dx=process.toFloat()
                DesignActivity.setShadowColor(radius_shadow,Dx,Dy,selectedColor)

            }
        })

        seekbarTxtY!!.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                process=seekParams.progress-1
            }

            var process:Int=0
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                Dy=process.toFloat()
                DesignActivity.setShadowColor(radius_shadow,Dx,Dy,selectedColor)

            }
        })

        seekbarStroke!!.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                process=seekParams!!.progress-1
            }

            var process:Int=0
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // The stroke width is the raw progress read from the bar at release, not process.
                // It is paired with the current stroke colour.
                DesignActivity.setStrokeColor(seekBar!!.progress,selectedStrokeColor)

            }
        })
        return view
    }

    override fun onClick(v: View?) {
        // Clicks are dispatched by view id; any id other than these three does nothing.
        when(v!!.id)
        {
            R.id.imgShadowColorPiker->{
                showColorpikerDialoge()
            }
            R.id.imgShadowStrokeColorPiker->{
                showStrokeColorPickerDialog()
            }
            R.id.imgReset->{
                reset()
            }
        }
    }

    private fun reset() {

        // Reset puts the shadow colour back to dialogDarkPrimary and the stroke colour to the
        // transparent resource. It zeroes blur and offsets, moves all four bars to 0 and sends one
        // shadow update.
        selectedColor = requireContext().resources.getColor(R.color.dialogDarkPrimary)
        selectedStrokeColor = requireContext().resources.getColor(R.color.transparent)
        Dx=0f
        Dy=0f
        radius_shadow=0f
        seekbarTxtBlur!!.setProgress(0f)
        seekbarTxtX!!.setProgress(0f)
        seekbarTxtY!!.setProgress(0f)
        seekbarStroke!!.setProgress(0f)
        DesignActivity.setShadowColor(radius_shadow,Dx,Dy,selectedColor)
    }

    private fun showColorpikerDialoge() {
        val colors = requireContext().resources.getIntArray(R.array.background_color)
        ColorSheet().cornerRadius(6)
        // The sheet opens with selectedColor preselected. A pick stores the colour and hands it to
        // setColor, which updates the preview and the activity. The !! requires the fragment to be
        // attached to an activity.
        ColorSheet().colorPicker(colors, selectedColor, listener = { color: Int, _: Int ->
            selectedColor=color
            setColor(selectedColor)
        }).show(activity?.supportFragmentManager!!)
    }

    private fun showStrokeColorPickerDialog() {
        val colors = requireContext().resources.getIntArray(R.array.background_color)
        ColorSheet().cornerRadius(6)
        ColorSheet().colorPicker(colors, selectedStrokeColor, listener = { color: Int, _: Int ->
            selectedStrokeColor=color
            DesignActivity.setStrokeColor(seekbarStroke!!.progress,selectedStrokeColor)
            setStrokeColor(selectedStrokeColor)
        }).show(activity?.supportFragmentManager!!)
    }

    private fun setColor(position: Int){
        // The argument is the picked colour value itself. A value of 0, fully transparent in ARGB,
        // leaves the preview card unchanged, while both branches still send the shadow update.
        if (position!=0) {
            cardview_image_picker!!.setCardBackgroundColor(selectedColor)
            DesignActivity.setShadowColor(radius_shadow,Dx,Dy,selectedColor)
        }else{
            DesignActivity.setShadowColor(radius_shadow,Dx,Dy,selectedColor)
        }

    }
    private fun setStrokeColor(position: Int){
        // Same zero rule as setColor. No activity call is made here because the caller has already
        // sent setStrokeColor.
        if (position!=0) {
            cardview_Stroke_picker!!.setCardBackgroundColor(selectedStrokeColor)
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the shadow colour and noColorOption are written. onCreateView reads them back under
        // the same keys.
        outState.putInt(COLOR_SELECTED, selectedColor)
        outState.putBoolean(NO_COLOR_OPTION, noColorOption)
    }
}
