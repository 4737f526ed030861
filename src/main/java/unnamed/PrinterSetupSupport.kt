package unnamed

import android.content.Context
import com.garrenex.printer.model.DiscoveredPrinter
import com.garrenex.printer.setup.ActivityPrinterSetup

/** The printer saved in "pref_printer_manager", as a list of at most one. */
object SavedPrinterStore {
    @JvmStatic
    fun getSavedPrinters(context: Context): List<DiscoveredPrinter> {
        val prefs = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
        val name = prefs.getString("key_printer_name", null) ?: return emptyList()
        val ip = prefs.getString("key_printer_ip", null) ?: ""
        val type = prefs.getString("key_printer_type", null) ?: "Wi-Fi Network"
        val port = prefs.getInt("key_printer_port", 9100)
        val brand = prefs.getString("key_printer_brand", null) ?: "Generic Printer"
        return listOf(DiscoveredPrinter(name, ip, port, type, brand, true))
    }
}

/** Connection details of the saved printer; for a Bluetooth printer the address is its MAC. */
object PrinterPreferences {
    @JvmStatic
    fun getConnectionType(context: Context): String =
        context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getString("key_printer_type", null) ?: ""

    @JvmStatic
    fun getBluetoothName(context: Context): String? =
        context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getString("key_printer_name", null)

    @JvmStatic
    fun getBluetoothAddress(context: Context): String? =
        context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getString("key_printer_ip", null)
}

/** Every printer known without searching: the saved one and the paired Bluetooth printers. */
object PrinterListLoader {
    @JvmStatic
    fun load(context: Context): List<DiscoveredPrinter> {
        val result = ArrayList(SavedPrinterStore.getSavedPrinters(context))
        for (printer in BluetoothPermissions.getBondedPrinters(context)) {
            if (result.none { it.ip == printer.ip }) result.add(printer)
        }
        return result
    }
}

/** Shows [printers] as the whole list of the setup screen (main thread). */
class PrinterListApplyTask(
    private val setup: ActivityPrinterSetup,
    private val printers: List<DiscoveredPrinter>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) {
    fun run() {
        if (setup.isFinishing || setup.isDestroyed) return
        synchronized(setup.discoveredPrinters) {
            setup.discoveredPrinters.clear()
            setup.discoveredPrinters.addAll(printers)
        }
        setup.finishDiscovery()
        setup.showDiscoveryResult(printers)
    }
}

/** Redraws the setup screen's list after it changed (main thread). */
class PrinterListRefreshTask(
    private val setup: ActivityPrinterSetup,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) {
    fun run() {
        if (setup.isFinishing || setup.isDestroyed) return
        setup.refreshPrinters(true)
    }
}
