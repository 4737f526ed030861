/*
 * Tests the dashboard's Storage tab: the recent-files list with its category chips, the per-row
 * actions sheet, the device and cloud-app cards, and the cloud-link download. Before each test
 * PdfFixtures.deviceStorage prepares storage; a test then writes fixture files into the public
 * Documents/PrintFromAnywhere folder, opens the tab, waits with PdfFixtures.await for the
 * fragment's file scan and drives views, idling the main looper after each tap. Results are read
 * from intents the shadow application or dashboard recorded, and by reading back the content URI
 * handed to ActivityPageLayout or the copy written to disk. The cloud-link test serves its PDF
 * from a local HttpServer.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.premium.setPremiumUser
import com.garrenex.printer.storage.ActivityFile
import com.garrenex.printer.storage.ActivityStorage
import com.garrenex.printer.storage.ActivityViewerPdf
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.sun.net.httpserver.HttpServer
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class CloudStorageFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openStorageTab; the picker test reads the dashboard's started-for-result intents, so
     * openStorageTab must run first.
     */
    private lateinit var dashboard: ActivityDashboard

    @Before
    fun storage() = PdfFixtures.deviceStorage()

    /**
     * A getter, so the folder is resolved on each use; fixtures are written here and cloud picks
     * are copied under it.
     */
    private val saved get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere")

    /** Dashboard -> Storage tab. */
    private fun openStorageTab(): CloudStorageFragment {
        dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.llTabStorage).performClick()
        // Idling lets the tab switch commit its fragment transaction; single() then fails if no
        // CloudStorageFragment or more than one is attached.
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard.supportFragmentManager.fragments.filterIsInstance<CloudStorageFragment>().single()
    }

    private fun click(fragment: CloudStorageFragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        // Each tap is followed by an idle so work the click posts has run before the test checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The recent-file list's rows: header and file titles, as shown. */
    private fun rows(fragment: CloudStorageFragment): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvCloudRecentFiles)
        list.measure(0, 0)
        // A 4000-pixel-tall layout lets the list bind every row, so header and file rows all
        // appear among the children.
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(fragment: CloudStorageFragment) = rows(fragment).map { row ->
        (row.findViewById<TextView>(R.id.tvTitle) ?: (row as? TextView) ?: (row as ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    private fun row(fragment: CloudStorageFragment, title: String) =
        rows(fragment).first { it.findViewById<TextView>(R.id.tvTitle)?.text == title }

    /** Opens the actions sheet of [title]'s row and taps [action]. */
    private fun rowAction(fragment: CloudStorageFragment, title: String, action: Int) {
        row(fragment, title).findViewById<View>(R.id.ivMenu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The actions sheet is a child fragment of the storage fragment, not of the dashboard.
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<RecentFileActionsSheet>().single()
        sheet.requireView().findViewById<View>(action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call consumes the next recorded intent and returns null once none are left, so every
     * started screen is checked in order.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun recentFilesAreFilteredOpenedAndPrinted() {
        // Dated a minute back so the photo, written now, lists before the report while both stay
        // under "Today".
        PdfFixtures.write(File(saved, "report.pdf"), 1).setLastModified(System.currentTimeMillis() - 60_000)
        // 64 bytes that are only counted, never decoded; the print check reads the same 64 bytes
        // back.
        File(saved, "photo.jpg").writeBytes(ByteArray(64) { 1 })
        val fragment = openStorageTab()
        // Waits until the scan has found exactly the two files written above.
        PdfFixtures.await("the recent files") { fragment.files.takeIf { it.size == 2 } }
        assertEquals(listOf("Today", "photo.jpg", "report.pdf"), titles(fragment))
        click(fragment, R.id.chipCloudCatPdfs)
        assertEquals(listOf("Today", "report.pdf"), titles(fragment))
        click(fragment, R.id.chipCloudCatPhotos)
        assertEquals(listOf("Today", "photo.jpg"), titles(fragment))

        // "See all" opens the file browser on the filter's type (3 = images).
        click(fragment, R.id.tvSeeAll)
        val all = started()
        assertEquals(ActivityFile::class.java.name, all.component?.className)
        // The photos chip is still selected when See all is tapped, so the browser opens on that
        // type.
        assertEquals(3, all.getIntExtra("FileType", -1))

        click(fragment, R.id.chipCloudCatAll)
        // The All chip brings the report row back; tapping its container opens the PDF viewer on
        // the file's URI.
        row(fragment, "report.pdf").findViewById<View>(R.id.llRecentContainer).performClick()
        val view = started()
        assertEquals(ActivityViewerPdf::class.java.name, view.component?.className)
        assertEquals(Uri.fromFile(File(saved, "report.pdf")), view.data)

        rowAction(fragment, "photo.jpg", R.id.btnRecentPrint)
        val print = started()
        assertEquals(ActivityPageLayout::class.java.name, print.component?.className)
        // The print intent's data must be readable through the content resolver and yield all 64
        // bytes of the photo.
        app.contentResolver.openInputStream(print.data!!)!!.use { assertEquals(64, it.readBytes().size) }
    }

    @Test
    fun sharingTheAppsOwnFilesIsPremium() {
        // A file named like a merge result; for a non-premium user its Share action leads to the
        // premium screen, as the next check shows.
        PdfFixtures.write(File(saved, "Merged_20250101_120000.pdf"), 1)
        val fragment = openStorageTab()
        PdfFixtures.await("the recent files") { fragment.files.takeIf { it.size == 1 } }
        rowAction(fragment, "Merged_20250101_120000.pdf", R.id.btnRecentShare)
        assertEquals(ActivityPremium::class.java.name, started().component?.className)

        app.setPremiumUser(true)
        // With premium on, the same action opens a system chooser instead.
        rowAction(fragment, "Merged_20250101_120000.pdf", R.id.btnRecentShare)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent; its EXTRA_STREAM URI must read back the file's full
        // length.
        val stream = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        app.contentResolver.openInputStream(stream)!!.use { assertEquals(File(saved, "Merged_20250101_120000.pdf").length(), it.readBytes().size.toLong()) }
    }

    @Test
    fun cloudAppsOpenTheirOwnPickerAndThePickGoesToPrintStudio() {
        val fragment = openStorageTab()
        click(fragment, R.id.mcvDeviceStorage)
        // The device-storage card opens ActivityStorage.
        assertEquals(ActivityStorage::class.java.name, started().component?.className)

        // Not installed: the dialog offers the store page or the system picker.
        click(fragment, R.id.mcvGoogleDrive)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.msg_cloud_app_not_installed, app.getString(R.string.google_drive)),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The neutral button is the system-picker choice: the dashboard then starts
        // ACTION_OPEN_DOCUMENT for a result.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(dashboard).nextStartedActivityForResult.intent.action)

        // Once the package is installed, the card sends ACTION_GET_CONTENT aimed at that package
        // instead of showing the dialog.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.docs" })
        click(fragment, R.id.mcvGoogleDrive)
        val request = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("com.google.android.apps.docs", request.intent.`package`)
        val picked = PdfFixtures.write(File(app.cacheDir, "drive doc.pdf"), 2)
        // Returning the picked file's URI makes the app copy it and open the copy in Print Studio.
        shadowOf(dashboard).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val print = PdfFixtures.await("Print Studio") { started()?.takeIf { it.component?.className == ActivityPageLayout::class.java.name } }
        // The space in "drive doc.pdf" becomes an underscore in the copy kept under
        // Cloud_Downloads.
        val copy = File(saved, "Cloud_Downloads/drive_doc.pdf")
        assertEquals(picked.length(), copy.length())
        app.contentResolver.openInputStream(print.data!!)!!.use { assertEquals(copy.length(), it.readBytes().size.toLong()) }
    }

    @Test
    fun cloudLinkIsDownloadedAndPrinted() {
        val pdf = PdfFixtures.write(File(app.cacheDir, "served.pdf"), 1).readBytes()
        // Port 0 lets the system pick a free port, read back through server.address when the URL
        // is typed.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/share/x") { exchange ->
            exchange.responseHeaders.add("Content-Disposition", "attachment; filename=\"my file (1).pdf\"")
            exchange.sendResponseHeaders(200, pdf.size.toLong())
            exchange.responseBody.use { it.write(pdf) }
        }
        server.start()
        try {
            val fragment = openStorageTab()
            click(fragment, R.id.mcvCloudLink)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.btnDownloadAndPrint).performClick()
            // An empty field shows a toast and leaves the dialog open.
            assertEquals(app.getString(R.string.msg_cloud_link_empty), ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)

            // The URL is padded with spaces, which the download must trim before fetching.
            dialog.findViewById<EditText>(R.id.etCloudUrl).setText("  http://127.0.0.1:${server.address.port}/share/x  ")
            dialog.findViewById<View>(R.id.btnDownloadAndPrint).performClick()
            val print = PdfFixtures.await("Print Studio") { started()?.takeIf { it.component?.className == ActivityPageLayout::class.java.name } }
            // "my file (1).pdf" is saved as "my_file__1_.pdf": the space and both parentheses each
            // become an underscore, under Downloads/PrintFromAnywhere.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PrintFromAnywhere/my_file__1_.pdf")
            assertTrue(file.readBytes().contentEquals(pdf))
            app.contentResolver.openInputStream(print.data!!)!!.use { assertTrue(it.readBytes().contentEquals(pdf)) }
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0)
        }
    }
}
