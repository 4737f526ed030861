/*
 * Robolectric tests for the print-jobs tab, driven by history records written straight into shared
 * preferences before the dashboard starts. record stamps each job as now minus a given age.
 * openJobsTab shows the tab and returns its only PrintJobsFragment. rows forces a layout so the
 * RecyclerView's children exist before titles reads them. The list updates asynchronously, so
 * every check after a filter or a delete polls through awaitRows or PdfFixtures.await instead of
 * asserting at once.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.model.PrintJobRecord
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.storage.ActivityViewerPdf
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PrintJobsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds (24 x 60 x 60 x 1000); the ages passed to record are multiples of
     * it.
     */
    private val day = 86_400_000L

    @Before
    fun storage() = PdfFixtures.deviceStorage()

    private fun record(id: String, file: File, mime: String, age: Long, status: String) =
        PrintJobRecord(id, file.name, file.path, file.length(), mime, System.currentTimeMillis() - age, status, "Office Laser", "127.0.0.1")

    private fun openJobsTab(): Pair<ActivityDashboard, PrintJobsFragment> {
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.llTabImports).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard to dashboard.supportFragmentManager.fragments.filterIsInstance<PrintJobsFragment>().single()
    }

    private fun rows(fragment: PrintJobsFragment): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvPrintJobs)
        // Measuring and laying out into a 1000 x 4000 box makes the RecyclerView create its rows
        // without a real window. The box is tall enough that childCount covers every row of this
        // short list.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(fragment: PrintJobsFragment) =
        rows(fragment).map { (it.findViewById<TextView>(R.id.tvTitle) ?: it.findViewById(R.id.tvHeader)).text.toString() }

    /** The list is diffed off the main thread (ListAdapter): waits until it shows [expected]. */
    private fun awaitRows(fragment: PrintJobsFragment, expected: List<String>) =
        PdfFixtures.await("the rows $expected") { titles(fragment).takeIf { it == expected } }

    private fun row(fragment: PrintJobsFragment, title: String) = rows(fragment).first { it.findViewById<TextView>(R.id.tvTitle)?.text == title }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chip(fragment: PrintJobsFragment, id: Int) = fragment.requireView().findViewById<TextView>(id)

    private fun dialogButton(id: Int) = (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(id)

    private fun started() = shadowOf(app).nextStartedActivity

    private fun history() = PrintHistoryManager.getPrintJobs(app).map { it.fileName }

    @Test
    fun jobHistoryIsFilteredOpenedReprintedAndCleaned() {
        val report = PdfFixtures.write(File(app.cacheDir, "report.pdf"), 1)
        val jobs = listOf(
            record("1", report, "application/pdf", 0, "Completed"),
            record("2", File(app.cacheDir, "photo.jpg"), "image/jpeg", day, "Failed"),
            record("3", report, "application/pdf", 40 * day, "Completed"))
        // commit writes synchronously, unlike apply, so the fragment already reads the seeded jobs
        // and the 30-day retention when the dashboard starts.
        app.getSharedPreferences("pref_print_history", Context.MODE_PRIVATE).edit()
            .putString("key_print_jobs_list", PrintHistoryManager.gson.toJson(jobs)).putInt("key_retention_days", 30).commit()

        val (dashboard, fragment) = openJobsTab()
        // Jobs older than the retention period are dropped; the rest are grouped by day.
        awaitRows(fragment, listOf("Today", "report.pdf", "Yesterday", "photo.jpg"))
        // Opening the tab rewrites the stored history, not just the view. Job 3, at 40 days,
        // exceeds the 30-day retention and is removed.
        assertEquals(listOf("report.pdf", "photo.jpg"), history())
        // The stats card's captions are plain words.
        val pagesCaption = (fragment.requireView().findViewById<View>(R.id.tvStatTotalPages).parent as android.view.ViewGroup).getChildAt(1)
        assertEquals("Pages", (pagesCaption as TextView).text.toString())
        // After the pruning, All counts the two remaining jobs and Failed counts only job 2.
        assertEquals("${app.getString(R.string.tab_all_jobs)} (2)", chip(fragment, R.id.chipAll).text.toString())
        assertEquals("Failed (1)", chip(fragment, R.id.chipFailed).text.toString())
        // Filters replace one another rather than combine. PDFs keeps report.pdf, and choosing
        // Failed next shows photo.jpg, whereas PDF and Failed together would match nothing.
        click(chip(fragment, R.id.chipPdfs))
        awaitRows(fragment, listOf("Today", "report.pdf"))
        click(chip(fragment, R.id.chipFailed))
        awaitRows(fragment, listOf("Yesterday", "photo.jpg"))

        // A job whose file is gone: reselect the file, which opens in Print Studio.
        click(row(fragment, "photo.jpg"))
        // The latest dialog's tvTitle is read through dialogButton. The tap on photo.jpg brings up
        // the not-found dialog because that file was never written.
        assertEquals(app.getString(R.string.dialog_file_not_found_title), (dialogButton(R.id.tvTitle) as TextView).text.toString())
        click(dialogButton(R.id.btnPrimary))
        val pick = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val picked = PdfFixtures.write(File(app.cacheDir, "found.pdf"), 1)
        // The open-document request is answered with a real one-page PDF. Idling the main looper
        // lets the follow-up launch of the layout screen reach the queue.
        shadowOf(dashboard).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()
        val reselected = started()
        assertEquals(ActivityPageLayout::class.java.name, reselected.component?.className)

        // ... or delete its entry.
        click(row(fragment, "photo.jpg"))
        // The secondary button deletes the entry. Stored history then drops photo.jpg, and the
        // Failed filter is left with no rows, which brings up the reset button.
        click(dialogButton(R.id.btnSecondary))
        PdfFixtures.await("the deleted entry") { history().takeIf { it == listOf("report.pdf") } }
        PdfFixtures.await("the empty filter") { titles(fragment).takeIf { it.isEmpty() } }
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.btnResetFilter).visibility)
        click(fragment.requireView().findViewById(R.id.btnResetFilter))
        awaitRows(fragment, listOf("Today", "report.pdf"))

        // Tapping an existing job's row opens the viewer on its file URI, while its reprint button
        // goes to the layout screen instead.
        click(row(fragment, "report.pdf"))
        val view = started()
        assertEquals(ActivityViewerPdf::class.java.name, view.component?.className)
        assertEquals(Uri.fromFile(report), view.data)
        click(row(fragment, "report.pdf").findViewById(R.id.btnReprint))
        val print = started()
        assertEquals(ActivityPageLayout::class.java.name, print.component?.className)

        // Delete asks first; the last job gone, the empty state shows.
        click(row(fragment, "report.pdf").findViewById(R.id.ivDelete))
        // The confirm dialog's primary button performs the delete. Once history is empty, the
        // empty state shows the no-jobs message.
        click(dialogButton(R.id.btnPrimary))
        PdfFixtures.await("the empty history") { history().takeIf { it.isEmpty() } }
        PdfFixtures.await("the empty state") { fragment.requireView().findViewById<View>(R.id.llEmpty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(app.getString(R.string.msg_no_print_jobs), fragment.requireView().findViewById<TextView>(R.id.tvEmptyTitle).text.toString())
    }
}
