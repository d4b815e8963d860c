/*
 * Shows a splash layout, resets the stored categoryId to 0, asks Firebase Messaging for the device
 * registration token and, one second later, opens MainActivity and finishes itself. The token
 * request completes asynchronously, so its listener may save the token under "get_token" before or
 * after the redirect; the redirect never waits for it.
 */
package com.lanlenor.quotemaker.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lanlenor.quotemaker.R
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

class SplashedScreen : AppCompatActivity() {

    var myPrefs : MySharedPrefs? = null
    var strAppToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splace_screen)
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left)

        lifecycleScope.launch {

            try
            {
                myPrefs = MySharedPrefs(this@SplashedScreen)
                myPrefs!!.setInt(this@SplashedScreen, "categoryId",0)

                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->

                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val refreshedToken = task.result


                    strAppToken = refreshedToken
                    myPrefs!!.setString(this@SplashedScreen, "get_token", strAppToken)
                })


            } catch (e: Exception) {}

            // Called outside the try block, so even if preference or Firebase setup throws, the
            // user still reaches MainActivity.
            redirectUser()
        }
    }

    private fun redirectUser(){
        // Posting to the main looper with a 1000 ms delay keeps the splash visible for one second
        // before the switch.
        Handler(Looper.getMainLooper()).postDelayed({
            val intentMain = Intent(applicationContext,MainActivity::class.java)
            startActivity(intentMain)
            finish()
        }, 1000)
    }
}
