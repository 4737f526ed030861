/*
 * Receives the result of an app-open preload and moves the handling to the main thread, where it
 * updates the shared StudioAds loading state. Both outcomes clear isAppOpenLoading so another
 * preload can start. Success stores the ad with its load time and resets the failure counters.
 * Failure drops any stored ad, counts the failure and sets a backoff deadline.
 */
package com.garrenex.studioads

import android.os.SystemClock
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal class AppOpenPreloadLoadCallback(private val profile: StudioAppAdProfile, private val adUnitId: String) : AdLoadCallback<AppOpenAd> {
    override fun onAdLoaded(ad: AppOpenAd) { 
        // SDK callbacks may arrive off the main thread; all state changes happen in the posted
        // block.
        StudioAds.runOnMain { handleAdLoaded(ad, profile, adUnitId) }
    }
    override fun onAdFailedToLoad(e: LoadAdError) { 
        StudioAds.runOnMain { handleAdFailedToLoad(profile, e) }
    }
    companion object {
        @JvmStatic
        private fun handleAdLoaded(ad: AppOpenAd, profile: StudioAppAdProfile, adUnitId: String) {
            StudioAds.isAppOpenLoading = false
            StudioAds.appOpenFailCount = 0
            StudioAds.appOpenRetryAfterMs = 0L
            StudioAds.preloadedAppOpen = ad
            // Load time uses the same elapsedRealtime clock as the other timestamps.
            StudioAds.appOpenLoadElapsedMs = SystemClock.elapsedRealtime()
            Log.d("StudioAds", "[${profile.appTag}] Next-Gen AppOpen preloaded: $adUnitId")
        }

        @JvmStatic
        private fun handleAdFailedToLoad(profile: StudioAppAdProfile, e: LoadAdError) {
            StudioAds.isAppOpenLoading = false
            StudioAds.preloadedAppOpen = null
            StudioAds.appOpenFailCount += 1
            // The delay depends on how many loads in a row have failed.
            val backoff = StudioAds.computeBackoffMs(StudioAds.appOpenFailCount)
            // Stored as an absolute elapsedRealtime deadline, not as a delay.
            StudioAds.appOpenRetryAfterMs = SystemClock.elapsedRealtime() + backoff
            Log.w("StudioAds", "[${profile.appTag}] AppOpen load failed: ${e.code}; backing off ${backoff / 1000L}s")
        }
    }
}
