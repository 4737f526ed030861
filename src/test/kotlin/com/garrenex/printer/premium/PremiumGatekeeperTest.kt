/*
 * Checks the limits PremiumGatekeeper places on printing, saving and sharing for free and paid
 * users. The print helper calls checkAndRunPrintJob from a bare activity and reads which way it
 * went: either the job block ran and nothing started, or the paywall started with its reason
 * extra. The daily job count is kept in the gatekeeper's shared preferences together with the date
 * it was counted on, so a test can age that date to reset the count.
 */
package com.garrenex.printer.premium

import android.os.Environment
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
import java.io.File

/** The free allowance: 1 copy, at most 2 pages, 1 print job a day; app-created files are Pro. */
@RunWith(RobolectricTestRunner::class)
class PremiumGatekeeperTest {
    private val app = RuntimeEnvironment.getApplication()
    /** The gates are called from the app's screens. */
    private val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    /** Runs a print request; returns the paywall reason it opened, or null when the job ran. */
    private fun print(pages: Int = 1, copies: Int = 1, appCreated: Boolean = false, reason: String? = null): String? {
        // The gatekeeper either runs the block or opens the paywall, and exactly one of the two
        // outcomes is expected.
        var ran = false
        PremiumGatekeeper.checkAndRunPrintJob(screen, pages, copies, appCreated, reason) { ran = true }
        val paywall = shadowOf(app).nextStartedActivity
        if (ran) { assertNull(paywall); return null }
        assertEquals(ActivityPremium::class.java.name, paywall.component!!.className)
        // A missing reason extra maps to "" so it stays distinct from null, which means the job
        // ran.
        return paywall.getStringExtra(PremiumGatekeeper.EXTRA_PAYWALL_REASON) ?: ""
    }

    @Test
    fun freeUsersGetOneShortSingleCopyJobADay() {
        // Each refused request reports the limit it hit: 2 copies, then 3 pages, then an
        // app-created file, where the caller's reason is used as given. None of these refusals
        // counts toward today's jobs, so the count is still 0.
        assertEquals("Unlock Unlimited Print Copies", print(copies = 2))
        assertEquals("Unlock Multi-Page PDF Printing", print(pages = 3))
        assertEquals("Studio print", print(appCreated = true, reason = "Studio print"))
        assertEquals(0, PremiumGatekeeper.getTodayPrintCount(app))
        // Two pages is within the allowance, so the job runs and the count becomes 1. The next
        // default job then hits the daily limit.
        assertNull(print(pages = 2))
        assertEquals(1, PremiumGatekeeper.getTodayPrintCount(app))
        assertEquals("Unlock Unlimited Wireless Printing", print())

        // a count kept under an earlier date does not hold today's job back
        app.getSharedPreferences("pfa_premium_gatekeeper_prefs", 0).edit().putString("daily_print_date", "2020-01-01").apply()
        assertNull(print())

        // the paywall shows the reason as its title
        PremiumGatekeeper.openPaywall(screen, "Unlock Multi-Page PDF Printing")
        // The intent that openPaywall started is built into a real paywall so that its title view
        // can be read.
        val paywall = Robolectric.buildActivity(ActivityPremium::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Unlock Multi-Page PDF Printing", paywall.binding.tvTitle.text.toString())
    }

    @Test
    fun premiumSetByAPurchaseLiftsEveryLimit() {
        // With the lifetimepfa plan, a 40-page, 5-copy, app-created job runs, and so does a second
        // job the same day. The daily count no longer holds anything back.
        app.setPremiumUser(true, "lifetimepfa")
        assertNull(print(pages = 40, copies = 5, appCreated = true))
        assertNull(print())
        assertEquals("lifetimepfa", app.getActivePlanId())
        var shared = false
        // For a premium user the save-or-share check runs its block directly.
        checkAndEnforcePremiumSaveOrShare(screen) { shared = true }
        assertTrue(shared)
    }

    @Test
    fun onlyAppCreatedFilesNeedProToBeSavedOrShared() {
        // None of these files is written, so only their paths and names decide the result. Counted
        // as app-created: a file under Documents/PrintFromAnywhere, a Collage_ name, a _compressed
        // name and a .pfa extension. Counted as the user's own: a PHOTO_ prefix, an IMPORT_DOC_
        // prefix even when it ends in _compressed, and a plain name.
        val docs = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere/report.pdf")
        val created = listOf(docs, File(app.cacheDir, "Collage_GRID.pdf"), File(app.cacheDir, "letter_compressed.pdf"), File(app.cacheDir, "a.pfa"))
        val own = listOf(File(app.cacheDir, "PHOTO_1.jpg"), File(app.cacheDir, "IMPORT_DOC_x_compressed.pdf"), File(app.cacheDir, "holiday.pdf"))
        for (file in created) assertTrue(file.name, app.isAppCreatedDocument(file))
        for (file in own) assertFalse(file.name, app.isAppCreatedDocument(file))

        // The user's own file runs the action once and opens no paywall. An app-created file
        // leaves the counter at 1 and opens the paywall instead.
        var done = 0
        PremiumGatekeeper.checkAndRunFileAction(screen, own[2]) { done++ }
        assertEquals(1, done)
        assertNull(shadowOf(app).nextStartedActivity)
        PremiumGatekeeper.checkAndRunFileAction(screen, created[1]) { done++ }
        assertEquals(1, done)
        assertEquals(ActivityPremium::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
