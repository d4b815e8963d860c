/*
 * Reads the ColorSheetTitle attributes once, at construction, and applies them to the inherited
 * line height hint, the typeface and the letter spacing. An absent attribute gives zero, and the
 * typed array is recycled at the end.
 */
package com.lanlenor.quotemaker.colorsheet.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.lanlenor.quotemaker.R

/**
 * Title text view of the color sheet, styled through the `ColorSheetTitle` attributes
 * (line height hint, font and letter spacing).
 */
class ColorSheetTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : BaselineGridTextView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ColorSheetTitle,
            defStyleAttr,
            0
        )

        lineHeightHint = typedArray.getDimensionPixelSize(
            R.styleable.ColorSheetTitle_colorSheetTitleLineHeightHint,
            0
        )

        // A font is set only for a non-zero resource id, so without the attribute the typeface
        // from the base style stays.
        typedArray.getResourceId(R.styleable.ColorSheetTitle_colorSheetTitleFont, 0)
            .also { if (it != 0) typeface = ResourcesCompat.getFont(context, it) }

        letterSpacing = typedArray.getFloat(
            R.styleable.ColorSheetTitle_colorSheetTitleLetterSpacing,
            0f
        )

        typedArray.recycle()
    }
}
