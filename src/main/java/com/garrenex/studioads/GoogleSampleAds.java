/*
 * Holds AdMob's public sample publisher prefix, app ID and one unit ID per ad format. Every ID
 * starts with SAMPLE_PUBLISHER_PREFIX, the prefix StudioAdIdValidator rejects as live. The app ID
 * uses '~' after the prefix, while unit IDs use '/'.
 */
package com.garrenex.studioads;

/**
 * Google AdMob sample ad IDs.
 */
public final class GoogleSampleAds {

    private GoogleSampleAds() {
    }

    public static final String SAMPLE_PUBLISHER_PREFIX = "ca-app-pub-3940256099942544";

    public static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";

    public static final String BANNER = "ca-app-pub-3940256099942544/9214589741";
    public static final String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String REWARDED = "ca-app-pub-3940256099942544/5224354917";
    public static final String NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static final String APP_OPEN = "ca-app-pub-3940256099942544/9257395921";

    public static final GoogleSampleAds INSTANCE = new GoogleSampleAds();
}
