package com.lanlenor.quotemaker.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame around the view from getMainView(): one finger moves it, two fingers scale it.
 * getMainView() is called from the constructor, before subclass field initializers run.
 */
public abstract class StickerView extends FrameLayout {
    private final ScaleGestureDetector scaler;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The main view fills the frame; getMainView() runs before this class's own fields below
        // are set.
        addView(getMainView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The factor is relative to the previous step, so products accumulate: steps of
                // 1.1 and 1.2 give 1.32.
                float f = d.getScaleFactor();
                setScaleX(getScaleX() * f);
                setScaleY(getScaleY() * f);
                // A factor of exactly 1 counts as not growing.
                onScaling(f > 1f);
                return true;
            }
        });
    }

    public abstract View getMainView();

    /** Called on every scale step; scaleUp tells whether the sticker grew. */
    protected void onScaling(boolean scaleUp) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event so it can follow a second finger.
        scaler.onTouchEvent(event);
        // Raw coordinates, because moving the view changes its local ones.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaler.isInProgress()) {
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        // Stored on every event, DOWN included, so each MOVE shifts by the distance since the
        // previous event.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Consuming every event, DOWN included, keeps the rest of the gesture coming here.
        return true;
    }
}
