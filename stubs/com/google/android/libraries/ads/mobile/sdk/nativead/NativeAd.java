// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.nativead;

/** A loaded native ad: plain texts that the app's renderer lays out. */
public final class NativeAd {
    public enum NativeAdType { NATIVE, CUSTOM_NATIVE }

    private final String adUnitId;
    private boolean destroyed;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return destroyed ? null : "Ad";
    }

    public String getBody() {
        return destroyed ? null : "Sponsored content placeholder";
    }

    public String getCallToAction() {
        return destroyed ? null : "Open";
    }

    public String getAdvertiser() {
        return destroyed ? null : adUnitId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
