package com.lanlenor.quotemaker.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.lanlenor.quotemaker.R
import com.lanlenor.libs.Utils.Utils as Utility

/**
 * Loads the FAQ page into a WebView when the device is online, and hides the progress bar once a
 * page finishes. The inner WebViewClient keeps followed links inside the same view.
 */
class FAQActivity : AppCompatActivity() {

    lateinit var btnBack : Button
    var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqactivity)

        btnBack=findViewById(R.id.btnBack)
        progressBar = findViewById(R.id.progressBar)

        btnBack.setOnClickListener{ onBackPressed() }

        // When offline, nothing is loaded and the progress bar stays visible.
        if (Utility.isNetworkAvailable(applicationContext)) {

            val webView = findViewById<View>(R.id.wbvFaq) as WebView
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()

            webView.loadUrl( "https://www.sample-site.example/faq")

        }
    }

    /**
     * This is an inner class so its callbacks can reach the activity's progressBar.
     */
    inner class WebViewClient : android.webkit.WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the link here and returning false keeps navigation in this WebView rather
            // than handing it to another app.
            view.loadUrl(url)
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs after every page, including later links; only the first call changes anything
            // visible.
            progressBar!!.visibility = View.GONE
        }
    }
}
