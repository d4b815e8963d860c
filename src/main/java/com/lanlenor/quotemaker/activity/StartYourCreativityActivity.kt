/*
 * Lets the user write a text entry for the contest passed in the "TEXT_CONTEST_MODEL" extra, shows
 * live word and character counts, and sends the entry to the server. The submit button checks that
 * the text is not blank and then opens a confirmation dialog. That dialog's button checks the
 * network and calls participateNowApiCall, which builds a multipart request from the stored token,
 * the contest id, the trimmed text and a file part, then enqueues it through RetrofitClient with
 * this activity as listener. The reply arrives in successTask, matched on
 * MyConstants.PARTICIPATE_NOW. On success it reopens TextContestActivity with the same contest and
 * closes; otherwise it shows the server message. The wordCount and charCount fields are shared by
 * the text watcher and the delete button.
 */
package com.lanlenor.quotemaker.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.Utilss
import com.lanlenor.libs.Utils.LoadAds
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.getcontestModel.ContestModel
import com.lanlenor.quotemaker.model.participatenow.ParticipateResponse
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StartYourCreativityActivity : AppCompatActivity(), RetrofitTaskListener {
    var btnSubmit: Button? = null
    var ly_back: RelativeLayout? = null
    var imgDelete: ImageView? = null
    private var llBannerAds: LinearLayout? = null
    private lateinit var etWhatSaid: EditText
    private lateinit var tvStartAndCreate: TextView
    private lateinit var imgRemove: ImageView
    /**
     * The word label opens the parenthesis and textChar closes it, so the two views read together
     * as "(<words> n, <character> m)".
     */
    lateinit var textWordsCount: TextView
    lateinit var textChar: TextView
    var contestModel: ContestModel? = null
    var showTextType = false
    var wordCount = ""
    var charCount = ""
    var myPrefs: MySharedPrefs? = null
    var file: File? = null
    var path = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_your_creativity)
        myPrefs = MySharedPrefs(this)
        try {
            // If the extra is missing, the non-null cast throws and is caught here. contestModel
            // then stays null, so the title shows "null " and the later contestModel!! in
            // participateNowApiCall throws, which means nothing is sent.
            contestModel = intent.getSerializableExtra("TEXT_CONTEST_MODEL") as ContestModel
        } catch (e: Exception) {
            e.printStackTrace()
        }

        imgRemove = findViewById(R.id.imgRemove)
        btnSubmit = findViewById(R.id.btnSubmit)

        // This listener reads etWhatSaid, which is only assigned further down. That is fine
        // because clicks can only arrive after onCreate has returned.
        btnSubmit!!.setOnClickListener {
            // Because of trim, text made only of spaces or newlines counts as empty and is
            // rejected.
            if (etWhatSaid.text.toString().trim().isEmpty()){
                Toast.makeText(this, "Contest must not be empty!", Toast.LENGTH_SHORT).show()
            }
            else{
                submitEntryDialog()
            }
        }

        llBannerAds = findViewById(R.id.llBannerAds)
        LoadAds.loadAdmob(this@StartYourCreativityActivity, llBannerAds!!)
        ly_back = findViewById(R.id.ly_back)
        ly_back!!.setOnClickListener {
            finish()
        }
        tvStartAndCreate = findViewById(R.id.tvStartAndCreate)
        etWhatSaid = findViewById(R.id.etWhatSaid)
        textWordsCount = findViewById(R.id.text_words_count)
        textChar = findViewById(R.id.textChar)
        imgDelete = findViewById(R.id.img_delete)
        // The trailing space separates the title from the pen drawable set at its end.
        tvStartAndCreate.text = contestModel?.title.toString() + " "
        tvStartAndCreate.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_flower_pen,
            0
        )
        // Clears the text and resets both labels and both stored counts to empty.
        imgDelete!!.setOnClickListener {
            etWhatSaid.text.clear()
            textWordsCount.text =
                "(" + resources.getString(R.string.words) + " 0"
            textChar.setText(",Char 0)" )
            wordCount = ""
            charCount = ""
        }
        textWordsCount.text =
            "(" + resources.getString(R.string.words) + " 0,"
        textChar.setText("Char 0)")
        // Keeps the two count labels in step with every edit.
        etWhatSaid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Words are counted by Utilss.wordsCount on the trimmed text, but charCount uses
                // the untrimmed length, so "  hi " gives 5 characters.
                val string = s?.trim()
                wordCount = Utilss.wordsCount(this@StartYourCreativityActivity, string)
                try {
                    charCount = s?.length.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                textChar.text =
                     resources.getString(R.string.character) + " " + charCount + ")"
                textWordsCount.text =
                    "(" + resources.getString(R.string.words) + " " + wordCount + ","
            }
            override fun afterTextChanged(editable: Editable) {
                // Clearing the field resets both labels to 0. Any non-empty text makes the labels
                // visible.
                if (editable.isEmpty()) {
                    textChar.text = resources.getString(R.string.character) + " 0)"
                    textWordsCount.text = "(" + resources.getString(R.string.words) + " 0,"
                } else {
                    textWordsCount.visibility = View.VISIBLE
                    textChar.visibility = View.VISIBLE
                }
            }
        })
        imgRemove.setOnClickListener {
            if (etWhatSaid.text.isNotEmpty()) {
                var text = etWhatSaid.text.toString()
                // Replace every non-alphanumeric character with a space
                text = Regex("[^a-zA-Z0-9]").replace(text, " ")
                // Each symbol becomes its own space, so "Hi, you!" becomes "Hi  you " and then "Hi
                // you" after trim.
                etWhatSaid.setText(text.trim())
            }
        }
    }

    /**
     * Confirmation dialog before sending the entry. It is not cancelable, so it closes only
     * through its own button.
     */
    private fun submitEntryDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val view = layoutInflater.inflate(R.layout.dialog_thankyou_entry_submitted, null)
        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()

        val btnEntrySubmit = view.findViewById<TextView>(R.id.btnEntrySubmit)
        btnEntrySubmit.setOnClickListener {
            // Without a network the dialog still closes and nothing is sent, but a message is
            // shown.
            if (Utility.isNetworkAvailable(this)) {
                participateNowApiCall()
            } else {
                Toast.makeText(this, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
            }
            dialog.cancel()
        }
        // The title feature is requested before show(). The size and background are set after
        // show() so they apply to the window that is now displayed.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    private fun participateNowApiCall() {
        // The token comes from shared preferences, so a missing one gives just "Bearer ".
        val userToken = "Bearer " + myPrefs!!.getString(this, "token", "")
        var fileToUpload: MultipartBody.Part? = null
        try {
            file = File(path)
            // length() is 0 for a file that does not exist, so that case takes the empty-part
            // branch.
            if (file!!.length() > 0) {
                val requestBody = file!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                fileToUpload = MultipartBody.Part.createFormData("audio", file!!.name, requestBody)
            } else {
                val requestFile = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                fileToUpload = MultipartBody.Part.createFormData("audios", "", requestFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val retrofitClient = RetrofitClient.instance
            val apiClient =
                retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
            // The !! on apiClient, contestModel and fileToUpload, and the toInt conversion, can
            // each throw. The catch below absorbs this and nothing is enqueued.
            val participateNowApi = apiClient!!.participateNowApi(
                "application/x.ls.v4+json",
                userToken,
                contestModel!!.contestId.toInt(),
                etWhatSaid.text.toString().trim().toRequestBody("text/plain".toMediaTypeOrNull()),
                fileToUpload!!
            )
            retrofitClient!!.setCall(participateNowApi)
            // PARTICIPATE_NOW is the code that successTask later compares against to recognise
            // this reply.
            retrofitClient.callEnque(this, "", true, "", false, MyConstants.PARTICIPATE_NOW!!, this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun successTask(result: String?, response_code: Int) {
        // PARTICIPATE_NOW is nullable, so it is null-checked before the comparison.
        if (MyConstants.PARTICIPATE_NOW != null && response_code == MyConstants.PARTICIPATE_NOW
        ) {
            try {
                val response = Gson().fromJson(result, ParticipateResponse::class.java)
                val success = response.success
                val message = response.message
                val errorcode = response.errorcode
                // A null success throws at !!. The catch then swallows it, so the user sees
                // neither navigation nor a dialog.
                if (success!!) {
                    val intent = Intent(applicationContext, TextContestActivity::class.java)
                    intent.putExtra("TEXT_CONTEST_MODEL", contestModel)
                    startActivity(intent)
                    finish()
                }
                else responseDialog(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun failureTask(message: String?, response_code: Int) {

    }

    /**
     * Shows the server message in a non-cancelable dialog that only its OK button can dismiss.
     */
    private fun responseDialog(message: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_contest_response_text)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val btnResponseOk = dialog.findViewById<Button>(R.id.btnResponseOk)
        tvMessage.text = message
        btnResponseOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


}
