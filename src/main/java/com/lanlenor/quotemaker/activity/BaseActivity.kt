/*
 * Builds the sign-in, registration, social login and forgot-password flows that subclasses
 * inherit, mostly as dialogs. Each button handler validates its fields, fills a POST map and a
 * gzip header, then creates an Api request with this activity as listener and a MyConstants
 * response code. completeTask receives every such reply, picks the branch by that code, parses the
 * JSON and writes the user into MySharedPref. The fields log_alert, reg_alert, dialog_email,
 * emailDialog and password carry state between a dialog and its reply. onCreate must run before
 * any sign-in, and forgot-password steps run in a fixed chain: email dialog, OTP dialog, then
 * new-password dialog, each opened by the previous reply.
 */
package com.lanlenor.quotemaker.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lanlenor.quotemaker.utils.ContactUs
import com.lanlenor.libs.CompleteTaskListener
import com.lanlenor.libs.HttpHandler.Api
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.libs.Utils.Utils
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.loginregisterandupdate.RegisterActivity
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.tools.Constants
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
import com.mukesh.OnOtpCompletionListener
import com.mukesh.OtpView

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses inherit the whole login UI; showLogineDialoge is the only open method, so it is the
 * one entry point a subclass can replace.
 */
open class BaseActivity : AppCompatActivity(), CompleteTaskListener, View.OnClickListener, OnOtpCompletionListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Created in onCreate and registered with LoginManager. onActivityResult hands results to it
     * so the Facebook success callback can fire.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Built in onCreate with enableAutoManage, so its connection follows the activity lifecycle.
     * googleSignIn and the Gmail button read it, so they depend on onCreate having run first.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Set by showRegistrationDialoge. The REG_RESPONSE branch dismisses it with !!, so a
     * registration reply needs this dialog and log_alert to exist.
     */
    private var reg_alert: AlertDialog? = null
    /**
     * Email typed in the forgot-password dialog. It is assigned only when that dialog's OK button
     * passes validation and is read later by the OTP dialog. Reading it before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var emailDialog: String
    /**
     * log_alert holds the login dialog from showLogineDialoge and is dismissed by every successful
     * login reply. prefHandler is created in onCreate.
     */
    private var log_alert: AlertDialog? = null; var prefHandler: PrefHandler? = null
    /**
     * Set back to true when the login dialog is skipped or dismissed; this class only writes it.
     */
    var only_one_time_popup = true
    /**
     * Stops the sign-up link from stacking dialogs. It turns false when the registration dialog
     * opens and true again when that dialog is dismissed.
     */
    var registration_open = true
    /**
     * Holds the last password typed in the login, registration or new-password dialog. Each of
     * these overwrites it.
     */
    var password = ""
    /**
     * Forgot-password dialog, recreated by each showForgotPasswordDialogbox call.
     * forgotPasswordApiCall and the FORGOTPASS_RESPONSE branch dismiss it, so both need that
     * method to have run first.
     */
    lateinit var dialog_email: BottomSheetDialog
    /**
     * username is filled by the registration handler. jsonParserUniversal is one shared parser
     * used by every completeTask branch that turns user JSON into a UserModule.
     */
    var username: String? = ""; var jsonParserUniversal = JsonParserUniversal();
    /**
     * Works like registration_open for the forgot-password link. It turns false when the dialog
     * opens and true on its dismiss.
     */
    var forgot = true
    /**
     * Set to false after the forgot-password dialog is shown; this class only writes it.
     */
    var falge: Boolean = false

    /**
     * Starts the Google account picker with RC_SIGN_IN as request code. The picked account comes
     * back through onActivityResult into googleSignInResult.
     */
    private fun googleSignIn() {
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        startActivityForResult(signInIntent, MyConstants.RC_SIGN_IN)
    }

    /**
     * Marks the session as logged in and first login, then stores each profile field under a fixed
     * key. ID is stored as an int and user_id as its toString text. Code that reads these values
     * back must use the same keys and types.
     */
    private fun saveDataToPreference(userModel: UserModule) {
        MySharedPref.setBoolean(this, "isLogin", true)
        MySharedPref.setBoolean(this, "is_first_login", true)
        MySharedPref.setString(this@BaseActivity, "email", userModel.email)
        MySharedPref.setInt(this@BaseActivity, "ID", userModel.id)
        MySharedPref.setString(this@BaseActivity, "user_id", userModel.user_id.toString())
        MySharedPref.setString(this@BaseActivity, "coverpage", userModel.coverpage)
        MySharedPref.setString(this@BaseActivity, "name", userModel.name)
        MySharedPref.setString(this@BaseActivity, "image", userModel.image)
        MySharedPref.setString(this@BaseActivity, "token", userModel.token)
        MySharedPref.setString(this@BaseActivity, "gender", userModel.gender)
        MySharedPref.setString(this@BaseActivity, "fName", userModel.fname)
        MySharedPref.setString(this@BaseActivity, "lName", userModel.lname)
        MySharedPref.setString(this@BaseActivity, "user_name", userModel.username)
    }

    /**
     * Final step of the forgot-password chain, opened by the OTP_RESPONSE branch after it saved a
     * token. The new password is sent to updateProfile_url and the reply arrives as
     * UPDATE_RESPONSE.
     */
    private fun showNewPasswordDiloage() {
        val dialog = BottomSheetDialog(this@BaseActivity, R.style.forgotBottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.ur_dialog_new_password);
        val fab = dialog.findViewById<TextView>(R.id.fab_btn)
        fab!!.setOnClickListener {
            // Both fields are trimmed before comparing, so "abc" and "abc " count as a match. An
            // empty first field shows a toast, a non-empty match sends the request, and anything
            // else shows the mismatch toast.
            val password = dialog.findViewById<EditText>(R.id.etPassword)!!.text.toString().trim()
            val newPass = dialog.findViewById<EditText>(R.id.etConfirmPassword)!!.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, "Please enter valid password!", Toast.LENGTH_SHORT).show()
            } else if (password == newPass && !TextUtils.isEmpty(newPass)) {
                // When offline nothing is sent and the dialog stays open, so the user can retry.
                if (Utils.isNetworkAvailable(this@BaseActivity)) {
                    val params = HashMap<String, String>()
                    val HEADERS = HashMap<String, String>()
                    val POST_PARAMS = HashMap<String, String>()
                    // Uses the token that the OTP_RESPONSE branch saved just before opening this
                    // dialog. If no token was stored, the empty default gives the bare "Bearer "
                    // prefix.
                    HEADERS["Authorization"] = "Bearer " + MySharedPref.getString(this, "token", "")
                    HEADERS["Accept"] = "application/x.ls.v2+json"
                    HEADERS["response-type"] = "gzip"
                    POST_PARAMS["password"] = password
                    this@BaseActivity.password = password
                    Api(this, Constants.updateProfile_url, POST_PARAMS, params, this, MyConstants.UPDATE_RESPONSE, Constant.POST_TYPE.POST, 5000, HEADERS, HashMap<String, String>())
                    // The dialog closes as soon as the request is queued. The success or failure
                    // toast comes later from completeTask.
                    dialog.dismiss()
                }
            } else {
                Toast.makeText(this, "Password does not match with confirm password!", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Opened by a successful FORGOTPASS_RESPONSE. It sends the typed code together with
     * emailDialog, the address the code was requested for.
     */
    private fun showOtpEmailDialogbox() {
        val dialog_otp = BottomSheetDialog(this@BaseActivity, R.style.forgotBottomSheetDialog)
        dialog_otp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_otp!!.setCancelable(true)
        dialog_otp!!.setContentView(R.layout.ur_dialog_otp)
        val otpview = dialog_otp!!.findViewById<OtpView>(R.id.otpview)
        otpview!!.requestFocus()
        val button = dialog_otp!!.findViewById<TextView>(R.id.fab)
        button!!.setOnClickListener {
            // Any non-empty code is accepted whatever its length. The dialog closes right after
            // the request is queued, and an empty code shows the enter_email string.
            if (otpview.text!!.toString().isNotEmpty()) {
                otpPasswordApiCall(otpview.text!!.toString(), emailDialog)
                dialog_otp!!.dismiss()
            } else {
                Toast.makeText(this@BaseActivity, resources.getString(R.string.enter_email), Toast.LENGTH_SHORT).show()
            }
        }
        dialog_otp!!.show()
    }

    /**
     * Single callback for every Api request created in this class with this as listener.
     * response_code picks the branch, and a code matching none of them is ignored. A JSONException
     * from a missing key reaches the outer catch, so the branch stops where it failed and only
     * leaves a stack trace.
     */
    override fun completeTask(result: String, response_code: Int) {
        try {
            if (MyConstants.REG_RESPONSE != null && response_code == MyConstants.REG_RESPONSE) {
                var json: JSONObject
                // Replies are requested with a gzip response-type header, so unzipping is tried
                // first. If unzipString throws, for example on a body that is already plain JSON,
                // the catch parses the raw text instead.
                json = try {
                    val jsonString = Utils.unzipString(result)
                    JSONObject(jsonString)
                } catch (e: Exception) {
                    JSONObject(result)
                }
                // getBoolean throws JSONException when "success" is absent, which ends in the
                // outer catch with no toast.
                if (json.getBoolean("success")) {
                    val jsonObject = json.getJSONObject("data")
                    val userJson = jsonObject.getJSONObject("user")
                    // parseJson returns a general object that is cast to UserModule. The token
                    // sits in "data", beside "user" rather than inside it, so it is copied onto
                    // the model separately.
                    val userModel: UserModule = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
                    userModel.token = jsonObject.getString("token")
                    MySharedPref.setString(this, "pass", "")
                    saveDataToPreference(userModel)
                    // Registration is opened from inside the login dialog, so a successful sign-up
                    // closes both. Each is dereferenced with !!.
                    reg_alert!!.dismiss()
                    log_alert!!.dismiss()
                } else {
                    val msg = json.getString("message")
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
            } else if (MyConstants.LOGIN_RESPONSE != null && response_code == MyConstants.LOGIN_RESPONSE) {
                var json: JSONObject
                json = try {
                    val jsonString = Utils.unzipString(result)
                    JSONObject(jsonString)
                } catch (e: Exception) {
                    JSONObject(result)
                }
                if (json.getBoolean("success")) {
                    val jsonObject = json.getJSONObject("data")
                    val userJson = jsonObject.getJSONObject("user")
                    val userModel: UserModule = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
                    userModel.token = jsonObject.getString("token")
                    // Each entry of user.language gives one Language holding its languageid. For
                    // [{"languageid":"2"},{"languageid":"5"}] the list holds "2" then "5", and an
                    // empty array stores an empty list. A missing "language" key throws before
                    // saveDataToPreference, so the user is not saved.
                    val eventList = ArrayList<UserModule.Language>()
                    val eventArray = userJson.getJSONArray("language")
                    for (i in 0 until eventArray.length()) {
                        val eventJson = eventArray.getJSONObject(i)
                        val str = eventJson.getString("languageid")
                        val eventModel = UserModule.Language()
                        eventModel.setLanguageid(str)
                        eventList.add(eventModel)
                    }
                    // The same list is written through both PrefHandler and SharePreference, so
                    // both stores agree after a login.
                    PrefHandler(this).setLanguageList(eventList)
                    SharePreference.setEventDetailModel(this@BaseActivity, eventList)
                    MySharedPref.setString(this, "pass", "")
                    saveDataToPreference(userModel)
                    log_alert!!.dismiss()
                } else {
                    Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else if (MyConstants.FB_RESPONSE != null && response_code == MyConstants.FB_RESPONSE) {
                var json: JSONObject
                json = try {
                    val jsonString = Utils.unzipString(result)
                    JSONObject(jsonString)
                } catch (e: Exception) {
                    JSONObject(result)
                }
                if (json.getBoolean("success")) {
                    val jsonObject = json.getJSONObject("data")
                    val userJson = jsonObject.getJSONObject("user")
                    val userModel: UserModule = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
                    userModel.token = jsonObject.getString("token")
                    val eventList = ArrayList<UserModule.Language>()
                    val eventArray = userJson.getJSONArray("language")
                    for (i in 0 until eventArray.length()) {
                        val eventJson = eventArray.getJSONObject(i)
                        val str = eventJson.getString("languageid")
                        val eventModel = UserModule.Language()
                        eventModel.setLanguageid(str)
                        eventList.add(eventModel)
                    }
                    PrefHandler(this).setLanguageList(eventList)
                    SharePreference.setEventDetailModel(this@BaseActivity, eventList)
                    MySharedPref.setString(this, "pass", "")
                    saveDataToPreference(userModel)
                    log_alert!!.dismiss()
                } else {
                    Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else if (MyConstants.GMAIL_RESPONSE != null && response_code == MyConstants.GMAIL_RESPONSE) {
                var json: JSONObject
                json = try {
                    val jsonString = Utils.unzipString(result)
                    JSONObject(jsonString)
                } catch (e: Exception) {
                    JSONObject(result)
                }
                if (json.getBoolean("success")) {
                    val jsonObject = json.getJSONObject("data")
                    val userJson = jsonObject.getJSONObject("user")
                    val userModel: UserModule = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
                    userModel.token = jsonObject.getString("token")
                    val eventList = ArrayList<UserModule.Language>()
                    val eventArray = userJson.getJSONArray("language")
                    for (i in 0 until eventArray.length()) {
                        val eventJson = eventArray.getJSONObject(i)
                        val str = eventJson.getString("languageid")
                        val eventModel = UserModule.Language()
                        eventModel.setLanguageid(str)
                        eventList.add(eventModel)
                    }
                    PrefHandler(this).setLanguageList(eventList)
                    SharePreference.setEventDetailModel(this@BaseActivity, eventList)
                    saveDataToPreference(userModel)
                    log_alert!!.dismiss()
                } else {
                    Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else if (MyConstants.FORGOTPASS_RESPONSE != null && response_code == MyConstants.FORGOTPASS_RESPONSE) {
                try {
                    var json: JSONObject
                    json = try {
                        val jsonString = Utils.unzipString(result)
                        JSONObject(jsonString)
                    } catch (e: java.lang.Exception) {
                        JSONObject(result)
                    }

                    if (json.getBoolean("success")) {
                        Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                        Utils.hideProgressDialog()
                        dialog_email.dismiss()
                        showOtpEmailDialogbox()
                    } else {
                        Utils.hideProgressDialog()
                        dialog_email.dismiss()
                        Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    Utils.hideProgressDialog()
                    dialog_email.dismiss()
                    e.printStackTrace()
                }
            } else if (MyConstants.OTP_RESPONSE != null && response_code == MyConstants.OTP_RESPONSE) {
                var json: JSONObject
                json = try {
                    val jsonString = Utils.unzipString(result)
                    JSONObject(jsonString)
                } catch (e: java.lang.Exception) {
                    JSONObject(result)
                }

                try {
                    if (json.getBoolean("success")) {
                        val jsonObject = json.getJSONObject("data")
                        val userJson = jsonObject.getJSONObject("user")
                        val userModel: UserModule = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
                        userModel.token = jsonObject.getString("token")
                        MySharedPref.setString(this, "token", userModel.token)
                        showNewPasswordDiloage()
                    } else {
                        Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else if (MyConstants.UPDATE_RESPONSE != null && response_code == MyConstants.UPDATE_RESPONSE) {
                var json: JSONObject
                json = try {
                    val jsonString = Utils.unzipString(result)
                    JSONObject(jsonString)
                } catch (e: java.lang.Exception) {
                    JSONObject(result)
                }
                try {
                    if (json.getBoolean("success")) {
                        val jsonObject = json.getJSONObject("data")
                        val userJson = jsonObject.getJSONObject("user")
                        val userModel: UserModule = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
                        MySharedPref.setInt(this, "ID", userModel.id)
                        MySharedPref.setBoolean(this, "isLogin", true)
                        MySharedPref.setString(this, "user_id", userModel.user_id.toString())
                        MySharedPref.setString(this, "pass", "")
                        Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                    } else {
                        // The failure message is posted to the main looper, so the toast is raised
                        // on the UI thread.
                        Handler(Looper.getMainLooper()).post {

                            try {
                                Toast.makeText(this, "not Password reset Successfully", Toast.LENGTH_SHORT)
                                Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (ledt: JSONException) {
            ledt.printStackTrace()
        }
    }

    /**
     * Sends the email to forgotPassword_url and the reply comes back as FORGOTPASS_RESPONSE. When
     * offline no reply will ever arrive to close things, so the progress dialog the caller opened
     * is hidden and the dialog dismissed here.
     */
    fun forgotPasswordApiCall(email: String) {
        if (Utils.isNetworkAvailable(this@BaseActivity)) {
            val params = HashMap<String, String>()
            val HEADERS = HashMap<String, String>()
            val POST_PARAMS = HashMap<String, String>()
            POST_PARAMS["email"] = email
            HEADERS["response-type"] = "gzip"
            Api(this, Constants.forgotPassword_url, POST_PARAMS, params, this, MyConstants.FORGOTPASS_RESPONSE, Constant.POST_TYPE.POST, 5000, HEADERS, HashMap<String, String>())
        } else {
            Utils.hideProgressDialog()
            dialog_email!!.dismiss()
        }
    }

    // Computes the Facebook key hash of each signing certificate; the result is not kept.
    fun getFbKeyHash(packageName: String) {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Social sign-in goes to register_url with a google_id, and the reply is tagged
     * GMAIL_RESPONSE. A null display name or email becomes the text "null" through toString. A
     * failed result only shows a toast.
     */
    fun googleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val acct = result.signInAccount
            val PersonName = acct!!.displayName
            val PersonEmail = acct.email
            if (Utils.isNetworkAvailable(this@BaseActivity)) {
                val params = HashMap<String, String>()
                val HEADERS = HashMap<String, String>()
                val POST_PARAMS = HashMap<String, String>()
                // "get_token" holds the device token, and "" is sent when none has been stored.
                val deviceToken = MySharedPref.getString(this, "get_token", "")
                POST_PARAMS["devicetype"] = "android"
                POST_PARAMS["devicetoken"] = deviceToken
                POST_PARAMS["email"] = PersonEmail.toString()
                POST_PARAMS["name"] = PersonName.toString()
                POST_PARAMS["google_id"] = acct.id.toString()
                HEADERS["response-type"] = "gzip"
                Api(this, Constants.register_url, POST_PARAMS, params, this, MyConstants.GMAIL_RESPONSE, Constant.POST_TYPE.POST, 5000, HEADERS, HashMap<String, String>())
            }
        } else {
            Toast.makeText(this@BaseActivity, "Login not successful", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks the Graph API for the current user, and the lambda runs when the reply arrives. With an
     * email the user is registered through register_url as FB_RESPONSE. Without one,
     * RegisterActivity opens with the Facebook id as an extra.
     */
    fun graphRequest(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token) { `object`, response ->
            lateinit var facebookID: String
            lateinit var first_name: String
            lateinit var last_name: String
            var email = ""
            var gender: String? = null
            var birthday: String? = null
            // Fields are read in order, so a missing key stops the reads at that key. For example,
            // with no email, facebookID is already set, email stays "" and the else branch opens
            // RegisterActivity.
            try {
                facebookID = `object`!!.getString("id").toString()
                email = `object`.getString("email").toString()
                first_name = `object`.getString("first_name").toString()
                last_name = `object`.getString("last_name").toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (response.toString().isNotEmpty() && Utils.isNetworkAvailable(this)) {
                if (email.isNotEmpty()) {
                    val params = HashMap<String, String>()
                    val HEADERS = HashMap<String, String>()
                    val POST_PARAMS = HashMap<String, String>()
                    val deviceToken = MySharedPref.getString(this, "get_token", "")
                    POST_PARAMS["devicetype"] = "android"
                    POST_PARAMS["devicetoken"] = deviceToken
                    POST_PARAMS["email"] = email
                    POST_PARAMS["name"] = first_name
                    POST_PARAMS["facebook_id"] = facebookID
                    HEADERS["response-type"] = "gzip"
                    Api(this, Constants.register_url, POST_PARAMS, params, this, MyConstants.FB_RESPONSE, Constant.POST_TYPE.POST, 5000, HEADERS, HashMap<String, String>())
                } else {
                    val activity = Intent(this, RegisterActivity::class.java)
                    activity.putExtra("facebookID", facebookID.toString())
                    startActivity(activity)
                }
            }
        }
        val parameters = Bundle()
        // Only id, email, first_name and last_name are read by the callback above.
        parameters.putString("fields", "id, first_name, last_name, email," + "gender, birthday, location")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Reads etEmail and etPassword from the given view, so the view must contain both. The trim
     * predicate it <= ' ' drops spaces and control characters at both ends. The email is checked
     * before the password, and the first failure returns with a toast. A valid pair is sent to
     * login_url as LOGIN_RESPONSE.
     */
    fun loginProsses(v: View?) {
        val userName = v!!.findViewById<View>(R.id.etEmail) as EditText
        val sUserName = userName.text.toString()
        val email = sUserName.trim { it <= ' ' }
        val passwordView = v.findViewById<View>(R.id.etPassword) as EditText
        val sPassword = passwordView.text.toString()
        // Stored in the shared field as well as sent, so the password stays available after the
        // call.
        password = sPassword.trim { it <= ' ' }
        if (!ContactUs.isValidEmail(email)) {
            Toast.makeText(this@BaseActivity, "Email field is required.", 1).show()
            return
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "Password field is required.", Toast.LENGTH_LONG).show()
            return
        }

        if (Utils.isNetworkAvailable(this@BaseActivity)) {
            val params = HashMap<String, String>()
            val HEADERS = HashMap<String, String>()
            val POST_PARAMS = HashMap<String, String>()
            val gettoken = MySharedPref.getString(this@BaseActivity, "get_token", "")
            POST_PARAMS["devicetype"] = "android"
            POST_PARAMS["devicetoken"] = gettoken
            POST_PARAMS["email"] = email
            POST_PARAMS["password"] = password
            HEADERS["response-type"] = "gzip"
            Api(this@BaseActivity, Constants.login_url, POST_PARAMS, params, this@BaseActivity, MyConstants.LOGIN_RESPONSE, Constant.POST_TYPE.POST, 5000, HEADERS, HashMap<String, String>())
        }
    }

    /**
     * super runs first, then Google or Facebook results are routed by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (MyConstants.RC_SIGN_IN != null && requestCode == MyConstants.RC_SIGN_IN) {
                // Turns the returned intent into a GoogleSignInResult, and googleSignInResult
                // checks isSuccess on it.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                googleSignInResult(result!!)
            } else {
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Required by View.OnClickListener; the buttons here use their own lambdas instead.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Required because this activity is the connection-failure listener for enableAutoManage;
     * failures are ignored.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /**
     * Sets up both social logins before any dialog can use them. The CallbackManager must exist
     * before registerCallback, and a Facebook success goes straight to graphRequest. Cancel and
     * error are ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefHandler = PrefHandler(this)
        callbackManager = CallbackManager.Factory.create()
        getFbKeyHash(packageName)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                graphRequest(loginResult.accessToken)
            }

            override fun onCancel() {}
            override fun onError(exception: FacebookException) {}
        })
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        // enableAutoManage(this, this) ties the client to this activity's lifecycle and uses this
        // activity as the failure listener.
        mGoogleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()
    }

    /**
     * Only shows a toast. The OTP is actually sent from the button in showOtpEmailDialogbox.
     */
    override fun onOtpCompleted(otp: String?) {
        Toast.makeText(this, "OnOtpCompletionListener called", Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the OTP with an empty password field to otp_url, and the reply comes back as
     * OTP_RESPONSE. When offline nothing is sent and the OTP dialog is already closed.
     */
    fun otpPasswordApiCall(otp: String, email: String) {
        if (Utils.isNetworkAvailable(this@BaseActivity)) {
            val params = HashMap<String, String>()
            val HEADERS = HashMap<String, String>()
            val POST_PARAMS = HashMap<String, String>()
            POST_PARAMS["otpcode"] = otp
            POST_PARAMS["password"] = ""
            POST_PARAMS["email"] = email
            HEADERS["response-type"] = "gzip"
            Api(this, Constants.otp_url, POST_PARAMS, params, this, MyConstants.OTP_RESPONSE, Constant.POST_TYPE.POST, 5000, HEADERS, HashMap<String, String>())
        }
    }

    /**
     * A new dialog_email is created on every call. Its dismiss listener sets forgot back to true
     * so the link works again. The OK button accepts only a non-empty, valid address. It then
     * stores it in emailDialog, shows a progress dialog and sends the request.
     */
    fun showForgotPasswordDialogbox() {
        dialog_email = BottomSheetDialog(this@BaseActivity, R.style.forgotBottomSheetDialog)
        dialog_email.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_email!!.setCancelable(true)
        dialog_email!!.setContentView(R.layout.ur_dialog_forgot_password)
        val bottomSheet = dialog_email!!.getWindow()
        // A transparent window background lets the layout's own shape show.
        bottomSheet!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog_email!!.getWindow()
        window!!.getAttributes().windowAnimations = R.style.DialogAnimation
        dialog_email!!.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? -> forgot = true })
        val okBtn = dialog_email!!.findViewById<TextView>(R.id.tvOk)

        okBtn!!.setOnClickListener {
            val email = dialog_email.findViewById<EditText>(R.id.etDialogEmail)!!.text.toString().trim()
            if (email.isNotEmpty()) {
                if (ContactUs.isValidEmail(email)) {
                    emailDialog = dialog_email.findViewById<EditText>(R.id.etDialogEmail)!!.text.toString().trim()
                    Utils.showProgressDialog(this, "")
                    forgotPasswordApiCall(dialog_email.findViewById<EditText>(R.id.etDialogEmail)!!.text.toString())
                    dialog_email.dismiss()
                } else {
                    Toast.makeText(this, "Please enter valid email address!", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, resources.getString(R.string.enter_email), Toast.LENGTH_SHORT).show()
            }
        }
        dialog_email!!.show()
        falge = false
    }

    /**
     * Clears SomeApiCalls.categoryWallaperList first, then builds the login dialog. Each button is
     * wired to one path: skip, sign up, password login, Facebook, forgot password or Google.
     */
    open fun showLogineDialoge() {
        SomeApiCalls.categoryWallaperList.clear()
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflater: LayoutInflater = this@BaseActivity.layoutInflater
        @SuppressLint("InflateParams") val dialogView: View = inflater.inflate(R.layout.dialog_activity_login, null)
        builder.setView(dialogView)
        log_alert = builder.create()
        val skipLoginBtn = dialogView.findViewById<TextView>(R.id.tvSkipLogin)
        // Skipping clears the login flag, the saved email and remember-me before closing.
        skipLoginBtn!!.setOnClickListener {
            MySharedPref.setBoolean(this, "isLogin", false)
            MySharedPref.setString(this, "pass", "")
            MySharedPref.setString(this, "email", "")
            MySharedPref.setBoolean(this, "remeber_me", false)
            log_alert!!.dismiss()
            only_one_time_popup = true
            MyConstants.login_dialog_alert = true
        }
        val signUpBtn = dialogView.findViewById<TextView>(R.id.tvSignUp)
        signUpBtn!!.setOnClickListener {
            if (registration_open) {
                registration_open = false
                showRegistrationDialoge()
            }
        }
        val loginBtn = dialogView.findViewById<Button>(R.id.btnLogin)
        loginBtn!!.setOnClickListener {
            // With remember-me checked, the fields are validated here and the lowercased email is
            // saved. Either way loginProsses validates again and sends the email as typed, trimmed
            // but not lowercased.
            if (dialogView.findViewById<CheckBox>(R.id.checkboxRemeberme).isChecked) {
                val email = dialogView.findViewById<EditText>(R.id.etEmail)!!.text.toString().lowercase(Locale.getDefault()).trim()
                password = dialogView.findViewById<EditText>(R.id.etPassword)!!.text.toString().trim()
                if (!ContactUs.isValidEmail(email)) {
                    Toast.makeText(this@BaseActivity, "Email field is required.", 1).show()
                    return@setOnClickListener
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "Password field is required.", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                MySharedPref.setString(this, "email", email)
                MySharedPref.setBoolean(this, "remeber_me", true)
                MySharedPref.setString(this, "pass", "")
            } else MySharedPref.setBoolean(this, "remeber_me", false)
            loginProsses(dialogView)
        }
        val fbBtn = dialogView.findViewById<ImageView>(R.id.ivFb)
        fbBtn!!.setOnClickListener {
            // Logging out first means every tap starts a new Facebook login rather than reusing a
            // held session.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(this@BaseActivity, listOf("public_profile", "email"))
        }
        val forgotBtn = dialogView.findViewById<TextView>(R.id.tvForgotPassword)
        forgotBtn!!.setOnClickListener {
            if (forgot) {
                forgot = false
                showForgotPasswordDialogbox()
            }
        }
        val gmailBtn = dialogView.findViewById<Button>(R.id.ivGmail)
        gmailBtn!!.setOnClickListener {
            // Signing out a connected client clears the previously chosen account, so the picker
            // asks again.
            if (mGoogleApiClient!!.isConnected) Auth.GoogleSignInApi.signOut(mGoogleApiClient)
            googleSignIn()
        }
        val window = log_alert!!.window
        // requestFeature must come before show, because the content is installed when the dialog
        // is shown. Calling it after that throws.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window.attributes.windowAnimations = R.style.MyDialog
        log_alert!!.show()
        // Dismissal by any path, including a successful login reply, resets these shared flags.
        log_alert!!.setOnDismissListener {
            only_one_time_popup = true
            MyConstants.login_dialog_alert = true
            MyConstants.BOTTOM_VALUE = 6
        }
        // Fills the screen and ends with FLAG_DIM_BEHIND set, because the last call adds it after
        // the first two clear it.
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Stacks on top of the login dialog, so "sign in" just dismisses this one to reveal it. Fields
     * are checked in order: username, email, password, then a non-empty match. The username is
     * sent lowercased, so "Ann " goes as "ann". The reply comes back as REG_RESPONSE.
     */
    fun showRegistrationDialoge() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflater: LayoutInflater = this.layoutInflater
        @SuppressLint("InflateParams") val dialogView: View = inflater.inflate(R.layout.dialog_register, null)
        builder.setView(dialogView)
        reg_alert = builder.create()
        val signInBtn = dialogView.findViewById<TextView>(R.id.tvSignin)
        signInBtn!!.setOnClickListener { reg_alert!!.dismiss() }
        val signUpBtn = dialogView.findViewById<Button>(R.id.btnSignUp)
        signUpBtn!!.setOnClickListener {
            val email = dialogView.findViewById<EditText>(R.id.etEmail)!!.text.toString().lowercase(Locale.getDefault()).trim()
            username = dialogView.findViewById<EditText>(R.id.etUserName)!!.text.toString().trim()
            password = dialogView.findViewById<EditText>(R.id.etPassword)!!.text.toString().trim()
            val confirmPass = dialogView.findViewById<EditText>(R.id.etConfirmPassword)!!.text.toString().trim()
            if (TextUtils.isEmpty(username)) {
                Toast.makeText(this, "Username is required.", Toast.LENGTH_SHORT).show()
            } else if (!ContactUs.isValidEmail(email)) {
                Toast.makeText(this, "Email field is required.", Toast.LENGTH_SHORT).show()
            } else if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, "Password field is required.", Toast.LENGTH_SHORT).show()
            } else if (password == confirmPass && !TextUtils.isEmpty(confirmPass)) {
                // When offline nothing is sent and no message is shown. The dialog stays open.
                if (Utils.isNetworkAvailable(this@BaseActivity)) {
                    val params = HashMap<String, String>()
                    val HEADERS = HashMap<String, String>()
                    val POST_PARAMS = HashMap<String, String>()
                    val deviceToken = MySharedPref.getString(this, "get_token", "")
                    POST_PARAMS["devicetype"] = "android"
                    POST_PARAMS["devicetoken"] = deviceToken
                    POST_PARAMS["email"] = email
                    POST_PARAMS["password"] = password
                    POST_PARAMS["username"] = username!!.lowercase(Locale.getDefault())
                    HEADERS["response-type"] = "gzip"
                    Api(this@BaseActivity, Constants.register_url, POST_PARAMS, params, this@BaseActivity, MyConstants.REG_RESPONSE, Constant.POST_TYPE.POST, 5000, HEADERS, HashMap<String, String>())
                }
            } else {
                Toast.makeText(this, "Password does not match with confirm password!", Toast.LENGTH_SHORT).show()
            }
        }
        val window = reg_alert!!.window
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window.attributes.windowAnimations = R.style.MyDialog
        reg_alert!!.show()
        // Set after show, it reopens the sign-up link once this dialog closes by any path.
        reg_alert!!.setOnDismissListener { registration_open = true }
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
