package com.garrenex.printer.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Test setup for the capture and viewer jobs: picture files, waiting for background work. */
object Capture {
    /** A JPEG picture of [width] x [height] pixels. */
    fun jpeg(name: String, width: Int, height: Int, dir: File = RuntimeEnvironment.getApplication().cacheDir): File {
        val file = File(dir, name)
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** Runs the main looper until [done] gives a value (background threads post their results to it), at most 30 s. */
    fun <T> await(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next activity [from] started, once it has started one. */
    fun nextStarted(from: Activity): Intent = await("an activity started by ${from.javaClass.simpleName}") {
        shadowOf(from).nextStartedActivity
    }
}
