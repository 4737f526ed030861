package com.garrenex.printer.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Test setup for the capture and viewer jobs: picture files, the next started activity. */
object Capture {
    /** A JPEG picture of [width] x [height] pixels. */
    fun jpeg(name: String, width: Int, height: Int, dir: File = RuntimeEnvironment.getApplication().cacheDir): File {
        val file = File(dir, name)
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** The next activity [from] started, once it has started one. */
    fun nextStarted(from: Activity): Intent = PdfFixtures.await("an activity started by ${from.javaClass.simpleName}") {
        shadowOf(from).nextStartedActivity
    }
}
