// Stand-in for iiVisu's RecorderVisualizer (ImnIrdst): not served by the registry here; only the members this app calls.
package com.imn.iivisu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Live waveform while recording: each added amplitude is a bar; the newest is at the right edge and older ones scroll left. */
class RecorderVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val step = 3 * resources.displayMetrics.density
    private val amps = ArrayList<Int>()
    private var normalizer: (Int) -> Int = { it }

    fun setAmpNormalizer(normalizer: (Int) -> Int) {
        this.normalizer = normalizer
    }

    /**
     * tickDuration is ignored here; iiVisu times its scrolling with it.
     */
    fun addAmp(amp: Int, tickDuration: Int) {
        amps.add(normalizer(amp))
        invalidate()
    }

    fun clear() {
        amps.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawBars(canvas, amps, amps.size, paint, paint, height / 2f, step, amps.size - 1, width.toFloat())
    }
}

/** Draws amps as bars centred on mid, bar [anchor] at x = [anchorX], neighbours [step] apart; bars before [split] use [before]. */
internal fun View.drawBars(canvas: Canvas, amps: List<Int>, split: Int, before: Paint, after: Paint, mid: Float, step: Float, anchor: Int, anchorX: Float) {
    val max = (amps.maxOrNull() ?: 0).coerceAtLeast(1).toFloat()
    for (i in amps.indices) {
        val x = anchorX + (i - anchor) * step
        if (x < -step || x > width + step) continue
        val h = (amps[i] / max * mid).coerceAtLeast(1f)
        canvas.drawRect(x - step / 3, mid - h, x + step / 3, mid + h, if (i < split) before else after)
    }
}
