/*
 * Tests the scan review screen from each way in: photos picked on the home tab, the document
 * scanner launched from home, a bare list of picture paths, and a PDF. It also tests each edit to
 * the page grid before the PDF is written. Screens run under a tall-screen qualifier with PDF
 * shadows. Results from the gallery, camera, editor and scanner are delivered with receiveResult
 * on the intent the screen just started. clickNext and pageWidths read the written PDF back with
 * PDFBox, so page order and orientation show in each page's media box width.
 */
package com.garrenex.printer.scan

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.editor.ActivityImageEditor
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfDocument
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.google.mlkit.vision.documentscanner.internal.ScannerStandInActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DragCallback
import unnamed.PrinterFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp", shadows = [ShadowPdfDocument::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ScanReviewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter resolves the folder on every use, after the storage fixture has run.
     */
    private val output get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere")

    @Before
    fun storage() = PdfFixtures.deviceStorage()

    /**
     * The home tab fragment may attach after setup, so the test waits until a PrinterFragment is
     * present.
     */
    private fun home(): Pair<ActivityDashboard, PrinterFragment> {
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java, Intent(app, ActivityDashboard::class.java)).setup().get()
        val home = PdfFixtures.await("the Home tab") { dashboard.supportFragmentManager.fragments.filterIsInstance<PrinterFragment>().firstOrNull() }
        return dashboard to home
    }

    private fun review(intent: Intent) = Robolectric.buildActivity(ActivityScanReview::class.java, intent).setup().get()

    /**
     * Clearing first makes Capture.nextStarted return the screen Next opened. The PDF is the
     * single Scanned_*.pdf in the output folder, and single() throws if there is none or more than
     * one.
     */
    private fun clickNext(review: ActivityScanReview): Pair<Intent, File> {
        shadowOf(app).clearNextStartedActivities()
        (review.binding.nextView as View).performClick()
        val studio = Capture.nextStarted(review)
        val pdf = output.listFiles()!!.single { it.name.startsWith("Scanned_") && it.name.endsWith(".pdf") }
        return studio to pdf
    }

    /**
     * Page widths are in points, in page order: 595 is A4 portrait and 842 is A4 landscape.
     */
    private fun pageWidths(pdf: File) = PDDocument.load(pdf).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } }

    @Test
    fun photosPickedOnHomeBecomeAPdfOpenedInPrintStudio() {
        val (dashboard, home) = home()
        (home.binding.mcvPhotos as View).performClick()
        val pick = shadowOf(dashboard).nextStartedActivityForResult
        // The home photos card uses ACTION_GET_CONTENT, and two pictures come back as ClipData.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val tall = Capture.jpeg("tall.jpg", 400, 600)
        val wide = Capture.jpeg("wide.jpg", 900, 300)
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(tall)).apply { addItem(ClipData.Item(Uri.fromFile(wide))) }
        }
        shadowOf(app).clearNextStartedActivities()
        shadowOf(dashboard).receiveResult(pick.intent, Activity.RESULT_OK, picked)

        // The dashboard copies each pick into a PHOTO_ file of the same length and sends the paths
        // with source type PHOTO.
        val toReview = Capture.nextStarted(dashboard)
        assertEquals(ActivityScanReview::class.java.name, toReview.component!!.className)
        assertEquals("PHOTO", toReview.getStringExtra("key_source_type"))
        val copies = toReview.getStringArrayListExtra("key_scan_paths")!!.map(::File)
        assertEquals(listOf(tall.length(), wide.length()), copies.map { it.length() })
        assertTrue(copies.all { it.name.startsWith("PHOTO_") })

        val review = review(toReview)
        // The title is the edit label followed by the page count in parentheses.
        assertEquals(app.getString(R.string.edit) + " (2)", (review.binding.titleView as TextView).text.toString())
        val (studio, pdf) = clickNext(review)
        assertEquals(ActivityPageLayout::class.java.name, studio.component!!.className)
        assertTrue(studio.data!!.toString().endsWith("/" + pdf.name))
        // The PDF is flagged app-created, so the Pro gates treat it as the app's own output.
        assertTrue(studio.getBooleanExtra("extra_is_app_created", false))
        // one A4 page per picture, turned to landscape for the wide one
        assertEquals(listOf(595, 842), pageWidths(pdf))
    }

    @Test
    fun theScannerOnHomeHandsItsPageToScanReview() {
        val (dashboard, home) = home()
        (home.binding.fabScanner as View).performClick()
        // The scanner launch may be posted, so the test polls for the request.
        val scan = PdfFixtures.await("the scanner") { shadowOf(dashboard).nextStartedActivityForResult }
        assertEquals(ScannerStandInActivity::class.java.name, scan.intent.component!!.className)

        // the scanner's own screen: the page comes from a picture file
        val scanner = Robolectric.buildActivity(ScannerStandInActivity::class.java, scan.intent).setup().get()
        // The scanner screen first asks for a picture. Replying with a JPEG file Uri finishes it,
        // and the test forwards that result to the dashboard.
        val open = shadowOf(scanner).nextStartedActivityForResult
        shadowOf(scanner).receiveResult(open.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(Capture.jpeg("receipt.jpg", 500, 700))))
        assertTrue(scanner.isFinishing)
        shadowOf(dashboard).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        val toReview = Capture.nextStarted(dashboard)
        assertEquals(ActivityScanReview::class.java.name, toReview.component!!.className)
        assertEquals("SCAN", toReview.getStringExtra("key_source_type"))
        // The dashboard passes a single non-empty SCAN_ file, and review loads it as one page.
        val page = File(toReview.getStringArrayListExtra("key_scan_paths")!!.single())
        assertTrue(page.name.startsWith("SCAN_") && page.length() > 0)
        assertEquals(1, review(toReview).scannedFiles.size)
    }

    @Test
    fun pagesAreAddedReplacedDeletedAndReorderedBeforeThePdf() {
        val first = Capture.jpeg("p1.jpg", 400, 600)
        val second = Capture.jpeg("p2.jpg", 400, 600)
        val review = review(Intent(app, ActivityScanReview::class.java)
            .putStringArrayListExtra("key_scan_paths", arrayListOf(first.path, second.path, "/missing/page.jpg"))
            .putExtra("key_source_type", "SCAN"))
        // The missing path is dropped, so only the two existing files become pages.
        assertEquals(listOf(first, second), review.scannedFiles)
        // The grid holds the pages first and then the add tile, at index equal to the page count
        // (2 here).
        val grid = review.binding.listView as RecyclerView

        // the add tile (last) -> gallery -> a wide picture is appended
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // In this dialog item 1 is the gallery. The new wide picture becomes the third page.
        chooseInDialog(1)
        val add = shadowOf(review).nextStartedActivityForResult
        shadowOf(review).receiveResult(add.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(Capture.jpeg("wide.jpg", 900, 300))))
        assertEquals(3, review.scannedFiles.size)

        // copies are named by the second: the next one must not land on the same name
        Thread.sleep(1000 - System.currentTimeMillis() % 1000)
        // page 1 -> replace from the gallery with another wide picture
        PdfFixtures.await("layout") { grid.takeUnless { it.isLayoutRequested } }
        // Tapping a page's card opens its action dialog, where item 1 replaces the page from the
        // gallery. The replacement becomes a PHOTO_ copy at position 0.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvPage)!!.performClick()
        chooseInDialog(1)
        val replace = shadowOf(review).nextStartedActivityForResult
        shadowOf(review).receiveResult(replace.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(Capture.jpeg("wide2.jpg", 800, 200))))
        assertTrue(review.scannedFiles[0].name.startsWith("PHOTO_"))

        // delete the added page, then drag page 2 to the front
        PdfFixtures.await("layout") { grid.takeUnless { it.isLayoutRequested } }
        // Deleting position 2, the appended wide page, brings the count in the title back to 2.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ivDelete)!!.performClick()
        assertEquals(app.getString(R.string.edit) + " (2)", (review.binding.titleView as TextView).text.toString())
        PdfFixtures.await("layout") { grid.takeUnless { it.isLayoutRequested } }
        // onMove from position 1 to 0 must report a move and reorder scannedFiles, putting the
        // second original page first.
        assertTrue(DragCallback(review).onMove(grid, grid.findViewHolderForAdapterPosition(1)!!, grid.findViewHolderForAdapterPosition(0)!!))
        assertEquals(second, review.scannedFiles[0])

        // page 2 (portrait) first, then the replacement of page 1 (landscape)
        val (_, pdf) = clickNext(review)
        // The second original page is portrait (595) and the gallery replacement is landscape
        // (842).
        assertEquals(listOf(595, 842), pageWidths(pdf))
    }

    @Test
    fun aPageIsEditedInTheImageEditorAndTheEditedPictureTakesItsPlace() {
        val page = Capture.jpeg("page.jpg", 400, 600)
        val review = review(Intent(app, ActivityScanReview::class.java).putStringArrayListExtra("key_scan_paths", arrayListOf(page.path)))
        val grid = review.binding.listView as RecyclerView
        // In the page dialog item 0 opens the image editor with the page's path.
        fun editFirstPage(): Intent {
            PdfFixtures.await("layout") { grid.takeUnless { it.isLayoutRequested } }
            grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvPage)!!.performClick()
            chooseInDialog(0)
            return shadowOf(review).nextStartedActivityForResult.intent
        }
        val edit = editFirstPage()
        assertEquals(ActivityImageEditor::class.java.name, edit.component!!.className)
        assertEquals(page.path, edit.getStringExtra("extra_image_path"))

        // the editor hands back the path of the picture it saved (one result per launch)
        val edited = Capture.jpeg("edited.jpg", 600, 400)
        // A cancelled result is ignored even when it carries a path. Only RESULT_OK replaces the
        // page in place.
        shadowOf(review).receiveResult(edit, Activity.RESULT_CANCELED, Intent().putExtra("extra_image_path", edited.path))
        assertEquals(listOf(page), review.scannedFiles)
        shadowOf(review).receiveResult(editFirstPage(), Activity.RESULT_OK, Intent().putExtra("extra_image_path", edited.path))
        assertEquals(listOf(edited), review.scannedFiles)
    }

    @Test
    fun aPhotoTakenWithTheCameraIsAddedAndACancelledShotAddsNothing() {
        val review = review(Intent(app, ActivityScanReview::class.java)
            .putStringArrayListExtra("key_scan_paths", arrayListOf(Capture.jpeg("p1.jpg", 400, 600).path)))
        val grid = review.binding.listView as RecyclerView
        // Taps the add tile at index scannedFiles.size and picks item 0, the camera. The photo is
        // written to the EXTRA_OUTPUT Uri before a null-data result is delivered, because the
        // screen reads the picture from that Uri.
        fun shoot(result: Int, photo: File?) {
            PdfFixtures.await("layout") { grid.takeUnless { it.isLayoutRequested } }
            grid.findViewHolderForAdapterPosition(review.scannedFiles.size)!!.itemView.performClick()
            chooseInDialog(0)
            val camera = shadowOf(review).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            // the camera app writes its picture where it is asked to
            val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            photo?.let { p -> app.contentResolver.openOutputStream(output)!!.use { p.inputStream().copyTo(it) } }
            shadowOf(review).receiveResult(camera.intent, result, null)
        }
        // A cancelled shot leaves one page. A successful one adds a SCAN_ file of the same length
        // as the photo.
        shoot(Activity.RESULT_CANCELED, null)
        assertEquals(1, review.scannedFiles.size)
        val photo = Capture.jpeg("shot.jpg", 600, 800)
        shoot(Activity.RESULT_OK, photo)
        assertEquals(2, review.scannedFiles.size)
        assertTrue(review.scannedFiles[1].name.startsWith("SCAN_"))
        assertEquals(photo.length(), review.scannedFiles[1].length())
    }

    @Test
    fun aPdfSourceLoadsItsPagesAndEmptyOrMissingInputsOnlyWarn() {
        val pdf = com.garrenex.printer.testing.PdfFixtures.write(File(app.cacheDir, "test page.pdf"), 2)
        val fromPdf = review(Intent(app, ActivityScanReview::class.java)
            .putExtra("key_source_type", "PDF").putExtra("key_pdf_path", pdf.path))
        // Pages are rendered after opening, so the test polls until both exist as non-empty
        // SCAN_PDF_ files.
        PdfFixtures.await("the PDF pages") { fromPdf.scannedFiles.takeIf { it.size == 2 } }
        assertTrue(fromPdf.scannedFiles.all { it.name.startsWith("SCAN_PDF_") && it.length() > 0 })
        assertEquals(2, fromPdf.adapter.itemCount) // no add tile for a PDF

        // a PDF that is gone closes the screen with a message
        val gone = review(Intent(app, ActivityScanReview::class.java)
            .putExtra("key_source_type", "PDF").putExtra("key_pdf_path", File(app.cacheDir, "gone.pdf").path))
        assertTrue(gone.isFinishing)
        assertEquals(app.getString(R.string.msg_failed_load_pdf_pages), ShadowToast.getTextOfLatestToast())

        // no pages: Next and OCR only warn; back asks before discarding, and discarding closes
        val empty = review(Intent(app, ActivityScanReview::class.java))
        shadowOf(app).clearNextStartedActivities()
        (empty.binding.nextView as View).performClick()
        (empty.binding.ocrView as View).performClick()
        // Both clicks warn, and only the latest toast is read. Neither click starts a screen.
        assertEquals(app.getString(R.string.msg_no_pages_left_print), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Back with unsaved state only shows a confirm dialog. Its primary button discards and
        // finishes.
        empty.onBackPressedDispatcher.onBackPressed()
        assertTrue(!empty.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPrimary)!!.performClick()
        assertTrue(empty.isFinishing)
    }

    /**
     * Picks dialog item `which`. The child view can be null when the list has not been laid out,
     * so a throwaway View is passed, and performItemClick still hands the position to the
     * listener.
     */
    private fun chooseInDialog(which: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView.getChildAt(which) ?: View(app), which, which.toLong())
    }
}
