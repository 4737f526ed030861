/*
 * Bundles one app's ad settings into an immutable value: ad unit ids and waterfalls, interstitial
 * and app-open pacing, screen tier sets, and lambdas that read app state from a Context. Nearly
 * every field has a default, so an app only has to supply its tag, build type and live AdMob app
 * id. Its only behavior is theme detection, which prefers the supplied lambda and otherwise reads
 * the system night-mode flag.
 */
package com.garrenex.studioads

import android.content.Context
import android.content.res.Configuration
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration

/**
 * As a data class it offers copy() for changing single fields, and its equality also compares the
 * lambda fields.
 */
data class StudioAppAdProfile(
    val appTag: String,
    val isDebugBuild: Boolean,
    val liveAdMobAppId: String,
    val audiencePolicy: AudiencePolicy = AudiencePolicy.GENERAL_ADULT,
    val maxAdContentRating: RequestConfiguration.MaxAdContentRating? = null,
    val defaultAppOpenId: String = "",
    val defaultRewardedId: String = "",
    val defaultBannerWaterfall: AdWaterfallIds = AdWaterfallIds(),
    val defaultNativeWaterfall: AdWaterfallIds = AdWaterfallIds(),
    val defaultInterstitialWaterfall: AdWaterfallIds = AdWaterfallIds(),
    val defaultPrivacyPolicyUrl: String = "https://studio.example/privacy-policy",
    val defaultTermsUrl: String = "https://studio.example/terms",
    val useDebugSampleIdsInDebugBuild: Boolean = true,
    val defaultInterstitialStartImpression: Int = 2,
    val defaultInterstitialIntervalCount: Int = 3,
    val defaultInterstitialCooldownSec: Long = 35L,
    val defaultAppOpenCooldownSec: Long = 90L,
    val defaultScreenPlacementMode: PlacementMode = PlacementMode.BANNER,
    val remoteConfigDefaults: Map<String, Any> = emptyMap(),
    val testDeviceHashedIds: List<String> = listOf("689E0FAE942F91C7B495703BF449B617"),
    val highTierScreens: Set<String> = emptySet(),
    val mediumTierScreens: Set<String> = emptySet(),
    val lowTierScreens: Set<String> = emptySet(),
    val largeNativeEligibleScreens: Set<String> = setOf("CallEndActivity", "AfterCallDetailActivity"),
    val excludedAppOpenScreens: Set<String> = emptySet(),
    val isPremiumProvider: (Context) -> Boolean = { false },
    val isLightThemeProvider: ((Context) -> Boolean)? = null,
    val consentSyncIdProvider: ((Context) -> String)? = null,
    val debugForceAdsProvider: (() -> Boolean)? = null,
) {
    // Without a provider, the theme is light unless the system is in night mode.
    fun resolveLightTheme(context: Context): Boolean {
        // uiMode packs several flags, so the mask keeps only the night bits, and both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED count as light. The elvis operator falls
        // back only when there is no provider, so a provider's false is kept.
        return isLightThemeProvider?.invoke(context)
            ?: ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES)
    }
}
