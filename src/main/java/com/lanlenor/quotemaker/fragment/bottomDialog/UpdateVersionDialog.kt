/*
 * A bottom sheet that announces a new app version, using a title, a message and flags read from
 * the fragment arguments. onViewCreated sets up the context and preferences, then calls
 * getIntentData before init so the text views show the argument values instead of the empty
 * defaults. The later button is hidden when forceupdate is set. Tapping later sends the user to
 * the main screen or the login screen, depending on the stored login state. Tapping update opens
 * this app's store listing, and both paths then hide the dialog.
 */
package com.lanlenor.quotemaker.fragment.bottomDialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.MainActivity
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.ui.main.RoundedBottomSheetDialogFragment
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs

class UpdateVersionDialog : RoundedBottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var mcontext: Context
    var versiontitle = ""
    var versionmessage = ""
    private var forceupdate: Boolean = false
    private var versionupdated: Boolean = false

    lateinit var title: TextView
    lateinit var message: TextView
    lateinit var btn_update: Button
    lateinit var btn_later: Button
    var myPrefs: MySharedPrefs? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_updateversion_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireActivity throws if the fragment is not attached, so this must run while the view
        // exists; the activity context is then used for preferences and for starting activities.
        mcontext = requireActivity()

        myPrefs = MySharedPrefs(mcontext)
        getIntentData()
        init()
        // A forced update offers no way to postpone
        if (forceupdate) {
            btn_later.visibility = View.GONE
        } else {
            btn_later.visibility = View.VISIBLE
        }
    }


    private fun getIntentData() {
        val bundle = this.arguments
        if (bundle != null) {
            // When arguments are supplied, both "title" and "message" must be present, because the
            // non-null assertion throws on a missing key.
            versiontitle = bundle.getString("title")!!
            versionmessage = bundle.getString("message")!!
            // getBoolean returns false for an absent key, so a dialog created without
            // "forceupdate" keeps the later button.
            forceupdate = bundle.getBoolean("forceupdate")
            versionupdated = bundle.getBoolean("versionupdated")
        }
    }

    private fun init() {
        // requireView succeeds here because onViewCreated only runs after onCreateView has
        // returned the inflated layout.
        message = requireView().findViewById(R.id.txt_message)
        btn_update = requireView().findViewById(R.id.btnUpdate)
        btn_later = requireView().findViewById(R.id.btnlater)
        title = requireView().findViewById(R.id.txt_title)

        btn_update.setOnClickListener(this)
        btn_later.setOnClickListener(this)

        title.text = versiontitle
        message.text = versionmessage
    }


    override fun onClick(v: View?) {
        if (v!!.id == R.id.btnlater) {
            // Both a true "isLogin" and a non-empty "email" are needed; for example, isLogin true
            // with email "" still goes to LoginActivity.
            if (myPrefs!!.getBoolean(mcontext, "isLogin", false) && myPrefs!!.getString(
                    mcontext,
                    "email",
                    ""
                ) != ""
            ) {
                val intent = Intent(mcontext, MainActivity::class.java)
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are finished and that instance is brought forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                val intent = Intent(mcontext, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)

            }
            dialog!!.hide()

        } else if (v.id == R.id.btnUpdate) {
            // The package name makes both store links point at this app's own listing.
            val appPackageName = mcontext.packageName
            // Fall back to the web store page when no store app can handle the market link
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
            dialog!!.hide()

        }


    }

}
