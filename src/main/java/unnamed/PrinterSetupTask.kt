package unnamed

import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.setup.ActivityPrinterSetup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mode 0 loads and shows the full printer list, 1 reopens discovery for one printer, any other
 * value merges saved printers into the discovered list and refreshes it. Running it starts the
 * work on the IO dispatcher in the screen's lifecycle scope.
 */
class PrinterSetupTask(
    private val setup: ActivityPrinterSetup,
    private val mode: Int
) : Runnable {

    override fun run() {
        setup.lifecycleScope.launch(Dispatchers.IO) { runTask() }
    }

    suspend fun runTask() {
        when (mode) {
            0 -> {
                val printers = PrinterListLoader.load(setup.applicationContext)
                val applyTask = PrinterListApplyTask(setup, printers, null, 0)
                withContext(Dispatchers.Main) { applyTask.run() }
            }
            1 -> {
                val discovered = SavedPrinterStore.getSavedPrinters(setup.applicationContext).firstOrNull()
                val prefs = PrinterPreferences.getConnectionType(setup.applicationContext)
                val isBt = prefs.equals("Bluetooth", ignoreCase = true)

                // Name comes from the first saved printer, then the stored Bluetooth name
                // (Bluetooth connections only), then a fixed label.
                val name = discovered?.name ?: (if (isBt) PrinterPreferences.getBluetoothName(setup.applicationContext) else null) ?: "Bluetooth Thermal Printer"
                // Same fallback order as the name, ending in an empty address.
                val ip = discovered?.ip ?: (if (isBt) PrinterPreferences.getBluetoothAddress(setup.applicationContext) else null) ?: ""

                withContext(Dispatchers.Main) { setup.showSavedPrinter(name, ip) }
            }
            else -> {
                val printers = SavedPrinterStore.getSavedPrinters(setup.applicationContext)
                // add saved printers whose ip is not in the list yet
                synchronized(setup.discoveredPrinters) {
                    for (printer1 in printers) {
                        var alreadyExists = false
                        // Duplicates are matched by ip alone.
                        for (printer2 in setup.discoveredPrinters) {
                            if (printer2.ip == printer1.ip) {
                                alreadyExists = true
                                break
                            }
                        }
                        if (!alreadyExists) {
                            // Each saved printer goes to the front, so they end up in reverse
                            // order ahead of discovered ones.
                            setup.discoveredPrinters.add(0, printer1)
                        }
                    }
                }
                val refreshTask = PrinterListRefreshTask(setup, null, 2)
                withContext(Dispatchers.Main) { refreshTask.run() }
            }
        }
    }
}
