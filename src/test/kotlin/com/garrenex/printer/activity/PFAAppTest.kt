/*
 * Runs the cloud, setup guide, settings, feedback, premium and ad consent flows end to end under
 * Robolectric, each starting from the dashboard. Helpers from PFATestSupport launch activities,
 * click views and list rows, take the next started intent, read the top dialog, and wait until a
 * condition holds; launchNext gives the activity of the expected class that a click opened.
 * firstStartDone runs before each test, and the FileProvider root cache is cleared after each one.
 * The Drive test points the app at a DriveStandIn, started for the test, through the cloud_config
 * preferences.
 */
package com.garrenex.printer.activity

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import androidx.core.content.FileProvider
import android.view.View
import android.widget.TextView
import com.garrenex.printer.activity.PFATestSupport.app
import com.garrenex.printer.activity.PFATestSupport.click
import com.garrenex.printer.activity.PFATestSupport.clickRow
import com.garrenex.printer.activity.PFATestSupport.firstStartDone
import com.garrenex.printer.activity.PFATestSupport.launch
import com.garrenex.printer.activity.PFATestSupport.launchNext
import com.garrenex.printer.activity.PFATestSupport.nextStarted
import com.garrenex.printer.activity.PFATestSupport.topDialog
import com.garrenex.printer.activity.PFATestSupport.waitFor
import com.garrenex.printer.testing.StudioTestKit
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.devices.DriveStandIn
import com.garrenex.printer.dialog.PFADialogAction
import com.garrenex.printer.dialog.PFADialogRemember
import com.garrenex.printer.model.PFAGuide
import com.garrenex.printer.utility.getDrivePath
import com.garrenex.printer.utility.isNotification
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printer.utility.setDriveAccountName
import com.garrenex.printer.utility.setDriveAccountType
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** P6 cloud files (Dropbox sign-in, Drive listing and download), P10 setup guide, P11 settings, P12 feedback, P13 premium, P14 ad consent. */
@RunWith(RobolectricTestRunner::class)
class PFAAppTest {

    @Before
    fun firstStart() = firstStartDone()

    /** FileProvider keeps the roots of this test's folders in a static cache: later tests have folders of their own. */
    @After
    fun forgetFileProviderRoots() = StudioTestKit.forgetFileProviderRoots()

    /** The dashboard the splash leads to, with the first start done. */
    private fun dashboard() = launch<PFAActivityDashboard>(PFAActivityDashboard.newIntent(app))

    /**
     * Opens settings through the toolbar's settings icon. A dashboard can be passed in when the
     * test checks it again afterwards.
     */
    private fun settings(dashboard: PFAActivityDashboard = dashboard()): PFAActivitySetting {
        click(dashboard.binding.toolbar.ivSetting)
        return launchNext(PFAActivitySetting::class.java)
    }

    @Test
    fun dropboxCardAsksToSignInAndHandsOverToDropboxAuth() {
        click(dashboard().binding.ltDropBox.flCat)
        val cloud = launchNext(PFAActivityFileCloud::class.java)
        // Without a Dropbox sign-in, the login panel shows in place of the file list.
        assertEquals(View.VISIBLE, cloud.binding.llLoginDropbox.visibility)
        assertEquals(View.GONE, cloud.binding.rvList.visibility)

        click(cloud.binding.btnSignDropbox)
        // Sign-in is handed to Dropbox's own auth activity, checked by class name only.
        assertEquals("com.dropbox.core.android.AuthActivity", nextStarted()!!.component!!.className)
    }

    @Test
    fun driveFilesOfTheSignedInAccountAreListedAndADownloadGoesToPrint() = DriveStandIn().start().use { drive ->
        val pdf = PdfFixtures.write(File(app.cacheDir, "report.pdf"), 1).readBytes()
        drive.add("root", "report.pdf", "application/pdf", pdf)
        // commit() writes the root URL synchronously, before the cloud screen reads it.
        app.getSharedPreferences("cloud_config", 0).edit().putString("key_drive_root_url", drive.rootUrl).commit()
        // the user's sign-in, as the account chooser leaves it: a Google account on the device, chosen for Drive
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@example.com", "com.google"))
        app.setDriveAccountName("ann@example.com")
        app.setDriveAccountType("com.google")
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS)

        click(dashboard().binding.ltDrive.flCat)
        val cloud = launchNext(PFAActivityFileCloud::class.java)
        // The listing loads asynchronously, so the test waits until the one added file is in the
        // adapter.
        waitFor { cloud.binding.rvList.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, cloud.binding.rvList.visibility)
        clickRow(cloud.binding.rvList, 0)
        // A tap on the row first asks through a PFADialogRemember. After Yes, by the time the
        // action dialog appears, the file is in the Drive folder.
        click((topDialog() as PFADialogRemember).binding.tvYes)
        waitFor { topDialog() is PFADialogAction }
        assertArrayEquals(pdf, File(app.getDrivePath(), "report.pdf").readBytes())

        // Print in the action dialog starts the page layout screen with the downloaded file as its
        // data.
        click((topDialog() as PFADialogAction).binding.ltPrint.flOption)
        val layout = nextStarted()!!
        assertEquals(PFAActivityPageLayout::class.java.name, layout.component!!.className)
        assertEquals("report.pdf", layout.data!!.lastPathSegment)
    }

    @Test
    fun setupGuideFromSettingsShowsTheStepsOfTheChosenPrinterBrand() {
        val dashboard = dashboard()
        // The toolbar badge starts visible; opening the guide from settings has to clear it on the
        // dashboard as well as on the settings row.
        assertEquals(View.VISIBLE, dashboard.binding.toolbar.vNotify.visibility)
        val settings = settings(dashboard)
        click(settings.binding.ltGuide.llContainer)
        // the badge goes once the guide has been opened
        assertEquals(View.GONE, settings.binding.ltGuide.vNotify.visibility)
        assertEquals(View.GONE, dashboard.binding.toolbar.vNotify.visibility)

        val guides = launchNext(PFAActivitySetupGuide::class.java)
        // The expected title and step count come from the same PFAGuide list the screen shows. Its
        // second entry matches row 1.
        val second = PFAGuide.getGuides(app)[1]
        clickRow(guides.binding.rvList, 1)
        val steps = launchNext(PFAActivitySetupGuideStep::class.java)
        assertEquals(second.title, steps.binding.banner.title)
        assertEquals(second.steps.size, steps.binding.rvList.adapter!!.itemCount)
    }

    @Test
    fun settingsTurnPushesOffAndOpenTheLanguageChoice() {
        val settings = settings()
        // Pushes start on, and one click on the row turns off both the stored setting and the
        // switch.
        assertTrue(settings.binding.ltNotification.scItem.isChecked)
        click(settings.binding.ltNotification.llContainer)
        assertFalse(app.isNotification())
        assertFalse(settings.binding.ltNotification.scItem.isChecked)

        click(settings.binding.ltLanguage.llContainer)
        val language = launchNext(PFAActivityLanguageCountry::class.java)
        assertTrue(language.isLanguage)
    }

    @Test
    fun feedbackIsSentToTheContactAsMail() {
        click(settings().binding.ltFeedback.llContainer)
        val feedback = launchNext(PFAActivityFeedback::class.java)
        // Send stays disabled until text has been entered.
        assertFalse(feedback.binding.flSend.isEnabled)
        feedback.binding.etFeedback.setText("Prints come out blank")
        click(feedback.binding.flSend)

        // The mail is an ACTION_SEND to the contact held by BaseApplication.instance.version, with
        // the typed text as its body. A toast asks the user to pick a mail app.
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf(BaseApplication.instance.version.contact), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Prints come out blank", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(app.getString(R.string.select_mail_app), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun premiumPurchaseWithoutPlayStoreLeavesTheUserUnpaid() {
        val dashboard = dashboard()
        click(dashboard.binding.toolbar.ivPremium)
        // The premium icon opens an offer dialog, which is the top dialog right after the click.
        val offer = topDialog()!!
        // no price came from the store
        assertEquals(app.getString(R.string.vip), offer.findViewById<TextView>(R.id.tvPrice).text)
        // Buy closes the offer at once. Without the Play Store the purchase then fails with a
        // toast, so the wait below is for that toast.
        click(offer.findViewById(R.id.btnBuy))
        assertFalse(offer.isShowing)

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.no_google_found_please_add_one_and_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(app.isPremiumUser())
        // The premium icon stays, since the user did not become premium.
        assertEquals(View.VISIBLE, dashboard.binding.toolbar.ivPremium.visibility)
    }

    @Test
    fun consentIsAskedForOnTheDashboardAndNotNeededOutsideTheEea() {
        val consent = UserMessagingPlatform.getConsentInformation(app)
        // reset clears any consent state left by an earlier test, so the wait starts from UNKNOWN.
        consent.reset()
        dashboard()
        // The status leaves UNKNOWN only once the dashboard's consent request has been answered.
        waitFor { consent.consentStatus != ConsentInformation.ConsentStatus.UNKNOWN }
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent.consentStatus)
        // NOT_REQUIRED still allows ads, and no consent form is on screen as a dialog.
        assertTrue(consent.canRequestAds())
        assertNull(topDialog())
    }
}
