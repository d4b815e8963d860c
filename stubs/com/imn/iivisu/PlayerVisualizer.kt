// Stand-in for iiVisu's PlayerVisualizer (ImnIrdst): not served by the registry here; only the members this app calls.
package com.imn.iivisu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Waveform of a recording with a fixed cursor in the middle: the waveform scrolls as the time advances.
 * Dragging seeks (start / seeking / finished callbacks); a tap jumps to the tapped time.
 */
class PlayerVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val played = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val unplayed = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val step = 3 * resources.displayMetrics.density
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var amps: List<Int> = emptyList()
    private var tickDuration = 1
    private var time = 0L
    private var playing = false
    private var downX = 0f
    private var downTime = 0L
    private var dragging = false
    private var normalizer: (Int) -> Int = { it }
    private var onStartSeeking: () -> Unit = {}
    private var onSeeking: (Long) -> Unit = {}
    private var onFinishedSeeking: (Long, Boolean) -> Unit = { _, _ -> }
    private var onAnimateToPositionFinished: (Long, Boolean) -> Unit = { _, _ -> }

    fun setAmpNormalizer(normalizer: (Int) -> Int) {
        this.normalizer = normalizer
    }

    fun setOnStartSeeking(listener: () -> Unit) {
        onStartSeeking = listener
    }

    fun setOnSeeking(listener: (Long) -> Unit) {
        onSeeking = listener
    }

    fun setOnFinishedSeeking(listener: (Long, Boolean) -> Unit) {
        onFinishedSeeking = listener
    }

    fun setOnAnimateToPositionFinished(listener: (Long, Boolean) -> Unit) {
        onAnimateToPositionFinished = listener
    }

    fun setWaveForm(amps: List<Int>, tickDuration: Int) {
        this.amps = amps.map(normalizer)
        this.tickDuration = tickDuration.coerceAtLeast(1)
        invalidate()
    }

    fun updateTime(time: Long, isPlaying: Boolean) {
        this.time = time
        playing = isPlaying
        invalidate()
    }

    private val duration get() = amps.size.toLong() * tickDuration

    /** The time [dx] pixels to the right of the cursor's time [from]. */
    private fun timeAt(from: Long, dx: Float) = (from + (dx / step * tickDuration).toLong()).coerceIn(0, duration)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downTime = time
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > slop) {
                    dragging = true
                    onStartSeeking()
                }
                if (dragging) {
                    time = timeAt(downTime, downX - event.x)
                    onSeeking(time)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> if (dragging) {
                onFinishedSeeking(time, playing)
            } else {
                time = timeAt(time, event.x - width / 2f) // a tap: jump to the tapped bar
                invalidate()
                // The cursor jumps straight to the tapped time, while iiVisu animates there before
                // this callback.
                onAnimateToPositionFinished(time, playing)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cursor = (time / tickDuration).toInt()
        val mid = height / 2f
        drawBars(canvas, amps, cursor, played, unplayed, mid, step, cursor, width / 2f)
        canvas.drawRect(width / 2f - 1, 0f, width / 2f + 1, height.toFloat(), played)
    }
}
