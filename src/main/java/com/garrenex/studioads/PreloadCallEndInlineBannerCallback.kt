/*
 * Stores the outcome of the call-end inline banner request on the main thread. Success swaps the
 * banner held in StudioAds and reports true. Failure clears it and reports false, so the
 * completion callback receives whichever result arrives.
 */
package com.garrenex.studioads

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class PreloadCallEndInlineBannerCallback(
    private val onCompleted: ((Boolean) -> Unit)?
) : AdLoadCallback<BannerAd> {

    override fun onAdLoaded(ad: BannerAd) {
        StudioAds.runOnMain {
            StudioAds.preloadedCallEndBanner?.destroy()
            StudioAds.preloadedCallEndBanner = ad
            onCompleted?.invoke(true)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        StudioAds.runOnMain {
            // A failed load also destroys any banner left from an earlier request, so no stale
            // banner stays held.
            StudioAds.preloadedCallEndBanner?.destroy()
            StudioAds.preloadedCallEndBanner = null
            onCompleted?.invoke(false)
        }
    }
}
