/*
 * Checks that a language or theme chosen in settings reaches the running dashboard and every
 * screen built afterwards. chooseLanguageInSettings follows the user's path through settings, the
 * language list and Apply. The tests then build fresh activities and read the locale, layout
 * direction, night mode and colors they start with. The chosen language and night mode outlive a
 * single activity, so EarlierScreens.forgetAndResetNightMode runs before and after each test and
 * no test inherits another's choice.
 */
package com.garrenex.printer.settings

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.EarlierScreens
import com.garrenex.printer.activity.ActivityDashboard
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageAndThemeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    @After
    fun forgetEarlierScreens() = EarlierScreens.forgetAndResetNightMode()

    /**
     * Position is an index into the language list. The list is measured and laid out at 720x2000
     * so that the row at that position has a view holder; findViewHolderForAdapterPosition returns
     * null for rows not laid out, and the !! would fail.
     */
    private fun chooseLanguageInSettings(position: Int): ActivityLanguage {
        val settings = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.rowLanguage).performClick()
        // Built from the intent settings recorded, so the language screen sees whatever extras
        // settings put on it.
        val language = Robolectric.buildActivity(ActivityLanguage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.rvLanguages)
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        language.findViewById<android.view.View>(R.id.btnApply).performClick()
        // Runs the work Apply posted, such as finishing this screen and recreating the dashboard,
        // before the caller checks it.
        idle()
        return language
    }

    @Test
    fun aLanguageChosenInSettingsRecreatesTheDashboardAndEveryScreenUsesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The controller is kept, not only its activity, so after the dashboard is recreated
        // dashboard.get() returns the new instance while before still holds the old one.
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup()
        val before = dashboard.get()
        assertEquals("Home", before.findViewById<TextView>(R.id.tvTabPrinter).text.toString())
        // Position 2 stores the language code es. The language screen finishes without starting
        // anything, and the dashboard is rebuilt with its tab text in Spanish.
        val language = chooseLanguageInSettings(2)
        assertEquals("es", app.getSharedPreferences("language_prefs", 0).getString("language_code", null))
        assertTrue(language.isFinishing)
        assertEquals(null, shadowOf(language).nextStartedActivity)
        assertNotSame(before, dashboard.get())
        assertEquals("Inicio", dashboard.get().findViewById<TextView>(R.id.tvTabPrinter).text.toString())

        // Built after the choice, so it must start in the stored locale and show the language's
        // name in its own form.
        val next = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        assertEquals("es", next.resources.configuration.locales[0].language)
        assertEquals("Español", next.findViewById<TextView>(R.id.tvLanguageValue).text.toString())

        // Two more positions: after 4 the dashboard's tab text changes again, and a screen built
        // after 6 lays out right to left.
        chooseLanguageInSettings(4)
        assertEquals("Start", dashboard.get().findViewById<TextView>(R.id.tvTabPrinter).text.toString())
        chooseLanguageInSettings(6)
        val arabic = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
    }

    @Test
    fun theFirstRunLanguageScreenGoesOnToTheDashboard() {
        // With extra_from_settings false the screen acts as the first-run step: back goes on to
        // the dashboard and finishes this screen.
        val language = Robolectric.buildActivity(ActivityLanguage::class.java,
            Intent(app, ActivityLanguage::class.java).putExtra("extra_from_settings", false)).setup().get()
        language.onBackPressedDispatcher.onBackPressed()
        assertEquals(ActivityDashboard::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
        assertTrue(language.isFinishing)
    }

    @Test
    fun theChosenThemeIsAppliedAtOnce() {
        val settings = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.rowTheme).performClick()
        val theme = Robolectric.buildActivity(ActivityTheme::class.java, shadowOf(app).nextStartedActivity).setup().get()
        theme.findViewById<android.view.View>(R.id.rowThemeDark).performClick()
        idle()
        // Dark is stored as theme_mode 2 and sets AppCompat's default night mode at once, before
        // any new screen starts.
        assertEquals(2, app.getSharedPreferences("app_theme_prefs", 0).getInt("theme_mode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val dark = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        // A screen built afterwards has a night configuration and names the dark theme in its
        // value row.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(app.getString(R.string.theme_dark), dark.findViewById<TextView>(R.id.tvThemeValue).text.toString())
        // The screen's background and its text follow the choice: dark with light text, then light with dark text.
        val background = { screen: android.app.Activity ->
            (screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).background as android.graphics.drawable.ColorDrawable).color }
        // Color.luminance runs from 0 for black to 1 for white, so the thresholds check dark
        // against light rather than exact colors.
        val luminance = { color: Int -> android.graphics.Color.luminance(color) }
        assertTrue(luminance(background(dark)) < 0.1f)
        assertTrue(luminance(dark.findViewById<TextView>(R.id.tvThemeValue).currentTextColor) > 0.4f)

        // The theme screen is still open, so Light is picked on it directly and must switch the
        // default night mode back at once.
        theme.findViewById<android.view.View>(R.id.rowThemeLight).performClick()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        val light = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        assertTrue(luminance(background(light)) > 0.9f)
        assertTrue(luminance(light.findViewById<TextView>(R.id.tvThemeValue).currentTextColor) < 0.2f)
    }

    @Test
    fun theSavedThemeIsAppliedWhenTheFirstScreenOfTheProcessStarts() {
        // Only the preference is written and AppCompatDelegate is not called, so the night mode
        // checked below must come from the first screen reading the saved choice as it starts.
        app.getSharedPreferences("app_theme_prefs", 0).edit().putInt("theme_mode", 2).apply()
        val first = Robolectric.buildActivity(ActivityTheme::class.java).setup().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, first.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
