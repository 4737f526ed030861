/*
 * Discovers printers in a fixed order. USB printers and bonded Bluetooth printers are merged into
 * the shared printers list first, then one mDNS listener is registered per service type. On Wi-Fi
 * only, hosts 1 to 254 of the gateway's subnet are then probed on ports 9100 and 631. Every access
 * to printers here locks on the list. After a fixed wait for late mDNS answers, a copy of the list
 * goes to showDiscoveryResult on the main thread.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.setup.ActivityPrinterSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Gathers printers from USB, Bluetooth, mDNS and a subnet scan, then hands a snapshot to the UI.
suspend fun ActivityPrinterSetup.discoverPrinters(scope: CoroutineScope) {
        // 0. USB printers.
        val usbPrinters = try {
            // A failing USB lookup counts as finding no printers, so the later stages still run.
            UsbPrinterFinder.find(applicationContext)
        } catch (e: Exception) {
            emptyList()
        }
        if (usbPrinters.isNotEmpty()) {
            synchronized(printers) {
                usbPrinters.forEach { usbPrinter ->
                    if (printers.none { it.name == usbPrinter.name }) {
                        printers.add(usbPrinter)
                    }
                }
            }
            refreshPrinters(keepFilter = true)
        }

        // 0.5 Paired Bluetooth printers.
        try {
            // Bluetooth is skipped without permission or when it is off, and any exception in this
            // stage is swallowed.
            if (BluetoothPermissions.hasBluetoothPermissions(applicationContext) &&
                BluetoothPermissions.isBluetoothEnabled(applicationContext)) {
                val bluetoothPrinters = BluetoothPermissions.getBondedPrinters(applicationContext)
                if (bluetoothPrinters.isNotEmpty()) {
                    synchronized(printers) {
                        bluetoothPrinters.forEach { printer ->
                            if (printers.none { it.ip == printer.ip }) {
                                printers.add(printer)
                            }
                        }
                    }
                    refreshPrinters(keepFilter = true)
                }
            }
        } catch (_: Exception) {
        }

        // 1. Start mDNS discovery for every service type.
        try {
            prepareDiscovery()
            val nsd = applicationContext.getSystemService(android.content.Context.NSD_SERVICE)
                as? android.net.nsd.NsdManager
            if (nsd != null) {
                nsdManager = nsd

                for (serviceType in serviceTypes) {
                    val listener = NsdDiscoveryListener(this)
                    // Each listener is recorded with its service type before discovery starts on
                    // it.
                    nsdListeners += serviceType to listener
                    nsdManager?.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)
                }
            }
        } catch (_: Exception) {
        }

        // 2. Scan the Wi-Fi subnet while mDNS runs.
        run {
            val connectivity = applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
                as? ConnectivityManager
            val wifi = applicationContext.getSystemService(android.content.Context.WIFI_SERVICE)
                as? WifiManager

            val activeNet = connectivity?.activeNetwork
            val caps = connectivity?.getNetworkCapabilities(activeNet)
            val isOnWifi = caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            // This is a non-local return from the whole function, so off Wi-Fi the status is reset
            // to the start message and neither the delay nor the final result below runs.
            if (!isOnWifi) {
                withContext(Dispatchers.Main) {
                    updateDiscoveryStatus(R.string.printer_scan_status_start, done = null, total = null)
                }
                return
            }

            val ipInfo = try { wifi?.dhcpInfo } catch (_: Exception) { null }
            var subnet: String? = null
            // dhcpInfo holds the gateway as an int with the first octet in the lowest byte, so
            // masking bytes 0 to 2 yields the first three octets. For example, 0x0101A8C0 gives
            // "192.168.1".
            if (ipInfo != null && ipInfo.gateway != 0) {
                val gw = ipInfo.gateway
                subnet = "%d.%d.%d".format(gw and 0xFF, (gw shr 8) and 0xFF, (gw shr 16) and 0xFF)
            }
            // Unlike the return above, return@run only leaves this block, so a missing gateway
            // skips the scan but still waits and reports results.
            if (subnet.isNullOrEmpty()) {
                return@run
            }

            withContext(Dispatchers.Main) {
                updateDiscoveryStatus(R.string.printer_scan_status_probing, done = null, total = null)
            }

            val scanPorts = intArrayOf(9100, 631)

            // Probe hosts 1..254 on both ports, at most 16 at a time.
            val scanDispatcher = Dispatchers.IO.limitedParallelism(16)
            // All 254 probes are started at once in the caller's scope. Awaiting each one means
            // the scan finishes only when every host is done, and a probe's exception is rethrown
            // here.
            val jobs = (1..254).map { idx ->
                scope.async(scanDispatcher) {
                    probeHost(subnet, idx, scanPorts)
                }
            }
            jobs.forEach { it.await() }
        }

        // Wait for more mDNS results to come in.
        delay(1200)

        // Final results: hand a snapshot of the found printers to the UI.
        val currentRound = ActivityPrinterSetup.activeScanRound
        prepareDiscovery()
        // Copying under the lock hands the UI a list that later additions cannot change.
        val bestPrinters = synchronized(printers) { printers.toList() }
        withContext(Dispatchers.Main) {
            showDiscoveryResult(bestPrinters)
        }
    }
