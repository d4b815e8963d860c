/*
 * Records an audio clip, plays it back over a seekable waveform and uploads it as a contest entry.
 * onCreate binds the views and reads the contest model from the intent. onStart gets the Recorder
 * singleton and sets its callbacks, which dim and disable the replay, play, done and submit
 * buttons while recording and enable them again when it stops. The first tap on play builds the
 * AudioPlayer, hooks up its callbacks and the seek callbacks, starts playback and loads the
 * waveform; later taps only toggle playback. Submitting opens a confirmation dialog that uploads
 * the file from getRecordFile, and successTask handles the server's reply.
 */
package com.lanlenor.quotemaker.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.audioplayer.AudioPlayer
import com.lanlenor.quotemaker.classes.checkAudioPermission
import com.lanlenor.quotemaker.classes.formatAsTime
import com.lanlenor.quotemaker.classes.getRecordFile
import com.lanlenor.quotemaker.classes.Recorder
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.getcontestModel.ContestModel
import com.lanlenor.quotemaker.model.participatenow.ParticipateResponse
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.google.gson.Gson
import com.imn.iivisu.PlayerVisualizer
import com.imn.iivisu.RecorderVisualizer
import java.io.File
import java.io.Serializable
import java.util.Calendar
import kotlin.math.sqrt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StartAudioCreativityActivity : AppCompatActivity(), RetrofitTaskListener {
    lateinit var context: Context
    var myPrefs: MySharedPrefs? = null

    /**
     * Read from the "TEXT_CONTEST_MODEL" extra; its contestId is needed for the upload, and the
     * same model is passed on to TextContestActivity after a successful entry.
     */
    var contestModel: ContestModel? = null
    private var visualizer: RecorderVisualizer? = null
    private var playerVisualizer: PlayerVisualizer? = null
    /**
     * Assigned in onStart, so the record-icon listener set in onCreate only works once onStart has
     * run; onStop releases it only when isRecordPlay is true.
     */
    private lateinit var recorder: Recorder
    var tvRecordTime: TextView? = null
    var ivRecordAudioIcon: ImageView? = null
    var ivStopAudioIcon: ImageView? = null
    var btnReplay: Button? = null
    var btnPlayPause: Button? = null
    var btnSubmit: Button? = null
    var btnRecordDone: Button? = null
    var ly_back: RelativeLayout? = null
    var llReplayPauseBg: LinearLayout? = null
    /**
     * Stays false until playUI starts the first playback. The play button uses it to choose
     * between building the player and toggling it. Recording or replaying sets it back to false,
     * so the next play tap builds the player again.
     */
    var isRecordPlay: Boolean = false
    /**
     * Created in listenOnPlayerStates, so it is null until the first play tap; the replay listener
     * and onBackPressed check for null before touching it.
     */
    internal var player: AudioPlayer? = null

    companion object {
        private const val AUDIO_PERMISSION_REQUEST_CODE = 1

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_audio_creativity)
        context = this
        myPrefs = MySharedPrefs(context)
        try {
            // The cast throws if the extra is missing or of another type; the exception is caught,
            // and contestModel then keeps its previous value, null.
            contestModel = intent.getSerializableExtra("TEXT_CONTEST_MODEL") as ContestModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        btnSubmit = findViewById(R.id.btnSubmit)
        btnRecordDone = findViewById(R.id.btnRecordDone)
        btnSubmit!!.setOnClickListener(View.OnClickListener {
            submitAudioEntryDialog()
        })
        llReplayPauseBg = findViewById(R.id.llReplayPauseBg)
        // The replay/pause strip starts inert; the only buttons that change state later are
        // replay, play, done and submit.
        llReplayPauseBg!!.setEnabled(false)
        llReplayPauseBg!!.setClickable(false)
        visualizer = findViewById(R.id.visualizer)
        playerVisualizer = findViewById(R.id.playerVisualizer)
        tvRecordTime = findViewById(R.id.tvRecordTime)
        ivRecordAudioIcon = findViewById(R.id.ivRecordAudioIcon)
        ivStopAudioIcon = findViewById(R.id.ivStopAudioIcon)

        btnPlayPause = findViewById(R.id.btnPlayPause)
        btnReplay = findViewById(R.id.btnReplay)
        ly_back = findViewById(R.id.ly_back)
        ly_back!!.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        checkAudioPermission(this,AUDIO_PERMISSION_REQUEST_CODE)
        initUI()

    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the recorder is fetched again and its callbacks are reassigned
        // each time the activity becomes visible.
        listenOnRecorderStates()

    }

    override fun onStop() {
        super.onStop()
        // Releases the recorder only after playback has begun in this session; if no playback has
        // happened, the recorder is left as it is.
        if (isRecordPlay) {
            recorder.release()
        }
    }

    private fun initUI() {
        // Dims and disables every action button and hides the playback waveform before toggling
        // the recorder. The recorder's onStart and onStop callbacks then set the icon and
        // re-enable the buttons once recording stops.
        ivRecordAudioIcon!!.setOnClickListener {
            btnPlayPause!!.setBackgroundResource(R.drawable.ic_play_with_bg)
            tvRecordTime!!.text = "00:00"
            playerVisualizer!!.clearFocus()
            playerVisualizer!!.clearAnimation()
            playerVisualizer!!.visibility=View.GONE
            btnReplay!!.setEnabled(false)
            btnReplay!!.setAlpha(0.5f);
            btnReplay!!.setClickable(false);
            btnPlayPause!!.setEnabled(false)
            btnPlayPause!!.setAlpha(0.5f);
            btnPlayPause!!.setClickable(false);
            btnRecordDone!!.setEnabled(false)
            btnRecordDone!!.setAlpha(0.5f);
            btnRecordDone!!.setClickable(false);
            btnSubmit!!.setEnabled(false)
            btnSubmit!!.setAlpha(0.5f)
            btnSubmit!!.setClickable(false);
            playerVisualizer!!.clearFocus()
            playerVisualizer!!.visibility=View.GONE
            isRecordPlay=false
            recorder.toggleRecording()
        }
        // Clears the recorded waveform and releases the player, then disables all action buttons.
        // They become usable again only when the recorder's onStop fires after a new recording.
        btnReplay!!.setOnClickListener {
            visualizer!!.clear()
            btnPlayPause!!.setBackgroundResource(R.drawable.ic_play_with_bg)
            tvRecordTime!!.text = "00:00"
            player?.onStop
            player?.release()
            playerVisualizer!!.clearFocus()
            playerVisualizer!!.clearAnimation()
            playerVisualizer!!.visibility=View.GONE
            btnReplay!!.setEnabled(false)
            btnReplay!!.setAlpha(0.5f);
            btnReplay!!.setClickable(false);
            btnPlayPause!!.setEnabled(false)
            btnPlayPause!!.setAlpha(0.5f);
            btnPlayPause!!.setClickable(false);
            btnRecordDone!!.setEnabled(false)
            btnRecordDone!!.setAlpha(0.5f);
            btnRecordDone!!.setClickable(false);
            btnSubmit!!.setEnabled(false)
            btnSubmit!!.setAlpha(0.5f)
            btnSubmit!!.setClickable(false);
            isRecordPlay=false
        }
        // Takes the square root of each amplitude to squeeze its range, e.g. 10000 draws as 100
        // and 2500 as 50, so loud peaks don't flatten quiet parts.
        visualizer!!.setAmpNormalizer {
            sqrt(it.toFloat()).toInt()
        }
        btnPlayPause!!.setOnClickListener {
            // The first tap after a recording builds and starts the player; any later tap only
            // pauses or resumes it.
            if (isRecordPlay) {
                player!!.togglePlay()
            } else {
                listenOnPlayerStates()
                playUI()
            }
        }

    }

    /**
     * Shows the playback waveform and takes the AudioPlayer singleton. onStart and onResume switch
     * the button to the pause icon, onStop and onPause switch it to the play icon, and progress
     * ticks go to updateTime.
     */
    private fun listenOnPlayerStates() {
        playerVisualizer!!.visibility=View.VISIBLE
        player = AudioPlayer.getInstance(applicationContext).init()

        player!!.let {
            it.onStart = {
                btnPlayPause!!.setBackgroundResource(R.drawable.ic_pause_with_bg)
            }
            it.onStop = {
                btnPlayPause!!.setBackgroundResource(R.drawable.ic_play_with_bg)
            }
            it.onPause = {
                btnPlayPause!!.setBackgroundResource(R.drawable.ic_play_with_bg)
            }
            it.onResume = {
                btnPlayPause!!.setBackgroundResource(R.drawable.ic_pause_with_bg)
            }
            it.onProgress = { progress: Long, isPlaying: Boolean ->
                updateTime(progress, isPlaying)
            }

        }
    }

    /**
     * Connects the waveform's seek gestures to the player, starts playback, marks playback as
     * begun and loads the waveform. Dragging pauses the player, the time label follows the drag,
     * and on release the player seeks and resumes only if it was playing.
     */
    private fun playUI() {
        playerVisualizer!!.setAmpNormalizer {
            sqrt(it.toFloat()).toInt()
        }
        playerVisualizer!!.setOnStartSeeking {
            player!!.pause()
        }

        playerVisualizer!!.setOnSeeking {
            tvRecordTime!!.text = it.formatAsTime()
        }

        playerVisualizer!!.setOnFinishedSeeking { newPosition, isPlaying ->
            player!!.seekTo(newPosition)
            if (isPlaying) {
                player!!.resume()
            }
        }

        // Once an animated jump ends, the waveform is told the new position and the player seeks
        // to it.
        playerVisualizer!!.setOnAnimateToPositionFinished { newPosition, isPlaying ->
            playerVisualizer!!.updateTime(newPosition, isPlaying)
            player!!.seekTo(newPosition)
        }
        // isRecordPlay is set only after togglePlay, so from now on the play button just toggles
        // this player.
        player!!.togglePlay()
        isRecordPlay = true
        // Loads the amplitudes in a coroutine tied to the activity's lifecycle after playback has
        // started, then draws them using the player's tickDuration.
        lifecycleScope.launchWhenCreated {
            val amps = player!!.loadAmps()
            playerVisualizer!!.setWaveForm(amps, player!!.tickDuration)
        }

    }
    override fun onBackPressed() {
        super.onBackPressed()
        // The player exists only if play was tapped at least once; otherwise there is nothing to
        // release.
        if (player!=null){
            player!!.onStop
            player!!.release()
        }

    }

    /**
     * Each progress tick refreshes both the mm:ss label and the waveform cursor, so the two stay
     * in step.
     */
    private fun updateTime(time: Long, isPlaying: Boolean) {
        tvRecordTime!!.text = time.formatAsTime()
        playerVisualizer!!.updateTime(time, isPlaying)
    }

    /**
     * Sets the recorder's callbacks, which drive the button states around a recording.
     */
    private fun listenOnRecorderStates() {
        recorder = Recorder.getInstance(applicationContext).init()

        recorder.let {
            // While recording: the icon becomes a stop icon, the time label resets, the playback
            // waveform is hidden and all four action buttons are dimmed to half opacity and made
            // unclickable.
            it.onStart = {
                ivRecordAudioIcon!!.setImageResource(R.drawable.ic_stop_record_icon)
                tvRecordTime!!.text = "00:00"
                playerVisualizer!!.clearFocus()
                playerVisualizer!!.clearAnimation()
                playerVisualizer!!.visibility=View.GONE
                btnReplay!!.setEnabled(false)
                btnReplay!!.setAlpha(0.5f);
                btnReplay!!.setClickable(false);
                btnPlayPause!!.setEnabled(false)
                btnPlayPause!!.setAlpha(0.5f);
                btnPlayPause!!.setClickable(false);
                btnRecordDone!!.setEnabled(false)
                btnRecordDone!!.setAlpha(0.5f);
                btnRecordDone!!.setClickable(false);
                btnSubmit!!.setEnabled(false)
                btnSubmit!!.setAlpha(0.5f)
                btnSubmit!!.setClickable(false);
                playerVisualizer!!.clearFocus()
                playerVisualizer!!.visibility=View.GONE
            }
            // When recording stops, the live waveform and time label reset, the mic icon returns
            // and all four buttons go back to full opacity and become clickable.
            it.onStop = {
                visualizer!!.clear()
                tvRecordTime!!.text = 0L.formatAsTime()
                ivRecordAudioIcon!!.setImageResource(R.drawable.ic_record_mic_icon)
                btnReplay!!.setEnabled(true)
                btnReplay!!.setAlpha(1.0f);
                btnReplay!!.setClickable(true);
                btnPlayPause!!.setEnabled(true)
                btnPlayPause!!.setAlpha(1.0f);
                btnPlayPause!!.setClickable(true);
                btnRecordDone!!.setEnabled(true)
                btnRecordDone!!.setAlpha(1.0f);
                btnRecordDone!!.setClickable(true);
                btnSubmit!!.setEnabled(true)
                btnSubmit!!.setAlpha(1.0f)
                btnSubmit!!.setClickable(true);
            }
            // Views are updated through runOnUiThread, and an amplitude is added only while
            // recorder.isRecording is true, so a callback that arrives after the stop is dropped.
            it.onAmpListener = {
                runOnUiThread {
                    if (recorder.isRecording) {
                        this.tvRecordTime!!.text = recorder.currentTimes.formatAsTime()
                        visualizer!!.addAmp(it, recorder.tickDuration)
                    }
                }
            }
        }
    }
    /**
     * Shows a dialog that can't be dismissed by back or outside taps. Its button reads the path
     * from getRecordFile, starts the upload and closes the dialog.
     */
    private fun submitAudioEntryDialog() {
        val builder = AlertDialog.Builder(this,R.style.MyDialog)
        val dialogView = this.layoutInflater.inflate(R.layout.dialog_thankyou_entry_submitted, null)
        builder.setCancelable(false)
        builder.setView(dialogView)
        val dialog = builder.create()
        val btnEntrySubmit = dialogView.findViewById<TextView>(R.id.btnEntrySubmit)
        btnEntrySubmit.setOnClickListener {
            val audioUri = getRecordFile(applicationContext).path
            participateNowAudioApi(audioUri)
            dialog.cancel()
        }
        // The title feature and window animation are set before show(); gravity, size and
        // background are changed after show() on the live window.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.getAttributes().windowAnimations = R.style.MyDialog;
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        val window: Window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
        // background shows. The dim-behind flag is cleared and then added back.
        val back = ColorDrawable(0)
        window.setBackgroundDrawable(back)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Sends the recording as a multipart part named "audio", with a Bearer token from prefs, the
     * contest id as an Int and an empty text/plain body. The call is queued with PARTICIPATE_VIDEO
     * as its code and this activity as listener. Any exception here, such as a null contestModel
     * or a non-numeric id, is caught and printed, and nothing is sent.
     */
    fun participateNowAudioApi(path: String) {
        val millis: String = Calendar.getInstance().timeInMillis.toString()
        val audioLink = File(path)

        val videoFileReqBody = RequestBody.create("audio/*".toMediaTypeOrNull(), audioLink)
        val video = MultipartBody.Part.createFormData("audio", audioLink.name, videoFileReqBody)
        // If no "token" is stored, the default "" leaves the header as just "Bearer ".
        var authorization = "Bearer " + myPrefs!!.getString(this, "token", "")
        try {
            intent.getStringExtra("CONTEST_ID")

            val retrofitClient = RetrofitClient.getInstance()
            val apiClient = retrofitClient
                ?.api(Constants.base_url, false)
                ?.create(ApiClient::class.java)
            retrofitClient!!.setCall(
                apiClient!!.participateNowApi(
                    "application/x.ls.v4+json",
                    authorization,
                    contestModel!!.contestId!!.toInt(),
                    RequestBody.create("text/plain".toMediaTypeOrNull(), ""),
                    video
                )
            )
            // This code is echoed back as response_code, and successTask matches on it.
            val integer = MyConstants.PARTICIPATE_VIDEO
            retrofitClient.callEnque(this,"", true, "", false, integer, this)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles only replies tagged PARTICIPATE_VIDEO and parses them into ParticipateResponse with
     * Gson. If success is true, it opens TextContestActivity with the same contest model and
     * finishes this screen. If false, it shows the server message. If success is null or the JSON
     * can't be parsed, the exception is caught and printed, and nothing is shown.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.PARTICIPATE_VIDEO != null && response_code.equals(MyConstants.PARTICIPATE_VIDEO)) {
            try {
                val validateAccountResponse: ParticipateResponse = Gson().fromJson(result, ParticipateResponse::class.java)
                val issuccess: Boolean? = validateAccountResponse.success
                val strMsg: String? = validateAccountResponse.message
                validateAccountResponse.errorcode

                if (issuccess!!) {
                    val intent = Intent(applicationContext, TextContestActivity::class.java)
                    intent.putExtra("TEXT_CONTEST_MODEL", contestModel as Serializable?)
                    startActivity(intent)
                    finish()
                } else {
                    responseDialog(strMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the server message in a non-cancelable dialog with the same transparent, centered
     * window setup as the submit dialog; OK just closes it.
     */
    private fun  responseDialog(getMsg:String?) {
        val builder = AlertDialog.Builder(this,R.style.MyDialog)
        val dialogView = this.layoutInflater.inflate(R.layout.dialog_contest_response, null)
        builder.setCancelable(false)
        builder.setView(dialogView)
        val dialog = builder.create()
        val btnResponseOk = dialogView.findViewById<Button>(R.id.btnResponseOk)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        btnResponseOk.setOnClickListener {
            dialog.cancel()
        }
        tvMessage.text=getMsg
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.getAttributes().windowAnimations = R.style.MyDialog;
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        val window: Window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val back = ColorDrawable(0)
        window.setBackgroundDrawable(back)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    /**
     * Failed calls are ignored here, so the user sees no feedback when the upload fails.
     */
    override fun failureTask(message: String?, response_code: Int) {
    }
}
