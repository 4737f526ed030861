package com.garrenex.printer.testing

import android.os.Environment
import android.os.Looper
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Test inputs: PDFs written with pdfbox-android, and a wait for the app's background work. */
object PdfFixtures {
    /**
     * Shared storage laid out as on a device (public folders under the external storage root, which the app's
     * FileProvider shares), and FileProvider's static roots forgotten: each test has folders of its own.
     */
    fun deviceStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        StudioTestKit.forgetFileProviderRoots()
    }

    /** A PDF of [pages] pages, page n (1-based) [widths] wide when given, else A4; with [password] it is encrypted. */
    fun write(file: File, pages: Int, password: String? = null, widths: List<Float> = emptyList()): File {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        file.parentFile?.mkdirs()
        PDDocument().use { doc ->
            for (i in 0 until pages) doc.addPage(PDPage(PDRectangle(widths.getOrElse(i) { PDRectangle.A4.width }, PDRectangle.A4.height)))
            if (password != null) doc.protect(StandardProtectionPolicy(password, password, AccessPermission()).apply { encryptionKeyLength = 128 })
            doc.save(file)
        }
        return file
    }

    /** Page widths (points) of a PDF, read with pdfbox. */
    fun widths(file: File): List<Int> = PDDocument.load(file).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } }

    /** Runs the main looper, its clock too (the app's delays), until [done] holds, at most 30 s of real time. */
    fun <T> await(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
