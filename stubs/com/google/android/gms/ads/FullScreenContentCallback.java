package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads (not served here): events of a full-screen placeholder ad.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
