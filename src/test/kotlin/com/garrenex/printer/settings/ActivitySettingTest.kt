/*
 * Drives the settings screen under Robolectric, reached from the dashboard as a user reaches it,
 * and checks what each row does. One test clicks the navigation rows and checks the component or
 * data of each recorded intent. The other works the print-defaults dialog, auto-save, cache
 * clearing and studio quality, and checks what they store or delete. Both tests start from
 * openFromMoreTab, and every click goes through click, which idles the main looper before reading
 * the next started activity, so posted work has run first.
 */
package com.garrenex.printer.settings

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.activity.ActivityWhatsNew
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.setup.ActivityPrinterSetup
import com.garrenex.printer.setup.ActivitySetupGuide
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SettingsStore
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivitySettingTest {
    /**
     * The application whose shadow records granted permissions and started activities, and whose
     * preferences and cache directory the assertions read.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Dashboard -> More tab -> Settings, as a user gets there. */
    private fun openFromMoreTab(): ActivitySetting {
        // Granted before the dashboard is built, so it starts as it would for a user who has
        // already allowed notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        dashboard.binding.llTabMore.performClick()
        // Runs the work posted by the tab click, so the More tab's fragment and its view exist
        // before they are looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val more = dashboard.supportFragmentManager.findFragmentByTag("f4")!!
        more.requireView().findViewById<android.view.View>(R.id.llMoreSettings).performClick()
        // The intent the More tab's settings row started; the assertion below fails at once if the
        // row led to another screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActivitySetting::class.java.name, intent.component!!.className)
        // The settings activity is built from that very intent, so any extras the More tab put on
        // it reach the screen under test.
        return Robolectric.buildActivity(ActivitySetting::class.java, intent).setup().get()
    }

    /**
     * Clicks the view, runs pending main-thread work, then pops the next started-activity intent,
     * or null when nothing was started; each call takes one intent off the recorded queue.
     */
    private fun click(activity: ActivitySetting, id: Int): Intent? {
        activity.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun rowsOpenTheirScreensAndOutsideApps() {
        val settings = openFromMoreTab()
        assertEquals("English", settings.findViewById<TextView>(R.id.tvLanguageValue).text.toString())
        // Each row id maps to the activity class its click must start; the loop checks every pair
        // with a fresh click.
        val screens = mapOf(R.id.rowPrinterSetup to ActivityPrinterSetup::class.java, R.id.rowLanguage to ActivityLanguage::class.java,
            R.id.rowTheme to ActivityTheme::class.java, R.id.rowSetupGuide to ActivitySetupGuide::class.java,
            R.id.rowPremium to ActivityPremium::class.java, R.id.rowWhatsNew to ActivityWhatsNew::class.java)
        for ((row, screen) in screens) assertEquals(screen.name, click(settings, row)!!.component!!.className)
        // What's new is clicked again because the loop already took its intent off the queue; this
        // fresh intent must carry extra_from_settings set to true.
        assertTrue(click(settings, R.id.rowWhatsNew)!!.getBooleanExtra("extra_from_settings", false))

        // The recorded intent wraps the mail intent in EXTRA_INTENT, which is unpacked here; its
        // body must hold the diagnostic block.
        val mail = click(settings, R.id.rowSupport)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("-----------------------------\nDiagnostic Information:\n- App Version: 7.0.32\n- OS Version: Android "))

        val share = click(settings, R.id.rowShareApp)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))

        // Rate opens the store through a market: URI built from this app's package name, and
        // privacy opens its page as the intent's data URI.
        assertEquals("market://details?id=" + app.packageName, click(settings, R.id.rowRateApp)!!.dataString)
        assertEquals("https://publisher.example/privacy_policy_pfa_2026.html", click(settings, R.id.rowPrivacy)!!.dataString)

        click(settings, R.id.ivBack)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun printDefaultsAutoSaveAndClearCacheKeepTheirValues() {
        val settings = openFromMoreTab()
        // Print defaults opens a dialog rather than an activity, so the intent returned by click
        // is ignored.
        click(settings, R.id.rowPrintDefaults)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Spinner>(R.id.spPaperSize).setSelection(1)
        dialog.findViewById<Spinner>(R.id.spColorMode).setSelection(1)
        dialog.findViewById<android.view.View>(R.id.btnSave).performClick()
        // Mode 0 is Context.MODE_PRIVATE; spinner position 1 of each spinner must be stored as the
        // strings checked below.
        val defaults = app.getSharedPreferences("pref_print_defaults", 0)
        assertEquals("Letter", defaults.getString("paper_size", null))
        assertEquals("Monochrome (B&W)", defaults.getString("color_mode", null))
        assertFalse(dialog.isShowing)

        // The new auto-save state is compared with its earlier value, so the check holds whatever
        // the default is.
        val wasOn = SettingsStore.isAutoSaveEnabled(app)
        click(settings, R.id.rowAutoSave)
        assertEquals(!wasOn, SettingsStore.isAutoSaveEnabled(app))

        // One file at the top of the cache and one in a subfolder: clearing must delete both, and
        // the subfolder itself.
        val stale = File(app.cacheDir, "PHOTO_1.jpg").apply { writeText("x") }
        val nested = File(app.cacheDir, "pdf_thumbnails/a.png").apply { parentFile!!.mkdirs(); writeText("x") }
        click(settings, R.id.rowClearCache)
        // Clearing asks first; the dialog's primary button confirms it.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnPrimary).performClick()
        assertFalse(stale.exists())
        assertFalse(nested.parentFile!!.exists())

        click(settings, R.id.rowStudioQuality)
        // Studio quality shows a bottom sheet fragment instead of starting an activity, so it is
        // found by its tag.
        assertNotNull(settings.supportFragmentManager.findFragmentByTag("BottomSheetStudioQuality"))
    }
}
