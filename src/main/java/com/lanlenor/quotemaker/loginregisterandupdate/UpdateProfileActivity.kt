/*
 * Fills the form from saved preferences and from the bundled language list, lets dialogs change
 * the place fields, languages and picture, then sends everything to the server as multipart
 * fields. Every request goes through send(), which hands it to the shared RetrofitClient with a
 * code. The reply comes back in successTask under that code. UPDATE_RESPONSE writes the server's
 * user values back to the same preference keys onCreate read and closes the screen, while
 * PROFILE_REMOVE only resets the picture. A cropped picture is copied to the cache and kept in
 * file until an update sends it or a removal clears it. Language choices live in two lists:
 * languageArray holds every language with its checked flag, and selectedLanguages holds the ones
 * shown and sent.
 */
package com.lanlenor.quotemaker.loginregisterandupdate

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.activity.ProfilePhotoViewActivity
import com.lanlenor.quotemaker.adpater.CityDataAdapter
import com.lanlenor.quotemaker.adpater.CountryDataAdapter
import com.lanlenor.quotemaker.adpater.LanguageDataAdpater
import com.lanlenor.quotemaker.adpater.StateDataAdapter
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.quotemaker.databinding.ActivityUpdateProfileBinding
import com.lanlenor.quotemaker.databinding.CitySelectionDialogBinding
import com.lanlenor.quotemaker.databinding.CountrySelectionDialogBinding
import com.lanlenor.quotemaker.databinding.DialogOptionprofileBinding
import com.lanlenor.quotemaker.databinding.LanguageSelectionChoiceDailogBinding
import com.lanlenor.quotemaker.databinding.StateSelectionDialogBinding
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import java.io.File
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Edits the signed-in user's profile: names, birthdate, gender, country/state/city, languages, bio
 * and picture (cropped, removed or viewed). The saved values go back to the preferences the
 * profile screen reloads (request code 9).
 */
class UpdateProfileActivity : AppCompatActivity(), RetrofitTaskListener {

    private lateinit var binding: ActivityUpdateProfileBinding
    private lateinit var myPrefs: MySharedPrefs
    private val jsonParserUniversal = JsonParserUniversal()
    /**
     * Cropped picture waiting to be uploaded; null means the next update is sent without an image
     * part.
     */
    private var file: File? = null
    /**
     * Every language from assets/languages.json; the language dialog's adapter is built on this
     * same list.
     */
    private val languageArray = ArrayList<LanguageModel>()
    /**
     * Languages shown under the language field and sent with the update; the whole list is
     * replaced when the language dialog is saved.
     */
    private var selectedLanguages = ArrayList<LanguageModel>()
    private lateinit var genders: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myPrefs = MySharedPrefs(this)

        binding.etFirstName.setText(myPrefs.getString(this, "fName", ""))
        binding.etLastName.setText(myPrefs.getString(this, "lName", ""))
        binding.etEmail.setText(myPrefs.getString(this, "email", ""))
        binding.etBirthdate.setText(myPrefs.getString(this, "birthday", ""))
        binding.etAddress.setText(myPrefs.getString(this, "smallbio", ""))
        binding.actCountry.text = myPrefs.getString(this, "country", "")
        binding.actState.text = myPrefs.getString(this, "State", "")
        binding.actCity.text = myPrefs.getString(this, "City", "")
        Glide.with(this).load(myPrefs.getString(this, "image", "")).placeholder(R.drawable.default_profile)
            .error(R.drawable.default_profile).into(binding.ivProfilePic)

        // First entry is the prompt: "no gender chosen"
        genders = arrayOf(getString(R.string.gender), getString(R.string.male), getString(R.string.female))
        binding.spGender.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, genders)
        // indexOfFirst gives -1 when the stored gender matches no entry or is empty, and maxOf
        // turns that into 0, the prompt; a stored value equal to the female label in any letter
        // case selects 2.
        binding.spGender.setSelection(maxOf(0, genders.indexOfFirst { it.equals(myPrefs.getString(this, "gender", ""), true) }))

        // The language list of the app (assets/languages.json), the user's ones checked
        val mine = PrefHandler(this).getlanguageList()?.map { it.languageid } ?: emptyList()
        // Ids are compared as text, so a saved "5" checks the language whose int id is 5.
        val array = JSONArray(assets.open("languages.json").bufferedReader().use { it.readText() })
        for (i in 0 until array.length()) {
            val language = jsonParserUniversal.parseJson(array.getJSONObject(i), LanguageModel()) as LanguageModel
            language.checked = mine.contains(language.languageid.toString())
            languageArray.add(language)
            // Only languages that start out checked are selected, so the label and the update
            // match the saved list until the dialog changes it.
            if (language.checked) selectedLanguages.add(language)
        }
        showLanguages()

        binding.imgBacks.setOnClickListener { finish() }
        binding.lyBack.setOnClickListener { finish() }
        binding.ivProfilePic.setOnClickListener { showPhotoOptions() }
        binding.ivAddPhoto.setOnClickListener { showPhotoOptions() }
        binding.rlCountry.setOnClickListener { showCountryDialog() }
        binding.rlState.setOnClickListener { showStateDialog() }
        binding.rlCity.setOnClickListener { showCityDialog() }
        binding.rlLanguage.setOnClickListener { showLanguageDialog() }
        binding.btnUpdate.setOnClickListener { updateProfile() }
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.etBirthdate.isFocusable = false
        binding.etBirthdate.setOnClickListener {
            val c = Calendar.getInstance()
            // The picker opens on today's date, not the stored one; its month is zero-based, so
            // y=1990, m=0, d=5 is written as 1990-01-05.
            DatePickerDialog(this, { _, y, m, d ->
                binding.etBirthdate.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d))
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun showLanguages() {
        // Names are joined in list order, e.g. two languages give "A, B"; the label is empty when
        // nothing is selected.
        binding.txtLanguageSelection.text = selectedLanguages.joinToString(", ") { it.language }
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    /** A picker's "other" entry: the user types the name. */
    private fun typePlace(other: TextView, target: TextView, picker: Dialog) {
        // The field starts with the current value so it can be edited; OK writes the trimmed text
        // into the form field and also closes the picker, while Cancel leaves the picker open.
        val et = EditText(this)
        et.setText(target.text)
        AlertDialog.Builder(this).setTitle(other.text).setView(et)
            .setPositiveButton(R.string.ok) { _, _ ->
                target.text = et.text.toString().trim()
                picker.dismiss()
            }.setNegativeButton(R.string.cancel, null).show()
    }

    private fun showCountryDialog() {
        val d = Dialog(this)
        val b = CountrySelectionDialogBinding.inflate(layoutInflater)
        d.setContentView(b.root)
        b.progressBar.visibility = View.GONE
        // The countries the device knows, by name in the device language
        val list = ArrayList(Locale.getISOCountries().map { code -> Country().also { it.name = Locale("", code).displayCountry } }
            .sortedBy { it.name })
        // Sorting uses the display name, so the order follows the device language.
        b.rvCountry.layoutManager = LinearLayoutManager(this)
        b.rvCountry.adapter = CountryDataAdapter(this, list, object : CountryDataAdapter.SelectCountryListener {
            override fun onSelectCountryClick(v: ArrayList<Country>, position: Int) {}
            override fun onSelectCountry(v: Country) {
                // Picking a row writes the name at once; the save button below only closes the
                // dialog.
                binding.actCountry.text = v.name
                d.dismiss()
            }
        })
        b.txtOtherCountry.setOnClickListener { typePlace(b.txtOtherCountry, binding.actCountry, d) }
        b.ivBack.setOnClickListener { d.dismiss() }
        b.btnSaveCountry.setOnClickListener { d.dismiss() }
        d.show()
    }

    private fun showStateDialog() {
        val d = Dialog(this)
        val b = StateSelectionDialogBinding.inflate(layoutInflater)
        d.setContentView(b.root)
        b.progressBar.visibility = View.GONE
        // No list of states is at hand: the current one is offered, any other is typed
        val list = ArrayList<State>()
        // Zero or one row: an empty state field gives an empty list.
        if (binding.actState.text.isNotEmpty()) list.add(State().also { it.name = binding.actState.text.toString() })
        b.rvState.layoutManager = LinearLayoutManager(this)
        b.rvState.adapter = StateDataAdapter(this, list, object : StateDataAdapter.SelectStateListener {
            override fun onSelectStateClick(v: ArrayList<State>, position: Int) {}
            override fun onSelectState(v: State) {
                binding.actState.text = v.name
                d.dismiss()
            }
        })
        b.txtOtherState.setOnClickListener { typePlace(b.txtOtherState, binding.actState, d) }
        b.ivBack.setOnClickListener { d.dismiss() }
        b.btnSaveState.setOnClickListener { d.dismiss() }
        d.show()
    }

    private fun showCityDialog() {
        val d = Dialog(this)
        val b = CitySelectionDialogBinding.inflate(layoutInflater)
        d.setContentView(b.root)
        b.progressBar.visibility = View.GONE
        // As for states: the current city is offered, any other is typed
        val list = ArrayList<City>()
        if (binding.actCity.text.isNotEmpty()) list.add(City().also { it.name = binding.actCity.text.toString() })
        b.rvCity.layoutManager = LinearLayoutManager(this)
        b.rvCity.adapter = CityDataAdapter(this, list, object : CityDataAdapter.SelectCityListener {
            override fun onSelectCityClick(value: ArrayList<City>, counter: Int) {}
            override fun onSelectCity(value: City) {
                binding.actCity.text = value.name
                d.dismiss()
            }
        })
        b.txtOtherCity.setOnClickListener { typePlace(b.txtOtherCity, binding.actCity, d) }
        b.ivBack.setOnClickListener { d.dismiss() }
        b.btnSaveCity.setOnClickListener { d.dismiss() }
        d.show()
    }

    private fun showLanguageDialog() {
        val d = Dialog(this)
        val b = LanguageSelectionChoiceDailogBinding.inflate(layoutInflater)
        d.setContentView(b.root)
        b.progressBar.visibility = View.GONE
        // Both listener callbacks are left empty; the choice is read from selectedLangList only
        // when save is tapped.
        val adapter = LanguageDataAdpater(this, languageArray, object : LanguageDataAdpater.SelectLanguageistener {
            override fun onSelectLanguage(v: LanguageModel) {}
            override fun onSelectLanguageClick(selectedList: ArrayList<LanguageModel>, position: Int) {}
        })
        b.recyclerViewLng.layoutManager = LinearLayoutManager(this)
        b.recyclerViewLng.adapter = adapter
        // Back closes without touching selectedLanguages, so the label and the next update keep
        // the previous choice.
        b.ivBack.setOnClickListener { d.dismiss() }
        b.btnsavelanguage.setOnClickListener {
            // Copied into a new list, so later changes to the adapter's list do not reach it.
            selectedLanguages = ArrayList(adapter.selectedLangList)
            showLanguages()
            d.dismiss()
        }
        d.show()
    }

    private fun showPhotoOptions() {
        val d = BottomSheetDialog(this)
        val b = DialogOptionprofileBinding.inflate(layoutInflater)
        d.setContentView(b.root)
        // The camera entry and the upload entry start the same cropper, fixed to a square with
        // guidelines; its result comes back in onActivityResult.
        val pick = View.OnClickListener {
            d.dismiss()
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setAspectRatio(1, 1)
                .setCropMenuCropButtonTitle(getString(R.string.txtcrop))
                .start(this)
        }
        b.rlTakePhoto.setOnClickListener(pick)
        b.lyUpload.setOnClickListener(pick)
        b.lyViewProfile.setOnClickListener {
            d.dismiss()
            startActivity(Intent(this, ProfilePhotoViewActivity::class.java))
        }
        b.lyDelete.setOnClickListener {
            d.dismiss()
            AlertDialog.Builder(this).setTitle(R.string.remove_profile).setMessage(R.string.remove_image_message)
                .setPositiveButton(R.string.yes) { _, _ ->
                    if (Utility.isNetworkAvailable(this)) {
                        // Sent only after Yes and only when a network is available; the reply is
                        // handled in successTask under PROFILE_REMOVE.
                        send(api().removeProfileAPI(token(), "application/x.ls.v2+json", "1"), MyConstants.PROFILE_REMOVE)
                    }
                }.setNegativeButton(R.string.no, null).show()
        }
        d.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop is handled; a cancelled crop or another request code leaves the
        // current picture and file as they are.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uri = CropImage.getActivityResult(data)?.uriContent ?: return
            // A copy of the cropped picture, sent with the next update
            val f = File(cacheDir, "profile_pic.jpg")
            // The copy always goes to the same cache file, so a newer crop overwrites the older
            // one.
            contentResolver.openInputStream(uri)!!.use { input -> f.outputStream().use { input.copyTo(it) } }
            file = f
            // Only the preview changes here; nothing is sent until the update button is tapped.
            binding.ivProfilePic.setImageURI(uri)
        }
    }

    /**
     * A new ApiClient is created from Constants.base_url for each request.
     */
    private fun api(): ApiClient = RetrofitClient.getInstance().api(Constants.base_url, false).create(ApiClient::class.java)

    /**
     * Authorization value built from the stored token, e.g. token abc gives "Bearer abc".
     */
    private fun token() = "Bearer " + myPrefs.getString(this, "token", "")

    private fun send(call: retrofit2.Call<okhttp3.ResponseBody>, code: Int) {
        val retrofitClient = RetrofitClient.getInstance()
        // The call is set on the shared RetrofitClient and then enqueued; code travels with it and
        // comes back as response_code, which is how the two kinds of reply are told apart.
        retrofitClient.setCall(call)
        retrofitClient.callEnque(this, "", true, "", false, code, this)
    }

    /**
     * The first name is checked before the last name, so when both are empty only the first-name
     * message shows; without a network the method returns and nothing is sent.
     */
    private fun updateProfile() {
        val fname = binding.etFirstName.text.toString().trim()
        val lname = binding.etLastName.text.toString().trim()
        if (fname.isEmpty()) {
            toast(getString(R.string.enter_firstname))
            return
        } else if (lname.isEmpty()) {
            toast(getString(R.string.enter_lastname))
            return
        }
        if (!Utility.isNetworkAvailable(this)) return
        // Every text value is sent as a multipart/form-data part.
        fun part(s: String) = s.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Position 0 is the prompt and sends an empty gender; position 1 sends genders[1], the
        // male label in the device language.
        val gender = if (binding.spGender.selectedItemPosition > 0) genders[binding.spGender.selectedItemPosition] else ""
        val languages = JSONArray()
        // Selected ids 3 and 7 give [{"languageid":3},{"languageid":7}], sent as one text part; no
        // selection sends [].
        for (l in selectedLanguages) languages.put(JSONObject().put("languageid", l.languageid))
        val birthdate = part(binding.etBirthdate.text.toString())
        val country = part(binding.actCountry.text.toString())
        val state = part(binding.actState.text.toString())
        val city = part(binding.actCity.text.toString())
        // The stored post count is sent back unchanged, and 0 when none is saved.
        val totalquotes = part(myPrefs.getInt(this, "total_userpost", 0).toString())
        val bio = part(binding.etAddress.text.toString().trim())
        val f = file
        send(if (f != null) {
            api().profileUpdate(token(), "application/x.ls.v2+json", part(fname), part(lname), birthdate, country, state, city,
                part(gender), totalquotes,
                MultipartBody.Part.createFormData("profile_pic", f.name, f.asRequestBody("image/*".toMediaTypeOrNull())),
                bio, part(languages.toString()))
        } else {
            api().profileUpdate_Multipart_no_image(token(), "application/x.ls.v2+json", part(fname), part(lname), birthdate,
                country, state, city, part(gender), totalquotes, bio, part(languages.toString()))
        }, MyConstants.UPDATE_RESPONSE)
    }

    /**
     * Any parse failure, such as a null result, bad JSON or a missing key, is caught and only
     * printed, leaving the screen unchanged.
     */
    override fun successTask(result: String?, response_code: Int) {
        try {
            val json = JSONObject(result!!)
            if (!json.getBoolean("success")) {
                // Error code "99" sends the user to login, and finishAffinity closes this activity
                // and every one below it in the task.
                if (json.getString("errorcode") == "99") {
                    startActivity(Intent(this, LoginActivity::class.java))
                    ActivityCompat.finishAffinity(this)
                } else {
                    toast(json.getString("message"))
                }
                return
            }
            val userJson = json.getJSONObject("data").getJSONObject("user")
            val user = jsonParserUniversal.parseJson(userJson, UserModule()) as UserModule
            // The image key is updated for both requests, so a removal stores the server's new
            // picture value.
            myPrefs.setString(this, "image", user.image)
            toast(json.getString("message"))
            if (response_code == MyConstants.PROFILE_REMOVE) {
                // Clearing file stops a picture cropped before the removal from being uploaded by
                // the next update.
                file = null
                binding.ivProfilePic.setImageResource(R.drawable.default_profile)
            } else if (response_code == MyConstants.UPDATE_RESPONSE) {
                // The server's values, not the typed ones, are saved under the same keys onCreate
                // reads, including the capitalized State and City.
                myPrefs.setString(this, "fName", user.fname)
                myPrefs.setString(this, "lName", user.lname)
                myPrefs.setString(this, "name", user.name)
                myPrefs.setString(this, "gender", user.gender)
                myPrefs.setString(this, "birthday", user.birthdate)
                myPrefs.setString(this, "smallbio", user.smallbio.toString())
                myPrefs.setString(this, "country", user.country.toString())
                myPrefs.setString(this, "State", user.state.toString())
                myPrefs.setString(this, "City", user.city.toString())
                // The saved language list is rebuilt from selectedLanguages with ids as text, the
                // form onCreate compares against.
                PrefHandler(this).setLanguageList(ArrayList(selectedLanguages.map {
                    UserModule.Language().apply { setLanguageid(it.languageid.toString()) }
                }))
                // Only a successful update ends the screen with RESULT_OK; a removal keeps it open
                // for further edits.
                setResult(RESULT_OK)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failed requests are not acted on here.
     */
    override fun failureTask(message: String?, response_code: Int) {}
}
