/*
 * Turns incoming push data messages into Notification records, stores each under a fresh key in
 * the Firebase realtime database, and posts a system notification that opens SplashScreen with the
 * record attached as JSON. onMessageReceived assigns the shared database field before calling
 * storeAndShowNotification, which depends on it. Messages pass a version filter and the user's
 * notification setting first. New registration tokens are broadcast in-process and logged.
 */
package com.weldevex.nilesh.printfromanywhere.utility.Notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.weldevex.nilesh.printfromanywhere.Activity.SplashScreen;
import com.weldevex.nilesh.printfromanywhere.Model.Notification;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import com.weldevex.nilesh.printfromanywhere.utility.SettingsLoader;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Assigned on every received message, so storeAndShowNotification must only run after
     * onMessageReceived has set it.
     */
    private FirebaseDatabase database;

    /**
     * Any exception, such as a null push key or a failed image load, is caught and printed, so
     * nothing reaches the caller. Because the database write comes first, a later failure can
     * leave a stored record with no notification shown.
     */
    private void storeAndShowNotification(Notification notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.createChannel(getApplicationContext());
            }
            // push() creates a new unique child under notifications/pfa/<app id> on each call.
            DatabaseReference mNotification = database.getReference("notifications")
                    .child("pfa")
                    .child(AppUtils.getAppId(getApplicationContext())).push();
            // The id is set before setValue and before the JSON extra is built, so both see the
            // push key.
            notification.setId(Objects.requireNonNull(mNotification.getKey()));
            mNotification.setValue(notification);

            Intent intent;
            intent = new Intent(getApplicationContext(), SplashScreen.class);
            intent.putExtra(Intent.EXTRA_TITLE, new Gson().toJson(notification));
            // The fixed request code 1251 is the same for every notification, and FLAG_ONE_SHOT
            // lets the PendingIntent fire only once.
            PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 1251,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT);

            notification.getUrlImage();
            NotificationCompat.Builder builder;

            // An empty image URL, the default when url_image is missing, selects the plain layout.
            // Any other value is downloaded and shown as a big picture.
            if (!notification.getUrlImage().equals("")) {
                builder = NotificationHelper.buildBigPictureNotification(
                        getApplicationContext(),
                        notification.getTitle(),
                        notification.getShortMessage(),
                        NotificationHelper.loadBitmap(notification.getUrlImage()));
                builder.setContentIntent(pi);
            } else {
                builder = NotificationHelper.buildNotification(
                        getApplicationContext(),
                        notification.getTitle(),
                        notification.getShortMessage());
                builder.setContentIntent(pi);
            }

            final int id = 0;
            NotificationHelper.notify(getApplicationContext(), id, builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null)
            return;

        SettingsLoader settingsLoader = new SettingsLoader(getApplicationContext());

        database = FirebaseDatabase.getInstance();

        // Messages whose data map is empty are ignored.
        if (remoteMessage.getData().size() > 0) {
            // Each missing key becomes "", so the later equals calls never see null. The id stays
            // empty until storeAndShowNotification fills it.
            Notification notification = new Notification("",
                    (remoteMessage.getData().get("title") == null ? "" : remoteMessage.getData().get("title")),
                    (remoteMessage.getData().get("short_message") == null ? "" : remoteMessage.getData().get("short_message")),
                    (remoteMessage.getData().get("long_message") == null ? "" : remoteMessage.getData().get("long_message")),
                    (remoteMessage.getData().get("version") == null ? "" : remoteMessage.getData().get("version")),
                    remoteMessage.getData().get("url_image") == null ? "" : remoteMessage.getData().get("url_image"),
                    remoteMessage.getData().get("url_link") == null ? "" : remoteMessage.getData().get("url_link"));

            notification.getVersion();
            // Suppose the app version is "2.1". Then "", "ALL" and "2.1" pass the filter, while
            // "2.0" is dropped.
            if (notification.getVersion().equals("")
                    || notification.getVersion().equalsIgnoreCase("all")
                    || notification.getVersion().equalsIgnoreCase(AppUtils.getAppVersion()))
            {
                // When notifications are disabled, the message is neither stored nor shown.
                if(!(settingsLoader.areNotificationsEnabled())){
                    return;
                }

                storeAndShowNotification(notification);
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        // Receivers registered for the "registrationComplete" action in this app get the token in
        // the "token" extra.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", s);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        Log.d("TOKEN", s);
        super.onNewToken(s);
    }


}
