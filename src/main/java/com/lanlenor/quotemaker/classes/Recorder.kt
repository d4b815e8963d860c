/*
 * Records microphone audio as AAC in an MPEG-4 file through one MediaRecorder and, while
 * recording, samples its peak amplitude on the main thread. toggleRecording switches between start
 * and stop. start configures the recorder in the order MediaRecorder requires (source, format,
 * encoder, file, prepare, start), then clears amps, notes the start time and posts tick, which
 * re-posts itself until stop removes it. release stops a running recording and frees the recorder;
 * init builds a new one on the next start.
 */
package com.lanlenor.quotemaker.classes

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Records the microphone into getRecordFile; every tickDuration ms it reports the loudness. */
class Recorder private constructor(private val context: Context) {
    companion object : SingletonHolder<Recorder, Context>(::Recorder)

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onAmpListener: ((Int) -> Unit)? = null
    val tickDuration = 100
    var isRecording = false
        private set
    /** The amplitudes of the last recording, one per tick (read by AudioPlayer.loadAmps). */
    val amps = ArrayList<Int>()
    private var recorder: MediaRecorder? = null
    private var startedAt = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // maxAmplitude is the peak since the previous read, so each tick reports the loudest
            // sample of the last 100 ms; once release has nulled the recorder the tick returns
            // without re-posting.
            val amp = recorder?.maxAmplitude ?: return
            amps.add(amp)
            onAmpListener?.invoke(amp)
            handler.postDelayed(this, tickDuration.toLong())
        }
    }

    /** Elapsed time of the running recording in ms. */
    val currentTimes: Long
        get() = if (isRecording) SystemClock.elapsedRealtime() - startedAt else 0L

    fun init(): Recorder {
        if (recorder == null) recorder = MediaRecorder()
        return this
    }

    fun toggleRecording() = if (isRecording) stop() else start()

    private fun start() {
        val r = init().recorder!!
        try {
            // reset returns a recorder left stopped by an earlier recording to its idle state, so
            // it can be configured again.
            r.reset()
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(getRecordFile(context).path)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure amps, isRecording and the callbacks stay as they were and no tick is
            // posted.
            return
        }
        amps.clear()
        startedAt = SystemClock.elapsedRealtime()
        isRecording = true
        onStart?.invoke()
        handler.postDelayed(tick, tickDuration.toLong())
    }

    private fun stop() {
        handler.removeCallbacks(tick)
        isRecording = false
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded yet
            e.printStackTrace()
        }
        onStop?.invoke()
    }

    fun release() {
        if (isRecording) stop()
        recorder?.release()
        recorder = null
    }
}
