// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    /** No mediation adapters exist in the stand-in. */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
