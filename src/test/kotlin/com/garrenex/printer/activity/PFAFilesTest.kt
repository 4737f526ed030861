/*
 * Covers local files end to end: listing by category, the PDF and image viewers,
 * password-protected PDFs, printing through the page layout screen, and the folder trail. The PDF
 * document, renderer, print manager and image decoder are replaced by test shadows. As a result,
 * PDFs written with PdfFixtures can be opened and spooled, and each print job is recorded in
 * ShadowPrintManager.requests. Before each test the device storage is prepared, the first start is
 * marked done, and recorded print jobs are cleared; after each test the FileProvider root cache is
 * forgotten.
 */
package com.garrenex.printer.activity

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.print.PrintAttributes
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.garrenex.printer.activity.PFATestSupport.app
import com.garrenex.printer.activity.PFATestSupport.click
import com.garrenex.printer.activity.PFATestSupport.clickRow
import com.garrenex.printer.activity.PFATestSupport.firstStartDone
import com.garrenex.printer.activity.PFATestSupport.launch
import com.garrenex.printer.activity.PFATestSupport.launchNext
import com.garrenex.printer.activity.PFATestSupport.nextStarted
import com.garrenex.printer.activity.PFATestSupport.topDialog
import com.garrenex.printer.activity.PFATestSupport.waitFor
import com.garrenex.printer.testing.StudioTestKit
import com.garrenex.printer.adapter.PFAFileAdapter
import com.garrenex.printer.dialog.PFADialogPassword
import com.garrenex.printer.model.PFAPath
import com.garrenex.printer.utility.PFAConfig
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.utility.getDocPath
import com.garrenex.printer.testing.ShadowFdImageDecoder
import com.garrenex.printer.testing.ShadowPdfDocument
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.garrenex.printer.testing.ShadowPrintManager
import com.garrenex.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** P5 local files by category, P7 PDF viewer, P8 image viewer, P9 print with page layout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class,
    ShadowPrintManager::class, ShadowFdImageDecoder::class])
class PFAFilesTest {
    /**
     * A getter, so the public Documents folder is looked up at each use.
     */
    private val documents get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)

    @Before
    fun storage() {
        PdfFixtures.deviceStorage()
        firstStartDone()
        ShadowPrintManager.requests.clear()
    }

    /** FileProvider keeps the roots of this test's folders in a static cache: later tests have folders of their own. */
    @After
    fun forgetFileProviderRoots() = StudioTestKit.forgetFileProviderRoots()

    /** The dashboard the splash leads to, with the first start done. */
    private fun dashboard() = launch<PFAActivityDashboard>(PFAActivityDashboard.newIntent(app))

    /** Opens a category card of the dashboard and waits for its file list. */
    private fun category(card: (PFAActivityDashboard) -> View, files: Int): PFAActivityFile {
        val dashboard = dashboard()
        click(card(dashboard))
        val list = launchNext(PFAActivityFile::class.java)
        // The list fills asynchronously, so the test waits for the exact count instead of reading
        // a partly filled adapter.
        waitFor { list.binding.rvList.adapter?.itemCount == files }
        return list
    }

    private fun writePng(file: File): File {
        file.parentFile?.mkdirs()
        // A blank 60 by 40 RGB image is enough for both the image category and the viewer.
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    @Test
    fun pdfCategoryFindsThePdfsOfTheStorageAndOpensOneInTheViewer() {
        PdfFixtures.write(File(documents, "report.pdf"), 1)
        PdfFixtures.write(File(Environment.getExternalStorageDirectory(), "Download/old/bill.pdf"), 1)
        // The text file has to be skipped by the PDF category even though it sits in the same
        // folder.
        File(documents, "notes.txt").writeText("not a PDF")
        // A PDF under Android/data must not be listed, so the expected count stays at 2: the
        // Documents file and the nested Download file.
        PdfFixtures.write(File(Environment.getExternalStorageDirectory(), "Android/data/other.app/cache.pdf"), 1)

        val list = category({ it.binding.ltPdf.flCat }, 2)
        val shown = (list.binding.rvList.adapter as PFAFileAdapter).items.map { it.title }
        // The two lists are compared as sets, because the order of the rows is not asserted.
        assertEquals(setOf("report.pdf", "bill.pdf"), shown.toSet())

        // The row is found by its title, not by a fixed position.
        clickRow(list.binding.rvList, shown.indexOf("report.pdf"))
        val viewer = nextStarted()!!
        assertEquals(PFAActivityViewerPdf::class.java.name, viewer.component!!.className)
        assertEquals("application/pdf", viewer.type)
        assertEquals("report.pdf", viewer.data!!.lastPathSegment)
    }

    @Test
    fun protectedPdfOpensAfterItsPasswordIsGiven() {
        // Three pages and a password, so the page label shown after unlocking proves that the
        // whole document opened.
        PdfFixtures.write(File(documents, "secret.pdf"), 3, password = "s3cret")
        val list = category({ it.binding.ltPdf.flCat }, 1)
        clickRow(list.binding.rvList, 0)
        val viewer = launchNext(PFAActivityViewerPdf::class.java)

        // The password dialog appears only after the viewer has tried to open the file, hence the
        // wait.
        val ask = waitForDialog() as PFADialogPassword
        ask.binding.etPassword.setText("s3cret")
        click(ask.binding.tvSubmit)
        waitFor { viewer.findViewById<TextView>(R.id.tvPage).text == "1 of 3" }
    }

    /**
     * Polls until topDialog returns a dialog and hands that dialog back. The also block saves each
     * value it checks, so the last, non-null one is returned.
     */
    private fun waitForDialog(): Dialog {
        var dialog: Dialog? = null
        waitFor { topDialog().also { dialog = it } != null }
        return dialog!!
    }

    @Test
    fun imageFromTheImagesCategoryIsShownAndSentToPrint() {
        writePng(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cat.png"))
        val list = category({ it.binding.ltImage.flCat }, 1)
        clickRow(list.binding.rvList, 0)
        val viewer = launchNext(PFAActivityViewerImage::class.java)
        assertEquals("cat.png", viewer.findViewById<TextView>(R.id.tvTitle).text)

        click(viewer.findViewById(R.id.ivPrint))
        val layout = nextStarted()!!
        assertEquals(PFAActivityPageLayout::class.java.name, layout.component!!.className)
        assertEquals("image/png", layout.type)
        assertEquals("cat.png", layout.data!!.lastPathSegment)
    }

    @Test
    fun pageLayoutPrintsEachPdfPageOnThePaperChosenInThePrintDialog() {
        val pdf = PdfFixtures.write(File(documents, "flyer.pdf"), 2)
        // The viewer is launched directly with a FileProvider URI, using the package name as
        // authority, and read permission on it.
        val viewer = launch<PFAActivityViewerPdf>(Intent(app, PFAActivityViewerPdf::class.java)
            .setDataAndType(FileProvider.getUriForFile(app, app.packageName, pdf), "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        click(viewer.findViewById(R.id.ivPrint))
        val layout = launchNext(PFAActivityPageLayout::class.java)
        click(layout.findViewById(R.id.fabPrint))

        // single() fails unless exactly one print job was recorded.
        val request = ShadowPrintManager.requests.single()
        assertEquals("flyer.pdf", request.name)
        // Before the user chooses, the job asks for US Letter.
        assertEquals(PrintAttributes.MediaSize.NA_LETTER, request.attributes!!.mediaSize)
        // the user picks 4 x 6 in the system dialog
        val out = File(app.cacheDir, "spooled.pdf")
        // Spooling at 4 by 6 inches, 300 dpi and no margins has to produce both source pages.
        assertEquals(2, request.spool(out, PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.NA_INDEX_4X6)
            .setResolution(PrintAttributes.Resolution("r", "r", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()).pageCount)
        // 4 by 6 inches at 72 points per inch gives 288 by 432 points for every output page.
        assertEquals(listOf("288x432", "288x432"), StudioTestKit.pdfPages(out))
    }

    @Test
    fun textFileIsNotConvertedWithoutTheConverterLicenceSoNothingPrints() {
        File(documents, "letter.txt").writeText("Dear printer")
        // The text category lists the one .txt file, and a tap on it opens the page layout screen
        // directly.
        val list = category({ it.binding.ltTxt.flCat }, 1)
        clickRow(list.binding.rvList, 0)
        val layout = launchNext(PFAActivityPageLayout::class.java)
        // the licence download is refused: the converting dialog closes and no PDF is selected
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertFalse(File(app.getDocPath(), "letter.pdf").exists())

        click(layout.findViewById(R.id.fabPrint))
        // Print with nothing converted only shows the invalid-format toast, and no job reaches the
        // print manager.
        assertEquals(app.getString(R.string.file_format_not_valid), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowPrintManager.requests.isEmpty())
    }

    @Test
    fun aPageNumberTooLongForTheBoxLeavesTheViewerOnItsPage() {
        val pdf = PdfFixtures.write(File(documents, "flyer.pdf"), 2)
        val viewer = launch<PFAActivityViewerPdf>(Intent(app, PFAActivityViewerPdf::class.java)
            .setDataAndType(FileProvider.getUriForFile(app, app.packageName, pdf), "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        // The viewer must be showing page 1 of 2 before the page number is typed.
        waitFor { viewer.findViewById<TextView>(R.id.tvPage).text == "1 of 2" }
        val page = viewer.findViewById<EditText>(R.id.etPage)
        // Eleven digits exceed the largest Int, and the box is expected to go back to 1, the page
        // still shown.
        page.setText("99999999999")
        click(viewer.findViewById(R.id.btnGo))
        assertEquals("1", page.text.toString())
    }

    @Test
    fun backFromASubfolderTakesItOffTheFolderTrail() {
        PdfFixtures.write(File(documents, "old/bill.pdf"), 1)
        // Opened on the Documents folder itself, whose only entry is the subfolder old.
        val list = launch<PFAActivityFile>(PFAActivityFile.newIntent(app, PFAConfig.TYPE_FILE_INTERNAL_STORAGE,
            PFAPath(documents.name, documents.path)))
        waitFor { (list.binding.rvList.adapter as PFAFileAdapter?)?.items?.map { it.title } == listOf("old") }
        clickRow(list.binding.rvList, 0)
        waitFor { (list.binding.rvList.adapter as PFAFileAdapter).items.map { it.title } == listOf("bill.pdf") }
        // Entering old adds a second entry to the folder trail.
        assertEquals(2, list.binding.rvPath.childCount)

        // Back goes up one folder instead of closing the screen, and the trail drops back to one
        // entry.
        list.onBackPressedDispatcher.onBackPressed()
        waitFor { (list.binding.rvList.adapter as PFAFileAdapter).items.map { it.title } == listOf("old") }
        assertEquals(1, list.binding.rvPath.childCount)
    }
}
