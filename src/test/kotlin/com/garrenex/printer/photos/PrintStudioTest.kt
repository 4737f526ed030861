package com.garrenex.printer.photos

import android.content.Context
import android.os.Looper
import com.garrenex.printer.devices.NetworkPrinterStandIn
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.premium.PremiumGatekeeper
import com.garrenex.printer.premium.setPremiumUser
import com.garrenex.printer.testing.ShadowPdfDocument
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.core.content.FileProvider
import org.robolectric.util.ReflectionHelpers
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FileIntentFactory
import unnamed.PrintHistoryManager
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PrintStudioTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshFileProviderRoots() {
        // FileProvider keeps its roots in a static cache: each test has a data directory of its own.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** A document as the Home "Documents" pick leaves it: a copy named DOC_<time>_<name> in the cache. */
    private fun pickedPdf(pages: Int): File {
        val file = File(app.externalCacheDir ?: app.cacheDir, "DOC_20250101_120000_report.pdf")
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(PDRectangle.A4)) }
            doc.save(file)
        }
        return file
    }

    /** A loopback address of its own, so that runs on one machine keep apart; saved as the printer. */
    private fun savePrinter(): String {
        val host = "127.${Random.nextInt(1, 255)}.${Random.nextInt(0, 256)}.${Random.nextInt(1, 255)}"
        app.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).edit()
            .putString("key_printer_ip", host).putString("key_printer_name", "Office Laser").commit()
        return host
    }

    private fun openStudio(file: File): ActivityPageLayout {
        val activity = Robolectric.buildActivity(ActivityPageLayout::class.java,
            FileIntentFactory.createOpenIntent(app, file.absolutePath)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun printsPickedDocumentToSavedPrinter() {
        val host = savePrinter()
        NetworkPrinterStandIn(host, 631, 9100).start().use { printer ->
            val studio = openStudio(pickedPdf(2))
            assertEquals(2, studio.pageCount)

            studio.binding.fabPrint.performClick()

            val job = await("a print job") { printer.jobs.firstOrNull() }
            // Port 631 needs root: without it the code's raw 9100 fallback delivers the job.
            assertEquals(if (printer.isIppListening) "ipp" else "raw", job.protocol)
            assertEquals("DOC_20250101_120000_report.pdf", job.attributes["job-name"])
            val pdf = String(job.document, Charsets.ISO_8859_1).let { it.substring(it.indexOf("%PDF")) }
            PDDocument.load(pdf.toByteArray(Charsets.ISO_8859_1)).use { doc ->
                assertEquals(2, doc.numberOfPages)
                assertEquals(595f, doc.getPage(0).mediaBox.width, 1f)
            }
            val record = await("the job history") { PrintHistoryManager.getPrintJobs(app).firstOrNull() }
            assertEquals(host, record.printerIp)
            assertEquals(1, PremiumGatekeeper.getTodayPrintCount(app))
        }
    }

    @Test
    fun freePlanLimitsOpenThePaywall() {
        val host = savePrinter()
        NetworkPrinterStandIn(host, 631, 9100).start().use { printer ->
            // More than two pages, then more than one copy, then a second job on the same day.
            openStudio(pickedPdf(3)).binding.fabPrint.performClick()
            assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

            val studio = openStudio(pickedPdf(1))
            studio.binding.btnPlusCopy.performClick()
            studio.binding.fabPrint.performClick()
            assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            studio.binding.btnMinusCopy.performClick()
            studio.binding.fabPrint.performClick()
            await("the free job") { printer.jobs.firstOrNull() }
            assertNull(shadowOf(app).nextStartedActivity)
            studio.binding.fabPrint.performClick()
            assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertEquals(1, printer.jobs.size)

            // Premium lifts every limit.
            app.setPremiumUser(true)
            studio.binding.btnPlusCopy.performClick()
            studio.binding.fabPrint.performClick()
            val job = await("the premium job") { printer.jobs.getOrNull(1) }
            val pdf = String(job.document, Charsets.ISO_8859_1).let { it.substring(it.indexOf("%PDF")) }
            PDDocument.load(pdf.toByteArray(Charsets.ISO_8859_1)).use { doc -> assertEquals(2, doc.numberOfPages) }
        }
    }
}
