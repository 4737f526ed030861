package unnamed

import android.content.Context
import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter

/** Sends ESC/POS bytes to a Bluetooth printer over RFCOMM. */
object BluetoothPrinterHelper {
    /** Prints [data] on the printer of [activity]; fails when no printer is connected or nothing is to be printed. */
    suspend fun print(activity: ActivityBluetoothPrinter, data: ByteArray?): Result<Int> =
        send(activity, activity.printerMac, data)

    suspend fun send(context: Context, address: String, data: ByteArray?): Result<Int> {
        if (address.isEmpty()) return Result.failure(IllegalStateException("Please connect a Bluetooth printer first."))
        if (data == null || data.isEmpty()) return Result.failure(IllegalArgumentException("Nothing to print"))
        if (!BluetoothPermissions.hasBluetoothPermissions(context)) {
            return Result.failure(SecurityException("Bluetooth permissions not granted"))
        }
        return BluetoothPermissions.sendBytes(context, address, data)
    }

    /** Blocking form for coroutine bodies written in Java: null on success, else the error. */
    @JvmStatic
    fun sendBlocking(context: Context, address: String, data: ByteArray?): Throwable? =
        kotlinx.coroutines.runBlocking { send(context, address, data) }.exceptionOrNull()
}
