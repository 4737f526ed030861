// Stand-in for Google User Messaging Platform (com.google.android.ump), which no registry here serves: consent
// lives in local preferences; outside the (debug-forced) EEA it is not required, in it a plain dialog asks.
package com.google.android.ump;

public final class ConsentRequestParameters {
    final String adMobAppId;
    final boolean tagForUnderAgeOfConsent;
    final String consentSyncId;
    final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(Builder b) {
        adMobAppId = b.adMobAppId;
        tagForUnderAgeOfConsent = b.tagForUnderAgeOfConsent;
        consentSyncId = b.consentSyncId;
        debugSettings = b.debugSettings;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private String adMobAppId;
        private boolean tagForUnderAgeOfConsent;
        private String consentSyncId;
        private ConsentDebugSettings debugSettings;

        public Builder setAdMobAppId(String id) {
            this.adMobAppId = id;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setConsentSyncId(String id) {
            this.consentSyncId = id;
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            this.debugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
