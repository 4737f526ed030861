// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;
import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.AdPlaceholder;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

public final class MobileAds {
    private static volatile InitializationConfig config;

    private MobileAds() {
    }

    /** Keeps the configuration and reports completion (no mediation adapters) on the main thread. */
    public static void initialize(Context context, InitializationConfig initializationConfig,
                                  OnAdapterInitializationCompleteListener listener) {
        config = initializationConfig;
        AdPlaceholder.post(() -> {
            if (listener != null) listener.onAdapterInitializationComplete(new InitializationStatus());
        });
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /** There is no inspector here: the listener hears at once that it closed. */
    public static void openAdInspector(OnAdInspectorClosedListener listener) {
        AdPlaceholder.post(() -> {
            if (listener != null) listener.onAdInspectorClosed(isInitialized() ? null : new AdInspectorError(0, "MobileAds not initialized"));
        });
    }
}
