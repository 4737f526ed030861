/*
 * Robolectric test that taps the home screen's test-print strip through HomeRoute and follows the
 * intent that tap produces. The intent must name a PDF source and point at a one-page test page.
 * PDFBox then confirms the page is A4 portrait, 595 x 842 points within half a point. The scan
 * review screen opened with that intent must list exactly one non-empty file.
 */
package unnamed

import com.garrenex.printer.scan.ActivityScanReview
import com.garrenex.printer.testing.HomeRoute
import com.garrenex.printer.testing.ShadowPdfDocument
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class TestPageTest {

    @Test
    fun homeTestPrintStripOpensTheTestPageInScanReview() {
        val intent = HomeRoute.tapHomeCard(R.id.llTestPrintStrip)
        assertEquals("PDF", intent.getStringExtra("key_source_type"))
        val pdf = File(intent.getStringExtra("key_pdf_path")!!)
        assertEquals("Printer_Test_Page.pdf", pdf.name)
        PDDocument.load(pdf).use { doc ->
            assertEquals(1, doc.numberOfPages)
            assertEquals(595f, doc.getPage(0).mediaBox.width, 0.5f)
            assertEquals(842f, doc.getPage(0).mediaBox.height, 0.5f)
        }

        val review = HomeRoute.open(ActivityScanReview::class.java, intent)
        HomeRoute.idleUntil("the test page in the review") { review.scannedFiles.size == 1 }
        assertTrue(review.scannedFiles[0].length() > 0)
    }
}
