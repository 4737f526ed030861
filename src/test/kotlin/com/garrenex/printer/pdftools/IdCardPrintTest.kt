package com.garrenex.printer.pdftools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfDocument
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class IdCardPrintTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() = PdfFixtures.deviceStorage()

    @Test
    fun bothSidesFromTheGalleryOneCroppedBecomeAnA4SheetPdf() {
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.llTabMore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dashboard.findViewById<View>(R.id.cvToolIdCard).performClick()
        val idCard = Robolectric.buildActivity(ActivityIdCardPrint::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // nothing picked yet: no PDF
        idCard.binding.btnCreatePdf.performClick()
        assertEquals(app.getString(R.string.error_invalid_or_empty_file), ShadowToast.getTextOfLatestToast())

        fun pick(button: Int, picture: File) {
            idCard.findViewById<View>(button).performClick()
            val request = shadowOf(idCard).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            shadowOf(idCard).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        pick(R.id.btnFrontGallery, Capture.jpeg("front.jpg", 856, 540))
        PdfFixtures.await("the front side") { idCard.frontEdited }
        pick(R.id.btnBackGallery, Capture.jpeg("back.jpg", 1000, 1000))
        PdfFixtures.await("the back side") { idCard.backEdited }

        // crop the back in the smart crop screen
        idCard.binding.btnBackCrop.performClick()
        val crop = shadowOf(idCard).nextStartedActivityForResult
        assertEquals(ActivitySmartCrop::class.java.name, crop.intent.component!!.className)
        val cropped = Capture.jpeg("cropped.jpg", 856, 540)
        shadowOf(idCard).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("extra_crop_output_path", cropped.path))
        PdfFixtures.await("the cropped back") { idCard.backEdited?.takeIf { it == cropped } }

        shadowOf(app).clearNextStartedActivities()
        idCard.binding.btnCreatePdf.performClick()
        val result = Capture.nextStarted(idCard)
        assertEquals(ActivityPdfResult::class.java.name, result.component!!.className)
        val pdf = File(result.getStringExtra(ActivityPdfResult.EXTRA_PATH)!!)
        PDDocument.load(pdf).use { assertEquals(listOf(595), it.pages.map { p -> p.mediaBox.width.toInt() }) }
    }

    @Test
    fun aRotationThatEndsAfterTheScreenClosedChangesNothing() {
        val screen = Robolectric.buildActivity(ActivityIdCardPrint::class.java).setup()
        val idCard = screen.get()
        idCard.binding.btnFrontGallery.performClick()
        val request = shadowOf(idCard).nextStartedActivityForResult
        shadowOf(idCard).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(Capture.jpeg("front.jpg", 856, 540))))
        val front = PdfFixtures.await("the front side") { idCard.frontEdited }

        idCard.binding.btnFrontRotate.performClick()
        screen.pause().stop().destroy()
        // the rotating thread ends and hands its picture to the closed screen
        PdfFixtures.await("the rotation") {
            Thread.getAllStackTraces().values.none { stack -> stack.any { it.methodName.startsWith("lambda\$processSide") } }.takeIf { it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(front, idCard.frontEdited)
    }
}
