/*
 * Shows a preview of a quote image whose file path arrives as the "img_path" extra, and lets the
 * user share it or leave. onCreate binds the views, passes any extras to getIntemtData, which
 * requests image read permission for the running Android version and loads the preview with Glide,
 * and then makes this activity the click listener for four views. onClick routes by view id;
 * sharing turns the stored path into a FileProvider content URI sent through a chooser. The back,
 * home and create buttons all end at MainActivity with the task cleared by finishAffinity.
 */
package com.lanlenor.quotemaker.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.retrofitlibs.security.Permissions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class ShareActivity : AppCompatActivity(), View.OnClickListener {
    var releBack: RelativeLayout? = null
    var ivHome: ImageView? = null
    var imgShare: ImageView? = null
    var btnCreateQuote: Button? = null
    var imgPreview: ImageView? = null
    var llBannerAds: LinearLayout? = null
    private var prefHandler: PrefHandler? = null
    /**
     * Set only in getIntemtData, so if the activity starts without extras, tapping share throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previewImageUrl: String
    lateinit var marshMallowPermission: Permissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)

        marshMallowPermission = Permissions()

        releBack = findViewById(R.id.releBack)
        ivHome = findViewById(R.id.ivHome)
        imgShare = findViewById(R.id.imgShare)
        btnCreateQuote = findViewById(R.id.btnCreateQuote)
        imgPreview = findViewById(R.id.imgPreview)
        llBannerAds = findViewById(R.id.llBannerAds)
        val extras = intent.extras
        if (extras != null) {
            getIntemtData(extras)
        }

        releBack!!.setOnClickListener(this)
        ivHome!!.setOnClickListener(this)
        imgShare!!.setOnClickListener(this)
        btnCreateQuote!!.setOnClickListener(this)
    }

    private fun getIntemtData(extras: Bundle) {
        // The !! throws NullPointerException when the bundle has no "img_path" string.
        previewImageUrl = extras.getString("img_path")!!
        marshMallowPermission = Permissions()
        // Android 13 (TIRAMISU) and above check READ_MEDIA_IMAGES; older versions go through the
        // Permissions helper's external storage calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this@ShareActivity,
                    Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED)
            {
                // A rationale is due only after an earlier denial, so the app's system settings
                // page is opened for a manual grant instead of asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@ShareActivity,
                        Manifest.permission.READ_MEDIA_IMAGES))
                {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    Toast.makeText(this@ShareActivity,
                        "Permission denied",
                        Toast.LENGTH_LONG).show()
                } else {
                    // The Glide load below runs right away and does not wait for the user's answer
                    // to this request.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 999
                    )
                }
            }
        } else {
            if (!Permissions.checkPermissionForExternalStorage(this@ShareActivity)) {
                Permissions.requestPermissionForExternalStorage(this@ShareActivity)
            }
        }

        // Memory and disk caching are both off, so each visit reads the file as it is now, with
        // image_placeholder shown until it loads.
        Glide.with(this@ShareActivity).load(previewImageUrl)
            .onlyRetrieveFromCache(false)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.image_placeholder).into(imgPreview!!)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.releBack -> onBackPressed()
            R.id.ivHome -> {
                startActivity(Intent(this@ShareActivity, MainActivity::class.java))
                // finishAffinity closes this and every activity below it in the task, leaving
                // MainActivity as the only screen.
                finishAffinity()
            }
            R.id.imgShare -> {
                val uri = previewImageUrl.toUri()
                shareImage(uri)
            }
            R.id.btnCreateQuote -> {
                startActivity(Intent(this@ShareActivity, MainActivity::class.java))
                finishAffinity()
            }
        }
    }

    private fun shareImage(contentUri: Uri) {
        // getUriForFile throws IllegalArgumentException unless the "<package>.fileprovider"
        // authority matches a declared provider whose paths cover this file.
        val f = File(contentUri.toString())
        val myUri = FileProvider.getUriForFile(applicationContext, packageName + ".fileprovider", f)
        val intent = Intent(Intent.ACTION_SEND)
        // Lets whichever app receives the intent read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_link))
        // This assignment replaces text/plain, so the intent goes out as image/jpeg carrying both
        // the share_link text and the image stream.
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, myUri)
        startActivity(Intent.createChooser(intent, "Share Image"))
    }

    /**
     * After the default back handling finishes this screen, the whole task is cleared and
     * MainActivity started, so back never returns to the screen that opened this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        val intent = Intent(this@ShareActivity, MainActivity::class.java)
        finishAffinity()
        startActivity(intent)
    }
}
