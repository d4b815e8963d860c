/*
 * Fits text to the view by measuring it with StaticLayout at falling sizes after each layout pass.
 * maxSize is the ceiling, taken from the constructor's text size and from each setTextSize call.
 * onTextChanged requests a layout, so new text is measured again.
 */
package com.lanlenor.quotemaker.classes;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/** TextView that shrinks its text size (down from the size last set) until the text fits. */
public class AutoResizeTextView extends TextView {
    private float maxSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels, so maxSize is in px whatever unit was passed in.
        maxSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int h = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxSize;
        // Steps down 1px at a time and stops at 1px even if the text still overflows. For example,
        // with a 40px ceiling and text that first fits at 31px, nine steps run.
        while (size > 1f && height(paint, size, w) > h) {
            size--;
        }
        if (size != getTextSize()) {
            // Goes to the superclass, so the override does not lower maxSize to the shrunk size.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @SuppressWarnings("deprecation")
    private int height(TextPaint paint, float size, int width) {
        // The size is set on the copied paint, so the view's own paint stays unchanged while
        // measuring.
        paint.setTextSize(size);
        return new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), true).getHeight();
    }
}
