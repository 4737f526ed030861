/*
 * Completes an on-demand rewarded request that races a timeout. completed is an AtomicBoolean, and
 * only the side that wins compareAndSet(false, true) decides the outcome. A winning load closes
 * the loading dialog and shows the ad, or keeps it for later if the activity is gone. A winning
 * failure closes the dialog and reports no reward.
 */
package com.garrenex.studioads

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import java.util.concurrent.atomic.AtomicBoolean

class ShowRewardedLoadCallback(
    private val timeoutRunnable: Runnable,
    private val completed: AtomicBoolean,
    private val activity: Activity,
    private val onRewardEarned: () -> Unit,
    private val onUnavailableOrDismissedWithoutReward: (() -> Unit)?,
    private val loadingDialog: Dialog,
    private val profile: StudioAppAdProfile
) : AdLoadCallback<RewardedAd> {

    override fun onAdLoaded(ad: RewardedAd) {
        StudioAds.runOnMain {
            // Removing the timeout first stops it from firing after any result, even when this
            // result arrives too late to win.
            StudioAds.mainHandler.removeCallbacks(timeoutRunnable)
            if (completed.compareAndSet(false, true)) {
                StudioAds.isRewardedOnDemandLoading = false
                // Only a winning load resets the failure count and retry time; a failure here
                // leaves them unchanged, unlike the background preload.
                StudioAds.rewardedFailCount = 0
                StudioAds.rewardedRetryAfterMs = 0L
                StudioAds.finishDialogOnly(loadingDialog)
                // An activity that is finishing or destroyed can no longer host a full-screen ad,
                // so the ad is kept in preloadedRewarded instead.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    StudioAds.presentRewardedAd(activity, ad, onRewardEarned, onUnavailableOrDismissedWithoutReward)
                } else {
                    StudioAds.preloadedRewarded = ad
                }
            } else {
                // The request already timed out; keep the ad for the next show.
                StudioAds.preloadedRewarded = ad
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        StudioAds.runOnMain {
            StudioAds.mainHandler.removeCallbacks(timeoutRunnable)
            // If the flag was already set, this failure is ignored and the earlier outcome stands,
            // so the no-reward action cannot run twice.
            if (completed.compareAndSet(false, true)) {
                StudioAds.isRewardedOnDemandLoading = false
                StudioAds.finishDialogOnly(loadingDialog)
                Log.w("StudioAds", "[${profile.appTag}] On-demand Rewarded failed: ${loadAdError.code}")
                onUnavailableOrDismissedWithoutReward?.invoke()
            }
        }
    }
}
