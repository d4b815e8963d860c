/*
 * A callback that hands a loaded list of Category items to its implementer.
 */
package com.lanlenor.quotemaker.interfaces

import com.lanlenor.quotemaker.model.Category

import java.util.ArrayList

interface Categorylistener {
    fun getCategoryList(categoryArrayList: ArrayList<Category>)
}
