// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.common;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public enum MaxAdContentRating { MAX_AD_CONTENT_RATING_G, MAX_AD_CONTENT_RATING_PG, MAX_AD_CONTENT_RATING_T, MAX_AD_CONTENT_RATING_MA }

    public final AgeRestrictedTreatment ageRestrictedTreatment;
    public final MaxAdContentRating maxAdContentRating;
    public final List<String> testDeviceIds;

    private RequestConfiguration(Builder b) {
        ageRestrictedTreatment = b.ageRestrictedTreatment;
        maxAdContentRating = b.maxAdContentRating;
        testDeviceIds = b.testDeviceIds;
    }

    public static final class Builder {
        private AgeRestrictedTreatment ageRestrictedTreatment = AgeRestrictedTreatment.UNSPECIFIED;
        private MaxAdContentRating maxAdContentRating;
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setAgeRestrictedTreatment(AgeRestrictedTreatment treatment) {
            this.ageRestrictedTreatment = treatment;
            return this;
        }

        public Builder setMaxAdContentRating(MaxAdContentRating rating) {
            this.maxAdContentRating = rating;
            return this;
        }

        public Builder setTestDeviceIds(List<String> ids) {
            this.testDeviceIds = new ArrayList<>(ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
