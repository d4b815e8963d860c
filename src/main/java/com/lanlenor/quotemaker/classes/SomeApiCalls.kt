/*
 * Sends authenticated photo and background-category requests and routes each response back by a
 * request code. Each request method reads the stored token and builds an ApiClient from the shared
 * RetrofitClient instance. It stores the call on that instance and enqueues it with this object as
 * the RetrofitTaskListener, tagged with a MyConstants code. successTask matches that code, parses
 * the JSON body, then fills the companion lists, shows a toast or notifies the SomeApiListener
 * passed at construction. An errorcode of "99" opens LoginActivity and closes the task, and
 * requests are skipped without notice when isNetworkAvailable is false.
 */
package com.lanlenor.quotemaker.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.app.ActivityCompat.finishAffinity

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.AllCategoryBackgroundModel
import com.lanlenor.quotemaker.model.CategoryBackroundModel
import com.lanlenor.quotemaker.model.CreatedPhotos
import com.lanlenor.quotemaker.model.DuplicatePhotos
import com.lanlenor.quotemaker.model.LikedPhotos
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils.Companion.isNetworkAvailable
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener

import org.json.JSONException
import org.json.JSONObject

/**
 * The objects argument must implement SomeApiListener, since init casts it; context is used for
 * preferences, toasts and the login redirect, and must be an Activity for that redirect to work.
 */
class SomeApiCalls(var context: Context, objects: Any) : RetrofitTaskListener {
    val someApiListener: SomeApiListener
    var jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()
    val myPrefs: MySharedPrefs


    init {
        // Unchecked cast: a non-listener argument throws ClassCastException during construction.
        someApiListener = objects as SomeApiListener
        myPrefs = MySharedPrefs(context)
    }

    /**
     * These lists belong to the class, not to an instance, so every SomeApiCalls shares them and
     * they outlive any one of them; successTask only appends to them.
     */
    companion object {
        var createdPhotosList = ArrayList<CreatedPhotos>()
        var duplicatePhotoList = ArrayList<DuplicatePhotos>()
        var categoryWallaperList = ArrayList<AllCategoryBackgroundModel>()
        var likendPhotosList = ArrayList<LikedPhotos>()

    }

    fun likePhoto(photoId: Int) {
        if (isNetworkAvailable(context)) {
            try {
                // Stored token sent with the Bearer scheme, as in every request except
                // getAllCategory.
                val token: String = "Bearer " + myPrefs.getString(context, "token", "")
                val retrofitClient: RetrofitClient? = RetrofitClient.getInstance()
                var apiClient: ApiClient? = null;
                // If RetrofitClient.getInstance() or api() yields null, the !! on the next
                // statement throws, and the catch below only prints the trace, so no request goes
                // out.
                apiClient = retrofitClient?.api(Constants.base_url, false)
                    ?.create(ApiClient::class.java)
                // The call is set on the shared singleton before callEnque, because callEnque
                // sends whatever call the instance holds at that moment.
                retrofitClient?.call =
                    apiClient!!.likeApi(token, "application/x.ls.v2+json", photoId)
                // The LIKE_PHOTO code is what makes successTask pick its first branch for this
                // response.
                retrofitClient?.callEnque(
                    context,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.LIKE_PHOTO,
                    this
                );
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAllCategory() {
        if (isNetworkAvailable(context)) {
            try {
                // Unlike the other requests, the token goes out without the Bearer prefix, and the
                // !! throws into the catch if the preference lookup returns null.
                val token = myPrefs.getString(context, "token", "")!!
                val retrofitClient: RetrofitClient? = RetrofitClient.getInstance()
                var apiClient: ApiClient? = null;
                apiClient = retrofitClient?.api(Constants.base_url, false)
                    ?.create(ApiClient::class.java)
                retrofitClient?.call =
                    apiClient!!.allBackgroundCategory(token, "application/x.ls.v2+json", "")
                retrofitClient?.callEnque(
                    context,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.ALLCATEGORY_BACKGROUND,
                    this
                );
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCreatedPhotosList(id: Int) {
        if (isNetworkAvailable(context)) {
            try {
                val token: String = "Bearer " + myPrefs.getString(context, "token", "")
                val retrofitClient: RetrofitClient? = RetrofitClient.getInstance()
                var apiClient: ApiClient? = null;
                apiClient = retrofitClient?.api(Constants.base_url, false)
                    ?.create(ApiClient::class.java)
                retrofitClient?.call =
                    apiClient!!.createPhotoApi(token, "application/x.ls.v2+json", id)
                retrofitClient?.callEnque(
                    context,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.CREATED_PHOTO,
                    this
                );
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun reportPhoto(id: Int) {
        if (isNetworkAvailable(context)) {
            try {
                val token: String = "Bearer " + myPrefs.getString(context, "token", "")
                val retrofitClient: RetrofitClient? = RetrofitClient.getInstance()
                var apiClient: ApiClient? = null;
                apiClient = retrofitClient?.api(Constants.base_url, false)
                    ?.create(ApiClient::class.java)
                retrofitClient?.call =
                    apiClient!!.appropriateApi(token, "application/x.ls.v1+json", id)
                // The third flag is true only for this request.
                retrofitClient?.callEnque(
                    context,
                    "",
                    true,
                    "",
                    false,
                    MyConstants.APPROPRIATE,
                    this
                );
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteCreatedPhoto(id: Int) {
        if (isNetworkAvailable(context)) {
            try {
                val token: String = "Bearer " + myPrefs.getString(context, "token", "")
                val retrofitClient: RetrofitClient? = RetrofitClient.getInstance()
                var apiClient: ApiClient? = null;
                apiClient = retrofitClient?.api(Constants.base_url, false)
                    ?.create(ApiClient::class.java)
                retrofitClient?.call =
                    apiClient!!.deletePhotoApi(token, "application/x.ls.v1+json", id)
                retrofitClient?.callEnque(
                    context,
                    "",
                    false,
                    "",
                    false,
                    MyConstants.DELETE_PHOTO,
                    this
                );
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun callListenerCalls() {
        someApiListener.setCreatedPhoto()

    }


    fun callListenerCategoryCalls() {
        someApiListener.setAllCategoryBackground()

    }

    fun callAllLiked() {
        someApiListener.setAllLikedPhtos()
    }

    /**
     * Any exception thrown by the listener's getLike is caught and dropped, so it never reaches
     * successTask.
     */
    fun callLike(totalLike: Int) {
        try {
            someApiListener.getLike(totalLike)

        } catch (e: Exception) {

        }
    }

    fun callListenerDeleteCall() {
        someApiListener.deletePhoto()
    }

    /**
     * Each branch follows one pattern: parse the body, act when "success" is true, redirect to
     * login when errorcode is "99". A missing "success" or "errorcode" key throws JSONException,
     * which is only printed.
     */
    override fun successTask(result: String?, response_code: Int) {
        if (MyConstants.LIKE_PHOTO != null && response_code == MyConstants.LIKE_PHOTO) {
            try {
                val apiResponse = JSONObject(result!!)
                if (apiResponse.getBoolean("success")) {
                    // For a body such as {"success":true,"data":{"totallike":5}}, the listener
                    // receives getLike(5).
                    callLike(apiResponse.getJSONObject("data").getInt("totallike"))
                } else if (apiResponse.getString("errorcode") == "99") {
                    // LoginActivity is started before finishAffinity, which finishes the current
                    // activity and those below it in the same task; the cast throws if context is
                    // not an Activity.
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    finishAffinity((context as Activity))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (
            MyConstants.ALLCATEGORY_BACKGROUND != null && response_code == MyConstants.ALLCATEGORY_BACKGROUND
        ) {
            try {
                // The raw body is cached under "ALLCATEGORY_BACKGROUND" before parsing, so it is
                // stored even when success is false or parsing fails.
                myPrefs.setString(context, "ALLCATEGORY_BACKGROUND", result)
                val apiResponse = JSONObject(result!!)
                if (apiResponse.getBoolean("success")) {
                    val newjsonArray = apiResponse.getJSONArray("data")
                    val len = newjsonArray.length()
                    // Each element of "data" becomes one AllCategoryBackgroundModel that carries
                    // its own parsed "backgroundcategory" array. With 2 categories of 3
                    // backgrounds each, 2 entries holding 3 backgrounds each are added.
                    for (w in 0 until len) {
                        val newjsonObject: JSONObject =
                            newjsonArray.getJSONObject(w) as JSONObject
                        val allCategoryBackgroundModel = jsonParserUniversal.parseJson(
                            newjsonObject,
                            AllCategoryBackgroundModel()
                        ) as AllCategoryBackgroundModel
                        val categoryBackgroundList = ArrayList<CategoryBackroundModel>()

                        val newjsonArray2 = newjsonObject.getJSONArray("backgroundcategory")
                        val len1 = newjsonArray2.length()
                        for (e in 0 until len1) {
                            val newjsonObject2: JSONObject =
                                newjsonArray2.getJSONObject(e) as JSONObject
                            val categoryBackroundModel = jsonParserUniversal.parseJson(
                                newjsonObject2,
                                CategoryBackroundModel()
                            ) as CategoryBackroundModel
                            categoryBackgroundList.add(categoryBackroundModel)
                        }
                        allCategoryBackgroundModel.categoryBackroundList = categoryBackgroundList
                        // The entry is appended to the shared list, so earlier responses stay in
                        // it.
                        categoryWallaperList.add(allCategoryBackgroundModel)
                    }
                    // Both listener callbacks run before the accumulated list is passed to
                    // SharePreference.setBackgroundModel.
                    callListenerCategoryCalls()
                    callListenerCalls()
                    SharePreference.setBackgroundModel(context, categoryWallaperList)
                } else if (apiResponse.getString("errorcode") == "99") {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    finishAffinity((context as Activity))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.CREATED_PHOTO != null && response_code == MyConstants.CREATED_PHOTO) {
            try {
                val apiResponse = JSONObject(result!!)
                if (apiResponse.getBoolean("success")) {
                    // Created photos are read from data.userdata, not from data directly.
                    val jsonArray = apiResponse.getJSONObject("data").getJSONArray("userdata")
                    var a = 0
                    val len = jsonArray.length()
                    // Each array element is parsed into a CreatedPhotos and appended in server
                    // order.
                    while (a < len) {
                        val `object`: JSONObject = jsonArray.getJSONObject(a) as JSONObject
                        val createdPhotos =
                            jsonParserUniversal.parseJson(`object`, CreatedPhotos()) as CreatedPhotos
                        createdPhotosList.add(createdPhotos)
                        a++
                    }
                    // The listener is notified once, after every element has been added, and is
                    // still notified when the array is empty.
                    callListenerCalls()
                } else if (apiResponse.getString("errorcode") == "99") {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    finishAffinity((context as Activity))
                } else {
                    // Only this branch shows the server message for a failed request that is not
                    // errorcode "99"; getString throws JSONException if "message" is absent.
                    Toast.makeText(context, apiResponse.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.APPROPRIATE != null && response_code == MyConstants.APPROPRIATE) {
            try {
                val apiResponse = JSONObject(result!!)
                if (apiResponse.getBoolean("success")) {
                    // A successful report only shows the message; no listener method is called.
                    Toast.makeText(context, apiResponse.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                } else if (apiResponse.getString("errorcode") == "99") {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    finishAffinity((context as Activity))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.DELETE_PHOTO != null && response_code == MyConstants.DELETE_PHOTO) {
            try {
                val apiResponse = JSONObject(result!!)
                if (apiResponse.getBoolean("success")) {
                    Toast.makeText(context, apiResponse.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                    // The toast is shown first, then the listener is told the deletion succeeded.
                    callListenerDeleteCall()
                } else if (apiResponse.getString("errorcode") == "99") {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    finishAffinity((context as Activity))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Failures are ignored: no toast and no listener call, so the listener hears nothing when a
     * request fails.
     */
    override fun failureTask(message: String?, response_code: Int) {

    }

}
