package com.lanlenor.quotemaker.classes

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import java.io.File

/** Asks for the microphone unless it is already granted; the answer comes to the activity. */
fun checkAudioPermission(activity: Activity, requestCode: Int) {
    // If the permission is already granted, nothing is requested and no result arrives. Otherwise
    // the answer comes back with requestCode.
    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), requestCode)
}

/** Milliseconds as "mm:ss". */
fun Long.formatAsTime(): String = "%02d:%02d".format(this / 60000, this / 1000 % 60)

/** The file the Recorder records into and the AudioPlayer plays. */
fun getRecordFile(context: Context): File = File(context.filesDir, "contest_audio.m4a")
