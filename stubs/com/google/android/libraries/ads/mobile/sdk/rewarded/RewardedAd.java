// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdPlaceholder;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/** A rewarded ad: the reward is earned when the user closes the placeholder after it showed. */
public final class RewardedAd {
    private final String adUnitId;
    private RewardedAdEventCallback adEventCallback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        AdPlaceholder.load(request, callback, new RewardedAd(request.getAdUnitId()));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public RewardedAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(RewardedAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            if (adEventCallback != null) adEventCallback.onAdFailedToShowFullScreenContent(new FullScreenContentError(2, "Ad already shown"));
            return;
        }
        shown = true;
        AdPlaceholder.showFullScreen(activity, new AdPlaceholder.FullScreenListener() {
            @Override
            public void onShown() {
                if (adEventCallback != null) adEventCallback.onAdShowedFullScreenContent();
            }

            @Override
            public void onDismissed() {
                // The reward is always of type "reward" with amount 1 in this stub, whereas the
                // real SDK reports the reward type and amount set up for the ad unit.
                if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem("reward", 1));
                if (adEventCallback != null) adEventCallback.onAdDismissedFullScreenContent();
            }

            @Override
            public void onFailed(FullScreenContentError error) {
                if (adEventCallback != null) adEventCallback.onAdFailedToShowFullScreenContent(error);
            }
        });
    }
}
