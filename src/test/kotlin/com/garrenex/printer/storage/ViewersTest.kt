/*
 * Robolectric tests that drive the PDF and image viewer screens end to end. Each test builds a
 * viewer from an intent, clicks its buttons or popup menu items, and checks the screen's text and
 * the intents it starts. Work the viewers do in the background is waited for with
 * PdfFixtures.await.
 */
package com.garrenex.printer.storage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrenex.printer.model.CustomFile
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.testing.Capture
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfRenderer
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import unnamed.ImageViewerIntents
import unnamed.PdfViewerIntents
import java.io.File

/**
 * Both shadows are needed: the renderer shadow builds PdfRenderer.Page objects, and only the page
 * shadow answers their sizes and close checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ViewersTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test. It also puts the public folders, Documents included, under the
     * external storage root, and the app-made picture in the image test relies on that.
     */
    @Before
    fun storage() = PdfFixtures.deviceStorage()

    /**
     * Name, path, size and modification time come from the real file and the MIME type from the
     * caller; the remaining arguments are the same for every test file.
     */
    private fun customFile(file: File, mime: String) = CustomFile(file.name, file.name, file.extension, mime, file.lastModified(),
        file.length(), file.path, true, false, true, false, "")

    /**
     * Finds the item by id in the most recent popup and calls that popup's click listener with it,
     * as a tap would, so an ivMore click must come first.
     */
    private fun menuItem(id: Int) = ShadowPopupMenu.getLatestPopupMenu().menu.findItem(id).let {
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(it)
    }

    @Test
    fun aPdfIsShownPageByPageAndPrintedOrShared() {
        val pdf = PdfFixtures.write(File(app.getExternalFilesDir(null), "report.pdf"), 3)
        val viewer = Robolectric.buildActivity(ActivityViewerPdf::class.java,
            PdfViewerIntents.create(app, customFile(pdf, "application/pdf"))).setup().get()
        assertEquals("report.pdf", viewer.titleView.text.toString())
        assertEquals(3, viewer.pdfViewer.totalPages)
        assertEquals("1 / 3", viewer.pageCountView.text.toString())

        viewer.findViewById<View>(R.id.ivPrint).performClick()
        // nextStartedActivity takes the oldest intent off the activity's queue, so each read sees
        // a given start only once.
        val print = shadowOf(viewer).nextStartedActivity
        assertEquals(ActivityPageLayout::class.java.name, print.component!!.className)
        // The print URI must resolve through the content resolver to as many bytes as the written
        // three-page file.
        app.contentResolver.openInputStream(print.data!!)!!.use { assertEquals(pdf.length(), it.readBytes().size.toLong()) }

        viewer.findViewById<View>(R.id.ivMore).performClick()
        menuItem(2)
        // The started intent is a chooser; the share intent itself sits in its EXTRA_INTENT.
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        assertEquals(viewer.pdfUri, share.getParcelableExtra(Intent.EXTRA_STREAM))

        // a file that is gone only says so
        val gone = Robolectric.buildActivity(ActivityViewerPdf::class.java, Intent(app, ActivityViewerPdf::class.java)
            .setData(Uri.fromFile(File(app.cacheDir, "gone.pdf")))).setup().get()
        assertTrue(gone.isFinishing)
        assertEquals(app.getString(R.string.file_not_found_try_again), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLockedPdfAsksForItsPasswordAndOpensUnlocked() {
        val pdf = PdfFixtures.write(File(app.getExternalFilesDir(null), "locked.pdf"), 2, password = "secret")
        val viewer = Robolectric.buildActivity(ActivityViewerPdf::class.java, Intent(app, ActivityViewerPdf::class.java)
            .setData(Uri.fromFile(pdf))).setup().get()
        // The shadow throws SecurityException for a protected file opened without its password,
        // and the viewer answers with this password dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText("wrong")
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        // The password check completes after the click, so the test idles the looper until the
        // status text is filled in.
        PdfFixtures.await("the wrong password") { dialog.findViewById<TextView>(R.id.tvValidationStatus).text.takeIf { it.isNotEmpty() } }
        assertEquals(app.getString(R.string.msg_incorrect_password), dialog.findViewById<TextView>(R.id.tvValidationStatus).text.toString())

        dialog.findViewById<EditText>(R.id.etPassword).setText("secret")
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        PdfFixtures.await("the unlocked pages") { viewer.pdfViewer.totalPages.takeIf { it > 0 } }
        assertEquals("1 / 2", viewer.pageCountView.text.toString())
        // After unlocking, the viewer works on a file named as the original with an UNLOCKED_
        // prefix.
        assertEquals("UNLOCKED_locked.pdf", viewer.pdfFile.name)
    }

    @Test
    fun anImageIsZoomedPrintedAndSharedAndTheAppsOwnImagesNeedPremiumToShare() {
        val photo = Capture.jpeg("photo.jpg", 800, 600, app.getExternalFilesDir(null)!!)
        val viewer = Robolectric.buildActivity(ActivityViewerImage::class.java,
            ImageViewerIntents.create(app, customFile(photo, "image/jpeg"))).setup().get()
        assertEquals("photo.jpg", viewer.binding.titleText.text.toString())

        viewer.findViewById<View>(R.id.ivFullScreen).performClick()
        assertEquals(View.GONE, viewer.binding.header.visibility)
        viewer.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, viewer.binding.header.visibility)
        assertTrue(!viewer.isFinishing)
        viewer.findViewById<View>(R.id.ivFit).performClick()
        assertEquals(app.getString(R.string.str_fit_to_screen), ShadowToast.getTextOfLatestToast())

        viewer.findViewById<View>(R.id.btnPrint).performClick()
        val print = shadowOf(viewer).nextStartedActivity
        assertEquals(ActivityPageLayout::class.java.name, print.component!!.className)
        // Unlike the PDF print, the image is handed over as a plain file URI with its MIME type.
        assertEquals(Uri.fromFile(photo), print.data)
        assertEquals("image/jpeg", print.type)

        viewer.findViewById<View>(R.id.ivMore).performClick()
        menuItem(4)
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", share.type)

        // a picture the app made (in its Documents folder) opens the paywall for an unpaid user
        val made = Capture.jpeg("Poster_1.jpg", 400, 400,
            File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere"))
        // This file sits in the public Documents folder, not in the app's own files dir like
        // photo.jpg.
        val own = Robolectric.buildActivity(ActivityViewerImage::class.java, ImageViewerIntents.create(app, customFile(made, "image/jpeg"))).setup().get()
        own.findViewById<View>(R.id.ivMore).performClick()
        menuItem(4)
        // The menu item that shared photo.jpg opens the premium screen here instead of a chooser.
        assertEquals(ActivityPremium::class.java.name, shadowOf(own).nextStartedActivity.component!!.className)
    }
}
