/*
 * Shows a terms-of-use web page in a WebView, with a back button, a progress dialog while it loads
 * and an alert if loading fails. loadURL configures the WebView, creates both dialogs and starts
 * the load. onDestroy stops loading and dismisses whichever dialog is still open.
 */
package com.lanlenor.quotemaker.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanlenor.quotemaker.R

class TermsOfUse : AppCompatActivity() {
    private var mWebView: WebView? = null
    private var imgBack: ImageView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Both lateinit dialogs are assigned in loadURL, which onCreate calls, so onDestroy can read
     * them.
     */
    lateinit var dialog: ProgressDialog
    lateinit var alertDialog: AlertDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)

        mWebView = findViewById<View>(R.id.webView) as WebView
        imgBack = findViewById(R.id.img_back)

        loadURL()

        imgBack!!.setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    override fun onDestroy() {
        mWebView?.stopLoading()
        // A plain WebViewClient replaces the custom one, so its callbacks that touch the dialogs
        // stop running after destroy.
        mWebView?.webViewClient = WebViewClient()
        if (dialog.isShowing) dialog.dismiss()
        if (alertDialog.isShowing) alertDialog.dismiss()
        super.onDestroy()
    }

  private fun loadURL() {
        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.builtInZoomControls = true
        mWebView!!.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        alertDialog = AlertDialog.Builder(this).create()
        dialog = ProgressDialog(this)
        dialog.setMessage(resources.getString(R.string.loading))
        // Cancelable, so the user can close the spinner with back even if the page never finishes.
        dialog.setCancelable(true)
        dialog.show()
        mWebView!!.webViewClient = object : WebViewClient() {
            // Can fire more than once, for example after redirects, so the dialog is dismissed
            // only while it is showing.
            override fun onPageFinished(view: WebView, url: String) {
                if (dialog.isShowing) dialog.dismiss()
            }

            // Reports the failure twice: a short toast with the description and a modal alert with
            // the same text.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Toast.makeText(applicationContext, resources.getString(R.string.oh_no) + description, Toast.LENGTH_SHORT).show()
                alertDialog.setTitle(resources.getString(R.string.error))
                alertDialog.setMessage(description)
                // The empty handler means OK only closes the alert.
                alertDialog.setButton(resources.getString(R.string.ok)) { _: DialogInterface?, _: Int -> }
                alertDialog.show()
            }

            // Loading the URL here and returning true keeps every link inside this WebView rather
            // than handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        mWebView?.loadUrl("https://www.termsite.example/terms-of-use")
    }
}
