package com.lanlenor.libs.Utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import cc.cloudist.acplibrary.ACProgressConstant
import cc.cloudist.acplibrary.ACProgressFlower
import com.lanlenor.libs.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream

/**
 * Keeps shared app-wide state and helpers in a companion object, so every caller reads and writes
 * the same color settings, logging flag and progress dialog; only loadUrl needs an instance of
 * Utils.
 */
class Utils {

    companion object {

        /**
         * When false, the v, d, i, w and e wrappers below drop their messages; the flag is read on
         * each call, so changing it at run time takes effect at once.
         */
        var LOG = true
        /**
         * The single progress dialog shared by showProgressDialog and hideProgressDialog; it is
         * null before the first show and after a showing dialog is dismissed.
         */
        var dialog1: ACProgressFlower? = null

        // ----------setting native ad colors---------//
        var NativeAdBody_TextColor:Int = 0
        var NativeAdHeadLine_TextColor:Int = 0


        //----------Setting contact us color-----------//
        var StatusBarColor:Int = 0
        var ContactUsLayout_Color:Int = 0


        //-------setting more apps colors-------------//


        var AppTextName_Color = 0
        var ButtonTxt_Color:Int = 0
        var ToolbarTitle_Color = 0
        var Toolbar_Bg = 0
        var Listview_Bg:Int = 0

        /**
         * Stores all six more-apps colors in one call; each argument overwrites its field with no
         * check, and fields stay 0 until this is called.
         */
        fun SetMoreAppBg(Custom_Toolbar_Bg: Int, Custom_Listview_Bg: Int, Custom_AppTextName_Color: Int,
                         Custom_ToolbarTitle_Color: Int, Custom_ButtonTxt_Color: Int, Custom_StatusBarColor:Int) {
            Toolbar_Bg = Custom_Toolbar_Bg
            Listview_Bg = Custom_Listview_Bg
            AppTextName_Color = Custom_AppTextName_Color
            ToolbarTitle_Color = Custom_ToolbarTitle_Color
            ButtonTxt_Color = Custom_ButtonTxt_Color
            // StatusBarColor is also written by setContactUsLayout, so whichever of the two
            // methods runs last decides the value.
            StatusBarColor = Custom_StatusBarColor


        }

        //-------------native Colors-----------------//
        var NativeAdtxt_calltoactionColor:Int = 0
        var NativeAdcontentad_advertiserColor:Int = 0

        /**
         * Sets only the headline and body colors; the call-to-action and advertiser fields above
         * are not touched here.
         */
        fun setNativeAdLayoutColor(headlinetextcolor: Int, bodytextcolor: Int) {

            NativeAdHeadLine_TextColor = headlinetextcolor
            NativeAdBody_TextColor = bodytextcolor
        }

        fun setContactUsLayout(contactuslayout: Int, statusbarcolor:Int){
            ContactUsLayout_Color = contactuslayout
            StatusBarColor = statusbarcolor

        }

        /**
         * The dialog has only an OK button; pressing it dismisses the dialog and then opens this
         * app's system details page.
         */
        fun showPermissionDeniedDialog(msg: String, context: Context) {
            AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setPositiveButton("OK") { dialog, which ->
                        dialog.dismiss()

                        // Open app settings on clicking ok
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme with the app's own package name points the intent
                        // at this app's details page rather than a general settings list.
                        val uri = Uri.fromParts("package", context.packageName, null)

                        intent.data = uri
                        context.startActivity(intent)
                    }
                    .show()

        }


        /* check network connection */
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo means no network is active, which is treated as offline.
            val networkInfo = cm.activeNetworkInfo

            // test for connection
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            } else {
                // When offline, a long toast is shown here as a side effect, so the caller only
                // needs to act on the false result.
                Toast.makeText(context, R.string.internet_arr, Toast.LENGTH_LONG).show()
                return false
            }

        }


        //---------More_App_Url----------//
        // Read on use, so the server setting is not fixed when Utils is first loaded.
        val MoreAppUrl: String get() = com.lanlenor.quotemaker.tools.Constants.base_url + "moreapps"


        /**
         * Builds a non-cancelable clockwise white-on-dark-gray flower dialog only when none is
         * showing, then shows it; a second call while it shows leaves it as it is.
         */
        fun showProgressDialog(context: Context, msg: String) {

            try {
                // The dialog is shared; while it is showing, later calls reuse it even when they
                // pass a different context.
                if (dialog1 == null || !dialog1!!.isShowing()) {
                    dialog1 = ACProgressFlower.Builder(context)
                            .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                            .themeColor(Color.WHITE)
                            .fadeColor(Color.DKGRAY).build()
                    // Back presses and outside touches cannot close it, so hideProgressDialog is
                    // the only way this code closes it.
                    dialog1!!.setCancelable(false)
                    dialog1!!.setCanceledOnTouchOutside(false)
                }
                if (!dialog1!!.isShowing()) {
                    dialog1!!.show()
                }

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Calling this when no dialog exists does nothing.
         */
        fun hideProgressDialog() {
            try {
                // A dialog that exists but is not showing is left in place and is replaced by the
                // next showProgressDialog with one built from that call's context.
                if (dialog1 != null) {
                    if (dialog1!!.isShowing()) {
                        dialog1!!.dismiss()
                        dialog1 = null
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Each wrapper passes tag and message unchanged to the android.util.Log method of the same
         * level.
         */
        fun v(tag: String, msg: String) {
            if (LOG)
                Log.v(tag, msg)
        }

        fun d(tag: String, msg: String) {
            if (LOG)
                Log.d(tag, msg)
        }

        fun i(tag: String, msg: String) {

            if (LOG)
                Log.i(tag, msg)

        }

        fun w(tag: String, msg: String) {

            if (LOG)
                Log.w(tag, msg)

        }

        fun e(tag: String, msg: String) {
            if (LOG)
                Log.e(tag, msg)

        }

        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        /**
         * Reverses Base64 plus gzip: decodes the text to bytes, inflates them and returns them as
         * UTF-8 text; an IOException, such as from bytes that are not gzip data, is printed and
         * yields "".
         */
        fun unzipString(zippedText: String): String {

            val ret: String
            val zipBytes: ByteArray
            try {
                zipBytes = Base64.decode(zippedText, Base64.DEFAULT)
                // For example, 40 decoded bytes give both the inflater and the read buffer a size
                // of 40, so a 1,000-byte text arrives over several reads.
                val len = maxOf(zipBytes.size, 1)
                val bis = ByteArrayInputStream(zipBytes)
                // The compressed length is used as the inflater buffer size; an empty input uses
                // a size of 1, since GZIPInputStream rejects a size of 0.
                val gzis = GZIPInputStream(bis, len)
                // collect all bytes first so multi-byte characters are not split between reads
                val bos = ByteArrayOutputStream()
                val buffer = ByteArray(len)
                while (true) {
                    // read returns -1 only at the end of the stream; a partial read is copied up
                    // to bytesRead, so stale bytes left in the buffer are never written.
                    val bytesRead = gzis.read(buffer)
                    if (bytesRead == -1) break
                    bos.write(buffer, 0, bytesRead)
                }
                gzis.close()
                bis.close()
                // Decoding once after all reads keeps the conversion independent of where the read
                // boundaries fell.
                ret = String(bos.toByteArray(), Charsets.UTF_8)

                return ret

            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }

        }

    }

    /**
     * Starts a Glide request that shows the placeholder until the image at url loads into iv; any
     * exception thrown while setting up the request is ignored, leaving iv unchanged.
     */
    fun loadUrl(context: Context, iv: ImageView, url: String) {
        try {

            val options = RequestOptions()
                    .placeholder(R.drawable.ic_placeholder)
            Glide.with(context).load(url).apply(options).into(iv)
        } catch (e: Exception) {
        }


    }
}
