/*
 * Handles one step of a banner waterfall in which ids holds the ad units and tierIndex is the one
 * just tried. Success shows the AdView the same way as a single-unit banner and reports true.
 * Failure destroys the view and asks loadBannerTier for the next index. The same container, style,
 * flags and callback are carried along, so the chain keeps its settings. What happens past the
 * last id, and whether collapseOnFailure applies, is left to loadBannerTier.
 */
package com.garrenex.studioads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal class BannerTierLoadCallback(private val activity: Activity, private val profile: StudioAppAdProfile, private val adView: AdView, private val container: FrameLayout, private val divider: View?, private val wrapper: View?, private val tierIndex: Int, private val adUnitId: String, private val onLoadResult: ((Boolean) -> Unit)?, private val style: BannerStyle, private val ids: List<String>, private val collapseOnFailure: Boolean) : AdLoadCallback<BannerAd> {
    override fun onAdLoaded(ad: BannerAd) { StudioAds.runOnMain {
        // The activity and premium status are checked on the main thread, since they may have
        // changed while loading; in that case onLoadResult is not called.
        if (activity.isFinishing || activity.isDestroyed || profile.isPremiumProvider.invoke(activity)) {
            adView.destroy()
            return@runOnMain
        }
        StudioAdRenderer.clearPlaceholderAnimation(container)
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        divider?.visibility = View.VISIBLE
        wrapper?.visibility = View.VISIBLE
        Log.d("StudioAds", "[${profile.appTag}] Next-Gen Banner loaded tier[$tierIndex]: $adUnitId")
        onLoadResult?.invoke(true)
    } }
    /**
     * The failure is logged at once, before the hop to the main thread.
     */
    override fun onAdFailedToLoad(e: LoadAdError) { Log.w("StudioAds", "[${profile.appTag}] Banner tier[$tierIndex] ($adUnitId) failed: ${e.code} ${e.message}")
        StudioAds.runOnMain { handleAdFailedToLoad(adView, activity, profile, container, style, divider, wrapper, ids, tierIndex, collapseOnFailure, onLoadResult) }
    }
    companion object {
        private fun handleAdFailedToLoad(adView: AdView, activity: Activity, profile: StudioAppAdProfile, container: FrameLayout, style: BannerStyle, divider: View?, wrapper: View?, ids: List<String>, tierIndex: Int, collapseOnFailure: Boolean, onLoadResult: ((Boolean) -> Unit)?) {
            adView.destroy()
            // Example: tier 0 failing calls loadBannerTier with index 1 and the same ids list.
            StudioAds.loadBannerTier(activity, profile, container, style, divider, wrapper, ids, tierIndex + 1, collapseOnFailure, onLoadResult)
        }
    }
}
