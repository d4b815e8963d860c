/*
 * A callback fired on a double-tap event, passing a total click count.
 */
package com.lanlenor.quotemaker.interfaces

interface DoubleTapClickListner {
    fun onDoubleEventClick(totalclick: Int)
}
