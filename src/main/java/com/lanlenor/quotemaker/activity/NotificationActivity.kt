/*
 * A bottom sheet that takes the user through three panels: name entry, profile picture, and
 * preferred languages. Panels are switched by toggling the visibility of rl_firstview,
 * rl_secondview and rl_thirdview. Which panel comes next depends on the saved "image" preference
 * and on PrefHandler's stored language list. ApiCall sends each step to the server with the saved
 * token, and all three requests report back to successTask under one response code. The picture
 * flows from the cropper through resize and saveImagePath into _file, which btnProfile uploads;
 * LanguageDataList loads languages.json off the main thread before the language list is bound.
 */
package com.lanlenor.quotemaker.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.LanguageDataAdpater
import com.lanlenor.quotemaker.adpater.SelectedLanguageAdpater
import com.lanlenor.quotemaker.classes.PrefHandler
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
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.nguyenhoanglam.imagepicker.model.Image

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.text.Charsets

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener for the panel buttons and as the Retrofit callback for every
 * update request it starts.
 */
class NotificationActivity : RoundedBottomSheetDialogFragment(), View.OnClickListener,
	RetrofitTaskListener {
	private lateinit var mcontext: Context
	lateinit var rl_firstview: RelativeLayout
	lateinit var rl_secondview: RelativeLayout
	lateinit var rl_thirdview: RelativeLayout
	lateinit var etFirstName: EditText
	lateinit var etlastName: EditText
	lateinit var btnNext: Button
	lateinit var btnProfile: Button
	lateinit var btnsavelanguage: Button
	lateinit var ivProfilePic: ImageView
	lateinit var recyclerView_lng: RecyclerView
	lateinit var search_lang: EditText
	lateinit var txt_preffer_language: TextView
	lateinit var txt_profile_skip: TextView
	lateinit var rv_selectedlangList: RecyclerView
	lateinit var selectedLanguageAdapter: SelectedLanguageAdpater
	lateinit var adapter: LanguageDataAdpater
	lateinit var alerdiloage: AlertDialog
	var myPrefs: MySharedPrefs? = null
	var isLanguage = false
	private lateinit var  prefHandler: PrefHandler
	var photoId = 0
	/**
	 * Chooses the multipart upload branch in ApiCall; each caller sets it just before calling so
	 * an earlier picture upload does not leak into later requests.
	 */
	var isProfile = false
	var isComment = false
	var totalComment = -1
	var is_profileimage: String = ""
	var userphotoIdlist: ArrayList<Int> = ArrayList()
	var iv_profile: String =""
	/**
	 * Replaced by saveImagePath with the path of the saved JPEG, which is also shown in
	 * ivProfilePic.
	 */
	var filePath: Uri = "/abc".toUri()
	/**
	 * Set by saveImagePath; ApiCall sends this file as the "profile_pic" part when isProfile is
	 * true.
	 */
	var _file: File? = null
	lateinit var txt_skip: TextView
	private val jsonParserUniversal = JsonParserUniversal()
	var languages = ArrayList<String>()
	/**
	 * Filled by setLanguageOnView in step with languages, one LanguageModel per asset entry, and
	 * handed to LanguageDataAdpater.
	 */
	var languageArray = ArrayList<LanguageModel>()
	var fName = ""
	var lName = ""
	val languageMap = HashMap<String, String>()
	/**
	 * Built by the btnsavelanguage handler just before ApiCall is called with saveLanguages true,
	 * which is the only branch that reads it.
	 */
	lateinit var language_array: JSONArray
	var selectedlnglist = ArrayList<LanguageModel>()
	private var sheetCorners:Float=0f
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// When restored from saved state the sheet dismisses itself rather than resuming the flow;
		// the layout is still inflated and returned.
		if (savedInstanceState != null) {
			dismiss()
		}
		return inflater.inflate(R.layout.notification_view, container, false)

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// mcontext must be set before the preference helpers and init() use it, and the saved
		// values must be read before setVisibleFirstView prefills the fields.
		mcontext = requireActivity()
		myPrefs = MySharedPrefs(mcontext)
		prefHandler = PrefHandler(mcontext)
		init()
		// An empty stored image later sends the user to the picture panel; a non-empty one skips
		// it.
		iv_profile = myPrefs!!.getString(mcontext, "image", "")!!
		fName = myPrefs!!.getString(mcontext, "fName", "")!!
		lName = myPrefs!!.getString(mcontext, "lName", "")!!
		setVisibleFirstView()

	}

	private fun setVisibleFirstView() {
		rl_firstview.visibility = View.VISIBLE
		rl_secondview.visibility = View.GONE
		rl_thirdview.visibility = View.GONE
		// Prefills only when a name was saved earlier, so with no saved name the fields stay as
		// inflated.
		if (!TextUtils.isEmpty(fName) && !fName.equals("")) {
			etFirstName.setText(fName)
		}
		if (!TextUtils.isEmpty(lName) && !lName.equals("")) {
			etlastName.setText(lName)
		}

	}

	// Sends the profile picture, the selected languages or the name to the server
	private fun ApiCall(fname: String, lname: String, filePath: Uri, saveLanguages: Boolean) {
		// Without a network only a toast is shown and nothing is sent. isProfile is tested before
		// saveLanguages, so a picture upload wins if both are set; with neither set, the name
		// update is sent.
		if (Utility.isNetworkAvailable(mcontext)) {
			try {
				// The stored token is sent as a bearer credential on each of the three requests.
				val accessToken = ("Bearer " + myPrefs!!.getString(mcontext, "token", ""))
				val retrofitClient = RetrofitClient.getInstance()
				val retrofitService = retrofitClient?.api(Constants.base_url, false)
				val mAPIService = retrofitService?.create(ApiClient::class.java)!!
				if (isProfile){
					var body: MultipartBody.Part? = null
					if (_file != null) {
						// MultipartBody.Part is used to send also the actual file name
						val requestFile: RequestBody =
							_file!!.asRequestBody("image/*".toMediaTypeOrNull())
						body = MultipartBody.Part.createFormData(
							"profile_pic",
							_file!!.getName(),
							requestFile
						)
					}
					// setCall only stores the request; callEnque below sends it and routes the
					// reply to successTask or failureTask with UPDATE_RESPONSE as the code.
					retrofitClient!!.setCall(mAPIService.updateProfile(accessToken,"application/x.ls.v2+json",body!!))
				}else if (saveLanguages){
					val stringdata = language_array.toString()
					retrofitClient!!.setCall(mAPIService.updateProfileActivityAPI(accessToken,"application/x.ls.v2+json",stringdata))
				}else{
					retrofitClient!!.setCall(mAPIService.updateProfileExtra(accessToken,"application/x.ls.v2+json",fname,lname))
				}
				retrofitClient.callEnque(mcontext,"", false,"",false, MyConstants.UPDATE_RESPONSE.toInt(), this)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else {
			Toast.makeText(mcontext, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Needs the inflated view, so it is called from onViewCreated; every registered view is
	 * dispatched by id in onClick.
	 */
	private fun init() {
		rl_firstview = requireView().findViewById(R.id.rl_firstview)
		rl_secondview = requireView().findViewById(R.id.rl_secondview)
		rl_thirdview = requireView().findViewById(R.id.rl_thirdview)
		etFirstName = requireView().findViewById(R.id.etFirstName)
		etlastName = requireView().findViewById(R.id.etLastName)
		btnNext = requireView().findViewById(R.id.btnNext)
		btnProfile = requireView().findViewById(R.id.btnProfile)
		btnsavelanguage = requireView().findViewById(R.id.btnsavelanguage)
		ivProfilePic = requireView().findViewById(R.id.ivProfilePic)
		recyclerView_lng = requireView().findViewById(R.id.recyclerView_lng)
		rv_selectedlangList = requireView().findViewById(R.id.rv_selectedlangList)
		search_lang = requireView().findViewById(R.id.search_lang)
		txt_skip = requireView().findViewById(R.id.txt_skip)
		txt_profile_skip = requireView().findViewById(R.id.txtProfileSkip)
		txt_preffer_language = requireView().findViewById(R.id.txt_preffer_language)
		txt_skip.setOnClickListener(this)
		txt_profile_skip.setOnClickListener(this)
		btnNext.setOnClickListener(this)
		btnProfile.setOnClickListener(this)
		ivProfilePic.setOnClickListener(this)
		btnsavelanguage.setOnClickListener(this)
	}

	override fun onClick(v: View) {
		// Loaded on each click and used to slide in whichever panel appears next.
		val slide_left: Animation = AnimationUtils.loadAnimation(mcontext, R.anim.slide_left)
		when (v.id) {
			R.id.txt_skip -> {
				MyConstants.NEXT_FRAGMNET_CLEAR = true
				// Without a saved image the picture panel is shown next. With one, a non-empty
				// stored language list hides the sheet; otherwise the language panel opens and the
				// list loads.
				if (TextUtils.isEmpty(iv_profile) && iv_profile.equals("")) {
					rl_secondview.startAnimation(slide_left)
					rl_firstview!!.visibility = View.GONE
					rl_secondview.visibility = View.VISIBLE
					rl_thirdview.visibility = View.GONE

				}else{
					if (prefHandler.getlanguageList()!=null && prefHandler.getlanguageList().size != 0){
						dialog!!.hide()
					}
					else{
						rl_firstview!!.visibility = View.GONE
						rl_secondview.visibility = View.GONE
						rl_thirdview!!.visibility = View.VISIBLE
						LanguageDataList().execute()
					}
				}
			}
			R.id.btnNext ->{
				var  fName = etFirstName.text.toString()
				var lName = etlastName.text.toString()
				// The first name is checked before the last, so only one toast appears when both
				// are empty.
				if (TextUtils.isEmpty(fName)){
					Utility.showToast(mcontext, mcontext.resources.getString(R.string.enter_firstname))
				}
				else if(TextUtils.isEmpty(lName)){
					Utility.showToast(mcontext, mcontext.resources.getString(R.string.enter_lastname))
				}
				else{
					isProfile = false
					// The names are saved locally before the request, so they are kept even if the
					// upload fails.
					myPrefs!!.setString(mcontext, "fName", fName)
					myPrefs!!.setString(mcontext, "lName", lName)
					MyConstants.NEXT_FRAGMNET_CLEAR=true
					// With isProfile false and saveLanguages false, ApiCall sends the name update.
					ApiCall(fName,lName,filePath,false)
					if (TextUtils.isEmpty(iv_profile) && iv_profile.equals("")) {
						rl_secondview.startAnimation(slide_left)
						rl_firstview!!.visibility = View.GONE
						rl_secondview.visibility = View.VISIBLE
						rl_thirdview.visibility = View.GONE

					}else{
						if (prefHandler.getlanguageList()!=null && prefHandler.getlanguageList().size!= 0){
							dialog!!.hide()
						}
						else{
							rl_firstview!!.visibility = View.GONE
							rl_secondview.visibility = View.GONE
							rl_thirdview!!.visibility = View.VISIBLE
							LanguageDataList().execute()
						}
					}
				}
			}
			R.id.ivProfilePic -> background_selection()
			R.id.btnProfile -> {
				// Makes ApiCall upload _file, the image last saved by saveImagePath after
				// cropping.
				isProfile = true
				ApiCall("","",filePath,false)
				// Only a null stored list opens the language panel here; any non-null list, even
				// an empty one, hides the sheet.
				if (prefHandler.getlanguageList()==null){
					rl_firstview!!.visibility = View.GONE
					rl_secondview.visibility = View.GONE
					rl_thirdview!!.visibility = View.VISIBLE
					LanguageDataList().execute()
				}
				else{
					dialog!!.hide()

				}

			}
			R.id.txtProfileSkip -> {
				// Slides the third panel in, then hides the sheet if a language list is stored, or
				// shows the language panel otherwise.
				rl_thirdview.startAnimation(slide_left)
				if (prefHandler.getlanguageList()!=null){
					dialog!!.hide()
				}
				else{
					rl_firstview!!.visibility = View.GONE
					rl_secondview.visibility = View.GONE
					rl_thirdview!!.visibility = View.VISIBLE
					LanguageDataList().execute()
				}

			}
			R.id.btnsavelanguage ->{
				// Nothing happens when no language is selected. Otherwise each selection becomes
				// one object, so picking ids 3 and 7 yields [{"languageid":3},{"languageid":7}].
				selectedlnglist = adapter.selectedLangList
				if (selectedlnglist.size > 0 && selectedlnglist.isNotEmpty()){
					language_array = JSONArray()
					var json = JSONObject()
					languageMap.clear()
					for (i in selectedlnglist.indices){
						val  json1 = JSONObject()
						if (json1.keys().equals("languageid")){
							json1.put("languageid",selectedlnglist[i].languageid)
						}
						else{
							json1.put("languageid",selectedlnglist[i].languageid)
						}
						language_array.put(json1)
					}
					// Cleared first so that ApiCall takes the language branch, not the picture
					// upload.
					isProfile = false
					ApiCall("","",filePath,true)
					dialog!!.hide()
				}
			}
		}
	}
	/***Loads the language list from the bundled asset**/
	private fun setLanguageOnView() {
		// Runs on the background thread of LanguageDataList. Each entry is mapped into a
		// LanguageModel; a JSONException stops the loop, and entries read before it stay in the
		// lists.
		try {
			val jsonarray= JSONArray(readJSONFromAsset())
			for (i in 0 until jsonarray.length()) {
				val jsonobject = jsonarray.getJSONObject(i)
				val locale: LanguageModel = jsonParserUniversal.parseJson(jsonobject, LanguageModel()) as LanguageModel
				languages.add(locale.language)
				languageArray.add(locale)
			}

		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	/**
	 * Sizes the buffer from available() and reads the whole asset in one call, decoding it as
	 * UTF-8; an IOException returns null.
	 */
	fun readJSONFromAsset(): String? {
		var json: String? = null
		json = try {
			val  `is` : InputStream = mcontext.assets.open("languages.json")
			val size = `is`.available()
			val buffer = ByteArray(size)
			`is`.read(buffer)
			`is`.close()
			String(buffer, Charsets.UTF_8)
		} catch (ex: IOException) {
			ex.printStackTrace()
			return null
		}
		return json
	}
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
			val images: ArrayList<Image> = data.getParcelableArrayListExtra<Image>("ImagePickerImages")!!
			var file:File =  File(images[0].path)
			var temp:Uri = FileProvider.getUriForFile(
				mcontext,
				mcontext.packageName + ".fileprovider",file)
		}
		// A null crop result throws through the `!!`, and that exception, like any other here, is
		// only printed. On success the crop is loaded as a bitmap, scaled and saved.
		if (requestCode == 203) {
			try {
				val result = CropImage.getActivityResult(data)!!
				when (resultCode) {
					Activity.RESULT_OK -> {
						// Get the cropped image URI
						val selectedImageUri = result.uriContent
						val imagePath: String? =
							result.getUriFilePath(requireContext())
						var  d = DesignActivity()
						try {
							if (Uri.parse(selectedImageUri.toString()) != null) {
								var bt = MediaStore.Images.Media.getBitmap(mcontext.contentResolver,selectedImageUri)
								// Fits the crop inside 300x300 while keeping its shape, so a crop
								// that is already square comes out at 300x300.
								val resizebitmap = resize(bt,300,300)
								saveImagePath(resizebitmap)

							}
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
						val error = result.error!!
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Opens the cropper with guidelines and a fixed 1:1 aspect ratio, passing this fragment so
	 * that the result arrives in onActivityResult here.
	 */
	private fun background_selection() {
		CropImage.activity()
			.setGuidelines(CropImageView.Guidelines.ON)
			.setActivityTitle(resources.getString(R.string.crop))
			.setAspectRatio(1, 1)
			.setCropMenuCropButtonTitle(resources.getString(R.string.txtcrop))
			.start(context as Activity,this)
	}


	/**
	 * Keeps the aspect ratio. A 600x400 image has ratio 1.5; 300/300 is not greater, so it becomes
	 * 300x200. A 400x800 image has ratio 0.5, so it becomes 150x300. The original bitmap is
	 * returned if a limit is not positive or scaling throws.
	 */
	private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
		var image = image
		var realImage: Bitmap = image
		try {
			if (maxHeight > 0 && maxWidth > 0) {
				val width = image.width.toFloat()
				val height = image.height.toFloat()
				val ratio = width / height
				if (maxWidth.toFloat() / maxHeight.toFloat() > ratio) {
					image = Bitmap.createScaledBitmap(
						image, (maxHeight.toFloat() * ratio).toInt(),
						maxHeight, true
					)
				} else {
					image = Bitmap.createScaledBitmap(
						image, maxWidth, (maxWidth
								/ ratio).toInt(), true
					)


				}
				realImage = image
			}
		} catch (e: Exception) {
		}
		return realImage
	}


	/**
	 * The file name comes from the current time to the second, so two saves within one second
	 * write to the same name. JPEG quality 100 is used. The new file becomes both the upload
	 * source (_file) and the preview; an IOException reaches the caller's catch.
	 */
	@Throws(IOException::class)
	private fun saveImagePath(bitmap: Bitmap?) {
		// Files go under the shared Documents folder, in a folder named after the app, with a
		// CroppedImages subfolder created on first use.
		val sdcardDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()+ "/" + resources.getString(R.string.app_name) + "/" + "CroppedImages")
		if (!sdcardDirectory.exists()) {
			sdcardDirectory.mkdirs()
		}
		val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
		val filename = "Image_$timeStamp.jpeg"
		_file = File(sdcardDirectory, filename)
		val fos = FileOutputStream(_file)
		bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
		fos.flush()
		fos.close()
		val path = _file!!.path
		filePath = path.toUri()
		ivProfilePic.setImageURI(filePath)
	}

	/**
	 * Called from the list adapter with the full current selection each time, and builds a new
	 * adapter on every call instead of updating the old one.
	 */
	fun setSelectedLangAdapter(selectedList: ArrayList<LanguageModel>) {
		txt_preffer_language.visibility = View.VISIBLE
		rv_selectedlangList.visibility = View.VISIBLE
		rv_selectedlangList.isNestedScrollingEnabled = false
		val deleteLanguageListner = object : SelectedLanguageAdpater.DeleteLanguageListner{
			override fun ondeleteLanguage(langId: Int, position: Int) {
			}

		}
		selectedLanguageAdapter = SelectedLanguageAdpater(mcontext,selectedList,deleteLanguageListner)
		val mlayoutmanager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
		rv_selectedlangList.layoutManager = mlayoutmanager
		rv_selectedlangList.adapter = selectedLanguageAdapter
	}

	override fun successTask(result: String?, response_code: Int) {
		// Handles only replies tagged with UPDATE_RESPONSE. A missing "success" or "errorcode" key
		// throws a JSONException, which is only printed.
		if(MyConstants.UPDATE_RESPONSE != null){
			if (response_code  == MyConstants.UPDATE_RESPONSE.toInt()){
				try {
					/**********         Success Response   ***********/
					val jobject = JSONObject(result!!)
					if (jobject.getBoolean("success")) {
						val data = jobject.getJSONObject("data")
						val user = data.getJSONObject("user")
					}
					/************       Failure Response   *****************/
					else if (jobject.getString("errorcode")=="99"){
						mcontext.startActivity(Intent(context, LoginActivity::class.java))
						ActivityCompat.finishAffinity(context as Activity)
					}
				}catch (e: JSONException) {
					e.printStackTrace()
				}
			}
		}
	}

	override fun failureTask(message: String?, response_code: Int) {

	}

	/**
	 * Shows a progress dialog on the UI thread, parses the asset in the background, then binds the
	 * list and hides the dialog. Callers create a new instance on each execute because an
	 * AsyncTask runs only once.
	 */
	inner class LanguageDataList : AsyncTask<Void, Void, Void>(){
		override fun onPreExecute() {
			super.onPreExecute()
			Utility.showProgressDialog(mcontext,"")
		}
		override fun doInBackground(vararg params: Void?): Void? {
			setLanguageOnView()
			return null
		}
		override fun onPostExecute(result: Void?) {
			super.onPostExecute(result)
			setLanguageAdpater()
			Utility.hideProgressDialog()

		}
		/**
		 * Assigns the adapter field that btnsavelanguage reads for the selection, so saving needs
		 * this to have run first.
		 */
		private fun setLanguageAdpater() {
			val selectLanguageistener = object : LanguageDataAdpater.SelectLanguageistener{
				override fun onSelectLanguage(v:LanguageModel) {

				}

				override fun onSelectLanguageClick(
					selectedList: ArrayList<LanguageModel>,
					position: Int
				) {
					setSelectedLangAdapter(selectedList)

				}
			}
			adapter = LanguageDataAdpater(mcontext,languageArray,selectLanguageistener)
			recyclerView_lng!!.isNestedScrollingEnabled = false
			val mlayoutmanager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
			recyclerView_lng!!.layoutManager = mlayoutmanager
			recyclerView_lng!!.adapter = adapter

			// Filters on every keystroke using the full current text, not just the change.
			search_lang.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					adapter.filter.filter(search_lang.text.toString())

				}
				override fun afterTextChanged(p0: Editable?) {
				}

			})
		}
	}
	}
