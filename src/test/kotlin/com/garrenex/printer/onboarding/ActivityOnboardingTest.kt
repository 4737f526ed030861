/*
 * Tests for the onboarding screen that opens the app. Each test builds the activity from the
 * launcher intent and then reads three things: the pager and buttons, the shared preferences the
 * screen writes, and the activity it starts next. Preferences written during a test carry into
 * later launches in the same test. This is why each second start checks how the screen treats a
 * user who has already finished the tour or chosen a language. Robolectric gives each test method
 * a fresh application, so no test depends on another.
 */
package com.garrenex.printer.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ActivityOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Names the class explicitly instead of resolving the launcher from the manifest. Extras a
     * test adds, such as extra_force_show, go on top of the launcher's own action and category.
     */
    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, ActivityOnboarding::class.java.name)

    /**
     * Page changes are posted to the main looper, so assertions on currentItem only hold after
     * this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun firstRunWalksThePagesToTheDashboardAndTheSecondStartGoesStraightThere() {
        val onboarding = Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent()).setup().get()
        val pager = onboarding.findViewById<ViewPager2>(R.id.vpOnboarding)
        val next = onboarding.findViewById<android.view.View>(R.id.flBtnNext)
        val label = onboarding.findViewById<TextView>(R.id.tvBtnText)
        // Four pages means indices 0 to 3. Three taps from page 0 reach page 3, the last page,
        // where the button text switches. The fourth tap below then ends the tour instead of
        // paging.
        assertEquals(4, pager.adapter!!.itemCount)
        repeat(3) { next.performClick(); idle() }
        assertEquals(3, pager.currentItem)
        assertEquals(app.getString(R.string.btn_get_started_now), label.text.toString())
        assertFalse(onboarding.isFinishing)

        next.performClick()
        // This is read straight after the click with no idle, so the completion flag must already
        // be stored when the click handler returns.
        val prefs = app.getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("key_onboarding_completed", false))
        val dashboard = shadowOf(onboarding).nextStartedActivity
        assertEquals(ActivityDashboard::class.java.name, dashboard.component!!.className)
        assertTrue(dashboard.getBooleanExtra("extra_open_premium_on_start", false))
        assertTrue(onboarding.isFinishing)

        // second start: no pages, straight to the dashboard (no paywall offer)
        val again = Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent()).setup().get()
        // A null binding shows the completed user is sent on before any layout is inflated.
        assertNull(again.binding)
        assertTrue(again.isFinishing)
        val direct = shadowOf(again).nextStartedActivity
        assertEquals(ActivityDashboard::class.java.name, direct.component!!.className)
        assertFalse(direct.hasExtra("extra_open_premium_on_start"))
    }

    @Test
    fun skipAndBackEndOrContinueTheTour() {
        val onboarding = Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent()).setup().get()
        // Back on the first page advances to page 1 and keeps the screen open instead of closing
        // it.
        onboarding.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, onboarding.findViewById<ViewPager2>(R.id.vpOnboarding).currentItem)
        assertFalse(onboarding.isFinishing)

        onboarding.findViewById<android.view.View>(R.id.tvSkip).performClick()
        assertTrue(app.getSharedPreferences("onboarding_prefs", 0).getBoolean("key_onboarding_completed", false))
        assertEquals(ActivityDashboard::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)

        // extra_force_show shows the pages again to a user who has completed them
        val forced = Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent().putExtra("extra_force_show", true)).setup().get()
        // Skip above has already set the completion flag, so staying open here shows that the
        // extra overrides it.
        assertFalse(forced.isFinishing)
        assertEquals(4, forced.pages.size)
    }

    @Test
    @Config(qualifiers = "es-rES")
    fun firstRunTakesTheDeviceLanguageWhenTheAppOffersIt() {
        val onboarding = Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent()).setup().get()
        // The visible label proves the Spanish locale is applied to the screen itself, not only
        // stored.
        assertEquals("Omitir", onboarding.findViewById<android.widget.TextView>(R.id.tvSkip).text.toString())
        val prefs = app.getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
        assertEquals("es", prefs.getString("language_code", null))
        assertTrue(prefs.getBoolean("language_code_first_time", false))
    }

    @Test
    @Config(qualifiers = "in-rID")
    fun indonesianIsStoredUnderItsLegacyCode() {
        Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent()).setup()
        // The device reports Indonesian as "in", and that code is stored as it is.
        assertEquals("in", app.getSharedPreferences("language_prefs", 0).getString("language_code", null))
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    fun anUnofferedDeviceLanguageFallsBackToEnglish() {
        // A code stored before the first start does not survive it: since Korean is not offered,
        // "de" is replaced with "en".
        app.getSharedPreferences("language_prefs", 0).edit().putString("language_code", "de").apply()
        Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent()).setup()
        assertEquals("en", app.getSharedPreferences("language_prefs", 0).getString("language_code", null))
        // once chosen, later starts leave the stored language alone
        app.getSharedPreferences("language_prefs", 0).edit().putString("language_code", "fr").apply()
        Robolectric.buildActivity(ActivityOnboarding::class.java, launcherIntent()).setup()
        assertEquals("fr", app.getSharedPreferences("language_prefs", 0).getString("language_code", null))
    }
}
