/*
 * Each getCategory call makes one request, and only while the network is up; with no network
 * nothing is sent and no callback fires. On a successful reply, the raw JSON is stored before
 * parsing. Each element of "data" then becomes a Category, the list is saved, and it is passed on.
 */
package com.lanlenor.quotemaker.classes

import android.content.Context
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.interfaces.Categorylistener
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import org.json.JSONObject

/**
 * Loads the quote categories: the reply is kept under "CATEGORY", the parsed list in PrefHandler,
 * and the list goes to the listener when it is a Categorylistener.
 */
class GetCategoryClass(var context: Context, var listener: Any) : RetrofitTaskListener {

    fun getCategory() {
        if (Utility.isNetworkAvailable(context)) {
            val retrofitClient = RetrofitClient.getInstance()
            retrofitClient.setCall(retrofitClient.api(Constants.base_url, false).create(ApiClient::class.java)
                    .getCategory("application/x.ls.v1+json"))
            // Tagged with MyConstants.GET_CATEGORY; the reply comes back to this object's
            // successTask or failureTask.
            retrofitClient.callEnque(context, "", false, "", false, MyConstants.GET_CATEGORY, this)
        }
    }

    override fun successTask(result: String?, response_code: Int) {
        try {
            val json = JSONObject(result!!)
            // A reply whose success flag is false is dropped before anything is saved, so
            // categories stored earlier stay.
            if (!json.getBoolean("success")) return
            MySharedPrefs(context).setString(context, "CATEGORY", result)
            val list = ArrayList<Category>()
            val data = json.getJSONArray("data")
            // A parse error in any element jumps to the catch, so the list is not saved and the
            // listener is not called. The raw reply has already been stored by then.
            for (i in 0 until data.length()) {
                list.add(JsonParserUniversal().parseJson(data.getJSONObject(i), Category()) as Category)
            }
            PrefHandler(context).setCategorylist(list)
            (listener as? Categorylistener)?.getCategoryList(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun failureTask(message: String?, response_code: Int) {
    }
}
