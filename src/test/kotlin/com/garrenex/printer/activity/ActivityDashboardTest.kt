/*
 * Drives the dashboard activity under Robolectric to check tab switching, the double-back exit,
 * routing by intent extras, and the paywall offered after onboarding. Each test builds the
 * activity through open. open runs it to resumed and then lets the main looper run for one second,
 * so that posted work such as routing has happened before any assertion. Every test grants the
 * notification permission first, so the dashboard starts no permission request that could be
 * mistaken for a routed screen. feature builds a launch intent that carries a target feature name,
 * and online gives the active network internet capability.
 */
package com.garrenex.printer.activity

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrenex.printer.pdftools.ActivityPdfCompress
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.setup.ActivityPrinterSetup
import com.garrenex.printer.storage.ActivityViewerPdf
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.CloudStorageFragment
import unnamed.HomeFragment
import unnamed.PrintJobsFragment
import unnamed.PrinterFragment
import unnamed.StudioHubFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityDashboardTest {
    /**
     * The Robolectric application is used both to build intents and, through its shadow, to read
     * started activities and permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume. The one-second idle that
     * follows runs main-looper work posted with a delay of up to that long.
     */
    private fun open(intent: Intent = Intent(app, ActivityDashboard::class.java)): ActivityDashboard {
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return dashboard
    }

    /**
     * Sets the extra that the dashboard reads on start to decide which screen or page to route to.
     */
    private fun feature(name: String) = Intent(app, ActivityDashboard::class.java).putExtra("extra_target_feature", name)

    /**
     * Marks the shadow ConnectivityManager's active network as having internet, which the paywall
     * test needs before the dashboard starts the premium screen.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun theFiveTabsSwitchAndEachShowsItsFragment() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = open()
        val pager = dashboard.findViewById<ViewPager2>(R.id.vpMain)
        // the binding's views: the Templates page holds an llTabTemplates of its own
        val b = dashboard.binding
        val tabs = listOf(b.llTabPrinter, b.llTabStorage, b.llTabTemplates, b.llTabImports, b.llTabMore)
        val fragments = listOf(PrinterFragment::class.java, CloudStorageFragment::class.java, StudioHubFragment::class.java,
            PrintJobsFragment::class.java, HomeFragment::class.java)
        // Pages are clicked out of order, starting from the last one, so every click moves the
        // pager. No assertion can pass just because a page was already current.
        for (page in listOf(4, 1, 3, 2, 0)) {
            tabs[page].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
            assertEquals(page, dashboard.currentTab)
            // FragmentStateAdapter tags each fragment as "f" plus its item id. With default ids
            // that is the position, so this tag finds the fragment of the clicked page.
            val shown: Fragment = dashboard.supportFragmentManager.findFragmentByTag("f$page")!!
            assertEquals(fragments[page], shown.javaClass)
            // Being resumed and shown means this is the visible page, not one kept alive off
            // screen.
            assertTrue(shown.isResumed && shown.view!!.isShown)
        }
        // Swiping is off, so only the tab views change pages.
        assertFalse(pager.isUserInputEnabled)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = open()
        // The first press only shows the exit toast and leaves the activity running; the second
        // press finishes it.
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertFalse(dashboard.isFinishing)
        assertEquals(app.getString(R.string.msg_press_back_to_exit), ShadowToast.getTextOfLatestToast())
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun notificationAndGoalExtrasRouteToTheirScreens() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // feature_pdf_compress starts the compress screen from the activity. Afterwards the extra
        // is no longer in the activity's intent.
        var dashboard = open(feature("feature_pdf_compress"))
        assertEquals(ActivityPdfCompress::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertNull(dashboard.intent.getStringExtra("extra_target_feature"))

        // feature_label moves the pager to page 2 and also starts the label studio. Here the start
        // is read from the application's shadow, not the activity's.
        dashboard = open(feature("feature_label"))
        assertEquals(2, dashboard.findViewById<ViewPager2>(R.id.vpMain).currentItem)
        val studio = shadowOf(app).nextStartedActivity
        assertEquals(ActivityLabelStudio::class.java.name, studio.component!!.className)

        val pdf = Uri.parse("file:///sdcard/Documents/report.pdf")
        // The file URI goes in as a string extra. It must come out as the viewer intent's data,
        // with KeyIsFromApp set to true.
        dashboard = open(feature("feature_print_pdf").putExtra("extra_file_uri", pdf.toString()))
        val viewer = shadowOf(dashboard).nextStartedActivity
        assertEquals(ActivityViewerPdf::class.java.name, viewer.component!!.className)
        assertEquals(pdf, viewer.data)
        assertTrue(viewer.getBooleanExtra("KeyIsFromApp", false))

        dashboard = open(feature("feature_printer_setup"))
        assertEquals(ActivityPrinterSetup::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // a later notification tap reaches the running dashboard through onNewIntent
        dashboard.onNewIntent(Intent(app, ActivityDashboard::class.java).putExtra("extra_initial_goal", "goal_documents"))
        // One second of idling lets the posted page change run before currentItem is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, dashboard.findViewById<ViewPager2>(R.id.vpMain).currentItem)
        // goal_documents maps to page 1 and goal_studios to page 2.
        dashboard.onNewIntent(Intent(app, ActivityDashboard::class.java).putExtra("extra_initial_goal", "goal_studios"))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(2, dashboard.findViewById<ViewPager2>(R.id.vpMain).currentItem)
    }

    @Test
    fun theFirstDashboardAfterOnboardingOffersThePaywallOnlyWhenOnline() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val afterOnboarding = Intent(app, ActivityDashboard::class.java).putExtra("extra_open_premium_on_start", true)
        // Each launch gets its own copy of the intent, because the dashboard removes the extra
        // from the intent it was given. Offline, the extra starts nothing.
        var dashboard = open(Intent(afterOnboarding))
        assertNull(shadowOf(dashboard).nextStartedActivity)

        online()
        dashboard = open(Intent(afterOnboarding))
        // The paywall is started for a result, and it is told that it comes from onboarding.
        val paywall = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(ActivityPremium::class.java.name, paywall.component!!.className)
        assertTrue(paywall.getBooleanExtra(ActivityPremium.EXTRA_IS_FROM_ONBOARDING, false))
        assertFalse(dashboard.intent.hasExtra("extra_open_premium_on_start"))
    }
}
