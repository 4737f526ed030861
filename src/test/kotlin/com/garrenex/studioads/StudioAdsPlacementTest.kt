package com.garrenex.studioads

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.premium.setPremiumUser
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ads of the shell: the bottom slot of every AppBaseActivity screen; off until Remote Config enables them. */
@RunWith(RobolectricTestRunner::class)
class StudioAdsPlacementTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val served = remoteConfig.all.mapValues { it.value.asString() as Any }

    @After
    fun restoreRemoteConfig() {
        remoteConfig.setDefaultsAsync(served)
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

    @Test
    fun adsStayOffUntilRemoteConfigEnablesThem() {
        val plain = dashboard()
        assertFalse(StudioAds.isAdsEnabled(plain))
        assertNull(adBox(plain.window.decorView))

        remoteConfig.setDefaultsAsync(served + ("ads_global_enable" to true))
        val withAds = dashboard()
        assertTrue(StudioAds.isAdsEnabled(withAds))
        val ad = adBox(withAds.window.decorView)!!
        // the banner slot that AppBaseActivity puts below the screen's content
        val wrapper = withAds.binding.root.parent as ViewGroup
        val slot = wrapper.getChildAt(wrapper.childCount - 1)
        assertTrue(generateSequence(ad as View) { it.parent as? View }.contains(slot))
    }

    @Test
    fun premiumUsersSeeNoAds() {
        remoteConfig.setDefaultsAsync(served + ("ads_global_enable" to true))
        app.setPremiumUser(true, "lifetimepfa")
        val dashboard = dashboard()
        assertFalse(StudioAds.isAdsEnabled(dashboard))
        assertNull(adBox(dashboard.window.decorView))
    }
}
