/*
 * Runnable that hides the given NotificationLikePhoto's ivDoubleTabs view when run.
 */
package com.lanlenor.quotemaker.activity

import android.view.View

class HideDoubleTabsRunnable(val photo:NotificationLikePhoto):Runnable {
    override fun run() {
        photo.ivDoubleTabs!!.visibility = View.GONE
    }

}
