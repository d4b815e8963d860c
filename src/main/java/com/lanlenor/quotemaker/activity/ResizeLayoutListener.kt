/*
 * Global-layout listener that waits until a text view has been measured, then cuts the text to a
 * line limit and appends a link label. It removes itself on its first call, so rewriting the text
 * does not run it again. The result is parsed as HTML and passed to the activity, which makes the
 * part at endIndex clickable.
 */
package com.lanlenor.quotemaker.activity

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView

class ResizeLayoutListener(
    private val tv: TextView,
    private val maxLine: Int,
    private val expandText: String,
    private val activity: UserCreatedsPhotosActivity,
    private val viewMore: Boolean
):ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        val obs = tv.viewTreeObserver
        obs.removeGlobalOnLayoutListener(this)
        val text: String
        var endIndex = 0
        // A limit of 0 keeps only the first line. The cut ends expandText.length - 1 characters
        // early to make room for the label.
        if (maxLine == 0) {
            endIndex = tv.layout.getLineEnd(0)
            text = tv.text.subSequence(
                0,
                endIndex - expandText.length + 1
            ).toString() + " " + expandText
        } else if (maxLine > 0 && tv.lineCount >= maxLine) {
            // For example, a line end of 120 with "View More" (9 characters) keeps indices 0..111,
            // then adds a space and the label.
            endIndex = tv.layout.getLineEnd(maxLine - 1)
            text = tv.text.subSequence(
                0,
                endIndex - expandText.length + 1
            ).toString() + " " + expandText
        } else {
            // A negative limit, or fewer lines than the limit, keeps all of the text and only
            // appends the label.
            endIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
            text = tv.text.subSequence(0, endIndex).toString() + " " + expandText
        }
        tv.text = text
        tv.movementMethod = LinkMovementMethod.getInstance()
        val s = tv.text.toString()
        val stringBuilder = Html.fromHtml(s)
        tv.setText(
            activity.addClickablePartTextViewResizable(stringBuilder, tv, endIndex, expandText, viewMore),
            TextView.BufferType.SPANNABLE
        )


    }

}
