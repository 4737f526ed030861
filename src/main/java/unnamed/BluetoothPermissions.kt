/*
 * Finds paired Bluetooth printers, labels them and exchanges bytes with them. getBondedPrinters
 * checks permissions and the adapter, filters bonded devices through isPrinterDevice and names
 * each brand with detectBrand. Each of the three suspend methods opens its own RFCOMM socket to an
 * address on the IO dispatcher, does one exchange and closes it. A paper width in dots is kept in
 * shared preferences.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.garrenex.printer.model.DiscoveredPrinter
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BluetoothPermissions {

    /**
     * Service UUID that testConnection, sendBytes and queryPrinter all pass to
     * createRfcommSocketToServiceRecord.
     */
    @JvmField
    val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    @JvmStatic
    fun hasBluetoothPermissions(context: Context): Boolean {
        // True only when every permission from getBluetoothPermissions is granted; one denial
        // makes it false.
        return getBluetoothPermissions().all { perm ->
            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun getBluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

    @JvmStatic
    fun getBluetoothAdapter(context: Context): BluetoothAdapter? {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // Falls back to the static default adapter when the system service is missing or not a
        // BluetoothManager; null means no adapter was found either way.
        return bluetoothManager?.adapter ?: BluetoothAdapter.getDefaultAdapter()
    }

    @JvmStatic
    fun isBluetoothEnabled(context: Context): Boolean {
        val adapter = getBluetoothAdapter(context)
        return adapter != null && adapter.isEnabled
    }

    @JvmStatic
    fun getBondedPrinters(context: Context): List<DiscoveredPrinter> {
        // Each guard returns an empty list rather than throwing, so callers cannot tell missing
        // permission, a missing adapter and disabled Bluetooth apart.
        if (!hasBluetoothPermissions(context)) return emptyList()

        val adapter = getBluetoothAdapter(context) ?: return emptyList()
        if (!adapter.isEnabled) return emptyList()
        // A null bonded set and a throwing call are both treated as no paired devices.
        val bonded: Set<BluetoothDevice> = try {
            adapter.bondedDevices ?: emptySet()
        } catch (e: Exception) {
            emptySet<BluetoothDevice>()
        }

        return bonded
            .filter { isPrinterDevice(it) }
            .map { device ->
                val name = try { device.name ?: "Bluetooth Printer" } catch (e: Exception) { "Bluetooth Printer" }
                DiscoveredPrinter(
                    name,
                    device.address,
                    0,
                    "Bluetooth",
                    detectBrand(name),
                    true
                )
            }
    }

    /**
     * Decides in three stages: a name blacklist, then the device class, then a name whitelist; any
     * exception gives false. "JBL Speaker" hits the blacklist with no printing word and is
     * rejected, while "Noise Thermal" passes that gate because it contains "thermal".
     */
    fun isPrinterDevice(device: BluetoothDevice): Boolean {
        return try {
            val name = (try { device.name ?: "" } catch (e: Exception) { "" })
                .lowercase().trim()

            val excludePatterns = listOf(
                "buds", "earbuds", "airpod", "headphone", "headset", "earphone",
                "watch", "band", "fitbit", "smartwatch", "tv", "speaker", "soundbar", "soundcore",
                "galaxy watch", "apple watch", "mi band", "oneplus", "iphone", "macbook", "ipad",
                "car", "handsfree", "boat", "noise", "boult", "hammer", "fire-boltt", "fireboltt",
                "realme buds", "tws", "wireless stereo", "audio", "jbl", "sony wh-", "sony wf-",
                "airdots"
            )
            if (excludePatterns.any { name.contains(it) }) {
                if (!name.contains("print") && !name.contains("pos") && !name.contains("thermal")) return false
            }

            // check Bluetooth class if available
            val btClass = device.bluetoothClass
            if (btClass != null) {
                val major = btClass.majorDeviceClass
                val excludeMajors = listOf(0x0400, 0x0700, 0x0200, 0x0800, 0x0900)
                // Devices of these major classes are rejected unless the name holds a printing
                // word; this gate also accepts receipt and esc/pos, which the blacklist gate does
                // not.
                if (major in excludeMajors) {
                    if (!name.contains("print") && !name.contains("pos") && !name.contains("thermal") && !name.contains("receipt") && !name.contains("esc/pos")) {
                        return false
                    }
                }
                // A matching class returns true without looking at the name; otherwise the device
                // still falls through to name matching.
                if (major == BluetoothClass.Device.Major.IMAGING) return true
                if (btClass.hasService(BluetoothClass.Service.RENDER)) return true
                val devClass = btClass.deviceClass
                if (devClass == 0x0680 || (devClass and 0x20) != 0) return true
            }

            // name-based detection
            val printPatterns = listOf(
                "print", "printer", "pos", "thermal", "receipt", "label",
                "deskjet", "laserjet", "inkjet", "officejet", "photosmart", "ecotank", "pixma", "maxify", "selphy",
                "epson", "canon", "brother", "zebra", "xprinter", "tsc", "bixolon", "star",
                "tvs", "goojprt", "peripage", "niimbot", "phomemo",
                "d11", "d110", "mpt", "rpp", "bt-", "pt-", "mtp-", "pos-", "zj-", "zjiang",
                "esc/pos", "58mm", "80mm", "barcode", "intermec", "datamax", "sato",
                "godex", "hprt", "sunmi", "munbyn", "vonsung", "sprt", "sprocket",
                "instax", "polaroid", "kpd"
            )
            printPatterns.any { name.contains(it) }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the label of the first key found as a substring of the lowercased name. mapOf keeps
     * insertion order, so brand keys are tried before the generic ones: "Epson POS-80" gives
     * "Epson", "Generic POS" gives "POS Thermal", and no match gives "Bluetooth Printer".
     */
    fun detectBrand(name: String): String {
        val n = name.lowercase(Locale.ROOT)
        val knownBrands = mapOf(
            "hp" to "HP",
            "epson" to "Epson",
            "canon" to "Canon",
            "brother" to "Brother",
            "zebra" to "Zebra",
            "xprinter" to "Xprinter",
            "tsc" to "TSC",
            "bixolon" to "Bixolon",
            "star" to "Star Micronics",
            "tvs" to "TVS",
            "goojprt" to "GOOJPRT",
            "peripage" to "PeriPage",
            "niimbot" to "Niimbot",
            "phomemo" to "Phomemo",
            "zjiang" to "ZJiang POS",
            "pos" to "POS Thermal",
            "thermal" to "Thermal Printer",
            "receipt" to "Receipt Printer",
            "label" to "Label Printer"
        )
        return knownBrands.entries.firstOrNull { n.contains(it.key) }?.value ?: "Bluetooth Printer"
    }

    /**
     * Returns 384 when no width has been stored yet.
     */
    @JvmStatic
    fun getPaperWidthDots(context: Context): Int =
        context.getSharedPreferences("prefs_bluetooth_printer", Context.MODE_PRIVATE)
            .getInt("key_paper_width_dots", 384)

    @JvmStatic
    fun setPaperWidthDots(context: Context, dots: Int) {
        context.getSharedPreferences("prefs_bluetooth_printer", Context.MODE_PRIVATE)
            .edit().putInt("key_paper_width_dots", dots).apply()
    }

    suspend fun testConnection(context: Context, address: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Any exception from lookup, connect or close becomes a failed Result instead of
            // propagating; use closes the socket whether or not connect succeeds.
            runCatching {
                val adapter = getBluetoothAdapter(context) ?: throw IOException("Cannot open Bluetooth socket")
                adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                }
            }
        }

    suspend fun sendBytes(context: Context, address: String, data: ByteArray): Result<Int> =
        withContext(Dispatchers.IO) {
            runCatching {
                val adapter = getBluetoothAdapter(context) ?: throw IOException("Cannot open Bluetooth socket")
                adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                    val out = socket.outputStream
                    out.write(data)
                    out.flush()
                    // Reports the size of the array handed to the stream once write and flush have
                    // returned.
                    data.size
                }
            }
        }

    suspend fun queryPrinter(context: Context, address: String): Result<ByteArray> =
        withContext(Dispatchers.IO) {
            runCatching {
                val adapter = getBluetoothAdapter(context) ?: throw IOException("Cannot open Bluetooth socket")
                adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                    val out = socket.outputStream
                    // Sends a fixed three-byte request, then waits half a second so a reply can
                    // arrive before the single read below.
                    out.write(byteArrayOf(0x10, 0x04, 0x01))
                    out.flush()
                    // wait briefly to allow response
                    try { Thread.sleep(500) } catch (_: InterruptedException) {}
                    val inStream = socket.inputStream
                    val buffer = ByteArray(2048)
                    // One read of at most 2048 bytes; a -1 end-of-stream result is clamped to 0
                    // and yields an empty array, and bytes arriving after this read are not
                    // collected.
                    val read = inStream.read(buffer)
                    buffer.copyOf(maxOf(read, 0))
                }
            }
        }
}
