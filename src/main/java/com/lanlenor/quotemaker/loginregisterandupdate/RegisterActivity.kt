/*
 * Registers a new account from a sign-up form. Username, email, password and confirmation are read
 * from the form and checked in a fixed order, then posted with a stored push token through the
 * shared Retrofit client. The client reports back through the RetrofitTaskListener callbacks, and
 * successTask acts only on the response code that was given when the call was queued. On success,
 * the returned user and token are written to shared preferences, the main screen opens, and every
 * activity in the task is closed.
 */
package com.lanlenor.quotemaker.loginregisterandupdate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.quotemaker.utils.ContactUs
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class RegisterActivity : AppCompatActivity(), RetrofitTaskListener {
    private val jsonParserUniversal = JsonParserUniversal()
    /**
     * Filled from the form each time registerApiCall runs, and read while building the request.
     */
    var password = ""
    var username: String? = ""
    var email: String? = ""

    var btnSignUp: Button? = null
    var myPrefs: MySharedPrefs? = null
    var tvSignin: TextView? = null
    var etEmail: EditText? = null
    var etPassword: EditText? = null
    var etUserName: EditText? = null
    var etConfirmPassword: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ur_activity_register)

        myPrefs = MySharedPrefs(this)
        tvSignin = findViewById(R.id.tvSignin)
        btnSignUp = findViewById(R.id.btnSignUp)
        etEmail = findViewById(R.id.etEmail)
        etPassword = findViewById(R.id.etPassword)
        etUserName = findViewById(R.id.etUserName)
        etConfirmPassword = findViewById(R.id.etConfirmPassword)

        val extras = intent.extras
        if (extras != null) {
            // Any value taken from the extra is replaced by the username field before a request is
            // sent.
            username = extras.getString("facebookID")
        }

        // Going back returns to the screen that opened this one instead of starting a new sign-in
        // screen.
        tvSignin!!.setOnClickListener { onBackPressed() }

        btnSignUp!!.setOnClickListener { registerApiCall() }
    }


    private fun registerApiCall() {
        // The trim predicate strips leading and trailing control characters as well as spaces.
        email = etEmail!!.text.toString().trim { it <= ' ' }
        username = etUserName!!.text.toString().trim { it <= ' ' }
        password = etPassword!!.text.toString().trim { it <= ' ' }
        val confirmPassword = etConfirmPassword!!.text.toString().trim { it <= ' ' }

        // Only the first failing check shows a toast. With an empty username and a bad email, only
        // the username message appears.
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(
                applicationContext, resources.getString(R.string.enter_username), Toast.LENGTH_SHORT
            ).show()
        } else if (!ContactUs.isValidEmail(email!!)) {
            Toast.makeText(
                applicationContext, resources.getString(R.string.valid_email_address), Toast.LENGTH_SHORT
            ).show()
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(
                applicationContext, resources.getString(R.string.enter_valid_password), Toast.LENGTH_SHORT
            ).show()
        } else if (password.length < 8 || confirmPassword.length < 8) {
            // Length is checked before the two values are compared, so passwords of "abc" and
            // "abcd" get this message rather than the mismatch one.
            Toast.makeText(
                applicationContext, "Password must be at least 8 characters long", Toast.LENGTH_SHORT
            ).show()
        } else if (password != confirmPassword || TextUtils.isEmpty(confirmPassword)) {
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.password_with_confirm_pass_not_match),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            try {
                val instance = RetrofitClient.getInstance()

                val retrofit = instance?.api(Constants.base_url, false)

                // A null instance or retrofit throws here, and the catch below only prints the
                // stack trace.
                val client = retrofit?.create(ApiClient::class.java)!!

                // The username is lowercased with the default locale, so "Alice" is sent as
                // "alice". The token comes from the "get_token" preference, which falls back to an
                // empty string.
                val call = client.registerAPI(
                    username!!.lowercase(Locale.getDefault()),
                    email!!,
                    password,
                    "android",
                    myPrefs!!.getString(
                        this@RegisterActivity,
                        "get_token",
                        ""
                    )!!
                )

                instance!!.call = call

                // REG_RESPONSE is passed as the request code, so successTask can recognise this
                // reply by comparing against it.
                MyConstants.REG_RESPONSE.let { instance.callEnque(this, "", true, "", false, it, this) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    private fun saveDataToPreference(userModel: UserModule) {
        // The "isLogin" flag and the profile fields are saved before MainActivity starts, so the
        // user data is already in preferences when it opens.
        myPrefs!!.setBoolean(applicationContext, "isLogin", true)
        myPrefs!!.setString(applicationContext, "email", userModel.email)
        myPrefs!!.setInt(applicationContext, "ID", userModel.id)
        myPrefs!!.setString(applicationContext, "user_id", userModel.user_id.toString())
        myPrefs!!.setString(applicationContext, "name", userModel.name)
        myPrefs!!.setString(applicationContext, "image", userModel.image)
        myPrefs!!.setString(applicationContext, "token", userModel.token)
        myPrefs!!.setString(applicationContext, "gender", userModel.gender)
        myPrefs!!.setString(applicationContext, "fName", userModel.fname)
        myPrefs!!.setString(applicationContext, "lName", userModel.lname)
        myPrefs!!.setString(applicationContext, "user_name", userModel.username)
        startActivity(Intent(applicationContext, MainActivity::class.java))
        // Closes this activity and everything below it in the task, so Back from the main screen
        // cannot return to registration.
        ActivityCompat.finishAffinity(this@RegisterActivity)
    }

    override fun successTask(result: String?, response_code: Int) {
        // REG_RESPONSE is stored as a string, so it is converted to an int before comparing it
        // with the response code.
        if (MyConstants.REG_RESPONSE != null && response_code == MyConstants.REG_RESPONSE.toInt()) {
            try {
                // The expected body is {"success": true, "data": {"user": {...}, "token": "..."}}.
                // If a key is missing, the JSONException is only printed and nothing is saved.
                val jsonObject = JSONObject(result!!)
                if (jsonObject.getBoolean("success")) {
                    val dataJSONObject = jsonObject.getJSONObject("data")
                    val userobj = dataJSONObject.getJSONObject("user")
                    val userModel = jsonParserUniversal.parseJson(userobj, UserModule()) as UserModule
                    // The token sits beside the user object under "data" rather than inside it, so
                    // it is copied onto the parsed model separately.
                    userModel.token = dataJSONObject.getString("token")
                    myPrefs!!.setString(applicationContext, "pass", "")
                    saveDataToPreference(userModel)
                } else {
                    // When the server reports failure, its "message" text is shown as is.
                    Toast.makeText(this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (exc: JSONException) {
                exc.printStackTrace()
            }
        }
    }

    override fun failureTask(message: String?, response_code: Int) {

    }
}
