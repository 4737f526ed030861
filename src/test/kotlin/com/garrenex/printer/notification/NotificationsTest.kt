/*
 * Tests the daily retention reminder and new-file suggestions by calling the app's code directly,
 * with Robolectric's notification and alarm managers. fireDailyAlarm sends the retention alarm's
 * pending intent. The receiver then weighs the local hour and the times in pfa_retention_prefs
 * before posting reminder 8004. runObserver runs MediaFileObserverWorker once, without
 * WorkManager, against FakeMediaStore; it suggests a PDF as 8002 and photos as 8003. The time zone
 * and premium flag are reset in restore, and a test sets FakeMediaStore's shared data before use.
 */
package com.garrenex.printer.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.garrenex.printer.AppInstance
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.premium.setPremiumUser
import com.garrenex.printer.testing.HomeRoute.open
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FileUtils
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Tests write the last-open and last-reminder times here to move the reminder's gates.
     */
    private val retention = app.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
    private val zone = TimeZone.getDefault()

    @Before
    fun allowNotificationsInTheBackground() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // no screen of this app is in front (earlier tests' screens stay counted in the static flag)
        AppInstance.inForeground = false
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        app.setPremiumUser(false)
    }

    /** Moves the device's clock zone so that it is [hour] o'clock now (the code reads the local time). */
    private fun atLocalHour(hour: Int) {
        // Wraps the difference into -12..+14: at 02:00 UTC, asking for 22 gives 20, over 14, so
        // -4, which is 22:00 of the previous day.
        var offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        if (offset > 14) offset -= 24
        if (offset < -12) offset += 24
        // SimpleTimeZone takes the offset in milliseconds, 3600000 to an hour.
        TimeZone.setDefault(SimpleTimeZone(offset * 3600000, "Test"))
    }

    /** The app start schedules the daily alarm; this fires it as the alarm manager would. */
    private fun fireDailyAlarm() {
        // Scheduling first ensures the alarm manager holds an alarm to send.
        FileUtils.scheduleRetentionAlarm(app, false)
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun target(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** The reminder the receiver picks for a day: month start/end, weekend, then by weekday. */
    private fun reminderFor(day: Calendar): String = when {
        // Month end means the last two days, for example 29 and 30 in a 30-day month; it and day 1
        // come before the weekday rules.
        day[Calendar.DAY_OF_MONTH] == 1 || day[Calendar.DAY_OF_MONTH] >= day.getActualMaximum(Calendar.DAY_OF_MONTH) - 1 -> "feature_calendar"
        day[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY || day[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY -> "feature_photo_print"
        day[Calendar.DAY_OF_WEEK] == Calendar.MONDAY -> "feature_pdf_compress"
        day[Calendar.DAY_OF_WEEK] == Calendar.TUESDAY -> "feature_print_pdf"
        day[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY -> "feature_label"
        else -> "feature_scanner"
    }

    /**
     * At noon the reminder posts with the day's feature for the dashboard and the alarm moves to
     * 18:00 tomorrow; index 1 below is Dismiss.
     */
    @Test
    fun dailyAlarmPostsTheDaysReminderThatOpensTheDashboard() {
        atLocalHour(12)
        fireDailyAlarm()

        val reminder = notifications.getNotification(8004)!!
        val tap = target(reminder)
        assertEquals(ActivityDashboard::class.java.name, tap.component!!.className)
        assertEquals(reminderFor(Calendar.getInstance()), tap.getStringExtra("extra_target_feature"))
        // the next alarm is tomorrow at 18:00
        val next = Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(tomorrow[Calendar.DAY_OF_YEAR], next[Calendar.DAY_OF_YEAR])
        assertEquals(18, next[Calendar.HOUR_OF_DAY])

        // "Dismiss" goes to NotificationDismissReceiver, which takes it away
        reminder.actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notifications.getNotification(8004))
    }

    /**
     * Each gate is checked in turn. 22:00 is quiet; at noon an open 5 hours ago holds it back.
     * With the open 7 hours back, a reminder 19 hours ago still holds it back. Only a reminder 21
     * hours ago lets it post.
     */
    @Test
    fun reminderIsHeldBackInQuietHoursAfterRecentUseAndWithinTwentyHours() {
        atLocalHour(22)
        fireDailyAlarm()
        assertNull(notifications.getNotification(8004))

        atLocalHour(12)
        retention.edit().putLong("key_last_app_open_time", System.currentTimeMillis() - 5 * 3600000L).commit()
        fireDailyAlarm()
        assertNull(notifications.getNotification(8004))

        retention.edit().putLong("key_last_app_open_time", System.currentTimeMillis() - 7 * 3600000L)
            .putLong("key_last_retention_notif_time", System.currentTimeMillis() - 19 * 3600000L).commit()
        fireDailyAlarm()
        assertNull(notifications.getNotification(8004))

        retention.edit().putLong("key_last_retention_notif_time", System.currentTimeMillis() - 21 * 3600000L).commit()
        fireDailyAlarm()
        assertNotNull(notifications.getNotification(8004))
    }

    /** MediaStore as the worker queries it: the newest PDFs and the photos of the last day. */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Rows follow the worker's projection order. Image URIs get one row per photo, ids from 1,
         * with now in seconds. Other URIs get each pdfs entry's id and name, a fixed value and
         * now.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            val now = System.currentTimeMillis() / 1000
            if (uri.pathSegments.contains("images")) repeat(photos) { cursor.addRow(arrayOf<Any>(it + 1L, now)) }
            else pdfs.forEach { cursor.addRow(arrayOf<Any>(it.first, it.second, 90000L, now)) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * Static so tests can set the provider's data; it outlives a test.
         */
        companion object {
            val pdfs = ArrayList<Pair<Long, String>>()
            var photos = 0
        }
    }

    /** One run of the periodic worker (WorkManager itself stays uninitialised: its database is SQLite). */
    private fun runObserver() {
        // Cleared so a run's checks see only what that run posted.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // Removing the last suggestion time stops the once-a-day rule from carrying over between
        // runs.
        retention.edit().remove("key_last_file_notif_time").commit()
        // Runs every task on the calling thread.
        val executor = java.util.concurrent.Executor { it.run() }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        runBlocking { MediaFileObserverWorker(app, parameters).doWork() }
    }

    /**
     * Free users get nothing. A Pro user gets the PDF, with that run's photos passed over. A
     * repeat run posts nothing. A fifth photo brings 8003 without the PDF again. The PDF's tap
     * leads through the dashboard to the viewer.
     */
    @Test
    fun newFilesAreSuggestedToProUsersOnceAndTheTapOpensThePdf() {
        atLocalHour(12)
        // Registered under the media authority, so the worker's MediaStore queries reach
        // FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        FakeMediaStore.pdfs.apply { clear(); add(Pair(41L, "Bill.pdf")) }
        FakeMediaStore.photos = 4

        runObserver()
        assertEquals("suggestions are a Pro feature", 0, notifications.allNotifications.size)

        app.setPremiumUser(true)
        runObserver()
        val pdf = notifications.getNotification(8002)!!
        // one file suggestion a day: the photos of this run are passed over
        assertNull(notifications.getNotification(8003))
        runObserver()
        assertEquals("nothing new, nothing shown", 0, notifications.allNotifications.size)
        FakeMediaStore.photos = 5
        runObserver()
        assertNull("the same PDF is not suggested twice", notifications.getNotification(8002))
        assertNotNull(notifications.getNotification(8003))

        val tap = target(pdf)
        assertEquals("feature_print_pdf", tap.getStringExtra("extra_target_feature"))
        open(ActivityDashboard::class.java, tap)
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals("com.garrenex.printer.storage.ActivityViewerPdf", viewer.component!!.className)
        // 41 is the id of the PDF row in FakeMediaStore.
        assertEquals("content://media/external/file/41", viewer.data.toString())
    }
}
