/*
 * Wraps a second TextView, tv_main, which getRootView builds lazily with white, centered, 18sp
 * text and a black shadow, and forwards text and shadow reads and writes to it. getText and
 * setText tolerate tv_main being absent, returning null or doing nothing, while the shadow, size
 * and color accessors dereference it directly, so getRootView must run before them.
 */
package com.lanlenor.quotemaker.tools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewHanlder extends androidx.appcompat.widget.AppCompatTextView {
    public TextView tv_main;

    public TextViewHanlder(Context context) {
        super(context);
    }

    public float getRadius() {
        return tv_main.getShadowRadius();
    }

    // Creates and styles the wrapped text view on first use.
    @Override
    public View getRootView() {
        if (tv_main != null) {
            return tv_main;
        }
        // Later calls return this same instance, so the styling is applied only once and any
        // changes made afterwards persist.
        tv_main = new TextView(getContext());
        tv_main.setTextColor(Color.WHITE);
        tv_main.setGravity(Gravity.CENTER);
        tv_main.setTextSize(18);
        tv_main.setShadowLayer(4, 0, 0, Color.BLACK);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.NO_GRAVITY;
        tv_main.setLayoutParams(params);
        return tv_main;
    }

    @Override
    public int getShadowColor() {
        return tv_main.getShadowColor();
    }

    @Override
    public String getText() {
        if (tv_main != null) {
            return tv_main.getText().toString();
        }
        return null;
    }

    @Override
    public float getTextSize() {
        return tv_main.getTextSize();
    }

    public float getXValue() {
        return tv_main.getShadowDx();
    }

    public float getYValue() {
        return tv_main.getShadowDy();
    }

    /**
     * Arguments are radius, dx and dy in that order, then color; the boxed Floats are unboxed, so
     * a null one throws.
     */
    public void setShadow(Float f, Float f2, Float f3, int i) {
        tv_main.setShadowLayer(f, f2, f3, i);
    }

    public void setText(String str) {
        if (tv_main != null) {
            tv_main.setText(str);
        }
    }
}
