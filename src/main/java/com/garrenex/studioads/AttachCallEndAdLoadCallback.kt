/*
 * Handles the load result of one banner AdView on the main thread, with no fallback to other ad
 * units. On success the AdView replaces whatever the container held, and the container, divider
 * and wrapper become visible. On failure the view is destroyed and the slot is collapsed.
 * onLoadResult reports true or false, except when the activity is gone or the user is premium.
 */
package com.garrenex.studioads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal class AttachCallEndAdLoadCallback(private val activity: Activity, private val profile: StudioAppAdProfile, private val adView: AdView, private val container: FrameLayout, private val divider: View?, private val wrapper: View?, private val onLoadResult: ((Boolean) -> Unit)?) : AdLoadCallback<BannerAd> {
    override fun onAdLoaded(ad: BannerAd) {
        StudioAds.runOnMain { handleAdLoaded(activity, profile, adView, container, divider, wrapper, onLoadResult) }
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        StudioAds.runOnMain { handleAdFailedToLoad(adView, container, divider, wrapper, onLoadResult) }
    }

    companion object {
        @JvmStatic
        private fun handleAdLoaded(activity: Activity, profile: StudioAppAdProfile, adView: AdView, container: FrameLayout, divider: View?, wrapper: View?, onLoadResult: ((Boolean) -> Unit)?) {
            // A finished or destroyed activity, or a premium user, gets no banner; the view is
            // destroyed and onLoadResult is not called.
            if (activity.isFinishing || activity.isDestroyed || profile.isPremiumProvider.invoke(activity)) {
                adView.destroy()
                return
            }
            // The placeholder animation is cleared before removeAllViews drops the placeholder
            // view.
            StudioAdRenderer.clearPlaceholderAnimation(container)
            container.removeAllViews()
            container.addView(adView)
            container.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            wrapper?.visibility = View.VISIBLE
            onLoadResult?.invoke(true)
        }

        @JvmStatic
        private fun handleAdFailedToLoad(adView: AdView, container: FrameLayout, divider: View?, wrapper: View?, onLoadResult: ((Boolean) -> Unit)?) {
            adView.destroy()
            // Divider and wrapper are passed so the whole slot hides, not just the container.
            StudioAdRenderer.collapseSlot(container, divider, wrapper)
            onLoadResult?.invoke(false)
        }
    }
}
