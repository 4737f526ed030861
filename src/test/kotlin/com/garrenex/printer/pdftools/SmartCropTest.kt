/*
 * Drives the smart-crop screen through Robolectric with the intent the ID card flow sends: a
 * front-side title and id_card mode over a generated JPEG. One test crops a square picture and
 * checks that the returned file has the proportions of an ID-1 card. The other checks that back,
 * or a source file that does not exist, ends the screen with RESULT_CANCELED.
 */
package com.garrenex.printer.pdftools

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.PdfFixtures
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SmartCropTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The intent ActivityIdCardPrint.cropSide sends for the front side. */
    private fun cropIntent(source: File) = Intent(app, ActivitySmartCrop::class.java)
        .putExtra("extra_crop_source_path", source.path)
        .putExtra("extra_crop_mode", "id_card")
        .putExtra("extra_crop_title", app.getString(R.string.crop_title_id_front))

    @Test
    fun anIdCardCropReturnsACardShapedPicture() {
        val crop = Robolectric.buildActivity(ActivitySmartCrop::class.java, cropIntent(Capture.jpeg("card.jpg", 1200, 1200))).setup().get()
        assertEquals(app.getString(R.string.crop_title_id_front), crop.binding.titleText.text.toString())
        crop.binding.cropButton.performClick()
        // Polls until the activity is finishing, and only then reads the result code and the
        // output path it set.
        PdfFixtures.await("the crop") { crop.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val out = File(shadowOf(crop).resultIntent.getStringExtra("extra_crop_output_path")!!)
        // inJustDecodeBounds fills only outWidth and outHeight, so the size is read without
        // decoding the pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(out.path, it) }
        // 85.6 by 54 is the ID-1 card size in millimetres, a ratio of about 1.585. From a
        // 1200x1200 source the crop must reshape the picture to that ratio, within 0.02, rather
        // than keep it square.
        assertEquals(85.6 / 54, size.outWidth.toDouble() / size.outHeight, 0.02)
    }

    @Test
    fun backCancelsAndAMissingPictureClosesAtOnce() {
        val crop = Robolectric.buildActivity(ActivitySmartCrop::class.java, cropIntent(Capture.jpeg("card.jpg", 600, 400))).setup().get()
        crop.binding.backButton.performClick()
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)

        // gone.jpg is never written, so setup alone must finish this second screen with a
        // cancelled result.
        val missing = Robolectric.buildActivity(ActivitySmartCrop::class.java, cropIntent(File(app.cacheDir, "gone.jpg"))).setup().get()
        assertTrue(missing.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(missing).resultCode)
    }
}
