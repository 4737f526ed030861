package com.garrenex.printer.utility.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garrenex.printfromanywhere.R
import java.net.HttpURLConnection
import java.net.URL

/**
 * Builds and posts the push notifications of PFAFirebaseMessagingService on one channel.
 */
object PFANotificationUtils {
    private const val CHANNEL_ID = "pfa_general"

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannels(context: Context) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.notification_channel_general),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    fun getNotification(context: Context, title: String?, message: String?): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_pfa_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
    }

    /**
     * With a picture the notification expands to it; a null picture gives the text-only form.
     */
    fun getNotification(context: Context, title: String?, message: String?, image: Bitmap?): NotificationCompat.Builder {
        if (image == null) {
            return getNotification(context, title, message)
        }
        return getNotification(context, title, message)
            .setLargeIcon(image)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(message))
    }

    /**
     * Downloads the picture of a notification; null when the address is empty or unreachable or the
     * data is no image. Runs on the calling (service) thread.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        if (src.isNullOrBlank()) {
            return null
        }
        return try {
            val connection = URL(src).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doInput = true
            connection.connect()
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Posts the notification unless the user has turned notifications off for the app.
     */
    fun notify(context: Context, id: Int, builder: NotificationCompat.Builder) {
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(id, builder.build())
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }
}
