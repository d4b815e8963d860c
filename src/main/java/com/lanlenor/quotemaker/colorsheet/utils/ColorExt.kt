package com.lanlenor.quotemaker.colorsheet.utils

import android.content.Context
import android.graphics.Color

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Converts the passed `colorRes` into the proper color integer.
 */
fun Context.resolveColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Resolves the passed `attrRes` as color. If the attribute points to a
 * color resource it will be handled as well.
 */
fun Context.resolveColorAttr(@AttrRes attrRes: Int): Int =
    theme.obtainStyledAttributes(intArrayOf(attrRes)).getColor(0, Color.TRANSPARENT)

/**
 * Checks if an Int color is dark enough to consider it as a dark one.
 * A fully transparent color is never considered dark.
 *
 * @param threshold Double between 0 and 1 that defines the threshold to consider the color as dark.
 */
fun Int.isColorDark(threshold: Double = 0.5): Boolean {
    // Only the exact value 0 is excluded; a black with partial alpha still falls through to the
    // luminance formula, which ignores alpha.
    return when (this) {
        Color.TRANSPARENT -> false
        else -> {
            // Weighted luma scaled to 0..1 and inverted: pure red gives 1 - 76.245/255 ≈ 0.70,
            // which is dark at the default 0.5, and white gives 0.
            1 - ((Color.red(this) * 0.299) + (Color.green(this) * 0.587) + (Color.blue(this) * 0.114)) / 255 >= threshold
        }
    }
}
