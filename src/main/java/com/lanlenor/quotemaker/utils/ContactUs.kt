package com.lanlenor.quotemaker.utils

import android.util.Patterns

/**
 * Holds no state; JvmStatic lets Java call isValidEmail on the class.
 */
object ContactUs {
    /** True for a non-empty text shaped like an e-mail address. */
    @JvmStatic
    fun isValidEmail(email: String): Boolean = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
