/*
 * Shows one contest passed in through the intent, lists its entries and lets the user open an
 * entry's video, audio or text. onCreate reads the ContestModel extra, binds the views and picks
 * the icon, labels and "participate" target screen from the contest type. Each onResume starts two
 * network calls through RetrofitClient. Their JSON replies come back to successTask, which tells
 * them apart by task code: one rebuilds the entries list, the other shows or hides the participate
 * controls from the server's status for this contest. Adapter click callbacks send users who are
 * not logged in to the login screen. For logged-in users they start the video player, open an
 * audio dialog driven by a MediaPlayer and a repeating Handler tick, or open a quote dialog.
 * isAudioListClick allows only one audio dialog at a time, and activePlayer and handler are
 * cleaned up on close or in onDestroy.
 */
package com.lanlenor.quotemaker.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.ContestParticipateAdapter
import com.lanlenor.libs.Utils.LoadAds
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.GetParticipateUsersModel.GetParticipateModel
import com.lanlenor.quotemaker.model.GetParticipateUsersModel.GetParticipateResponse
import com.lanlenor.quotemaker.model.getcontestModel.ContestModel
import com.lanlenor.quotemaker.model.getcontestModel.GetContestResponse
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.bumptech.glide.Glide
import com.chibde.visualizer.LineBarVisualizer
import com.devs.readmoreoption.ReadMoreOption
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import de.hdodenhof.circleimageview.CircleImageView

import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * The activity is its own RetrofitTaskListener, so both API calls report back to successTask and
 * failureTask here.
 */
class TextContestActivity : AppCompatActivity(), RetrofitTaskListener, GoogleApiClient.OnConnectionFailedListener {
    var ivContestIcon: ImageView? = null
    var rvParticipate: RecyclerView? = null
    var tvTypeOfContest: TextView? = null
    var tvTextContest: TextView? = null
    var tvParticipateNow: TextView? = null
    var tvEntries: TextView? = null
    var tvHowManyPeople: TextView? = null
    var tvParticipated: TextView? = null
    var tvSeeResults: TextView? = null
    var llParticipate: LinearLayout? = null
    var ivTextContestImage: ImageView? = null
    var tvFormulaOfHumanity: TextView? = null
    var tvFees: TextView? = null
    var tvStartDate: TextView? = null
    var tvEndDate: TextView? = null
    var btnCloseCompetition: Button? = null
    var readMore: TextView? = null
    var ivShare: ImageView? = null
    var ivBack: ImageView? = null
    var contestParticipateAdapter: ContestParticipateAdapter? = null
    /**
     * Holds the entries shown by the adapter. successTask clears and refills this same instance,
     * and setAdapter passes it to each new adapter.
     */
    var getParticipateList: ArrayList<GetParticipateModel> = ArrayList()
    /**
     * Created on the main thread with the activity, so the posted progress ticker runs on the UI
     * thread and can touch views.
     */
    private var handler = Handler()
    /**
     * Replaced each time an audio dialog opens. Only the latest ticker can be removed by name, but
     * onDestroy clears every pending post.
     */
    private lateinit var runnable: Runnable
    /**
     * The player of the open audio dialog, kept so onDestroy can release it if the activity ends
     * while the dialog is showing. Closing the dialog sets it back to null.
     */
    private var activePlayer: MediaPlayer? = null
    private lateinit var contestModel: ContestModel
    internal lateinit var emailDialog: String
    var falge = false
    var isLogin = false
    /**
     * Set at the end of onCreate and cleared by the first successful entries response. It decides
     * whether onResume asks for a progress indicator when loading entries.
     */
    var isActivityStart = false
    /**
     * Latest contest list from the server, used only to find the current contest by id and read
     * its status and participate flag.
     */
    var contestList: ArrayList<ContestModel> = ArrayList()
    var username: String? = ""
    var password = ""
    var myPrefs: MySharedPrefs? = null
    var userModel = UserModule()
    var path: String? = null
    /**
     * Tracks whether playback is running. The play button and the completion listener use it to
     * pick the icon and to choose between pause and start.
     */
    var isAudioPlaying = false
    /**
     * True while an audio dialog is open. onAudioItemClick ignores taps until ivClose sets it back
     * to false.
     */
    var isAudioListClick = false
    lateinit var dialog_email: BottomSheetDialog


    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_contest)
        myPrefs = MySharedPrefs(this)
        // Read once here. Every later login check, including those in the adapter callbacks, uses
        // this cached value.
        isLogin = myPrefs!!.getBoolean(this, "isLogin", false)
        //Full Screen Activity
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        try {
            // The contest arrives as a Serializable extra. VIDEO_PATH is optional, and path stays
            // null when it is absent.
            contestModel = (intent.getSerializableExtra("TEXT_CONTEST_MODEL")) as ContestModel
            if (intent.getStringExtra("VIDEO_PATH") != null) {
                path = intent.getStringExtra("VIDEO_PATH")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        readMore = findViewById<TextView>(R.id.readMoreTextView)
        // 3.5.toInt() truncates to 3, so with TYPE_LINE the description collapses to three lines
        // behind a red "Read more" label.
        val readMoreOption: ReadMoreOption = ReadMoreOption.Builder(this)
            .textLength(3.5.toInt(), ReadMoreOption.TYPE_LINE)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(Color.RED)
            .lessLabelColor(Color.RED)
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()

        tvStartDate = findViewById<TextView>(R.id.tvStartDate)
        tvEndDate = findViewById<TextView>(R.id.tvEndDate)
        tvFees = findViewById<TextView>(R.id.tvFees)
        btnCloseCompetition = findViewById<Button>(R.id.btnCloseCompetition)
        ivTextContestImage = findViewById<ImageView>(R.id.ivTextContestImage)
        tvFormulaOfHumanity = findViewById<TextView>(R.id.tvFormulaOfHumanity)
        rvParticipate = findViewById<RecyclerView>(R.id.rvParticipate)
        ivContestIcon = findViewById<ImageView>(R.id.ivContestIcon)
        tvTextContest = findViewById<TextView>(R.id.tvTextContest)
        tvParticipateNow = findViewById<TextView>(R.id.tvParticipateNow)
        tvEntries = findViewById<TextView>(R.id.tvEntries)
        tvHowManyPeople = findViewById<TextView>(R.id.tvHowManyPeople)
        tvParticipated = findViewById<TextView>(R.id.tvParticipated)
        tvSeeResults = findViewById<TextView>(R.id.tvSeeResults)
        llParticipate = findViewById<LinearLayout>(R.id.llParticipate)
        tvTypeOfContest = findViewById<TextView>(R.id.tvTypeOfContest)
        ivBack = findViewById<ImageView>(R.id.ivBack)
        ivShare = findViewById<ImageView>(R.id.ivShare)

        ivBack!!.setOnClickListener {
            onBackPressed()
        }

        // Shares a link built from this contest's contestId, not its numeric id.
        ivShare!!.setOnClickListener {
            shareApp(this, contestModel.contestId)
        }

        if (isLogin) {
            tvParticipateNow!!.visibility = View.GONE
            llParticipate!!.visibility = View.GONE
            tvFees!!.visibility = View.GONE
        } else {
            tvParticipateNow!!.visibility = View.VISIBLE
            llParticipate!!.visibility = View.VISIBLE
            tvFees!!.visibility = View.VISIBLE
        }

        // The type is compared case-sensitively, while the status checks inside ignore case. Each
        // branch sets the label and icon and wires tvParticipateNow to a different creation
        // screen. A type matching none of the three leaves the layout defaults and sets no click
        // listener.
        if (contestModel.type.equals("AUDIO")) {
            tvTypeOfContest!!.text = "Audio of Contest"
            ivContestIcon!!.setImageResource(R.drawable.ic_audio_record_icon)
            tvTextContest!!.text = "Audio"

            if (contestModel.status.equals("Open", true)) {
                llParticipate!!.visibility = View.VISIBLE
            } else {
                llParticipate!!.visibility = View.GONE
            }
            tvParticipateNow!!.setOnClickListener {
                if (!isLogin) {
                    showLoginActivity()
                } else {
                    // The contest goes on to the creation screen under the same extra key this
                    // activity reads.
                    val intent = Intent(this, StartAudioCreativityActivity::class.java)
                        .putExtra("TEXT_CONTEST_MODEL", contestModel as Serializable)
                    startActivity(intent)
                }
            }

        } else if (contestModel.type.equals("VIDEO")) {
            tvTypeOfContest!!.text = "Type of Contest"
            ivContestIcon!!.setImageResource(R.drawable.ic_video_record_icon)
            tvTextContest!!.text = "Video"

            if (contestModel.status.equals("Open", true)) {
                llParticipate!!.visibility = View.VISIBLE
            } else {
                llParticipate!!.visibility = View.GONE
            }
            tvParticipateNow!!.setOnClickListener {
                if (!isLogin) {
                    showLoginActivity()
                } else {
                    val intent = Intent(this, StartVideoCreativityActivity::class.java)
                        .putExtra("TEXT_CONTEST_MODEL", contestModel as Serializable)
                    startActivity(intent)
                }
            }

        } else if (contestModel.type.equals("TEXT")) {
            tvTypeOfContest!!.text = "Type of Contest"
            ivContestIcon!!.setImageResource(R.drawable.ic_edit_text_icon)
            tvTextContest!!.text = "Text"

            if (contestModel.status.equals("Open", true)) {
                llParticipate!!.visibility = View.VISIBLE
            } else {
                llParticipate!!.visibility = View.GONE
            }
            tvParticipateNow!!.setOnClickListener {
                if (!isLogin) {
                    showLoginActivity()
                } else {
                    val intent = Intent(this, StartYourCreativityActivity::class.java)
                        .putExtra("TEXT_CONTEST_MODEL", contestModel as Serializable)
                    startActivity(intent)
                }

            }
        }

        // An empty fees string shows "free". Any other value is shown as the server sent it. A
        // failure here is only logged, so the remaining fields may stay blank.
        try {
            tvStartDate!!.text = contestModel.startdate
            tvEndDate!!.text = contestModel.enddate
            readMoreOption.addReadMoreTo(readMore, contestModel.description);
            if (contestModel.fees == "") {
                tvFees!!.visibility = View.VISIBLE
                tvFees!!.text = "free"
            } else {
                tvFees!!.visibility = View.VISIBLE
                tvFees!!.text = contestModel.fees
            }

            tvFormulaOfHumanity!!.text = contestModel.title
            Glide.with(this).load(contestModel.coverImage).into(ivTextContestImage!!)
        } catch (e:Exception){
            e.printStackTrace()
        }
        // Marks that the first onResume after creation should load entries with the progress
        // indicator.
        isActivityStart = true

    }

    /**
     * Sends a plain-text share intent. The app name goes in EXTRA_TITLE and the contest link,
     * which ends in contestId, in EXTRA_TEXT. A chooser with no title is shown.
     */
    fun shareApp(context: Context, contestId: String) {
        val appName = context.getString(R.string.app_name)
        val shareLink = "https://www.sharelink.example/content-detail/$contestId"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TITLE, appName)
        intent.putExtra(Intent.EXTRA_TEXT, shareLink)
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Runs after onCreate and on every return to the screen, so the contest status and entries
     * refresh after the user comes back from a creation screen. The contest list always asks for
     * progress. The entries call asks for it only while isActivityStart is still true.
     */
    override fun onResume() {
        super.onResume()
        if (Utility.isNetworkAvailable(this)) {
            getContestListAPI()
        }
        if (isActivityStart) {
            if (Utility.isNetworkAvailable(this)) {
                getParticipateUserApi(true)
            }
        } else {
            if (Utility.isNetworkAvailable(this)) {
                getParticipateUserApi(false)
            }
        }
    }

    override fun onDestroy() {
        // Pending ticks are removed before the player is released, so the ticker cannot read a
        // released player.
        handler.removeCallbacksAndMessages(null)
        activePlayer?.release()
        activePlayer = null
        super.onDestroy()
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    /**
     *  Get participating users list API
     */
    private fun getParticipateUserApi(isProgress : Boolean) {
        val bearer_token = "Bearer " + myPrefs!!.getString(this, "token", "")
        try {
            val retrofitClient = RetrofitClient.getInstance()
            val retrofit = retrofitClient!!.api(Constants.base_url, false)
            val api = retrofit?.create(ApiClient::class.java)
            // Requests the entries for this contest's contestId, with the versioned Accept value
            // and the stored bearer token.
            val getTerritoryList = api!!.getParticipateUsersList("application/x.ls.v4+json", bearer_token, contestModel.contestId)
            retrofitClient.setCall(getTerritoryList)
            // The GET_PARTICIPATE_USER task code is how successTask recognises this reply.
            // isProgress is passed straight through to callEnque.
            retrofitClient.callEnque(this, "",isProgress, "", false, MyConstants.GET_PARTICIPATE_USER, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles both replies. Each reply is checked against its own task code in a separate if, so
     * they are processed independently whatever order they arrive in. A JSON parse error, or a
     * null success that makes success!! throw, is caught and only logged.
     */
    override fun successTask(value: String, task: Int) {
        if (MyConstants.GET_PARTICIPATE_USER != null && task == MyConstants.GET_PARTICIPATE_USER) {
            try {
                val gson = Gson()
                val response = gson.fromJson(value, GetParticipateResponse::class.java)
                val success = response.success
                val message = response.message
                val errorcode = response.errorcode
                if (success!!) {
                    // After the first successful load, later resumes ask for entries without the
                    // progress flag.
                    isActivityStart = false
                    // The list is cleared and refilled in place rather than replaced, so the new
                    // adapter built in setAdapter gets the fresh data.
                    getParticipateList.clear()
                    getParticipateList.addAll(response.data)
                    for (i in 0 until response.data.size) {
                    }
                    setAdapter()
                } else {
                    if (errorcode != null) {
                        if (errorcode.toInt() == 0) {
                        } else {
                        }
                    } else {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (MyConstants.GET_CONTEST_LIST != null && task == MyConstants.GET_CONTEST_LIST) {
            try {
                val gson = Gson()
                val response = gson.fromJson(value, GetContestResponse::class.java)
                val success = response.success
                val message = response.message
                val errorcode = response.errorcode
                if (success!!) {
                    contestList.clear()
                    // The contests sit one level deeper in this response, at data.data.
                    contestList.addAll(response.data.data)
                    for (i in 0 until contestList.size) {
                        // Matches on id, not contestId. For the match, status "Open" with
                        // participate true hides the participate controls and fees. participate
                        // false or null shows them. Any other status, including "open" in lower
                        // case since this check is case-sensitive, hides them.
                        if (contestList.get(i).id == contestModel.id) {
                            if (contestList.get(i).status.equals("Open")) {
                                if (contestList.get(i).participate == true) {
                                    llParticipate!!.visibility = View.GONE
                                    tvParticipateNow!!.visibility = View.GONE
                                    tvFees!!.visibility = View.GONE
                                } else {
                                    llParticipate!!.visibility = View.VISIBLE
                                    tvParticipateNow!!.visibility = View.VISIBLE
                                    tvFees!!.visibility = View.VISIBLE

                                }
                            } else {
                                llParticipate!!.visibility = View.GONE
                                tvParticipateNow!!.visibility = View.GONE
                                tvFees!!.visibility = View.GONE
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun failureTask(messsage: String, task: Int) {

    }

    /**
     * Builds a new adapter and layout manager on every call: after each entries load and each time
     * an audio dialog closes. The callbacks below route item taps by media kind.
     */
    fun setAdapter() {
        rvParticipate!!.layoutManager = LinearLayoutManager(this)
        contestParticipateAdapter = ContestParticipateAdapter(contestModel, getParticipateList, this,
            object : ContestParticipateAdapter.ContestItemClickListener{
                override fun onVideoItemClick(getParticipateModel: GetParticipateModel) {
                    // Video taps act only when the contest itself is of type VIDEO. An empty or
                    // null video URL shows a toast instead of opening the player.
                    if (contestModel.type.equals("VIDEO", true)) {
                        if (!isLogin) {
                            this@TextContestActivity.showLoginActivity()
                        } else {
                            if (getParticipateModel.video.isNullOrEmpty()) {
                                Toast.makeText(this@TextContestActivity, "Video not available", Toast.LENGTH_SHORT).show()
                            } else {
                                showVideoViewDialog(getParticipateModel.participateId, getParticipateModel.video)
                            }
                        }
                    }
                }

                override fun onAudioItemClick(isPause: Boolean, getParticipateModel: GetParticipateModel, positon: Int) {
                    if (!isLogin) {
                        this@TextContestActivity.showLoginActivity()
                    } else {
                        val audio = getParticipateModel.audio
                        // While an audio dialog is open, further audio taps do nothing.
                        if (!isAudioListClick) {
                            showAudioPlayDialog(audio!!, getParticipateModel, positon)
                        }
                    }
                }


                override fun onTextItemClick(getParticipateModel: GetParticipateModel) {
                    if (!isLogin) {
                        this@TextContestActivity.showLoginActivity()
                    } else {
                        // A null or empty quote shows a toast. Otherwise the quote opens in a
                        // full-screen dialog with the contest title.
                        if (getParticipateModel.text.isNullOrEmpty()) {
                            Toast.makeText(this@TextContestActivity, "Quote not available", Toast.LENGTH_SHORT).show()
                        } else {
                            showQuoteTextViewDialog(getParticipateModel.participateId, getParticipateModel.text)
                        }
                    }
                }
            })
        // The count is the size of the refilled list. For example, 0 entries shows "0 people" and
        // 5 entries shows "5 people".
        val totalEntries = getParticipateList.size

        if (totalEntries == 0) {
            tvHowManyPeople!!.setText(totalEntries.toString() + " people")
        } else {
            tvHowManyPeople!!.setText(totalEntries.toString() + " people")
        }
        rvParticipate!!.adapter = contestParticipateAdapter
        // Sets the new adapter and then asks it to redraw all rows.
        rvParticipate!!.adapter!!.notifyDataSetChanged()
    }


    /**
     * Starts VideoPlayActivity with the entry's video URL under "video_path". The first argument
     * is not used.
     */
    fun showVideoViewDialog(position: String, path: String) {
        val intent = Intent(this, VideoPlayActivity::class.java)
            .putExtra("video_path", path)
        this@TextContestActivity.startActivity(intent)
    }

    /**
     * Each call creates a new MediaPlayer for one entry's audio URL and registers it in
     * activePlayer. The dialog, the seekbar, the one-second ticker and the play button all act on
     * this one player until ivClose releases it.
     */
    private fun showAudioPlayDialog(audioUrl: String, data: GetParticipateModel, position: Int) {
        var mediaPlayer: MediaPlayer? = null
        mediaPlayer = MediaPlayer()
        activePlayer = mediaPlayer
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer.setDataSource(audioUrl)
            // prepareAsync() returns at once and the audio at audioUrl buffers in the background;
            // the prepared listener set below starts it. An IOException leaves isAudioPlaying
            // false.
            mediaPlayer.prepareAsync()
            isAudioPlaying = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val seekbar: SeekBar
        val dialog: AlertDialog
        val ivProfile: CircleImageView
        val tvUserName: TextView
        val tvSeconds: TextView
        val tvParticipateName: TextView
        val ivPlay: ImageView
        val ivClose: ImageView
        val dialogBuilder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_contest_audio_play, null)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        seekbar = dialogView.findViewById<SeekBar>(R.id.seekbar) as SeekBar
        ivProfile = dialogView.findViewById<CircleImageView>(R.id.ivParticipateUserProfile) as CircleImageView
        tvUserName = dialogView.findViewById<TextView>(R.id.tvParticipateUserName) as TextView
        tvSeconds = dialogView.findViewById<TextView>(R.id.tvAudioSeconds) as TextView
        tvParticipateName = dialogView.findViewById<TextView>(R.id.tvParticipateName) as TextView
        ivPlay = dialogView.findViewById<ImageView>(R.id.ivPlayAudio) as ImageView
        ivClose = dialogView.findViewById<ImageView>(R.id.ivClose) as ImageView
        val visualizer = dialogView.findViewById<LineBarVisualizer>(R.id.audioPlayVisualizer)
        Glide.with(this).load(data.profilePic).into(ivProfile)
        tvUserName.text = data.fname
        tvParticipateName.text = data.lname
        // Starts with the pause icon because the prepared listener starts playback on its own.
        ivPlay.setImageResource(R.drawable.ic_pause_with_bg)
        // This is set after the player was asked to prepare, so a failed setDataSource or prepare
        // still opens the dialog and still locks further clicks until close.
        isAudioListClick = true


        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int, fromUser: Boolean,
            ) {
                if (fromUser) {
                    // only seek when the user moved the seekbar
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(progress)
                    }
                }
            }
        })
        // At the end of the clip the seekbar returns to 0 and the play icon is shown. A later tap
        // on play calls start again.
        mediaPlayer.setOnCompletionListener { mp ->
            seekbar.setProgress(0)
            isAudioPlaying = false
            ivPlay.setImageResource(R.drawable.ic_play_with_bg)
        }
        // Runs every second. It moves the seekbar to the current position in milliseconds and
        // formats that position as minutes and remaining seconds. For example, 75000 ms gives 1
        // minute and 75 - 60 = 15 seconds, shown as "01:15 sec".
        runnable = Runnable {
            seekbar.setProgress(mediaPlayer.getCurrentPosition())
            var timeRemaining = mediaPlayer.currentPosition
            tvSeconds.text =  java.lang.String.format(
                "%02d:%02d sec",
                TimeUnit.MILLISECONDS.toMinutes(timeRemaining.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(timeRemaining.toLong()) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeRemaining.toLong()))
            )
            // The ticker reposts itself, so it keeps running until ivClose or onDestroy removes
            // it.
            handler.postDelayed(runnable, 1000)

        }
        // The first tick comes one second after the dialog is built.
        handler.postDelayed(runnable, 1000)
        // Closing pauses the player if it is playing, then releases it. The adapter's state is
        // reset and the list rebuilt so the item it shows matches no playback.
        ivClose.setOnClickListener {
            isAudioListClick = false
            // Removing the ticker before release keeps it from reading the player after it is
            // freed.
            handler.removeCallbacks(runnable)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                mediaPlayer.stop()
                isAudioPlaying = false
            }
            mediaPlayer.release()
            activePlayer = null
            if (contestParticipateAdapter != null) {
                contestParticipateAdapter!!.resetlist()
            }
            // Rebuilding the list after resetlist redraws every row from the reset adapter state.
            setAdapter()
            dialog.cancel()
        }
        // The visualizer is tied to this player's audio session id, so it draws only this dialog's
        // playback, as bars at density 60.
        visualizer.setDensity(60f)
        visualizer.setPlayer(mediaPlayer.audioSessionId)
        visualizer.setVisibility(View.VISIBLE)
        visualizer.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        ivPlay.setOnClickListener(View.OnClickListener {
            // Switches between pause and start from isAudioPlaying and swaps the icon to match.
            if (isAudioPlaying) {
                isAudioPlaying = false
                ivPlay.setImageResource(R.drawable.ic_play_with_bg)
                mediaPlayer.pause()
            } else {
                isAudioPlaying = true
                ivPlay.setImageResource(R.drawable.ic_pause_with_bg)
                mediaPlayer.start()
            }
        })

        // The seekbar works in milliseconds. max equals the duration, known once the audio is
        // prepared, and progress is passed straight to seekTo, so progress 30000 means 30 s into
        // the clip.
        mediaPlayer.setOnPreparedListener {
            seekbar.max = mediaPlayer.duration
            mediaPlayer.start()
        }
        // requestFeature has to run before show installs the dialog content. Gravity and layout
        // size are set after show, so the dialog sits at the bottom at full width.
        Objects.requireNonNull(dialog.window)!!.requestFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialog.window)!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        Objects.requireNonNull(dialog.window)!!.setGravity(Gravity.BOTTOM)
        Objects.requireNonNull(dialog.window)!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        Objects.requireNonNull(dialog.window)!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Objects.requireNonNull(dialog.window)!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Opens a translucent full-screen dialog with the contest title and the entry's quote text.
     * The back image dismisses it, and a banner ad is loaded into llBannerAds. The id argument is
     * not used.
     */
    fun showQuoteTextViewDialog(id: String, quoteText: String) {
        val dialog: Dialog
        val ivBack: AppCompatImageView
        val tvTitle: TextView
        dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.dialog_contest_quotes_view)
        dialog.show()
        val llAds = dialog.findViewById<LinearLayout>(R.id.llBannerAds)
        val tvUserQuoteText = dialog.findViewById<TextView>(R.id.tvUserQuoteText)
        tvTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        ivBack = dialog.findViewById<AppCompatImageView>(R.id.imgBack)
        tvTitle.text = contestModel.title
        tvUserQuoteText.text = quoteText
        ivBack.setOnClickListener { v: View? -> dialog.dismiss() }
        LoadAds.loadAdmob(this, llAds);
    }

    /**
     * Requests the full contest list with the stored bearer token, always with the progress flag
     * on. The reply reaches successTask under GET_CONTEST_LIST and is used only to match this
     * contest by id.
     */
    private fun getContestListAPI() {
        val bearer_token = "Bearer " + myPrefs!!.getString(this, "token", "")
        try {
            val retrofitClient = RetrofitClient.getInstance()
            val retrofit = retrofitClient!!.api(Constants.base_url, false)
            val api = retrofit?.create(ApiClient::class.java)
            val getTerritoryList = api!!.getContestList("application/x.ls.v4+json", bearer_token)
            retrofitClient.setCall(getTerritoryList)
            retrofitClient.callEnque(this, "",true, "", false, MyConstants.GET_CONTEST_LIST, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the shared SomeApiCalls.categoryWallaperList before opening LoginActivity on top of
     * this screen.
     */
    private fun showLoginActivity() {
        SomeApiCalls.categoryWallaperList.clear()
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

}
