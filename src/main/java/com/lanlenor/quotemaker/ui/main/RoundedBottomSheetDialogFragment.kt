package com.lanlenor.quotemaker.ui.main

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlenor.quotemaker.R

/** A bottom sheet with rounded top corners: the base of the app's bottom sheets. */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Every dialog of a subclass takes this theme unless the subclass overrides getTheme again.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
}
