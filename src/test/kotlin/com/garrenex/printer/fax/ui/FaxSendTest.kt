/*
 * Sends faxes through the app's screens to a local gateway whose base URL is written to the
 * fax_gateway_config preferences. FaxGatewayManager keeps one instance, so tests clear it after
 * writing the URL and again in stop, and no manager built with an earlier URL is reused. The send
 * screen collects the number, the cover editor's result and attachments from a bottom sheet, and
 * continue opens the preview. The preview's send button either posts the fax or, when scheduled,
 * only saves it. It then starts the receipt with the fax as JSON in extra_fax_item.
 */
package com.garrenex.printer.fax.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.devices.FaxGatewayStandIn
import com.garrenex.printer.fax.model.FaxItem
import com.garrenex.printer.fax.model.FaxStatus
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.HomeRoute.idleUntil
import com.garrenex.printer.testing.HomeRoute.open
import com.garrenex.printer.testing.HomeRoute.tapHomeCard
import com.garrenex.printer.testing.ShadowPdfDocument
import com.google.gson.Gson
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.app.DatePickerDialog
import java.util.Calendar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FaxGatewayManager
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class FaxSendTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a test instance per test, so each test gets its own gateway, closed in stop.
     */
    private val gateway = FaxGatewayStandIn(0).start()

    @After
    fun stop() {
        gateway.close()
        FaxGatewayManager.instance = null
    }


    @Test
    fun faxFromHomeCardIsSentThroughTheGateway() {
        // PDFBox needs this initialisation before PDDocument.load can read the sent document.
        PDFBoxResourceLoader.init(app)
        app.getSharedPreferences("fax_gateway_config", 0).edit().putString("key_gateway_base_url", gateway.baseUrl).commit()
        FaxGatewayManager.instance = null

        val send = open(ActivityFaxSend::class.java, tapHomeCard(R.id.mcvFax))

        // Entered without a country code; the gateway receives +12025550143.
        send.binding.recipientInput.setText("2025550143")
        // cover page: the editor returns it as JSON
        send.binding.llAddCover.performClick()
        val coverRequest = shadowOf(send).nextStartedActivityForResult
        val cover = open(ActivityFaxCoverPage::class.java, coverRequest.intent)
        cover.binding.recipientInput.setText("Front Desk")
        cover.binding.senderInput.setText("Ann")
        cover.binding.saveButton.performClick()
        // The cover editor's result code and intent are handed back as the system would.
        shadowOf(send).receiveResult(coverRequest.intent, shadowOf(cover).resultCode, shadowOf(cover).resultIntent)
        // a photo from "Files"
        send.binding.btnAddDocument.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its fragment tag. Its Files row starts a picker that receives the
        // URI of a 300 x 400 JPEG file.
        val sheet = send.supportFragmentManager.findFragmentByTag("BottomSheetFaxAttachmentSources") as DialogFragment
        sheet.requireDialog().findViewById<android.view.View>(R.id.llSourceFiles)!!.performClick()
        val fileRequest = shadowOf(send).nextStartedActivityForResult
        shadowOf(send).receiveResult(fileRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(Capture.jpeg("invoice.jpg", 300, 400))))
        // The attachment appears later, so the test waits until the list holds one.
        idleUntil("the attachment") { send.attachments.isNotEmpty() }

        send.binding.btnContinue.performClick()
        val preview = open(ActivityFaxPreview::class.java, shadowOf(app).nextStartedActivity)
        // Two pages: the cover and the photo.
        idleUntil("the rendered pages") { preview.pages.size == 2 }

        // Cleared so the next start read after sending is the receipt.
        shadowOf(app).clearNextStartedActivities()
        preview.binding.sendButton.performClick()
        idleUntil("the receipt") { preview.isFinishing }
        val receipt = shadowOf(app).nextStartedActivity

        // single fails unless exactly one fax reached the gateway.
        val fax = gateway.sentFaxes.single()
        assertEquals("+12025550143", fax.to)
        PDDocument.load(fax.document).use { assertEquals(2, it.numberOfPages) }
        val item = Gson().fromJson(receipt.getStringExtra("extra_fax_item"), FaxItem::class.java)
        assertEquals(FaxStatus.SENT, item.status)
        assertEquals(fax.messageId, item.transmissionId)

        // the receipt opens, and the history lists the fax
        open(ActivityFaxReceipt::class.java, receipt)
        send.binding.ivHistory.performClick()
        val history = open(ActivityFaxHistory::class.java, shadowOf(app).nextStartedActivity)
        val rows = history.findViewById<RecyclerView>(R.id.rvFaxHistory)
        assertEquals(1, rows.adapter!!.itemCount)
        // Measuring and laying out create the row views that findViewHolderForAdapterPosition
        // looks up.
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 1280)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(receipt.getStringExtra("extra_fax_item"), shadowOf(app).nextStartedActivity.getStringExtra("extra_fax_item"))
    }

    /**
     * Continue refuses an empty number, then a fax with neither cover nor document, and starts
     * nothing. With a blank cover saved and the date set to tomorrow, send saves the fax as
     * SCHEDULED for that day. Nothing reaches the gateway, and history still lists it.
     */
    @Test
    fun scheduledFaxIsOnlySavedAndNeedsANumberAndAPage() {
        app.getSharedPreferences("fax_gateway_config", 0).edit().putString("key_gateway_base_url", gateway.baseUrl).commit()
        FaxGatewayManager.instance = null
        val send = Robolectric.buildActivity(ActivityFaxSend::class.java).setup().get()

        send.binding.btnContinue.performClick()
        assertEquals(app.getString(R.string.msg_enter_recipient_fax_number), ShadowToast.getTextOfLatestToast())
        send.binding.recipientInput.setText("2025550143")
        send.binding.btnContinue.performClick()
        assertEquals(app.getString(R.string.msg_add_cover_or_document), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        send.binding.llAddCover.performClick()
        val coverRequest = shadowOf(send).nextStartedActivityForResult
        val cover = open(ActivityFaxCoverPage::class.java, coverRequest.intent)
        cover.binding.saveButton.performClick()
        shadowOf(send).receiveResult(coverRequest.intent, shadowOf(cover).resultCode, shadowOf(cover).resultIntent)
        // tomorrow, through the date picker
        send.binding.delaySwitch.isChecked = true
        send.binding.scheduleDateView.performClick()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calls the picker's listener with tomorrow's year, zero-based month and day, as a user's
        // pick would.
        shadowOf(picker).onDateSetListenerCallback.onDateSet(picker.datePicker, tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        send.binding.btnContinue.performClick()

        val preview = open(ActivityFaxPreview::class.java, shadowOf(app).nextStartedActivity)
        idleUntil("the cover page") { preview.pages.size == 1 }
        preview.binding.sendButton.performClick()
        val item = Gson().fromJson(shadowOf(app).nextStartedActivity.getStringExtra("extra_fax_item"), FaxItem::class.java)
        assertEquals(FaxStatus.SCHEDULED, item.status)
        val day = Calendar.getInstance().apply { timeInMillis = item.scheduledTimestamp!! }
        // Only the day is compared; the time of day is not checked.
        assertEquals(tomorrow[Calendar.DAY_OF_YEAR], day[Calendar.DAY_OF_YEAR])
        assertTrue("nothing goes to the gateway", gateway.sentFaxes.isEmpty())
        val history = Robolectric.buildActivity(ActivityFaxHistory::class.java).setup().get()
        assertEquals(1, history.findViewById<RecyclerView>(R.id.rvFaxHistory).adapter!!.itemCount)
    }

    /**
     * After recreation the attachment sheet must still be there, and its Files row must still
     * dismiss it.
     */
    @Test
    fun attachmentSheetSurvivesARotation() {
        val send = Robolectric.buildActivity(ActivityFaxSend::class.java, tapHomeCard(R.id.mcvFax)).setup()
        send.get().binding.btnAddDocument.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the system rebuilds the screen, and the sheet with it
        send.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = send.get().supportFragmentManager.findFragmentByTag("BottomSheetFaxAttachmentSources") as DialogFragment
        sheet.requireDialog().findViewById<android.view.View>(R.id.llSourceFiles)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(send.get().supportFragmentManager.findFragmentByTag("BottomSheetFaxAttachmentSources"))
    }
}
