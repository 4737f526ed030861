/*
 * Handles one step of the interstitial preload waterfall over ids. Success stores the ad as the
 * preloaded interstitial, clears the loading flag and resets the failure count and retry deadline.
 * Failure hands the next index to loadInterstitialTier with the same context and list.
 */
package com.garrenex.studioads

import android.content.Context
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

internal class InterstitialTierLoadCallback(private val profile: StudioAppAdProfile, private val tierIndex: Int, private val adUnitId: String, private val appContext: Context, private val ids: List<String>) : AdLoadCallback<InterstitialAd> {
    /**
     * These fields are written directly in the callback, with no main-thread hop.
     */
    override fun onAdLoaded(ad: InterstitialAd) { StudioAds.isInterstitialLoading = false
        StudioAds.interstitialFailCount = 0; StudioAds.interstitialRetryAfterMs = 0L; StudioAds.preloadedInterstitial = ad
        Log.d("StudioAds", "[${profile.appTag}] Next-Gen Interstitial preloaded tier[$tierIndex]: $adUnitId")
    }
    override fun onAdFailedToLoad(e: LoadAdError) { Log.w("StudioAds", "[${profile.appTag}] Interstitial tier[$tierIndex] failed: ${e.code}")
        // This path leaves isInterstitialLoading as it is and passes control on to the next tier.
        StudioAds.loadInterstitialTier(appContext, profile, ids, tierIndex + 1)
    }
}
