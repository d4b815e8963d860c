/*
 * Collects a quote and its author, checks that both are filled in, and passes them to
 * DesignActivity. The author field starts with the name saved in PrefHandler, and a successful
 * Next saves it again. A "ShareIntent" extra with the value "sharescreen" makes both back actions
 * go to MainActivity.
 */
package com.lanlenor.quotemaker.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.PrefHandler

class ComposeActivity : AppCompatActivity() {

    lateinit var prefHandler: PrefHandler
    /**
     * Stays empty unless the launching intent has extras, so only a caller passing "sharescreen"
     * changes back navigation.
     */
    var sharescreen = ""

    private fun bindWidgetEvents() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
    }

    override fun onBackPressed() {
        // The default back handling runs first, so the activity is already finishing when
        // MainActivity is started.
        super.onBackPressed()

        // When opened from the share screen, going back returns to the main screen
        if (sharescreen == "sharescreen") {
            val i = Intent(this@ComposeActivity, MainActivity::class.java)
            startActivity(i)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)

        prefHandler = PrefHandler(this)
        val et_who_said = findViewById<EditText>(R.id.et_who_said)

        // Pre-fills the name stored by the last successful Next, so returning users keep their
        // author.
        et_who_said.setText(prefHandler.getWhoSaid())

        val bundle = intent.extras
        if (bundle != null) {
            sharescreen = bundle.getString("ShareIntent")!!
        }

        bindWidgetEvents()

        // Pans the window instead of resizing it, so the focused field stays visible above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        findViewById<RelativeLayout>(R.id.releBack).setOnClickListener {
            // In the share case this skips super.onBackPressed and goes straight to MainActivity.
            if (sharescreen == "sharescreen") {
                val i = Intent(this@ComposeActivity, MainActivity::class.java)
                startActivity(i)
                finish()
            } else {
                onBackPressed()
            }
        }

        findViewById<RelativeLayout>(R.id.releNext).setOnClickListener {

            val et_what_said = findViewById<EditText>(R.id.et_what_said)
            val et_who_said = findViewById<EditText>(R.id.et_who_said)
            val quotetxt = et_what_said.text.toString()
            val writertxt = et_who_said.text.toString()
            var errorMsg: String? = null
            val `in`: Intent

            // The author is checked before the quote, so if both are empty only the author message
            // appears.
            when {
                TextUtils.isEmpty(writertxt) -> {
                    errorMsg = "Please enter author name"


                }
                else -> when {
                    TextUtils.isEmpty(quotetxt) -> {
                        errorMsg = "Please enter your quote"


                    }
                    else -> {
                        // The name is saved only after both fields pass the checks.
                        prefHandler.setWhoSaid(writertxt)
                        `in` = Intent(this@ComposeActivity, DesignActivity::class.java)
                        `in`.putExtra("quote", quotetxt)

                        if (!TextUtils.isEmpty(writertxt)) {
                            `in`.putExtra("writer", writertxt)
                        }

                        // This activity is not finished, so back from DesignActivity returns here
                        // with the text still in place.
                        startActivity(`in`)
                    }
                }
            }

            // errorMsg is set only on the two failure branches.
            if (errorMsg != null)
                Toast.makeText(this@ComposeActivity, errorMsg, Toast.LENGTH_SHORT).show()
        }

    }


}
