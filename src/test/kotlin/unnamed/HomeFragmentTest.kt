/*
 * Robolectric tests that open the dashboard's More tab and check where its buttons lead. moreTab
 * builds a set-up dashboard, clicks the tab, drains the main looper and returns the activity
 * together with the fragment tagged f4. tap clicks a view inside that fragment. Plain launches are
 * popped one at a time from the application's started-activity queue. The watermark picker is
 * instead read from the dashboard's for-result queue and answered by hand.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.pdftools.ActivityIdCardPrint
import com.garrenex.printer.pdftools.ActivityOcrExtract
import com.garrenex.printer.pdftools.ActivityPdfCompress
import com.garrenex.printer.pdftools.ActivityPdfMerge
import com.garrenex.printer.pdftools.ActivityPdfSplit
import com.garrenex.printer.pdftools.ActivityPdfToImage
import com.garrenex.printer.pdftools.ActivityPdfWatermark
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The More tab: PDF tools, settings (ActivitySettingTest) and the two cross-promotions. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun moreTab(): Pair<ActivityDashboard, HomeFragment> {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.binding.llTabMore.performClick()
        // The tab switch commits its fragment transaction later, on the main thread. Idling runs
        // that transaction so the tag lookup can find the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if no fragment carries tag f4 or if that fragment is of another type.
        return dashboard to dashboard.supportFragmentManager.findFragmentByTag("f4") as HomeFragment
    }

    private fun tap(more: HomeFragment, id: Int) = more.requireView().findViewById<android.view.View>(id).performClick()

    @Test
    fun toolButtonsOpenTheirScreensAndWatermarkGoesThroughThePicker() {
        val (dashboard, more) = moreTab()
        val tools = mapOf(R.id.cvToolPdfMerge to ActivityPdfMerge::class.java, R.id.cvToolPdfSplit to ActivityPdfSplit::class.java,
            R.id.cvToolPdfCompress to ActivityPdfCompress::class.java, R.id.cvToolPdfToImage to ActivityPdfToImage::class.java,
            R.id.cvToolOcr to ActivityOcrExtract::class.java, R.id.cvToolIdCard to ActivityIdCardPrint::class.java)
        for ((button, screen) in tools) {
            tap(more, button)
            // nextStartedActivity removes what it returns, so each tap must start exactly one
            // screen. A tap that started none gives null and fails on component.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }

        tap(more, R.id.cvToolWatermark)
        // Watermark first asks the picker for a document, so its request sits in the dashboard's
        // for-result queue rather than the application's.
        val pick = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(BottomSheetMediaPicker::class.java.name, pick.intent.component!!.className)
        assertEquals("type_documents", pick.intent.getStringExtra("extra_picker_type"))
        val picked = Intent().putExtra("extra_selected_uri", "content://docs/1").putExtra("extra_selected_path", "/cache/DOC_1.pdf")
        // The RESULT_OK answer drives the watermark launch. That launch must carry the URI as its
        // data and the path as extra_file_path.
        shadowOf(dashboard).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        val watermark = shadowOf(app).nextStartedActivity
        assertEquals(ActivityPdfWatermark::class.java.name, watermark.component!!.className)
        assertEquals(Uri.parse("content://docs/1"), watermark.data)
        assertEquals("/cache/DOC_1.pdf", watermark.getStringExtra("extra_file_path"))
    }

    @Test
    fun crossPromotionOpensTheInstalledAppOrItsStorePage() {
        val (_, more) = moreTab()
        tap(more, R.id.cvPromoDoc2Pdf)
        // Nothing is installed for the first promotion, so its tap falls back to the market
        // details link.
        assertEquals("market://details?id=com.garrenex.doc2pdf", shadowOf(app).nextStartedActivity.dataString)

        val pm = shadowOf(app.packageManager)
        val scanner = PackageInfo().apply { packageName = "com.garrenex.quickscanner" }
        pm.installPackage(scanner)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.garrenex.quickscanner")
        // Installs the second promoted package and registers a launcher activity that matches a
        // MAIN/LAUNCHER intent limited to that package, so its tap opens the app rather than the
        // store.
        pm.addResolveInfoForIntent(launcher, android.content.pm.ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.garrenex.quickscanner"; name = "com.garrenex.quickscanner.Main" }
        })
        tap(more, R.id.cvPromoQuickScanner)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.garrenex.quickscanner", opened.component!!.packageName)
    }
}
