package com.garrenex.printer.pdftools

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.premium.setPremiumUser
import com.garrenex.printer.storage.ActivityViewerPdf
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ActivityPdfResultTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() = PdfFixtures.deviceStorage()
    private val output get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
        "PrintFromAnywhere/PDF_Tools/Merged_20250101_120000.pdf")

    /** The result screen as a tool opens it (ActivityPdfResult.start). */
    private fun open(): ActivityPdfResult {
        PdfFixtures.write(output, 2)
        val intent = Intent(app, ActivityPdfResult::class.java)
            .putExtra(ActivityPdfResult.EXTRA_PATH, output.path).putExtra(ActivityPdfResult.EXTRA_TITLE, "Merged")
        return Robolectric.buildActivity(ActivityPdfResult::class.java, intent).setup().get()
    }

    @Test
    fun resultOpensPrintsAndSharesTheOutputForPremiumOnly() {
        val result = open()
        assertEquals(output.name, result.findViewById<TextView>(R.id.tvFileName).text.toString())

        result.findViewById<View>(R.id.btnOpen).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(ActivityViewerPdf::class.java.name, view.component?.className)
        assertEquals(Uri.fromFile(output), view.data)

        result.findViewById<View>(R.id.btnPrint).performClick()
        val print = shadowOf(app).nextStartedActivity
        assertEquals(ActivityPageLayout::class.java.name, print.component?.className)
        assertTrue(print.getBooleanExtra("extra_is_app_created", false))
        app.contentResolver.openInputStream(print.data!!)!!.use { assertEquals(output.length(), it.readBytes().size.toLong()) }

        // Sharing the app's own output is a premium feature.
        result.findViewById<View>(R.id.btnShare).performClick()
        assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        app.setPremiumUser(true)
        result.findViewById<View>(R.id.btnShare).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        app.contentResolver.openInputStream(stream)!!.use { assertEquals(output.length(), it.readBytes().size.toLong()) }
    }

    @Test
    fun missingOutputClosesTheScreen() {
        val intent = Intent(app, ActivityPdfResult::class.java).putExtra(ActivityPdfResult.EXTRA_PATH, File(app.cacheDir, "gone.pdf").path)
        val result = Robolectric.buildActivity(ActivityPdfResult::class.java, intent).setup().get()
        assertTrue(result.isFinishing)
    }
}
