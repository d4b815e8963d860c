// Stand-in for kotlin-android-extensions synthetic view properties (plugin removed in Kotlin 1.8); only the ids this app reads.
package kotlinx.android.synthetic.main.image_pager.view

import android.view.View
import android.widget.ImageView
import com.lanlenor.quotemaker.R

val View.img_preview_recycler: ImageView get() = findViewById<ImageView>(R.id.img_preview_recycler)!!
