/*
 * Reads ad settings from Firebase Remote Config and keeps a SharedPreferences copy of the last
 * remotely fetched values, so flags still hold on starts with no network. initialize applies fetch
 * settings and in-app defaults once, registers a realtime update listener once, and starts a fetch
 * on every call. Each successful activation rewrites the cache through cacheSnapshot. The typed
 * getters resolve a key as remote value, then cached value, then in-app default, then caller
 * default, and the feature switches, cooldowns, URLs and ad unit lists are built on them.
 * waitForInitialFetch and notifyInitialFetchDone share a lock-guarded waiter list, so callers can
 * defer work until the first fetch ends or a timeout passes.
 */
package com.garrenex.studioads

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException as ConfigError
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Firebase Remote Config wrapper for the ad runtimes.
 *
 * Minimum fetch interval:
 * - Release builds: 3600 seconds
 * - Debug builds: 0
 *
 * Ads default OFF until Remote Config sets `ads_global_enable=true`.
 */
object StudioRemoteConfig {
    private const val TAG = "StudioRemoteConfig"
    /**
     * Name of the preferences file that holds the snapshot written by cacheSnapshot and read by
     * the getters.
     */
    private const val PREFS_NAME = "studio_ads_rc_cache_v1"

    /**
     * Filled lazily by ensurePrefs and then reused, so later lookups skip getSharedPreferences.
     */
    @Volatile
    private var prefs: SharedPreferences? = null

    @Volatile
    private var activeProfile: StudioAppAdProfile? = null

    private val initialized = AtomicBoolean(false)
    private val listenerRegistered = AtomicBoolean(false)

    /**
     * Set by notifyInitialFetchDone and never reset, so after the first fetch ends, whether it
     * succeeded or failed, waitForInitialFetch answers at once.
     */
    @Volatile
    private var initialFetchDone = false

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Callbacks waiting for the first fetch; guarded by its own monitor and drained once by
     * notifyInitialFetchDone.
     */
    private val pendingFetchWaiters = ArrayList<() -> Unit>()

    /**
     * Uses the application context, so the cached preferences never keep an Activity alive.
     */
    private fun ensurePrefs(context: Context): SharedPreferences {
        val cached = prefs
        if (cached != null) return cached
        return context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .also { prefs = it }
    }

    /**
     * True only in debug builds whose profile supplies a provider returning true; several switches
     * below use it to skip their Remote Config lookup.
     */
    private fun isDebugForceAds(profile: StudioAppAdProfile): Boolean {
        return profile.isDebugBuild &&
            profile.debugForceAdsProvider?.invoke() == true
    }

    /**
     * May be called many times. Settings and defaults are applied only on the first call, and the
     * realtime listener captures only the first call's onFetchDone. Every call still starts its
     * own fetchAndActivate.
     */
    fun initialize(
        context: Context,
        profile: StudioAppAdProfile,
        onFetchDone: (() -> Unit)? = null,
    ) {
        activeProfile = profile
        val app = context.applicationContext
        ensurePrefs(app)
        try {
            val remoteConfig = RemoteConfigClient.getInstance()

            // compareAndSet lets exactly one caller apply settings and defaults, even when several
            // threads race here.
            if (initialized.compareAndSet(false, true)) {
                val minFetchSeconds = if (profile.isDebugBuild) 0L else 3600L
                val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                    .setFetchTimeoutInSeconds(60L)
                    .setMinimumFetchIntervalInSeconds(43200L)
                require(minFetchSeconds >= 0L) {
                    "Minimum interval between fetches has to be a non-negative number. $minFetchSeconds is an invalid argument"
                }
                // The builder keeps the last value set, so release builds end with 3600 seconds
                // and debug builds with 0, and the fetch timeout ends at 15 seconds.
                settingsBuilder.setMinimumFetchIntervalInSeconds(minFetchSeconds)
                settingsBuilder.setFetchTimeoutInSeconds(15L)
                val settings = settingsBuilder.build()
                // Applies the settings on the Remote Config executor.
                remoteConfig.setConfigSettingsAsync(settings)
                // Defaults are applied asynchronously, so getters called before they land may
                // still see no value for a key and fall back to the cache or the caller's default.
                val defaults = buildMergedDefaults(profile)
                if (defaults.isNotEmpty()) {
                    remoteConfig.setDefaultsAsync(defaults)
                }
            }

            // Registered at most once per process; if registration throws, the flag stays true and
            // no later call retries.
            if (listenerRegistered.compareAndSet(false, true)) {
                try {
                    val listener = object : ConfigUpdateListener {
                        override fun onUpdate(configUpdate: ConfigUpdate) {
                            // Activates the fetched configs.
                            remoteConfig.activate()
                                .addOnCompleteListener { activationResult ->
                                    if (activationResult.isSuccessful) {
                                        cacheSnapshot(app, remoteConfig)
                                        Log.d(
                                            TAG,
                                            "[${profile.appTag}] Realtime RC updated: ${configUpdate.updatedKeys}"
                                        )
                                        // Runs after each realtime activation as well as after
                                        // fetches, so the first caller's callback can fire many
                                        // times.
                                        onFetchDone?.invoke()
                                    }
                                }
                        }

                        override fun onError(error: ConfigError) {
                            Log.w(TAG, "[${profile.appTag}] Realtime RC error: ${error.message}")
                        }
                    }
                    // Adding the listener starts the realtime stream.
                    remoteConfig.addOnConfigUpdateListener(listener)
                } catch (e: Throwable) {
                    Log.w(TAG, "[${profile.appTag}] Realtime RC listener unavailable: ${e.message}")
                }
            }

            // Failures still mark the initial fetch done, so waiters never have to rely only on
            // their timeout; only a successful fetch calls onFetchDone.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { fetchResult ->
                    if (fetchResult.isSuccessful) {
                        cacheSnapshot(app, remoteConfig)
                        Log.d(
                            TAG,
                            "[${profile.appTag}] Firebase RC fetchAndActivate ok (updated=${fetchResult.result})"
                        )
                        // Waiters are released after the snapshot is queued, so code they run sees
                        // the newly activated values.
                        notifyInitialFetchDone()
                        onFetchDone?.invoke()
                    } else {
                        Log.w(TAG, "[${profile.appTag}] Firebase RC fetch failed; using cached/defaults.")
                        notifyInitialFetchDone()
                    }
                }

        } catch (e: Throwable) {
            Log.w(
                TAG,
                "[${profile.appTag}] FirebaseRemoteConfig unavailable (${e.message}); using defaults."
            )
            // Covers Firebase being missing or not set up, so waiters are released at once instead
            // of waiting for their timeout.
            notifyInitialFetchDone()
        }
    }

    /**
     * Insertion order puts built-in keys first and profile.remoteConfigDefaults last, so the
     * profile can override any built-in key of the same name.
     */
    private fun buildMergedDefaults(profile: StudioAppAdProfile): Map<String, Any> {
        return LinkedHashMap<String, Any>().apply {
            put("ads_global_enable", false)
            put("use_test_ad_ids", false)
            put("enable_banner_ads", true)
            put("show_high_cpm_native_ads", true)
            put("enable_interstitial_ads", true)
            // App-open ads default off for child-directed family apps; isAppOpenEnabled also
            // refuses them whatever the remote value says.
            put("enable_app_open_ad", profile.audiencePolicy != AudiencePolicy.CHILD_DIRECTED_FAMILIES)
            put("enable_rewarded_ad", true)
            put("high_bottom_ad_type", "2")
            put("medium_bottom_ad_type", "1")
            put("low_bottom_ad_type", "1")
            put(
                "interstitial_start_impression",
                profile.defaultInterstitialStartImpression.toLong()
            )
            put(
                "interstitial_interval_count",
                profile.defaultInterstitialIntervalCount.toLong()
            )
            put("interstitial_cooldown_sec", profile.defaultInterstitialCooldownSec)
            put("app_open_cooldown_sec", profile.defaultAppOpenCooldownSec)
            put("admob_app_id", profile.liveAdMobAppId)
            put("admob_app_open_id", profile.defaultAppOpenId)
            put("admob_rewarded_id", profile.defaultRewardedId)
            put("admob_banner_high_id", profile.defaultBannerWaterfall.high)
            put("admob_banner_medium_id", profile.defaultBannerWaterfall.medium)
            put("admob_banner_low_id", profile.defaultBannerWaterfall.low)
            put("admob_native_high_id", profile.defaultNativeWaterfall.high)
            put("admob_native_medium_id", profile.defaultNativeWaterfall.medium)
            put("admob_native_low_id", profile.defaultNativeWaterfall.low)
            put(
                "admob_interstitial_high_id",
                profile.defaultInterstitialWaterfall.high
            )
            put(
                "admob_interstitial_medium_id",
                profile.defaultInterstitialWaterfall.medium
            )
            put(
                "admob_interstitial_low_id",
                profile.defaultInterstitialWaterfall.low
            )
            put("privacy_policy_url", profile.defaultPrivacyPolicyUrl)
            put("terms_of_service_url", profile.defaultTermsUrl)
            // The profile map is added last and wins on duplicate keys, for example a profile
            // entry that turns ads_global_enable on by default.
            putAll(profile.remoteConfigDefaults)
        }
    }

    /**
     * Rebuilds the whole cache from the values currently held in memory, so keys that are no
     * longer fetched remotely drop out of it.
     */
    internal fun cacheSnapshot(context: Context, remoteConfig: RemoteConfigClient) {
        // clear() in the same editor empties the cache and refills it in one apply, so readers
        // never see a half-cleared file.
        val editor = ensurePrefs(context).edit().clear()
        val all = remoteConfig.all
        for ((key, value) in all) {
            // Only remotely fetched values (source 2) are cached.
            if (value.source != 2) continue
            val raw = value.asString()
            // Values are stored by shape. A value of "TRUE" becomes a boolean entry. A value of
            // "30" ends as a string entry, because the later put for the same key wins. getLongKey
            // parses that string back.
            when {
                raw.equals("true", ignoreCase = true) || raw.equals("false", ignoreCase = true) ->
                    editor.putBoolean(key, value.asBoolean())
                raw.toDoubleOrNull() != null -> {
                    editor.putLong(key, value.asLong())
                    editor.putString(key, raw)
                }
                else -> editor.putString(key, raw)
            }
        }
        // apply() writes to disk in the background; in-memory reads of the preferences see the new
        // values right away.
        editor.apply()
    }

    // -- Flags (Remote Config in-memory) with SharedPreferences fallback ------
    // Value source 2 = remotely fetched value, 1 = in-app default.

    fun getBooleanKey(context: Context, key: String, default: Boolean): Boolean {
        // Checks the cache before the in-app default, so on an offline start the last fetched true
        // for ads_global_enable beats the built-in false default.
        val cache = ensurePrefs(context)
        return try {
            val remoteConfig = RemoteConfigClient.getInstance()
            val value = remoteConfig.getValue(key)
            if (value.source == 2) {
                value.asBoolean()
            } else if (cache.contains(key)) {
                cache.getBoolean(key, default)
            } else if (value.source == 1) {
                value.asBoolean()
            } else {
                default
            }
        } catch (_: Throwable) {
            if (cache.contains(key)) cache.getBoolean(key, default) else default
        }
    }

    /**
     * Same precedence as getBooleanKey, but cached numbers are parsed from strings. A cached " 45
     * " becomes 45 after trimming, and a non-numeric string gives the caller's default.
     */
    fun getLongKey(context: Context, key: String, default: Long): Long {
        val cache = ensurePrefs(context)
        return try {
            val remoteConfig = RemoteConfigClient.getInstance()
            val value = remoteConfig.getValue(key)
            if (value.source == 2) {
                value.asLong()
            } else if (cache.contains(key)) {
                cache.getString(key, null)?.trim()?.toLongOrNull() ?: default
            } else if (value.source == 1) {
                value.asLong()
            } else {
                default
            }
        } catch (_: Throwable) {
            if (cache.contains(key)) cache.getString(key, null)?.trim()?.toLongOrNull() ?: default else default
        }
    }

    /**
     * Blank values count as absent at every step. A remote value of "  " falls through to the
     * cache, then to the in-app default, then to the caller's default.
     */
    fun getStringKey(context: Context, key: String, default: String = ""): String {
        val cache = ensurePrefs(context)
        return try {
            val remoteConfig = RemoteConfigClient.getInstance()
            val value = remoteConfig.getValue(key)
            val remote = if (value.source == 2) {
                value.asString().trim().takeIf { it.isNotEmpty() }
            } else {
                null
            }
            remote
                ?: cache.getString(key, null)?.trim()?.takeIf { it.isNotEmpty() }
                ?: if (value.source == 1) {
                    value.asString().trim().takeIf { it.isNotEmpty() } ?: default
                } else {
                    default
                }
        } catch (_: Throwable) {
            cache.getString(key, null)?.trim()?.takeIf { it.isNotEmpty() }
                ?: default
        }
    }

    // -- Master switches -------------------------------------------------------

    fun isAdsGlobalEnabled(context: Context, profile: StudioAppAdProfile): Boolean {
        // An empty resolved app id disables all ads, even when debug forcing is on.
        if (StudioAdIdValidator.resolveAppId(profile).isEmpty()) return false
        if (isDebugForceAds(profile)) return true
        return getBooleanKey(context, "ads_global_enable", false)
    }

    /**
     * Either the remote flag or a debug build set to use sample ids is enough to choose test ids.
     */
    fun shouldUseTestAdIds(context: Context, profile: StudioAppAdProfile): Boolean {
        return getBooleanKey(context, "use_test_ad_ids", false) ||
            (profile.isDebugBuild && profile.useDebugSampleIdsInDebugBuild)
    }

    fun isBannerEnabled(context: Context, profile: StudioAppAdProfile): Boolean {
        // Each format switch needs the global switch first; debug forcing then skips the
        // per-format flag.
        if (!isAdsGlobalEnabled(context, profile)) return false
        if (isDebugForceAds(profile)) return true
        return getBooleanKey(context, "enable_banner_ads", true)
    }

    fun isNativeEnabled(context: Context, profile: StudioAppAdProfile): Boolean {
        if (!isAdsGlobalEnabled(context, profile)) return false
        if (isDebugForceAds(profile)) return true
        return getBooleanKey(context, "show_high_cpm_native_ads", true)
    }

    fun isInterstitialEnabled(context: Context, profile: StudioAppAdProfile): Boolean {
        if (!isAdsGlobalEnabled(context, profile)) return false
        if (isDebugForceAds(profile)) return true
        return getBooleanKey(context, "enable_interstitial_ads", true)
    }

    fun isRewardedEnabled(context: Context, profile: StudioAppAdProfile): Boolean {
        if (!isAdsGlobalEnabled(context, profile)) return false
        if (isDebugForceAds(profile)) return true
        return getBooleanKey(context, "enable_rewarded_ad", true)
    }

    fun isAppOpenEnabled(context: Context, profile: StudioAppAdProfile): Boolean {
        // Checked before any remote lookup, so no remote value can turn app-open ads on for
        // child-directed family apps.
        if (profile.audiencePolicy == AudiencePolicy.CHILD_DIRECTED_FAMILIES) return false
        if (!isAdsGlobalEnabled(context, profile)) return false
        if (isDebugForceAds(profile)) return true
        return getBooleanKey(context, "enable_app_open_ad", true)
    }

    // -- Placement overrides ---------------------------------------------------

    fun isPlacementEnabled(
        context: Context,
        profile: StudioAppAdProfile,
        key: String?,
        default: Boolean = true,
    ): Boolean {
        if (!isAdsGlobalEnabled(context, profile)) return false
        if (isDebugForceAds(profile)) return true
        // A null or blank key means the placement has no override, so the caller's default
        // decides.
        val safeKey = key?.trim().orEmpty()
        if (safeKey.isEmpty()) return default
        return getBooleanKey(context, safeKey, default)
    }

    fun resolvePlacementMode(
        context: Context,
        profile: StudioAppAdProfile,
        key: String,
        default: PlacementMode,
    ): PlacementMode {
        // An empty or blank remote value reaches PlacementMode.parse as an empty string, together
        // with the caller's default.
        val raw = getStringKey(context, key, "")
        return PlacementMode.parse(raw, default)
    }

    // -- Cooldown / policy -----------------------------------------------------

    fun getInterstitialCooldownMs(context: Context, profile: StudioAppAdProfile): Long {
        // Debug forcing fixes the cooldown at 5 seconds, whatever the remote value.
        if (isDebugForceAds(profile)) return 5_000L
        val sec = getLongKey(
            context,
            "interstitial_cooldown_sec",
            profile.defaultInterstitialCooldownSec
        )
        // Negative values clamp to zero: -5 gives 0 ms, while 30 gives 30000 ms.
        return (if (sec < 0L) 0L else sec) * 1000L
    }

    fun getAppOpenCooldownMs(context: Context, profile: StudioAppAdProfile): Long {
        val sec = getLongKey(
            context,
            "app_open_cooldown_sec",
            profile.defaultAppOpenCooldownSec
        )
        // Enforces at least 15 seconds: a remote value of 10 gives 15000 ms, 60 gives 60000 ms.
        return (if (sec < 15L) 15L else sec) * 1000L
    }

    fun getInterstitialIntervalCount(context: Context, profile: StudioAppAdProfile): Int {
        val n = getLongKey(
            context,
            "interstitial_interval_count",
            profile.defaultInterstitialIntervalCount.toLong()
        ).toInt()
        // Values below one clamp to 1, so a remote 0 or -3 still yields 1.
        return if (n < 1) 1 else n
    }

    fun getInterstitialStartImpression(context: Context, profile: StudioAppAdProfile): Int {
        val start = getLongKey(
            context,
            "interstitial_start_impression",
            profile.defaultInterstitialStartImpression.toLong()
        ).toInt()
        // Same floor as the interval count: 0 becomes 1.
        return if (start < 1) 1 else start
    }

    fun getPrivacyPolicyUrl(context: Context, profile: StudioAppAdProfile): String =
        getStringKey(context, "privacy_policy_url", profile.defaultPrivacyPolicyUrl)

    fun getTermsUrl(context: Context, profile: StudioAppAdProfile): String =
        getStringKey(context, "terms_of_service_url", profile.defaultTermsUrl)

    // -- Waterfalls (HIGH / MEDIUM / LOW) --------------------------------------

    fun getBannerWaterfallIds(
        context: Context,
        profile: StudioAppAdProfile,
        lowPriorityTestFallbackId: String? = null,
    ): List<String> = getStringKey(
        context,
        "admob_banner_high_id",
        profile.defaultBannerWaterfall.high,
    ).let { high ->
        getStringKey(context, "admob_banner_medium_id", profile.defaultBannerWaterfall.medium).let { med ->
            getStringKey(context, "admob_banner_low_id", profile.defaultBannerWaterfall.low).let { low ->
                AdWaterfallIds(high, med, low).toOrderedList(
                    profile.isDebugBuild,
                    "ca-app-pub-3940256099942544/9214589741",
                    shouldUseTestAdIds(context, profile),
                    lowPriorityTestFallbackId,
                )
            }
        }
    }

    /**
     * Reads the high, medium and low ids, each defaulting to the profile's native waterfall. It
     * then lets AdWaterfallIds.toOrderedList build the list, using the debug flag, a fixed test
     * id, the test-id choice and the optional fallback.
     */
    fun getNativeWaterfallIds(
        context: Context,
        profile: StudioAppAdProfile,
        lowPriorityTestFallbackId: String? = null,
    ): List<String> = getStringKey(
        context,
        "admob_native_high_id",
        profile.defaultNativeWaterfall.high,
    ).let { high ->
        getStringKey(context, "admob_native_medium_id", profile.defaultNativeWaterfall.medium).let { med ->
            getStringKey(context, "admob_native_low_id", profile.defaultNativeWaterfall.low).let { low ->
                AdWaterfallIds(high, med, low).toOrderedList(
                    profile.isDebugBuild,
                    "ca-app-pub-3940256099942544/2247696110",
                    shouldUseTestAdIds(context, profile),
                    lowPriorityTestFallbackId,
                )
            }
        }
    }

    /**
     * Same three-key lookup as the native waterfall, using the interstitial keys, the profile's
     * interstitial defaults and their own fixed test id.
     */
    fun getInterstitialWaterfallIds(
        context: Context,
        profile: StudioAppAdProfile,
        lowPriorityTestFallbackId: String? = null,
    ): List<String> = getStringKey(
        context,
        "admob_interstitial_high_id",
        profile.defaultInterstitialWaterfall.high,
    ).let { high ->
        getStringKey(context, "admob_interstitial_medium_id", profile.defaultInterstitialWaterfall.medium).let { med ->
            getStringKey(context, "admob_interstitial_low_id", profile.defaultInterstitialWaterfall.low).let { low ->
                AdWaterfallIds(high, med, low).toOrderedList(
                    profile.isDebugBuild,
                    "ca-app-pub-3940256099942544/1033173712",
                    shouldUseTestAdIds(context, profile),
                    lowPriorityTestFallbackId,
                )
            }
        }
    }

    /**
     * One remote id with the profile default; StudioAdIdValidator.resolveSingleUnitId picks
     * between it and the fixed test id from the debug and test-id flags.
     */
    fun getAppOpenUnitId(context: Context, profile: StudioAppAdProfile): String {
        val live = getStringKey(context, "admob_app_open_id", profile.defaultAppOpenId)
        return StudioAdIdValidator.resolveSingleUnitId(
            live,
            profile.isDebugBuild,
            "ca-app-pub-3940256099942544/9257395921",
            shouldUseTestAdIds(context, profile),
        )
    }

    fun getRewardedUnitId(context: Context, profile: StudioAppAdProfile): String {
        val live = getStringKey(context, "admob_rewarded_id", profile.defaultRewardedId)
        return StudioAdIdValidator.resolveSingleUnitId(
            live,
            profile.isDebugBuild,
            "ca-app-pub-3940256099942544/5224354917",
            shouldUseTestAdIds(context, profile),
        )
    }

    /**
     * Calls [onReady] once, as soon as the first Remote Config fetch has finished
     * or after [timeoutMs] at the latest, whichever comes first.
     */
    fun waitForInitialFetch(timeoutMs: Long = 2_500L, onReady: () -> Unit) {
        // Fast path without the lock; here onReady runs on the caller's thread, while every later
        // path runs it on the main thread.
        if (initialFetchDone) {
            onReady()
            return
        }
        // The timeout callback always fires, even after the fetch has released the waiter, so this
        // guard keeps onReady to a single call.
        val alreadyInvoked = AtomicBoolean(false)
        fun invokeOnce() {
            if (alreadyInvoked.compareAndSet(false, true)) onReady()
        }
        val waiter: () -> Unit = { invokeOnce() }
        synchronized(pendingFetchWaiters) {
            // Checked again under the lock, because notifyInitialFetchDone may set the flag
            // between the first check and this point.
            if (initialFetchDone) {
                mainHandler.post { invokeOnce() }
                return
            }
            pendingFetchWaiters.add(waiter)
        }
        // After the timeout the waiter is removed so the list does not grow. If the fetch already
        // ran it, invokeOnce does nothing.
        mainHandler.postDelayed({
            synchronized(pendingFetchWaiters) {
                pendingFetchWaiters.remove(waiter)
            }
            invokeOnce()
        }, timeoutMs)
    }

    private fun notifyInitialFetchDone() {
        // Set before the list is drained, so a waiter that takes the lock afterwards sees true and
        // posts itself instead of being added and missed.
        initialFetchDone = true
        val pending = synchronized(pendingFetchWaiters) {
            val copy = pendingFetchWaiters.toList()
            pendingFetchWaiters.clear()
            copy
        }
        // Callbacks run outside the lock and on the main thread, so a waiter that calls back into
        // this object cannot deadlock on the list.
        pending.forEach { waiter -> mainHandler.post { waiter() } }
    }
}
