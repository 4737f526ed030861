package com.google.android.gms.ads.initialization;

/**
 * Stand-in for play-services-ads (not served here): the placeholder ads have no adapters to report.
 */
public final class InitializationStatus {
}
