package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads (not served here): the outcome of loading an ad.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
