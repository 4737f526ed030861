/*
 * Receives the result of a call-end native ad request. A loaded ad replaces the native ad held in
 * StudioAds, destroying the old one first, and reports success. A failure hands the same context,
 * profile, height limit and completion callback to the inline banner preload, so the caller still
 * gets one answer. Both paths run through StudioAds.runOnMain.
 */
package com.garrenex.studioads

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback

class PreloadCallEndAdCallback(
    private val onCompleted: ((Boolean) -> Unit)?,
    private val appContext: Context,
    private val profile: StudioAppAdProfile,
    private val maxInlineBannerHeightDp: Int
) : NativeAdLoaderCallback {

    override fun onNativeAdLoaded(ad: NativeAd) {
        StudioAds.runOnMain {
            StudioAds.preloadedCallEndNative?.destroy()
            StudioAds.preloadedCallEndNative = ad
            onCompleted?.invoke(true)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Fall back to an inline banner when no native ad is available.
        StudioAds.runOnMain {
            StudioAds.preloadCallEndInlineBanner(
                appContext,
                profile,
                maxInlineBannerHeightDp,
                onCompleted
            )
        }
    }
}
