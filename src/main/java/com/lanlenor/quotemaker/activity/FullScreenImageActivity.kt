/*
 * Shows one image, given by URL in the "ShowFullImage" extra, in a zoomable ZoomageView loaded by
 * Glide. Both the close area and back finish the screen.
 */
package com.lanlenor.quotemaker.activity

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.lanlenor.quotemaker.R
import com.bumptech.glide.Glide
import com.jsibbold.zoomage.ZoomageView

class FullScreenImageActivity : AppCompatActivity() {

    private var imgView: ZoomageView? = null
    private var rlClose: RelativeLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)

        imgView = findViewById(R.id.imgView)
        rlClose = findViewById(R.id.rlClose)

        rlClose!!.setOnClickListener {

            finish()

        }

        // Callers must put the image URL under this exact key.
        val imgUrl = this.intent.getStringExtra("ShowFullImage")

        // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the screen
        // is destroyed.
        Glide.with(this)
            .load(imgUrl)
            .into(imgView!!)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
