package com.garrenex.printer.photos

import android.content.Context
import android.os.Looper
import com.garrenex.printer.devices.NetworkPrinterStandIn
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.premium.PremiumGatekeeper
import com.garrenex.printer.premium.setPremiumUser
import com.garrenex.printer.testing.ShadowPdfDocument
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.garrenex.printer.testing.ShadowPrintManager
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FileIntentFactory
import unnamed.SaveFormatDialog
import unnamed.ShareExportBinding
import unnamed.ShareExportSheet
import android.app.Activity
import android.content.Intent
import com.garrenex.printer.activity.ActivityDashboard
import com.weldevex.nilesh.printfromanywhere.R
import android.net.Uri
import android.os.Environment
import android.view.View
import unnamed.PrintHistoryManager
import java.io.File
import java.time.Duration
import org.robolectric.shadows.ShadowLog
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class, ShadowPrintManager::class])
class PrintStudioTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() {
        PdfFixtures.deviceStorage()
        // ShadowPrintManager.requests is read with firstOrNull, so a request left by an earlier
        // test would otherwise be taken for this one.
        ShadowPrintManager.requests.clear()
    }

    /** A document as the Home "Documents" pick leaves it: a copy named DOC_<time>_<name> in the cache. */
    private fun pickedPdf(pages: Int): File {
        // externalCacheDir can be null when external storage is unavailable, hence the internal
        // cache fallback.
        return PdfFixtures.write(File(app.externalCacheDir ?: app.cacheDir, "DOC_20250101_120000_report.pdf"), pages)
    }

    /** A loopback address of its own, so that runs on one machine keep apart; saved as the printer. */
    private fun savePrinter(): String {
        // nextInt's upper bound is exclusive, so the octets range over 1-254, 0-255 and 1-254,
        // giving for instance 127.12.0.200. Every such address is loopback.
        val host = "127.${Random.nextInt(1, 255)}.${Random.nextInt(0, 256)}.${Random.nextInt(1, 255)}"
        // commit writes synchronously, so a studio opened right after already reads this printer.
        app.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).edit()
            .putString("key_printer_ip", host).putString("key_printer_name", "Office Laser").commit()
        return host
    }

    private fun openStudio(file: File): ActivityPageLayout {
        val activity = Robolectric.buildActivity(ActivityPageLayout::class.java,
            FileIntentFactory.createOpenIntent(app, file.absolutePath)).setup().get()
        // The file is read off the main thread; the studio has its page count once documentFile is set.
        PdfFixtures.await("the document") { activity.documentFile }
        return activity
    }

    /** Home's "Documents" card: the system picker answers with [source]; Home copies it and opens Print Studio. */
    private fun pickOnHome(source: File): ActivityPageLayout {
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drops what Home started on its own at launch, so the search below walks only launches
        // made after the card click.
        shadowOf(app).clearNextStartedActivities()
        dashboard.findViewById<View>(R.id.mcvDocuments).performClick()
        // generateSequence stops at the first null, so first skips earlier launches and throws if
        // the document picker was never started.
        val picker = generateSequence { shadowOf(dashboard).nextStartedActivityForResult }
            .first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Freport.pdf")
        // The content resolver serves the fixture's bytes for this document URI, whose document id
        // ends in Download/report.pdf.
        shadowOf(app.contentResolver).registerInputStream(uri, source.inputStream())
        // Cleared again so that the next started activity read below is the one caused by the pick
        // result.
        shadowOf(app).clearNextStartedActivities()
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Polls until Home has started an activity, then builds Print Studio from that intent,
        // which points at the copy Home made.
        val studio = Robolectric.buildActivity(ActivityPageLayout::class.java,
            PdfFixtures.await("Print Studio") { shadowOf(app).nextStartedActivity }).setup().get()
        PdfFixtures.await("the document") { studio.documentFile }
        return studio
    }

    @Test
    fun printsPickedDocumentToSavedPrinter() {
        val host = savePrinter()
        NetworkPrinterStandIn(host, 631, 9100).start().use { printer ->
            val studio = pickOnHome(pickedPdf(2))
            assertEquals(2, studio.pageCount)

            studio.binding.fabPrint.performClick()

            val job = PdfFixtures.await("a print job") { printer.jobs.firstOrNull() }
            // Port 631 needs root: without it the code's raw 9100 fallback delivers the job.
            assertEquals(if (printer.isIppListening) "ipp" else "raw", job.protocol)
            val jobName = job.attributes["job-name"]!!
            // The regex asks for Home's DOC_, eight digits, underscore, six digits prefix before
            // the picked name report.pdf. The second check rejects the fixture file's own prefix,
            // so the name must come from Home's copy. The name doubles as the failure message.
            assertTrue(jobName, jobName.matches(Regex("DOC_\\d{8}_\\d{6}_report\\.pdf")) && !jobName.startsWith("DOC_2025"))
            // ISO-8859-1 maps each byte to one char and back, so cutting at the first %PDF drops
            // any protocol framing in front and hands PDFBox the document bytes unchanged.
            val pdf = String(job.document, Charsets.ISO_8859_1).let { it.substring(it.indexOf("%PDF")) }
            PDDocument.load(pdf.toByteArray(Charsets.ISO_8859_1)).use { doc ->
                assertEquals(2, doc.numberOfPages)
                // 595 points is the width of A4, checked within one point.
                assertEquals(595f, doc.getPage(0).mediaBox.width, 1f)
            }
            val record = PdfFixtures.await("the job history") { PrintHistoryManager.getPrintJobs(app).firstOrNull() }
            assertEquals(host, record.printerIp)
            // The one job sent counts as today's single print for the free plan.
            assertEquals(1, PremiumGatekeeper.getTodayPrintCount(app))
        }
    }

    @Test
    fun freePlanLimitsOpenThePaywall() {
        val host = savePrinter()
        NetworkPrinterStandIn(host, 631, 9100).start().use { printer ->
            // More than two pages, then more than one copy, then a second job on the same day.
            openStudio(pickedPdf(3)).binding.fabPrint.performClick()
            // A three-page document is refused before anything is sent, and the premium screen
            // starts instead.
            assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

            val studio = openStudio(pickedPdf(1))
            studio.binding.btnPlusCopy.performClick()
            studio.binding.fabPrint.performClick()
            // Two copies of one page are refused the same way.
            assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            studio.binding.btnMinusCopy.performClick()
            studio.binding.fabPrint.performClick()
            PdfFixtures.await("the free job") { printer.jobs.firstOrNull() }
            // The one-page, one-copy job goes out, and no premium screen is started.
            assertNull(shadowOf(app).nextStartedActivity)
            studio.binding.fabPrint.performClick()
            // A second job on the same day is refused, and the printer still holds only the first.
            assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertEquals(1, printer.jobs.size)

            // Premium lifts every limit.
            app.setPremiumUser(true)
            studio.binding.btnPlusCopy.performClick()
            studio.binding.fabPrint.performClick()
            val job = PdfFixtures.await("the premium job") { printer.jobs.getOrNull(1) }
            val pdf = String(job.document, Charsets.ISO_8859_1).let { it.substring(it.indexOf("%PDF")) }
            // Two copies of a one-page document arrive as a two-page PDF.
            PDDocument.load(pdf.toByteArray(Charsets.ISO_8859_1)).use { doc -> assertEquals(2, doc.numberOfPages) }
        }
    }

    /**
     * Opens the share and export bottom sheet and clicks the tile that [tile] picks from its
     * binding. The main looper is idled after each click, so the fragment transaction and the
     * click handler have run before the caller looks.
     */
    private fun shareSheetTile(studio: ActivityPageLayout, tile: (ShareExportBinding) -> View) {
        studio.binding.btnShareExport.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = studio.supportFragmentManager.findFragmentByTag("BottomSheetShareExport") as ShareExportSheet
        tile(sheet.binding).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savesAndSharesTheLaidOutDocument() {
        val studio = openStudio(pickedPdf(2))

        // Save as PDF under a name of the user's.
        shareSheetTile(studio) { it.cardSavePdf }
        val dialog = studio.supportFragmentManager.findFragmentByTag("BottomSheetSaveFormat") as SaveFormatDialog
        dialog.binding.fileNameInput.setText("Quarterly")
        dialog.binding.saveButton.performClick()
        // Saved PDFs go to Documents/PrintFromAnywhere/PDF_Prints in public storage, and the typed
        // name becomes Quarterly.pdf.
        val prints = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere/PDF_Prints")
        // takeIf keeps the poll going while the file is missing or still empty.
        val saved = PdfFixtures.await("the saved PDF") { File(prints, "Quarterly.pdf").takeIf { it.length() > 0 } }
        PDDocument.load(saved).use { assertEquals(2, it.numberOfPages) }

        // Share the PDF.
        shareSheetTile(studio) { it.cardSharePdf }
        val chooser = PdfFixtures.await("the PDF share sheet") { shadowOf(app).nextStartedActivity }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        // Sharing writes a copy named Share_ plus the document's file name next to the saved PDFs,
        // and the stream URI must point at that copy.
        val shared = File(prints, "Share_DOC_20250101_120000_report.pdf")
        PDDocument.load(shared).use { assertEquals(2, it.numberOfPages) }
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(shared.name))

        // Share the pages as images: one JPEG a page.
        shareSheetTile(studio) { it.cardShareImage }
        val images = PdfFixtures.await("the image share sheet") { shadowOf(app).nextStartedActivity }
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.action)
        // Two pages give two JPEGs, numbered from 1, with the .pdf extension dropped from the base
        // name.
        assertEquals(listOf("Share_DOC_20250101_120000_report_Page_1.jpg", "Share_DOC_20250101_120000_report_Page_2.jpg"),
            images.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.lastPathSegment })

        // Save the current page as a JPG.
        shareSheetTile(studio) { it.cardSaveJpg }
        val jpg = studio.supportFragmentManager.findFragmentByTag("BottomSheetSaveFormat") as SaveFormatDialog
        // currentPageButton limits the export to the page on screen. The JPG lands in
        // Pictures/PrintFromAnywhere under the typed name.
        jpg.binding.currentPageButton.performClick()
        jpg.binding.fileNameInput.setText("Cover")
        jpg.binding.saveButton.performClick()
        val pictures = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PrintFromAnywhere")
        PdfFixtures.await("the saved JPG") { File(pictures, "Cover.jpg").takeIf { it.length() > 0 } }
    }

    @Test
    fun fallsBackToRawPortThenToSystemPrintDialog() {
        val host = savePrinter()
        // A printer that takes no IPP: the job goes out raw on 9100, wrapped in PJL.
        NetworkPrinterStandIn(host, 0, 9100).start().use { printer ->
            openStudio(pickedPdf(1)).binding.fabPrint.performClick()
            val job = PdfFixtures.await("a raw job") { printer.jobs.firstOrNull() }
            val text = String(job.document, Charsets.ISO_8859_1)
            // The raw job must open with the PJL escape and a JOB NAME equal to the document's
            // file name, switch the language to PDF right before the PDF bytes, and close with EOJ
            // and the same escape. trimEnd allows trailing whitespace.
            assertTrue(text.startsWith("\u001B%-12345X@PJL\r\n@PJL JOB NAME = \"DOC_20250101_120000_report.pdf\""))
            assertTrue(text.contains("@PJL ENTER LANGUAGE = PDF\r\n%PDF"))
            assertTrue(text.trimEnd().endsWith("@PJL EOJ\r\n\u001B%-12345X"))
        }

        // Nothing answers: the Android print dialog takes the laid-out PDF.
        app.setPremiumUser(true)
        val studio = openStudio(pickedPdf(2))
        studio.binding.fabPrint.performClick()
        val request = PdfFixtures.await("the system print dialog") { ShadowPrintManager.requests.firstOrNull() }
        assertEquals("DOC_20250101_120000_report.pdf", request.name)
        val out = File(app.cacheDir, "spooled.pdf")
        // The file that spool returns must carry the job's name, and the PDF written to out must
        // hold both laid-out pages.
        assertEquals(request.name, request.spool(out).name)
        PDDocument.load(out).use { assertEquals(2, it.numberOfPages) }
        // After the system dialog, the review prompt is left pending rather than asked at once.
        // The history records the saved printer's host even though the dialog did the printing.
        assertTrue(studio.reviewPromptPending)
        assertEquals(host, PrintHistoryManager.getPrintJobs(app).first().printerIp)
    }

    /**
     * Counts the PlayCore log entries that request a review for this package. The log spans the
     * whole test, so counts accumulate.
     */
    private fun reviewRequests() = ShadowLog.getLogs().count { it.tag == "PlayCore" && it.msg.contains("requestInAppReview (${app.packageName})") }

    @Test
    fun asksForReviewAfterPrintingAtMostEveryTwoWeeks() {
        val host = savePrinter()
        app.setPremiumUser(true)
        NetworkPrinterStandIn(host, 631, 9100).start().use { printer ->
            val studio = openStudio(pickedPdf(1))
            studio.binding.fabPrint.performClick()
            PdfFixtures.await("a print job") { printer.jobs.firstOrNull() }
            PdfFixtures.await("the job in the history") { PrintHistoryManager.getPrintJobs(app).firstOrNull() }
            // A second after the job went out, Play's in-app review is asked for (no Play Store here: it shows nothing).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(1, reviewRequests())

            // Asked a day ago: not again.
            app.getSharedPreferences("pfa_in_app_review_prefs", Context.MODE_PRIVATE).edit()
                .putLong("last_review_prompt_ms", System.currentTimeMillis() - 86_400_000L).commit()
            // The timestamps taken before the second job let the wait below tell when its new
            // history entry appears.
            val history = PrintHistoryManager.getPrintJobs(app).map { it.timestamp }
            studio.binding.fabPrint.performClick()
            PdfFixtures.await("a second job") { printer.jobs.getOrNull(1) }
            // The app handles the job's end after the printer has it: wait for its history entry too.
            PdfFixtures.await("the second job in the history") { PrintHistoryManager.getPrintJobs(app).takeIf { jobs -> jobs.map { it.timestamp } != history } }
            // Two seconds covers the one-second delay seen after the first job, so a request, if
            // any, would have been logged by now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(1, reviewRequests())
        }

        // After the system print dialog, the request comes when the studio is back in front, once 15 days passed.
        app.getSharedPreferences("pfa_in_app_review_prefs", Context.MODE_PRIVATE).edit()
            .putLong("last_review_prompt_ms", System.currentTimeMillis() - 15 * 86_400_000L).commit()
        val controller = Robolectric.buildActivity(ActivityPageLayout::class.java,
            FileIntentFactory.createOpenIntent(app, pickedPdf(1).absolutePath)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().binding.fabPrint.performClick()
        PdfFixtures.await("the system print dialog") { ShadowPrintManager.requests.firstOrNull() }
        // Pausing and resuming brings the studio back to the front, which is when the pending
        // prompt is requested.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, reviewRequests())
    }
}
