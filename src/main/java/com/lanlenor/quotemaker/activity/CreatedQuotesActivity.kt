/*
 * Lists the photos the stored user ID has created, in a two-column grid, and lets the user
 * preview, delete or share each one. onCreate clears the shared static
 * SomeApiCalls.createdPhotosList and asks SomeApiCalls to fill it for that ID. The setCreatedPhoto
 * listener callback then shows either the grid or an empty message, and always removes the shimmer
 * skeleton. Tapping a cell opens a full-screen pager over the same shared list. Its delete and
 * share buttons act on the page in view. Sharing downloads the image on a background task, writes
 * it to a JPEG and hands a FileProvider URI to a send chooser.
 */
package com.lanlenor.quotemaker.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.CreatedQuotesAdpater
import com.lanlenor.quotemaker.adpater.ImageSliderPager
import com.lanlenor.libs.Utils.LoadAds
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs

import io.supercharge.shimmerlayout.ShimmerLayout

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class CreatedQuotesActivity : AppCompatActivity(), SomeApiListener {
    var myPrefs: MySharedPrefs? = null

    lateinit var createdQuotesAdpater: CreatedQuotesAdpater
    lateinit var mShimmerViewContainer: ShimmerLayout
    lateinit var skeleton: View
    var prefHandler: PrefHandler? = null


    /**
     * Holds the preview dialog most recently built by showPreviewDialoge. The delete confirmation
     * dismisses it too, so showDeleteDialog must only be reached from an open preview.
     */
    lateinit var alerdiloage: AlertDialog
    var result = false
    var positionIs: Int = 0
    /**
     * Pager page currently in view, or -1 before any preview has opened; the delete and share
     * buttons do nothing while it is -1.
     */
    var currentpostionIs = -1

    var REQUEST_PERMISSION_SETTING = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_created_quotes)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        myPrefs = MySharedPrefs(this)
        init()
        prefHandler = PrefHandler(this)

        // A missing stored ID falls back to -1, which is passed to the request as is.
        var id = myPrefs!!.getInt(this, "ID", -1)
        // The list is static and shared with the adapters, so it is emptied first to stop photos
        // from an earlier visit being shown again.
        SomeApiCalls.createdPhotosList.clear()
        SomeApiCalls(this, this).getCreatedPhotosList(id)

        findViewById<RelativeLayout>(R.id.releBack).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()

            }
        })

        if (Utility.isNetworkAvailable(this))
            loadBannerAds()


    }

    private fun loadBannerAds() {
        prefHandler!!.bannerAds = resources.getString(R.string.banner_main_ad_unit_id)
        LoadAds.loadAdmob(this, findViewById<LinearLayout>(R.id.llBannerAds))

    }

    override fun getLike(totalLike: Int) {

    }

    /**
     * Reads the shared list that getCreatedPhotosList fills. The skeleton is hidden in both
     * branches, so an empty result still ends the loading state.
     */
    override fun setCreatedPhoto() {
        if (SomeApiCalls.createdPhotosList.size == 0) {
            findViewById<TextView>(R.id.txt_not_found).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txt_not_found).visibility = View.GONE
            setAdpater()
        }
        hideSkeleton()
    }

    override fun setAllLikedPhtos() {

    }

    override fun setAllCategoryBackground() {

    }

    override fun deletePhoto() {

    }

    private fun init() {
        mShimmerViewContainer = findViewById(R.id.shimmer_layout)
        skeleton = findViewById(R.id.skeleton)
    }

    /**
     * Builds the adapter only when the list has items. Later deletes reuse the same adapter and
     * list, so both must stay the same instances while the screen is open.
     */
    private fun setAdpater() {
        if (SomeApiCalls.createdPhotosList.size != 0) {
            createdQuotesAdpater = CreatedQuotesAdpater(this, SomeApiCalls.createdPhotosList, object : CreatedQuotesAdpater.CustomItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // A negative position is skipped, and so is a photo with a null or empty image
                    // URL, so such cells open no preview.
                    if (position >= 0) {
                        if (SomeApiCalls.createdPhotosList[position].photoimage != null &&
                                !SomeApiCalls.createdPhotosList[position].photoimage!!.isEmpty()) {
                            showPreviewDialoge(applicationContext, SomeApiCalls.createdPhotosList[position].photoimage!!, position)
                        }
                    }

                }
            })
            findViewById<RecyclerView>(R.id.rv_created).adapter = createdQuotesAdpater
            findViewById<RecyclerView>(R.id.rv_created).layoutManager = GridLayoutManager(this, 2)
        }

    }

    /**
     * The pager is backed by the whole shared list and starts at the tapped item. For example,
     * tapping the third cell opens page 2, and swiping right makes currentpostionIs 3. positionIs
     * keeps the starting index and is what the permission callback later shares.
     */
    private fun showPreviewDialoge(context: Context, get: String, positionretrivev: Int) {
        val builder = AlertDialog.Builder(this, R.style.DialogAnimation)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.show_image, null)
        builder.setCancelable(true)
        builder.setView(view)
        alerdiloage = builder.create()
        val pagerAdapter = ImageSliderPager(context, SomeApiCalls.createdPhotosList)
        view.findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
        view.findViewById<ViewPager>(R.id.view_pager).currentItem = positionretrivev
        currentpostionIs = positionretrivev

        positionIs = positionretrivev
        view.findViewById<ViewPager>(R.id.view_pager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentpostionIs = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Deletes the page in view rather than the tapped cell, because currentpostionIs follows
        // page changes.
        view.findViewById<RelativeLayout>(R.id.rele_delete).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (currentpostionIs != -1) {
                    var photoid = SomeApiCalls.createdPhotosList[currentpostionIs].photoid
                    showDeleteDialog(currentpostionIs, photoid)
                }
            }
        })

        view.findViewById<RelativeLayout>(R.id.rele_share).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (currentpostionIs != -1) {
                    Myasc().execute(SomeApiCalls.createdPhotosList[currentpostionIs].photoimage)
                }
            }
        })
        view.findViewById<RelativeLayout>(R.id.releBack).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                alerdiloage.cancel()
            }
        })

        // Window features must be requested before the dialog's content is installed, so this
        // comes before show(); the layout and background are applied after show() so they act on
        // the created window.
        alerdiloage!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alerdiloage!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alerdiloage!!.show()
        alerdiloage!!.window!!.setGravity(Gravity.NO_GRAVITY)
        alerdiloage!!.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        alerdiloage!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))

    }

    private fun hideSkeleton() {
        mShimmerViewContainer.stopShimmerAnimation()

        skeleton!!.visibility = View.GONE
    }


    /**
     * Confirmation for deleting one photo. It is not cancelable, so the user must press yes or no,
     * and either button also closes the preview behind it.
     */
    fun showDeleteDialog(position: Int, photoId: Int) {
        var builder = AlertDialog.Builder(this, R.style.MyDialog)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.cuatom_message_dialoge, null)
        builder.setCancelable(false)
        builder.setView(view)
        var dialog = builder.create()

        view.findViewById<Button>(R.id.btn_delete_no).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                dialog.cancel()
                alerdiloage!!.dismiss()
            }
        })
        view.findViewById<Button>(R.id.btn_delete_yes).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // Sends the server delete and, without waiting for a reply, removes the item from
                // the shared list by position. The grid adapter and the pager both read that list,
                // so the index must still match the photo shown.
                SomeApiCalls(this@CreatedQuotesActivity, this@CreatedQuotesActivity).deleteCreatedPhoto(photoId)
                SomeApiCalls.createdPhotosList.removeAt(position)
                // notifyItemRemoved animates the removal, and the full refresh after it rebinds
                // the cells whose positions shifted.
                createdQuotesAdpater.notifyItemRemoved(position)
                createdQuotesAdpater.notifyDataSetChanged()
                dialog.cancel()
                alerdiloage!!.dismiss()
            }
        })
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }




    /**
     * Downloads one image URL, passed as the first execute argument, and shares it, with a
     * progress dialog shown for the whole run.
     */
    inner class Myasc : AsyncTask<Any?, Any?, Any?>() {

        override fun onPreExecute() {
            super.onPreExecute()
            Utility.showProgressDialog(this@CreatedQuotesActivity, "")

        }

        override fun doInBackground(vararg params: Any?): Any? {

            // A null or non-URL value makes URL() throw inside the try, so the task only prints
            // the error and returns null.
            val url = params[0] as String?
            try {
                val `in` = URL(url).openStream()
                val mIcon11 = BitmapFactory.decodeStream(`in`)
                // Saving and starting the chooser run here on the background thread, before
                // onPostExecute hides the progress dialog.
                saveImageAndShare(mIcon11)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(`object`: Any?) {
            super.onPostExecute(`object`)
            Utility.hideProgressDialog()

        }
    }

    /**
     * Handles only request code 200. An empty result array means the request was interrupted, so
     * it is treated like a denial and sends the user to the app's settings page.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                openAppPermisstionPage()
            } else {
                // Shares the item the preview was opened on, not the page last swiped to.
                Myasc().execute(SomeApiCalls.createdPhotosList[positionIs].photoimage)
            }
        }


    }

    /**
     * Opens the system details screen for this package, where the user can grant the permission by
     * hand.
     */
    fun openAppPermisstionPage() {
        // Open the permissions page
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
    }



    val STORAGE_PERMISSION_REQUEST_CODE = 200

    /**
     * Sets the result flag and closes the preview if it is on screen; the isShowing check needs
     * alerdiloage to have been built already.
     */
    private fun doOnTrueResult() {
        result = true
        if (alerdiloage.isShowing)
            alerdiloage.dismiss()
    }

    private fun doOnFalseResult() {
        result = false
    }


    /**
     * Writes the bitmap as a full-quality JPEG into the app-specific Downloads directory and
     * offers it through a send chooser.
     */
    fun saveImageAndShare(finalBitmap: Bitmap) {

        try {
            val myDir: String = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .toString()
            // The folder name is app_name directly followed by menu_share, with no separator
            // between them.
            val folder = File(myDir + "/" + resources.getString(R.string.app_name)
                    + resources.getString(R.string.menu_share))
            folder.mkdirs()
            // The file name is fixed, so each share overwrites the file from the previous one.
            val fname = (resources.getString(R.string.app_name)
                    + resources.getString(R.string.menu_share)
                    + "xyz" + ".jpg")
            val file = File(folder, fname)
            val out = FileOutputStream(file)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            val intent = Intent()
            // The file is exposed through a content URI whose authority string has to match the
            // provider declared for the app; otherwise getUriForFile throws.
            val imageUri = FileProvider.getUriForFile(this,
                    getString(R.string.file_provider_authority), file)
            file.setReadable(true, false)

            with(intent)
            {
                action = Intent.ACTION_SEND
                // The read grant lets whichever app is chosen open the content URI without any
                // storage permission of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                startActivity(Intent.createChooser(this, ""))
            }


        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        catch (e: IOException) {
            e.printStackTrace()
        }

    }


}
