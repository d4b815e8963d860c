/*
 * Shows a settings screen whose back icon and three text rows each lead somewhere else. onCreate
 * inflates the layout and calls the private findViewById, which binds every view and only then
 * calls setClickListener, so all lateinit fields are assigned before any listener reads them.
 */
package com.lanlenor.quotemaker.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.loginregisterandupdate.DeleteAccountActivity

class SettingsActivity : AppCompatActivity() {
    lateinit var toolbar_main : Toolbar
    lateinit var ivBack : ImageView
    private lateinit var tvBlockedAccounts : TextView
    private lateinit var tvDeleteAccounts : TextView
    private lateinit var tvFeedback : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        findViewById()
    }

    /**
     * Overloads the framework name with no parameters; the calls inside pass an id, so they
     * resolve to the Activity's generic findViewById(int).
     */
    private fun findViewById() {
        toolbar_main = findViewById(R.id.toolbar_main)
        ivBack = findViewById(R.id.ivBack)

        tvBlockedAccounts = findViewById(R.id.tvBlockedAccounts)
        tvDeleteAccounts = findViewById(R.id.tvDeleteAccounts)
        tvFeedback = findViewById(R.id.tvFeedback)
        setClickListener()
    }

    private fun setClickListener(){
        // The back icon reuses the activity's default back handling instead of starting a screen.
        ivBack.setOnClickListener{
            onBackPressed()
        }
        tvBlockedAccounts.setOnClickListener{
            val intent = Intent(this,BlockedUserListActivity::class.java)
            startActivity(intent)
        }

        tvDeleteAccounts.setOnClickListener{
            val intent = Intent(this, DeleteAccountActivity::class.java)
            startActivity(intent)
        }

        tvFeedback.setOnClickListener{
            val intent = Intent(this,FeedbackActivity::class.java)
            startActivity(intent)
        }
    }
}
