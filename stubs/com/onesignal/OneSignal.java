package com.onesignal;

import android.util.Log;

/**
 * Stand-in for the OneSignal push SDK (not served here). Push delivery is a remote service: this
 * plain stand-in only keeps the app id it is given; no device is registered.
 */
public final class OneSignal {
    private static String appId;

    private OneSignal() {
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        Log.d("OneSignal", "app id set: " + newAppId);
    }
}
