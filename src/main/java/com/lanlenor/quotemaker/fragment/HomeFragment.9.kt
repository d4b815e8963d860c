package com.lanlenor.quotemaker.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import java.net.URL

class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener,
    RetrofitTaskListener {
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private lateinit var mProgressDialog: ProgressDialog
    var photolist = ArrayList<Photos>()
    var isShare = false
    var isWhatsShare = false
    var isFbShare = false
    var isInstaShare = false
    var isdownload = false

    /**
     * Shows only the photos whose user_name or username contains the text, keeping photolist
     * untouched so a later call can widen the filter again.
     */
    fun filter(text: String?) {
        val filteredlist: MutableList<Photos> = ArrayList()
        for (item in photolist) {
            var matchFound = false
            if (text != null) {
                // Case-insensitive substring match on either name field; an empty text matches
                // every item.
                if (item.user_name.contains(
                        text,
                        true
                    ) || item.username.contains(
                        text,
                        true
                    )
                ) {
                    matchFound = true
                }
            }
            if (matchFound) {
                filteredlist.add(item)
            }
        }
        // Passes a new list every time, so the adapter never shares the backing list with
        // photolist; a null text or no match leaves it empty.
        imagePostListAdapter.updateList(filteredlist as ArrayList<Photos>)
    }

    private fun dialogFollowUs(context: Context) {
        val dialog = Dialog(context, R.style.DialogThemeFollowUs)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setContentView(R.layout.dialog_follow_us)
        // The dialog can only be closed through imgClose, since back and outside taps are ignored.
        dialog.setCancelable(false)

        val imgClose = dialog.findViewById<View>(R.id.imgClose) as AppCompatImageView
        val imgInstagram = dialog.findViewById<View>(R.id.imgInstagram) as AppCompatImageView
        val imgFacebook = dialog.findViewById<View>(R.id.imgFacebook) as AppCompatImageView
        val imgYoutube = dialog.findViewById<View>(R.id.imgYoutube) as AppCompatImageView
        val imgFacebookGroup = dialog.findViewById<View>(R.id.imgFacebookGroup) as AppCompatImageView

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        imgInstagram.setOnClickListener {
            val uri =
                Uri.parse("https://www.instagram.com/sample.page/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        imgFacebook.setOnClickListener {
            val uri =
                Uri.parse("https://www.facebook.com/sample.page/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        imgYoutube.setOnClickListener {
            val uri =
                Uri.parse("https://www.youtube.com/@samplechannel?sub_confirmation=1")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        imgFacebookGroup.setOnClickListener {
            val uri =
                Uri.parse("http://facebook.com/groups/samplegroup")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        dialog.show()
    }

    fun showLoginActivity() {
        val loginIntent =
            Intent(context, LoginActivity::class.java)
        // Opens the login screen without a transition animation.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(loginIntent)
    }

    override fun setCreatedPhoto() {
    }

    override fun deletePhoto() {
    }

    override fun setAllLikedPhtos() {
    }

    override fun setAllCategoryBackground() {
    }

    override fun failureTask(message: String?, response_code: Int) {
    }

    /**
     * Downloads the image at params[0] off the main thread, then saves or shares it according to
     * the flags read at run time.
     */
    inner class Myasc : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String): Void? {
            val url = params[0]
            try {
                val bmpImg = URL(url).openStream()
                val myBitmap = BitmapFactory.decodeStream(bmpImg)
                // Only when all four share flags are false is the image just saved; any one flag
                // set routes it through saveImageAndShare.
                if (!isShare && !isWhatsShare && !isFbShare && !isInstaShare) {
                    saveImage(myBitmap)
                } else {
                    saveImageAndShare(myBitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            if (activity != null) {
                if (isdownload) {
                    // A download gets a titled dialog; every other non-share-all case gets an
                    // untitled one.
                    mProgressDialog = ProgressDialog(activity)
                    mProgressDialog.setTitle("Download Image ")
                    mProgressDialog.setMessage("Loading...")
                    mProgressDialog.isIndeterminate = false
                    mProgressDialog.show()
                } else {
                    // No dialog is created here only when all four share flags are set together.
                    if (isShare && isWhatsShare && isFbShare && isInstaShare) {

                    } else {
                        mProgressDialog = ProgressDialog(activity)
                        mProgressDialog.setMessage("Loading...")
                        mProgressDialog.isIndeterminate = false
                        mProgressDialog.show()
                    }
                }
            }
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // mProgressDialog is assigned only when onPreExecute found an activity and took one of
            // its dialog branches; if none was assigned, reading this lateinit property throws.
            if (activity != null) {
                mProgressDialog.dismiss()
            }
        }
    }
}
