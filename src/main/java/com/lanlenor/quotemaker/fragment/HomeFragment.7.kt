package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.NotificationActivity
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.helperclass.SingleMediaScanner
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.retrofitlibs.Utils.Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import org.json.JSONException

class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener,
    RetrofitTaskListener {

    lateinit var mcontext: Context
    private var shared: SharedPreferences? = null
    var shareData = true

    var isWhatsShare = false
    var isFbShare = false
    var isInstaShare = false

    var recentPageNumber = 1
    var feedPageNumber = 1
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private lateinit var txtLanguage: TextView
    private lateinit var et_fragment_Search: EditText
    var photolist = ArrayList<Photos>()
    private lateinit var file: File
    var tab_viewpager_position = 0
    var tab_viewpager_position_feed = 0
    var download_position = 0

    var feedRecent: String? = null

    private var recentCatId = 0

    var myPrefs: MySharedPrefs? = null

    private var contentUri: Uri? = null
    private var arrayListLanguageTemp: ArrayList<Int>? = null
    private var total = 0
    private val bottomSheetFragments: NotificationActivity? = null

    private fun shareData() {
        var share = Intent()
        val photoURI: Uri = FileProvider.getUriForFile(
            context as Activity,
            getString(R.string.file_provider_authority),
            file
        )
        // The file is made world-readable in addition to the URI read grant added below.
        file.setReadable(true, false)
        share.action = Intent.ACTION_SEND
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, photolist[download_position].postlink)
        // The second type assignment replaces "text/plain", so the intent is sent as an image
        // share that still carries the post link as EXTRA_TEXT.
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, photoURI)
        if (isWhatsShare) {
            share.setPackage("com.whatsapp")
            context?.startActivity(Intent.createChooser(share, ""))
        } else if (isInstaShare) {
            share.setPackage("com.instagram.android")
            context?.startActivity(Intent.createChooser(share, ""))
        } else if (isFbShare) {
            val matches: List<ResolveInfo> = mcontext.packageManager.queryIntentActivities(share, 0)
            var fbPackageFound = false
            // The loop keeps going after a match, so if several Facebook packages resolve, the
            // last one wins.
            for (i in matches.indices) {
                if (matches[i].activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                    share.setPackage(matches[i].activityInfo.packageName)
                    fbPackageFound = true
                }
            }
            // Without the Facebook app, open the web sharer instead
            if (!fbPackageFound) {
                // This replaces the whole intent, so the image stream, link text and
                // read-permission flag are all dropped; only the content URI string is passed to
                // the web sharer.
                share = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://www.facebook.com/sharer/sharer.php?u="
                                + photoURI
                    )
                )
            }
            context?.startActivity(share)
        } else {
            // With no target flag set, the system chooser lets the user pick any app that accepts
            // the send intent.
            context?.startActivity(Intent.createChooser(share, ""))
        }
    }

    fun saveImage(finalBitmap: Bitmap) {
        try {
            val root = Environment.getExternalStorageDirectory().toString()
            val folderPath = StringBuilder()
            folderPath.append(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString()
            )
            folderPath.append(File.separator)
            folderPath.append(resources.getString(R.string.app_name))
            val folder = File(folderPath.toString())
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val pathToFile = StringBuilder()
            pathToFile.append(Environment.getExternalStorageDirectory().toString())
            pathToFile.append(folder.name)
            // The image goes in a second folder with the app name inside the first, giving
            // Documents/<app name>/<app name>/.
            val myDir = File(folder.absoluteFile, resources.getString(R.string.app_name))
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val generator = Random()
            var n = 1000
            n = generator.nextInt(n)
            val photoimage = photolist[download_position].photoimage!!
            // The file name is the last path segment of photoimage; for "a/b/pic.jpg" it is
            // "pic.jpg".
            val fname = photoimage.substring(photoimage.lastIndexOf('/') + 1)
            val fileImage = File(myDir, fname)
            // An existing file with the same name is kept as is, so downloading the same post
            // twice never rewrites it, and contentUri is not updated in that case.
            if (!fileImage.exists()) {
                val out = FileOutputStream(fileImage)
                // Quality 100 gives the largest JPEG with the least loss.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                contentUri = Uri.parse(fileImage.path)
                SingleMediaScanner(mcontext, fileImage)
            }
            // The toast is posted to the main looper so saveImage can run off the UI thread, and
            // it shows even when the file already existed.
            Handler(Looper.getMainLooper()).post {
                try {
                    Toast.makeText(
                        context as Activity,
                        resources.getString(R.string.image_downloaded_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        shareData = true
        try {
            var jsonString: String? = ""
            val gson = Gson()
            // LANG_ID holds a JSON array of language ids; a missing or empty value falls back to
            // the English label.
            jsonString = shared!!.getString("LANG_ID", null)
            if (jsonString.isNullOrEmpty()) {
                txtLanguage.text = resources.getString(R.string.en)
            } else {
                arrayListLanguageTemp = gson.fromJson<Any>(
                    jsonString, object : TypeToken<ArrayList<Int?>?>() {}.type
                ) as ArrayList<Int>
                total = arrayListLanguageTemp!!.size
                if (total == 0) {
                    txtLanguage.text = getResources().getString(R.string.en)
                } else {
                    // With languages chosen, the label shows how many, not which ones.
                    txtLanguage.text = total.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Opening this screen resets the new-comment counter.
        myPrefs!!.setInt(requireActivity(), "newcomment", 0)
        if (MyConstants.FRAGMENT_LOAD_HOME != null) {
            if (MyConstants.FRAGMENT_LOAD_HOME == 1) {
                // The flag is reset before loading, so the lists reload once per request even if
                // the network check fails.
                MyConstants.FRAGMENT_LOAD_HOME = 0
                val isLogin = myPrefs!!.getBoolean(requireContext(), "isLogin", false)
                if (Utility.isNetworkAvailable(context as Activity)) {
                    if (!isLogin) {
                        // Each reload empties the list and tells the adapter before the page
                        // counter returns to 1, so the new first page does not mix with old items.
                        photolist.clear()
                        imagePostListAdapter.notifyDataSetChanged()
                        recentPageNumber = 1
                        fetchDataChanged(tab_viewpager_position)
                    } else {
                        // Logged-in users reload the tab they were on, either the feed tab or the
                        // recent tab, and then see the language dialog.
                        if (feedRecent == "feed") {
                            photolist.clear()
                            imagePostListAdapter.notifyDataSetChanged()
                            feedPageNumber = 1
                            feedDataChanged(tab_viewpager_position_feed)
                            setAdapter(photolist)
                            showlanguageDialoge()
                        } else {
                            photolist.clear()
                            imagePostListAdapter.notifyDataSetChanged()
                            recentPageNumber = 1
                            fetchDataChanged(tab_viewpager_position)
                            setAdapter(photolist)
                            showlanguageDialoge()
                        }
                    }
                }
            }
        }
        if (MyConstants.NEXT_FRAGMNET_CLEAR) {
            if (bottomSheetFragments != null) {
                requireFragmentManager().beginTransaction().remove(
                    bottomSheetFragments!!
                ).commit()
            }
            // The flag is cleared whatever the outcome, so the removal is tried at most once per
            // request.
            MyConstants.NEXT_FRAGMNET_CLEAR = false
        }
    }

    private fun showSearchDialog() {
        val builder = AlertDialog.Builder(
            mcontext, R.style.MyDialog
        )
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.no_data_found_dialoge, null)
        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()
        val ok = view.findViewById<Button>(R.id.btn_delete_ok)
        ok.setOnClickListener(View.OnClickListener {
            // Pressing OK starts the search over from page 1 with an empty query in the last
            // category used.
            recentPageNumber = 1
            et_fragment_Search.setText("")
            dialog.cancel()
            fetchData(recentCatId)
        })
        // requestFeature has to come before show(), which installs the window content; the later
        // window calls need the dialog shown first.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations =
            R.style.MyDialog
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // FLAG_DIM_BEHIND is cleared and then added again, so in the end the screen behind the
        // transparent dialog is dimmed.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
