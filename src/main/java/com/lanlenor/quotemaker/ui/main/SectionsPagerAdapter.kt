package com.lanlenor.quotemaker.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlenor.quotemaker.fragment.ForYouFragment
import com.lanlenor.quotemaker.model.Category

/** MainFragment's category tabs: one ForYouFragment per category (it reads MainFragment.categoryHome), titled by the category name. */
class SectionsPagerAdapter(val context: Context, fm: FragmentManager, private val categories: ArrayList<Category>) : FragmentPagerAdapter(fm) {
    /**
     * An empty list gives a pager with no tabs.
     */
    override fun getCount() = categories.size

    /**
     * Only the index goes to the fragment, which finds its category itself, so this list must keep
     * the same order as the one it reads.
     */
    override fun getItem(position: Int): Fragment = ForYouFragment.newInstance(position)

    override fun getPageTitle(position: Int): CharSequence? = categories[position].categoryname
}
