/*
 * Plays a video full screen from the URI string passed in the "video_path" extra. A
 * MediaController anchored to the VideoView gives the playback controls. A progress bar stays
 * visible until the video is prepared, and a close icon finishes the activity.
 */
package com.lanlenor.quotemaker.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.lanlenor.quotemaker.R

class VideoPlayActivity : AppCompatActivity() {
    var mediaController: MediaController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_contest_video_view)

        val decorView = window?.decorView

        if (decorView != null) {
            // The layout extends under the status bar, which is then made transparent so the video
            // fills the screen.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
        val videoViewContest: VideoView = findViewById(R.id.videoViewContest)
        val ivCloseVideo: ImageView = findViewById(R.id.ivCloseVideo)
        var loadProgressBar: ProgressBar = findViewById(R.id.loadProgressBar)
        ivCloseVideo.setOnClickListener { finish() }
        // The controller is created only once per activity instance and then attached to the video
        // view.
        if (mediaController == null) {
            mediaController = MediaController(this)

            // Set the videoView that acts as the anchor for the controller.
            mediaController!!.setMediaPlayer(videoViewContest)
            mediaController!!.setAnchorView(videoViewContest)

            // Set MediaController for VideoView
            videoViewContest.setMediaController(mediaController)
        }

        try {
            // A missing or empty extra loads nothing, so the progress bar stays on screen.
            if (!intent.getStringExtra("video_path").isNullOrEmpty()) {
                videoViewContest.setVideoURI(Uri.parse(intent.getStringExtra("video_path")))
                videoViewContest.requestFocus()
                videoViewContest.start()
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Preparation finishes asynchronously, after onCreate returns, so registering the listener
        // after start() still catches it.
        videoViewContest.setOnPreparedListener {
            loadProgressBar.visibility = View.GONE
        }

    }
}
