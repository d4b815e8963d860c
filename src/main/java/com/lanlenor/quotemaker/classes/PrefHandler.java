/*
 * Persists the app's settings and cached data in one private SharedPreferences file. Plain ints
 * and strings are stored under fixed keys, while lists of model objects are turned into JSON by
 * Gson and stored as single strings. The constructor creates one Editor, and every setter reuses
 * it, putting its value and then committing synchronously, so the value is on disk when the call
 * returns. Getters read straight from the SharedPreferences object and fall back to a fixed
 * default (0, -1, "" or null) when a key was never written.
 */
package com.lanlenor.quotemaker.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanlenor.quotemaker.loginregisterandupdate.UserModule;
import com.lanlenor.quotemaker.model.Category;
import com.lanlenor.quotemaker.model.DuplicatePhotos;
import com.lanlenor.quotemaker.model.LanguageModel;
import com.lanlenor.quotemaker.model.NotificationModel;
import com.lanlenor.quotemaker.model.Photos;
import com.lanlenor.quotemaker.model.UserCreatedPhotoModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PrefHandler {


    // Shared preferences file name
    public static final String PREF_NAME = "QuoteMaker";
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the file is private to this app.
     */
    int PRIVATE_MODE = 0;
    SharedPreferences sharedPreferences;
    /**
     * Single Editor shared by all setters; a put stays pending in it until the next commit, which
     * is why each setter commits right after its own put.
     */
    SharedPreferences.Editor editor;
    Context _context;

    @SuppressLint("CommitPrefEdits")
    public PrefHandler(Context context) {
        // If opening the preferences throws, the exception is only printed and the fields stay
        // null; getters would then throw NullPointerException, and only the four JSON list setters
        // that test editor skip the write.
        try {
            this._context = context;
            sharedPreferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = sharedPreferences.edit();
            // Nothing has been put yet, so this apply has no changes to write.
            editor.apply();// saves in the background
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Removes the given key only; the other keys in the file stay. */
    public void removeData(String key) {

        editor.remove(key);
        // commit writes to disk before returning, unlike apply.
        editor.commit(); //save or replace previous data
    }

    public int getCount() {
        // 0 until setCount has stored a value.
        return sharedPreferences.getInt("count", 0);
    }

    public void setCount(int num) {
        editor.putInt("count", num);
        editor.commit();
    }

    public int getTextColor() {
        return sharedPreferences.getInt("textColor", 0);
    }

    public void setTextColor(int num) {
        editor.putInt("textColor", num);
        editor.commit();
    }

    public int getBackgroundTextColor() {
        return sharedPreferences.getInt("textBGColor", 0);
    }

    public void setBackgroundTextColor(int num) {
        editor.putInt("textBGColor", num);
        editor.commit();
    }

    public int getLanguageId() {
        // Defaults to -1 rather than 0, so an unset value can be told apart from an id of 0.
        return sharedPreferences.getInt("languageId", - 1);
    }

    public void setLanguageId(int num) {
        editor.putInt("languageId", num);
        editor.commit();
    }
	public int getType() {
        // Like getLanguageId, -1 means no type has been stored.
        return sharedPreferences.getInt("type", - 1);
    }

    public void setType(int num) {
        editor.putInt("type", num);
        editor.commit();
    }
    public int getWidth() {
        return sharedPreferences.getInt("width", 0);
    }

    public void setWidth(int num) {
        editor.putInt("width", num);
        editor.commit();
    }

    public String getWhoSaid() {
        return sharedPreferences.getString("whoSaid", "");
    }

    public void setWhoSaid(String num) {
        editor.putString("whoSaid", num);
        editor.commit();
    }

    public String getLanguage() {
        // Stored under the key "selectlanguage", which is separate from the "languageName" key
        // below.
        return sharedPreferences.getString("selectlanguage","");
    }

    public void setLanguage(String language) {
        editor.putString("selectlanguage",language);
        editor.commit();
    }

    public String getLanguageName() {
        return sharedPreferences.getString("languageName","");
    }

    public void setLanguageName(String language) {
        editor.putString("languageName",language);
        editor.commit();
    }
    public String getBannerAds(){
        // Returns null, not "", when no id has been saved.
        return sharedPreferences.getString("BannerAds",null);
    }
    public void setBannerAds(String s){
        editor.putString("BannerAds",s);
        editor.commit();
    }

    public String getInterstialAds() {
        return sharedPreferences.getString("Interstial",null);
    }

    public void setInterstialAds(String s){
        editor.putString("Interstial",s);
        editor.commit();
    }
    /** The device's ANDROID_ID ("" when unknown); LoadAds marks it as an ad test device. */
    public String getDeviceId() {
        String id = android.provider.Settings.Secure.getString(_context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Ad unit ids of LoadAds' video and native ads; nothing stores them, so they are null. */
    public String getAdmobVideo() {
        return sharedPreferences.getString("VideoAds",null);
    }

    public String getAdmobNative() {
        return sharedPreferences.getString("NativeAds",null);
    }

    public String getFCMDeviceToken() {
        // Null until setFCMDeviceToken has saved a token.
        return sharedPreferences.getString("token",null);
    }

    public void setFCMDeviceToken(String s){
        editor.putString("token",s);
        editor.commit();
    }

    public ArrayList<Category> getCategorylist()
    {
        // A missing key gives "", and Gson returns null for empty input, so callers get null, not
        // an empty list, until setCategorylist has run.
        String json = sharedPreferences.getString("CategoryList", "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<Category>, so the
        // elements come back as Category objects rather than generic maps.
        return gson.fromJson(json, new TypeToken<ArrayList<Category>>() {
        }.getType());
    }

    public void setCategorylist(ArrayList<Category> list)
    {
        Gson gson = new Gson();
        // The whole list becomes one JSON array string; a null list is written as "null", which
        // reads back as null.
        String json = gson.toJson(list);
        editor.putString("CategoryList", json);
        editor.commit();
    }

    public int getCategoryCount()
    {
        // Stored apart from the CategoryList JSON; nothing here keeps it equal to that list's
        // size.
        return sharedPreferences.getInt("CategoryCount",0);
    }

    public void setCategoryCount(int i)
    {
        editor.putInt("CategoryCount",i);
        editor.commit();
    }

    public ArrayList<UserCreatedPhotoModel> getProfilePhotoList(){
        // Behaves like getCategorylist: null until setProfilePhotoList has stored a list.
        String json = sharedPreferences.getString("ProfilePhotoList","");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<UserCreatedPhotoModel>>(){
        }.getType());
    }

    public ArrayList<DuplicatePhotos> getDuplicatePhotoList(){
        String json = sharedPreferences.getString("DuplicatePhotoList","");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<DuplicatePhotos>>(){
        }.getType());
    }

    public void setDuplicatePhotoList(ArrayList<DuplicatePhotos> list){
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Replaces the whole stored list; there is no per-item update.
        editor.putString("DuplicatePhotoList", json);
        editor.commit();
    }

    public void setProfilePhotoList(ArrayList<UserCreatedPhotoModel> list){
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString("ProfilePhotoList", json);
        editor.commit();
    }

    public void setLanguageList(ArrayList<UserModule.Language> list)
    {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString("language_array", json);
        editor.commit();
    }

    public ArrayList<UserModule.Language> getlanguageList(){
        // Reads the UserModule.Language list, which is kept apart from the LanguageModel list
        // under "selected_language".
        String json = sharedPreferences.getString("language_array","");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<UserModule.Language>>(){
        }.getType());
    }

    public ArrayList<Photos> getPostDataList(){
        String json = sharedPreferences.getString("main_screen_datalist","");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<Photos>>(){
        }.getType());
    }

    public void setPostDataList(ArrayList<Photos> datalist){
        Gson gson = new Gson();
        String json = gson.toJson(datalist);
        // If the constructor failed to get an editor, the list is not saved and nothing reports
        // it.
        if (editor != null) {
            editor.putString("main_screen_datalist", json);
            editor.commit();
        }

    }
    public ArrayList<NotificationModel> getnotificationPostDataList() {
        String json = sharedPreferences.getString("notificationdata","");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<NotificationModel>>(){
        }.getType());
    }

    public void setnotificationPostDataList(ArrayList<NotificationModel> datalist){
        Gson gson = new Gson();
        String json = gson.toJson(datalist);
        if (editor != null) {
            editor.putString("notificationdata", json);
            editor.commit();
        }

    }

    public void setUserCreatedPhotoModel(ArrayList<UserCreatedPhotoModel> datalist){
        Gson gson = new Gson();
        String json = gson.toJson(datalist);
        if (editor != null) {
            // Uses the same "main_screen_datalist" key as setPostDataList, so whichever of the two
            // ran last decides what is stored there, and getPostDataList reads it back as Photos.
            editor.putString("main_screen_datalist", json);
            editor.commit();
        }

    }

    public ArrayList<LanguageModel> getselectedlanguageList() {
        // Holds the chosen LanguageModel entries and returns null until setselectedlanguageList
        // has run.
        String json = sharedPreferences.getString("selected_language","");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<LanguageModel>>(){
        }.getType());
    }

    public void setselectedlanguageList(ArrayList<LanguageModel> datalist){
        Gson gson = new Gson();
        String json = gson.toJson(datalist);
        if (editor != null) {
            editor.putString("selected_language", json);
            editor.commit();
        }

    }
}
