package com.garrenex.printer.testing

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Helpers of the studio and project tests: waiting on the app's coroutines, started screens, PDFs. */
object StudioTestKit {

    /**
     * Runs the main looper, a frame at a time, until [done] holds (the app's IO coroutines run on real threads);
     * false on timeout.
     */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Waits until no coroutine worker runs the app's code, such as the save that a print launches beside its export:
     * work that outlives its test would run on while Robolectric tears the application down.
     */
    fun awaitBackgroundWork() {
        idleUntil {
            Thread.getAllStackTraces().none { (thread, stack) ->
                thread.name.startsWith("DefaultDispatcher") && stack.any { it.className.startsWith("unnamed.") || it.className.startsWith("com.garrenex.") }
            }
        }
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, but every Robolectric test has its own data
     * folder: forget the last test's roots so that the app's share links resolve.
     */
    fun forgetFileProviderRoots() {
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** The next screen the app started (other apps' intents skipped), or null. */
    fun nextScreen(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return null
            if (intent.component?.packageName == RuntimeEnvironment.getApplication().packageName) return intent
        }
    }

    /** Starts the next screen the app started, as the system would. */
    fun <T : Activity> startNext(type: Class<T>): T {
        val intent = nextScreen() ?: throw AssertionError("no screen was started")
        if (intent.component!!.className != type.name) throw AssertionError("started ${intent.component!!.className}, not ${type.name}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Answers the media picker that [activity] opened with [photos] (one as data, several as clip data). */
    fun answerPicker(activity: Activity, vararg photos: File): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no picker was opened")
        val result = Intent()
        if (photos.size == 1) {
            result.data = Uri.fromFile(photos[0])
        } else {
            val clip = ClipData.newRawUri("photos", Uri.fromFile(photos[0]))
            photos.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) }
            result.clipData = clip
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        return started.intent
    }

    /** Page sizes of a PDF in points, "595x842" each. */
    fun pdfPages(file: File): List<String> = PDDocument.load(file).use { doc ->
        doc.pages.map { "${it.mediaBox.width.toInt()}x${it.mediaBox.height.toInt()}" }
    }

    /** Taps the row or card that holds [view] (its nearest ancestor with a click listener). */
    fun tapItem(view: View) {
        var target: View = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    /** The views under [root] with this id. */
    fun findAll(root: View, id: Int, out: MutableList<View> = mutableListOf()): List<View> {
        if (root.id == id) out.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) findAll(root.getChildAt(i), id, out)
        return out
    }
}
