/*
 * Walks a list of native ad unit ids one tier at a time. Each failure asks StudioAds to preload
 * the next index. A success ends the chain by clearing the preload flag, resetting the failure and
 * back-off values and replacing the held native ad.
 */
package com.garrenex.studioads

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback

class PreloadNativeTierCallback(
    private val appContext: Context,
    private val profile: StudioAppAdProfile,
    private val ids: List<String>,
    private val tierIndex: Int
) : NativeAdLoaderCallback {

    override fun onNativeAdLoaded(ad: NativeAd) {
        StudioAds.isNativePreloading = false
        StudioAds.nativeFailCount = 0
        StudioAds.nativeRetryAfterMs = 0L
        StudioAds.preloadedNativeAd?.destroy()
        StudioAds.preloadedNativeAd = ad
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Try the next ad unit tier.
        StudioAds.preloadNativeTier(appContext, profile, ids, tierIndex + 1)
    }
}
