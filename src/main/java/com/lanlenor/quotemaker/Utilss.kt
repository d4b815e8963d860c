/*
 * Counts the words and characters of a trimmed text and returns each count as a string.
 */
package com.lanlenor.quotemaker

import android.content.Context

class Utilss {
    companion object {
        const val CATEGORY = 1

        fun wordsCount(context: Context, carText: CharSequence?): String {
            val trimmed = carText?.trim()
            val regex = "(\\s+|(\\r\\n|\\r|\\n))".toRegex()
            // Each run of whitespace separates two words, so "a  b\nc" gives two matches plus one,
            // which is "3".
            return (regex.findAll(trimmed!!.trim()).count() + 1).toString()
        }

        fun charCount(context: Context, carText: CharSequence?): String {

            val trimmed = carText?.trim()
            return trimmed!!.length.toString()
        }
    }
}
