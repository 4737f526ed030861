/*
 * Handles one step of the native ad waterfall over ids. A loaded NativeAd is rendered into the
 * container by attachRenderedNative, using the style, optional custom binder and CTA color, and
 * then true is reported. A failure hops to the main thread and calls loadNativeTier with the next
 * index. Every setting, including fallbackToBanner and collapseOnFailure, is passed through
 * unchanged, so later tiers behave the same.
 */
package com.garrenex.studioads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

internal class NativeTierLoadCallback(private val activity: Activity, private val profile: StudioAppAdProfile, private val container: FrameLayout, private val style: NativeStyle, private val divider: View?, private val wrapper: View?, private val customViewBinder: ((NativeAd) -> NativeAdView?)?, private val ctaColorHex: String, private val tierIndex: Int, private val adUnitId: String, private val onLoadResult: ((Boolean) -> Unit)?, private val ids: List<String>, private val fallbackToBanner: Boolean, private val collapseOnFailure: Boolean) : NativeAdLoaderCallback {
    override fun onNativeAdLoaded(ad: NativeAd) { StudioAds.runOnMain {
        // The ad itself is destroyed because it is never attached; onLoadResult is not called
        // here.
        if (activity.isFinishing || activity.isDestroyed || profile.isPremiumProvider.invoke(activity)) { ad.destroy()
            return@runOnMain }
        StudioAds.attachRenderedNative(activity, profile, container, ad, style, divider, wrapper, customViewBinder, ctaColorHex)
        Log.d("StudioAds", "[${profile.appTag}] Next-Gen NativeAd loaded tier[$tierIndex]: $adUnitId")
        onLoadResult?.invoke(true)
    } }
    override fun onAdFailedToLoad(e: LoadAdError) { Log.w("StudioAds", "[${profile.appTag}] Native tier[$tierIndex] ($adUnitId) failed: ${e.code} ${e.message}")
        // The next tier is started from the main thread, since it works with the container views.
        StudioAds.runOnMain { StudioAds.loadNativeTier(activity, profile, container, style, divider, wrapper, ids, tierIndex + 1, fallbackToBanner, collapseOnFailure, customViewBinder, ctaColorHex, onLoadResult) } }
    /**
     * Only calls the default implementation; no state is kept here.
     */
    override fun onAdLoadingCompleted() { super.onAdLoadingCompleted() }
}
