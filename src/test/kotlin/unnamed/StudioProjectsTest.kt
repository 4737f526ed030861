/*
 * Robolectric tests for saved studio projects: made from templates or by leaving a studio, listed
 * on the Templates tab's saved page, acted on through a bottom sheet, and exported, imported or
 * restored as files. Each project is checked both in the UI and on disk as project_<id>.pfa under
 * filesDir/studio_projects. Counting the .pfa files there is how imports, duplicates and deletes
 * are told apart. dashboard starts the activity, then discards any screens it launched by itself,
 * so later nextScreen or startNext calls see only launches the test caused. savePoster makes the
 * single project most tests start from.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.photos.ActivityFrameStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import com.garrenex.printer.photos.ActivityPosterStudio
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.ui.ActivityStudioHub
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.ShadowPdfDocument
import com.garrenex.printer.testing.StudioTestKit.answerPicker
import com.garrenex.printer.testing.StudioTestKit.awaitBackgroundWork
import com.garrenex.printer.testing.StudioTestKit.findAll
import com.garrenex.printer.testing.StudioTestKit.forgetFileProviderRoots
import com.garrenex.printer.testing.StudioTestKit.idleUntil
import com.garrenex.printer.testing.StudioTestKit.nextScreen
import com.garrenex.printer.testing.StudioTestKit.pdfPages
import com.garrenex.printer.testing.StudioTestKit.startNext
import com.garrenex.printer.testing.StudioTestKit.tapItem
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import java.io.File

/**
 * Studio projects (jobs 38, 46, 47): the Templates tab and the studio hub, saved projects and their actions,
 * project files (.pfa) and backups (.pfabackup) opened with the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class StudioProjectsTest {

    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val projectsDir get() = File(app.filesDir, "studio_projects")

    @Before
    fun setUp() = forgetFileProviderRoots()

    @After
    fun tearDown() = awaitBackgroundWork()

    private fun dashboard(intent: Intent = Intent(app, ActivityDashboard::class.java)): ActivityDashboard =
        Robolectric.buildActivity(ActivityDashboard::class.java, intent).setup().get().also {
            // The condition never holds, so this idles for the whole limit of 300 before the
            // started-screen queue is emptied.
            idleUntil(300) { false }
            while (nextScreen() != null) { /* screens the dashboard opened by itself */ }
        }

    /** Dashboard -> Templates tab -> Saved; waits until the saved list shows [count] projects. */
    private fun savedTab(count: Int): ActivityDashboard {
        val dashboard = dashboard()
        // The saved page is a sub-tab of Templates, so both clicks are needed, in this order.
        dashboard.findViewById<View>(R.id.llTabTemplates).performClick()
        dashboard.findViewById<View>(R.id.llTabSaved).performClick()
        // idleUntil reports whether its condition held in time. Asserting its result turns a
        // timeout into a named failure.
        assertTrue("saved projects shown", idleUntil { projectTitles(dashboard).size == count })
        return dashboard
    }

    /** Titles of the saved list, in its order. */
    private fun projectTitles(dashboard: ActivityDashboard) = savedFragment(dashboard).projectsAdapter.projects.map { it.title }

    /** The card of the saved list's project [index], scrolled into view (the "create blank" card comes first). */
    private fun projectCard(dashboard: ActivityDashboard, index: Int): View {
        // Adapter position 0 is the blank card, so project index 0 sits at position 1. Scrolling
        // first lets the holder be created before it is looked up.
        val list = savedFragment(dashboard).binding.projectsList as RecyclerView
        list.scrollToPosition(index + 1)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(index + 1) != null })
        return list.findViewHolderForAdapterPosition(index + 1)!!.itemView
    }

    /** Titles shown on the saved list's cards, in its order. */
    private fun cardTitles(dashboard: ActivityDashboard) =
        projectTitles(dashboard).indices.map { projectCard(dashboard, it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    /**
     * The saved page is a child of a dashboard fragment, so the search goes one level down. single
     * throws if that page is absent or present twice.
     */
    private fun savedFragment(dashboard: ActivityDashboard) = dashboard.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.single { it is SavedProjectsFragment } as SavedProjectsFragment

    /**
     * Waits until the host has any child fragment, then takes the last one in its list as the
     * sheet just shown.
     */
    private fun shownSheet(host: Fragment): View =
        idleUntil { host.childFragmentManager.fragments.isNotEmpty() }.let { host.childFragmentManager.fragments.last().requireView() }

    /** A poster saved through the studio (photo, 3 x 3 tiles, landscape, then back with auto-save). */
    private fun savePoster(): Long {
        val studio = Robolectric.buildActivity(ActivityPosterStudio::class.java).setup().get()
        // A 400 x 300 JPEG answers the studio's picker. The source bitmap appears only once that
        // photo has loaded, hence the wait.
        answerPicker(studio, Capture.jpeg("poster.jpg", 400, 300))
        assertTrue(idleUntil { studio.sourceBitmap != null })
        // Grid position 3 is the 3 x 3 preset, which the reopen test reads back as GRID_3X3.
        studio.findViewById<RecyclerView>(R.id.rvPosterGrids).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        studio.findViewById<View>(R.id.chipCycleOrientation).performClick()
        studio.findViewById<View>(R.id.ivBack).performClick()
        assertTrue("saved on exit", idleUntil { studio.isFinishing })
        return studio.projectId
    }

    @Test
    fun templatesTabOpensATemplateAsANewProjectAndSeeAllOpensTheHub() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.llTabTemplates).performClick()
        assertTrue(idleUntil { findAll(dashboard.window.decorView, R.id.tvTemplateTitle).isNotEmpty() })
        val card = findAll(dashboard.window.decorView, R.id.tvTemplateTitle).first { (it as TextView).text == "Black Frame" }
        tapItem(card)
        // peek leaves the intent queued, so startNext can still take it.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val studio = startNext(ActivityFrameStudio::class.java)
        assertTrue("the template's photo", idleUntil { studio.sourceBitmap != null })
        assertEquals("SIMPLE", studio.frameStyle.name)
        // The Black Frame template gives style SIMPLE and thickness 18. Opening it already writes
        // a .pfa named by the new id.
        assertEquals(18f, studio.frameThickness)
        assertTrue("a project of its own", File(projectsDir, "project_${studio.projectId}.pfa").exists())

        // The first See all link leads to the hub titled with the frame type's name. Its
        // custom-print chip then shows Scrapbook.
        findAll(dashboard.window.decorView, R.id.tvSeeAllCategory).first().performClick()
        val hub = startNext(ActivityStudioHub::class.java)
        assertEquals(com.garrenex.printer.projects.model.StudioType.FRAME.displayName, hub.findViewById<TextView>(R.id.tvHeaderTitle).text)
        hub.findViewById<View>(R.id.chipFilterCustomPrint).performClick()
        assertTrue(idleUntil { findAll(hub.window.decorView, R.id.tvTemplateTitle).any { (it as TextView).text == "Scrapbook" } })
    }

    @Test
    fun aSavedProjectReopensWithItsSettings() {
        val id = savePoster()
        val dashboard = savedTab(1)
        projectCard(dashboard, 0).performClick()
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val studio = startNext(ActivityPosterStudio::class.java)
        assertEquals(id, studio.projectId)
        assertTrue(idleUntil { studio.sourceBitmap != null })
        assertEquals(PosterGridStyle.GRID_3X3, studio.gridPreset)
        assertTrue(studio.landscape)
    }

    /** The saved card's "more" button -> the project's actions sheet; presses [action] there. */
    private fun projectAction(dashboard: ActivityDashboard, index: Int, action: Int) {
        projectCard(dashboard, index).findViewById<View>(R.id.btnMoreOptions).performClick()
        shownSheet(savedFragment(dashboard)).findViewById<View>(action).performClick()
    }

    @Test
    fun savedProjectActionsPrintDuplicateRenameAndDelete() {
        val id = savePoster()
        val dashboard = savedTab(1)
        projectAction(dashboard, 0, R.id.btnActionPrint)
        var chooser: Intent? = null
        // Each poll pops one launch, so any launch before the chooser is dropped. The chooser
        // itself is kept in chooser.
        assertTrue("printed", idleUntil { shadowOf(app).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER })
        val stream = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A 3 x 3 poster prints as 9 pages. Each page is 842 x 595 points, which is A4 in
        // landscape, matching the orientation savePoster chose.
        assertEquals(List(9) { "842x595" }, pdfPages(File(app.cacheDir, stream.lastPathSegment!!)))

        projectAction(dashboard, 0, R.id.btnActionDuplicate)
        assertTrue("duplicated", idleUntil { projectTitles(dashboard).size == 2 })
        assertEquals(2, projectsDir.list()!!.count { it.endsWith(".pfa") })

        projectAction(dashboard, 0, R.id.btnActionRename)
        // The rename field is reached by walking the dialog's views with findEdit rather than by
        // an id.
        val rename = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        findEdit(rename.window!!.decorView as android.view.ViewGroup).setText("Hall poster")
        rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("renamed", idleUntil { "Hall poster" in projectTitles(dashboard) })
        // The card check waits on its own, so a stale bound view fails even when the adapter list
        // already has the new title.
        assertTrue("renamed on its card", idleUntil { "Hall poster" in cardTitles(dashboard) })

        // The kept id is taken before deleting. The delete then targets the other project:
        // position 0 for the renamed one means deleting 1, and any other position means deleting
        // 0.
        val kept = StudioProjectRepository.projectsState.value.first { it.title == "Hall poster" }.id
        projectAction(dashboard, projectTitles(dashboard).indexOf("Hall poster").let { if (it == 0) 1 else 0 }, R.id.btnActionDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPrimary).performClick()
        assertTrue("deleted", idleUntil { projectTitles(dashboard) == listOf("Hall poster") })
        assertEquals(listOf("project_$kept.pfa"), projectsDir.list()!!.filter { it.endsWith(".pfa") })
        assertNotEquals(0L, id)
    }

    @Test
    fun theActionsSheetShowsTheProjectsAge() {
        val dashboard = savedTab(0)
        // Each age adds 30 seconds, past the whole unit but short of the next. For example, 5 min
        // 30 s still reads 5m ago, and 4 days 30 s reads 4d ago.
        for ((ago, shown) in listOf(5L * 60_000 to "5m ago", 3L * 3_600_000 to "3h ago", 4L * 86_400_000 to "4d ago")) {
            val project = StudioProjectEntity(title = "Poster", updatedAt = System.currentTimeMillis() - ago - 30_000)
            // Each sheet is shown with its expected text as its tag, so the three are told apart
            // by findFragmentByTag.
            StudioProjectActionsSheet().also { it.project = project }.show(savedFragment(dashboard).childFragmentManager, shown)
            assertTrue(idleUntil { savedFragment(dashboard).childFragmentManager.findFragmentByTag(shown)?.view != null })
            val details = savedFragment(dashboard).childFragmentManager.findFragmentByTag(shown)!!.requireView()
            // With only title and time set, the entity's defaults produce the Wall Posters label.
            assertEquals("Wall Posters · $shown", details.findViewById<TextView>(R.id.tvSheetProjectDetails).text.toString())
        }
    }

    private fun findEdit(group: android.view.ViewGroup): android.widget.EditText =
        (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf {
            // Depth-first search. A child EditText wins; otherwise each nested group is searched.
            // A group without an EditText throws NoSuchElementException from firstNotNullOf, which
            // runCatching turns into null so the walk moves on. At the top level the exception
            // fails the test.
            it as? android.widget.EditText ?: (it as? android.view.ViewGroup)?.let { g -> runCatching { findEdit(g) }.getOrNull() }
        }

    @Test
    fun anExportedProjectFileOpensWithTheAppAndImportsAsANewProject() {
        savePoster()
        val dashboard = savedTab(1)
        projectAction(dashboard, 0, R.id.btnActionExportZip)
        var chooser: Intent? = null
        assertTrue(idleUntil { shadowOf(app).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER })
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val shared = File(File(app.cacheDir, "shared_projects"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(shared.name.endsWith(".pfa"))

        // the file opened with the app (ACTION_VIEW on the dashboard) -> preview -> "import and open"
        val viewer = dashboard(Intent(Intent.ACTION_VIEW, Uri.fromFile(shared), app, ActivityDashboard::class.java))
        // Opening the file with the app shows a tagged import preview on the dashboard instead of
        // importing it outright.
        val preview = viewer.supportFragmentManager.findFragmentByTag("StudioProjectImportPreview") as ProjectDialogFragment
        // The wait is for the click listener rather than the button, since a click before the
        // listener is set would do nothing.
        assertTrue(idleUntil { preview.binding?.openStudioButton?.hasOnClickListeners() == true })
        assertEquals(com.garrenex.printer.projects.model.StudioType.POSTER.displayName, preview.binding!!.typeText.text)
        preview.binding!!.openStudioButton.performClick()
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val studio = startNext(ActivityPosterStudio::class.java)
        assertTrue(idleUntil { studio.sourceBitmap != null })
        assertEquals(PosterGridStyle.GRID_3X3, studio.gridPreset)
        // The import is a new project titled with the imported label in parentheses. Together with
        // the exported original, that makes two .pfa files.
        assertTrue(studio.customTitle!!.endsWith("(" + app.getString(R.string.lbl_imported) + ")"))
        assertEquals(2, projectsDir.list()!!.count { it.endsWith(".pfa") })
    }

    @Test
    fun theBlankSheetImportsSeveralProjectFilesAndSkipsAForeignOne() {
        savePoster()
        val pfa = projectsDir.listFiles()!!.single { it.name.endsWith(".pfa") }
        // Two valid copies plus a file that only carries the extension. The picker is answered
        // with all three at once.
        val copies = listOf("one.pfa", "two.pfa").map { pfa.copyTo(File(app.cacheDir, it)) }
        val foreign = File(app.cacheDir, "notes.pfa").apply { writeText("not a project") }
        val dashboard = savedTab(1)
        // the saved list's first card is "create blank"; its sheet's last card imports project files
        val list = savedFragment(dashboard).binding.projectsList as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shownSheet(savedFragment(dashboard)).findViewById<View>(R.id.cardImportProject).performClick()
        answerPicker(dashboard, copies[0], copies[1], foreign)
        // idleUntil's result is ignored here. The lookup after it casts, and throws if the batch
        // sheet never appeared.
        val batch = idleUntil { savedFragment(dashboard).childFragmentManager.findFragmentByTag("StudioProjectBatchImport") != null }
            .let { savedFragment(dashboard).childFragmentManager.findFragmentByTag("StudioProjectBatchImport") as ImportFragment }
        assertTrue("validated", idleUntil { batch.binding.importButton.isEnabled })
        batch.binding.importButton.performClick()
        // The foreign file is skipped: one saved project plus two imports gives three.
        assertTrue("two imported", idleUntil { projectTitles(dashboard).size == 3 })
        assertEquals(3, projectsDir.list()!!.count { it.endsWith(".pfa") })
    }

    @Test
    fun aBackupRestoresEachProjectAndAForeignFileIsRefused() {
        savePoster()
        val pfa = projectsDir.listFiles()!!.single { it.name.endsWith(".pfa") }
        val backup = File(app.cacheDir, "all.pfabackup")
        // The backup is a zip built by hand from two copies of the saved project under new entry
        // names. use closes the stream, which writes the zip's central directory.
        java.util.zip.ZipOutputStream(backup.outputStream()).use { zip ->
            for (name in listOf("a.pfa", "b.pfa")) {
                zip.putNextEntry(java.util.zip.ZipEntry(name)); zip.write(pfa.readBytes()); zip.closeEntry()
            }
        }
        dashboard(Intent(Intent.ACTION_VIEW, Uri.fromFile(backup), app, ActivityDashboard::class.java))
        assertTrue(idleUntil { projectsDir.list()!!.count { it.endsWith(".pfa") } == 3 })

        val foreign = File(app.cacheDir, "notes.pfa").apply { writeText("not a project") }
        val viewer = dashboard(Intent(Intent.ACTION_VIEW, Uri.fromFile(foreign), app, ActivityDashboard::class.java))
        // A file that cannot be parsed leaves no preview and shows the cannot-parse toast, and the
        // count stays at three.
        assertTrue(idleUntil { viewer.supportFragmentManager.findFragmentByTag("StudioProjectImportPreview") == null })
        assertEquals(app.getString(R.string.msg_cannot_parse_project), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(3, projectsDir.list()!!.count { it.endsWith(".pfa") })
    }

    @Test
    fun aCollageWithAnEmptyFirstSlotReopensWithItsPhotosTurn() {
        val studio = Robolectric.buildActivity(ActivityMultiPhotoStudio::class.java).setup().get()
        idleUntil(300) { false }
        // The studio asks for a photo as it starts. Cancelling that request leaves slot 0 empty,
        // so only slot 1 gets a photo.
        shadowOf(studio).receiveResult(shadowOf(studio).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        studio.pickPhotoForSlot(1)
        answerPicker(studio, Capture.jpeg("second.jpg", 400, 300))
        assertTrue(idleUntil { studio.slotBitmaps[1] != null })
        studio.selectedSlot = 1
        // Rotation acts on the selected slot, set to 1 just before. One tap gives 90 degrees.
        studio.findViewById<View>(R.id.btnRotateSlot).performClick()
        studio.findViewById<View>(R.id.ivBack).performClick()
        assertTrue("saved on exit", idleUntil { studio.isFinishing })

        val reopened = Robolectric.buildActivity(ActivityMultiPhotoStudio::class.java,
            Intent(app, ActivityMultiPhotoStudio::class.java).putExtra("extra_project_id", studio.projectId)).setup().get()
        // On reopening, the only photo sits in slot 0 and still carries its 90-degree turn, so the
        // setting moved with the photo from slot 1.
        assertTrue(idleUntil { reopened.slotBitmaps[0] != null })
        assertEquals(90f, reopened.slotSettings[0].rotation)
    }

    @Test
    fun anUpdatedProjectFileImportsItsNewPhoto() {
        // Exports an entity with fixed id 7 and one blank bitmap, the given width by 30 pixels,
        // into bytes.
        fun exported(updatedAt: Long, width: Int) = java.io.ByteArrayOutputStream().also {
            val project = StudioProjectEntity(id = 7L, title = "Poster", updatedAt = updatedAt)
            StudioFileCodec.exportProject(project, mutableListOf(Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888)), null, it)
        }.toByteArray()
        StudioFileCodec.importProject(app, exported(1L, 40).inputStream())
        // The same id is imported again with a later updatedAt and a 60-pixel photo. Its single
        // image path must decode at 60 pixels wide, not the first import's 40.
        val updated = StudioFileCodec.importProject(app, exported(2L, 60).inputStream())!!
        val photo = StudioConfigParser.parseImagePaths(updated.imagePathsJson).single()
        assertEquals(60, BitmapFactory.decodeFile(photo).width)
    }
}
