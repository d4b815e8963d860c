package com.lanlenor.quotemaker.fragment

import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

// UserCreatedsPhotosFragment's forms of the activity package's BioUpdateRunnable, ResizableClickSpan
// and ResizeLayoutListener (same logic, typed for the fragment).

/** Shows the saved bio, or hides the view when it is empty. */
class SmallBioRunnable(private val smallBio: String?, private val fragment: UserCreatedsPhotosFragment) : Runnable {
    override fun run() {
        // Null or empty hides the bio; the text "null" leaves the view as it is.
        if (smallBio.isNullOrEmpty()) {
            fragment.tvBio.visibility = View.GONE
        } else if (smallBio != "null") {
            fragment.tvBio.text = smallBio
            fragment.tvBio.visibility = View.VISIBLE
        }
    }
}

/** The "View More"/"View Less" link: restores the full text, then re-cuts it. */
class ResizableClickableSpan(private val tv: TextView, private val viewMore: Boolean, private val fragment: UserCreatedsPhotosFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Setting the same layout params again makes the view lay out anew.
        tv.layoutParams = tv.layoutParams
        // tag holds the full text; the view's text may be the cut one.
        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
        tv.invalidate()
        // Expanded shows all lines with "View Less"; collapsed cuts at 3 lines with "View More".
        if (viewMore) fragment.makeTextViewResizable(tv, -1, "View Less", false)
        else fragment.makeTextViewResizable(tv, 3, "View More", true)
    }
}

/** After layout, cuts the text at maxLine (whole text when negative) and appends the clickable expandText. */
class ResizeLayoutListener(
    private val tv: TextView, private val maxLine: Int, private val expandText: String,
    private val fragment: UserCreatedsPhotosFragment, private val viewMore: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first, because setting the text below lays out again and would call this once
        // more.
        tv.viewTreeObserver.removeGlobalOnLayoutListener(this)
        val endIndex: Int
        val text: String
        // Cuts when maxLine is 0 (first line only) or the text reaches maxLine lines; otherwise
        // all lines stay.
        if (maxLine == 0 || (maxLine > 0 && tv.lineCount >= maxLine)) {
            endIndex = tv.layout.getLineEnd(if (maxLine == 0) 0 else maxLine - 1)
            // Takes expandText's length less one off the line end to make room for the link: a
            // line ending at 120 with "View More" (9) keeps 112 characters.
            text = tv.text.subSequence(0, endIndex - expandText.length + 1).toString() + " " + expandText
        } else {
            endIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
            text = tv.text.subSequence(0, endIndex).toString() + " " + expandText
        }
        tv.text = text
        tv.movementMethod = LinkMovementMethod.getInstance()
        // The text is read back through Html.fromHtml, then the clickable part is added at
        // endIndex.
        tv.setText(fragment.addClickablePartTextViewResizable(Html.fromHtml(tv.text.toString()), tv, endIndex, expandText, viewMore), TextView.BufferType.SPANNABLE)
    }
}
