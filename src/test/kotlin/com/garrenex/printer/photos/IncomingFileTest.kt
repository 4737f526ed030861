/*
 * Shares a two-page PDF into the app the way another app would, lets the manifest's intent filters
 * choose the screen, and checks that Print Studio loads the document and shows its name. It then
 * presses back and checks that the app's home is started with a cleared task instead of the app
 * being left.
 */
package com.garrenex.printer.photos

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfRenderer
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class IncomingFileTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storage() = PdfFixtures.deviceStorage()

    /** The screen the system picks for [intent] (the manifest's filters), started with it. */
    private fun deliver(intent: Intent): ActivityPageLayout {
        // Resolving the implicit intent through the package manager tests the manifest filters.
        // The result must be exactly one activity, Print Studio.
        val targets = app.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        assertEquals(listOf(ActivityPageLayout::class.java.name), targets)
        // setClassName makes the same intent explicit, so Robolectric can build the single target
        // found.
        return Robolectric.buildActivity(ActivityPageLayout::class.java, intent.setClassName(app, targets.single())).setup().get()
    }

    @Test
    fun pdfSharedByAnotherAppOpensInPrintStudioAndBackGoesHome() {
        val shared = PdfFixtures.write(File(app.getExternalFilesDir(null), "other app/invoice.pdf"), 2)
        val studio = deliver(Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared)))
        PdfFixtures.await("the shared document") { studio.documentFile }
        assertEquals(2, studio.pageCount)
        assertTrue(studio.binding.fileInfo.text.startsWith("invoice.pdf ("))

        // Opened from outside, back leads to the app's home rather than out of the app.
        studio.onBackPressedDispatcher.onBackPressed()
        // Runs what the back press posted to the main looper, so the start of home is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(ActivityDashboard::class.java.name, home.component?.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
