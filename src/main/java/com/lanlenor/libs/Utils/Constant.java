package com.lanlenor.libs.Utils;

/**
 * Holds only shared constants; never instantiated.
 */
public class Constant {

    /**
     * Every helper in MySharedPref reads and writes this one preferences file, so renaming it
     * orphans all stored values.
     */
    public static String MY_PREF_NAME = "SharedPreference";

    /** Request code of the storage permission request; apart from the app's other codes. */
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 301;

    public enum REQUESTS {
        ;
    }

    public enum POST_TYPE {
        GET, POST, POST_WITH_IMAGE, DELETE
    }
}
