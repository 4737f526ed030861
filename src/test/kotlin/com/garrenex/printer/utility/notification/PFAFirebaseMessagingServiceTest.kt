/*
 * Tests that the messaging service turns a delivered push into a notification whose tap opens the
 * PFA splash. Each test starts the service with the message fields as intent extras, reads back
 * what the shadow notification manager holds, and follows the notification's content intent to the
 * splash and the Gson-encoded message it carries. The second test covers a notification payload
 * instead of data fields, and then checks that the notification setting stops both kinds of push.
 */
package com.garrenex.printer.utility.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.garrenex.printer.activity.PFAActivitySplash
import com.garrenex.printer.utility.setNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 55: a push message becomes a notification that opens the PFA splash. */
@RunWith(RobolectricTestRunner::class)
class PFAFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the shadow manager for its current list rather than a snapshot
     * taken when the test class was built.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Delivers a push the way the messaging library does: the service started with the message as extras. */
    private fun push(vararg fields: Pair<String, String>) {
        // Every field becomes a string extra; keys starting with gcm.notification. are read by the
        // messaging library as the notification payload and the others as data, which is how the
        // two tests reach different paths.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(app, PFAFirebaseMessagingService::class.java)
        fields.forEach { intent.putExtra(it.first, it.second) }
        // create() then startCommand(0, 1) runs onCreate and onStartCommand synchronously (flags
        // 0, start id 1), so the notification exists as soon as push returns.
        Robolectric.buildService(PFAFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun dataMessageShowsNotificationThatOpensSplashWithTheMessage() {
        push("title" to "New guides", "short_message" to "Print from Drive", "long_message" to "Longer text",
            "notification_type" to "notificationNormal")

        // single() fails if the push produced no notification or more than one.
        val shown = notifications.single()
        assertEquals("New guides", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Print from Drive", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The shadow's saved intent is the one a tap on the notification would launch.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PFAActivitySplash::class.java.name, opens.component!!.className)
        // The whole message travels as JSON in EXTRA_TITLE; decoding it shows the long text and
        // type survive the round trip, which the notification's own extras don't show.
        val message = Gson().fromJson(opens.getStringExtra(Intent.EXTRA_TITLE), PFANotification::class.java)
        assertEquals("Longer text", message.longMessage)
        assertEquals("notificationNormal", message.notificationType)
    }

    @Test
    fun notificationPayloadIsShownAndTheSettingTurnsPushesOff() {
        // No notification_type is sent here, so the next lines check that the body becomes the
        // long message and the type falls back to the normal one.
        push("gcm.notification.title" to "Sale", "gcm.notification.body" to "Premium at half price")
        val opens = shadowOf(notifications.single().contentIntent).savedIntent
        val message = Gson().fromJson(opens.getStringExtra(Intent.EXTRA_TITLE), PFANotification::class.java)
        assertEquals("Premium at half price", message.longMessage)
        assertEquals(PFANotification.NotificationType.NOTIFICATION_NORMAL.notificationType, message.notificationType)

        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        app.setNotification(false)
        push("title" to "Muted", "short_message" to "Not shown")
        push("gcm.notification.title" to "Muted too", "gcm.notification.body" to "Not shown")
        // Both a data push and a notification-payload push must be dropped while the setting is
        // off.
        assertTrue(notifications.isEmpty())
    }
}
