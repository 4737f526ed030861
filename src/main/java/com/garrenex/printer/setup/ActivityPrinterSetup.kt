package com.garrenex.printer.setup

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.printer.model.DiscoveredPrinter
import com.weldevex.nilesh.printfromanywhere.R
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppBaseActivity
import unnamed.BackPressHandler
import unnamed.BluetoothDiscoveryReceiver
import unnamed.BluetoothPermissions
import unnamed.CalendarPdfRenderer
import unnamed.NetworkCallbackDispatcher
import unnamed.NsdDiscoveryListener
import unnamed.PrintableAdapter
import unnamed.PrinterDiscoveryContinuation
import unnamed.PrinterDiscoveryTask
import unnamed.PrinterSetupBinding
import unnamed.PrinterSetupCallback
import unnamed.PrinterSetupClickListener2
import unnamed.PrinterSetupTask
import unnamed.discoverPrinters

/**
 * Printer setup: finds printers (saved printer, USB OTG, paired and nearby Bluetooth, mDNS/NSD
 * services, a scan of the Wi-Fi subnet on ports 9100 and 631), lists them, and saves the one the
 * user picks ("pref_printer_manager"). A printer can also be added by its IP address.
 */
class ActivityPrinterSetup : AppBaseActivity() {

    lateinit var binding: PrinterSetupBinding
    lateinit var adapterDiscovered: PrintableAdapter

    /** Printers found so far; every change and snapshot locks on the list. */
    @JvmField val discoveredPrinters: MutableList<DiscoveredPrinter> = Collections.synchronizedList(ArrayList())
    /** The same list, under the name the discovery steps use. */
    @JvmField val printers: MutableList<DiscoveredPrinter> = discoveredPrinters
    @JvmField var scanning = false
    @JvmField var showFoundCount = true
    @JvmField var bluetoothReceiver: BluetoothDiscoveryReceiver? = null
    @JvmField var nsdManager: NsdManager? = null
    @JvmField val nsdListeners: MutableList<Pair<String, NsdDiscoveryListener>> = ArrayList()
    @JvmField val serviceTypes = listOf("_ipp._tcp.", "_ipps._tcp.", "_pdl-datastream._tcp.", "_printer._tcp.")
    private var networkCallback: NetworkCallbackDispatcher? = null

    companion object {
        /** Counts discovery rounds; a round's results belong to the latest round. */
        @JvmField var activeScanRound = 0

        @JvmStatic
        fun showDiscoveredPrinters(activity: ActivityPrinterSetup, keepFilter: Boolean) = activity.refreshPrinters(keepFilter)

        @JvmStatic
        fun updateDiscoveredPrinters(activity: ActivityPrinterSetup, keepFilter: Boolean) = activity.refreshPrinters(keepFilter)

        @JvmStatic
        fun setScanning(activity: ActivityPrinterSetup, scanning: Boolean) {
            activity.scanning = scanning
            activity.refreshPrinters(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrinterSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(11, this))

        adapterDiscovered = PrintableAdapter(ArrayList<DiscoveredPrinter>(), PrinterSetupCallback(this, 1), PrinterSetupCallback(this, 2))
        binding.rvPrinters.layoutManager = LinearLayoutManager(this)
        binding.rvPrinters.adapter = adapterDiscovered

        binding.btnBack.setOnClickListener(PrinterSetupClickListener2(this, 2))
        binding.btnWifiSettings.setOnClickListener(PrinterSetupClickListener2(this, 1))
        binding.btnAddPrinterIp.setOnClickListener(PrinterSetupClickListener2(this, 3))
        binding.btnCheckPrinter.setOnClickListener(PrinterSetupClickListener2(this, 0))
        binding.btnAdvancedSetup.setOnClickListener {
            startActivity(Intent(this, ActivityAdvancedPrinterSetup::class.java))
        }

        // Wi-Fi coming back merges the saved printer into the list again; losing it does the same.
        try {
            val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = NetworkCallbackDispatcher(0, this)
            connectivity.registerDefaultNetworkCallback(callback)
            networkCallback = callback
        } catch (e: Exception) {
            networkCallback = null
        }

        refreshViews()
        startDiscovery()
    }

    override fun onDestroy() {
        stopScanning()
        networkCallback?.let {
            try {
                (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
            } catch (_: Exception) {
            }
        }
        super.onDestroy()
    }

    /** Starts a new round: saved printers first, then Bluetooth, then the network search off the main thread. */
    fun startDiscovery() {
        activeScanRound++
        scanning = true
        binding.scanningLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyStateLayout.visibility = View.GONE
        binding.resultsLayout.visibility = View.VISIBLE
        PrinterDiscoveryTask(this, null, 4).invokeSuspend(Unit)
        PrinterSetupTask(this, 2).run()
        PrinterDiscoveryTask(this, null, 1).invokeSuspend(Unit)
        PrinterDiscoveryTask(this, null, 2).invokeSuspend(Unit)
        lifecycleScope.launch(Dispatchers.IO) { discoverPrinters(this) }
    }

    /** Stops the mDNS searches of an earlier round. */
    fun prepareDiscovery() {
        val manager = nsdManager
        synchronized(nsdListeners) {
            for ((_, listener) in nsdListeners) {
                try {
                    manager?.stopServiceDiscovery(listener)
                } catch (_: Exception) {
                }
            }
            nsdListeners.clear()
        }
    }

    /** Shows the current list (on the main thread). */
    fun refreshPrinters(keepFilter: Boolean) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            val snapshot = synchronized(discoveredPrinters) { discoveredPrinters.toList() }
            adapterDiscovered.updateItems(snapshot)
            if (showFoundCount && snapshot.isNotEmpty()) {
                binding.textFound.text = getString(R.string.msg_found_nearby_printers, snapshot.size)
            }
        }
    }

    fun updateDiscoveryStatus(res: Int, done: Int?, total: Int?) {
        binding.statusText.text = if (done != null && total != null) "${getString(res)} ($done/$total)" else getString(res)
    }

    /** Tries each port of [subnet].[host]; the first that accepts a connection lists the host as a printer. */
    fun probeHost(subnet: String, host: Int, ports: IntArray) {
        val ip = "$subnet.$host"
        for (port in ports) {
            try {
                Socket().use { it.connect(InetSocketAddress(ip, port), 400) }
            } catch (_: Exception) {
                continue
            }
            val printer = DiscoveredPrinter("Printer ($ip)", ip, port, "Wi-Fi Network", "Generic Printer", true)
            synchronized(discoveredPrinters) {
                if (discoveredPrinters.none { it.ip == ip }) discoveredPrinters.add(printer)
            }
            refreshPrinters(true)
            return
        }
    }

    fun showDiscoveryResult(list: List<DiscoveredPrinter>) {
        PrinterDiscoveryContinuation(this, list, null, 1).invokeSuspend(Unit)
    }

    /** Ends every running search: mDNS, Bluetooth discovery and its receiver. */
    fun stopScanning() {
        prepareDiscovery()
        try {
            val adapter = BluetoothPermissions.getBluetoothAdapter(this)
            if (adapter != null && BluetoothPermissions.hasBluetoothPermissions(this) && adapter.isDiscovering) {
                adapter.cancelDiscovery()
            }
        } catch (_: Exception) {
        }
        bluetoothReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (_: Exception) {
            }
        }
        bluetoothReceiver = null
        scanning = false
    }

    fun finishDiscovery() {
        stopScanning()
        binding.progressBar.visibility = View.GONE
        binding.scanningLayout.visibility = View.GONE
    }

    /** Scan again. */
    fun proceed() {
        startDiscovery()
    }

    /** Shows the saved printer, if any, and redraws the list so its "active" badge is current. */
    fun refreshViews() {
        val name = CalendarPdfRenderer.getSavedPrinterName(this)
        binding.titleText.text = if (name != null) {
            getString(R.string.status_all_saved) + ": " + CalendarPdfRenderer.sanitizePrinterName(name)
        } else {
            getString(R.string.str_no_printer_selected)
        }
        adapterDiscovered.notifyDataSetChanged()
    }

    /** The saved printer named [name] at [address] after a check; an empty address means none is saved. */
    fun showSavedPrinter(name: String, address: String) {
        finishDiscovery()
        binding.statusText.text = if (address.isEmpty()) getString(R.string.str_no_printer_selected) else "$name · $address"
        binding.scanningLayout.visibility = View.VISIBLE
        refreshPrinters(true)
    }

    /** No Wi-Fi: the search stops and the empty state says why. */
    fun showUnavailable() {
        finishDiscovery()
        binding.subtitleText.text = getString(R.string.msg_no_printers_network)
        binding.descriptionText.text = getString(R.string.desc_ensure_printer_on_wifi)
        binding.scanAgainButton.setOnClickListener(PrinterSetupClickListener2(this, 5))
        binding.emptyStateLayout.visibility = View.VISIBLE
    }
}
