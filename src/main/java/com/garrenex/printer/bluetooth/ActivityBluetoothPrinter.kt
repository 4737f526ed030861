/*
 * Drives a Bluetooth thermal printer from one screen. onCreate resolves the printer from intent
 * extras or saved preferences, reads the stored paper width and gives each button a
 * PrinterActionListener carrying its index. sendBytes shows a blocking progress dialog and sends
 * the bytes on the lifecycle scope; onPrintResult then closes the dialog and reports success or
 * the error. The static helpers read and write the shared progress field.
 */
package com.garrenex.printer.bluetooth

import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppBaseActivity
import unnamed.BluetoothPermissions
import unnamed.BluetoothPrinterHelper
import unnamed.PrintContinuation
import unnamed.PrinterActionListener
import unnamed.ReceiptEscPosBuilder

/**
 * Bluetooth thermal (ESC/POS) printer: prints a photo, text, a barcode or QR code, a calibration
 * receipt, feeds paper, sets the paper width (58 mm = 384 dots, 80 mm = 576 dots) and opens the
 * receipt maker. The printer comes from the intent (name and MAC address) or the saved printer.
 */
class ActivityBluetoothPrinter : AppBaseActivity() {

    @JvmField var printerName: String = ""
    @JvmField var printerMac: String = ""
    @JvmField var paperDots: Int = 384
    @JvmField var progress: ProgressDialog? = null
    lateinit var imagePickerLauncher: ActivityResultLauncher<String>

    /** A calibration receipt for the current paper width: a ruler line of the full width and the settings. */
    val printData: ByteArray
        get() {
            // 576 dots or more counts as 80 mm with 48 columns, and anything narrower as 58 mm
            // with 32 columns. At 384 dots the ruler is 0123456789 three times, then 01.
            val columns = if (paperDots >= 576) 48 else 32
            val ruler = StringBuilder()
            for (i in 0 until columns) ruler.append((i % 10).toString())
            val text = "CALIBRATION TEST\n$ruler\n${"-".repeat(columns)}\n" +
                "Paper: ${if (paperDots >= 576) "80mm" else "58mm"} ($paperDots dots)\n" +
                "Printer: $printerName\n"
            // The bytes start with ESC @ (27, 64), which resets the printer in ESC/POS, followed
            // by the UTF-8 text and then a three-line feed.
            return byteArrayOf(27, 64) + text.toByteArray(Charsets.UTF_8) + ReceiptEscPosBuilder.feedLinesCommand(3)
        }

    companion object {
        @JvmStatic
        fun sendBytes(activity: ActivityBluetoothPrinter, bytes: ByteArray, message: String) {
            activity.showProgress(message)
            activity.lifecycleScope.launch {
                val result = BluetoothPrinterHelper.print(activity, bytes)
                activity.onPrintResult(result)
            }
        }

        @JvmStatic
        fun printBytes(activity: ActivityBluetoothPrinter, bytes: ByteArray, message: String) = sendBytes(activity, bytes, message)

        @JvmStatic
        fun dismissProgress(activity: ActivityBluetoothPrinter) {
            // Any exception from dismiss is swallowed, and the field is cleared either way so the
            // next showProgress starts clean.
            try {
                activity.progress?.dismiss()
            } catch (_: Exception) {
            }
            activity.progress = null
        }

        @JvmStatic
        fun hideProgress(activity: ActivityBluetoothPrinter) = dismissProgress(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bluetooth_printer)
        val prefs = getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
        // A missing saved type is null, and the null-safe equals then gives false, so saved values
        // are used only for a Bluetooth printer. The MAC is read from the key_printer_ip key.
        val savedIsBluetooth = prefs.getString("key_printer_type", null).equals("Bluetooth", ignoreCase = true)
        // An extra that is present wins even when it is empty, since the fallback applies only to
        // null.
        printerName = intent.getStringExtra("extra_bt_printer_name")
            ?: if (savedIsBluetooth) prefs.getString("key_printer_name", null) ?: "" else ""
        printerMac = intent.getStringExtra("extra_bt_printer_mac")
            ?: if (savedIsBluetooth) prefs.getString("key_printer_ip", null) ?: "" else ""
        paperDots = BluetoothPermissions.getPaperWidthDots(this)
        // Registered in onCreate, as activity result launchers must be before the activity starts.
        // A cancelled pick gives null and prints nothing.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { printImage(it) } }

        findViewById<TextView>(R.id.tvPrinterName).text =
            if (printerMac.isEmpty()) getString(R.string.str_no_printer_selected) else "$printerName ($printerMac)"
        showStatus(getString(R.string.printer_ready_to_print))
        val buttons = intArrayOf(
            R.id.btnPrintImage, R.id.btnBack, R.id.btnPaper58, R.id.btnPaper80, R.id.btnCalibration,
            R.id.btnFeedPaper, R.id.btnConnect, R.id.btnReceiptMaker, R.id.btnPrintBarcode, R.id.btnPrintText
        )
        // Each listener gets the button's index in this array, so reordering the array changes
        // which action a button triggers.
        for ((action, id) in buttons.withIndex()) {
            findViewById<android.view.View>(id).setOnClickListener(PrinterActionListener(this, action))
        }
    }

    fun setPaperDots(dots: Int) {
        paperDots = dots
        BluetoothPermissions.setPaperWidthDots(this, dots)
    }

    fun showStatus(text: String) {
        findViewById<TextView>(R.id.tvStatus).text = text
    }

    fun showProgress(message: String) {
        // Closing any earlier dialog first means only one progress dialog is ever referenced.
        dismissProgress(this)
        val dialog = ProgressDialog(this)
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.show()
        progress = dialog
    }

    fun onPrintResult(result: Result<Int>) {
        dismissProgress(this)
        // The dialog is closed before this check, so it never outlives the activity; no status or
        // toast is shown once the activity is going away.
        if (isFinishing || isDestroyed) return
        val message = if (result.isSuccess) getString(R.string.print_completed_success)
            else getString(R.string.msg_print_error, result.exceptionOrNull()?.message ?: printerMac)
        showStatus(message)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Prints the picked photo as a dithered raster image as wide as the paper. */
    private fun printImage(uri: Uri) {
        if (printerMac.isEmpty()) {
            Toast.makeText(this, "Please connect a Bluetooth printer first.", Toast.LENGTH_SHORT).show()
            return
        }
        showProgress("Preparing image\u2026")
        lifecycleScope.launch {
            // Decoding and rasterizing run on the IO dispatcher. A stream that cannot be opened,
            // an image that cannot be decoded, or any exception yields null.
            val bytes = withContext(Dispatchers.IO) {
                try {
                    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { bitmap ->
                        byteArrayOf(27, 64) + ReceiptEscPosBuilder.rasterizeBitmap(bitmap, paperDots, true) +
                            ReceiptEscPosBuilder.feedLinesCommand(3)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            if (bytes != null) {
                // The bytes are passed with 0, while a load failure is passed as an exception with
                // 1.
                PrintContinuation(this@ActivityBluetoothPrinter, bytes, null, 0).invokeSuspend(Unit)
            } else {
                PrintContinuation(this@ActivityBluetoothPrinter, Exception("Failed to load image"), null, 1).invokeSuspend(Unit)
            }
        }
    }
}
