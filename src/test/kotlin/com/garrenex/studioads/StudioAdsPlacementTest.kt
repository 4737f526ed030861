package com.garrenex.studioads

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.pdftools.ActivityPdfMerge
import com.garrenex.printer.pdftools.ActivityPdfResult
import com.garrenex.printer.premium.setPremiumUser
import com.garrenex.printer.testing.HomeRoute
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.testing.ShadowPdfRenderer
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.weldevex.nilesh.printfromanywhere.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.AdConfig
import unnamed.HomeFragment
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ads of the shell: the bottom slot of every AppBaseActivity screen, the interstitial before the screens that
 * AdConfig names and the app-open ad on coming back; all off until Remote Config enables them.
 */
@RunWith(RobolectricTestRunner::class)
class StudioAdsPlacementTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Serves ads_global_enable=true as a run's -Dremoteconfig.file does. */
    private fun serveAdsOn() {
        val file = File(app.cacheDir, "remoteconfig.json").apply { writeText("""{"ads_global_enable": true}""") }
        System.setProperty("remoteconfig.file", file.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** The next test's Application fetches again with no file, so its ads are off. */
    @After
    fun serveNoFile() {
        System.clearProperty("remoteconfig.file")
    }

    private fun dashboard(): ActivityDashboard {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        return dashboard
    }

    private fun adBox(root: View): TextView? {
        if (root is TextView && root.text.toString() == "Ad" && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) adBox(root.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * StudioAds is a process singleton that Robolectric keeps from test to test, while each test has a new
     * Application: hook this one up and start the session's pacing afresh, as a new process's start would.
     */
    private fun freshProcessWithAds() {
        serveAdsOn()
        val callbacks = ReflectionHelpers.getField<List<*>>(app, "mActivityLifecycleCallbacks")
        if (callbacks.none { it is ActivityTrackingCallbacks }) {
            ReflectionHelpers.getField<AtomicBoolean>(StudioAds, "lifecycleRegistered").set(false)
            StudioAds.init(app, AdConfig.adProfile)
        }
        StudioAds.startedActivityCount = 0
        StudioAds.suppressNextAppOpen = false
        StudioAds.preloadedInterstitial = null
        StudioAds.preloadedAppOpen = null
        StudioAds.resetFlowPacing()
    }

    private fun adDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && adBox(it.window!!.decorView) != null }

    private fun closeAd(dialog: Dialog) {
        fun find(v: View): Button? = v as? Button ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun interstitialComesBeforeAToolOnceTheSessionIsWarmAndTheThirdToolIsOpened() {
        freshProcessWithAds()
        val dashboard = dashboard()
        dashboard.binding.llTabMore.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        val more = dashboard.supportFragmentManager.findFragmentByTag("f4") as HomeFragment
        val merge = { more.requireView().findViewById<View>(R.id.cvToolPdfMerge).performClick() }
        shadowOf(app).clearNextStartedActivities()

        // the first two opens go straight through; the second starts loading an ad for the third
        repeat(2) {
            merge()
            assertEquals(ActivityPdfMerge::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        HomeRoute.idleUntil("the interstitial to load") { StudioAds.preloadedInterstitial != null }

        merge()
        assertNull(shadowOf(app).nextStartedActivity)
        val ad = adDialog()!!
        closeAd(ad)
        assertEquals(ActivityPdfMerge::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // within the cooldown the next open goes straight through again
        merge()
        assertNull(adDialog())
        assertEquals(ActivityPdfMerge::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun appOpenAdShowsWhenTheUserComesBackAfterHalfAMinuteAway() {
        freshProcessWithAds()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(ActivityDashboard::class.java).setup()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        // a short trip away shows nothing (the ad loads while the app is in the background)
        controller.pause().stop()
        HomeRoute.idleUntil("the app-open ad to load") { StudioAds.preloadedAppOpen != null }
        controller.restart().resume()
        assertNull(adDialog())

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        controller.restart().resume()
        closeAd(adDialog()!!)
        assertFalse(StudioAds.isShowingFullScreenAd)

        // not again within the app-open cooldown (180 s)
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        controller.restart().resume()
        assertNull(adDialog())
    }

    @Test
    fun adsStayOffUntilRemoteConfigEnablesThem() {
        val plain = dashboard()
        assertFalse(StudioAds.isAdsEnabled(plain))
        assertNull(adBox(plain.window.decorView))

        serveAdsOn()
        val withAds = dashboard()
        assertTrue(StudioAds.isAdsEnabled(withAds))
        val ad = adBox(withAds.window.decorView)!!
        // the banner slot that AppBaseActivity puts below the screen's content
        val wrapper = withAds.binding.root.parent as ViewGroup
        val slot = wrapper.getChildAt(wrapper.childCount - 1)
        assertTrue(generateSequence(ad as View) { it.parent as? View }.contains(slot))
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
    fun resultScreensOfTheHighTierGetANativeAdInTheirSlot() {
        serveAdsOn()
        PdfFixtures.deviceStorage()
        val pdf = PdfFixtures.write(File(app.cacheDir, "Merged_20250101_120000.pdf"), 1)
        // as a PDF tool opens it (ActivityPdfResult.start)
        val intent = Intent(app, ActivityPdfResult::class.java)
            .putExtra(ActivityPdfResult.EXTRA_PATH, pdf.path).putExtra(ActivityPdfResult.EXTRA_TITLE, "Merged")
        val result = Robolectric.buildActivity(ActivityPdfResult::class.java, intent).setup().get()
        val wrapper = result.binding.root.parent as ViewGroup
        val slot = wrapper.getChildAt(wrapper.childCount - 1) as FrameLayout
        HomeRoute.idleUntil("the native ad") { slot.childCount > 0 && slot.getChildAt(0) is NativeAdView }
        assertTrue(slot.isShown)
        assertEquals("Ad", adBox(slot)!!.text.toString())
    }

    @Test
    fun premiumUsersSeeNoAds() {
        serveAdsOn()
        app.setPremiumUser(true, "lifetimepfa")
        val dashboard = dashboard()
        assertFalse(StudioAds.isAdsEnabled(dashboard))
        assertNull(adBox(dashboard.window.decorView))
    }

    @Test
    fun aServedCooldownIsReadFromTheCacheWhenTheNextFetchFindsNoServer() {
        val file = File(app.cacheDir, "remoteconfig.json").apply { writeText("""{"interstitial_cooldown_sec": 30}""") }
        System.setProperty("remoteconfig.file", file.path)
        StudioRemoteConfig.initialize(app, AdConfig.adProfile)
        shadowOf(Looper.getMainLooper()).idle()
        // the next fetch reaches no server: the value cached from the last one stands
        System.clearProperty("remoteconfig.file")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        assertEquals(30_000L, StudioRemoteConfig.getInterstitialCooldownMs(app, AdConfig.adProfile))
    }
}
