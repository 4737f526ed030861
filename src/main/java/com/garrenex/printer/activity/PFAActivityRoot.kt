package com.garrenex.printer.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Base of the PFA screens. The shared navigation, ad and dialog helpers are extensions on this
 * type (utility/adUtil/AdExtension.kt, utility/PFAExtension.kt).
 */
open class PFAActivityRoot : AppCompatActivity() {

    /**
     * True when the app may read and write shared storage: all-files access from Android 11 on,
     * the read and write permissions before.
     */
    fun checkPermissionStorage(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }
}
