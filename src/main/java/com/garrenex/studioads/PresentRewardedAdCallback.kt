/*
 * Turns a rewarded ad's full-screen events into one outcome for the caller. earned is a shared
 * mutable holder that must be set before dismissal. On dismissal it selects onRewardEarned or the
 * optional no-reward action, and a show failure goes straight to the no-reward action. Both
 * outcomes run on the main thread.
 */
package com.garrenex.studioads

import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import kotlin.jvm.internal.Ref

class PresentRewardedAdCallback(
    private val earned: Ref.BooleanRef,
    private val onRewardEarned: () -> Unit,
    private val onUnavailableOrDismissedWithoutReward: (() -> Unit)?
) : RewardedAdEventCallback {

    override fun onAdShowedFullScreenContent() {
        StudioAds.isShowingFullScreenAd = true
        StudioAds.lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
    }

    override fun onAdDismissedFullScreenContent() {
        StudioAds.isShowingFullScreenAd = false
        // The last-shown time is taken at dismissal as well as at show, so spacing counts from
        // when the ad closed.
        StudioAds.lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
        StudioAds.runOnMain {
            // The reward decision waits until dismissal, so earned.element must already be set;
            // exactly one of the two actions runs.
            if (earned.element) {
                onRewardEarned()
            } else {
                onUnavailableOrDismissedWithoutReward?.invoke()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        StudioAds.isShowingFullScreenAd = false
        StudioAds.runOnMain {
            // When the caller passed null, a failed show produces no callback at all.
            onUnavailableOrDismissedWithoutReward?.invoke()
        }
    }
}
