/*
 * Gives the text editor five buttons that change the text spacing held in static state on
 * DesignActivity. Every button uses this fragment as its click listener, and onClick picks the
 * action by the id of the view that was tapped. Letter spacing changes in steps of 0.1 through
 * DesignActivity.letterSpacing. Line spacing is read with the two getters and written back as a
 * pair with setLineSpacing, so the extra spacing and the multiplier always move together.
 */
package com.lanlenor.quotemaker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.DesignActivity

/**
 * The five image fields stay null until onCreateView runs and are only read inside it.
 */
class SpacingSettingFragment : Fragment(), View.OnClickListener {
    var imgLetterSpacingPlus: ImageView? = null
    var imgLetterSpacingMinus: ImageView? = null
    var imgLineSpacingMinus: ImageView? = null
    var imgLineSpacingPlus: ImageView? = null
    var imgReset: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_spacing_setting, container, false)
        // findViewById returns null for an id the layout lacks, and the cast to non-null ImageView
        // would then throw, so the layout must contain all five ids.
        imgLetterSpacingMinus = view.findViewById(R.id.imgLetterSpacingMinus) as ImageView
        imgLetterSpacingPlus = view.findViewById(R.id.imgLetterSpacingPlus) as ImageView
        imgLineSpacingMinus = view.findViewById(R.id.imgLineSpacingMinus) as ImageView
        imgLineSpacingPlus = view.findViewById(R.id.imgLineSpacingPlus) as ImageView
        imgReset = view.findViewById(R.id.imgReset) as ImageView

        imgLetterSpacingMinus!!.setOnClickListener(this);
        imgLetterSpacingPlus!!.setOnClickListener(this)
        imgLineSpacingMinus!!.setOnClickListener(this)
        imgLineSpacingPlus!!.setOnClickListener(this)
        imgReset!!.setOnClickListener(this)


        return view
    }

    override fun onClick(v: View?) {
        // The view is forced non-null, so a null view throws here.
        if (v!!.id == R.id.imgLetterSpacingMinus) {
            // No bound is applied to letter spacing. Each tap moves it exactly 0.1 from its
            // current value, so 0.0 becomes -0.1.
            DesignActivity.letterSpacing = DesignActivity.letterSpacing - 0.1f
        } else if (v.id == R.id.imgLetterSpacingPlus) {
            DesignActivity.letterSpacing = DesignActivity.letterSpacing + 0.1f
        } else if (v.id == R.id.imgLineSpacingMinus) {
            var add: Float = DesignActivity.getlineSpacingExtra()
            var mult: Float = DesignActivity.getlineSpacingMultiplier()
            // The multiplier must stay above zero. With mult 0.15 the check sees 0.05 and takes
            // one step down to (add - 0.1, 0.05). With mult 0.1 it sees 0, so the pair is written
            // back unchanged.
            if (mult - 0.1f <= 0) {
                // Another step would bring the multiplier to zero or below, so the values stay.
                DesignActivity.setLineSpacing(add, mult)
            } else {
                // The extra spacing is not checked and can go negative as long as the multiplier
                // allows the step.
                add = add - 0.1f
                mult = mult - 0.1f
                DesignActivity.setLineSpacing(add, mult)
            }
        } else if (v.id == R.id.imgLineSpacingPlus) {
            var add: Float = DesignActivity.getlineSpacingExtra()
            var mult: Float = DesignActivity.getlineSpacingMultiplier()
            // Nothing limits the upward steps, so (0.0, 1.0) becomes (0.1, 1.1) after one tap.
            add = add + 0.1f
            mult = mult + 0.1f
            DesignActivity.setLineSpacing(add, mult)
        } else if (v.id == R.id.imgReset) {
            // Reset restores the values the steps start from: no extra line spacing, a multiplier
            // of 1.0 and zero letter spacing.
            DesignActivity.setLineSpacing(0.0f, 1.0f)
            DesignActivity.letterSpacing = 0.0f;
        }
    }
    companion object {
        /**
         * The section number is stored under this key, and nothing in this fragment reads it back.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): SpacingSettingFragment {
            val fragment = SpacingSettingFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
