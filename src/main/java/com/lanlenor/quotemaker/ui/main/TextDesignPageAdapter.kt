/*
 * Builds the text design pager's pages on demand from their position, with the count fixed at
 * three so the pager never asks for a position past 2.
 */
package com.lanlenor.quotemaker.ui.main

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlenor.quotemaker.fragment.FontSettingFragment
import com.lanlenor.quotemaker.fragment.ShadowFragment
import com.lanlenor.quotemaker.fragment.SpacingSettingFragment

/** The text design pages in the order of TextDesignFragment's tab icons: font, spacing, shadow. */
class TextDesignPageAdapter(val activity: Activity, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount() = 3

    /**
     * Position 2 falls to the else branch, so ShadowFragment needs no branch of its own; each page
     * is given its own position as its argument.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FontSettingFragment.newInstance(position)
        1 -> SpacingSettingFragment.newInstance(position)
        else -> ShadowFragment.newInstance(position)
    }
}
