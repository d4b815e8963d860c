/*
 * Supplies the profile tabs to a ViewPager. The caller sets the tab count, and every position
 * other than 0 yields DuplicateQuotesFragment.
 */
package com.lanlenor.quotemaker.adpater

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlenor.quotemaker.fragment.CreatedQuotesFragment
import com.lanlenor.quotemaker.fragment.DuplicateQuotesFragment

/** The profile pager: tab 0 my quotes, tab 1 my duplicates. */
class Myadapter(private val context: Context, fm: FragmentManager, private val totalTabs: Int) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment =
        if (position == 0) CreatedQuotesFragment() else DuplicateQuotesFragment()

    override fun getCount(): Int = totalTabs
}
