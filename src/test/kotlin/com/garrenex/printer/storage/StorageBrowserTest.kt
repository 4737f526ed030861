/*
 * Exercises the storage screen and the file browser it opens, over external storage filled with a
 * fixed set of files before each test. Tests set the all-files-access app op, open
 * ActivityStorage, follow each started intent with open, and poll with awaitTitles where lists
 * load later. The rows helpers lay the RecyclerView out themselves so its rows can be read and
 * clicked. Clicks are followed by an idle of the main looper, so posted work has run before the
 * next check.
 */
package com.garrenex.printer.storage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.testing.FakeMediaStore
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.app.AppOpsManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class StorageBrowserTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, read on each use after storage() has set up device storage rather than when the
     * test object is built.
     */
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun storage() {
        // Storage, FakeMediaStore and the view model factory are reset before any file is written.
        PdfFixtures.deviceStorage()
        FakeMediaStore.install()
        forgetViewModelFactory()
        // As on a device, the user has a primary external volume (Environment.isExternalStorageManager asks about it).
        ShadowEnvironment.addExternalDir("emulated")
        // Two PDFs in different folders, which the PDF count and the PDF list must both find.
        PdfFixtures.write(File(root, "Documents/a.pdf"), 1)
        PdfFixtures.write(File(root, "Download/b.pdf"), 1)
        File(root, "Download/notes.txt").writeText("notes")
        // The name starts with a dot, so it shows only once hidden files are turned on.
        File(root, "Download/.nomedia").writeText("")
        File(root, "Documents/letter.docx").writeText("docx")
        File(root, "Pictures").mkdirs()
        // 16 bytes, each set to 1.
        File(root, "Pictures/p.png").writeBytes(ByteArray(16) { 1 })
    }

    /**
     * The file list's view model reads the settings through its Application, which a process-wide factory singleton
     * hands in: forgotten before and after each test, so that no test sees another test's Application (and settings).
     */
    @After
    fun forgetViewModelFactory() =
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)

    /**
     * Checks that the intent is for screen before building it, so a wrong row fails on the class
     * name.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent?): T {
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The "All files access" switch of the system settings. */
    private fun allFilesAccess(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /**
     * Pops the next started-activity intent; each call takes one off the queue.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    /**
     * Lays the list out at 1000x4000 so its rows exist as children, and returns them in child
     * order.
     */
    private fun rows(browser: ActivityFile): List<View> {
        val list = browser.findViewById<RecyclerView>(R.id.rvList)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Titles in the order the list shows them, for checks where order matters.
     */
    private fun shown(browser: ActivityFile) = rows(browser).map { it.findViewById<TextView>(R.id.tvFileTitle).text.toString() }

    /**
     * Titles sorted, for checks where the list's order does not matter.
     */
    private fun titles(browser: ActivityFile) = shown(browser).sorted()

    /**
     * first throws when no shown row has that title.
     */
    private fun row(browser: ActivityFile, title: String) = rows(browser).first { it.findViewById<TextView>(R.id.tvFileTitle).text.toString() == title }

    /**
     * Polls until the sorted titles equal expected exactly, with no extra or missing file.
     */
    private fun awaitTitles(browser: ActivityFile, vararg expected: String) =
        PdfFixtures.await("the list ${expected.toList()}") { titles(browser).takeIf { it == expected.toList() } }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deviceStorageCountsFilesAndOpensTheirLists() {
        allFilesAccess(true)
        val storage = Robolectric.buildActivity(ActivityStorage::class.java).setup().get()
        val count = { id: Int -> storage.findViewById<TextView>(id).text.toString() }
        // PDFs count 2, for a.pdf and b.pdf; the 2 for Downloads matches b.pdf and notes.txt,
        // without .nomedia.
        PdfFixtures.await("the storage counts") { count(R.id.tvPdfCount).takeIf { it == "2" } }
        assertEquals(listOf("1", "1", "0", "1", "2"),
            listOf(R.id.tvImagesCount, R.id.tvWordCount, R.id.tvPptCount, R.id.tvTxtCount, R.id.tvDownloadsCount).map(count))

        click(storage, R.id.llPdf)
        val pdfs = open(ActivityFile::class.java, started())
        assertEquals(app.getString(R.string.pdf_files), pdfs.binding.titleText.text.toString())
        awaitTitles(pdfs, "a.pdf", "b.pdf")
        row(pdfs, "b.pdf").performClick()
        val viewer = started()
        assertEquals(ActivityViewerPdf::class.java.name, viewer.component?.className)
        // The viewer gets a file URI for the clicked PDF's real path.
        assertEquals(Uri.fromFile(File(root, "Download/b.pdf")), viewer.data)
    }

    @Test
    fun withoutAllFilesAccessTheBrowserAsksForIt() {
        // MODE_ERRORED turns all-files access off.
        allFilesAccess(false)
        val storage = Robolectric.buildActivity(ActivityStorage::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Without access nothing is counted.
        assertEquals("0", storage.findViewById<TextView>(R.id.tvPdfCount).text.toString())
        click(storage, R.id.llPdf)
        val pdfs = open(ActivityFile::class.java, started())
        // The list is hidden and a placeholder asks for access; its button opens the storage
        // permission screen.
        assertEquals(View.VISIBLE, pdfs.findViewById<View>(R.id.llPermissionPlaceholder).visibility)
        assertEquals(View.GONE, pdfs.findViewById<View>(R.id.rvList).visibility)
        click(pdfs, R.id.btnGrantPermission)
        assertEquals(ActivityPermissionStorage::class.java.name, started().component?.className)
    }

    @Test
    fun browsesFoldersSearchesDeletesAndRenames() {
        allFilesAccess(true)
        val storage = Robolectric.buildActivity(ActivityStorage::class.java).setup().get()
        click(storage, R.id.llInternal)
        val browser = open(ActivityFile::class.java, started())
        assertEquals(app.getString(R.string.internal_storage), browser.binding.titleText.text.toString())
        // Polls until the storage root has loaded, since Download is the folder opened next.
        PdfFixtures.await("the storage root") { titles(browser).takeIf { "Download" in it } }
        row(browser, "Download").performClick()
        awaitTitles(browser, "b.pdf", "notes.txt")

        // Search filters the shown files by name; closing it shows them all again.
        click(browser, R.id.ivSearch)
        // Upper-case NOTE still matches notes.txt.
        browser.findViewById<EditText>(R.id.etSearch).setText("NOTE")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("notes.txt"), titles(browser))
        click(browser, R.id.ivCloseSearch)
        assertEquals(listOf("b.pdf", "notes.txt"), titles(browser))

        // Long press selects; delete asks first, then the file is gone and the list reloads.
        row(browser, "b.pdf").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The selection bar counts one selected file.
        assertEquals(app.getString(R.string._selected, 1), browser.binding.selectedCountText.text.toString())
        click(browser, R.id.ltDelete)
        // Delete asks first; the file goes only after this confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteConfirm).performClick()
        awaitTitles(browser, "notes.txt")
        assertFalse(File(root, "Download/b.pdf").exists())

        // Rename keeps the extension; a taken name is refused.
        row(browser, "notes.txt").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Written after the list loaded, so the taken name exists only on disk; the rename must
        // still refuse it.
        File(root, "Download/taken.txt").writeText("x")
        click(browser, R.id.ltRename)
        val rename = ShadowDialog.getLatestDialog()
        // The name is typed without its extension and .txt is kept, so taken collides with
        // taken.txt.
        rename.findViewById<EditText>(R.id.etInputText).setText("taken")
        rename.findViewById<View>(R.id.btnInputConfirm).performClick()
        assertEquals(app.getString(R.string.msg_file_already_exists), rename.findViewById<TextView>(R.id.tvInputError).text.toString())
        rename.findViewById<EditText>(R.id.etInputText).setText("todo")
        rename.findViewById<View>(R.id.btnInputConfirm).performClick()
        assertFalse(rename.isShowing)
        // The renamed file keeps its content and the old name is gone.
        assertEquals("notes", File(root, "Download/todo.txt").readText())
        assertFalse(File(root, "Download/notes.txt").exists())
        assertTrue(File(root, "Download/taken.txt").exists())

        // Back leaves the selection, then goes up a folder, then closes the browser.
        val back = {
            browser.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the rename the selection bar is still shown, so the first back leaves the
        // selection.
        assertEquals(View.VISIBLE, browser.findViewById<View>(R.id.llSelectionBar).visibility)
        back()
        assertEquals(View.VISIBLE, browser.findViewById<View>(R.id.llNormalBar).visibility)
        // Either name passes here, since the list is read without waiting for a reload.
        assertTrue("todo.txt" in titles(browser) || "notes.txt" in titles(browser))
        back()
        // The second back goes up from Download to the storage root without finishing the browser.
        PdfFixtures.await("the storage root") { titles(browser).takeIf { "Download" in it } }
        assertFalse(browser.isFinishing)
        back()
        assertTrue(browser.isFinishing)
    }

    @Test
    fun sortViewModeHiddenFilesAndActionsOnManyFiles() {
        allFilesAccess(true)
        val storage = Robolectric.buildActivity(ActivityStorage::class.java).setup().get()
        click(storage, R.id.llDownloads)
        val browser = open(ActivityFile::class.java, started())
        awaitTitles(browser, "b.pdf", "notes.txt")

        // Search the first list shown; clearing the search text shows every file again.
        click(browser, R.id.ivSearch)
        // Only b.pdf contains b.
        browser.findViewById<EditText>(R.id.etSearch).setText("b.")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b.pdf"), titles(browser))
        browser.findViewById<EditText>(R.id.etSearch).setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b.pdf", "notes.txt"), titles(browser))
        click(browser, R.id.ivCloseSearch)

        // Detail list, largest first, hidden files shown: the choice is kept in the settings and the list reloads.
        click(browser, R.id.ivViewMode)
        val sheet = ShadowDialog.getLatestDialog()
        // In order: detail list, sort by size, largest first, show hidden files, then save.
        listOf(R.id.ltListDetail, R.id.ltSize, R.id.flSortDown, R.id.ltHiddenFile, R.id.tvSave).forEach {
            sheet.findViewById<View>(it).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Largest first: notes.txt holds 5 bytes and .nomedia none, so both come after b.pdf and
        // the hidden file is now shown.
        PdfFixtures.await("the sorted list") { shown(browser).takeIf { it == listOf("b.pdf", "notes.txt", ".nomedia") } }
        // In the detail list every row shows its file info.
        assertTrue(rows(browser).all { it.findViewById<View>(R.id.llFileInfo)?.visibility == View.VISIBLE })

        // Select all, then share them all at once and show their details.
        row(browser, "notes.txt").performLongClick()
        click(browser, R.id.ivSelectAll)
        // Select all takes every shown file, the hidden one included, so the count is 3.
        assertEquals(app.getString(R.string._selected, 3), browser.binding.selectedCountText.text.toString())
        click(browser, R.id.ltShare)
        val share = started()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // The shared URIs follow the list's order, and their last path segments are the file
        // names.
        val streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("b.pdf", "notes.txt", ".nomedia"), streams.map { it.lastPathSegment })
        // Each shared URI opens through the content resolver and gives the file's bytes.
        app.contentResolver.openInputStream(streams[1])!!.use { assertEquals("notes", String(it.readBytes())) }
        click(browser, R.id.ltDetail)
        // Details of several files open the dialog for many files.
        assertTrue(ShadowDialog.getLatestDialog() is unnamed.DetailMultipleDialog)
    }

    @Test
    fun savingTheSortDialogKeepsTheOtherTypesDirections() {
        allFilesAccess(true)
        val storage = Robolectric.buildActivity(ActivityStorage::class.java).setup().get()
        click(storage, R.id.llDownloads)
        val browser = open(ActivityFile::class.java, started())
        awaitTitles(browser, "b.pdf", "notes.txt")
        // Largest first by size; then by name; then the dialog is saved again as it opens.
        listOf(listOf(R.id.ltSize, R.id.flSortDown), listOf(R.id.ltTitle), listOf()).forEach { picks ->
            click(browser, R.id.ivViewMode)
            // Each round opens the sort dialog anew, makes its picks and saves; the last round
            // saves with no picks.
            val sheet = ShadowDialog.getLatestDialog()
            (picks + R.id.tvSave).forEach {
                sheet.findViewById<View>(it).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Size was set to largest first, then title was chosen and the dialog saved twice; the
        // size direction must still be false, and the default of true makes a missing key fail.
        assertFalse(app.getSharedPreferences("PrintFromAnywhere", 0).getBoolean("KeySortUpsort_size", true))
    }
}
