package com.lanlenor.retrofitlibs.preferenceHelper

import android.content.Context
import com.google.gson.Gson
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.quotemaker.model.Photos

/**
 * Instance form of com.lanlenor.libs.Utils.MySharedPref: the same preferences file and methods,
 * so values written through either one are read by the other.
 */
class MySharedPrefs(context: Context) {

    /**
     * The constructor's context is not kept. Each method uses the context it is given, and the
     * last argument is the default on read and the value on write.
     */
    fun getString(context: Context, key: String, get: String?): String? = MySharedPref.getString(context, key, get)

    fun setString(context: Context, key: String, set: String?) = MySharedPref.setString(context, key, set)

    fun getBoolean(context: Context, key: String, get: Boolean): Boolean = MySharedPref.getBoolean(context, key, get)

    fun setBoolean(context: Context, key: String, set: Boolean) = MySharedPref.setBoolean(context, key, set)

    fun getInt(context: Context, key: String, get: Int): Int = MySharedPref.getInt(context, key, get)

    fun setInt(context: Context, key: String, set: Int) = MySharedPref.setInt(context, key, set)

    fun sharedPrefClear(context: Context) = MySharedPref.sharedPrefClear(context)

    /** Stores the list as JSON under the key. */
    fun setModelList(context: Context, key: String, list: ArrayList<Photos>) = setString(context, key, Gson().toJson(list))
}
