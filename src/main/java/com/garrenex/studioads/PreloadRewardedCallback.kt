/*
 * Records the outcome of a background rewarded preload in StudioAds on the main thread. Success
 * stores the ad and resets the loading flag, failure count and retry time. Failure clears the
 * stored ad, raises the failure count and sets an elapsed-realtime deadline for the retry.
 */
package com.garrenex.studioads

import android.os.SystemClock
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd

class PreloadRewardedCallback(
    private val profile: StudioAppAdProfile,
    private val adUnitId: String
) : AdLoadCallback<RewardedAd> {

    override fun onAdLoaded(ad: RewardedAd) = StudioAds.runOnMain {
        StudioAds.isRewardedLoading = false
        StudioAds.rewardedFailCount = 0
        StudioAds.rewardedRetryAfterMs = 0L
        StudioAds.preloadedRewarded = ad
        Log.d("StudioAds", "[${profile.appTag}] Next-Gen Rewarded preloaded: $adUnitId")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) = StudioAds.runOnMain {
        StudioAds.isRewardedLoading = false
        StudioAds.preloadedRewarded = null
        // The count is reset only by a success, so computeBackoffMs sees how many failures came in
        // a row; elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        StudioAds.rewardedFailCount += 1
        val backoffMs = StudioAds.computeBackoffMs(StudioAds.rewardedFailCount)
        StudioAds.rewardedRetryAfterMs = SystemClock.elapsedRealtime() + backoffMs
        // backoffMs / 1000 is integer division, so 2500 ms logs as 2s.
        Log.w("StudioAds", "[${profile.appTag}] Rewarded load failed: ${loadAdError.code}; backing off ${backoffMs / 1000}s")
    }
}
