/*
 * Follows the printables path from the home card through the category list and the template list
 * to the preview of the first template. There a grid preset is chosen and the page is saved as a
 * PDF. HomeRoute's tapHomeCard and open build each screen from the intent the previous one
 * started, and ShadowPdfDocument is installed for the run. The saved file is read back with PDFBox
 * to check its name pattern, page count and A4 size, and the viewer it opens is checked last.
 */
package com.garrenex.printer.printables

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.testing.HomeRoute.idleUntil
import com.garrenex.printer.testing.HomeRoute.open
import com.garrenex.printer.testing.HomeRoute.tapHomeCard
import com.garrenex.printer.testing.ShadowPdfDocument
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class PrintablesTest {

    private val app = RuntimeEnvironment.getApplication()


    /** Taps the card of the list's first row. */
    private fun tapFirstRow(list: RecyclerView) {
        // Pending posts run first so the adapter has its rows. The list is then measured and laid
        // out at 720×1280, because RecyclerView creates view holders only during layout and the
        // lookup below would otherwise return null.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun graphPaperFromHomeCardIsSavedAsA4Pdf() {
        // PDFBox on Android needs its resources loaded before PDDocument.load is used at the end.
        PDFBoxResourceLoader.init(app)
        val categories = open(ActivityPrintableCategory::class.java, tapHomeCard(R.id.mcvPrintables))
        tapFirstRow(categories.findViewById(R.id.rvCategories)!!)
        val templates = open(ActivityPrintableList::class.java, shadowOf(app).nextStartedActivity)
        tapFirstRow(templates.findViewById(R.id.rvTemplates)!!)
        val preview = open(ActivityPrintablePreview::class.java, shadowOf(app).nextStartedActivity)
        // The first category's first template is expected to be graph_paper.
        assertEquals("graph_paper", preview.template.id)

        // Preset 5 stores 5f under gridSize in the preview's options, which is checked after
        // saving.
        preview.binding.tvGridPreset5.performClick()
        // Clearing the queue makes the viewer the only activity started after the save, which is
        // what idleUntil waits for.
        shadowOf(app).clearNextStartedActivities()
        preview.binding.btnSavePdf.performClick()
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere/PDF_Tools")
        idleUntil("the viewer") { shadowOf(app).peekNextStartedActivity() != null }

        // single() fails unless the save left exactly one file in PDF_Tools.
        val pdf = folder.listFiles()!!.single()
        // The expected name is Printable_<template id>_<8 digits>_<6 digits>.pdf.
        assertTrue(pdf.name, pdf.name.matches(Regex("Printable_graph_paper_\\d{8}_\\d{6}\\.pdf")))
        PDDocument.load(pdf).use {
            assertEquals(1, it.numberOfPages)
            // A 595×842 point media box is A4 portrait.
            assertEquals(595f, it.getPage(0).mediaBox.width)
            assertEquals(842f, it.getPage(0).mediaBox.height)
        }
        assertEquals(5f, preview.options["gridSize"])
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals("com.garrenex.printer.storage.ActivityViewerPdf", viewer.component!!.className)
    }
}
