package com.google.android.gms.ads.initialization;

/**
 * Stand-in for play-services-ads (not served here): told when the ad stand-in is ready.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
