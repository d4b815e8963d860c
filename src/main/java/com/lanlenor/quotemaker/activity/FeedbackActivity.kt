/*
 * Opens a feedback web form in a WebView. The query string carries the SDK level, a fixed app
 * version, the device model, the device's ANDROID_ID and an app id. onCreate fills these fields,
 * builds weburl from them, and loads it only when the device is online. The inner WebViewClient
 * keeps links in the view and hides the progress bar when a page finishes.
 */
package com.lanlenor.quotemaker.activity

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.lanlenor.quotemaker.R
import com.lanlenor.libs.Utils.Utils as Utility

class FeedbackActivity : AppCompatActivity() {


    var subject: String? = ""
    var message: String? = ""

    private lateinit var btnBack : Button
    var progressBar: ProgressBar? = null

    /**
     * These fields are set in onCreate and are used only to build weburl.
     */
    var deviceVersion = 0
    var weburl = ""
    var currentVersion:String = ""
    var devicename:String = ""
    var uniqId:String = ""
    var appId:String = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        btnBack=findViewById(R.id.btnBack)
        progressBar = findViewById(R.id.progressBar)

        btnBack.setOnClickListener{ onBackPressed() }

        deviceVersion = Build.VERSION.SDK_INT
        // The version sent to the form is this literal string.
        currentVersion = "2.0.28"
        devicename = Build.MODEL
        // ANDROID_ID is a per-device identifier provided by the platform; it goes into the
        // deviceuniqueid parameter.
        uniqId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        appId = "YOUR_APP_ID"


        // Each value set above fills one query parameter; platform, color and the parameter names
        // are fixed in the string.
        weburl = "https://feedback.sample-vendor.example/submitfeedbackv1?platform=android&osversion=$deviceVersion&currentversion=$currentVersion&devicename=$devicename&deviceuniqueid=$uniqId&color=ff6e40&sku=$appId"

        if (Utility.isNetworkAvailable(applicationContext)) {



            val webView = findViewById<View>(R.id.wbvFaq) as WebView
            var webSettings = webView.settings
            webView.settings.javaScriptEnabled = true
            // The form page may run scripts and open windows, so both are enabled before loading.
            webSettings.javaScriptCanOpenWindowsAutomatically = true;
            webView.settings.useWideViewPort = true
            webView.settings.pluginState = WebSettings.PluginState.ON

            // Clearing history before the first load leaves the WebView with no earlier pages to
            // go back to.
            webView.clearHistory()
            webView.webViewClient = WebViewClient()

            // Offline devices never reach this call, so their progress bar stays shown.
            webView.loadUrl(weburl)

        }
    }

    inner class WebViewClient : android.webkit.WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Links load inside this WebView instead of opening another app.
            view.loadUrl(url)
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hidden after each page finishes loading.
            progressBar!!.visibility = View.GONE
        }
    }
}
