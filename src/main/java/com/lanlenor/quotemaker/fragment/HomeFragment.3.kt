package com.lanlenor.quotemaker.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.ImagePostListAdapter
import com.lanlenor.quotemaker.adpater.LanguageAdapterNew
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.Utils.Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.google.gson.Gson
import kotlin.math.roundToInt

class HomeFragment : Fragment(), Categorylistener, Commentlistener, SomeApiListener, RetrofitTaskListener {
    lateinit var progress_bar2: ProgressBar
    lateinit var mcontext: Context
    var myPrefs: MySharedPrefs? = null
    lateinit var rbRecent: RadioButton
    lateinit var rbFeed: RadioButton
    lateinit var imagePostListAdapter: ImagePostListAdapter
    private lateinit var languageDialog: Dialog
    private lateinit var rv_main_language_selection: RecyclerView

    private lateinit var et_fragment_Search: EditText

    private var feedCatId = 0
    private var recentCatId = 0
    private var total = 0
    private lateinit var txtLanguage: TextView

    private lateinit var selectedLanguageAdapter : LanguageAdapterNew

    private var shared: SharedPreferences? = null

    var recentPageNumber = 1
    var feedPageNumber = 1
    private var loading = true
    var photolist: ArrayList<Photos> = ArrayList()
    var feedRecent: String? = null
    private var arrayListLanguageTemp: ArrayList<Int> = ArrayList()

    private fun hidekeyboard() {
        val imm: InputMethodManager =
            mcontext!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et_fragment_Search.windowToken, 0)
    }

    fun showkeyboard() {
        val imm: InputMethodManager =
            mcontext!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et_fragment_Search, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showLanguage() {
        languageDialog = Dialog(mcontext!!)
        languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        languageDialog.setCancelable(true)
        languageDialog.setCanceledOnTouchOutside(true)

        val window = languageDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        languageDialog.setContentView(R.layout.selection_language)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The dialog's height is taken from the screen height divided by 2.4, so a 2400 px tall
        // display gives a 1000 px tall sheet; setLayout below uses it as the height, not the
        // width.
        val displayWidth = displayMetrics.heightPixels
        val dialogWindowWidth = (displayWidth / 2.4).roundToInt()
        val layoutParams = languageDialog.window!!.attributes
        languageDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        languageDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogWindowWidth)
        languageDialog.window!!.setGravity(Gravity.BOTTOM)
        layoutParams.windowAnimations = R.style.languageBottomSheetDialog
        rv_main_language_selection =
            languageDialog.findViewById<RecyclerView>(R.id.rv_main_language_selection)
        val imgSelectLanguage =
            languageDialog.findViewById<Button>(R.id.img_select_language)
        val imgReset = languageDialog.findViewById<Button>(R.id.img_Reset)

        // When the network is unavailable no click handlers are attached and the language list is
        // not loaded, yet the dialog is still shown, so its buttons do nothing.
        if (Utility.isNetworkAvailable(mcontext)) {
            imgSelectLanguage.setOnClickListener {
                // The whole selection is stored as one JSON array string under LANG_ID, replacing
                // any earlier value.
                val json = Gson().toJson(arrayListLanguageTemp)
                shared!!.edit().putString("LANG_ID", json).apply()
                val isLogin = myPrefs!!.getBoolean(requireContext(), "isLogin", false)
                if (arrayListLanguageTemp.isNotEmpty()) {
                    // The badge shows how many languages are selected; with none selected it falls
                    // back to the en string instead of a count.
                    total = arrayListLanguageTemp.size
                    txtLanguage.text = total.toString()
                    // Only a logged-in user can be on the feed tab; a logged-out user always
                    // reloads the recent list.
                    if (isLogin) {
                        if (feedRecent == "feed"){
                            // Clearing the list and resetting the page to 1 before the request
                            // keeps the first page of the new language filter from being appended
                            // to results of the old one.
                            photolist.clear()
                            setAdapter(photolist)
                            feedPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            feedUser(feedCatId, false)

                        } else {
                            photolist.clear()
                            setAdapter(photolist)
                            recentPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            fetchData(recentCatId)

                        }

                    } else {
                        photolist.clear()
                        setAdapter(photolist)
                        recentPageNumber = 1
                        imagePostListAdapter.notifyDataSetChanged()
                        progress_bar2.visibility = View.VISIBLE
                        fetchData(recentCatId)
                    }
                } else {
                    if (isLogin) {
                        if (feedRecent == "feed"){
                            txtLanguage.setText(R.string.en)
                            photolist.clear()
                            setAdapter(photolist)
                            feedPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            feedUser(feedCatId, false)

                        }
                        else {
                            txtLanguage.setText(R.string.en)
                            photolist.clear()
                            setAdapter(photolist)
                            recentPageNumber = 1
                            imagePostListAdapter.notifyDataSetChanged()
                            progress_bar2.visibility = View.VISIBLE
                            fetchData(recentCatId)

                        }

                    } else {
                        txtLanguage.setText(R.string.en)
                        photolist.clear()
                        setAdapter(photolist)
                        recentPageNumber = 1
                        imagePostListAdapter.notifyDataSetChanged()
                        progress_bar2.visibility = View.VISIBLE
                        fetchData(recentCatId)
                    }
                }
                languageDialog.dismiss()
            }
            imgReset.setOnClickListener {
                // Reset clears the selection and the stored value at once, but the visible list is
                // not reloaded until a selection is confirmed.
                arrayListLanguageTemp.clear()
                total = 0
                shared!!.edit().remove("LANG_ID").apply()
                txtLanguage.setText(R.string.en)
                selectedLanguageAdapter.notifyDataSetChanged()
            }
            setAdapterLanguage()
        }
        languageDialog.show()
    }

    fun showlanguageDialoge(){
        // The context is cast to Activity, so this must only run while the fragment is attached to
        // an activity.
        val isLogin = myPrefs!!.getBoolean(context as Activity, "isLogin", false)

        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                // With no stored token this sends "Bearer " followed by nothing; the token is only
                // used on the logged-in path.
                val token = "Bearer " + myPrefs!!.getString(
                    requireContext(),
                    "token",
                    ""
                )
                val retrofitClient = RetrofitClient.instance
                val apiService =
                    retrofitClient!!.api(Constants.base_url, false).create(
                        ApiClient::class.java
                    )
                if (isLogin) {
                    // The logged-in call carries the token; the other uses the request without
                    // authorization, so both share the same LANGUAGE_SELECTION result tag.
                    retrofitClient.call = apiService.getLanguageDataAuth(token)

                } else {
                    retrofitClient.call = apiService.getLanguageData()
                }
                // The result is delivered to this fragment as a RetrofitTaskListener, keyed by
                // MyConstants.LANGUAGE_SELECTION.
                retrofitClient.callEnque(
                    requireContext(),
                    "", false,
                    "", false, MyConstants.LANGUAGE_SELECTION, this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Switching to the recent tab always refetches, whatever is already in photolist.
     */
    fun fetchDataChanged(tabPosition: Int) {

        rbFeed.isChecked = false
        rbRecent.isChecked = true

        // The spinner is shown only while loading is true, so a call made after loading is
        // switched off fetches without a visible indicator.
        if (loading) progress_bar2.visibility = View.VISIBLE
        fetchData(tabPosition)

    }

    /**
     * Switching to the feed tab reuses photolist when it already holds items and only requests the
     * feed when it is empty.
     */
    fun feedDataChanged(tabPosition1: Int) {
        rbFeed.isChecked = true
        rbRecent.isChecked = false

        if (photolist.isNotEmpty()) {
            setAdapter(photolist)
        } else {
            if (loading) progress_bar2.visibility = View.VISIBLE
            feedUser(tabPosition1, false)


        }
    }

    

}
