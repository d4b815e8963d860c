/*
 * Wraps one MediaPlayer over the recorded file, in a single app-wide instance built through
 * SingletonHolder, with optional callbacks for each playback change. init must run first, because
 * every control returns early while player is null; init also releases any earlier player. While
 * audio plays, tick reposts itself on the main looper and reports the position through onProgress.
 * It stops rescheduling once playback pauses or ends.
 */
package com.lanlenor.quotemaker.audioplayer

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.lanlenor.quotemaker.classes.Recorder
import com.lanlenor.quotemaker.classes.SingletonHolder
import com.lanlenor.quotemaker.classes.getRecordFile

/** Plays the recorded file (getRecordFile) and reports its position every tickDuration ms. */
class AudioPlayer private constructor(private val context: Context) {
    companion object : SingletonHolder<AudioPlayer, Context>(::AudioPlayer)

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onResume: (() -> Unit)? = null
    var onProgress: ((Long, Boolean) -> Unit)? = null
    /**
     * Read from the Recorder on each access, so the player and the Recorder share one interval.
     */
    val tickDuration get() = Recorder.getInstance(context).tickDuration
    private var player: MediaPlayer? = null
    private var paused = false
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Ends the loop if the player was released between ticks.
            val p = player ?: return
            onProgress?.invoke(p.currentPosition.toLong(), p.isPlaying)
            // Reschedules only while playing, so the tick after playback stops reports isPlaying
            // false and ends the loop.
            if (p.isPlaying) handler.postDelayed(this, tickDuration.toLong())
        }
    }

    /** Opens the recorded file afresh. */
    fun init(): AudioPlayer {
        release()
        try {
            player = MediaPlayer().apply {
                setDataSource(getRecordFile(context).path)
                prepare()
                // On completion the tick loop stops and onProgress gets the full duration with
                // isPlaying false, then onStop fires. paused is cleared, so the next togglePlay
                // goes to the start branch.
                setOnCompletionListener {
                    handler.removeCallbacks(tick)
                    paused = false
                    onProgress?.invoke(it.duration.toLong(), false)
                    onStop?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            player = null
        }
        return this
    }

    fun togglePlay() {
        val p = player ?: return
        // Checked in order: a playing player pauses, a paused one resumes, and a fresh or finished
        // one starts and begins ticking.
        when {
            p.isPlaying -> pause()
            paused -> resume()
            else -> {
                p.start()
                onStart?.invoke()
                handler.post(tick)
            }
        }
    }

    fun pause() {
        val p = player ?: return
        if (!p.isPlaying) return
        p.pause()
        paused = true
        handler.removeCallbacks(tick)
        onPause?.invoke()
    }

    fun resume() {
        val p = player ?: return
        p.start()
        paused = false
        onResume?.invoke()
        handler.post(tick)
    }

    fun seekTo(position: Long) {
        // Milliseconds are narrowed to Int, the type MediaPlayer.seekTo takes.
        player?.seekTo(position.toInt())
    }

    fun release() {
        // Ticks are removed before the release, so none runs against the player being torn down.
        handler.removeCallbacks(tick)
        paused = false
        player?.release()
        player = null
    }

    /** The amplitudes drawn while the file was recorded. */
    suspend fun loadAmps(): List<Int> = ArrayList(Recorder.getInstance(context).amps)
}
