package com.garrenex.printer.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.garrenex.printer.activity.ActivityDashboard
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers: the route through the dashboard's Home tab, and waiting for the app's background work. */
object HomeRoute {

    /** Starts the dashboard as the launcher leaves it, taps a Home card and returns the intent that the tap started. */
    fun tapHomeCard(cardId: Int): Intent {
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the dashboard asks for the notification permission first
        shadowOf(app).clearNextStartedActivities()
        dashboard.findViewById<View>(cardId)!!.performClick()
        return shadowOf(app).nextStartedActivity
    }

    /** Starts the screen that [intent] names (as the system would after the tap), checking that it is [screen]. */
    fun <T : Activity> open(screen: Class<T>, intent: Intent?): T {
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Runs the main looper (and its clock) until the app's coroutines are done with [what]. */
    fun idleUntil(what: String, done: () -> Boolean) {
        PdfFixtures.await(what) { done().takeIf { it } }
    }
}
