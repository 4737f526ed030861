/*
 * Checks where the Continue button of the what's-new screen leads. With extra_from_settings set,
 * the screen only finishes; without the extra, it finishes and starts the dashboard.
 */
package com.garrenex.printer.activity

import android.content.Intent
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityWhatsNewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun fromSettingsItClosesOtherwiseItGoesOnToTheDashboard() {
        val fromSettings = Robolectric.buildActivity(ActivityWhatsNew::class.java,
            Intent(app, ActivityWhatsNew::class.java).putExtra("extra_from_settings", true)).setup().get()
        fromSettings.findViewById<android.view.View>(R.id.btnContinue).performClick()
        assertTrue(fromSettings.isFinishing)
        // The application's queue of started activities is empty, so nothing was opened.
        assertNull(shadowOf(app).nextStartedActivity)

        // A launch with no extras stands for every way of reaching the screen other than settings.
        val elsewhere = Robolectric.buildActivity(ActivityWhatsNew::class.java).setup().get()
        elsewhere.findViewById<android.view.View>(R.id.btnContinue).performClick()
        assertTrue(elsewhere.isFinishing)
        assertEquals(ActivityDashboard::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
