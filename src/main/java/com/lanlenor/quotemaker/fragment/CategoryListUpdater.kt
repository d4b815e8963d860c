/*
 * Refreshes the category adapter of HomeFragment through setAdpater when a category list was
 * supplied; a null list does nothing, and any exception is printed rather than rethrown.
 */
package com.lanlenor.quotemaker.fragment

import com.lanlenor.quotemaker.model.Category

internal class CategoryListUpdater(
    private val categoryArrayList: ArrayList<Category>?,
    // Reference to the outer HomeFragment
    private val fragment: HomeFragment
) {

    suspend fun update() {
        try {
            if (categoryArrayList != null) {
                fragment.setAdpater()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
