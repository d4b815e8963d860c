package com.lanlenor.quotemaker.colorsheet.utils

import android.content.Context

import androidx.annotation.StyleRes

import com.lanlenor.quotemaker.R

/**
 * Defines the two themes available for the color sheet.
 */
enum class Theme(@StyleRes val styleRes: Int) {
    /**
     * The style resource is applied when the sheet is shown with that theme.
     */
    LIGHT(R.style.BaseTheme_ColorSheet_Light),
    DARK(R.style.BaseTheme_ColorSheet_Dark);

    companion object {
        /**
         * Guesses if the theme of the passed [Context] is [Theme.LIGHT] or [Theme.DARK],
         * based on its primary text color: a dark text color means a light theme.
         */
        fun inferTheme(context: Context): Theme =
            when (context.resolveColorAttr(android.R.attr.textColorPrimary).isColorDark()) {
                true -> LIGHT
                else -> DARK
            }
    }
}
