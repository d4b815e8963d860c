package com.lanlenor.quotemaker.tools

import android.view.View

/**
 * Tells a single click from a double click: a second click within DOUBLE_CLICK_TIME makes a
 * double click; a click with none after it becomes a single click once that time has passed.
 */
abstract class DoubleClickListener : View.OnClickListener {
    private var pending: Runnable? = null

    /**
     * A set pending means a first click is still waiting; removing its callback here keeps
     * onSingleClick from running after onDoubleClick.
     */
    override fun onClick(v: View) {
        val single = pending
        if (single != null) {
            v.removeCallbacks(single)
            pending = null
            onDoubleClick(v)
        } else {
            val click = Runnable {
                // Cleared before onSingleClick, so the next click starts a new pair instead of
                // counting as a second click.
                pending = null
                onSingleClick(v)
            }
            pending = click
            v.postDelayed(click, DOUBLE_CLICK_TIME)
        }
    }

    abstract fun onSingleClick(v: View)

    abstract fun onDoubleClick(v: View)
}

/** Longest time between the two clicks of a double click, in ms. */
private const val DOUBLE_CLICK_TIME = 300L
