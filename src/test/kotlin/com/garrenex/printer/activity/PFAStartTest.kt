/*
 * Drives the app's start screens under Robolectric with the helpers of PFATestSupport. Each test
 * sets preferences, permissions, connectivity or a settings folder, launches a screen from an
 * intent, then follows the started intents with nextStarted or launchNext and checks the screen,
 * dialog, toast or stored value each step leaves. Splash, dashboard, country and language picker,
 * storage permission and intro hand control to one another only through started intents. The
 * default Locale and the firestore.dir property are process-wide, so restore puts both back after
 * every test.
 */
package com.garrenex.printer.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import com.garrenex.printer.activity.PFATestSupport.app
import com.garrenex.printer.activity.PFATestSupport.click
import com.garrenex.printer.activity.PFATestSupport.clickRow
import com.garrenex.printer.activity.PFATestSupport.clearStarted
import com.garrenex.printer.activity.PFATestSupport.firstStartDone
import com.garrenex.printer.activity.PFATestSupport.grantStorage
import com.garrenex.printer.activity.PFATestSupport.launch
import com.garrenex.printer.activity.PFATestSupport.launchNext
import com.garrenex.printer.activity.PFATestSupport.nextStarted
import com.garrenex.printer.activity.PFATestSupport.texts
import com.garrenex.printer.activity.PFATestSupport.topDialog
import com.garrenex.printer.utility.adUtil.KEY_IMPRESSION_COUNT
import com.garrenex.printer.utility.adUtil.SETTING_PREFERENCE
import com.garrenex.printer.utility.countryShowed
import com.garrenex.printer.utility.dialog.PFADialogUpdateForce
import com.garrenex.printer.utility.getCountry
import com.garrenex.printer.utility.getLanguage
import com.garrenex.printer.utility.isIntroShowed
import com.garrenex.printer.utility.isLanguageShowed
import com.garrenex.printer.utility.languageShowed
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

/** P1 splash and app settings, P2 country and language, P3 storage access, P4 intro. */
@RunWith(RobolectricTestRunner::class)
class PFAStartTest {
    /**
     * Captured when the test instance is built, so restore can reset the process-wide default
     * after a test changes it.
     */
    private val locale = Locale.getDefault()

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun restore() {
        Locale.setDefault(locale)
        // Without this, the folder set by one test would stay in effect for later tests in the
        // same process.
        System.clearProperty("firestore.dir")
    }

    /** The intent a tap on a push notification sends (see PFAFirebaseMessagingService). */
    private fun fromNotification() =
        PFAActivitySplash.newIntent(app).putExtra(Intent.EXTRA_TITLE, "{\"title\":\"Hello\"}")

    /**
     * With five impressions stored and no settings folder, the splash finishes into the dashboard
     * and the version keeps its default contact. The impression count reads 0 afterwards, so the
     * splash resets it.
     */
    @Test
    fun splashGoesOnWithDefaultSettingsWhenNoneAreStored() {
        val prefs = app.getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
        prefs.edit().putInt(KEY_IMPRESSION_COUNT, 5).apply()

        val splash = launch<Activity>(fromNotification())

        // the app-settings store holds no document: the splash goes on with the defaults
        assertTrue(splash.isFinishing)
        assertEquals(PFAActivityDashboard::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("contact@app.example", BaseApplication.instance.version.contact)
        assertEquals(0, prefs.getInt(KEY_IMPRESSION_COUNT, -1))
    }

    /**
     * Pointing firestore.dir at the temporary root makes the app read its settings from the JSON
     * file that sets force_update to true. firstStartDone keeps the dashboard from sending the
     * user to the first-start screens, so the forced-update dialog ends up on top.
     */
    @Test
    fun storedSettingsMakeTheDashboardForceAnUpdate() {
        File(temp.root, "BasePFAVersion3").mkdir()
        File(temp.root, "BasePFAVersion3/60004.json").writeText("{\"60004\": {\"force_update\": true}}")
        System.setProperty("firestore.dir", temp.root.path)
        firstStartDone()

        launch<Activity>(fromNotification())
        launch<Activity>(launchNextIntent(PFAActivityDashboard::class.java))
        assertTrue(topDialog() is PFADialogUpdateForce)
    }

    /**
     * With no active network, the splash stays open, shows a retry dialog and starts nothing. Once
     * a connected Wi-Fi network is reported, retry sends it on to the dashboard.
     */
    @Test
    fun splashOfflineAsksToRetryAndGoesOnOnceOnline() {
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setActiveNetworkInfo(null)

        val splash = launch<Activity>(fromNotification())
        // Taken before the network changes, so the tap goes to this dialog.
        val retry = topDialog()!!
        assertFalse(splash.isFinishing)
        assertNull(nextStarted())

        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
            NetworkInfo.State.CONNECTED))
        click(retry.findViewById(R.id.tvRetry))
        assertEquals(PFAActivityDashboard::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * With storage granted and nothing marked shown, the dashboard finishes in onCreate and starts
     * the country picker, where the search "germ" leaves one row, which stores DE. The next
     * dashboard asks for the language, where row 1 stores fr. The third dashboard starts the
     * intro.
     */
    @Test
    fun firstStartAsksCountryThenLanguage() {
        grantStorage()
        val dashboard = launch<Activity>(PFAActivityDashboard.newIntent(app))
        // launch skips start and resume for an activity that finishes in onCreate.
        assertTrue(dashboard.isFinishing)

        val country = launchNext(PFAActivityLanguageCountry::class.java)
        country.binding.etSearch.setText("germ")
        assertEquals(1, country.binding.rvCountries.adapter!!.itemCount)
        clickRow(country.binding.rvCountries, 0)
        click(country.binding.ivCheck)
        assertEquals("DE", app.getCountry())

        launch<Activity>(launchNextIntent(PFAActivityDashboard::class.java))
        val language = launchNext(PFAActivityLanguageCountry::class.java)
        assertTrue(language.isLanguage)
        clickRow(language.binding.rvCountries, 1)
        click(language.binding.ivCheck)
        assertEquals("fr", app.getLanguage())
        assertTrue(app.isLanguageShowed())

        launch<Activity>(launchNextIntent(PFAActivityDashboard::class.java))
        assertEquals(PFAActivityIntro::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * Pops the next started intent and fails unless it names cls; with nothing started, the !!
     * throws.
     */
    private fun launchNextIntent(cls: Class<*>): Intent =
        nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * grantStorage(false) leaves all-files access at MODE_DEFAULT, and country and language are
     * marked shown, so the dashboard's next screen asks for storage. A cancelled result only
     * toasts; after access is granted, an OK result starts the dashboard and finishes the screen.
     */
    @Test
    fun storageAccessIsAskedUntilGranted() {
        grantStorage(false)
        app.countryShowed()
        app.languageShowed()
        launch<Activity>(PFAActivityDashboard.newIntent(app))
        val screen = launchNext(PFAActivityPermissionStorage::class.java)

        click(screen.binding.flAllow)
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.action)
        assertEquals("package:" + app.packageName, asked.intent.dataString)
        // Empties the started list so the assertNull below sees only what the cancelled result
        // starts.
        clearStarted()

        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertEquals(app.getString(R.string.allow_permission_for_storage_access), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        // A second tap is needed because receiveResult takes the intent of a fresh settings
        // request.
        grantStorage()
        click(screen.binding.flAllow)
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(PFAActivityDashboard::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /**
     * Three taps move the pager from page 0 to page 3 and switch the button text to go without
     * marking the intro shown. Only the fourth tap marks it, starts the dashboard and finishes the
     * intro.
     */
    @Test
    fun introPagesLeadToTheDashboard() {
        val intro = launch<PFAActivityIntro>(PFAActivityIntro.newIntent(app))
        repeat(3) { click(intro.binding.flGo) }
        assertEquals(3, intro.binding.vpStep.currentItem)
        assertEquals(app.getString(R.string.go), intro.binding.tvGo.text)
        assertFalse(app.isIntroShowed())

        click(intro.binding.flGo)
        assertTrue(app.isIntroShowed())
        assertEquals(PFAActivityDashboard::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
