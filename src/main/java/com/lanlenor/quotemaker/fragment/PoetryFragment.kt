/*
 * Inflates the fragment_for_you layout as a pager page.
 */
package com.lanlenor.quotemaker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lanlenor.quotemaker.R

class PoetryFragment : Fragment() {

    companion object{

        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Stores the section number in the arguments under ARG_SECTION_NUMBER.
         */
        @JvmStatic fun newInstance(sectionNumber: Int): PoetryFragment {
            val fragment = PoetryFragment()
            val args = Bundle()
            args.putInt(this.ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is the same for every section number, since the argument is never read.
        return inflater.inflate(R.layout.fragment_for_you, container, false)
    }
}
