// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdPlaceholder;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/** A banner view: once loaded it holds the placeholder that says "Ad". */
public class AdView extends FrameLayout {
    private BannerAd bannerAd;

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        BannerAd.load(request, new AdLoadCallback<BannerAd>() {
            @Override
            public void onAdLoaded(BannerAd ad) {
                bannerAd = ad;
                removeAllViews();
                AdSize size = ad.getAdSize();
                addView(AdPlaceholder.label(getContext(), size == null ? 50 : size.getHeight()),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (callback != null) callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                if (callback != null) callback.onAdFailedToLoad(adError);
            }
        });
    }

    public BannerAd getBannerAd() {
        return bannerAd;
    }

    public void destroy() {
        if (bannerAd != null) bannerAd.destroy();
        bannerAd = null;
        removeAllViews();
    }
}
