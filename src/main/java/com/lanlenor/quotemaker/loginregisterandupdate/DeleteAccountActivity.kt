/*
 * A screen that deletes the user's account. It shows a bulleted notice, asks for confirmation in a
 * dialog, and then sends a delete request through the shared Retrofit client. On a successful
 * response it wipes the stored session and cached data and restarts at login. btnContinue opens
 * the confirmation dialog, whose yes button calls deleteAccountApi. The result comes back
 * asynchronously through successTask, because the activity passes itself as the
 * RetrofitTaskListener. The response code handed to callEnque is the same constant that
 * successTask checks, which is how the result is matched to this request.
 */
package com.lanlenor.quotemaker.loginregisterandupdate

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.model.DeleteResponse
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.google.gson.Gson

class DeleteAccountActivity : AppCompatActivity(), View.OnClickListener, RetrofitTaskListener {

    private lateinit var ivBack: ImageView
    private lateinit var btnContinue: AppCompatButton
    private lateinit var txtTitle: TextView

    private lateinit var prefs: MySharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)

        prefs = MySharedPrefs(this)

        ivBack = findViewById(R.id.ivBack)
        btnContinue = findViewById(R.id.btnContinue)
        txtTitle = findViewById(R.id.txtTitle)

        btnContinue.setOnClickListener(this)
        ivBack.setOnClickListener(this)

        val title = """Deleting your account is permanent.
If you confirmed that you want to delete your account, we will proceed with your request  within 30 days.During these 30 days you can restore your account by logged in again
Deleting your account means that your profile, followers, followings, posts will be permanently deleted, and it won't be restored again.
At this moment, you will be automatically signed-out and there are no more actions needed from your side."""


        // Show each line of the notice as a bullet point
        val strArray = title.split("\n").toTypedArray()
        // The lines are joined into one styled text, so the TextView renders a separate bullet for
        // each line.
        val builder = SpannableStringBuilder()
        for (i in strArray.indices) {
            val str = strArray[i]
            val sp = SpannableString(str)
            // The BulletSpan gap width is 15 pixels between the bullet and the text, and the span
            // covers the whole line.
            sp.setSpan(BulletSpan(15), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(sp)
            // The newline is added only between lines, so there is no trailing empty bullet; the
            // four lines of the notice get three separators.
            if (i < strArray.size - 1) {
                builder.append("\n")
            }
        }

        txtTitle.text = builder

    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.btnContinue -> {
                deleteAccount()
            }

            R.id.ivBack -> {
                finish()
            }
        }
    }

    private fun deleteAccount() {
        val d = Dialog(this)
        // A window feature must be requested before setContentView, so this call has to stay above
        // the next line.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(R.layout.dialog_confirm_delete)
        val tvDialogMsg = d.findViewById<TextView>(R.id.txtDialogMsg)

        tvDialogMsg.text = resources.getString(R.string.are_you_sure_delete_account)


        val yes = d.findViewById<TextView>(R.id.yes)
        val no = d.findViewById<TextView>(R.id.no)
        val txtTitle = d.findViewById<TextView>(R.id.txt_title)
        txtTitle.text = getString(R.string.delete_your_account)


        no.setOnClickListener {
            d.dismiss()
        }
        yes.setOnClickListener {

            // This only starts the asynchronous request; the dialog closes right away, and the
            // outcome arrives later in successTask.
            deleteAccountApi()
            d.dismiss()

        }
        d.show()
    }

    private fun deleteAccountApi() {
        // The server expects a bearer token; an unset token yields just "Bearer ".
        val token = "Bearer " + prefs.getString(this, "token", "")

        val paramCareTaker = prefs.getString(this, "user_id", "")


        val mRetrofitClient = RetrofitClient.getInstance()

        val apiClient = mRetrofitClient?.api(Constants.base_url, false)!!.create(ApiClient::class.java)

        // The safe call leaves call null when the stored user id is null, so the request is only
        // built when an id exists.
        mRetrofitClient.call = paramCareTaker?.let {
            apiClient.deleteAccountApi(
                token,
                "application/x.ls.v1+json",
                it
            )
        }
        // The MyConstants.DELETE_ACCOUNT code tags this request, and the final argument routes the
        // response back to this activity's successTask or failureTask.
        mRetrofitClient.callEnque(
            this,
            "",
            true,
            "",
            false,
            MyConstants.DELETE_ACCOUNT,
            this
        )
    }


    override fun successTask(result: String?, response_code: Int) {
        // The response code is compared so that only the reply tagged by deleteAccountApi is
        // handled here.
        if (MyConstants.DELETE_ACCOUNT != null && response_code == MyConstants.DELETE_ACCOUNT) {
            val apiResponse =
                Gson().fromJson(result, DeleteResponse::class.java)
            val status = apiResponse.success
            val message = apiResponse.message
            // Comparing with true also covers a null success field, so a missing or false flag
            // leaves the user signed in on this screen.
            if (status == true) {

                // The login flags are reset before the full clear; the keys are then removed again
                // from the preference file named by Constant.MY_PREF_NAME, so no session values
                // survive there.
                prefs.setBoolean(applicationContext, "isLogin", false)
                prefs.setBoolean(this, "check_token", false)
                prefs.sharedPrefClear(this)
                val sharedPreference =
                    getSharedPreferences(
                        Constant.MY_PREF_NAME,
                        Context.MODE_PRIVATE
                    )
                val editor = sharedPreference.edit()
                editor.remove("isLogin")
                editor.remove("ID")
                editor.remove("user_id")
                editor.remove("name")
                editor.remove("image")
                editor.remove("token")
                editor.remove("et_who")
                editor.remove("gender")
                editor.remove("smallbio")
                editor.remove("country")
                editor.remove("State")
                editor.remove("City")
                editor.remove("likecount")
                editor.remove("coverpage")
                editor.remove("select_language")
                editor.remove("birthday")
                editor.remove("select_language_id")
                editor.remove("select_language")
                editor.apply()

                // Cached lists and language choices held by PrefHandler are also dropped, so a
                // later sign-in starts without the deleted account's data.
                val prefHandler = PrefHandler(this)
                prefHandler.removeData("CategoryList")
                prefHandler.removeData("CategoryCount")
                prefHandler.removeData("ProfilePhotoList")
                prefHandler.removeData("language_array")
                prefHandler.removeData("selected_language")

                val intent = Intent(this, LoginActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the whole back stack, so Back cannot
                // return to a signed-in screen after deletion.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

                finish()

            }
        }
    }

    override fun failureTask(message: String?, response_code: Int) {

    }
}
