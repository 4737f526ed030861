/*
 * Cancels the notification whose id arrives in the intent extra and logs a dismiss action labelled
 * by that id. Four known ids map to fixed labels, and any other id becomes "id_" plus the number.
 */
package com.garrenex.printer.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import unnamed.Analytics;

public final class NotificationDismissReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        int lNotificationId = intent != null ? intent.getIntExtra("extra_notification_id", -1) : -1;
        // -1 stands for both a null intent and an absent extra, so nothing is cancelled or logged.
        if (lNotificationId == -1) return;

        try {
            NotificationManagerCompat.from(context).cancel(lNotificationId);

            String lNotifType;
            switch (lNotificationId) {
                case 8001:
                    lNotifType = "system_print";
                    break;
                case 8002:
                    lNotifType = "new_pdf";
                    break;
                case 8003:
                    lNotifType = "new_photos";
                    break;
                case 8004:
                    lNotifType = "campaign";
                    break;
                // Example: id 9000 gives the label "id_9000".
                default:
                    StringBuilder lIdLabel = new StringBuilder();
                    lIdLabel.append("id_");
                    lIdLabel.append(lNotificationId);
                    lNotifType = lIdLabel.toString();
                    break;
            }
            Analytics.logNotificationAction("dismiss", lNotifType);

        } catch (Exception e) {
            // A failure in cancelling or logging is printed rather than thrown out of onReceive.
            e.printStackTrace();
        }
    }
}
