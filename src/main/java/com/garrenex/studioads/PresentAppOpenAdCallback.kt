/*
 * Tracks an app-open ad's full-screen lifecycle. Showing sets the shared full-screen flag and
 * stamps both last-shown times. Dismissal clears the flag, stamps the times again and runs
 * onComplete. A show failure clears the flag and runs onComplete without touching either time.
 */
package com.garrenex.studioads

import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

class PresentAppOpenAdCallback(
    private val onComplete: () -> Unit
) : AppOpenAdEventCallback {

    override fun onAdDismissedFullScreenContent() {
        StudioAds.isShowingFullScreenAd = false
        // Stamping again at dismissal means any gap measured from these times starts when the ad
        // left the screen, not when it appeared.
        StudioAds.lastAppOpenShownAtMs = SystemClock.elapsedRealtime()
        StudioAds.lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
        StudioAds.runOnMain { onComplete() }
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        StudioAds.isShowingFullScreenAd = false
        StudioAds.runOnMain { onComplete() }
    }

    override fun onAdShowedFullScreenContent() {
        StudioAds.isShowingFullScreenAd = true
        StudioAds.lastAppOpenShownAtMs = SystemClock.elapsedRealtime()
        StudioAds.lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
    }
}
