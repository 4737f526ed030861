// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdRequest extends BaseRequest {
    private final List<NativeAd.NativeAdType> nativeAdTypes;

    private NativeAdRequest(String adUnitId, List<NativeAd.NativeAdType> types) {
        super(adUnitId);
        this.nativeAdTypes = types;
    }

    public List<NativeAd.NativeAdType> getNativeAdTypes() {
        return nativeAdTypes;
    }

    public static final class Builder {
        private final String adUnitId;
        private final List<NativeAd.NativeAdType> types;

        public Builder(String adUnitId, List<NativeAd.NativeAdType> types) {
            this.adUnitId = adUnitId;
            this.types = new ArrayList<>(types);
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId, types);
        }
    }
}
