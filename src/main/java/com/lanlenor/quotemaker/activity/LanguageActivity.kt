/*
 * Presents a bottom sheet where the user picks preferred languages from a list bundled as the
 * languages.json asset, shows the current picks in a second list, then saves them on the device
 * and sends them to the server. onViewCreated binds the views and starts LanguageDataList, which
 * parses the asset on a worker thread. Its onPostExecute then checks the stored picks and builds
 * both adapters. A save tap builds language_array from the main adapter's selection and passes it
 * to ApiCall. The reply comes back through successTask.
 */
package com.lanlenor.quotemaker.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.LanguageDataAdpater
import com.lanlenor.quotemaker.adpater.SelectedLanguageAdpater
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.quotemaker.ui.main.RoundedBottomSheetDialogFragment
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for the save button and as the RetrofitTaskListener for its own
 * update request, so both the request and its outcome are handled in this class.
 */
class LanguageActivity : RoundedBottomSheetDialogFragment(), View.OnClickListener, RetrofitTaskListener {
    val jsonParserUniversal = JsonParserUniversal()
    /**
     * Gets one name appended for each entry that setLanguageOnView parses, in asset order.
     */
    var languages = arrayListOf<String?>()
    /**
     * Holds the full parsed list. The main adapter is built on this same list, so checked flags
     * set on its items show up in the rows.
     */
    var languageArray = arrayListOf<LanguageModel>()
    lateinit var adapter: LanguageDataAdpater
    lateinit var selectedLanguageAdapter: SelectedLanguageAdpater
    val languageMap = HashMap<String, String>()
    private lateinit var mcontext: Context
    private var progress_bar: ProgressBar? = null
    /**
     * Replaced by the main adapter's selection on every save tap.
     */
    var selectedlnglist = arrayListOf<LanguageModel>()
    private var prefHandler: PrefHandler? = null
    lateinit var search_lang: EditText
    lateinit var rv_selectedlangList: RecyclerView
    lateinit var txt_preffer_language: TextView
    lateinit var btnsavelanguage: Button
    lateinit var recyclerView_lng: RecyclerView
    var myPrefs: MySharedPrefs? = null
    /**
     * Assigned only in the save branch of onClick, just before ApiCall reads it, so ApiCall has to
     * come after that assignment.
     */
    lateinit var language_array: JSONArray

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // When the dialog is recreated from saved state, it dismisses itself instead of
        // rebuilding. The view is still inflated and returned.
        if (savedInstanceState != null) {
            dismiss()
        }
        return inflater.inflate(R.layout.activity_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every other method uses mcontext, so none of them may run before this assignment.
        mcontext = requireActivity()
        prefHandler = PrefHandler(mcontext)
        myPrefs = MySharedPrefs(mcontext)
        // Has to run before LanguageDataList starts, because that task's callbacks use
        // progress_bar and the recycler views.
        init()
        // Parses the bundled language list off the main thread; the adapters are only built in
        // onPostExecute, so `adapter` is uninitialised until that finishes and a save tap before
        // then is ignored.
        LanguageDataList().execute()
        btnsavelanguage.setOnClickListener(this)


    }

    private fun init() {
        rv_selectedlangList = requireView().findViewById(R.id.rv_selectedlangList)
        recyclerView_lng = requireView().findViewById(R.id.recyclerView_lng)
        txt_preffer_language = requireView().findViewById(R.id.txt_preffer_language)
        search_lang = requireView().findViewById(R.id.search_lang)
        btnsavelanguage = requireView().findViewById(R.id.btnsavelanguage)
        progress_bar = requireView().findViewById(com.facebook.R.id.progress_bar)
    }

    /**
     * Called from doInBackground on the worker thread. Each element of the asset array is mapped
     * onto a fresh LanguageModel by JsonParserUniversal. If the JSON is malformed, only the stack
     * trace is printed, and any entries parsed before the error stay in languageArray.
     */
    private fun setLanguageOnView() {
        try {
            val ob = JSONArray(readJSONFromAsset())
            // Cleared so that a new parse does not append to entries from an earlier one.
            languageArray.clear()

            for (i in 0 until ob.length()) {
                val jsonObject = ob.getJSONObject(i);
                val languageModel =
                        jsonParserUniversal.parseJson(jsonObject, LanguageModel()) as LanguageModel
                languages.add(languageModel.language)
                languageArray.add(languageModel)

            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes a buffer from available(), fills it with one read and decodes it as UTF-8. Returns
     * null if the asset cannot be opened or read.
     */
    fun readJSONFromAsset(): String? {

        var json: String? = null
        try {
            val `is` = mcontext.assets.open("languages.json")

            val size = `is`.available()
            val buffer = ByteArray(size)

            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }

        return json
    }

    /**
     * Shows the header and the selected-languages list only when selectedList has at least one
     * item; an empty list hides both. The adapter is built on the very list passed in, so its rows
     * and the delete callback work on the caller's list.
     */
    internal fun setSelectedLangAdapter(selectedList: ArrayList<LanguageModel>) {

        if (selectedList.size >= 0 && !selectedList.isEmpty()) {
            txt_preffer_language.visibility = View.VISIBLE
            rv_selectedlangList.visibility = View.VISIBLE

        } else {
            txt_preffer_language.visibility = View.GONE
            rv_selectedlangList.visibility = View.GONE
        }
        rv_selectedlangList.isNestedScrollingEnabled = false
        selectedLanguageAdapter = SelectedLanguageAdpater(
                mcontext,
                selectedList,
                object : SelectedLanguageAdpater.DeleteLanguageListner {
                    // Removes the item by position from the list shared with the caller. That is
                    // either the stored list or the main adapter's selection.
                    override fun ondeleteLanguage(langId: Int, position: Int) {
                        selectedList.removeAt(position)
                    }
                })
        rv_selectedlangList.layoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)
        rv_selectedlangList.adapter = selectedLanguageAdapter
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnsavelanguage -> {

                if (!::adapter.isInitialized) return
                // The selection is saved on the device before the emptiness check, so saving with
                // nothing picked still overwrites the stored list with an empty one.
                selectedlnglist = adapter.selectedLangList;
                SharePreference.setlanguageDetailModel(mcontext, selectedlnglist)
                if (selectedlnglist.size > 0 && !selectedlnglist.isEmpty()) {
                    // Builds one object per selected language. For example, picks with ids 3 and 7
                    // give [{"languageid":3},{"languageid":7}], which ApiCall sends as a string.
                    language_array = JSONArray()
                    val language_object = JSONObject()
                    languageMap.clear()
                    for (i in 0 until selectedlnglist.size) {
                        val jsonObject = JSONObject()
                        if (jsonObject.keys().equals("languageid")) {
                        }
                        jsonObject.put("languageid", selectedlnglist[i].languageid)
                        language_array.put(jsonObject)


                    }

                    // ApiCall only queues the request, so the sheet is hidden at once without
                    // waiting for the reply. hide() makes the dialog invisible but does not
                    // dismiss the fragment.
                    ApiCall(true)
                    dialog!!.hide()

                } else {
                    // Shown when nothing is picked; the sheet stays open so the user can choose.
                    Toast.makeText(
                            mcontext,
                            R.string.language_select,
                            Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }

    /**
     * Acts only on replies tagged with UPDATE_RESPONSE, the code that ApiCall gives to callEnque.
     * If "success" is false and there is no "errorcode" key, getString throws and the catch below
     * prints it.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.UPDATE_RESPONSE != null && response_code == MyConstants.UPDATE_RESPONSE) {
            try {
                var jsonObject = JSONObject()

                try {
                    // The body is first treated as a zipped string. If unzipping or parsing fails
                    // for any reason, the raw result is parsed as plain JSON instead.
                    val dataZip = Utility.unzipString(result!!)
                    jsonObject = JSONObject(dataZip)
                } catch (e: Exception) {
                    jsonObject = JSONObject(result!!)

                }



                if (jsonObject.getBoolean("success")) {

                    val userdetail = jsonObject.getJSONObject("data")
                    val userObject = userdetail.getJSONObject("user")


                } else if (jsonObject.getString("errorcode") == "99") {

                    // Error code "99" sends the user to LoginActivity. finishAffinity then closes
                    // the host activity and every activity below it in the same task.
                    val intent = Intent(context, LoginActivity::class.java)
                    mcontext.startActivity(intent)
                    ActivityCompat.finishAffinity(context as Activity)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Failed requests give no feedback in this dialog.
     */
    override fun failureTask(message: String?, response_code: Int) {
    }

    /**
     * Does nothing when there is no network. Otherwise it builds the API client for
     * Constants.base_url and hands the call to RetrofitClient, which queues it and reports back to
     * this fragment with UPDATE_RESPONSE. Any exception along the way is only printed.
     */
    private fun ApiCall(showProgressDialog: Boolean) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                // The saved token is sent with a "Bearer " prefix in the authorization argument.
                val token = "Bearer " + myPrefs!!.getString(mcontext, "token", "")

                val retrofitClient = RetrofitClient.getInstance()


                val retrofit = retrofitClient?.api(Constants.base_url, false)


                val apiClient = retrofit?.create(ApiClient::class.java)


                // The request body is language_array serialized to a string, sent with the
                // versioned content type in the second argument.
                val call = apiClient!!.updateProfileActivityAPI(
                        token, "application/x.ls.v2+json", language_array.toString()
                )
                retrofitClient!!.setCall(call)

                retrofitClient.callEnque(
                        this@LanguageActivity.mcontext,
                        "",
                        false,
                        "",
                        true,
                        MyConstants.UPDATE_RESPONSE, this
                )


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Per the AsyncTask contract, onPreExecute and onPostExecute run on the main thread and
     * doInBackground runs on a worker. That is why the views are touched only in the first and
     * last steps.
     */
    inner class LanguageDataList : AsyncTask<Void, Void, Void>() {

        override fun onPreExecute() {
            super.onPreExecute()
            progress_bar!!.visibility = View.VISIBLE
        }

        override fun doInBackground(vararg params: Void?): Void? {
            setLanguageOnView()
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // The stored picks are shown in the lower list before the main list exists.
            setSelectedLangAdapter(SharePreference.getlanguageDetailModel(mcontext))
            // Mark the stored languages as checked in the full list
            for (model in SharePreference.getlanguageDetailModel(mcontext)) {
                // Matching is by languageid, so a stored id of 5 checks every entry in
                // languageArray whose id is 5.
                for (i in 0 until languageArray.size) {
                    if (model.languageid == languageArray[i].languageid) {
                        languageArray[i].checked = true
                        languageArray[i].language
                    }
                }

            }
            // Built only after the checked flags are set, so the first rows drawn already show the
            // stored picks.
            setLanguageAdpater()
            progress_bar!!.visibility = View.GONE
        }


        /**
         * Builds the adapter for the full list. Its selection callback saves the new list through
         * PrefHandler and rebuilds the lower adapter with it, so the lower list always follows the
         * main adapter's current selection.
         */
        private fun setLanguageAdpater() {
            //Main Language

            adapter =
                    LanguageDataAdpater(
                            mcontext,
                            languageArray,
                            object : LanguageDataAdpater.SelectLanguageistener {
                                override fun onSelectLanguageClick(
                                        selectedList: ArrayList<LanguageModel>,
                                        position: Int
                                ) {
                                    prefHandler!!.setselectedlanguageList(selectedList)
                                    setSelectedLangAdapter(selectedList)
                                }

                                override fun onSelectLanguage(v: LanguageModel) {}
                            })
            recyclerView_lng.isNestedScrollingEnabled = false
            recyclerView_lng.layoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)
            recyclerView_lng.adapter = adapter
            search_lang.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun afterTextChanged(editable: Editable) {

                }
            })

        }
    }
}
