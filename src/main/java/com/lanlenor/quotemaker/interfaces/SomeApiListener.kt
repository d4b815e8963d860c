/*
 * Callbacks through which API results update likes, photos and category backgrounds.
 */
package com.lanlenor.quotemaker.interfaces

interface SomeApiListener {
    fun getLike(totalLike: Int)
    fun deletePhoto()
    fun setAllCategoryBackground()
    fun setCreatedPhoto()
    fun setAllLikedPhtos()
}
