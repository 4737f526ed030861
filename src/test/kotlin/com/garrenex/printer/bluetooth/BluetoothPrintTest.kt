/*
 * Runs the Bluetooth printing screens against a Robolectric adapter with two bonded devices, a
 * printer and earbuds, and keeps every byte written to the printer's RFCOMM socket in received.
 * Each test opens a screen through HomeRoute, taps its buttons, and waits with awaitPrinted or
 * HomeRoute.idleUntil for the print's status before decoding the captured bytes. Setup saves the
 * chosen printer in the pref_printer_manager preferences. The printer screen uses that saved
 * printer when its intent carries no extra_bt_printer_name and extra_bt_printer_mac extras.
 */
package com.garrenex.printer.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrenex.printer.setup.ActivityPrinterSetup
import com.garrenex.printer.testing.HomeRoute
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.shadows.ShadowToast
import unnamed.BluetoothPermissions
import java.io.ByteArrayOutputStream
import java.io.PipedOutputStream

@RunWith(RobolectricTestRunner::class)
class BluetoothPrintTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mac = "00:11:22:33:44:55"

    /** What the paired printer receives over its RFCOMM socket. */
    private val received = ByteArrayOutputStream()

    /**
     * Runs before each test: grants scan and connect, enables the adapter and bonds both devices,
     * so setup has one device to drop and one to list.
     */
    @Before
    fun pairedThermalPrinter() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val printer = ShadowBluetoothDevice.newInstance(mac)
        shadowOf(printer).setName("XP-58 Thermal")
        // Paired earbuds are no printer.
        val buds = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB")
        shadowOf(buds).setName("Galaxy Buds2")
        shadowOf(adapter).setBondedDevices(setOf(buds, printer))
        // Robolectric hands out one socket for every device: keep what is written to it.
        val socket: BluetoothSocket = printer.createRfcommSocketToServiceRecord(BluetoothPermissions.SPP_UUID)
        // With both writes, flush and close overridden, the pipe is never connected and each byte
        // goes straight into received.
        Shadow.extract<ShadowBluetoothSocket>(socket).setOutputStream(object : PipedOutputStream() {
            override fun write(b: Int) = received.write(b)
            override fun write(b: ByteArray, off: Int, len: Int) = received.write(b, off, len)
            override fun flush() {}
            override fun close() {}
        })
    }

    /**
     * Decoding as UTF-8 lets assertions search the output with contains; control bytes stay in the
     * string.
     */
    private fun text(bytes: ByteArray) = String(bytes, Charsets.UTF_8)

    /**
     * Idles until the status read by status equals print_completed_success, so it returns only
     * after a successful print.
     */
    private fun awaitPrinted(status: () -> CharSequence) =
        HomeRoute.idleUntil("the Bluetooth print") { status() == app.getString(R.string.print_completed_success) }

    /**
     * Picks the printer in setup and checks what setup saves. It then prints the calibration page
     * on 80 mm paper from the screen that setup starts.
     */
    @Test
    fun printsCalibrationReceiptOnPairedPrinterChosenInSetup() {
        val setup = HomeRoute.open(ActivityPrinterSetup::class.java, HomeRoute.tapHomeCard(R.id.mcvPrintSetup))
        val list = setup.binding.rvPrinters
        var row: View? = null
        // Measured and laid out on every poll, since without a layout pass no child view exists
        // and getChildAt(0) stays null.
        HomeRoute.idleUntil("the paired printer in the list") {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            row = list.getChildAt(0); row != null
        }
        // Only the printer's address is listed, so the bonded earbuds are left out.
        assertEquals(listOf(mac), setup.discoveredPrinters.map { it.ip })
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = app.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
        assertEquals("Bluetooth", prefs.getString("key_printer_type", null))
        assertEquals(mac, prefs.getString("key_printer_ip", null))

        val printer = HomeRoute.open(ActivityBluetoothPrinter::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("XP-58 Thermal ($mac)", printer.findViewById<TextView>(R.id.tvPrinterName).text.toString())
        // The paper size is set before printing; the receipt then reports 80mm and 576 dots, and
        // getPaperWidthDots reads back 576.
        printer.findViewById<View>(R.id.btnPaper80).performClick()
        printer.findViewById<View>(R.id.btnCalibration).performClick()
        awaitPrinted { printer.findViewById<TextView>(R.id.tvStatus).text }

        val bytes = received.toByteArray()
        assertEquals(listOf<Byte>(27, 64), bytes.take(2)) // ESC @ resets the printer
        val receipt = text(bytes)
        // At 80 mm a line holds 48 characters: four runs of ten digits plus eight more, then a
        // rule of 48 dashes.
        assertTrue(receipt, receipt.contains("CALIBRATION TEST\n" + "0123456789".repeat(4) + "01234567\n" + "-".repeat(48)))
        assertTrue(receipt, receipt.contains("Paper: 80mm (576 dots)\nPrinter: XP-58 Thermal\n"))
        assertEquals(576, BluetoothPermissions.getPaperWidthDots(app))
    }

    @Test
    fun makesReceiptPreviewsAndPrintsIt() {
        // The Bluetooth printer screen as printer setup opens it for the chosen printer.
        val printer = HomeRoute.open(ActivityBluetoothPrinter::class.java, Intent(app, ActivityBluetoothPrinter::class.java)
            .putExtra("extra_bt_printer_name", "XP-58 Thermal").putExtra("extra_bt_printer_mac", mac))
        printer.findViewById<View>(R.id.btnReceiptMaker).performClick()
        val maker = HomeRoute.open(ActivityBluetoothReceiptMaker::class.java, shadowOf(app).nextStartedActivity)
        val b = maker.binding
        b.etStoreName.setText("Corner Cafe")
        b.etTaxPercent.setText("10")
        b.etDiscount.setText("1")
        // After one tap the list has rows 0 and 1, which the next lines fill; one tap on plus
        // raises the latte's quantity to 2.
        b.btnAddItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = b.itemsRecycler.also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }
        fun row(i: Int) = rows.getChildAt(i)
        row(0).findViewById<EditText>(R.id.etItemName).setText("Latte")
        row(0).findViewById<EditText>(R.id.etUnitPrice).setText("4.5")
        row(0).findViewById<View>(R.id.btnPlusQty).performClick()
        row(1).findViewById<EditText>(R.id.etItemName).setText("Muffin")
        row(1).findViewById<EditText>(R.id.etUnitPrice).setText("3")
        // 2 x 4.50 + 3.00 = 12.00, less 1.00, tax 10 % of the rest = 1.10
        assertEquals(app.getString(R.string.format_receipt_totals, 12.0, 1.1, 1.0, 12.1), b.tvTotals.text.toString())

        b.btnPreview.performClick()
        val preview = HomeRoute.open(ActivityReceiptPreview::class.java, shadowOf(app).nextStartedActivity)
        val shown = preview.findViewById<TextView>(R.id.tvReceiptText).text.toString()
        assertTrue(shown, shown.startsWith("Corner Cafe\n"))
        // Preview lines are 32 characters wide: "2 x Latte" (9) plus 19 spaces plus "9.00" (4),
        // and "GRAND TOTAL:" (12) plus 15 spaces plus "12.10" (5).
        assertTrue(shown, shown.contains("2 x Latte" + " ".repeat(19) + "9.00\n1 x Muffin"))
        assertTrue(shown, shown.contains("GRAND TOTAL:" + " ".repeat(15) + "12.10\n"))

        // The success toast marks the end of the print, and by then the maker's progress dialog
        // must be hidden.
        b.btnPrintReceipt.performClick()
        HomeRoute.idleUntil("the receipt print") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.print_completed_success) }
        assertTrue(!maker.progressDialog!!.isShowing)
        val receipt = text(received.toByteArray())
        assertTrue(receipt, receipt.contains("Corner Cafe\n"))
        // The printed layout differs from the preview: the name is followed by 17 spaces and the
        // quantity.
        assertTrue(receipt, receipt.contains("Latte" + " ".repeat(17) + "2"))
        assertTrue(receipt, receipt.contains("Muffin"))
    }

    /**
     * Without a printer, calibration is refused with a toast and connect starts setup. With a
     * saved printer but BLUETOOTH_CONNECT denied, feed paper ends in the permission error on the
     * status line and no byte reaches the socket.
     */
    @Test
    fun refusesToPrintWithoutPrinterOrBluetoothPermission() {
        // No printer chosen or saved: the screen asks for one, and "connect" opens printer setup.
        val none = HomeRoute.open(ActivityBluetoothPrinter::class.java, Intent(app, ActivityBluetoothPrinter::class.java))
        assertEquals(app.getString(R.string.str_no_printer_selected), none.findViewById<TextView>(R.id.tvPrinterName).text)
        none.findViewById<View>(R.id.btnCalibration).performClick()
        assertEquals("Please connect a Bluetooth printer first.", ShadowToast.getTextOfLatestToast())
        none.findViewById<View>(R.id.btnConnect).performClick()
        assertEquals(ActivityPrinterSetup::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The saved Bluetooth printer is used, but without the Bluetooth permissions nothing is sent.
        app.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).edit().putString("key_printer_type", "Bluetooth")
            .putString("key_printer_name", "XP-58 Thermal").putString("key_printer_ip", mac).commit()
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val saved = HomeRoute.open(ActivityBluetoothPrinter::class.java, Intent(app, ActivityBluetoothPrinter::class.java))
        saved.findViewById<View>(R.id.btnFeedPaper).performClick()
        val status = saved.findViewById<TextView>(R.id.tvStatus)
        val refused = app.getString(R.string.msg_print_error, "Bluetooth permissions not granted")
        // The refusal arrives through the status text, so it is awaited rather than read at once.
        HomeRoute.idleUntil("the refusal") { status.text == refused }
        assertEquals(0, received.size())
    }

    /**
     * With no paper size chosen, a picked 400 x 300 PNG is printed as a raster 58 mm wide.
     */
    @Test
    fun printsPickedPhotoAsRasterAsWideAsThePaper() {
        val printer = HomeRoute.open(ActivityBluetoothPrinter::class.java, Intent(app, ActivityBluetoothPrinter::class.java)
            .putExtra("extra_bt_printer_name", "XP-58 Thermal").putExtra("extra_bt_printer_mac", mac))
        printer.findViewById<View>(R.id.btnPrintImage).performClick()
        val picker = shadowOf(printer).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registering the PNG bytes under the picked URI lets the app's content resolver open that
        // URI.
        shadowOf(app.contentResolver).registerInputStream(photo, png.toByteArray().inputStream())
        shadowOf(printer).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        awaitPrinted { printer.findViewById<TextView>(R.id.tvStatus).text }

        // ESC @, then GS v 0: 58 mm paper = 384 dots = 48 bytes a row, 400 x 300 scaled to 288 rows; then ESC d 3.
        val bytes = received.toByteArray()
        // GS v 0 gives width in bytes and height in rows as low and high bytes: 48 + 0 x 256 = 48
        // bytes (384 dots / 8), and 32 + 1 x 256 = 288 rows, that is 300 rows scaled by 384 / 400.
        assertEquals(listOf<Byte>(27, 64, 29, 118, 48, 0, 48, 0, 32, 1), bytes.take(10))
        // 10 header bytes, 48 x 288 = 13824 raster bytes, one line feed and the three bytes of ESC
        // d 3.
        assertEquals(10 + 48 * 288 + 1 + 3, bytes.size)
        assertEquals(listOf<Byte>(10, 27, 100, 3), bytes.takeLast(4))
    }
}
