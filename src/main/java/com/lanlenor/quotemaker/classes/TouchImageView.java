/*
 * An ImageView that zooms with a pinch between 1x and 5x about the fingers' focus point and, once
 * zoomed past 1x, pans with one finger. Both gestures post changes to one Matrix that is set as
 * the image matrix. The first pinch switches the view to MATRIX scale type, starting from the
 * matrix the current scale type draws with.
 */
package com.lanlenor.quotemaker.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** ImageView with pinch zoom (1x to 5x) and, once zoomed, one-finger panning. */
public class TouchImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;
    private float scale = 1f, lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // Start from the matrix the current scale type draws with.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // The wanted total is clamped to 1..5 and divided by the current scale to get this
                // step: at scale 4 a factor of 1.5 wants 6, is clamped to 5, so f is 1.25 and
                // scale becomes 5.
                float f = Math.max(1f, Math.min(5f, scale * d.getScaleFactor())) / scale;
                scale *= f;
                matrix.postScale(f, f, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Panning is skipped at 1x and during a pinch; lastX and lastY are updated on every event,
        // so each move is measured from the previous event.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !detector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        lastX = event.getX();
        lastY = event.getY();
        // While zoomed, keep a parent pager from taking the drag.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
