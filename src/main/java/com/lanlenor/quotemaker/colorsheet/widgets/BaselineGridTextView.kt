package com.lanlenor.quotemaker.colorsheet.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view whose line height can be set through [lineHeightHint] (pixels, 0 for the font's own). */
open class BaselineGridTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var lineHeightHint: Int = 0
        set(value) {
            field = value
            // Extra spacing is the hint minus the font's line height: a hint of 60 with a 52 px
            // line adds 8 px. A hint of 0 or less leaves the spacing as it is.
            if (value > 0) setLineSpacing((value - paint.getFontMetricsInt(null)).toFloat(), 1f)
        }
}
