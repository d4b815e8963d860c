/*
 * Signs a user in by e-mail and password, Google or Facebook, or resets a password, all through
 * one network path: send enqueues a call tagged with a MyConstants response code, and successTask
 * dispatches each reply on that code. Login-type replies (plain, Facebook, Google and the final
 * password update) go to loggedIn, which parses data.user, stores it with the token and leaves the
 * screen. The reset is a chain of bottom sheets, each opened by the previous reply: the e-mail
 * sheet's reply opens the OTP sheet, whose reply stores a token and opens the new-password sheet.
 * Google results come back through onActivityResult with RC_SIGN_IN; other results go to
 * Facebook's CallbackManager, whose success starts a Graph request for the profile.
 */
package com.lanlenor.quotemaker.loginregisterandupdate

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.databinding.UrActivityLoginBinding
import com.lanlenor.quotemaker.databinding.UrDialogForgotPasswordBinding
import com.lanlenor.quotemaker.databinding.UrDialogNewPasswordBinding
import com.lanlenor.quotemaker.databinding.UrDialogOtpBinding
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.quotemaker.utils.ContactUs
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import java.util.Locale

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

/**
 * The login screen: e-mail and password, Google and Facebook sign-in, forgot password (e-mail, then
 * OTP, then a new password), skip, and the way to RegisterActivity. BaseActivity holds the older
 * dialog version of the same flow. Started for a result ("Bottomview_Profile"), it returns an
 * intent once logged in; otherwise it opens MainActivity afresh.
 */
class LoginActivity : AppCompatActivity(), RetrofitTaskListener, GoogleApiClient.OnConnectionFailedListener {

    private lateinit var binding: UrActivityLoginBinding
    private lateinit var myPrefs: MySharedPrefs
    private val jsonParserUniversal = JsonParserUniversal()
    private var callbackManager: CallbackManager? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * The last password entered, on the form or in the new-password sheet.
     */
    var password = ""
    /**
     * The e-mail from the forgot-password sheet, reused by the OTP request because the OTP sheet
     * has no e-mail field.
     */
    var emailDialog = ""
    /**
     * Guard against opening a second forgot-password sheet while one is open; the sheet's dismiss
     * listener sets it back to true.
     */
    var forgot = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UrActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myPrefs = MySharedPrefs(this)

        callbackManager = CallbackManager.Factory.create()
        // Facebook's login result reaches this callback only through callbackManager, which
        // onActivityResult feeds.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                graphRequest(loginResult.accessToken)
            }

            override fun onCancel() {}
            // Cancel and error both end silently, with no message.
            override fun onError(exception: FacebookException) {}
        })
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        // enableAutoManage ties connecting and disconnecting the client to this activity's
        // lifecycle; connection failures go to onConnectionFailed, which does nothing.
        mGoogleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()

        binding.btnLogin.setOnClickListener { loginProsses() }
        binding.tvSignUp.setOnClickListener { startActivity(Intent(this, RegisterActivity::class.java)) }
        binding.tvForgotPassword.setOnClickListener {
            if (forgot) {
                forgot = false
                showForgotPasswordDialogbox()
            }
        }
        binding.ivFb.setOnClickListener {
            // Logging out first clears any current Facebook session before a new login starts.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
        binding.ivGmail.setOnClickListener {
            // Clears the current Google sign-in, if connected, before starting a new one.
            if (mGoogleApiClient!!.isConnected) Auth.GoogleSignInApi.signOut(mGoogleApiClient)
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), MyConstants.RC_SIGN_IN)
        }
        binding.tvSkipLogin.setOnClickListener {
            // Skipping clears the login flag, stored e-mail, password and remember-me.
            myPrefs.setBoolean(this, "isLogin", false)
            myPrefs.setString(this, "pass", "")
            myPrefs.setString(this, "email", "")
            myPrefs.setBoolean(this, "remeber_me", false)
            MyConstants.login_dialog_alert = true
            // Opened over the app, skipping goes back to it; as the only screen left, to the home screen.
            if (isTaskRoot) {
                startActivity(Intent(this, MainActivity::class.java).putExtra("SKIP", "IS_SKIP"))
            }
            finish()
        }
    }

    private fun api(): ApiClient = RetrofitClient.getInstance().api(Constants.base_url, false).create(ApiClient::class.java)

    /**
     * The code comes back as successTask's response_code, which is how one listener tells the
     * replies apart.
     */
    private fun send(call: Call<ResponseBody>, code: Int) {
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.setCall(call)
        retrofitClient.callEnque(this, "", true, "", true, code, this)
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    private fun loginProsses() {
        val email = binding.etEmail.text.toString().lowercase(Locale.getDefault()).trim()
        password = binding.etPassword.text.toString().trim()
        if (!ContactUs.isValidEmail(email)) {
            toast(getString(R.string.email_field_is_required))
            return
        } else if (TextUtils.isEmpty(password)) {
            toast(getString(R.string.password_field_is_required))
            return
        }
        // Remember-me stores the e-mail only; "pass" is written empty.
        if (binding.checkboxRemeberme.isChecked) {
            myPrefs.setString(this, "email", email)
            myPrefs.setString(this, "pass", "")
        }
        // Saved whether checked or not, so unchecking clears a previous choice.
        myPrefs.setBoolean(this, "remeber_me", binding.checkboxRemeberme.isChecked)
        // Without a network, nothing is sent and no message is shown; the same holds for every
        // request below.
        if (Utility.isNetworkAvailable(this)) {
            send(api().loginAPIWithExtraParams("android", myPrefs.getString(this, "get_token", "")!!, email, password),
                MyConstants.LOGIN_RESPONSE)
        }
    }

    private fun showForgotPasswordDialogbox() {
        val dialog = BottomSheetDialog(this, R.style.forgotBottomSheetDialog)
        val b = UrDialogForgotPasswordBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        // A transparent window background lets the layout's own shape show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setOnDismissListener { forgot = true }
        b.tvOk.setOnClickListener {
            val email = b.etDialogEmail.text.toString().trim()
            if (email.isEmpty()) {
                toast(getString(R.string.enter_email))
            } else if (!ContactUs.isValidEmail(email)) {
                toast(getString(R.string.valid_email_address))
            } else if (Utility.isNetworkAvailable(this)) {
                emailDialog = email
                send(api().forgotPasswordAPI(email), MyConstants.FORGOTPASS_RESPONSE)
                // The sheet closes once the request is sent; the OTP sheet opens only when the
                // reply succeeds.
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showOtpEmailDialogbox() {
        val dialog = BottomSheetDialog(this, R.style.forgotBottomSheetDialog)
        val b = UrDialogOtpBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        b.otpview.requestFocus()
        b.fab.setOnClickListener {
            val otp = b.otpview.text.toString()
            if (otp.isEmpty()) {
                toast(getString(R.string.enter_otp))
            } else if (Utility.isNetworkAvailable(this)) {
                // An empty password only checks the code; the reply's token then sets the new one.
                send(api().otpAPI(emailDialog, "", otp), MyConstants.OTP_RESPONSE)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showNewPasswordDiloage() {
        val dialog = BottomSheetDialog(this, R.style.forgotBottomSheetDialog)
        val b = UrDialogNewPasswordBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        b.fabBtn.setOnClickListener {
            val newPass = b.etPassword.text.toString().trim()
            if (TextUtils.isEmpty(newPass)) {
                toast(getString(R.string.enter_valid_password))
            } else if (newPass != b.etConfirmPassword.text.toString().trim()) {
                toast(getString(R.string.password_with_confirm_pass_not_match))
            } else if (Utility.isNetworkAvailable(this)) {
                password = newPass
                // Authorized with the token the OTP reply stored under "token".
                send(api().updateProfileAPI("Bearer " + myPrefs.getString(this, "token", ""), newPass),
                    MyConstants.UPDATE_PASSWORD)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token) { obj, response ->
            var facebookID = ""
            var firstName = ""
            var email = ""
            try {
                // The fields are read in order, so a profile without an e-mail keeps its id but
                // leaves email and firstName empty; it then goes to RegisterActivity with the
                // facebookID.
                facebookID = obj!!.getString("id")
                email = obj.getString("email")
                firstName = obj.getString("first_name")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (response.toString().isNotEmpty() && Utility.isNetworkAvailable(this)) {
                if (email.isNotEmpty()) {
                    send(api().fbRegister("android", myPrefs.getString(this, "get_token", "")!!, email, firstName, facebookID),
                        MyConstants.FB_RESPONSE)
                } else {
                    startActivity(Intent(this, RegisterActivity::class.java).putExtra("facebookID", facebookID))
                }
            }
        }
        val parameters = Bundle()
        // More fields are requested than the callback reads; only id, email and first_name are
        // used.
        parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun googleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val acct = result.signInAccount!!
            if (Utility.isNetworkAvailable(this)) {
                send(api().captionActivitygoogleAPI("android", myPrefs.getString(this, "get_token", "")!!,
                    acct.email.toString(), acct.displayName.toString(), acct.id.toString()), MyConstants.GMAIL_RESPONSE)
            }
        } else {
            toast(getString(R.string.login_not_successful))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MyConstants.RC_SIGN_IN) {
            // A null sign-in result is ignored.
            Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.let { googleSignInResult(it) }
        } else {
            // All other request codes are handed to Facebook's CallbackManager.
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    private fun saveDataToPreference(userModel: UserModule) {
        myPrefs.setBoolean(this, "isLogin", true)
        myPrefs.setBoolean(this, "is_first_login", true)
        myPrefs.setString(this, "email", userModel.email)
        myPrefs.setInt(this, "ID", userModel.id!!)
        myPrefs.setString(this, "user_id", userModel.user_id.toString())
        myPrefs.setString(this, "smallbio", userModel.smallbio.toString())
        myPrefs.setString(this, "City", userModel.city.toString())
        myPrefs.setString(this, "State", userModel.state.toString())
        myPrefs.setString(this, "country", userModel.country.toString())
        myPrefs.setString(this, "coverpage", userModel.coverpage)
        myPrefs.setString(this, "name", userModel.name)
        myPrefs.setString(this, "image", userModel.image)
        myPrefs.setString(this, "token", userModel.token)
        myPrefs.setString(this, "gender", userModel.gender)
        myPrefs.setString(this, "fName", userModel.fname)
        myPrefs.setString(this, "lName", userModel.lname)
        myPrefs.setString(this, "user_name", userModel.username)
        myPrefs.setString(this, "birthday", userModel.birthdate)
        // "pass" is written empty here as well, so no password is stored.
        myPrefs.setString(this, "pass", "")
    }

    /** Saves the user of a login-type reply (data.user, data.token) and leaves the screen. */
    private fun loggedIn(json: JSONObject) {
        val data = json.getJSONObject("data")
        val userJson = data.getJSONObject("user")
        val userModel = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
        // Without data.token the stored token stays, such as the one the OTP step saved before a
        // password update.
        userModel.token = if (data.has("token")) data.getString("token") else myPrefs.getString(this, "token", "")
        // Only each entry's languageid is read; the list is written to both PrefHandler and
        // SharePreference.
        if (userJson.has("language")) {
            val eventList = ArrayList<UserModule.Language>()
            val eventArray = userJson.getJSONArray("language")
            for (i in 0 until eventArray.length()) {
                val eventModel = UserModule.Language()
                eventModel.setLanguageid(eventArray.getJSONObject(i).getString("languageid"))
                eventList.add(eventModel)
            }
            PrefHandler(this).setLanguageList(eventList)
            SharePreference.setEventDetailModel(this, eventList)
        }
        saveDataToPreference(userModel)
        // Started with Bottomview_Profile true, it returns RESULT_OK to its caller; otherwise it
        // opens MainActivity and finishAffinity closes the activities below this one in the task.
        if (intent.getBooleanExtra("Bottomview_Profile", false)) {
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            ActivityCompat.finishAffinity(this)
        }
    }

    override fun successTask(result: String?, response_code: Int) {
        try {
            val json = try {
                // The reply may come compressed: unzipString is tried first, and if that throws
                // the raw text is parsed as JSON.
                JSONObject(Utility.unzipString(result!!))
            } catch (e: Exception) {
                JSONObject(result!!)
            }
            // success false shows the server's message whatever the request code was.
            if (!json.getBoolean("success")) {
                toast(json.getString("message"))
            } else when (response_code) {
                MyConstants.LOGIN_RESPONSE, MyConstants.FB_RESPONSE, MyConstants.GMAIL_RESPONSE -> loggedIn(json)
                MyConstants.FORGOTPASS_RESPONSE -> {
                    toast(json.getString("message"))
                    showOtpEmailDialogbox()
                }
                MyConstants.OTP_RESPONSE -> {
                    // The token is saved before the new-password sheet opens, because
                    // updateProfileAPI reads it from the prefs.
                    myPrefs.setString(this, "token", json.getJSONObject("data").getString("token"))
                    showNewPasswordDiloage()
                }
                MyConstants.UPDATE_PASSWORD -> {
                    toast(json.getString("message"))
                    loggedIn(json)
                }
            }
        } catch (e: Exception) {
            // Any parse error or missing key is only printed; the user sees no message.
            e.printStackTrace()
        }
    }

    /**
     * Network failures end here with no message to the user.
     */
    override fun failureTask(message: String?, response_code: Int) {}
}
