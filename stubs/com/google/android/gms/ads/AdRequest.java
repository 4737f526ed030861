package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads (not served here): an ad request carries nothing to the
 * placeholder ads.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
