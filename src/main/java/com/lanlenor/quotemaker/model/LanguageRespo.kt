/*
 * Pairs a success flag with a list of LanguageData entries.
 */
package com.lanlenor.quotemaker.model

data class LanguageRespo(
    var success: Boolean,
    var data: List<LanguageData>
)
