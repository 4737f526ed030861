/*
 * Exercises the premium paywall when no purchase can go through. It opens from the dashboard's
 * crown, shows fallback plans with a disabled buy button, and leaves the user unpaid after buy and
 * restore. It also clears an existing premium flag when a restore finds nothing, and, opened from
 * onboarding without a network, hands off to the dashboard. Two helpers prepare each run: online()
 * marks a connection so the paywall's network check passes, and settle() pumps the main looper so
 * asynchronous billing callbacks land before assertions. Premium state is read and written through
 * the app-level isPremiumUser, setPremiumUser and getActivePlanId, so a value set in one step is
 * what later steps see.
 */
package com.garrenex.printer.premium

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.activity.ActivityDashboard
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 5: the paywall under Play Billing that answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class ActivityPremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Ten rounds of 200 ms looper time plus a 20 ms real sleep advance about 2 s of scheduled
     * work. This also gives callbacks posted from other threads time to reach the main looper.
     */
    private fun settle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
    }

    /**
     * Gives the active network the internet capability so the connectivity check succeeds and the
     * no-internet panel stays hidden.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun theCrownOpensThePaywallWhosePurchaseCannotCompleteWithoutPlay() {
        online()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.ivPremium).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActivityPremium::class.java.name, intent.component!!.className)

        val paywall = Robolectric.buildActivity(ActivityPremium::class.java, intent).setup().get()
        settle()
        val plans = paywall.findViewById<RecyclerView>(R.id.rvAdapter)
        // With no product details returned, the list holds as many rows as the fallback items. The
        // buy card stays disabled and shows the loading-plans label.
        assertEquals(ProductItem.createFallbackProductItems(app).size, plans.adapter!!.itemCount)
        assertEquals(View.GONE, paywall.binding.clNoInternet.visibility)
        assertFalse(paywall.binding.mcvBuy.isEnabled)
        assertEquals(app.getString(R.string.btn_loading_plans), paywall.binding.tvBuy.text.toString())

        // Clicking the disabled buy card starts nothing and does not grant premium.
        paywall.binding.mcvBuy.performClick()
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(app.isPremiumUser())

        // A restore with no active subscription shows the matching toast, keeps the user unpaid
        // and leaves the paywall open.
        paywall.binding.tvBottomRestore.performClick()
        settle()
        assertEquals(app.getString(R.string.msg_no_active_subscription_found), ShadowToast.getTextOfLatestToast())
        assertFalse(app.isPremiumUser())
        assertFalse(paywall.isFinishing)

        // The privacy link starts a view intent whose data is the policy address; the close icon
        // finishes the screen.
        paywall.binding.tvPrivacy.performClick()
        assertEquals("https://publisher.example/privacy_policy_pfa_2026.html", shadowOf(app).nextStartedActivity.dataString)
        paywall.binding.ivClose.performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun aRestoreThatFindsNothingTakesPremiumAway() {
        online()
        // Premium is set with the yearlypfa plan before the paywall opens. A restore that finds no
        // purchase must clear both the flag and the stored plan id.
        app.setPremiumUser(true, "yearlypfa")
        val paywall = Robolectric.buildActivity(ActivityPremium::class.java).setup().get()
        settle()
        paywall.binding.tvBottomRestore.performClick()
        settle()
        assertFalse(app.isPremiumUser())
        assertNull(app.getActivePlanId())
    }

    @Test
    fun fromOnboardingWithoutANetworkThePaywallStepsAsideForTheDashboard() {
        // newIntent(app, true) marks the onboarding route. Because online() is not called here,
        // the network check fails during setup, so the paywall finishes and starts the dashboard
        // instead.
        val paywall = Robolectric.buildActivity(ActivityPremium::class.java, ActivityPremium.newIntent(app, true)).setup().get()
        assertTrue(paywall.isFinishing)
        assertEquals(ActivityDashboard::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }
}
