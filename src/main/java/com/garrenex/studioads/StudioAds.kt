/*
 * Decides when and where a host app shows ads. Inline banner and native slots are filled by trying
 * ordered lists of ad unit ids. App-open, interstitial and rewarded ads are served from caches
 * that hold one preloaded ad each. Each entry point reads the profile stored by init, then checks
 * premium status, the StudioRemoteConfig switches and consent from StudioPrivacyManager, and
 * usually checks again after the asynchronous config wait or consent step, because the activity
 * may have finished in the meantime. Inline slots show a loading placeholder, then either receive
 * a rendered ad through StudioAdRenderer or collapse, and the outcome goes to an optional
 * callback. Full-screen formats share isShowingFullScreenAd, pacing timestamps and per-format
 * failure counters that drive a capped retry backoff, so init must run before the other calls.
 */
package com.garrenex.studioads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdRequest
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide singleton. Every counter, cached ad, flag and backoff deadline lives only in
 * memory, so all pacing and caching start from zero when the process is recreated.
 */
object StudioAds {

    private const val TAG = "StudioAds"

    /**
     * Session warm-up for interstitials: showInterstitial refuses a non-secondary show until
     * 45,000 ms after init set the session clock, unless debug forcing is active.
     */
    private const val MIN_SESSION_BEFORE_FIRST_INTERSTITIAL_MS = 45_000L
    /**
     * Upper bound for the on-demand rewarded load in showRewarded. If the timeout wins, the
     * loading dialog closes and onDismissed runs, and an ad arriving later is discarded.
     */
    private const val REWARDED_ON_DEMAND_TIMEOUT_MS = 8_000L
    /**
     * Handler on the main looper. runOnMain posts through it, and the entry gate and rewarded
     * timeout are scheduled on it, so those runnables run on the UI thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    /**
     * compareAndSet on this flag in init registers the lifecycle callbacks only on the first init
     * call of the process.
     */
    private val lifecycleRegistered = AtomicBoolean(false)

    // ── Pool / backoff constants ──────────────────────────────────────────────────
    /** Max age of a cached AppOpen ad before it is discarded. */
    private const val APP_OPEN_CACHE_MAX_AGE_MS = 4 * 60 * 60 * 1_000L

    /** Minimum time in the background before returning to the app may show an AppOpen ad. */
    private const val MIN_BACKGROUND_FOR_APP_OPEN_MS = 30_000L

    /** Avoid showing an app-open ad right after another full-screen ad. */
    private const val BACK_TO_BACK_GUARD_MS = 60_000L

    /** Cap exponential backoff so recovery is bounded after repeated failures. */
    private const val MAX_FAILURE_BACKOFF_MS = 5 * 60_000L
    /**
     * Seed for computeBackoffMs. One failure waits 60,000 ms, two wait 120,000 ms, three wait
     * 240,000 ms, and four or more would give 480,000 ms or more but are capped at 300,000 ms.
     */
    private const val BASE_FAILURE_BACKOFF_MS = 60_000L // 1 min initial, doubles per failure up to cap

    /** Start preloading the next interstitial this many ms before the cooldown expires. */
    private const val PRELOAD_COOLDOWN_LEAD_MS = 30_000L

    // ── Shared state ─────────────────────────────────────────────────────────────
    @Volatile internal var preloadedInterstitial: InterstitialAd? = null
    /**
     * Cached app-open ad. validAppOpenAd drops it once its age, counted from appOpenLoadElapsedMs,
     * reaches APP_OPEN_CACHE_MAX_AGE_MS. presentAppOpenAd sets it to null before showing.
     */
    @Volatile internal var preloadedAppOpen: AppOpenAd? = null
    /**
     * Filled by preloadRewarded and taken by showRewarded. When it is empty, showRewarded falls
     * back to an on-demand load behind a dialog.
     */
    @Volatile internal var preloadedRewarded: RewardedAd? = null
    /**
     * General native cache. attachNative takes it whatever waterfallKey the caller passed, then
     * starts a fresh preloadNative with the default key.
     */
    @Volatile internal var preloadedNativeAd: NativeAd? = null
    /**
     * The call-end caches are separate from preloadedNativeAd, so attachCallEndAd and ordinary
     * native slots do not take each other's preloaded ads. clearCallEndPreloads destroys both
     * call-end entries.
     */
    @Volatile internal var preloadedCallEndNative: NativeAd? = null
    @Volatile internal var preloadedCallEndBanner: BannerAd? = null
    /**
     * Set from elapsedRealtime in init. While it is still 0, the interstitial warm-up check counts
     * as satisfied.
     */
    @Volatile private var sessionStartedAtMs: Long = 0L
    /**
     * Loading flags are set before the asynchronous SDK initialization and cleared on each
     * outcome. A preload call made while a load is running returns early instead of starting a
     * parallel request.
     */
    @Volatile internal var isInterstitialLoading = false
    @Volatile internal var isNativePreloading = false
    @Volatile internal var isRewardedLoading = false
    /**
     * Guards only the on-demand path of showRewarded. preloadRewarded checks isRewardedLoading
     * instead, so a background preload and an on-demand load can run at the same time.
     */
    @Volatile internal var isRewardedOnDemandLoading = false

    /** Timestamp the cached AppOpen was loaded (for age-based eviction). */
    @Volatile internal var appOpenLoadElapsedMs: Long = 0L

    /** Timestamp of the last shown AppOpen ad (for the app-open cooldown). */
    @Volatile internal var lastAppOpenShownAtMs: Long = 0L

    /** Set when the app enters background (started activity count drops to 0). */
    @Volatile internal var backgroundedAtMs: Long = 0L

    /** True while the app is in the background. */
    @Volatile internal var wasInBackground = false

    @Volatile internal var startedActivityCount = 0

    /**
     * Blocks a second app-open load while one is pending. It is cleared on load success, load
     * failure, or a failed SDK initialization.
     */
    @Volatile internal var isAppOpenLoading = false

    /**
     * Consecutive whole-load failures per format; a successful load resets the count to 0. The
     * count goes into computeBackoffMs to set the matching retry deadline. For interstitial and
     * native ads, a failure means every id in the list failed.
     */
    @Volatile internal var appOpenFailCount = 0
    @Volatile internal var interstitialFailCount = 0
    @Volatile internal var nativeFailCount = 0
    @Volatile internal var rewardedFailCount = 0

    /**
     * Deadlines on the elapsedRealtime clock: the matching preload returns early while the clock
     * is below its deadline. Only the app-open success path resets its deadline to 0.
     */
    @Volatile internal var appOpenRetryAfterMs = 0L
    @Volatile internal var interstitialRetryAfterMs = 0L
    @Volatile internal var nativeRetryAfterMs = 0L
    @Volatile internal var rewardedRetryAfterMs = 0L

    /** Timestamp of the last full-screen ad, used for the back-to-back guard and interstitial pacing. */
    @Volatile internal var lastFullScreenAdShownAtMs = 0L

    /** Count of interstitials shown in this process. */
    @Volatile internal var interstitialShownCount = 0

    /** Count of [showInterstitial] calls that passed the enable/consent checks (this process). */
    @Volatile internal var flowActionCount = 0

    /**
     * Weak reference, so this singleton does not keep a finished activity alive. It is read by the
     * remote-config callback in init and is the default context of warmUpPools, and get() yields
     * null once the activity is collected.
     */
    @Volatile internal var currentActivityRef: WeakReference<Activity>? = null

    /**
     * Null until init runs. requireProfile logs when a caller arrives too early, and most entry
     * points then collapse their slot or answer their callback negatively.
     */
    @Volatile internal var appProfile: StudioAppAdProfile? = null

    /** When true, the next foreground resume skips the app-open ad once. */
    @Volatile
    var suppressNextAppOpen: Boolean = false

    /**
     * Global flag: `true` while any full-screen ad (interstitial, app-open, or rewarded) is showing.
     * Used by app-open handlers to skip showing another ad when one is already on screen.
     */
    @Volatile
    var isShowingFullScreenAd: Boolean = false
        /**
         * The setter is module-internal, so host code outside the module can read this flag but
         * cannot set it.
         */
        internal set

    /** Profile passed to [init], or null before [init] has run. */
    val profile: StudioAppAdProfile?
        get() = appProfile

    // ═══════════════════════════════════════════════════════════════════════════════
    // Initialization
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Call once in [Application.onCreate]:
     * ```
     * StudioAds.init(application, BuildConfig.APP_PROFILE)
     * ```
     */
    fun init(application: Application, appProfile: StudioAppAdProfile) {
        // Stored before anything else, so other entry points that read appProfile see it even
        // while remote config and SDK initialization are still pending.
        this.appProfile = appProfile
        // elapsedRealtime is monotonic and unaffected by wall-clock changes, so the warm-up length
        // does not depend on the device time setting.
        sessionStartedAtMs = SystemClock.elapsedRealtime()
        val context = application.applicationContext
        // Crash collection is turned off for debug builds and on for release builds.
        configureCrashlyticsCollection(appProfile.isDebugBuild)
        // When StudioRemoteConfig invokes this lambda, the SDK is initialized only if a live
        // activity is still tracked and consent allows requests. Without one, the later
        // onActivityReady flow performs the initialization.
        StudioRemoteConfig.initialize(context, appProfile) {
            val activity = currentActivityRef?.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                StudioPrivacyManager.canRequestAds(context, appProfile)
            ) {
                warmUpPools(context, appProfile)
            }
        }
        // The lifecycle callbacks are registered at most once per process. Calling init again
        // still replaces the profile and restarts the session clock. ActivityTrackingCallbacks
        // also preloads the app-open ad when the app goes to the background.
        if (lifecycleRegistered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(ActivityTrackingCallbacks())
        }
        // When ads are not premium-disabled, are globally enabled, and consent is already usable,
        // SDK initialization starts right here without waiting for an activity to call
        // onActivityReady.
        if (!appProfile.isPremiumProvider(context) && StudioRemoteConfig.isAdsGlobalEnabled(context, appProfile)) {
            if (StudioPrivacyManager.canRequestAds(context, appProfile)) {
                StudioPrivacyManager.ensureMobileAdsInitialized(context, appProfile) { ready ->
                    if (ready) warmUpPools(context, appProfile)
                }
            }
        }
    }

    /**
     * Reaches FirebaseCrashlytics.getInstance and setCrashlyticsCollectionEnabled by reflection;
     * invoke with a null receiver works because getInstance is static. Every Throwable is caught,
     * including a missing-class error from the class literal, so a host without Crashlytics gets a
     * silent no-op.
     */
    private fun configureCrashlyticsCollection(isDebugBuild: Boolean) {
        try {
            val crashlytics = FirebaseCrashlytics::class.java
                .getMethod("getInstance")
                .invoke(null)
                ?: return
            FirebaseCrashlytics::class.java
                .getMethod("setCrashlyticsCollectionEnabled", Boolean::class.javaPrimitiveType)
                .invoke(crashlytics, !isDebugBuild)
        } catch (_: Throwable) {
            // Crashlytics may be absent in some host projects.
        }
    }

    /**
     * Returns the profile, or logs an error and returns null. Each caller decides how to fail,
     * usually by collapsing its slot or reporting false.
     */
    private fun requireProfile(): StudioAppAdProfile? {
        val profile = appProfile
        if (profile == null) {
            Log.e(TAG, "StudioAds.init(application, profile) has not been called yet.")
        }
        return profile
    }

    /**
     * Runs the action synchronously when already on the main thread and posts it otherwise. In the
     * inline case the action completes before the caller's next statement; a posted action runs
     * later, in queue order.
     */
    internal fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
            return
        }
        mainHandler.post { action() }
    }

    /**
     * Shifts the base left by failCount - 1, clamped to 0..4, then caps the result. A failCount of
     * 0 or 1 gives 60,000 ms and 3 gives 240,000 ms; 4 gives 480,000 ms, which is capped to
     * 300,000 ms. The clamp keeps the shift small so the Long cannot overflow.
     */
    internal fun computeBackoffMs(failCount: Int): Long =
        (BASE_FAILURE_BACKOFF_MS shl (failCount - 1).coerceIn(0, 4)).coerceAtMost(MAX_FAILURE_BACKOFF_MS)

    // ═══════════════════════════════════════════════════════════════════════════════
    // LIFECYCLE & CONSENT
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Call in an Activity after StudioAds.init().
     *
     * Requests consent (UMP) and MobileAds initialization, then waits for the initial remote config
     * fetch and initializes the SDK when ads are allowed.
     *
     * @param interstitialStartFirstActivity Forwarded to [StudioPrivacyManager.requestConsentAndInitialize].
     */
    fun onActivityReady(
        activity: Activity,
        interstitialStartFirstActivity: Boolean = false,
        onReady: ((adsAllowed: Boolean) -> Unit)? = null
    ) {
        // A missing init answers onReady with false instead of throwing, so the caller still gets
        // a result.
        val profile = requireProfile() ?: run {
            onReady?.invoke(false)
            return
        }
        val context = activity.applicationContext

        // Premium users skip the consent request entirely and get false at once.
        if (profile.isPremiumProvider(context)) {
            onReady?.invoke(false)
            return
        }

        // Consent comes first. Then the initial remote-config fetch is awaited for at most 2000
        // ms, so the global ads switch is read from fetched values whenever they arrive in time.
        StudioPrivacyManager.requestConsentAndInitialize(activity, profile, interstitialStartFirstActivity) { consentGranted ->
            StudioRemoteConfig.waitForInitialFetch(2000L) {
                // onReady(true) needs both granted consent and the global switch. warmUpPools
                // repeats its own checks and may still decline to initialize.
                if (consentGranted && StudioRemoteConfig.isAdsGlobalEnabled(context, profile)) {
                    warmUpPools(context, profile)
                    onReady?.invoke(true)
                } else {
                    onReady?.invoke(false)
                }
            }
        }
    }

    /**
     * Entry gate for splash-like screens: waits for consent/initialization (at most [safetyTimeoutMs]),
     * keeps the screen for at least [maxInterstitialMs] since the call, then runs [then] once.
     */
    fun onAppEntryGate(
        activity: Activity,
        maxInterstitialMs: Long = 1200L,
        safetyTimeoutMs: Long = 4500L,
        then: () -> Unit
    ) {
        // Without a profile the gate still runs then, inline when on the main thread, so a splash
        // screen is not held waiting.
        val profile = requireProfile() ?: run { runOnMain { then() }; return }
        val context = activity.applicationContext
        // Start of the minimum on-screen period that finishOnce measures against.
        val startedAtMs = SystemClock.elapsedRealtime()
        // Three sources can finish the gate: the safety timeout, the premium shortcut and the
        // onActivityReady callback. compareAndSet lets only the first of them schedule then.
        val completed = AtomicBoolean(false)
        fun finishOnce() {
            if (!completed.compareAndSet(false, true)) return
            val elapsed = SystemClock.elapsedRealtime() - startedAtMs
            // Remaining minimum display time. If readiness comes after 300 ms with the default
            // 1200 ms, the wait is 900 ms. If the 4500 ms safety timeout fires first, elapsed
            // already exceeds 1200 ms and the wait is 0.
            val waitMs = (maxInterstitialMs - elapsed).coerceAtLeast(0L)
            mainHandler.postDelayed({
                // then is skipped if the activity finished or was destroyed during the wait, so no
                // follow-up runs from a dead screen.
                if (!activity.isFinishing && !activity.isDestroyed) then()
            }, waitMs)
        }
        // Safety runnable posted first and never removed. After a normal finish it still fires,
        // but compareAndSet turns it into a no-op.
        mainHandler.postDelayed({ finishOnce() }, safetyTimeoutMs)
        // Premium users skip the consent/ads wait.
        if (profile.isPremiumProvider(context)) {
            // The premium path goes through the same minimum-display wait as everyone else.
            finishOnce()
            return
        }
        // The adsAllowed value is ignored here; the gate waits only for consent and initialization
        // to settle, whatever their result.
        onActivityReady(activity) { finishOnce() }
    }

    /** Launches the Google Mobile Ads Inspector (debug builds only). */
    fun openAdInspector(activity: Activity) {
        // Silently ignored without a profile or in release builds.
        val profile = appProfile ?: return
        if (!profile.isDebugBuild) return
        // The inspector needs the MobileAds SDK to be running, which in this flow happens only
        // after the consent step.
        if (!StudioPrivacyManager.isSdkInitialized) {
            Log.w(TAG, "MobileAds not initialized yet; run UMP consent first.")
            return
        }
        MobileAds.openAdInspector { error: AdInspectorError? ->
            if (error != null) Log.w(TAG, "AdInspector closed with notice: ${error.message}")
        }
    }

    /** Makes sure the MobileAds SDK is initialized when ads may be requested. */
    fun warmUpPools(
        context: Context? = currentActivityRef?.get(),
        profile: StudioAppAdProfile? = appProfile
    ) {
        // Each gate returns quietly. The default context comes from currentActivityRef and is
        // swapped for its application context, so only the application context is passed on.
        if (profile == null || context == null) return
        val ctx = context.applicationContext ?: return
        if (profile.isPremiumProvider(ctx)) return
        if (!StudioRemoteConfig.isAdsGlobalEnabled(ctx, profile)) return
        if (!StudioPrivacyManager.canRequestAds(ctx, profile)) return
        // No ad is requested here; the empty callback means only SDK initialization is triggered.
        StudioPrivacyManager.ensureMobileAdsInitialized(ctx, profile) {}
    }

    /**
     * True only when all three gates pass: not premium, remote global switch on, and consent
     * usable. Without a profile it is false.
     */
    fun isAdsEnabled(context: Context): Boolean {
        val profile = appProfile ?: return false
        val ctx = context.applicationContext
        return !profile.isPremiumProvider(ctx) &&
            StudioRemoteConfig.isAdsGlobalEnabled(ctx, profile) &&
            StudioPrivacyManager.canRequestAds(ctx, profile)
    }

    /**
     * Reflects consent alone; premium status and remote switches are not taken into account.
     */
    fun isConsentGranted(context: Context): Boolean {
        val profile = appProfile ?: return false
        return StudioPrivacyManager.canRequestAds(context.applicationContext, profile)
    }

    fun isPrivacyOptionsRequired(context: Context): Boolean =
        StudioPrivacyManager.isPrivacyOptionsRequired(context)

    fun bindPrivacyOptionsView(activity: Activity, view: View, onResult: ((Boolean) -> Unit)? = null) {
        StudioPrivacyManager.bindPrivacyOptionsView(activity, view, appProfile, onResult)
    }

    fun showPrivacyOptionsForm(activity: Activity, onResult: ((Boolean) -> Unit)? = null) {
        // The form's own result is discarded. onResult receives the consent state read afresh when
        // the form callback runs.
        StudioPrivacyManager.showPrivacyOptionsForm(activity, appProfile) { onResult?.invoke(isConsentGranted(activity)) }
    }

    fun getPrivacyPolicyUrl(context: Context): String {
        val profile = appProfile ?: return ""
        val url = StudioRemoteConfig.getPrivacyPolicyUrl(context, profile)
        // A blank remote value falls back to the URL bundled in the profile.
        return if (url.isBlank()) profile.defaultPrivacyPolicyUrl else url
    }

    fun getTermsUrl(context: Context): String {
        val profile = appProfile ?: return ""
        val url = StudioRemoteConfig.getTermsUrl(context, profile)
        return if (url.isBlank()) profile.defaultTermsUrl else url
    }

    /**
     * Restarts interstitial pacing: the next showInterstitial uses the start threshold again and
     * the cooldown is open. lastFullScreenAdShownAtMs is shared, so the app-open back-to-back
     * guard opens as well.
     */
    fun resetFlowPacing() {
        flowActionCount = 0
        interstitialShownCount = 0
        lastFullScreenAdShownAtMs = 0L
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // BANNER
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Load and show a banner (adaptive anchored or large anchored) into [slot].
     *
     * @param activity   Host Activity.
     * @param slot       FrameLayout that receives the loaded [AdView].
     * @param remoteKey  Placement key checked with [StudioRemoteConfig.isPlacementEnabled].
     * @param bannerStyle ADAPTIVE_ANCHORED or LARGE_ANCHORED.
     * @param waterfallKey Key used to resolve the banner waterfall ids.
     * @param collapseOnFail If true the slot collapses when nothing fills; otherwise only the
     *   placeholder animation stops.
     * @param onFinished `(true)` on success, `(false)` on failure.
     */
    fun attachBanner(
        activity: Activity,
        slot: FrameLayout,
        remoteKey: String? = null,
        bannerStyle: BannerStyle = BannerStyle.ADAPTIVE_ANCHORED,
        shimmerView: View? = null,
        cardView: View? = null,
        waterfallKey: String? = null,
        collapseOnFail: Boolean = true,
        onFinished: ((Boolean) -> Unit)? = null
    ) {
        // Each failure path collapses the slot and reports false through onFinished.
        val profile = requireProfile()
        if (profile == null || activity.isFinishing || activity.isDestroyed) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return
        }

        // Declare the slot height and show the shimmer immediately so the slot is never empty
        // while remote config and MobileAds initialize.
        val loadingHeight = if (bannerStyle == BannerStyle.LARGE_ANCHORED) 76 else 60
        // The early placeholder appears only when the config already available enables this
        // banner. The same checks run again after the fetch and may then collapse the slot.
        if (!profile.isPremiumProvider(activity.applicationContext) &&
            StudioRemoteConfig.isBannerEnabled(activity.applicationContext, profile) &&
            StudioRemoteConfig.isPlacementEnabled(activity.applicationContext, profile, remoteKey)
        ) {
            StudioAdRenderer.normalizeBannerSlot(slot, cardView)
            StudioAdRenderer.showLoadingPlaceholder(activity, profile, slot, shimmerView, cardView, loadingHeight)
        }

        // Config values may change with the fetch, so every switch is checked again inside the
        // callback, together with whether the activity is still alive.
        StudioRemoteConfig.waitForInitialFetch {
            if (activity.isFinishing || activity.isDestroyed ||
                profile.isPremiumProvider(activity.applicationContext) ||
                !StudioRemoteConfig.isBannerEnabled(activity.applicationContext, profile) ||
                !StudioRemoteConfig.isPlacementEnabled(activity.applicationContext, profile, remoteKey)
            ) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@waitForInitialFetch }

            // Consent may show a form and take time, so premium status and activity state are
            // checked once more when it answers.
            StudioPrivacyManager.requestConsentAndInitialize(activity, profile) { consentGranted ->
                if (!consentGranted || activity.isFinishing || activity.isDestroyed ||
                    profile.isPremiumProvider(activity)
                ) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@requestConsentAndInitialize }

                // waterfallKey selects which configured list of banner unit ids is tried, in
                // order.
                val ids = StudioRemoteConfig.getBannerWaterfallIds(activity.applicationContext, profile, waterfallKey)
                // Nothing to try. collapseOnFail decides between hiding the slot and leaving it in
                // place with only its placeholder animation stopped.
                if (ids.isEmpty()) {
                    if (collapseOnFail) {
                        StudioAdRenderer.collapseSlot(slot, shimmerView, cardView)
                    } else {
                        StudioAdRenderer.clearPlaceholderAnimation(slot)
                    }
                    onFinished?.invoke(false)
                    return@requestConsentAndInitialize
                }
                StudioAdRenderer.normalizeBannerSlot(slot, cardView)
                // Re-adds the placeholder only when the slot is empty or the tagged placeholder
                // view is gone, for example because the early checks skipped it or other content
                // replaced it.
                if (slot.childCount == 0 || slot.findViewWithTag<View>("studio_ads_shimmer_placeholder") == null) {
                    StudioAdRenderer.showLoadingPlaceholder(activity, profile, slot, shimmerView, cardView, loadingHeight)
                }
                // Starts the waterfall at index 0; loadBannerTier moves to the next id after each
                // failure.
                loadBannerTier(activity, profile, slot, bannerStyle, shimmerView, cardView, ids, 0, collapseOnFail, onFinished)
            }
        }
    }

    /** Loads the bottom-strip ad for [activity]'s screen tier (high/medium/low key). */
    fun attachBottomPlacementForActivity(
        activity: Activity,
        slot: FrameLayout,
        shimmerView: View? = null,
        cardView: View? = null,
        bannerWaterfallKey: String? = null
    ) {
        // Screens listed in no tier get no bottom ad at all; their slot collapses.
        val profile = appProfile
        val tier = resolveScreenTier(activity)
        if (profile == null || tier == ScreenTier.NONE) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView)
            return
        }
        val key = when (tier) {
            // Unreachable after the NONE check above; it is present because the when must cover
            // every tier.
            ScreenTier.NONE -> return
            ScreenTier.HIGH -> "high_bottom_ad_type"
            ScreenTier.MEDIUM -> "medium_bottom_ad_type"
            ScreenTier.LOW -> "low_bottom_ad_type"
        }
        attachPlacementByRemoteKey(
            activity = activity,
            slot = slot,
            remoteKey = key,
            fallback = if (tier == ScreenTier.HIGH) {
                // High-tier screens use a compact native as the fallback mode; other tiers use the
                // profile's default screen placement mode.
                PlacementMode.NATIVE_COMPACT
            } else {
                profile.defaultScreenPlacementMode
            },
            shimmerView = shimmerView,
            cardView = cardView,
            bannerWaterfallKey = bannerWaterfallKey
        )
    }

    /** Loads the ad type configured remotely under [remoteKey] (falling back to [fallback]). */
    fun attachPlacementByRemoteKey(
        activity: Activity,
        slot: FrameLayout,
        remoteKey: String,
        fallback: PlacementMode = PlacementMode.BANNER,
        shimmerView: View? = null,
        cardView: View? = null,
        bannerWaterfallKey: String? = null,
        nativeWaterfallKey: String? = null,
        collapseOnFail: Boolean = true,
        onFinished: ((Boolean) -> Unit)? = null
    ) {
        val profile = requireProfile()
        if (profile == null || activity.isFinishing || activity.isDestroyed) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false)
            return
        }
        StudioRemoteConfig.waitForInitialFetch {
            if (!activity.isFinishing && !activity.isDestroyed &&
                !profile.isPremiumProvider(activity.applicationContext) &&
                StudioRemoteConfig.isAdsGlobalEnabled(activity.applicationContext, profile)
            ) {
                // The remote value under remoteKey picks the ad kind; fallback is handed to
                // resolvePlacementMode.
                val rawMode = StudioRemoteConfig.resolvePlacementMode(activity.applicationContext, profile, remoteKey, fallback)
                // Large and medium natives are downgraded on screens missing from
                // largeNativeEligibleScreens. For example, NATIVE_MEDIUM on a non-eligible screen
                // becomes NATIVE_COMPACT.
                val effectiveMode = when (rawMode) {
                    PlacementMode.NATIVE_LARGE, PlacementMode.NATIVE_MEDIUM ->
                        if (isLargeNativeEligibleScreen(activity, profile)) rawMode else PlacementMode.NATIVE_COMPACT
                    else -> rawMode
                }
                Log.d(
                    TAG,
                    "[${profile.appTag}] BottomPlacement screen=${activity.javaClass.simpleName} key=$remoteKey raw=$rawMode effective=$effectiveMode"
                )
                // Each branch passes null as the inner placement id, so the inner
                // isPlacementEnabled check receives null rather than remoteKey. The native
                // branches keep fallbackToBanner set to true.
                when (effectiveMode) {
                    PlacementMode.NATIVE_LARGE -> attachNative(
                        activity, slot, null, NativeStyle.LARGE_MEDIA, shimmerView, cardView,
                        nativeWaterfallKey, true, collapseOnFail, onFinished = onFinished
                    )
                    PlacementMode.NATIVE_MEDIUM -> attachNative(
                        activity, slot, null, NativeStyle.MEDIUM_CARD, shimmerView, cardView,
                        nativeWaterfallKey, true, collapseOnFail, onFinished = onFinished
                    )
                    // NONE turns this strip off remotely: the slot collapses and false is
                    // reported.
                    PlacementMode.NONE -> { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false) }
                    PlacementMode.BANNER -> attachBanner(
                        activity, slot, null, BannerStyle.ADAPTIVE_ANCHORED, shimmerView, cardView,
                        bannerWaterfallKey, collapseOnFail, onFinished
                    )
                    PlacementMode.NATIVE_COMPACT -> attachNative(
                        activity, slot, null, NativeStyle.COMPACT_BAR, shimmerView, cardView,
                        nativeWaterfallKey, true, collapseOnFail, onFinished = onFinished
                    )
                }
                return@waitForInitialFetch
            }
            Log.d(
                TAG,
                "[${profile.appTag}] BottomPlacement collapsed on ${activity.javaClass.simpleName} (adsGlobalEnabled=false)"
            )
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView)
            onFinished?.invoke(false)
        }
    }

    /** Told whether the bottom slot of a screen holds an ad (true) or stays empty (false). */
    interface AdSlotListener {
        fun onAdStatusChanged(container: ViewGroup, status: Boolean)
    }

    /** Loads the bottom-strip ad of [activity]'s screen tier into [container] and reports the outcome. */
    fun loadSlot(activity: Activity, container: FrameLayout, listener: AdSlotListener) {
        // Same tier logic as attachBottomPlacementForActivity, except that no shimmer or card view
        // is passed. The listener receives true after an ad was placed and false otherwise.
        val tier = resolveScreenTier(activity)
        val profile = appProfile
        if (profile == null || tier == ScreenTier.NONE) {
            listener.onAdStatusChanged(container, false)
            return
        }
        // NONE was excluded above, so the key always matches this screen's own tier.
        val key = resolveBottomPlacementKey(activity, tier)
        val fallback = if (tier == ScreenTier.HIGH) PlacementMode.NATIVE_COMPACT else profile.defaultScreenPlacementMode
        attachPlacementByRemoteKey(activity, container, key, fallback, onFinished = { status ->
            listener.onAdStatusChanged(container, status)
        })
    }

    /** Loads the remotely configured ad type for a single bottom-strip key (high/medium/low). */
    @JvmOverloads
    fun attachTieredBottomPlacement(
        activity: Activity,
        slot: FrameLayout,
        shimmerView: View? = null,
        cardView: View? = null,
        tier: ScreenTier = ScreenTier.MEDIUM
    ) {
        // tier matters only for screens listed in no tier; listed screens use their own tier.
        val remoteKey = resolveBottomPlacementKey(activity, tier)
        // Non-high keys fall back to a banner here, not to the profile's default mode.
        val fallback = if (remoteKey == "high_bottom_ad_type") {
            PlacementMode.NATIVE_COMPACT
        } else {
            PlacementMode.BANNER
        }
        attachPlacementByRemoteKey(activity, slot, remoteKey, fallback, shimmerView, cardView)
    }

    /** Remote key for the bottom strip; the screen's own tier wins over [tier] unless it is NONE. */
    fun resolveBottomPlacementKey(activity: Activity, tier: ScreenTier = ScreenTier.MEDIUM): String {
        val screenTier = resolveScreenTier(activity)
        // Example: a screen in lowTierScreens called with tier HIGH yields low_bottom_ad_type. An
        // unlisted screen called with tier NONE yields high_bottom_ad_type.
        val effectiveTier = when (screenTier) {
            ScreenTier.NONE -> tier
            else -> screenTier
        }
        return when (effectiveTier) {
            ScreenTier.NONE, ScreenTier.HIGH -> "high_bottom_ad_type"
            ScreenTier.MEDIUM -> "medium_bottom_ad_type"
            ScreenTier.LOW -> "low_bottom_ad_type"
        }
    }

    /**
     * True unless the resolved mode is NONE. Premium status, consent and the global switch are not
     * checked here; the loaders check them later.
     */
    fun isBottomTierEnabled(activity: Activity, tier: ScreenTier = ScreenTier.LOW): Boolean {
        val profile = appProfile ?: return false
        val key = resolveBottomPlacementKey(activity, tier)
        val fallback = if (key == "high_bottom_ad_type") {
            PlacementMode.NATIVE_COMPACT
        } else {
            PlacementMode.BANNER
        }
        return StudioRemoteConfig.resolvePlacementMode(
            activity.applicationContext,
            profile,
            key,
            fallback
        ) != PlacementMode.NONE
    }

    /**
     * Attach ad to a bottom-strip slot after hiding sibling placeholders and flattening card styling.
     * @param lowPreference  Show a banner (only when the low tier is enabled).
     * @param highPreference Show a native (large media on eligible screens, compact strip otherwise).
     */
    @JvmOverloads
    fun showBottomAd(
        activity: Activity,
        slot: FrameLayout?,
        cardView: View? = null,
        shimmerView: View? = null,
        lowPreference: Boolean = false,
        highPreference: Boolean = false,
        tier: ScreenTier = ScreenTier.MEDIUM
    ) {
        // A null slot makes the whole call a no-op.
        val adSlot = slot ?: return
        val parent = adSlot.parent as? ViewGroup
        if (parent != null) {
            // Hides siblings of the slot. Because && binds tighter than ||, every sibling is
            // hidden when the parent is the card view; otherwise only views whose class name
            // contains Shimmer are hidden. The slot and shimmerView are left as they are.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child !== adSlot && child !== shimmerView &&
                    (cardView != null && parent === cardView ||
                        child.javaClass.name.contains("Shimmer", ignoreCase = true))
                ) child.visibility = View.GONE
            }
        }
        (cardView as? ViewGroup)?.let { group ->
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                // Inside the card view, everything except the slot, the shimmer view and the
                // slot's parent is hidden, and the card's margins are then zeroed.
                if (child !== adSlot && child !== shimmerView && child !== parent) {
                    child.visibility = View.GONE
                }
            }
            (group.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.setMargins(0, 0, 0, 0)
                group.layoutParams = lp
            }
        }
        listOfNotNull(cardView, parent).distinct().forEach { el ->
            if (el.javaClass.name.contains("CardView", ignoreCase = true)) {
                // Card-like views are recognized by class name and flattened by reflection: stroke
                // width, corner radius and elevation are set to 0. Each call has its own try, so a
                // missing method skips only that one setting.
                try { el.javaClass.getMethod("setStrokeWidth", Int::class.javaPrimitiveType).invoke(el, 0) } catch (_: Throwable) {}
                try { el.javaClass.getMethod("setRadius", Float::class.javaPrimitiveType).invoke(el, 0f) } catch (_: Throwable) {}
                try { el.javaClass.getMethod("setCardElevation", Float::class.javaPrimitiveType).invoke(el, 0f) } catch (_: Throwable) {}
            }
        }
        (adSlot.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            lp.setMargins(0, 0, 0, 0)
            // Reassigning layoutParams makes the slot apply the zeroed margins.
            adSlot.layoutParams = lp
        }
        when {
            // lowPreference wins when both flags are set. It shows a banner only if this screen's
            // bottom key does not resolve to NONE; LOW applies when the screen is in no tier.
            lowPreference -> {
                if (!isBottomTierEnabled(activity, ScreenTier.LOW)) {
                    StudioAdRenderer.collapseSlot(adSlot, shimmerView, cardView)
                } else {
                    attachBanner(activity, adSlot, null, BannerStyle.ADAPTIVE_ANCHORED, shimmerView, cardView)
                }
            }
            highPreference -> {
                val profile = appProfile
                // Large media only on eligible screens, otherwise the compact bar. Either way a
                // banner is tried when natives are off or fail.
                val style = if (profile != null && isLargeNativeEligibleScreen(activity, profile)) {
                    NativeStyle.LARGE_MEDIA
                } else {
                    NativeStyle.COMPACT_BAR
                }
                attachNative(activity, adSlot, null, style, shimmerView, cardView, null, fallbackToBanner = true)
            }
            else -> {
                // Neither flag set: the remote value of the bottom key decides the ad kind.
                attachTieredBottomPlacement(activity, adSlot, shimmerView, cardView, tier)
            }
        }
    }

    /**
     * One waterfall step: tries ids[index] and on failure calls itself with index + 1 on the main
     * thread. With ids [A, B], if A fails and B loads, B is shown; if B also fails, index 2 ends
     * the chain.
     */
    internal fun loadBannerTier(
        activity: Activity,
        profile: StudioAppAdProfile,
        slot: FrameLayout,
        bannerStyle: BannerStyle,
        shimmerView: View?,
        cardView: View?,
        ids: List<String>,
        index: Int,
        collapseOnFail: Boolean,
        onFinished: ((Boolean) -> Unit)?
    ) {
        // Liveness, premium status and consent are checked at every step, because each step
        // follows an asynchronous load.
        if (activity.isFinishing || activity.isDestroyed) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return }
        if (profile.isPremiumProvider(activity.applicationContext)) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return
        }
        if (!StudioPrivacyManager.canRequestAds(activity.applicationContext, profile)) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return
        }
        // Waterfall exhausted without a fill.
        if (index >= ids.size) {
            if (collapseOnFail) StudioAdRenderer.collapseSlot(slot, shimmerView, cardView)
            else StudioAdRenderer.clearPlaceholderAnimation(slot)
            onFinished?.invoke(false); return
        }
        val adUnitId = ids[index]
        // The size is recomputed for each attempt from the slot and style through
        // StudioAdRenderer.
        val adSize = StudioAdRenderer.computeAnchoredAdSize(activity, slot, bannerStyle)
        // A fresh AdView for each attempt; a failed one is never attached to the slot.
        val adView = AdView(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        adView.loadAd(
            BannerAdRequest.Builder(adUnitId, adSize).build(),
            object : AdLoadCallback<BannerAd> {
                override fun onAdLoaded(ad: BannerAd) {
                    // UI changes go through runOnMain, so they happen on the main thread whichever
                    // thread delivers the callback.
                    runOnMain {
                        StudioAdRenderer.clearPlaceholderAnimation(slot)
                        // The slot is emptied first, so afterwards it holds only the loaded ad
                        // view.
                        slot.removeAllViews()
                        slot.addView(adView)
                        slot.visibility = View.VISIBLE
                        cardView?.visibility = View.VISIBLE
                        shimmerView?.visibility = View.VISIBLE
                        onFinished?.invoke(true)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    runOnMain {
                        // A failure only advances the waterfall; the slot keeps its placeholder
                        // until a later id loads or the chain ends.
                        loadBannerTier(activity, profile, slot, bannerStyle, shimmerView, cardView, ids, index + 1, collapseOnFail, onFinished)
                    }
                }
            }
        )
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // CALL END
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Shows the call-end ad: a large native on eligible screens when the high-tier key asks for a
     * large/medium native, otherwise an inline adaptive banner. Uses preloaded ads when available.
     */
    fun attachCallEndAd(
        activity: Activity,
        slot: FrameLayout,
        shimmerView: View? = null,
        cardView: View? = null,
        heightDp: Int = 250,
        onFinished: ((Boolean) -> Unit)? = null
    ) {
        // Early failures collapse the slot. The call-end slot has no collapseOnFail option, so
        // failures always collapse it.
        val profile = requireProfile()
        if (profile == null || activity.isFinishing || activity.isDestroyed) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return
        }
        StudioRemoteConfig.waitForInitialFetch {
            val context = activity.applicationContext
            if (activity.isFinishing || activity.isDestroyed ||
                profile.isPremiumProvider(context) ||
                !StudioRemoteConfig.isAdsGlobalEnabled(context, profile)
            ) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@waitForInitialFetch }

            // Call-end reuses the high-tier bottom key with a compact-native fallback. Only a
            // large or medium mode leads to a native here, and that native is always rendered as
            // LARGE_MEDIA.
            val mode = StudioRemoteConfig.resolvePlacementMode(context, profile, "high_bottom_ad_type", PlacementMode.NATIVE_COMPACT)
            val largeNativeEligible = isLargeNativeEligibleScreen(activity, profile)
            if (largeNativeEligible &&
                (mode == PlacementMode.NATIVE_LARGE || mode == PlacementMode.NATIVE_MEDIUM) &&
                StudioRemoteConfig.isNativeEnabled(context, profile)
            ) {
                // A preloaded call-end native is taken and set to null at once, so a second
                // call-end screen starts a new load.
                val cachedNative = preloadedCallEndNative
                if (cachedNative != null) {
                    preloadedCallEndNative = null
                    attachRenderedNative(activity, profile, slot, cachedNative, NativeStyle.LARGE_MEDIA, shimmerView, cardView, null, null)
                    onFinished?.invoke(true)
                    return@waitForInitialFetch
                }
                // No cached native: attachNative runs its own waterfall with a null placement id
                // and banner fallback.
                attachNative(
                    activity, slot, null, NativeStyle.LARGE_MEDIA, shimmerView, cardView, null, true,
                    onFinished = onFinished
                )
                return@waitForInitialFetch
            }

            // The banner path needs the banner switch. A native mode on a non-eligible screen also
            // ends up here.
            if (!StudioRemoteConfig.isBannerEnabled(context, profile)) {
                StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@waitForInitialFetch
            }

            val cachedBanner = preloadedCallEndBanner
            if (cachedBanner != null) {
                preloadedCallEndBanner = null
                // getView produces the preloaded banner's view for this activity. It is detached
                // from any earlier parent because Android throws when a view that already has a
                // parent is added elsewhere.
                val bannerView = cachedBanner.getView(activity)
                (bannerView.parent as? ViewGroup)?.removeView(bannerView)
                StudioAdRenderer.clearPlaceholderAnimation(slot)
                slot.removeAllViews()
                slot.addView(bannerView)
                slot.visibility = View.VISIBLE
                shimmerView?.visibility = View.VISIBLE
                cardView?.visibility = View.VISIBLE
                onFinished?.invoke(true)
                return@waitForInitialFetch
            }

            // Fresh load: consent first, then a single inline adaptive banner.
            StudioPrivacyManager.requestConsentAndInitialize(activity, profile) { consentGranted ->
                if (!consentGranted || activity.isFinishing || activity.isDestroyed ||
                    profile.isPremiumProvider(activity)
                ) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@requestConsentAndInitialize }

                // Only the first banner id is tried; a failure collapses the slot instead of
                // moving down the list.
                val ids = StudioRemoteConfig.getBannerWaterfallIds(activity.applicationContext, profile)
                if (ids.isEmpty()) {
                    StudioAdRenderer.collapseSlot(slot, shimmerView, cardView)
                    onFinished?.invoke(false)
                    return@requestConsentAndInitialize
                }
                // The placeholder is at least 60 tall, even when heightDp is smaller.
                StudioAdRenderer.showLoadingPlaceholder(activity, profile, slot, shimmerView, cardView, heightDp.coerceAtLeast(60))
                val displayMetrics = activity.resources.displayMetrics
                val density = displayMetrics.density.coerceAtLeast(1f)
                // Width in dp is the screen width minus 5, at least 300. Example: 1080 px at
                // density 2.75 gives 392.7, truncated to 392, minus 5 is 387. A density below 1 is
                // treated as 1.
                val widthDp = ((displayMetrics.widthPixels / density).toInt() - 5).coerceAtLeast(300)
                // The requested height is raised to at least 50 before the inline adaptive size is
                // computed.
                val adSize = AdSize.getInlineAdaptiveBannerAdSize(widthDp, heightDp.coerceAtLeast(50))
                val adView = AdView(activity).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                }
                adView.loadAd(
                    BannerAdRequest.Builder(ids.first(), adSize).build(),
                    object : AdLoadCallback<BannerAd> {
                        override fun onAdLoaded(ad: BannerAd) {
                            runOnMain {
                                StudioAdRenderer.clearPlaceholderAnimation(slot)
                                slot.removeAllViews()
                                slot.addView(adView)
                                slot.visibility = View.VISIBLE
                                shimmerView?.visibility = View.VISIBLE
                                cardView?.visibility = View.VISIBLE
                                onFinished?.invoke(true)
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            runOnMain {
                                StudioAdRenderer.collapseSlot(slot, shimmerView, cardView)
                                onFinished?.invoke(false)
                            }
                        }
                    }
                )
            }
        }
    }

    /** Preloads the call-end ad (native when configured for the high tier, else inline banner). */
    fun preloadCallEndAd(context: Context, heightDp: Int = 250, onFinished: ((Boolean) -> Unit)? = null) {
        // Without a profile, onFinished(false) is reported at once.
        val profile = appProfile ?: run {
            onFinished?.invoke(false)
            return
        }
        val ctx = context.applicationContext
        if (!profile.isPremiumProvider(ctx) &&
            StudioRemoteConfig.isAdsGlobalEnabled(ctx, profile) &&
            StudioPrivacyManager.canRequestAds(ctx, profile)
        ) {
            // Same mode rule as attachCallEndAd. No activity is known here, so the native is
            // preloaded whenever the mode asks for one, whatever the later screen's eligibility.
            val mode = StudioRemoteConfig.resolvePlacementMode(ctx, profile, "high_bottom_ad_type", PlacementMode.NATIVE_COMPACT)
            if ((mode == PlacementMode.NATIVE_LARGE || mode == PlacementMode.NATIVE_MEDIUM) &&
                StudioRemoteConfig.isNativeEnabled(ctx, profile)
            ) {
                val ids = StudioRemoteConfig.getNativeWaterfallIds(ctx, profile)
                if (ids.isNotEmpty()) {
                    // Only the first native id is tried, once the SDK reports ready.
                    StudioPrivacyManager.ensureMobileAdsInitialized(ctx, profile) { ready ->
                        if (!ready) {
                            onFinished?.invoke(false)
                            return@ensureMobileAdsInitialized
                        }
                        NativeAdLoader.load(
                            NativeAdRequest.Builder(ids.first(), listOf(NativeAd.NativeAdType.NATIVE)).build(),
                            object : NativeAdLoaderCallback {
                                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                    preloadedCallEndNative = nativeAd
                                    onFinished?.invoke(true)
                                }

                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    // A failed native preload falls back to the inline banner
                                    // preload, so one call caches at most one of the two.
                                    preloadCallEndInlineBanner(ctx, profile, heightDp, onFinished)
                                }
                            }
                        )
                    }
                    // Returns here because the native path reports through its own callbacks.
                    return
                }
            }
            // No large or medium mode, natives disabled, or no native ids: the banner is preloaded
            // instead.
            preloadCallEndInlineBanner(ctx, profile, heightDp, onFinished)
            return
        }
        onFinished?.invoke(false)
    }

    /**
     * Loads a BannerAd without attaching a view; attachCallEndAd later gets its view through
     * getView.
     */
    internal fun preloadCallEndInlineBanner(
        context: Context,
        profile: StudioAppAdProfile,
        heightDp: Int,
        onFinished: ((Boolean) -> Unit)?
    ) {
        if (!StudioRemoteConfig.isBannerEnabled(context, profile)) {
            onFinished?.invoke(false)
            return
        }
        val ids = StudioRemoteConfig.getBannerWaterfallIds(context, profile)
        if (ids.isEmpty()) {
            onFinished?.invoke(false)
            return
        }
        StudioPrivacyManager.ensureMobileAdsInitialized(context, profile) { ready ->
            if (!ready) {
                onFinished?.invoke(false)
                return@ensureMobileAdsInitialized
            }
            // Same width and height rule as attachCallEndAd, using the metrics of the passed
            // context.
            val displayMetrics = context.resources.displayMetrics
            val density = displayMetrics.density.coerceAtLeast(1f)
            val widthDp = ((displayMetrics.widthPixels / density).toInt() - 5).coerceAtLeast(300)
            val adSize = AdSize.getInlineAdaptiveBannerAdSize(widthDp, heightDp.coerceAtLeast(50))
            BannerAd.load(
                BannerAdRequest.Builder(ids.first(), adSize).build(),
                object : AdLoadCallback<BannerAd> {
                    override fun onAdLoaded(ad: BannerAd) {
                        // Kept until attachCallEndAd takes it or clearCallEndPreloads destroys it.
                        preloadedCallEndBanner = ad
                        onFinished?.invoke(true)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        onFinished?.invoke(false)
                    }
                }
            )
        }
    }

    /**
     * Each preload is destroyed before its field is cleared, so unused ads release their SDK
     * resources.
     */
    fun clearCallEndPreloads() {
        preloadedCallEndNative?.destroy()
        preloadedCallEndNative = null
        preloadedCallEndBanner?.destroy()
        preloadedCallEndBanner = null
    }

    /** Stops the placeholder, destroys ad views inside [slot] and empties it. */
    fun destroySlot(slot: FrameLayout?) {
        if (slot == null) return
        StudioAdRenderer.clearPlaceholderAnimation(slot)
        // Ad views are destroyed before removal; other children are only removed.
        for (i in 0 until slot.childCount) {
            when (val child = slot.getChildAt(i)) {
                is AdView -> child.destroy()
                is NativeAdView -> child.destroy()
            }
        }
        slot.removeAllViews()
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // NATIVE — Waterfall
    // ═══════════════════════════════════════════════════════════════════════════════

    // ── Screen ad logic ───────────────────────────────────────────────────────────

    /** Returns the tier assigned to [activity]'s simple class name, or [ScreenTier.NONE]. */
    fun resolveScreenTier(activity: Activity): ScreenTier {
        val profile = appProfile ?: return ScreenTier.NONE
        val name = activity.javaClass.simpleName
        // Matching uses the simple class name, so same-named classes in different packages share a
        // tier. A name listed in several sets gets the first match in the order high, medium, low.
        return when {
            name in profile.highTierScreens   -> ScreenTier.HIGH
            name in profile.mediumTierScreens -> ScreenTier.MEDIUM
            name in profile.lowTierScreens    -> ScreenTier.LOW
            else -> ScreenTier.NONE
        }
    }

    /** Only these screens may use [NativeStyle.LARGE_MEDIA] / [NativeStyle.MEDIUM_CARD]. */
    fun isLargeNativeEligibleScreen(activity: Activity, profile: StudioAppAdProfile? = appProfile): Boolean {
        // False when no profile is available.
        val p = profile ?: return false
        return p.largeNativeEligibleScreens.contains(activity.javaClass.simpleName)
    }

    /**
     * Load and show a native ad into [slot]. Large/medium styles fall back to the compact bar on
     * screens that are not eligible for large natives.
     *
     * @param placementId Placement key checked with [StudioRemoteConfig.isPlacementEnabled].
     * @param waterfallKey Key used to resolve the native waterfall ids.
     * @param fallbackToBanner Show a banner when native ads are disabled or nothing fills.
     * @param collapseOnFail If true the slot collapses when nothing fills.
     * @param onRendered Optional custom renderer; when it returns null the default renderer is used.
     * @param remotePlacementKeyForRender Key passed to the renderer.
     */
    fun attachNative(
        activity: Activity,
        slot: FrameLayout,
        placementId: String? = null,
        nativeStyle: NativeStyle = NativeStyle.COMPACT_BAR,
        shimmerView: View? = null,
        cardView: View? = null,
        waterfallKey: String? = null,
        fallbackToBanner: Boolean = true,
        collapseOnFail: Boolean = true,
        onRendered: ((NativeAd) -> NativeAdView?)? = null,
        remotePlacementKeyForRender: String? = null,
        onFinished: ((Boolean) -> Unit)? = null
    ) {
        val profile = requireProfile()
        if (profile == null || activity.isFinishing || activity.isDestroyed) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return
        }
        // Large and medium styles shrink to the compact bar on non-eligible screens, and the
        // placeholder height follows the effective style.
        val effectiveStyle = if ((nativeStyle == NativeStyle.LARGE_MEDIA || nativeStyle == NativeStyle.MEDIUM_CARD) &&
            !isLargeNativeEligibleScreen(activity, profile)
        ) NativeStyle.COMPACT_BAR else nativeStyle
        // Placeholder heights per style: 64 for compact, 140 for medium, 260 for large.
        val loadingHeight = when (effectiveStyle) {
            NativeStyle.COMPACT_BAR -> 64
            NativeStyle.MEDIUM_CARD -> 140
            NativeStyle.LARGE_MEDIA -> 260
        }
        if (!profile.isPremiumProvider(activity.applicationContext) &&
            StudioRemoteConfig.isAdsGlobalEnabled(activity.applicationContext, profile) &&
            StudioRemoteConfig.isPlacementEnabled(activity.applicationContext, profile, placementId)
        ) {
            // With natives off, a banner fallback may follow, so the 60-tall banner placeholder
            // height is used instead.
            val placeholderHeight = if (StudioRemoteConfig.isNativeEnabled(activity.applicationContext, profile)) loadingHeight else 60
            StudioAdRenderer.showLoadingPlaceholder(activity, profile, slot, shimmerView, cardView, placeholderHeight)
        }

        StudioRemoteConfig.waitForInitialFetch {
            // The fetch may have changed any switch, so premium, the global switch and the
            // placement are checked again along with activity liveness.
            if (activity.isFinishing || activity.isDestroyed ||
                profile.isPremiumProvider(activity.applicationContext) ||
                !StudioRemoteConfig.isAdsGlobalEnabled(activity.applicationContext, profile) ||
                !StudioRemoteConfig.isPlacementEnabled(activity.applicationContext, profile, placementId)
            ) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@waitForInitialFetch }

            if (!StudioRemoteConfig.isNativeEnabled(activity.applicationContext, profile)) {
                if (fallbackToBanner) {
                    // Natives disabled: the banner gets placementId as its remote key, the default
                    // banner waterfall and the caller's collapse choice.
                    attachBanner(
                        activity = activity,
                        slot = slot,
                        remoteKey = placementId,
                        bannerStyle = BannerStyle.ADAPTIVE_ANCHORED,
                        shimmerView = shimmerView,
                        cardView = cardView,
                        collapseOnFail = collapseOnFail,
                        onFinished = onFinished
                    )
                    return@waitForInitialFetch
                }
                StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@waitForInitialFetch
            }

            StudioPrivacyManager.requestConsentAndInitialize(activity, profile) { consentGranted ->
                if (!consentGranted || activity.isFinishing || activity.isDestroyed ||
                    profile.isPremiumProvider(activity)
                ) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return@requestConsentAndInitialize }

                // A preloaded native skips the waterfall whatever waterfallKey was passed, and the
                // cache is refilled right away in the background.
                val cached = preloadedNativeAd
                if (cached != null) {
                    preloadedNativeAd = null
                    preloadNative(activity.applicationContext)
                    attachRenderedNative(activity, profile, slot, cached, effectiveStyle, shimmerView, cardView, onRendered, remotePlacementKeyForRender)
                    onFinished?.invoke(true)
                    return@requestConsentAndInitialize
                }
                // An empty id list goes straight to the failure handling, which may still try a
                // banner.
                val ids = StudioRemoteConfig.getNativeWaterfallIds(activity.applicationContext, profile, waterfallKey)
                if (ids.isEmpty()) {
                    handleAllNativeFailed(activity, profile, slot, shimmerView, cardView, fallbackToBanner, collapseOnFail, onFinished)
                    return@requestConsentAndInitialize
                }
                // Another call may have filled the slot in the meantime — avoid stacking placeholders.
                if (slot.childCount == 0 || slot.findViewWithTag<View>("studio_ads_shimmer_placeholder") == null) {
                    StudioAdRenderer.showLoadingPlaceholder(activity, profile, slot, shimmerView, cardView, loadingHeight)
                }
                // Walks the ids from index 0 with the effective style.
                loadNativeTier(activity, profile, slot, effectiveStyle, shimmerView, cardView, ids, 0, fallbackToBanner, collapseOnFail, onRendered, remotePlacementKeyForRender, onFinished)
            }
        }
    }

    internal fun attachRenderedNative(
        activity: Activity,
        profile: StudioAppAdProfile,
        slot: FrameLayout,
        nativeAd: NativeAd,
        nativeStyle: NativeStyle,
        shimmerView: View?,
        cardView: View?,
        onRendered: ((NativeAd) -> NativeAdView?)?,
        remotePlacementKeyForRender: String? = null
    ) {
        // A custom renderer is tried first. When none is given or it returns null,
        // StudioAdRenderer builds the view.
        val adView = onRendered?.invoke(nativeAd)
            ?: StudioAdRenderer.renderNativeAd(activity, profile, nativeAd, nativeStyle, remotePlacementKeyForRender)
        StudioAdRenderer.clearPlaceholderAnimation(slot)
        slot.removeAllViews()
        // Height is set to WRAP_CONTENT so the slot takes the rendered ad's height instead of any
        // fixed height it had before.
        slot.layoutParams?.let { lp ->
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            slot.layoutParams = lp
        }
        slot.addView(adView)
        slot.visibility = View.VISIBLE
        shimmerView?.visibility = View.VISIBLE
        cardView?.visibility = View.VISIBLE
        Log.d(TAG, "[${profile.appTag}] NativeAd rendered on ${activity.javaClass.simpleName} style=$nativeStyle")
    }

    /**
     * Final step when natives yield nothing: a banner with null placement and waterfall keys when
     * allowed; otherwise collapse, or just stop the animation, and report false.
     */
    private fun handleAllNativeFailed(
        activity: Activity,
        profile: StudioAppAdProfile,
        slot: FrameLayout,
        shimmerView: View?,
        cardView: View?,
        fallbackToBanner: Boolean,
        collapseOnFail: Boolean,
        onFinished: ((Boolean) -> Unit)?
    ) {
        // A banner needs both the caller's fallbackToBanner and the remote banner switch.
        if (fallbackToBanner && StudioRemoteConfig.isBannerEnabled(activity.applicationContext, profile)) {
            attachBanner(
                activity = activity,
                slot = slot,
                remoteKey = null,
                bannerStyle = BannerStyle.ADAPTIVE_ANCHORED,
                shimmerView = shimmerView,
                cardView = cardView,
                waterfallKey = null,
                collapseOnFail = collapseOnFail,
                onFinished = onFinished
            )
            return
        }
        if (collapseOnFail) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView)
        } else {
            StudioAdRenderer.clearPlaceholderAnimation(slot)
        }
        onFinished?.invoke(false)
    }

    /**
     * Native counterpart of loadBannerTier: the same checks at each step and the same index + 1
     * recursion on the main thread. Exhaustion goes to handleAllNativeFailed, so a banner can
     * still fill the slot.
     */
    internal fun loadNativeTier(
        activity: Activity,
        profile: StudioAppAdProfile,
        slot: FrameLayout,
        nativeStyle: NativeStyle,
        shimmerView: View?,
        cardView: View?,
        ids: List<String>,
        index: Int,
        fallbackToBanner: Boolean,
        collapseOnFail: Boolean,
        onRendered: ((NativeAd) -> NativeAdView?)?,
        remotePlacementKeyForRender: String?,
        onFinished: ((Boolean) -> Unit)?
    ) {
        if (activity.isFinishing || activity.isDestroyed) { StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return }
        if (profile.isPremiumProvider(activity.applicationContext)) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return
        }
        if (!StudioPrivacyManager.canRequestAds(activity.applicationContext, profile)) {
            StudioAdRenderer.collapseSlot(slot, shimmerView, cardView); onFinished?.invoke(false); return
        }
        if (index >= ids.size) {
            handleAllNativeFailed(activity, profile, slot, shimmerView, cardView, fallbackToBanner, collapseOnFail, onFinished)
            return
        }
        val adUnitId = ids[index]
        // Requests only the NATIVE ad type from ids[index].
        NativeAdLoader.load(
            NativeAdRequest.Builder(adUnitId, listOf(NativeAd.NativeAdType.NATIVE)).build(),
            object : NativeAdLoaderCallback {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    runOnMain {
                        attachRenderedNative(activity, profile, slot, nativeAd, nativeStyle, shimmerView, cardView, onRendered, remotePlacementKeyForRender)
                        onFinished?.invoke(true)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    runOnMain {
                        loadNativeTier(
                            activity, profile, slot, nativeStyle,
                            shimmerView, cardView, ids, index + 1,
                            fallbackToBanner, collapseOnFail, onRendered, remotePlacementKeyForRender, onFinished
                        )
                    }
                }
            }
        )
    }

    /** Preload one native ad. Skips while loading, when one is cached, or during backoff. */
    fun preloadNative(context: Context, remoteKey: String? = null) {
        val profile = appProfile ?: return
        val ctx = context.applicationContext
        if (profile.isPremiumProvider(ctx) || !StudioRemoteConfig.isNativeEnabled(ctx, profile)) return
        if (!StudioPrivacyManager.canRequestAds(ctx, profile)) return
        // One cached native at a time, and no second load while one is running.
        if (isNativePreloading || preloadedNativeAd != null) return
        // Backoff after a fully failed waterfall. For example, a second consecutive failure blocks
        // preloads for 120,000 ms.
        if (SystemClock.elapsedRealtime() < nativeRetryAfterMs) return
        val ids = StudioRemoteConfig.getNativeWaterfallIds(ctx, profile, remoteKey)
        if (ids.isEmpty()) return
        // The flag is set before the asynchronous SDK initialization, so calls made during
        // initialization return early. It is cleared again if initialization fails.
        isNativePreloading = true
        StudioPrivacyManager.ensureMobileAdsInitialized(ctx, profile) { ready ->
            if (!ready) { isNativePreloading = false; return@ensureMobileAdsInitialized }
            preloadNativeTier(ctx, profile, ids, 0)
        }
    }

    /**
     * Walks the ids one by one. The callbacks only write fields and touch no views, so they are
     * not moved to the main thread.
     */
    internal fun preloadNativeTier(context: Context, profile: StudioAppAdProfile, ids: List<String>, index: Int) {
        if (index < ids.size && StudioPrivacyManager.canRequestAds(context, profile)) {
            NativeAdLoader.load(
                NativeAdRequest.Builder(ids[index], listOf(NativeAd.NativeAdType.NATIVE)).build(),
                object : NativeAdLoaderCallback {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        isNativePreloading = false
                        preloadedNativeAd = nativeAd
                        // Success resets the failure count; the retry deadline is left unchanged.
                        nativeFailCount = 0
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        preloadNativeTier(context, profile, ids, index + 1)
                    }
                }
            )
            return
        }
        // Reached on exhaustion or when consent is no longer usable. Only exhaustion counts as a
        // failure and sets a backoff.
        isNativePreloading = false
        if (index >= ids.size) {
            nativeFailCount++
            nativeRetryAfterMs = SystemClock.elapsedRealtime() + computeBackoffMs(nativeFailCount)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // APP OPEN
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Preload app-open ad. Skips loading if already loaded/loading or in backoff.
     */
    fun preloadAppOpen(context: Context) {
        val profile = appProfile ?: return
        val ctx = context.applicationContext
        if (profile.isPremiumProvider(ctx) || !StudioRemoteConfig.isAppOpenEnabled(ctx, profile)) return
        if (!StudioPrivacyManager.canRequestAds(ctx, profile)) return
        if (isAppOpenLoading) return
        // validAppOpenAd also evicts a stale cached ad, which lets a fresh load proceed here.
        if (validAppOpenAd() != null) return
        if (SystemClock.elapsedRealtime() < appOpenRetryAfterMs) return
        // ifEmpty with return leaves preloadAppOpen itself when no unit id is configured.
        val adUnitId = StudioRemoteConfig.getAppOpenUnitId(ctx, profile).ifEmpty { return }
        isAppOpenLoading = true
        StudioPrivacyManager.ensureMobileAdsInitialized(ctx, profile) {
            if (!it) { isAppOpenLoading = false; return@ensureMobileAdsInitialized }
            val request = AppOpenAdRequest.Builder(adUnitId).build()
            AppOpenAd.load(
                request,
                object : AdLoadCallback<AppOpenAd> {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        isAppOpenLoading = false
                        preloadedAppOpen = ad
                        // The load time is recorded for the age-based eviction in validAppOpenAd.
                        appOpenLoadElapsedMs = SystemClock.elapsedRealtime()
                        appOpenFailCount = 0
                        // Success also clears the retry deadline.
                        appOpenRetryAfterMs = 0L
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        isAppOpenLoading = false
                        // Each failure lengthens the wait: 60,000, then 120,000, then 240,000,
                        // then 300,000 ms.
                        appOpenFailCount++
                        appOpenRetryAfterMs = SystemClock.elapsedRealtime() + computeBackoffMs(appOpenFailCount)
                    }
                }
            )
        }
    }

    /**
     * Returns the cached ad only while it is younger than 4 hours (14,400,000 ms), otherwise
     * clears the cache. Example: an ad loaded at 1,000,000 ms elapsed is valid until 15,399,999
     * and evicted from 15,400,000 on.
     */
    private fun validAppOpenAd(): AppOpenAd? {
        val ad = preloadedAppOpen ?: return null
        if (SystemClock.elapsedRealtime() - appOpenLoadElapsedMs < APP_OPEN_CACHE_MAX_AGE_MS) {
            return ad
        }
        preloadedAppOpen = null
        return null
    }

    /** Shows a cached app-open ad when the app returns to the foreground and pacing allows it. */
    internal fun onForegroundResume(activity: Activity, profile: StudioAppAdProfile) {
        // The suppression is used up before any other check, so it is spent even when no ad would
        // have been shown anyway.
        if (suppressNextAppOpen) {
            suppressNextAppOpen = false
            return
        }
        val context = activity.applicationContext
        val screenName = activity.javaClass.simpleName
        // Screens listed as excluded never show an app-open ad on resume.
        if (profile.excludedAppOpenScreens.contains(screenName)) return
        if (profile.isPremiumProvider(context)) return
        if (!StudioRemoteConfig.isAppOpenEnabled(context, profile) ||
            !StudioPrivacyManager.canRequestAds(context, profile)
        ) return
        val now = SystemClock.elapsedRealtime()
        // Three pacing rules: no full-screen ad on screen; the remote app-open cooldown has passed
        // since the last app-open impression; and 60,000 ms have passed since the last
        // interstitial or rewarded impression. A stored 0 means none yet and passes.
        if (!isShowingFullScreenAd &&
            (lastAppOpenShownAtMs <= 0L || now - lastAppOpenShownAtMs >= StudioRemoteConfig.getAppOpenCooldownMs(context, profile)) &&
            (lastFullScreenAdShownAtMs <= 0L || now - lastFullScreenAdShownAtMs >= BACK_TO_BACK_GUARD_MS)
        ) {
            // No load happens here; without a valid cached ad the resume is simply skipped.
            val ad = validAppOpenAd()
            if (ad != null) {
                presentAppOpenAd(activity, profile, ad) {}
            }
        }
    }

    /**
     * Clears the cache and raises the full-screen flag before the asynchronous show, so other
     * resume and interstitial calls see that a show is in progress.
     */
    private fun presentAppOpenAd(activity: Activity, profile: StudioAppAdProfile, ad: AppOpenAd, onDone: () -> Unit) {
        preloadedAppOpen = null
        isShowingFullScreenAd = true
        ad.adEventCallback = object : AppOpenAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                // The cooldown starts at the actual impression, not at the call. App-open ads do
                // not update lastFullScreenAdShownAtMs.
                lastAppOpenShownAtMs = SystemClock.elapsedRealtime()
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingFullScreenAd = false
                // onDone runs on the main thread after dismissal or a failed show.
                runOnMain { onDone() }
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                isShowingFullScreenAd = false
                runOnMain { onDone() }
            }
        }
        // show is issued on the main thread. A finishing activity drops the already-taken ad and
        // releases the flag without showing it.
        runOnMain {
            if (!activity.isFinishing && !activity.isDestroyed) {
                ad.show(activity)
            } else {
                isShowingFullScreenAd = false
                onDone()
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // INTERSTITIAL
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Preload one interstitial. Skips while loading, when one is already cached, or during backoff.
     */
    fun preloadInterstitial(context: Context, remoteKey: String? = null) {
        val profile = appProfile ?: return
        val ctx = context.applicationContext
        if (profile.isPremiumProvider(ctx) || !StudioRemoteConfig.isInterstitialEnabled(ctx, profile)) return
        if (!StudioPrivacyManager.canRequestAds(ctx, profile)) return
        // One cached interstitial at a time and no parallel loads.
        if (isInterstitialLoading || preloadedInterstitial != null) return
        if (SystemClock.elapsedRealtime() < interstitialRetryAfterMs) return
        val ids = StudioRemoteConfig.getInterstitialWaterfallIds(ctx, profile, remoteKey)
        if (ids.isEmpty()) return
        isInterstitialLoading = true
        StudioPrivacyManager.ensureMobileAdsInitialized(ctx, profile) { ready ->
            if (!ready) { isInterstitialLoading = false; return@ensureMobileAdsInitialized }
            loadInterstitialTier(ctx, profile, ids, 0)
        }
    }

    /**
     * Tries the ids in order. Exhaustion increments the failure count and sets a backoff; for
     * example, a second consecutive full failure logs a backoff of 120s.
     */
    internal fun loadInterstitialTier(context: Context, profile: StudioAppAdProfile, ids: List<String>, index: Int) {
        if (index >= ids.size) {
            isInterstitialLoading = false
            interstitialFailCount++
            val backoffMs = computeBackoffMs(interstitialFailCount)
            interstitialRetryAfterMs = SystemClock.elapsedRealtime() + backoffMs
            Log.w(TAG, "[${profile.appTag}] All interstitial tiers failed; backing off ${backoffMs / 1000}s")
            return
        }
        // Losing consent partway through stops the chain without counting a failure or setting a
        // backoff.
        if (!StudioPrivacyManager.canRequestAds(context, profile)) {
            isInterstitialLoading = false
            return
        }
        val adUnitId = ids[index]
        InterstitialAd.load(
            AdRequest.Builder(adUnitId).build(),
            object : AdLoadCallback<InterstitialAd> {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isInterstitialLoading = false
                    // Failure count reset on success; the cached ad waits for showInterstitial.
                    preloadedInterstitial = ad
                    interstitialFailCount = 0
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadInterstitialTier(context, profile, ids, index + 1)
                }
            }
        )
    }

    /**
     * Show a preloaded interstitial if [placement] is enabled and pacing allows.
     * Always calls [onDismissed] on the main thread — even when nothing is shown.
     * @param isSecondary Skips the impression gate and the session warm-up.
     */
    fun showInterstitial(
        activity: Activity,
        placement: String? = null,
        isSecondary: Boolean = false,
        onDismissed: () -> Unit
    ) {
        // Every early exit still runs onDismissed through runOnMain, so callers can continue their
        // flow.
        val profile = appProfile ?: run { runOnMain { onDismissed() }; return }
        if (activity.isFinishing || activity.isDestroyed || profile.isPremiumProvider(activity.applicationContext)) {
            runOnMain { onDismissed() }
            return
        }
        if (!StudioRemoteConfig.isInterstitialEnabled(activity.applicationContext, profile) ||
            !StudioRemoteConfig.isPlacementEnabled(activity.applicationContext, profile, placement) ||
            !StudioPrivacyManager.canRequestAds(activity.applicationContext, profile)
        ) {
            runOnMain { onDismissed() }; return
        }
        // Only calls that pass the enable, placement and consent checks count toward the
        // impression gate.
        flowActionCount++

        val startImpr = StudioRemoteConfig.getInterstitialStartImpression(activity, profile).coerceAtLeast(1)
        // Remote counts below 1 are raised to 1.
        val intervalImpr = StudioRemoteConfig.getInterstitialIntervalCount(activity, profile).coerceAtLeast(1)
        val cooldownMs = StudioRemoteConfig.getInterstitialCooldownMs(activity, profile)
        val nowElapsed = SystemClock.elapsedRealtime()
        // Use the first threshold only until this process has shown an interstitial; after that use interval-only.
        val requiredImpression = if (interstitialShownCount == 0) startImpr else intervalImpr
        // Example with start 3 and interval 2: the first interstitial needs the third counted
        // call. After it shows, the counter restarts, so each later one needs two more calls.
        // Secondary calls bypass this gate.
        val impressionGateOk = isSecondary || flowActionCount >= requiredImpression
        // cooldownMs is not clamped, so a value of 0 passes right after an impression. A stored
        // timestamp of 0 means no impression yet.
        val timePacingOk = lastFullScreenAdShownAtMs == 0L ||
            nowElapsed - lastFullScreenAdShownAtMs >= cooldownMs
        // Consulted only in debug builds; a null provider or a null result counts as false.
        val debugForceAds = profile.isDebugBuild && profile.debugForceAdsProvider?.invoke() == true
        // Warm-up is satisfied when the call is secondary, debug forcing is on, the session clock
        // was never set, or 45,000 ms have passed since init.
        val warmupSatisfied = isSecondary || debugForceAds ||
            sessionStartedAtMs == 0L ||
            nowElapsed - sessionStartedAtMs >= MIN_SESSION_BEFORE_FIRST_INTERSTITIAL_MS

        val ad = preloadedInterstitial
        // Shows only when every gate passes, an ad is cached and no other full-screen ad is on
        // screen; otherwise nothing is shown.
        if (impressionGateOk && timePacingOk && warmupSatisfied && !isShowingFullScreenAd && ad != null) {
            // The cache and the flag are updated before the asynchronous show, so a second call
            // cannot present the same ad.
            preloadedInterstitial = null
            isShowingFullScreenAd = true
            ad.adEventCallback = object : InterstitialAdEventCallback {
                override fun onAdShowedFullScreenContent() {
                    // Counters change at the real impression. The shown count switches later calls
                    // to the interval threshold, the action count restarts, and the timestamp
                    // starts the cooldown.
                    interstitialShownCount++
                    flowActionCount = 0
                    lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
                }

                override fun onAdDismissedFullScreenContent() {
                    isShowingFullScreenAd = false
                    runOnMain { onDismissed() }
                }

                override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                    isShowingFullScreenAd = false
                    runOnMain { onDismissed() }
                }
            }
            // ad.show runs on the main thread. A finishing activity discards the taken ad and
            // continues through onDismissed.
            runOnMain {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    ad.show(activity)
                } else {
                    isShowingFullScreenAd = false
                    onDismissed()
                }
            }
            return
        }

        // No valid preloaded ad — check if it's time to preload for next impression.
        if (ad == null) {
            // When the cache is empty, preloading starts one counted call before the threshold.
            // Example: a requirement of 3 gives 2, so loading starts from the second counted call;
            // a requirement of 1 gives 0, which is clamped to 1.
            val nextImpr = requiredImpression - 1
            val nextBeyondThreshold = isSecondary || flowActionCount >= (if (nextImpr < 1) 1 else nextImpr)
            // Preloading may begin 30,000 ms before the cooldown ends. Example: with a 90,000 ms
            // cooldown it may start 60,000 ms after the last impression; a cooldown of 30,000 ms
            // or less allows it right away.
            val cooldownExpiringSoon = lastFullScreenAdShownAtMs == 0L ||
                nowElapsed - lastFullScreenAdShownAtMs >= (cooldownMs - PRELOAD_COOLDOWN_LEAD_MS).coerceAtLeast(0L)
            if (nextBeyondThreshold && cooldownExpiringSoon) {
                // Uses the default waterfall; the placement argument is not passed on.
                preloadInterstitial(activity.applicationContext)
            }
        }

        // Reached whenever nothing was shown, including when the gates failed while an ad was
        // cached.
        runOnMain { onDismissed() }
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // REWARDED
    // ═══════════════════════════════════════════════════════════════════════════════

    /** Preload one rewarded ad. Skips while loading, when one is cached, or during backoff. */
    fun preloadRewarded(context: Context) {
        val profile = appProfile ?: return
        val ctx = context.applicationContext
        if (profile.isPremiumProvider(ctx) || !StudioRemoteConfig.isRewardedEnabled(ctx, profile)) return
        if (!StudioPrivacyManager.canRequestAds(ctx, profile)) return
        if (isRewardedLoading || preloadedRewarded != null) return
        if (SystemClock.elapsedRealtime() < rewardedRetryAfterMs) return
        // Same skip rules as the other preloads; an empty unit id returns from preloadRewarded
        // itself.
        val adUnitId = StudioRemoteConfig.getRewardedUnitId(ctx, profile).ifEmpty { return }
        isRewardedLoading = true
        StudioPrivacyManager.ensureMobileAdsInitialized(ctx, profile) {
            if (!it) { isRewardedLoading = false; return@ensureMobileAdsInitialized }
            RewardedAd.load(
                AdRequest.Builder(adUnitId).build(),
                object : AdLoadCallback<RewardedAd> {
                    override fun onAdLoaded(ad: RewardedAd) {
                        isRewardedLoading = false
                        preloadedRewarded = ad
                        rewardedFailCount = 0
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        isRewardedLoading = false
                        // Backoff follows computeBackoffMs, as for the other formats.
                        rewardedFailCount++
                        rewardedRetryAfterMs = SystemClock.elapsedRealtime() + computeBackoffMs(rewardedFailCount)
                    }
                }
            )
        }
    }

    /**
     * Show a rewarded ad (preloaded, or loaded on demand behind a loading dialog).
     * [onReward] runs when the reward is granted (premium users get it directly); [onDismissed]
     * runs on the main thread when no ad is shown.
     */
    fun showRewarded(
        activity: Activity,
        placement: String? = null,
        onReward: () -> Unit,
        onDismissed: (() -> Unit)? = null
    ) {
        val profile = appProfile
        if (profile == null || activity.isFinishing || activity.isDestroyed) {
            runOnMain { onDismissed?.invoke() }
            return
        }
        // Premium users receive the reward without seeing any ad.
        if (profile.isPremiumProvider(activity.applicationContext)) {
            runOnMain { onReward() }
            return
        }
        if (!StudioRemoteConfig.isRewardedEnabled(activity.applicationContext, profile) ||
            !StudioRemoteConfig.isPlacementEnabled(activity.applicationContext, profile, placement) ||
            !StudioPrivacyManager.canRequestAds(activity.applicationContext, profile)
        ) {
            // Rewarded off, placement off or no consent: callers without onDismissed still receive
            // the reward, while callers with one get onDismissed.
            runOnMain { if (onDismissed != null) onDismissed() else onReward() }
            return
        }
        // A preloaded ad is taken out of the cache and shown at once.
        val ad = preloadedRewarded
        if (ad != null) {
            preloadedRewarded = null
            presentRewardedAd(activity, ad, onReward, onDismissed)
            return
        }

        val adUnitId = StudioRemoteConfig.getRewardedUnitId(activity.applicationContext, profile)
        // The on-demand load is skipped when no unit id is set, another on-demand load is running,
        // or a full-screen ad is on screen.
        if (adUnitId.isEmpty() || isRewardedOnDemandLoading || isShowingFullScreenAd) {
            runOnMain { onDismissed?.invoke() }
            return
        }

        isRewardedOnDemandLoading = true
        // The dialog may be null when the activity is finishing or the dialog cannot be shown; the
        // flow continues without it.
        val loadingDialog = showRewardedLoadingDialog(activity)
        // Dismisses the captured dialog on the main thread and swallows any error from a window
        // that is already gone.
        fun finishDialogOnly() {
            runOnMain {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing) loadingDialog.dismiss()
                } catch (_: Throwable) {
                }
            }
        }
        // settled picks a single winner among the timeout, a failed initialization, a load success
        // and a load failure; the others then do nothing further.
        val settled = AtomicBoolean(false)
        // Runs on the main thread because it is posted to mainHandler. An ad arriving after it has
        // run is dropped by the settled check in onAdLoaded.
        val timeout = Runnable {
            if (settled.compareAndSet(false, true)) {
                isRewardedOnDemandLoading = false
                finishDialogOnly()
                Log.w(TAG, "[${profile.appTag}] On-demand Rewarded load timed out")
                onDismissed?.invoke()
            }
        }
        mainHandler.postDelayed(timeout, REWARDED_ON_DEMAND_TIMEOUT_MS)

        StudioPrivacyManager.ensureMobileAdsInitialized(activity.applicationContext, profile) { ready ->
            if (!ready) {
                // The timeout is cancelled first, but settled is still checked because the timeout
                // may already have run.
                mainHandler.removeCallbacks(timeout)
                if (settled.compareAndSet(false, true)) {
                    isRewardedOnDemandLoading = false
                    finishDialogOnly()
                    runOnMain { onDismissed?.invoke() }
                }
                return@ensureMobileAdsInitialized
            }
            RewardedAd.load(
                AdRequest.Builder(adUnitId).build(),
                object : AdLoadCallback<RewardedAd> {
                    override fun onAdLoaded(ad: RewardedAd) {
                        mainHandler.removeCallbacks(timeout)
                        // removeCallbacks cannot stop a timeout that has already run, so
                        // compareAndSet decides the outcome; if the timeout won, this ad is
                        // discarded.
                        if (!settled.compareAndSet(false, true)) return
                        isRewardedOnDemandLoading = false
                        finishDialogOnly()
                        // The loaded ad goes straight to presentation without passing through the
                        // cache.
                        presentRewardedAd(activity, ad, onReward, onDismissed)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mainHandler.removeCallbacks(timeout)
                        if (!settled.compareAndSet(false, true)) return
                        isRewardedOnDemandLoading = false
                        finishDialogOnly()
                        runOnMain { onDismissed?.invoke() }
                    }
                }
            )
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // INTERNAL — show helpers
    // ═══════════════════════════════════════════════════════════════════════════════

    internal fun presentRewardedAd(activity: Activity, ad: RewardedAd, onReward: () -> Unit, onDismissed: (() -> Unit)?) {
        // The caller must already have removed the ad from preloadedRewarded; this method only
        // shows it.
        isShowingFullScreenAd = true
        // Set by the reward listener during the show and read at dismissal, so onReward runs only
        // after the ad closes.
        var rewardEarned = false
        ad.adEventCallback = object : RewardedAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                // Rewarded impressions count toward the interstitial cooldown and the app-open
                // back-to-back guard.
                lastFullScreenAdShownAtMs = SystemClock.elapsedRealtime()
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingFullScreenAd = false
                // Each dismissal calls exactly one of onReward or onDismissed, depending on
                // whether a reward was granted.
                runOnMain { if (rewardEarned) onReward() else onDismissed?.invoke() }
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                isShowingFullScreenAd = false
                runOnMain { onDismissed?.invoke() }
            }
        }
        runOnMain {
            if (!activity.isFinishing && !activity.isDestroyed) {
                // The reward listener only records the grant; onReward waits for the dismissal.
                ad.show(activity) { _: RewardItem -> rewardEarned = true }
            } else {
                isShowingFullScreenAd = false
                onDismissed?.invoke()
            }
        }
    }

    /** Closes the on-demand loading dialog on the main thread; a window already gone is ignored. */
    internal fun finishDialogOnly(loadingDialog: Dialog?) {
        runOnMain {
            try {
                if (loadingDialog != null && loadingDialog.isShowing) loadingDialog.dismiss()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Builds a small loading dialog in code. Any exception while building or showing it yields
     * null instead of an error.
     */
    private fun showRewardedLoadingDialog(activity: Activity): Dialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        return runCatching {
            val density = activity.resources.displayMetrics.density
            // Paddings scale with density; at 3.0 they are 72 px horizontal and 54 px vertical.
            val horizontalPadding = (24f * density).toInt()
            val verticalPadding = (18f * density).toInt()
            val container = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = 16f * density
                }
            }
            val progressBar = ProgressBar(activity).apply {
                isIndeterminate = true
                val size = (28f * density).toInt()
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    marginEnd = (14f * density).toInt()
                }
            }
            val label = TextView(activity).apply {
                text = "Loading ad..."
                textSize = 15f
                setTextColor(Color.parseColor("#1E293B"))
            }
            container.addView(progressBar)
            container.addView(label)
            Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The user cannot dismiss it; showRewarded closes it through finishDialogOnly once
                // the load settles.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(container)
                // A transparent window background lets the rounded white container show its
                // corners.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }
        }.getOrNull()
    }
}
