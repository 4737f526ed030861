package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-messaging's message (not served here), read from the extras of the
 * delivering Intent: keys "gcm.notification.title", "gcm.notification.body" and
 * "gcm.notification.icon" form the notification part, every other string extra not starting with
 * "gcm." or "google." is a data entry.
 */
public final class RemoteMessage {
    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";
    private static final String KEY_ICON = "gcm.notification.icon";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras != null ? extras : new Bundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Unlike the real class, which also leaves out "from", "message_type" and
            // "collapse_key", this stub keeps those string extras as data entries.
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        if (bundle.containsKey(KEY_TITLE) || bundle.containsKey(KEY_BODY)) {
            notification = new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY),
                    bundle.getString(KEY_ICON));
        } else {
            notification = null;
        }
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final String icon;

        Notification(String title, String body, String icon) {
            this.title = title;
            this.body = body;
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }
    }
}
