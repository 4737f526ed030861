// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdPlaceholder;

public final class BannerAd {
    private final AdSize adSize;
    private View view;
    private boolean destroyed;

    BannerAd(AdSize adSize) {
        this.adSize = adSize;
    }

    public static void load(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        AdPlaceholder.load(request, callback, new BannerAd(request.getAdSize()));
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** The placeholder view, made once on first use. */
    public View getView(Activity activity) {
        if (view == null) view = AdPlaceholder.label(activity, adSize == null ? 50 : adSize.getHeight());
        return view;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        view = null;
    }
}
