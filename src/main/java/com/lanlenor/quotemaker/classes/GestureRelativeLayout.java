/*
 * Adds no behaviour to RelativeLayout. Its three constructors only forward to the superclass,
 * including the AttributeSet one that XML inflation uses.
 */
package com.lanlenor.quotemaker.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** RelativeLayout that holds the quote text on the design screen. */
public class GestureRelativeLayout extends RelativeLayout {
    public GestureRelativeLayout(Context context) {
        super(context);
    }

    public GestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
