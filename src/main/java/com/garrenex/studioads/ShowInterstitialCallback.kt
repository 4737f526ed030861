/*
 * Handles an interstitial's full-screen events so the caller's flow continues either way.
 * onProceed runs on the main thread after a dismissal or after a failed show.
 */
package com.garrenex.studioads

import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

class ShowInterstitialCallback(
    private val onProceed: () -> Unit
) : InterstitialAdEventCallback {

    override fun onAdShowedFullScreenContent() {
        StudioAds.isShowingFullScreenAd = true
        // A successful show resets the flow action counter to zero and adds one to the shown
        // count; a failed show changes neither, so the counter keeps its value.
        StudioAds.flowActionCount = 0
        StudioAds.interstitialShownCount += 1
        StudioAds.lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
    }

    override fun onAdDismissedFullScreenContent() {
        StudioAds.isShowingFullScreenAd = false
        StudioAds.lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
        StudioAds.runOnMain { onProceed() }
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        // We keep progress moving even when show fails.
        StudioAds.isShowingFullScreenAd = false
        StudioAds.runOnMain { onProceed() }
    }
}
