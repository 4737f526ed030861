// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Container of a rendered native ad; clicks on the call-to-action view are recorded. */
public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private int clickCount;

    public NativeAdView(Context context) {
        super(context);
    }

    public void registerNativeAd(NativeAd ad, View callToActionView) {
        this.nativeAd = ad;
        if (callToActionView != null) callToActionView.setOnClickListener(v -> clickCount++);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        removeAllViews();
    }
}
