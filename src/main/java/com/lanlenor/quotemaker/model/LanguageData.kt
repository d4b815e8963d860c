/*
 * A language entry: id, display name and a selection flag.
 */
package com.lanlenor.quotemaker.model

data class LanguageData(
    var languageid: Int,
    var language: String,
    var isSelected: Boolean,
)
