/*
 * Tests printer setup against a NetworkPrinterStandIn listening on a random loopback address.
 * Setup is opened the way Home's Print setup card opens it. The printer check, the subnet search
 * and the test print are waited for with PdfFixtures.await, which polls rather than checking once.
 * Results are read from the pref_printer_manager preferences, from the latest toast and from the
 * jobs the printer records. Each NetworkPrinterStandIn runs inside use, so it is closed when its
 * block ends.
 */
package com.garrenex.printer.setup

import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.devices.NetworkPrinterStandIn
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.HomeRoute
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.widget.IpAddressInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.garrenex.printer.testing.ShadowPdfDocument
import com.tom_roush.pdfbox.pdmodel.PDDocument
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class PrinterSetupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)

    /**
     * Every 127.x.y.z address is loopback, so a printer can listen there; the second and third
     * octets are random and last sets the final one, giving for example 127.42.7.200.
     */
    private fun loopbackHost(last: Int = Random.nextInt(1, 255)) =
        "127.${Random.nextInt(1, 255)}.${Random.nextInt(0, 256)}.$last"

    /** Printer setup as Home's "Print setup" card opens it. */
    private fun openSetup(): ActivityPrinterSetup {
        // HomeRoute taps the Print setup card and builds the setup screen from the intent it
        // starts; the idle lets the screen finish its start-up work.
        val activity = HomeRoute.open(ActivityPrinterSetup::class.java, HomeRoute.tapHomeCard(R.id.mcvPrintSetup))
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Opens the add-by-address dialog, types ip and confirms; the check runs later, so callers
     * poll for its outcome.
     */
    private fun enterAddress(setup: ActivityPrinterSetup, ip: String) {
        setup.binding.btnAddPrinterIp.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<IpAddressInputView>(R.id.ipInputView).setIpAddress(ip)
        dialog.findViewById<android.view.View>(R.id.btnPositive).performClick()
    }

    @Test
    fun savesPrinterAddedByItsAddress() {
        val host = loopbackHost()
        NetworkPrinterStandIn(host, 0, 9100).start().use {
            val setup = openSetup()
            enterAddress(setup, host)
            // takeIf turns false into null, so await keeps polling until setup finishes itself
            // after a successful check.
            PdfFixtures.await("the printer check") { setup.isFinishing.takeIf { it } }
            assertEquals(host, prefs.getString("key_printer_ip", null))
            assertEquals("Wi-Fi Network", prefs.getString("key_printer_type", null))
            // Adding a printer by its address only checks it; no print job reaches the printer.
            assertTrue(it.jobs.isEmpty())
        }

        // An address where no printer answers is not saved.
        val setup = openSetup()
        // A new random loopback host where no printer listens.
        val nobody = loopbackHost()
        enterAddress(setup, nobody)
        val unreachable = app.getString(R.string.msg_printer_not_reachable, nobody)
        PdfFixtures.await("the failed check") { ShadowToast.getTextOfLatestToast()?.takeIf { it == unreachable } }
        assertFalse(setup.isFinishing)
        // The failed check leaves the address saved in the first part in place.
        assertEquals(host, prefs.getString("key_printer_ip", null))
    }

    @Test
    fun findsPrinterOnTheWifiSubnetAndSavesThePickedOne() {
        val host = loopbackHost()
        // Splits the host into its four numbers, such as [127, 42, 7, 200].
        val octets = host.split(".").map { it.toInt() }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is reported as Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(app.getSystemService(WifiManager::class.java)).setDhcpInfo(DhcpInfo().apply {
            gateway = octets[0] or (octets[1] shl 8) or (octets[2] shl 16) or (1 shl 24)
        })
        NetworkPrinterStandIn(host, 0, 9100).start().use {
            val setup = openSetup()
            val list = setup.binding.rvPrinters
            val row = PdfFixtures.await("the printer found on the subnet") {
                // The list is laid out on every poll, since rows become children only after
                // layout; firstOrNull yields null while nothing has been found yet, so polling
                // goes on.
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
                (0 until list.childCount).map { i -> list.getChildAt(i) }.firstOrNull()
            }
            // Only the one printer listening on the subnet is found.
            assertEquals(listOf(host), setup.discoveredPrinters.map { it.ip })
            (list.getChildViewHolder(row) as RecyclerView.ViewHolder).itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(host, prefs.getString("key_printer_ip", null))
            // Picking the found printer also saves its port, 9100, and closes setup.
            assertEquals(9100, prefs.getInt("key_printer_port", 0))
            assertTrue(setup.isFinishing)
        }
    }

    @Test
    fun printsTestPageOnSavedPrinterFromAdvancedSetup() {
        val host = loopbackHost()
        // A printer is saved in advance with commit, which writes it before setup opens.
        prefs.edit().putString("key_printer_ip", host).putString("key_printer_name", "Office Laser")
            .putString("key_printer_type", "Wi-Fi Network").putInt("key_printer_port", 9100).commit()
        NetworkPrinterStandIn(host, 0, 9100).start().use { printer ->
            openSetup().binding.btnAdvancedSetup.performClick()
            // Advanced setup is opened from the intent the setup screen's button started.
            val advanced = HomeRoute.open(ActivityAdvancedPrinterSetup::class.java, shadowOf(app).nextStartedActivity)
            advanced.findViewById<android.view.View>(R.id.rowTestPrint).performClick()
            // The choose dialog lists saved printers by their names; the positive button sends the
            // test page to the saved one.
            val choose = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Office Laser", choose.listView.adapter.getItem(0))
            choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // Polls until the printer has recorded a job.
            val job = PdfFixtures.await("the test page") { printer.jobs.firstOrNull() }
            assertEquals("Test Page", job.attributes["job-name"])
            // The job's bytes are read as ISO-8859-1, which maps each byte to one char; everything
            // before the %PDF header is cut off, and encoding back with the same charset gives
            // PDFBox the PDF's exact bytes.
            val pdf = String(job.document, Charsets.ISO_8859_1).let { it.substring(it.indexOf("%PDF")) }
            // The test page is a one-page PDF.
            PDDocument.load(pdf.toByteArray(Charsets.ISO_8859_1)).use { assertEquals(1, it.numberOfPages) }
            val sent = app.getString(R.string.msg_test_page_sent)
            // The success toast is polled for, since it shows only after the job has been sent.
            PdfFixtures.await("the outcome toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == sent } }
        }
    }
}
