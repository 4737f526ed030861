/*
 * Turns incoming Firebase messages into system notifications and passes on refreshed tokens.
 * onMessageReceived fills a PFANotification from the data payload, or from the notification
 * payload when there is no data. It then calls showNotification only if isNotification() allows
 * it. showNotification puts the object into an intent for PFAActivitySplash, wraps that intent in
 * a PendingIntent and posts the notification through PFANotificationUtils. onNewToken broadcasts
 * the token inside the app.
 */
package com.garrenex.printer.utility.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.garrenex.printer.activity.PFAActivitySplash
import com.garrenex.printer.utility.isNotification
import java.util.Date
import kotlin.random.Random

class PFAFirebaseMessagingService : FirebaseMessagingService() {

  /**
   * Any exception thrown while the notification is built or posted is caught and printed, so only
   * this one notification is lost.
   */
  @SuppressLint("UnspecifiedImmutableFlag")
  private fun showNotification(notification: PFANotification) {
    try {
      // Notification channels exist only from Android O, so they are not created on older
      // versions.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PFANotificationUtils.createChannels(applicationContext)
      }
      val intent = Intent(applicationContext, PFAActivitySplash::class.java)
      // The whole notification travels as JSON under EXTRA_TITLE. Its keys come from the
      // SerializedName annotations on PFANotification.
      intent.putExtra(Intent.EXTRA_TITLE, Gson().toJson(notification))

      // The request code is always 1251, so FLAG_UPDATE_CURRENT gives the latest notification's
      // extras to any earlier notification that is still showing. FLAG_IMMUTABLE is added from M
      // onward.
      val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.getActivity(
          applicationContext, 1251, intent,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
      } else {
        // Below M the PendingIntent is one-shot and can be sent only once.
        PendingIntent.getActivity(
          applicationContext, 1251, intent,
          PendingIntent.FLAG_ONE_SHOT
        )
      }

      // Only an exactly empty image string leads to a text-only notification. Any other value,
      // null included, goes to the bitmap branch.
      val notificationBuilder = if (notification.notificationImage != "") {
        PFANotificationUtils.getNotification(
          applicationContext, notification.title, notification.shortMessage,
          PFANotificationUtils.getBitmapFromURL(notification.notificationImage)
        ).setContentIntent(pendingIntent)
      } else {
        PFANotificationUtils.getNotification(
          applicationContext, notification.title, notification.shortMessage
        ).setContentIntent(pendingIntent)
      }

      // The notification id is a random number from 0 to 99.
      PFANotificationUtils.notify(applicationContext, Random.nextInt(100), notificationBuilder)

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    // When a message has a data payload, it is used instead of the notification payload. Missing
    // keys leave the matching fields null. A message with neither payload is ignored.
    if (remoteMessage.data.isNotEmpty()) {
      val notification = PFANotification()
      // The id is the current time in milliseconds, as a string.
      notification.id = Date().time.toString()
      notification.title = remoteMessage.data["title"]
      notification.shortMessage = remoteMessage.data["short_message"]
      notification.longMessage = remoteMessage.data["long_message"]
      notification.notificationImage = remoteMessage.data["notification_image"]
      notification.notificationLink = remoteMessage.data["notification_link"]
      notification.notificationType = remoteMessage.data["notification_type"]
      if (this.isNotification()) {
        showNotification(notification)
      }

    } else if (remoteMessage.notification != null) {
      val notification = PFANotification()
      notification.id = Date().time.toString()
      notification.title = remoteMessage.notification?.title
      notification.shortMessage = remoteMessage.notification?.body
      notification.longMessage = remoteMessage.notification?.body
      notification.notificationImage = remoteMessage.notification?.icon
      notification.notificationLink = ""
      notification.notificationType = PFANotification.NotificationType.NOTIFICATION_NORMAL.notificationType
      if (this.isNotification()) {
        showNotification(notification)
      }
    }
  }

  override fun onNewToken(refreshedToken: String) {
    // The token goes out only as an in-process local broadcast, under the extra key "token". This
    // happens before the superclass handling runs.
    val registrationComplete = Intent(PFAConfigNotification.REGISTRATION_COMPLETE)
    registrationComplete.putExtra("token", refreshedToken)
    LocalBroadcastManager.getInstance(this)
      .sendBroadcast(registrationComplete)
    super.onNewToken(refreshedToken)
  }
}
