/*
 * Clickable span that toggles a text view: it restores the full text kept in the view's tag. It
 * then asks the activity to cut the text to three lines with "View More", or to show every line
 * with "View Less".
 */
package com.lanlenor.quotemaker.activity

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ResizableClickSpan(
    private val tv: TextView,
    private val viewMore: Boolean,
    private val activity: UserCreatedsPhotosActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        tv.setLayoutParams(tv.getLayoutParams())
        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE)
        tv.invalidate()
        if (viewMore) {
            activity.makeTextViewResizable(tv, -1, "View Less", false)
        } else {
            activity.makeTextViewResizable(tv, 3, "View More", true)
        }
    }
}
