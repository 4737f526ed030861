package com.garrenex.printer.pdftools

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.scan.ActivityScanReview
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfDocument
import com.garrenex.printer.testing.StudioTestKit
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
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class OcrExtractTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() = PdfFixtures.deviceStorage()

    private fun ocr(intent: Intent) = Robolectric.buildActivity(ActivityOcrExtract::class.java, intent).setup().get()

    @Test
    fun scannedPagesGoToOcrAndTheTextIsCopiedSharedAndSavedAsAPdf() {
        val page = File(app.cacheDir, "page.jpg")
        val image = BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = Color.WHITE; fillRect(0, 0, 600, 800)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 60); drawString("HELLO WORLD", 40, 200); dispose()
        }
        ImageIO.write(image, "jpg", page)
        val review = Robolectric.buildActivity(ActivityScanReview::class.java, Intent(app, ActivityScanReview::class.java)
            .putStringArrayListExtra("key_scan_paths", arrayListOf(page.path))).setup().get()
        (review.binding.ocrView as View).performClick()
        val toOcr = shadowOf(review).nextStartedActivity
        assertEquals(listOf(page.path), toOcr.getStringArrayListExtra("extra_ocr_image_paths"))

        // the recognizer stand-in hands the page to tesseract: the printed words land in the field
        val ocr = ocr(toOcr)
        val read = PdfFixtures.await("the recognition") { ocr.binding.etExtractedText.text.toString().ifEmpty { null } }
        assertTrue(read, read.contains("HELLO WORLD"))

        ocr.binding.etExtractedText.setText("  Dear customer,\nyour order\nships today.  ")
        assertEquals(app.getString(R.string.ocr_words_chars_format, 6, 38), ocr.binding.tvStats.text.toString())
        ocr.binding.btnCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("Dear customer,\nyour order\nships today.", clip.getItemAt(0).text.toString())

        ocr.binding.btnShare.performClick()
        val chooser = shadowOf(ocr).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals("Dear customer,\nyour order\nships today.", share.getStringExtra(Intent.EXTRA_TEXT))

        ocr.binding.chipFontMedium.performClick()
        ocr.binding.btnSavePrintPdf.performClick()
        val studio = Capture.nextStarted(ocr)
        assertEquals(ActivityPageLayout::class.java.name, studio.component!!.className)
        val pdf = (app.externalCacheDir!!.listFiles()!!).single { it.name.startsWith("OCR_TEXT_") }
        assertTrue(studio.data!!.toString().endsWith(pdf.name))
        PDDocument.load(pdf).use { assertEquals(1, it.numberOfPages) }
    }

    @Test
    fun lineBreaksAreJoinedIntoParagraphsAndListsAndEmptyTextIsRefused() {
        val ocr = ocr(Intent(app, ActivityOcrExtract::class.java))
        ocr.binding.btnFixLineBreaks.performClick()
        ocr.binding.btnSavePrintPdf.performClick()
        assertEquals(app.getString(R.string.ocr_empty_error), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(ocr).nextStartedActivity)

        ocr.binding.etExtractedText.setText("The quick brown\nfox jumps\n\n\nShopping:\n- milk\n2) bread\nover it.\nDone")
        ocr.binding.btnFixLineBreaks.performClick()
        assertEquals("The quick brown fox jumps\n\nShopping:\n- milk\n2) bread over it.\nDone",
            ocr.binding.etExtractedText.text.toString())
    }

    @Test
    fun aPickedPictureWithoutTextOnlySaysSoAndAPictureTooSmallForTheRecognizerFails() {
        val ocr = ocr(Intent(app, ActivityOcrExtract::class.java))
        ocr.binding.cardPickPhoto.performClick()
        val pick = shadowOf(ocr).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(ocr).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(Capture.jpeg("tiny.jpg", 20, 20))))
        PdfFixtures.await("the recognition") { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.ocr_failed_error), ShadowToast.getTextOfLatestToast())
        assertTrue(app.externalCacheDir!!.list()!!.any { it.startsWith("OCR_ORIG_") })

        ocr.binding.cardPickPhoto.performClick()
        val again = shadowOf(ocr).nextStartedActivityForResult
        shadowOf(ocr).receiveResult(again.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(Capture.jpeg("blank.jpg", 600, 800))))
        val noText = app.getString(R.string.ocr_no_text_found)
        PdfFixtures.await("the recognition") { ShadowToast.getTextOfLatestToast()?.takeIf { it == noText } }
        assertEquals("", ocr.binding.etExtractedText.text.toString())
    }

    @Test
    fun theLargeFontIsLargerThanTheMediumOne() {
        val ocr = ocr(Intent(app, ActivityOcrExtract::class.java))
        ocr.binding.chipFontMedium.performClick()
        val medium = ocr.fontSize
        ocr.binding.chipFontLarge.performClick()
        assertTrue("large ${ocr.fontSize}, medium $medium", ocr.fontSize > medium)
    }

    @Test
    fun aRecognitionThatEndsAfterTheScreenClosedChangesNothing() {
        val page = File(app.cacheDir, "page.jpg")
        val image = BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = Color.WHITE; fillRect(0, 0, 600, 800)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 60); drawString("HELLO WORLD", 40, 200); dispose()
        }
        ImageIO.write(image, "jpg", page)
        val screen = Robolectric.buildActivity(ActivityOcrExtract::class.java, Intent(app, ActivityOcrExtract::class.java)
            .putStringArrayListExtra("extra_ocr_image_paths", arrayListOf(page.path))).setup()
        screen.pause().stop().destroy()
        // the recognition ends and hands its text to the closed screen
        StudioTestKit.awaitBackgroundWork()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", screen.get().binding.etExtractedText.text.toString())
    }
}
