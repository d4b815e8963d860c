/*
 * Hosts the text-design pages in a ViewPager whose pages come from TextDesignPageAdapter, with a
 * TabLayout bound to it. The tabs are created from the adapter by setupWithViewPager, and only
 * then do setupTabIcons give the first three tabs their icons. A fake drag is begun on the pager
 * right after it is set up.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.ui.main.TextDesignPageAdapter
import com.google.android.material.tabs.TabLayout

class TextDesignFragment() : Fragment() {


    private var enabled: Boolean = false
    /**
     * The icons match tab positions 0, 1 and 2 in this order. Which page each tab shows depends on
     * the adapter.
     */
    private val tabIcons = intArrayOf(
            R.drawable.font,
            R.drawable.line_spacing_plus,
            R.drawable.shadow
    )

    lateinit var tabs: TabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(R.layout.fragment_text_design, container, false)

        // The fragment's context is cast to Activity, so it must be attached to an Activity.
        val activity = context as Activity
        // The pages are nested fragments, so the adapter uses the child fragment manager.
        val sectionsPagerAdapter = TextDesignPageAdapter(activity, childFragmentManager)

        val viewPager: ViewPager = root.findViewById(R.id.view_pager_text_design)
        viewPager.adapter = sectionsPagerAdapter
        tabs = root.findViewById(R.id.tabs_text_design)
        // setupWithViewPager rebuilds the tabs from the adapter, so icons must be set after this
        // call or they would be lost.
        tabs.setupWithViewPager(viewPager)
        // The fake drag begun here is never ended with endFakeDrag in this fragment.
        viewPager.beginFakeDrag()
        setupTabIcons()
        return root
    }
    private fun setupTabIcons() {
        // getTabAt returns null when the adapter has fewer pages, and the safe call then skips
        // that icon.
        tabs.getTabAt(0)?.setIcon(tabIcons[0])
        tabs.getTabAt(1)?.setIcon(tabIcons[1])
        tabs.getTabAt(2)?.setIcon(tabIcons[2])

    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): TextDesignFragment {
            // The section number is stored in the arguments bundle, and nothing in this file reads
            // it.
            return TextDesignFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

}
