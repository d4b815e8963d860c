/*
 * Splash activity that checks with a server whether the installed app version needs an update,
 * then either shows an update dialog or moves on to MainActivity. onCreate starts the version
 * request when the network is up, or redirects at once when it is not. The Api call reports back
 * through completeTask, which parses the JSON reply and picks between versionDialog and
 * redirectUser. The dialog is shown only between onResume and onPause: if it is requested while
 * the activity is paused, the isTransactionSafe/isTransactionPending flags delay it until
 * onResume. onCreate also stores the push token, the screen width and the ad unit ids in
 * preferences.
 */
package com.lanlenor.quotemaker.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager

import com.lanlenor.libs.CompleteTaskListener
import com.lanlenor.libs.HttpHandler.Api
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.libs.Utils.Utils
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.fragment.bottomDialog.UpdateVersionDialog
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.tools.Constants
import com.google.firebase.messaging.FirebaseMessaging

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements CompleteTaskListener so that the Api request started in versionApiCall can deliver
 * its raw response string and request code to completeTask.
 */
class SplaceScreen : AppCompatActivity(), CompleteTaskListener {
    val STARTUP_DELAY: Int = 200
    val ANIM_ITEM_DURATION: Int = 1000
    val ITEM_DELAY: Int = 200
    private var animationStarted: Boolean = false
    /**
     * One dialog instance is reused. Each versionDialog call replaces its arguments, and onResume
     * shows the same instance when a show was delayed.
     */
    val bottomSheetDialog: UpdateVersionDialog = UpdateVersionDialog()
    private var fragmentManager: FragmentManager? = null
    /**
     * Set when versionDialog is called while the activity is not resumed. onResume reads it to
     * show the dialog later.
     */
    private var isTransactionPending = false
    /**
     * True only between onResume and onPause, the window in which versionDialog commits fragment
     * transactions directly.
     */
    private var isTransactionSafe = false
    lateinit var handler: Handler
    lateinit var prefHandler: PrefHandler
    /**
     * Filled asynchronously by the messaging token callback in onCreate. It keeps its initial
     * value if that task fails.
     */
    var strAppToken: String? = ""
    /**
     * Set from the package info in versionApiCall and sent as the currentversion parameter. If the
     * package lookup throws, it keeps its initial value.
     */
    var versionName: String = ""

    private fun animate() {
        val imgLogo: ImageView = findViewById(R.id.imgLogo)
        val imgCenter: ImageView = findViewById(R.id.imgCenter)
        val txtName: TextView = findViewById(R.id.txtName)
        val container: ViewGroup = findViewById(R.id.container)
        val valueAnimator1 = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator1.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            txtName.scaleX = scale
            txtName.scaleY = scale
        }
        valueAnimator1.interpolator = BounceInterpolator()
        valueAnimator1.duration = ANIM_ITEM_DURATION.toLong()
        val valueAnimator2 = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator1.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            imgCenter.scaleX = scale
            imgCenter.scaleY = scale
        }
        valueAnimator2.interpolator = BounceInterpolator()
        valueAnimator2.duration = ANIM_ITEM_DURATION.toLong()
        val valueAnimator3 = ValueAnimator.ofFloat(0.0f, 0.0f)
        valueAnimator1.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            imgLogo.scaleX = scale
            imgLogo.scaleY = scale
        }
        valueAnimator3.interpolator = BounceInterpolator()
        valueAnimator3.duration = ANIM_ITEM_DURATION.toLong()
        valueAnimator1.start()
        valueAnimator2.start()
        valueAnimator3.start()

        // Buttons scale in, all other children slide in and fade, staggered by position
        var i = 0
        val childCount = container.childCount
        if (childCount > 0) {
            while (true) {
                val v: View = container.getChildAt(i)
                val isButton = v is Button
                val viewAnimation = ViewCompat.animate(v)
                if (isButton) {
                    viewAnimation.scaleY(1f).scaleX(1f).setStartDelay(ITEM_DELAY * i + 500L).setDuration(500)
                } else {
                    viewAnimation.translationY(50f).alpha(1f)
                            .setStartDelay(ITEM_DELAY * i + 500L).setDuration(1000)
                }
                viewAnimation.setInterpolator(DecelerateInterpolator()).start()
                i++
                if (i >= childCount) {
                    break
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splace_screen)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)
        prefHandler = PrefHandler(this)
        // With no network, redirectUser finishes the activity. The rest of onCreate still runs,
        // because finish does not end the current method.
        if (Utils.isNetworkAvailable(this)) {
            versionApiCall()
        } else {
            redirectUser()
        }
        // The token request completes later on its own. A failed task is ignored, and a successful
        // one is saved under "get_token" in MySharedPref.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            strAppToken = task.result
            MySharedPref.setString(this, "get_token", strAppToken)
        }
        // This local prefHandler hides the field of the same name. Both are built from this
        // activity.
        val prefHandler = PrefHandler(this)
        // Every launch deletes the stored textBGColor and textColor entries.
        prefHandler.removeData("textBGColor")
        prefHandler.removeData("textColor")
        val displayMetrics = DisplayMetrics()
        // getMetrics fills displayMetrics for the default display. Only widthPixels is kept, in
        // the preferences.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        prefHandler.setWidth(displayMetrics.widthPixels)
        prefHandler.setBannerAds(resources.getString(R.string.banner_main_ad_unit_id))
        prefHandler.setInterstialAds(resources.getString(R.string.interstitial_ad_id))
        handler = Handler()
    }

    private fun redirectUser() {
        val intent: Intent
        val isLogin = MySharedPref.getBoolean(applicationContext, "isLogin", false)
        val strEmail = MySharedPref.getString(applicationContext, "email", "")

        intent = if (isLogin && strEmail != "") {
            Intent(applicationContext, MainActivity::class.java)
        } else {
            Intent(applicationContext, MainActivity::class.java)
        }
        // CLEAR_TOP plus finish() removes the splash from the back stack, so back from
        // MainActivity does not come back here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Builds a POST to the version endpoint. The reply arrives in completeTask tagged with
     * MyConstants.VERSION_RESPONSE. The network check is repeated here. Without a network it opens
     * MainActivity directly, the same way redirectUser does.
     */
    private fun versionApiCall() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (Utils.isNetworkAvailable(this)) {
            val requestHeaders: MutableMap<String, String> = HashMap()
            val pathVariables: MutableMap<String, String> = HashMap()
            val requestParams: MutableMap<String, String> = HashMap()
            val headers: MutableMap<String, String> = HashMap()
            requestParams["currentversion"] = versionName
            requestParams["sku"] = packageName
            requestParams["platform"] = "android"
            requestParams["ShowDialog"] = ""
            // Asks the server for a gzip-encoded response.
            headers["response-type"] = "gzip"
            // This activity is passed twice, as the context and as the CompleteTaskListener. The
            // request code given here is the one completeTask compares against.
            Api(this, Constants.version_url + "currentversion?", requestParams,
                    pathVariables, this, MyConstants.VERSION_RESPONSE.toInt(), Constant.POST_TYPE.POST, 50, headers, requestHeaders)
        } else {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Packs the server's fields into the dialog's arguments before any visibility check. That way
     * a delayed show from onResume still has the latest title, message and flags.
     */
    private fun versionDialog(forceupdate: Boolean, title: String, message: String, versionupdated: Boolean) {
        fragmentManager = supportFragmentManager
        val args = Bundle()
        args.putBoolean("forceupdate", forceupdate)
        args.putString("title", title)
        args.putString("message", message)
        args.putBoolean("versionupdated", versionupdated)
        bottomSheetDialog.arguments = args
        // The dialog cannot be dismissed by back or by an outside touch. onBackPressed also does
        // nothing.
        bottomSheetDialog.isCancelable = false
        // After onPause a fragment commit can fail on saved state, so the show is only marked
        // pending and left to onResume.
        if (!isTransactionSafe) {
            isTransactionPending = true
            return
        }
        if (bottomSheetDialog != null) {
            fragmentManager!!.beginTransaction().remove(bottomSheetDialog).commitAllowingStateLoss()
        }
        if (!bottomSheetDialog.isAdded) {
            bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
        }
    }

    /**
     * Back is ignored while the splash screen is visible.
     */
    override fun onBackPressed() {}
    override fun onPause() {
        super.onPause()
        // From here until the next onResume, versionDialog only sets the pending flag.
        isTransactionSafe = false
    }

    override fun onResume() {
        super.onResume()
        isTransactionSafe = true
        // The pending flag is cleared before showing, so the delayed dialog is replayed only once.
        // The isAdded check keeps it from being added twice.
        if (isTransactionPending) {
            isTransactionPending = false
            if (!bottomSheetDialog.isAdded) {
                bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
            }
        }
    }

    /**
     * Only responses with the VERSION_RESPONSE request code are handled. A missing key such as
     * "title" makes getString or getBoolean throw JSONException, which leads to redirectUser.
     * Example: {"success":true,"versionupdated":false,...} redirects, while versionupdated true
     * shows the dialog and does not redirect from here.
     */
    override fun completeTask(result: String, response_code: Int) {
        if (MyConstants.VERSION_RESPONSE != null && response_code == MyConstants.VERSION_RESPONSE.toInt()) {
            try {
                val jsonObject = JSONObject(result)
                if (jsonObject.getBoolean("success")) {
                    val message = jsonObject.getString("message")
                    val title = jsonObject.getString("title")
                    val forceupdate = jsonObject.getBoolean("forceupdate")
                    val versionupdated = jsonObject.getBoolean("versionupdated")
                    if (versionupdated) {
                        versionDialog(forceupdate, title, message, versionupdated)
                    } else {
                        redirectUser()
                    }
                } else {
                    // A reply with success false is treated like "no update" and goes straight on.
                    redirectUser()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                redirectUser()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && !animationStarted) {
            super.onWindowFocusChanged(hasFocus)
        }
    }

}
