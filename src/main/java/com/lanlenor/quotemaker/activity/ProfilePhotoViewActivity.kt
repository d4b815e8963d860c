/*
 * Screen that shows the profile image URL saved under the "image" preference key in a zoomable
 * view, with a cancel text that closes the screen. init() binds the lateinit views before the
 * click listener is set, because touching them earlier would throw.
 */
package com.lanlenor.quotemaker.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lanlenor.quotemaker.R
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.jsibbold.zoomage.ZoomageView

class ProfilePhotoViewActivity : AppCompatActivity() {

    var myPrefs: MySharedPrefs? = null
    lateinit var txt_cancel:TextView
    lateinit var myZoomageView:ZoomageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_photo_view)
        myPrefs = MySharedPrefs(this@ProfilePhotoViewActivity)

        init()
        txt_cancel.setOnClickListener {
            finish()
        }

        // The empty default stands for no saved image, and in that case Glide is never called.
        val imageUrl = myPrefs!!.getString(applicationContext,"image","")!!
        if (imageUrl.length > 0) {
            // SIZE_ORIGINAL loads the full resolution for zooming. The default profile drawable is
            // shown while loading and if the load fails.
            Glide.with(this).load(imageUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.default_profile)
                .error(R.drawable.default_profile)
                .into(myZoomageView)
        }

    }

    private fun init() {
        myZoomageView = findViewById(R.id.myZoomageView)
        txt_cancel = findViewById(R.id.txt_cancel)
    }
}
