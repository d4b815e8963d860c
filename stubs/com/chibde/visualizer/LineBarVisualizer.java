// Stand-in for the chibde audio visualizer's LineBarVisualizer: not served by the registry here; only the members this app calls.
package com.chibde.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/** Draws the waveform of an audio session as vertical bars around a middle line. */
public class LineBarVisualizer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density = 50;
    private Visualizer visualizer;
    private byte[] bytes;

    public LineBarVisualizer(Context context) { this(context, null); }

    public LineBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLUE);
    }

    public void setDensity(float density) { this.density = Math.max(1, density); }

    public void setColor(int color) { paint.setColor(color); }

    /** Attaches to the player's audio session (needs RECORD_AUDIO); without it the view stays empty. */
    public void setPlayer(int audioSessionId) {
        release();
        try {
            visualizer = new Visualizer(audioSessionId);
            visualizer.setEnabled(false);
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int rate) {
                    bytes = waveform;
                    invalidate();
                }

                @Override public void onFftDataCapture(Visualizer v, byte[] fft, int rate) { }
            }, Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
        } catch (RuntimeException e) {
            visualizer = null;
        }
    }

    private void release() {
        if (visualizer != null) visualizer.release();
        visualizer = null;
    }

    @Override protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @Override protected void onDraw(Canvas canvas) {
        float w = getWidth(), mid = getHeight() / 2f, barWidth = w / density;
        canvas.drawRect(0, mid - 1, w, mid + 1, paint);
        if (bytes == null || bytes.length == 0) return;
        for (int i = 0; i < (int) density; i++) {
            int b = bytes[(int) (i * bytes.length / density)] & 0xff;
            float h = Math.abs(b - 128) / 128f * mid;
            canvas.drawRect(i * barWidth + barWidth * 0.2f, mid - h, (i + 1) * barWidth - barWidth * 0.2f, mid + h, paint);
        }
    }
}
