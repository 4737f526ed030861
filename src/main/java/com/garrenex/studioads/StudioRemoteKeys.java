/*
 * Collects the string keys used for remote configuration values: global and per-format ad
 * switches, test-ID use, AdMob app and unit IDs, bottom ad types, interstitial and app-open
 * pacing, and policy links. Each constant's value is its key text in lower snake case, so renaming
 * a value changes which remote entry is read.
 */
package com.garrenex.studioads;

/**
 * Remote configuration keys.
 */
public final class StudioRemoteKeys {
    private StudioRemoteKeys() {
    }

    public static final String ADS_GLOBAL_ENABLE = "ads_global_enable";
    public static final String USE_TEST_AD_IDS = "use_test_ad_ids";

    public static final String ENABLE_BANNER_ADS = "enable_banner_ads";
    public static final String ENABLE_INTERSTITIAL_ADS = "enable_interstitial_ads";
    public static final String ENABLE_APP_OPEN_AD = "enable_app_open_ad";
    public static final String ENABLE_REWARDED_AD = "enable_rewarded_ad";

    public static final String SHOW_HIGH_CPM_NATIVE_ADS = "show_high_cpm_native_ads";

    public static final String ADMOB_APP_ID = "admob_app_id";
    /**
     * Banner, native and interstitial IDs each have high, medium and low variants, while the
     * app-open and rewarded formats have one key each.
     */
    public static final String ADMOB_BANNER_HIGH_ID = "admob_banner_high_id";
    public static final String ADMOB_BANNER_MEDIUM_ID = "admob_banner_medium_id";
    public static final String ADMOB_BANNER_LOW_ID = "admob_banner_low_id";

    public static final String ADMOB_NATIVE_HIGH_ID = "admob_native_high_id";
    public static final String ADMOB_NATIVE_MEDIUM_ID = "admob_native_medium_id";
    public static final String ADMOB_NATIVE_LOW_ID = "admob_native_low_id";

    public static final String ADMOB_INTERSTITIAL_HIGH_ID = "admob_interstitial_high_id";
    public static final String ADMOB_INTERSTITIAL_MEDIUM_ID = "admob_interstitial_medium_id";
    public static final String ADMOB_INTERSTITIAL_LOW_ID = "admob_interstitial_low_id";

    public static final String ADMOB_APP_OPEN_ID = "admob_app_open_id";
    public static final String ADMOB_REWARDED_ID = "admob_rewarded_id";

    /**
     * One bottom ad type key for each of the high, medium and low levels.
     */
    public static final String HIGH_BOTTOM_AD_TYPE = "high_bottom_ad_type";
    public static final String MEDIUM_BOTTOM_AD_TYPE = "medium_bottom_ad_type";
    public static final String LOW_BOTTOM_AD_TYPE = "low_bottom_ad_type";

    /**
     * Four pacing keys; the two ending in _sec name cooldown durations.
     */
    public static final String INTERSTITIAL_INTERVAL_COUNT = "interstitial_interval_count";
    public static final String INTERSTITIAL_START_IMPRESSION = "interstitial_start_impression";
    public static final String INTERSTITIAL_COOLDOWN_SEC = "interstitial_cooldown_sec";
    public static final String APP_OPEN_COOLDOWN_SEC = "app_open_cooldown_sec";

    /**
     * Keys for the two policy link addresses, not the addresses themselves.
     */
    public static final String PRIVACY_POLICY_URL = "privacy_policy_url";
    public static final String TERMS_OF_SERVICE_URL = "terms_of_service_url";

    public static final StudioRemoteKeys INSTANCE = new StudioRemoteKeys();
}
