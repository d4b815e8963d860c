// Stand-in for OutlineTextView (iamBedant): not served by the registry here; only the members this app calls.
package com.iambedant.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that draws its text with an outline (stroke) of a given width in pixels and colour under the fill. */
public class OutlineTextView extends AppCompatTextView {
    private float outlineWidth;
    private int outlineColor;
    private boolean drawingOutline;

    public OutlineTextView(Context context) { super(context); }

    /**
     * Outline width and colour set in layout XML are not read here, so the outline stays off until
     * setOutlineWidth().
     */
    public OutlineTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOutlineWidth(float width) {
        outlineWidth = width;
        invalidate();
    }

    public void setOutlineColor(int color) {
        outlineColor = color;
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        if (outlineWidth > 0) {
            drawingOutline = true;
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(outlineWidth);
            setTextColor(outlineColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            drawingOutline = false;
        }
        super.onDraw(canvas);
    }

    /** setTextColor() inside onDraw() must not schedule another draw. */
    @Override public void invalidate() {
        if (!drawingOutline) super.invalidate();
    }
}
