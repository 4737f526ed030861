// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.common;

public abstract class BaseRequest {
    private final String adUnitId;

    protected BaseRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
