/*
 * A StickerView whose content is text. getMainView builds an AutoResizeTextView once and reuses
 * it, and getText and setText read and write that view. Until getMainView has run, getText returns
 * null and setText does nothing.
 */
package com.lanlenor.quotemaker.classes;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class StickerTextView extends StickerView {
	public AutoResizeTextView tv_main;

	public StickerTextView(Context context) {
		super(context);
	}

	public StickerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StickerTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public View getMainView() {
		// Later calls return the same instance, so its text and styling persist.
		if (tv_main != null) {
			return tv_main;
		}
		tv_main = new AutoResizeTextView(getContext());
		tv_main.setTextColor(Color.WHITE);
		tv_main.setGravity(Gravity.CENTER);
		// A black shadow with radius 4 and no offset surrounds the white text on all sides.
		tv_main.setShadowLayer(4, 0, 0, Color.BLACK);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);

		params.gravity = Gravity.CENTER;
		return tv_main;
	}

	public static float pixelsToSp(Context context, float px) {
		// Example: with a scaledDensity of 2.0, 30px gives 15sp; scaledDensity includes the user's
		// font-size setting.
		float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		return px / scaledDensity;
	}

	public String getText() {
		if (tv_main != null) {
			return tv_main.getText().toString();
		} else {
			return null;
		}
	}

	public void setText(String text) {
		if (tv_main != null) {
			tv_main.setText(text);
		}
	}

	@Override
	protected void onScaling(boolean scaleUp) {
		super.onScaling(scaleUp);
	}
}
