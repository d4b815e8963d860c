/*
 * Robolectric tests that drive sign-up, log-in, password reset by OTP, log-out, account deletion
 * and the Google and Facebook buttons through the app's own activities, dialogs and toasts. Each
 * test checks both the shared preferences the app writes and what the server accepts afterwards.
 * The SignIn object holds steps other tests reuse. loginScreen opens LoginActivity the way
 * MainActivity's profile tab does, loggedIn types a registered user's e-mail and the password
 * "secret" and returns the intent the login screen starts, and signedIn runs that intent as a
 * MainActivity. started polls until an activity is started, because the server's reply comes after
 * the click, and stdout captures printed output so a logged OTP can be read.
 */
package com.lanlenor.quotemaker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.activity.NotificationActivity
import com.lanlenor.quotemaker.activity.SettingsActivity
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.loginregisterandupdate.DeleteAccountActivity
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Sign-in: register, log in, forgot password, log out, delete the account, Google and Facebook. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A getter, so every read fetches the preferences of the application Robolectric set up for
     * the running test; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreference", 0)

    @Test
    fun registerWithEmailRefusesBadInputThenSignsIn() {
        TestServer.user("signin_taken")
        val login = SignIn.loginScreen()
        login.findViewById<View>(R.id.tvSignUp).performClick()
        // RegisterActivity is built from the intent the login screen started when Sign Up was
        // clicked.
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Each call types all four fields on the same screen, with the confirmation equal to the
        // password; a null toast marks the attempt expected to succeed, and that one is not waited
        // for here.
        fun signUp(name: String, email: String, toast: String?, password: String = "secret123") {
            SignIn.type(reg, R.id.etUserName to name, R.id.etEmail to email, R.id.etPassword to password, R.id.etConfirmPassword to password)
            reg.findViewById<View>(R.id.btnSignUp).performClick()
            if (toast != null) TestServer.waitFor { ShadowToast.getTextOfLatestToast() == toast }
        }
        // The attempts run in order, each failing on one field: a blank name, an e-mail with no
        // dot after the @, a 5-letter password against the 8 the message asks for, then an e-mail
        // the server already holds; only the last call is valid throughout.
        signUp("", "signin_reg@example.com", reg.getString(R.string.enter_username))
        signUp("signin_reg", "signin_reg@example", reg.getString(R.string.valid_email_address))
        signUp("signin_reg", "signin_reg@example.com", "Password must be at least 8 characters long", "short")
        // This text is the server's register reply message, shown as a toast.
        signUp("signin_reg", "signin_taken@example.com", "The email has already been taken.")
        signUp("signin_reg", "signin_reg@example.com", null)
        assertEquals(MainActivity::class.java.name, SignIn.started(reg).component!!.className)
        assertTrue(prefs.getBoolean("isLogin", false))
        // The password is not written to the preferences, so "pass" keeps its default "".
        assertEquals("", prefs.getString("pass", ""))
        // Logs in directly against the server to prove the account was stored with the password
        // typed.
        assertTrue(TestServer.post("login", null, "email" to "signin_reg@example.com", "password" to "secret123").getBoolean("success"))
    }

    @Test
    fun logInFromTheProfileTabAfterAWrongPasswordShowsTheProfile() {
        TestServer.user("signin_login")
        val login = SignIn.loginScreen()
        // An empty password is refused before any request is sent, so its toast is checked at
        // once, with no wait.
        SignIn.type(login, R.id.etEmail to "signin_login@example.com", R.id.etPassword to "")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(login.getString(R.string.password_field_is_required), ShadowToast.getTextOfLatestToast())
        SignIn.type(login, R.id.etPassword to "wrong")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The wrong password does reach the server, which answers "Invalid email or password.";
        // nothing is stored, so isLogin stays false.
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "Invalid email or password." }
        assertFalse(prefs.getBoolean("isLogin", false))

        SignIn.type(login, R.id.etPassword to "secret")
        // With remember-me ticked the e-mail is saved after login but the password still is not,
        // as the two checks that follow show.
        login.findViewById<View>(R.id.checkboxRemeberme).performClick()
        login.findViewById<View>(R.id.btnLogin).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, SignIn.started(login)).setup().get()
        assertEquals("signin_login@example.com", prefs.getString("email", ""))
        assertEquals("", prefs.getString("pass", ""))
        // The profile tab of the MainActivity the login started must show the user's username.
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        assertEquals("signin_login", SignIn.profile(main).findViewById<TextView>(R.id.txt_user_name).text.toString())
    }

    @Test
    fun loginOpenedForTheProfileReturnsToIt() {
        TestServer.user("signin_result")
        TestServer.signApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping ly_profile as a guest starts LoginActivity for a result; that intent is taken
        // from the shadow and run as a real screen.
        main.findViewById<View>(R.id.ly_profile).performClick()
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val login = Robolectric.buildActivity(LoginActivity::class.java, asked).setup().get()
        SignIn.type(login, R.id.etEmail to "signin_result@example.com", R.id.etPassword to "secret")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Once the login screen is finishing it has set its result; Robolectric does not pass
        // results between separately built activities, so the next line hands it back by hand.
        TestServer.waitFor { login.isFinishing }
        shadowOf(main).receiveResult(asked, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals("signin_result", SignIn.profile(main).findViewById<TextView>(R.id.txt_user_name).text.toString())
    }

    @Test
    fun forgotPasswordThroughOtpSetsANewPassword() {
        TestServer.user("signin_forgot")
        val login = SignIn.loginScreen()
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<EditText>(R.id.etDialogEmail).setText("signin_forgot@example.com")
        // The server prints each OTP to stdout, so output is captured while the code is requested;
        // the wait stays inside the block so the log line lands in the buffer.
        val log = SignIn.stdout {
            ask.findViewById<View>(R.id.tvOk).performClick()
            TestServer.waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.otpview) != null }
        }
        val otp = Regex("OTP for signin_forgot@example.com: (\\d+)").find(log)!!.groupValues[1]
        val code = ShadowDialog.getLatestDialog()
        code.findViewById<EditText>(R.id.otpview).setText(otp)
        code.findViewById<View>(R.id.fab).performClick()
        // The OTP counts as accepted when the next dialog, the one holding fab_btn for the new
        // password, appears.
        TestServer.waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.fab_btn) != null }
        val pass = ShadowDialog.getLatestDialog()
        pass.findViewById<EditText>(R.id.etPassword).setText("newsecret")
        // Differs from "newsecret" by one letter, so the mismatch is caught on the device and its
        // toast is read at once.
        pass.findViewById<EditText>(R.id.etConfirmPassword).setText("newsecrets")
        pass.findViewById<View>(R.id.fab_btn).performClick()
        assertEquals(login.getString(R.string.password_with_confirm_pass_not_match), ShadowToast.getTextOfLatestToast())
        pass.findViewById<EditText>(R.id.etConfirmPassword).setText("newsecret")
        pass.findViewById<View>(R.id.fab_btn).performClick()

        // A matching pair resets the password and the login screen starts MainActivity; the server
        // then accepts "newsecret" and refuses the old "secret".
        assertEquals(MainActivity::class.java.name, SignIn.started(login).component!!.className)
        assertTrue(TestServer.post("login", null, "email" to "signin_forgot@example.com", "password" to "newsecret").getBoolean("success"))
        assertFalse(TestServer.post("login", null, "email" to "signin_forgot@example.com", "password" to "secret").getBoolean("success"))
    }

    @Test
    fun aFirstLoginWithABlankNameShowsTheProfileSheet() {
        val main = SignIn.signedIn("signin_blank")
        // Draining the main looper lets the sheet's show transaction run before the sheet is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails unless exactly one such sheet was added.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<NotificationActivity>().single()
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.rl_firstview).visibility)
    }

    @Test
    fun logOutFromTheProfileLandsOnTheLoginScreen() {
        val main = SignIn.signedIn("signin_logout")
        // The who-said value is set before logging out and read after it, to show that logout
        // keeps it while dropping isLogin and token.
        PrefHandler(main).setWhoSaid("Ann")
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        SignIn.profile(main).findViewById<View>(R.id.txt_logout).performClick()
        // Confirms the sign-out alert with its positive button; the looper is then drained so the
        // toast and the next activity follow.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sign out Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(prefs.getBoolean("isLogin", false))
        assertNull(prefs.getString("token", null))
        assertEquals("Ann", PrefHandler(main).whoSaid)
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        val main = SignIn.signedIn("signin_delete")
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        SignIn.profile(main).findViewById<View>(R.id.ivSettings).performClick()
        // Each screen is built from the intent the previous one started: settings from the
        // profile, then the delete-account page from settings.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.tvDeleteAccounts).performClick()
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        delete.findViewById<View>(R.id.btnContinue).performClick()
        // "yes" confirms the deletion in the dialog that the continue button opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()

        val login = Robolectric.buildActivity(LoginActivity::class.java, SignIn.started(delete)).setup().get()
        assertFalse(prefs.getBoolean("isLogin", false))
        SignIn.type(login, R.id.etEmail to "signin_delete@example.com", R.id.etPassword to "secret")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The deleted account gets the same reply as a wrong password, because the server removed
        // the user together with its tokens.
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "Invalid email or password." }
    }

    @Test
    fun googleAndFacebookSignInReturnToTheLoginScreen() {
        val login = SignIn.loginScreen()
        login.findViewById<View>(R.id.ivGmail).performClick()
        // Tapping the Gmail icon must start Google's SignInHubActivity for a result.
        val google = shadowOf(login).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, google.intent.component!!.className)
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, google.intent).setup().get()
        // The hub runs under Robolectric, and its result code and intent are passed back by hand;
        // the login screen is expected to answer with login_not_successful.
        shadowOf(login).receiveResult(google.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        assertEquals(login.getString(R.string.login_not_successful), ShadowToast.getTextOfLatestToast())
        // Empties the queue, so the check after the Facebook tap sees only activities started by
        // that tap.
        shadowOf(login).clearNextStartedActivities()

        login.findViewById<View>(R.id.ivFb).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Facebook tap leaves the login screen open, starts no activity and stores no login.
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(prefs.getBoolean("isLogin", false))
    }
}

/** Sign-in steps shared by the sign-in and profile tests, each through the app's own screens. */
object SignIn {
    /** A guest's MainActivity, as the launcher hands on; its profile tab opens LoginActivity. */
    fun loginScreen(): LoginActivity {
        TestServer.signApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Fails at once if a guest's profile tab opens anything other than LoginActivity.
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** Registers the user on the server, logs in through the login screen and runs the MainActivity it opens. */
    fun signedIn(name: String): MainActivity = Robolectric.buildActivity(MainActivity::class.java, loggedIn(name)).setup().get()

    fun loggedIn(name: String): Intent {
        TestServer.user(name)
        val login = loginScreen()
        type(login, R.id.etEmail to "$name@example.com", R.id.etPassword to "secret")
        login.findViewById<View>(R.id.btnLogin).performClick()
        return started(login)
    }

    /** The profile tab's view (ProfileFragment, tag "5"). */
    fun profile(main: MainActivity): View = main.supportFragmentManager.findFragmentByTag("5")!!.requireView()

    /**
     * Sets each field's text by view id, in the order given; each pair is (view id, text).
     */
    fun type(a: Activity, vararg fields: Pair<Int, String>) = fields.forEach { a.findViewById<EditText>(it.first).setText(it.second) }

    /** The next activity the app starts, once the server's reply has arrived. */
    fun started(a: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so a later call to started gets the
        // next activity started; the wait ends on the first non-null one.
        TestServer.waitFor { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    /** What is printed (the server logs there too) while the block runs. */
    fun stdout(block: () -> Unit): String {
        val old = System.out
        val buffer = ByteArrayOutputStream()
        // The PrintStream flushes on each println, so everything printed reaches the buffer before
        // it is read.
        System.setOut(PrintStream(buffer, true))
        // The old stream is restored in finally, so a block that throws, such as a failed wait,
        // still leaves stdout as it was for later tests.
        try { block() } finally { System.setOut(old) }
        // Decoded with the platform's default charset.
        return buffer.toString()
    }
}
