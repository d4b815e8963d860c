/*
 * A RelativeLayout that always measures as a square. It passes its width constraint in place of
 * its height constraint, so its height follows its width.
 */
package com.lanlenor.quotemaker.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
	public SquareRelativeLayout(Context context) {
		super(context);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example: with an exact 300px width spec, both dimensions measure 300px, whatever height
		// the parent offered.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
