// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdPlaceholder;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/** A full-screen ad: show() opens a dialog that says "Ad" until the user closes it. */
public final class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventCallback adEventCallback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        AdPlaceholder.load(request, callback, new InterstitialAd(request.getAdUnitId()));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public InterstitialAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(InterstitialAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    /** An ad shows once; a second show fails like the real one. */
    public void show(Activity activity) {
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
                if (adEventCallback != null) adEventCallback.onAdDismissedFullScreenContent();
            }

            @Override
            public void onFailed(FullScreenContentError error) {
                if (adEventCallback != null) adEventCallback.onAdFailedToShowFullScreenContent(error);
            }
        });
    }
}
