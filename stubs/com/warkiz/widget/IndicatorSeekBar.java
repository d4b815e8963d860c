// Stand-in for IndicatorSeekBar (warkiz): not served by the registry here; only the members this app calls.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A SeekBar (range from android:max) that reports every progress change, touch start and touch end to an OnSeekChangeListener. */
public class IndicatorSeekBar extends SeekBar {
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) { this(context, null); }

    /**
     * Built on SeekBar here; the library's IndicatorSeekBar extends View and lacks SeekBar's
     * methods.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                if (listener != null) listener.onSeeking(new SeekParams(progress));
            }

            @Override public void onStartTrackingTouch(SeekBar s) { if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this); }

            @Override public void onStopTrackingTouch(SeekBar s) { if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this); }
        });
    }

    public void setProgress(float progress) { setProgress(Math.round(progress)); }

    public OnSeekChangeListener getOnSeekChangeListener() { return listener; }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) { this.listener = listener; }
}
