package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.CategoryListAdapter
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.adpater.LanguageAdapterNew
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.model.LanguageData
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.model.ReportRequestModel
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import kotlinx.coroutines.launch

/**
 * Home screen that lists quote images, a horizontal category strip and a language picker. It also
 * handles reporting and blocking posts from a popup menu.
 */
class HomeFragment : Fragment(), Categorylistener, Commentlistener,
    SomeApiListener, RetrofitTaskListener {
    lateinit var mcontext: Context
    private var photoId = 0
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private lateinit var dataLangArray: List<LanguageData>
    var photolist = ArrayList<Photos>()
    var reportPosition = 0
    private var total = 0
    private lateinit var layoutMager: LinearLayoutManager
    private lateinit var rv_main_language_selection: RecyclerView
    private lateinit var rv_user_post_data: RecyclerView
    lateinit var rv_category: RecyclerView
    private lateinit var selectedLanguageAdapter: LanguageAdapterNew
    private lateinit var arrayListLanguageTemp: ArrayList<Int>
    private lateinit var txtLanguage: TextView
    private lateinit var categoryadapter: CategoryListAdapter
    private var categoryHome = ArrayList<Category>()

    /**
     * The adapter is rebuilt with the given selected id, so the whole strip redraws on each call.
     */
    fun setCategory(selectCatId: Int) {
        // Launched in lifecycleScope, so the work runs on the main thread and is cancelled when
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            categoryadapter = CategoryListAdapter(
                mcontext,
                selectCatId,
                categoryHome,
                this@HomeFragment.CategorySelectListener()
            )
            val gridLayoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false)
            rv_category.setHasFixedSize(true)
            rv_category.layoutManager = gridLayoutManager
            rv_category.adapter = categoryadapter
            categoryadapter.notifyDataSetChanged()
        }
    }


    override fun getCategoryList(categoryArrayList: java.util.ArrayList<Category>) {
        lifecycleScope.launch {
            loadCategoryList(categoryArrayList, this@HomeFragment)
        }
    }

    private fun setAdapterLanguage() {
        selectedLanguageAdapter = LanguageAdapterNew(mcontext, dataLangArray,  arrayListLanguageTemp, object :
            LanguageAdapterNew.SetOnItemClick {
            override fun onItemClick(data: LanguageData) {
                // Selecting a language also reloads the photo list.
                if (data.isSelected) {
                    arrayListLanguageTemp.add(data.languageid)
                    setAdapter(photolist) // photo data
                    total++
                    txtLanguage.text = total.toString()
                } else {
                    arrayListLanguageTemp.remove(data.languageid)
                    // On deselect, the count is recomputed from the list size rather than
                    // decremented. When no language is left, the label falls back to R.string.en.
                    total = arrayListLanguageTemp.size
                    if (total == 0) {
                        txtLanguage.setText(R.string.en)
                    } else {
                        txtLanguage.text = total.toString()
                    }
                }
            }
        })
        // The languages are laid out in four vertical columns.
        val gridLayoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
        rv_main_language_selection.layoutManager = gridLayoutManager
        // Nested scrolling is off, so this list scrolls with its parent instead of on its own.
        rv_main_language_selection.isNestedScrollingEnabled = false
        rv_main_language_selection.adapter = selectedLanguageAdapter
    }

    // quote maker  images
    internal fun setAdapter(photolist: ArrayList<Photos>) {
        lifecycleScope.launch {
            // A new adapter is built on each call, which redraws the full list passed in.
            imagePostListAdapter = ImagePostListAdapter(mcontext, photolist, ImagePostClickListener())
            layoutMager = LinearLayoutManager(context)
            rv_user_post_data!!.layoutManager = layoutMager
            rv_user_post_data!!.adapter = imagePostListAdapter
            rv_user_post_data!!.getAdapter()!!.notifyDataSetChanged()
        }
    }
    // for menu
    internal fun showPopup(v: View) {
        val menu = PopupMenu(mcontext, v)
        menu.setOnMenuItemClickListener { item ->
            val id = item?.itemId
            val message: String
            if (id != null && id == R.id.img_report) {
                // reportPosition must already point at the tapped item and be a valid index into
                // photolist. Otherwise this throws IndexOutOfBoundsException.
                photoId = photolist[reportPosition].photoid
                message = resources.getString(R.string.report_message)
                reportDialog(photoId, message, true)
                return@setOnMenuItemClickListener true
            } else if (id != null && id == R.id.img_block) {
                photoId = photolist[reportPosition].photoid
                message = resources.getString(R.string.block_message)
                reportDialog(photoId, message, false)
                return@setOnMenuItemClickListener true
            } else {
                // Returning false leaves any other menu item unhandled.
                false
            }
        }
        menu.inflate(R.menu.popup)
        menu.show()
    }

    // Report
    private fun reportDialog(postId: Int, msg: String, isReport: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(context as Activity, R.style.MyDialog)
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.report_daloge, null)
        // The dialog cannot be dismissed by back or an outside tap. Only the no, yes and close
        // controls end it.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(view)
        val dialog = alertDialogBuilder.create()
        val blockList = SharePreference.getBlockList(
            mcontext
        )
        val txt_message = view.findViewById<TextView>(R.id.txt_message)
        val btn_delete_no = view.findViewById<Button>(R.id.btn_delete_no)
        val btn_delete_yes = view.findViewById<Button>(R.id.btn_delete_yes)
        val dialog_close = view.findViewById<ImageView>(R.id.dialog_close)
        txt_message.text = msg
        btn_delete_no.setOnClickListener { dialog.cancel() }
        btn_delete_yes.setOnClickListener {
            if (isReport) {
                val reportRequestModel =
                    ReportRequestModel(SharePreference.getUserInfo(requireContext())!!.userId, postId)
                reportPost(mcontext, this, reportRequestModel)
                dialog.dismiss()
            } else {
                // Block entries are stored as strings, so postId 42 is saved as "42".
                blockList!!.add(postId.toString())
                SharePreference.setBlockList(mcontext, blockList)
                setAdapter(photolist)
                dialog.dismiss()
            }
        }
        dialog_close.setOnClickListener { dialog.cancel() }

        // requestFeature must run before show(). Android throws if a window feature is requested
        // after the content has been added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.MyDialog
        dialog.show()
        // These window settings come after show(), so they apply to the window the dialog has
        // already set up.
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

}
