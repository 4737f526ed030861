/*
 * Drives the media picker sheet from both directions. In the first test it is reached from the
 * dashboard's watermark tool. In the second it is launched directly with the extras a caller would
 * send. Results are routed by hand: the test pops the intent a screen started, replies to it with
 * receiveResult, then hands the picker's result code and intent back to the dashboard under the
 * original request. Each step therefore depends on the one before it having queued a started
 * activity. The device-storage fixture runs before every test so the picker has somewhere to write
 * its copy.
 */
package com.garrenex.printer.photos.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.pdftools.ActivityPdfWatermark
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.PdfFixtures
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaPickerTest {
    /**
     * The application context supplies strings and file locations, and its shadow holds the queue
     * of activities started outside an activity shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() = PdfFixtures.deviceStorage()

    @Test
    fun aDocumentFromTheDeviceIsCopiedAndHandedToTheWatermarkTool() {
        // setup() runs create, start and resume, so the dashboard's views exist before they are
        // clicked.
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.llTabMore).performClick()
        // Switching tabs posts work to the main looper; idling it lets the More tab's tool cards
        // appear before the watermark card is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        dashboard.findViewById<View>(R.id.cvToolWatermark).performClick()
        // Popping the pending request keeps its intent, which is needed later to deliver the
        // picker's result back to the dashboard under the same request.
        val pick = shadowOf(dashboard).nextStartedActivityForResult

        // Building the picker from the dashboard's own intent gives it the extras the watermark
        // tool asked with, and under them the second option reads as browsing the device.
        val picker = Robolectric.buildActivity(BottomSheetMediaPicker::class.java, pick.intent).setup().get()
        assertEquals(app.getString(R.string.str_browse_device), picker.binding.tvOption2Title.text.toString())
        picker.binding.cardOption2.performClick()
        // Under this request the second option must open the system document picker, limited to
        // PDF.
        val open = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        assertEquals("application/pdf", open.intent.type)
        // a document provider's content Uri: the picker copies it into the cache under its display name
        val source = PdfFixtures.write(File(app.getExternalFilesDir(null), "contract.pdf"), 1)
        // Replies as the document UI would, with a FileProvider Uri whose authority is the package
        // name; the picker copies from that content Uri rather than reading a path.
        shadowOf(picker).receiveResult(open.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, app.packageName, source)))
        // Handling a single pick ends the picker at once.
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        // The copy keeps the display name and lives under a picked_media folder. Its length equals
        // the source's, so every byte was copied.
        val copy = File(result.getStringExtra("extra_selected_path")!!)
        assertEquals("contract.pdf", copy.name)
        assertTrue(copy.path.contains("/picked_media/"))
        assertEquals(source.length(), copy.length())

        // Forwarding the picker's code and intent completes the round trip, and the dashboard then
        // starts the watermark tool with the copied path under extra_file_path.
        shadowOf(dashboard).receiveResult(pick.intent, shadowOf(picker).resultCode, result)
        val watermark = shadowOf(app).nextStartedActivity
        assertEquals(ActivityPdfWatermark::class.java.name, watermark.component!!.className)
        assertEquals(copy.path, watermark.getStringExtra("extra_file_path"))
    }

    @Test
    fun severalPhotosComeBackTogetherAndCancelReturnsNothing() {
        // as the fax screen asks for photos
        val ask = Intent(app, BottomSheetMediaPicker::class.java).putExtra("extra_picker_type", "type_photos")
            .putExtra("extra_allow_multiple", true)
        val picker = Robolectric.buildActivity(BottomSheetMediaPicker::class.java, ask).setup().get()
        // With type_photos the second option opens a gallery request, and the allow-multiple flag
        // from the caller must reach it.
        picker.binding.cardOption2.performClick()
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(true, gallery.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val photos = listOf(Capture.jpeg("a.jpg", 300, 200), Capture.jpeg("b.jpg", 200, 300))
        // Several picks arrive as ClipData: newRawUri makes item a and addItem appends item b, so
        // the order is a then b.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().apply {
            clipData = android.content.ClipData.newRawUri("", Uri.fromFile(photos[0])).apply { addItem(android.content.ClipData.Item(Uri.fromFile(photos[1]))) }
        })
        val result = shadowOf(picker).resultIntent
        // Both the path list and the ClipData keep the pick order. For file Uris the returned
        // paths are the originals' own paths.
        assertEquals(photos.map { it.path }, result.getStringArrayListExtra("extra_selected_paths"))
        assertEquals(2, result.clipData!!.itemCount)

        // A fresh picker built from the same request is used, so that the cancel is not affected
        // by the earlier pick.
        val cancelled = Robolectric.buildActivity(BottomSheetMediaPicker::class.java, ask).setup().get()
        cancelled.binding.btnCancel.performClick()
        // Closing is polled rather than checked at once because the finish can follow the sheet's
        // dismissal.
        PdfFixtures.await("the sheet to close") { cancelled.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }
}
