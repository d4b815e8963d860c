/*
 * Checks and requests read and write external storage as one pair: the check passes only when both
 * are granted, and the request asks for both under a single request code, which comes back in the
 * activity's permission result.
 */
package com.lanlenor.retrofitlibs.security

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanlenor.libs.Utils.Constant

/** The external-storage permission: whether it is granted, and asking for it. */
class Permissions {
    companion object {
        private val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        @JvmStatic
        fun checkPermissionForExternalStorage(activity: Activity): Boolean = STORAGE.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun requestPermissionForExternalStorage(context: Context) {
            // The cast throws ClassCastException when the context passed in is not an Activity.
            ActivityCompat.requestPermissions(context as Activity, STORAGE, Constant.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE)
        }
    }
}
