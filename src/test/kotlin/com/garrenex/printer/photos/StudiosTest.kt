/*
 * Walks the photo studios through Robolectric. Each studio is opened from its card in the advanced
 * formats menu, fed a generated photo through the media picker, and printed. Each test then reads
 * the PDF the print button hands to the share chooser and checks its page count and page sizes in
 * points. Further tests cover the menu's cards and back button, the custom canvas reached from a
 * blank project, and the refusal to print without a photo.
 */
package com.garrenex.printer.photos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.ShadowPdfDocument
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrenex.printer.testing.StudioTestKit.answerPicker
import com.garrenex.printer.testing.StudioTestKit.awaitBackgroundWork
import com.garrenex.printer.testing.StudioTestKit.forgetFileProviderRoots
import com.garrenex.printer.testing.StudioTestKit.idleUntil
import com.garrenex.printer.testing.StudioTestKit.nextScreen
import com.garrenex.printer.testing.StudioTestKit.pdfPages
import com.garrenex.printer.testing.StudioTestKit.startNext
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The photo studios (jobs 39-45): Home "Advanced formats" -> ActivityAdvancedFormat -> a studio -> photo from the
 * media picker -> print button -> the studio's PDF in the cache, handed to the share chooser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class StudiosTest {

    /**
     * Declared as a getter, so each use fetches the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = forgetFileProviderRoots()

    @After
    fun tearDown() = awaitBackgroundWork()

    /** The advanced formats menu as the Home card opens it, then the studio of [card]. */
    private fun <T : Activity> openStudio(card: Int, type: Class<T>): T {
        // The menu is built directly rather than through Home. startNext then supplies the studio
        // that the card click started.
        val menu = Robolectric.buildActivity(ActivityAdvancedFormat::class.java, Intent(app, ActivityAdvancedFormat::class.java)).setup().get()
        menu.findViewById<View>(card).performClick()
        return startNext(type)
    }

    /** Answers the photo picker the studio opened with one photo and waits until [loaded]. */
    private fun pickPhoto(studio: Activity, loaded: () -> Boolean) {
        val picker = answerPicker(studio, Capture.jpeg("picked.jpg", 400, 300))
        assertEquals(BottomSheetMediaPicker::class.java.name, picker.component!!.className)
        assertEquals("type_photos", picker.getStringExtra("extra_picker_type"))
        // idleUntil returns whether [loaded] came true, and asserting it makes a photo that never
        // loads fail here.
        assertTrue("photo loaded", idleUntil(done = loaded))
    }

    /** Presses the studio's print button; returns the PDF that reached the share chooser. */
    private fun printPdf(studio: Activity, name: String): File {
        studio.findViewById<View>(R.id.btnDirectPrintHeader).performClick()
        var chooser: Intent? = null
        // Started activities are drained until one is a chooser. Each one read is kept in chooser,
        // so the last one kept is the chooser itself.
        assertTrue("share chooser", idleUntil { shadowOf(app).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER })
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI's last segment is the bare name with no extension, and the PDF is
        // expected under that same name in the cache.
        assertEquals(name, stream.lastPathSegment)
        return File(app.cacheDir, name)
    }

    @Test
    fun homeAdvancedFormatsCardOpensTheMenuAndEachCardItsStudio() {
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        // The condition never holds, so this only waits while the dashboard's startup work runs.
        idleUntil(500) { false }
        // After the drain, the next screen read is the one the card click starts.
        while (nextScreen() != null) { /* screens the dashboard opened by itself */ }
        dashboard.findViewById<View>(R.id.mcvAdvancedFormats).performClick()
        val menu = startNext(ActivityAdvancedFormat::class.java)
        val cards = mapOf(
            R.id.cardMultiPhoto to ActivityMultiPhotoStudio::class.java, R.id.cardPoster to ActivityPosterStudio::class.java,
            R.id.cardFrame to ActivityFrameStudio::class.java, R.id.cardCalendar to ActivityCalendarStudio::class.java,
            R.id.cardLabel to ActivityLabelStudio::class.java
        )
        // Each card's launch is read right after its click, so a launch cannot be matched to the
        // wrong card.
        for ((card, studio) in cards) {
            menu.findViewById<View>(card).performClick()
            assertEquals(studio.name, nextScreen()!!.component!!.className)
        }
        menu.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun posterStudioTilesThePhotoOverOnePagePerTile() {
        val studio = openStudio(R.id.cardPoster, ActivityPosterStudio::class.java)
        pickPhoto(studio) { studio.sourceBitmap != null }
        // 3 columns x 2 rows (second preset), landscape pages
        val grids = studio.findViewById<RecyclerView>(R.id.rvPosterGrids)
        grids.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        studio.findViewById<View>(R.id.chipCycleOrientation).performClick()
        val pdf = printPdf(studio, "Poster_3x2")
        // Six tiles make six pages of 842x595 points, landscape A4. The file name carries the 3x2
        // grid.
        assertEquals(List(6) { "842x595" }, pdfPages(pdf))
    }

    @Test
    fun frameStudioWritesTheFramedPhotoOnThePaperChosen() {
        val studio = openStudio(R.id.cardFrame, ActivityFrameStudio::class.java)
        pickPhoto(studio) { studio.sourceBitmap != null }
        studio.findViewById<View>(R.id.chipCyclePageSize).performClick() // A4 -> Letter
        val pdf = printPdf(studio, "Frame_SIMPLE")
        // 612x792 points is US Letter in portrait.
        assertEquals(listOf("612x792"), pdfPages(pdf))
    }

    @Test
    fun calendarStudioWritesTheTwelveMonthsOfTheYear() {
        val studio = openStudio(R.id.cardCalendar, ActivityCalendarStudio::class.java)
        idleUntil(300) { false }
        // The expected file name is built from the current year. The calendar prints without any
        // picked photo.
        val pdf = printPdf(studio, "Calendar_${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)}_CINEMATIC_PHOTO")
        // Twelve pages, one per month, in portrait A4.
        assertEquals(List(12) { "595x842" }, pdfPages(pdf))
    }

    @Test
    fun labelStudioWritesOneSheetOfLabels() {
        val studio = openStudio(R.id.cardLabel, ActivityLabelStudio::class.java)
        pickPhoto(studio) { studio.sourceBitmap != null }
        studio.findViewById<View>(R.id.btnPlusCol).performClick() // 2 x 4 -> 3 x 4
        val pdf = printPdf(studio, "Labels_RECTANGLE_3x4")
        // Three by four labels fit on one portrait A4 sheet.
        assertEquals(listOf("595x842"), pdfPages(pdf))
    }

    @Test
    fun collageStudioAsksForTheFirstSlotAndWritesTheCollagePage() {
        val studio = openStudio(R.id.cardMultiPhoto, ActivityMultiPhotoStudio::class.java)
        idleUntil(300) { false }
        // The collage opens the picker for its first slot without being asked, so answering that
        // picker fills slot 0.
        pickPhoto(studio) { studio.slotBitmaps[0] != null }
        val pdf = printPdf(studio, "Collage_GRID_2_SIDE")
        assertEquals(listOf("595x842"), pdfPages(pdf))
    }

    @Test
    fun customCanvasFromABlankProjectPutsThePickedPhotosOnOneSheet() {
        // Templates tab -> Saved -> "Create blank" -> Custom canvas
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.llTabTemplates).performClick()
        idleUntil(300) { false }
        dashboard.findViewById<View>(R.id.llTabSaved).performClick()
        idleUntil(300) { false }
        dashboard.findViewById<View>(R.id.btnCreateBlankEmpty).performClick()
        idleUntil(300) { false }
        // The blank-project sheet sits two child fragment managers below the dashboard's
        // fragments. single fails unless exactly one bottom sheet is found there.
        val sheet = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.single { it is BottomSheetDialogFragment }
        sheet.requireView().findViewById<View>(R.id.cardStudioCustomPrint).performClick()
        val studio = startNext(ActivityCustomPrintStudio::class.java)
        // Clicking the first thumbnail opens the picker, which is answered with two photos of
        // opposite orientation.
        studio.findViewById<RecyclerView>(R.id.rvThumbnails).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = answerPicker(studio, Capture.jpeg("one.jpg", 400, 300), Capture.jpeg("two.jpg", 300, 400))
        assertTrue(picker.getBooleanExtra("extra_allow_multiple", false))
        // Both photos must be on the canvas before printing.
        assertTrue(idleUntil { studio.binding.cvCanvas.items.size == 2 })
        val pdf = printPdf(studio, "CustomPrintSheet")
        assertEquals(listOf("595x842"), pdfPages(pdf))
    }

    @Test
    fun aStudioWithoutAPhotoRefusesToPrint() {
        val studio = openStudio(R.id.cardPoster, ActivityPosterStudio::class.java)
        // The poster studio opens the picker as it starts. Answering that picker as cancelled,
        // with no data, must leave the studio open.
        shadowOf(studio).receiveResult(shadowOf(studio).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertFalse("a cancelled picker keeps the studio open", studio.isFinishing)
        studio.findViewById<View>(R.id.btnDirectPrintHeader).performClick()
        idleUntil(300) { false }
        assertEquals(app.getString(R.string.msg_choose_photo_first), ShadowToast.getTextOfLatestToast())
        // No poster file may have been written to the cache.
        assertFalse(File(app.cacheDir, "Poster_2x2").exists())
        // Drains every started activity, and none of them may be a chooser.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun orientationChipCyclesBackToPortraitAfterLandscape() {
        val studio = openStudio(R.id.cardPoster, ActivityPosterStudio::class.java)
        pickPhoto(studio) { studio.sourceBitmap != null }
        studio.findViewById<RecyclerView>(R.id.rvPosterGrids).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val orientation = studio.findViewById<View>(R.id.chipCycleOrientation)
        orientation.performClick() // portrait -> landscape
        orientation.performClick() // landscape -> portrait
        val pdf = printPdf(studio, "Poster_3x2")
        // Landscape and then back to portrait gives six portrait A4 pages of 595x842 points.
        assertEquals(List(6) { "595x842" }, pdfPages(pdf))
    }
}
