/*
 * Tests how the dashboard asks for the notification permission: first through the system prompt,
 * then, after denials, through its own dialog. The counters and time stamp behind that dialog live
 * in the app_permission_prefs shared preferences. launch builds a dashboard and idles one second
 * so that any request has been made. answerSystemPrompt feeds a grant or a denial back through
 * onRequestPermissionsResult. The tests read and write the preference keys directly, so the pacing
 * can be checked without waiting real hours, and the static shouldShowCustomNotifDialog is checked
 * against hand-set values.
 */
package com.garrenex.printer.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Job 4: the system prompt, then the paced custom dialog (72 h and 5 launches, at most 2 dismissals). */
@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the store is fetched again on each use. The asserts show it is the same store
     * the dashboard writes its counters to.
     */
    private val prefs get() = app.getSharedPreferences("app_permission_prefs", Context.MODE_PRIVATE)

    private fun launch(): ActivityDashboard {
        val dashboard = Robolectric.buildActivity(ActivityDashboard::class.java, Intent(app, ActivityDashboard::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return dashboard
    }

    /** Answers the system permission prompt the dashboard opened; null when it opened none. */
    private fun answerSystemPrompt(dashboard: ActivityDashboard, granted: Boolean): Boolean {
        // A permission request shows up as an activity started for a result with the
        // REQUEST_PERMISSIONS action. If there is none, the dashboard asked for nothing on this
        // launch.
        val request = shadowOf(dashboard).nextStartedActivityForResult ?: return false
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.action)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        dashboard.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(result))
        // Idling runs what the dashboard posts after the answer, such as showing its own dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /**
     * True only if the dashboard's dialog is showing and is also the latest dialog Robolectric
     * recorded. Another dialog shown after it makes this false.
     */
    private fun customDialogShowing(dashboard: ActivityDashboard) =
        dashboard.notificationDialog?.isShowing == true && ShadowDialog.getLatestDialog() === dashboard.notificationDialog

    @Test
    fun twoSystemDenialsThenThePacedCustomDialog() {
        var dashboard = launch()
        // The first denial only raises the count; the custom dialog waits for the second one.
        assertTrue(answerSystemPrompt(dashboard, granted = false))
        assertEquals(1, prefs.getInt("notification_denied_count", 0))
        assertFalse(customDialogShowing(dashboard))

        dashboard = launch()
        assertTrue(answerSystemPrompt(dashboard, granted = false))
        assertTrue(customDialogShowing(dashboard))
        // Showing the dialog stores its time, which the pacing later compares against.
        assertTrue(prefs.getLong("last_custom_notif_dialog_time", 0) > 0)
        // Cancel counts as one dismissal.
        dashboard.notificationDialog!!.findViewById<android.view.View>(R.id.btnCancel).performClick()
        assertEquals(1, prefs.getInt("custom_notif_dialog_dismiss_count", 0))

        // next launch: no system prompt any more, and too soon for the dialog
        dashboard = launch()
        // After two denials the system prompt is not requested again. With the dialog just shown,
        // this launch only adds 1 to the launch counter.
        assertFalse(answerSystemPrompt(dashboard, granted = false))
        assertNull(dashboard.notificationDialog)
        assertEquals(1, prefs.getInt("app_launch_count_since_custom_dialog", 0))

        // 72 hours and the fifth launch since it showed: the dialog comes back; Grant opens the app's notification settings
        prefs.edit().putLong("last_custom_notif_dialog_time", System.currentTimeMillis() - 73 * 3600_000L)
            .putInt("app_launch_count_since_custom_dialog", 3).apply()
        // With the time 73 hours back and the counter set to 3, this launch brings the counter to
        // 4, which is still too few. The next launch brings it to 5, and the dialog shows.
        dashboard = launch()
        assertNull(dashboard.notificationDialog)
        dashboard = launch()
        assertTrue(customDialogShowing(dashboard))
        dashboard.notificationDialog!!.findViewById<android.view.View>(R.id.btnGrant).performClick()
        val settings = shadowOf(dashboard).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(app.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        // Grant opens settings without adding a dismissal.
        assertEquals(1, prefs.getInt("custom_notif_dialog_dismiss_count", 0))

        // granted while away: the counters start over
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Setup alone, with no idling, is enough for the granted permission to reset the counters.
        // The -1 defaults make the asserts fail if the keys were removed instead of set to 0.
        Robolectric.buildActivity(ActivityDashboard::class.java, Intent(app, ActivityDashboard::class.java)).setup()
        assertEquals(0, prefs.getInt("notification_denied_count", -1))
        assertEquals(0L, prefs.getLong("last_custom_notif_dialog_time", -1))
    }

    @Test
    fun theCustomDialogStopsAfterTwoDismissals() {
        prefs.edit().putInt("custom_notif_dialog_dismiss_count", 1).apply()
        // With one dismissal and no time stored, the dialog is allowed.
        assertTrue(ActivityDashboard.shouldShowCustomNotifDialog(prefs))
        prefs.edit().putLong("last_custom_notif_dialog_time", System.currentTimeMillis() - 80 * 3600_000L)
            .putInt("app_launch_count_since_custom_dialog", 4).apply()
        // Eighty hours have passed, but 4 launches are too few.
        assertFalse(ActivityDashboard.shouldShowCustomNotifDialog(prefs))
        prefs.edit().putInt("app_launch_count_since_custom_dialog", 5).apply()
        // Five launches satisfy the pacing.
        assertTrue(ActivityDashboard.shouldShowCustomNotifDialog(prefs))
        prefs.edit().putInt("custom_notif_dialog_dismiss_count", 2).apply()
        // A second dismissal stops the dialog whatever the time and launch count.
        assertFalse(ActivityDashboard.shouldShowCustomNotifDialog(prefs))
    }
}
