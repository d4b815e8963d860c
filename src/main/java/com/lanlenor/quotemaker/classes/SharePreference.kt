/*
 * Saves and restores app lists in one private SharedPreferences file named by
 * Constant.MY_PREF_NAME, each held as a Gson JSON string under its own key. Each set method turns
 * a list into JSON and writes it with apply, storing an empty string instead if serialization
 * throws. The matching get method reads that key back through a TypeToken and returns an empty
 * list when the key is missing, empty or unparseable. Three setter/getter pairs share the
 * EVENT_DATA key, so whichever setter ran last decides what all three getters read. Login state
 * and caller-keyed integers are stored as plain primitives.
 */
package com.lanlenor.quotemaker.classes

import android.content.Context
import com.lanlenor.quotemaker.loginregisterandupdate.UserModule
import com.lanlenor.quotemaker.model.AllCategoryBackgroundModel
import com.lanlenor.quotemaker.model.Category
import com.lanlenor.quotemaker.model.LanguageModel
import com.lanlenor.quotemaker.model.Photos
import com.lanlenor.quotemaker.model.SelectionLanguageModel
import com.lanlenor.quotemaker.model.WallpaperModel
import com.lanlenor.libs.Utils.Constant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SharePreference {
    /**
     * Preference keys: changing a value leaves data saved under the old key unread, so the getters
     * return empty lists until the setter runs again.
     */
    private const val QUOTES_DATA = "quoesdata"
    private const val CATEGORY_DATA = "categorydatas"
    private const val BACKGROUNDS = "background"
    private const val SUGGESTIONBG = "suggesionbackground"
    private const val LANGUAGES = "languages"
    private const val SELECTEDLIST = "selectedList"
    private const val EVENT_DATA = "EVENT_DATA"
    private const val BLOCK_DATA = "blockDatas"




    // event data
    fun setEventDetailModel(context: Context, data: ArrayList<UserModule.Language>) {
        // Every accessor opens the same named file, so all keys in this object live side by side
        // and share one namespace.
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // The list becomes a JSON array, for example two Language objects give a two-element
            // array of objects.
            editor.putString(EVENT_DATA, Gson().toJson(data))
        } catch (e: Exception) {
            // An empty string is what the getter treats as no data, so a failed save reads back as
            // an empty list.
            editor.putString(EVENT_DATA, "")
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after this call already sees the new list.
        editor.apply()
    }

    fun getEventDetailModel(context: Context): ArrayList<UserModule.Language> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds UserModule.Language objects rather than generic maps.
            val listType: Type = object : TypeToken<ArrayList<UserModule.Language>>() {}.type
            // With the key absent the default "" makes Gson return null, and the cast to a
            // non-null ArrayList then throws, so the catch yields an empty list; malformed JSON
            // takes the same path.
            Gson().fromJson(sharedPreferences.getString(EVENT_DATA, ""), listType) as ArrayList<UserModule.Language>
        } catch (e: Exception) {
            // The fresh list is not linked to storage; changes to it are kept only if passed back
            // to the setter.
            ArrayList()
        }
    }


    // selected language
    fun setSelectedLanguageModel(context: Context, data: ArrayList<LanguageModel>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // SELECTEDLIST is separate from LANGUAGES, so the selected languages and the full
            // language list can be stored independently even though both are LanguageModel lists.
            editor.putString(SELECTEDLIST, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(SELECTEDLIST, "")
        }
        editor.apply()
    }

    fun getSelectedLanguageModel(context: Context): ArrayList<LanguageModel> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<LanguageModel>>() {}.type
            // Returns an empty list until setSelectedLanguageModel has run at least once.
            Gson().fromJson(sharedPreferences.getString(SELECTEDLIST, ""), listType) as ArrayList<LanguageModel>
        } catch (e: Exception) {
            ArrayList()
        }
    }


    // background data
    fun setBackgroundModel(context: Context, data: ArrayList<AllCategoryBackgroundModel>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // Replaces the whole stored list; entries are never merged with what was saved before.
            editor.putString(BACKGROUNDS, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(BACKGROUNDS, "")
        }
        editor.apply()
    }

    fun getBackgroundModel(context: Context): ArrayList<AllCategoryBackgroundModel> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<AllCategoryBackgroundModel>>() {}.type
            Gson().fromJson(sharedPreferences.getString(BACKGROUNDS, ""), listType) as ArrayList<AllCategoryBackgroundModel>
        } catch (e: Exception) {
            ArrayList()
        }
    }

    // suggestion background data
    fun setsuggestionBackgroundModel(context: Context, data: ArrayList<WallpaperModel>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // Stored under SUGGESTIONBG, apart from the BACKGROUNDS list, so saving one never
            // clears the other.
            editor.putString(SUGGESTIONBG, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(SUGGESTIONBG, "")
        }
        editor.apply()
    }

    fun getsuggestionBackgroundModel(context: Context): ArrayList<WallpaperModel> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<WallpaperModel>>() {}.type
            Gson().fromJson(sharedPreferences.getString(SUGGESTIONBG, ""), listType) as ArrayList<WallpaperModel>
        } catch (e: Exception) {
            ArrayList()
        }
    }


    // post data list
    fun setPostDataList(context: Context, data: ArrayList<Photos>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // The Photos list is stored under QUOTES_DATA.
            editor.putString(QUOTES_DATA, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(QUOTES_DATA, "")
        }
        editor.apply()
    }

    fun getPostDataList(context: Context): ArrayList<Photos> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<Photos>>() {}.type
            Gson().fromJson(sharedPreferences.getString(QUOTES_DATA, ""), listType) as ArrayList<Photos>
        } catch (e: Exception) {
            ArrayList()
        }
    }

    // category list
    fun setcategoryList(context: Context, data: ArrayList<Category>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // An empty input list is stored as "[]" and reads back as an empty list, not through
            // the catch.
            editor.putString(CATEGORY_DATA, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(CATEGORY_DATA, "")
        }
        editor.apply()
    }

    fun getcategoryList(context: Context): ArrayList<Category> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<Category>>() {}.type
            Gson().fromJson(sharedPreferences.getString(CATEGORY_DATA, ""), listType) as ArrayList<Category>
        } catch (e: Exception) {
            ArrayList()
        }
    }


    /** The signed-in user as stored at login (its id is the "ID" saved then), or null when signed out. */
    fun getUserInfo(context: Context): UserModule? {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        if (!sharedPreferences.getBoolean("isLogin", false)) return null
        // The id falls back to 0 when "ID" was never saved; only id is set, so other fields keep
        // UserModule's defaults.
        return UserModule().apply { id = sharedPreferences.getInt("ID", 0) }
    }

    //for block data list
    fun setBlockList(context: Context, data: ArrayList<Int?>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // Null entries are written as JSON null and come back as null elements.
            editor.putString(BLOCK_DATA, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(BLOCK_DATA, "")
        }
        editor.apply()
    }

    fun getBlockList(context: Context): ArrayList<Int?> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<Int?>>() {}.type
            // Gson yields the entries as Int or null because the TypeToken names Int, so callers
            // can compare them directly with ids.
            Gson().fromJson(sharedPreferences.getString(BLOCK_DATA, ""), listType) as ArrayList<Int?>
        } catch (e: Exception) {
            ArrayList()
        }
    }


    fun setlanguageList(context: Context, data: ArrayList<LanguageModel>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            editor.putString(LANGUAGES, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(LANGUAGES, "")
        }
        editor.apply()
    }

    fun getlanguageList(context: Context): ArrayList<LanguageModel> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<LanguageModel>>() {}.type
            // This reads LANGUAGES, the key setlanguageList writes.
            Gson().fromJson(sharedPreferences.getString(LANGUAGES, ""), listType) as ArrayList<LanguageModel>
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun setlanguageDetailModel(context: Context, data: ArrayList<LanguageModel>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // Writes EVENT_DATA, overwriting whatever setEventDetailModel or setanguageDetailModel
            // last stored there.
            editor.putString(EVENT_DATA, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(EVENT_DATA, "")
        }
        editor.apply()
    }

    fun getlanguageDetailModel(context: Context): ArrayList<LanguageModel> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<LanguageModel>>() {}.type
            // The stored JSON may have been written from another element type by one of the other
            // EVENT_DATA setters; a shape Gson cannot bind to LanguageModel ends in the catch and
            // an empty list.
            Gson().fromJson(sharedPreferences.getString(EVENT_DATA, ""), listType) as ArrayList<LanguageModel>
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun setanguageDetailModel(context: Context, data: ArrayList<SelectionLanguageModel>) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // Also writes EVENT_DATA, replacing the data of the other two pairs that use this key.
            editor.putString(EVENT_DATA, Gson().toJson(data))
        } catch (e: Exception) {
            editor.putString(EVENT_DATA, "")
        }
        editor.apply()
    }

    fun getchip_language_DetailModel(context: Context): ArrayList<SelectionLanguageModel> {
        return try {
            val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
            val listType: Type = object : TypeToken<ArrayList<SelectionLanguageModel>>() {}.type
            // Reads EVENT_DATA as SelectionLanguageModel entries, whichever setter last wrote it.
            Gson().fromJson(sharedPreferences.getString(EVENT_DATA, ""), listType) as ArrayList<SelectionLanguageModel>
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun setUserNotificationLikeId(context: Context, key: String, value: Int) {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The key is chosen by the caller and lives in the same file as the fixed list keys above.
        editor.putInt(key, value)
        // commit writes to disk before returning, unlike the apply used by the list setters; its
        // boolean result is ignored.
        editor.commit()
    }

    fun getNotificationLikeId(context: Context, key: String): Int? {
        val sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE)
        // A missing key gives 0, so the result is never null; a key holding a non-int value makes
        // getInt throw.
        return sharedPreferences.getInt(key, 0)
    }


}
