/*
 * Runs the launch screen: it resets a few stored preferences, saves the Firebase messaging token,
 * and then either opens MainActivity or first asks a version endpoint whether an update dialog is
 * needed. When the network is up, versionApiCall enqueues the request and its JSON reply arrives
 * in successTask, which either shows UpdateVersionDialog or schedules the move to MainActivity.
 * Showing the dialog depends on isTransactionSafe, which onResume sets and onPause clears. If a
 * reply arrives while the activity is paused, isTransactionPending postpones the dialog until the
 * next onResume.
 */
package com.lanlenor.quotemaker.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.fragment.bottomDialog.UpdateVersionDialog
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONException
import org.json.JSONObject

class SplashScreen : AppCompatActivity(), RetrofitTaskListener {
     lateinit var prefHandler: PrefHandler
     var myPrefs: MySharedPrefs? = null
     var versionName: String = ""

    val STARTUP_DELAY = 200
    val ANIM_ITEM_DURATION = 1000
    val ITEM_DELAY = 200

    private var animationStarted = false

    val bottomSheetDialog = UpdateVersionDialog()
    private var fragmentManager: FragmentManager? = null
    var strAppToken: String? = ""
    private var isTransactionSafe = false
    private var isTransactionPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splace_screen)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)


        prefHandler = PrefHandler(this)
        myPrefs = MySharedPrefs(this)
        // The selected category is reset to 0 on every launch.
        myPrefs!!.setInt(this, "categoryId", 0)
        myPrefs!!.getString(this, "get_token", "")!!
        // The network check decides the path: online waits for the version reply, offline goes to
        // MainActivity after the usual delay.
        if (Utility.isNetworkAvailable(this)) {
            versionApiCall()
        } else {
            redirectUser()
        }

        // The token request runs asynchronously and independently of the version call; if it
        // fails, nothing is written and any previously stored "get_token" value stays.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            // Get new FCM registration token
            strAppToken = task.result!!
            myPrefs!!.setString(this, "get_token", strAppToken)
        })

        // Clears the stored text background and text colours, then records the screen width in
        // pixels and the banner and interstitial ad unit ids taken from resources.
        PrefHandler(this).apply {
            removeData("textBGColor")
            removeData("textColor")

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            setWidth(displayMetrics.widthPixels)
            setBannerAds(resources.getString(R.string.banner_main_ad_unit_id))
            setInterstialAds(resources.getString(R.string.interstitial_ad_id))
        }
    }

    /**
     * Posts the move to MainActivity on the main looper 2000 ms later, so the splash stays visible
     * for about two seconds. finish() removes the splash from the back stack.
     */
    private fun redirectUser() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            val mainIntent = Intent(applicationContext, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
            finish()
        }, 2000)
    }

    override fun onPause() {
        super.onPause()
        // From onPause on, fragment transactions could fail with state loss, so versionDialog
        // defers instead of showing.
        isTransactionSafe = false
    }

    override fun onResume() {
        super.onResume()
        isTransactionSafe = true
        // Shows a dialog that versionDialog deferred while paused, using the arguments it already
        // set.
        if (isTransactionPending) {
            isTransactionPending = false
            if (!bottomSheetDialog.isAdded) {
                bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Only pass focus gains on while no animation has started
        if (!hasFocus || animationStarted) {
            return
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * If the package lookup fails, versionName stays "" and is still sent. Without network, this
     * opens MainActivity at once, with no two-second delay.
     */
    private fun versionApiCall() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (Utility.isNetworkAvailable(this)) {
            try {
                val retrofitClient = RetrofitClient.instance
                val api = retrofitClient!!.api(Constants.version_url, true)
                var apiInterface: ApiClient? = null
                if (api != null) {
                    apiInterface = api.create(ApiClient::class.java)
                }
                // Throws IllegalStateException when no API was built; the catch below only prints
                // it.
                checkNotNull(apiInterface)
                Log.e("pkgName", ": " + packageName)
                retrofitClient.setCall(apiInterface.versionAPI(versionName, packageName, "android"))
                // MyConstants.VERSION_RESPONSE tags this request so that successTask can recognise
                // its reply.
                retrofitClient.callEnque(
                    this, "", false,
                    "", false, MyConstants.VERSION_RESPONSE,
                    this
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            val intentMain = Intent(applicationContext, MainActivity::class.java)
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intentMain)
            finish()
        }
    }


    /**
     * Example:
     * {"success":true,"versionupdated":true,"forceupdate":false,"title":"...","message":"..."}
     * shows the dialog. "success":false or "versionupdated":false redirects. A missing key throws
     * JSONException, which also redirects.
     */
    override fun successTask(result: String?, response_code: Int) {
        if(MyConstants.VERSION_RESPONSE != null) {
            if (response_code == MyConstants.VERSION_RESPONSE) {
                try {
                    val jsonObject = JSONObject(result!!)
                    val isSuccess = jsonObject.getBoolean("success")
                    if (isSuccess) {
                        val message = jsonObject.getString("message")
                        val title = jsonObject.getString("title")
                        val forceupdate = jsonObject.getBoolean("forceupdate")
                        val versionupdated = jsonObject.getBoolean("versionupdated")
                        if (versionupdated) {
                            versionDialog(forceupdate, title,message,versionupdated)
                        } else {
                            redirectUser()
                        }
                    } else {
                        redirectUser()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    redirectUser()
                }
            }

        }
    }

    override fun failureTask(message: String?, response_code: Int) {
    }

    /**
     * Arguments are set before the safety check, so a deferred show in onResume still carries
     * them. isCancelable false keeps back presses and outside taps from closing the dialog.
     */
    private fun versionDialog(forceupdate: Boolean, title: String, message: String, versionupdated: Boolean) {
        fragmentManager = supportFragmentManager

        val bundle = Bundle()
        bundle.putBoolean("forceupdate", forceupdate)
        bundle.putString("title", title)
        bundle.putString("message",message)
        bundle.putBoolean("versionupdated",versionupdated)
        bottomSheetDialog.setArguments(bundle)
        bottomSheetDialog.isCancelable = false
        if (!isTransactionSafe) {
            isTransactionPending = true
            return
        }
        // Commits a removal of the dialog fragment before it is shown again.
        if(bottomSheetDialog != null) {
            val ft = fragmentManager!!.beginTransaction()
            ft.remove(bottomSheetDialog)
            ft.commit()
        }
        if(!bottomSheetDialog.isAdded) {
            bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
        }
    }

}
