// Stand-in for kotlin-android-extensions synthetic view properties (plugin removed in Kotlin 1.8); only the ids this app reads.
package kotlinx.android.synthetic.main.item_language.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lanlenor.quotemaker.R

val View.txt_language: TextView get() = findViewById<TextView>(R.id.txt_language)!!
val View.check_lang: CheckBox get() = findViewById<CheckBox>(R.id.check_lang)!!
