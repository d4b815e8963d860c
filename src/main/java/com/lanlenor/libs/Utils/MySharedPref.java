/*
 * Static helpers read and write the one preferences file named by Constant.MY_PREF_NAME, opened in
 * mode 0. Most methods open that file from the Context they are given on each call and save with
 * commit, which writes synchronously. The login and first-time methods use the static shared and
 * et fields instead, so MySharedPref(Context) must run before them or they throw
 * NullPointerException. Lists are stored either as a string set, which loses order and duplicates,
 * or as a Gson JSON string, which keeps both.
 */
package com.lanlenor.libs.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MySharedPref {

    public static SharedPreferences shared;
    public static SharedPreferences.Editor et;

    /**
     * Despite its name this is a static method, not a constructor; it fills the static fields that
     * the login and first-time methods depend on.
     */
    public static void MySharedPref(Context context) {
        shared = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        et = shared.edit();
    }

    //--------------------------Boolean

    public static boolean getBoolean(Context context, String key, boolean get) {
        SharedPreferences pref1 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        boolean editor = pref1.getBoolean(key, get);
        return editor;
    }

    public static void setBoolean(Context context, String key, boolean set) {
        SharedPreferences pref1 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        SharedPreferences.Editor editor = pref1.edit();
        editor.putBoolean(key, set);
        editor.commit();
    }

    /**
     * Writes under the key held in isLogin through the shared editor, so MySharedPref(Context)
     * must have run first.
     */
    public static void setIsLogin(final boolean isLoggedIn) {
        et.putBoolean(isLogin, isLoggedIn);
        et.commit();
    }

    public static boolean getIsLogin() {
        // A missing key and a stored false both give false; only a stored true returns true.
        if (shared.contains(MySharedPref.isLogin) && shared.getBoolean(isLogin, false)) {
            return true;
        }
        return false;
    }

    //---------------------------String

    public static String getString(Context context, String key, String get) {
        SharedPreferences pref2 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        String editor2 = pref2.getString(key, get);
        return editor2;
    }

    public static void setString(Context context, String key, String set) {
        SharedPreferences pref2 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        SharedPreferences.Editor editor = pref2.edit();
        editor.putString(key, set);
        editor.commit();
    }

    //---------------------------Int

    public static int getInt(Context context, String key, int get) {
        SharedPreferences pref2 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        int editor2 = pref2.getInt(key, get);
        return editor2;
    }

    public static void setInt(Context context, String key, int set) {
        SharedPreferences pref2 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        SharedPreferences.Editor editor = pref2.edit();
        editor.putInt(key, set);
        editor.commit();
    }

    //---------------------------List
    public static Set<String> getArrayListAsSet(Context context, String key) {
        SharedPreferences pref2 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        // When the key is absent, a new empty HashSet is returned rather than null.
        Set<String> set = pref2.getStringSet(key, new HashSet<String>());
        return set;
    }

    public static void setArrayListAsSet(Context context, String key, ArrayList<String> myArray) {
        SharedPreferences pref2 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        SharedPreferences.Editor editor = pref2.edit();
        // Copying into a HashSet drops order and duplicates, so ["a","b","a"] is stored as
        // {"a","b"}.
        HashSet<String> myHashSet = new HashSet<String>();
        myHashSet.addAll(myArray);
        editor.putStringSet(key, myHashSet);
        editor.commit();
    }

    public static ArrayList<String> getList(Context context, String key) {
        SharedPreferences pref1 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // With nothing stored, the default "" reaches Gson, which returns null for empty input, so
        // callers get null rather than an empty list.
        ArrayList<String> editor = new Gson().fromJson(pref1.getString(key, ""), type);
        return editor;
    }

    public static void setList(Context context, String key, ArrayList<String> myArray) {
        SharedPreferences pref1 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        SharedPreferences.Editor editor = pref1.edit();
        // The JSON text keeps order and duplicates, so ["a","b","a"] reads back unchanged through
        // getList.
        String set = new Gson().toJson(myArray);
        editor.putString(key, set);
        editor.commit();
    }

    //----------------------------Remove All

    public static void sharedPrefClear(Context context) {
        SharedPreferences pref2 = context.getSharedPreferences(Constant.MY_PREF_NAME, 0);
        SharedPreferences.Editor editor = pref2.edit();
        // Removes every key in this file, including the login flag.
        editor.clear();
        editor.apply();
        editor.commit();
    }

    //IS LOGIN
    public static String isLogin = "isLoggedIn";


    public void setIsFirstTime(final boolean val) {
        et.putBoolean(null, val);
        et.commit();
    }

    /**
     * Gives the result as the text "true" or "false" rather than a boolean.
     */
    public String getIsFirstTime() {
        String ss = "false";
        if (shared.contains(null) && shared.getBoolean(null, false)) {
            ss = "true";
        }
        return ss;
    }
}
