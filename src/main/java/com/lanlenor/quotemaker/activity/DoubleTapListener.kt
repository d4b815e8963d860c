/*
 * Click listener that ignores single taps and, on a double tap, clears the shared doubleTapShow
 * flag held in DesignActivity's companion.
 */
package com.lanlenor.quotemaker.activity

import android.view.View

import com.lanlenor.quotemaker.activity.DesignActivity.Companion.doubleTapShow
import com.lanlenor.quotemaker.tools.DoubleClickListener

class DoubleTapListener: DoubleClickListener() {
    override fun onSingleClick(v: View) {

    }
    override fun onDoubleClick(v: View) {
        if(doubleTapShow){
            doubleTapShow = false
        }
    }
}
