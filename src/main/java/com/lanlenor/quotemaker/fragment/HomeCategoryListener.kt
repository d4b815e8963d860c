/*
 * Responds to a category tap from the category list by saving the chosen id in preferences,
 * showing that category and scrolling the category row to it, then reloading the post list in
 * HomeFragment. Logged-in users keep their current tab: "feed" reloads through feedUser, any other
 * tab through fetchData. Logged-out users are always switched to the recent tab. Every path checks
 * the matching radio button, empties photolist, resets that tab's page counter to 1, and swaps the
 * progress bars before the request.
 */
package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.view.View
import com.lanlenor.quotemaker.adpater.CategoryListAdapter

class HomeCategoryListener(val fragment:HomeFragment):CategoryListAdapter.SelectcategoryListner {
    override fun onselectcategory(categoryID: Int, position: Int) {
        // myPrefs must already be set on the fragment, since the non-null assertion throws if it
        // is still null.
        fragment.myPrefs!!.setInt(fragment.requireActivity(), "categoryId", categoryID)
        fragment.setCategory(categoryID)
        fragment.rv_category.scrollToPosition(position)
        // The cast needs the fragment attached to an Activity, because a null or non-Activity
        // context makes it throw.
        if (fragment.myPrefs!!.getBoolean(fragment.context as Activity, "isLogin", false))
        {
            if (fragment.feedRecent=="feed") {


                fragment.rbRecent.setChecked(false)
                fragment.rbRecent.setSelected(false)
                fragment.rbFeed.setChecked(true)
                fragment.rbFeed.setSelected(true)
                // The list is emptied and paging restarts at 1 so items from the previous category
                // are not mixed with the new first page; later pages read category_id.
                fragment.category_id=categoryID
                fragment.photolist.clear()
                fragment.feedPageNumber=1
                fragment.progress_bar2.setVisibility(View.VISIBLE)
                fragment.progress_bar.setVisibility(View.GONE)
                fragment.feedUser(categoryID,false)

                fragment.imagePostListAdapter.notifyDataSetChanged()

            } else {

                fragment.rbFeed.setChecked(false)
                fragment.rbFeed.setSelected(false)
                fragment.rbRecent.setChecked(true)
                fragment.rbRecent.setSelected(true)
                fragment.category_id=categoryID
                fragment.photolist.clear()
                fragment.recentPageNumber = 1
                fragment.progress_bar2.setVisibility(View.VISIBLE)
                fragment.progress_bar.setVisibility(View.GONE)
                fragment.fetchData(categoryID)
                fragment.imagePostListAdapter.notifyDataSetChanged()

            }
        }
        else
        {
            // Feed is only reachable when logged in, so recent is forced on here regardless of
            // feedRecent.
            fragment.rbFeed.setChecked(false)
            fragment.rbFeed.setSelected(false)
            fragment.rbRecent.setChecked(true)
            fragment.rbRecent.setSelected(true)
            fragment.category_id=categoryID
            fragment.photolist.clear()
            fragment.recentPageNumber = 1
            fragment.progress_bar2.setVisibility(View.VISIBLE)
            fragment.progress_bar.setVisibility(View.GONE)
            fragment.fetchData(categoryID)
            fragment.imagePostListAdapter.notifyDataSetChanged()

        }
    }
}
