package com.lanlenor.quotemaker.classes

import android.app.FragmentManager

/** Screen helpers of MainActivity. */
class Tools {

    /** Shows the "no internet" dialog. */
    fun InternetDialog(fm: FragmentManager) {
        // Shows a new instance under the tag "internet_dialog" on every call.
        InternetDialog().show(fm, "internet_dialog")
    }
}
