/*
 * Gates ad serving behind the Google UMP consent flow and then starts the mobile ads SDK once per
 * process. requestConsentAndInitialize refreshes consent information, shows the consent form when
 * UMP requires it, and hands off to ensureMobileAdsInitialized if consent allows ads. That method
 * runs MobileAds.initialize on a background thread, with a RequestConfiguration built from the
 * profile's audience policy. Atomic flags and two callback lists merge concurrent callers: consent
 * callers wait until the flow ends, and init callers wait until initialization completes or
 * throws. Callbacks are delivered through runOnMain, and the privacy-options helpers reopen the
 * form later and reinitialize if consent now allows ads.
 */
package com.garrenex.studioads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.AgeRestrictedTreatment
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object StudioPrivacyManager {
    private const val TAG = "StudioPrivacyManager"

    private const val CONSENT_RETRY_MIN_INTERVAL_MS = 5_000L
    /**
     * When consent already allows ads, a non-forced request within 30 minutes (1,800,000 ms) of
     * the last started flow skips the UMP refresh and goes straight to SDK initialization.
     */
    private const val CONSENT_GRANTED_REFRESH_INTERVAL_MS = 30L * 60L * 1000L

    /** Debug builds only: force EEA consent geography for UMP testing. */
    @Volatile
    var debugForceEeaConsent: Boolean = false

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set only by a successful initialization completion; checked before any new init is
     * attempted.
     */
    private val sdkInitialized = AtomicBoolean(false)
    /**
     * Claimed through compareAndSet, so only one caller at a time submits MobileAds.initialize.
     */
    private val sdkInitializing = AtomicBoolean(false)
    /**
     * True from the start of a consent flow until dispatchConsentResult; non-forced callers
     * arriving meanwhile join the running flow instead of starting another.
     */
    private val consentFlowInProgress = AtomicBoolean(false)
    private val pendingConsentCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()
    /**
     * Drained exactly once per initialization attempt, either by the completion listener with true
     * or by the failure path with false.
     */
    private val pendingSdkInitCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    /**
     * elapsedRealtime of the last started consent flow; 0 means no flow has started yet, which
     * disables the refresh throttle.
     */
    @Volatile
    private var lastConsentRequestElapsedMs = 0L

    @Volatile
    private var cachedCanRequestAds = false

    /**
     * Single worker thread, so initialization runs off the calling thread and repeated submissions
     * run one after another.
     */
    private val initExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    val isSdkInitialized: Boolean
        get() = sdkInitialized.get()

    /**
     * A non-null profile with no resolvable app ID answers false without querying UMP; a null
     * profile skips that check. Any Throwable from UMP is reported as false.
     */
    fun canRequestAds(context: Context, profile: StudioAppAdProfile? = null): Boolean {
        val appContext = context.applicationContext
        if (profile != null && StudioAdIdValidator.resolveAppId(profile).isEmpty()) {
            return false
        }
        return try {
            val consentInfo = UserMessagingPlatform.getConsentInformation(appContext)
            cachedCanRequestAds = consentInfo.canRequestAds()
            cachedCanRequestAds
        } catch (t: Throwable) {
            Log.w(TAG, "Unable to query UMP ConsentInformation: ${t.message}")
            false
        }
    }

    fun requestConsentAndInitialize(
        activity: Activity,
        profile: StudioAppAdProfile,
        force: Boolean = false,
        callback: ((Boolean) -> Unit)? = null,
    ) {
        val appContext = activity.applicationContext
        val adMobAppId = StudioAdIdValidator.resolveAppId(profile)
        if (adMobAppId.isEmpty()) {
            Log.w(TAG, "[${profile.appTag}] No valid AdMob App ID in release mode; blocking ad init.")
            cachedCanRequestAds = false
            runOnMain { callback?.invoke(false) }
            return
        }

        // Premium users get false at once; no flow starts and no shared state changes.
        if (profile.isPremiumProvider.invoke(appContext)) {
            Log.d(TAG, "[${profile.appTag}] Premium user active; skipping consent/ad SDK init.")
            runOnMain { callback?.invoke(false) }
            return
        }

        val now = SystemClock.elapsedRealtime()
        // Joining a running flow answers true immediately only if consent allows ads and the SDK
        // is already up; otherwise the callback waits for that flow's dispatch. A forced call
        // skips joining.
        if (!force && consentFlowInProgress.get()) {
            if (canRequestAds(appContext, profile) && sdkInitialized.get()) {
                runOnMain { callback?.invoke(true) }
            } else {
                callback?.let { pendingConsentCallbacks.add(it) }
            }
            return
        }

        val currentState = canRequestAds(appContext, profile)
        val retryBudgetMs = if (currentState) {
            CONSENT_GRANTED_REFRESH_INTERVAL_MS
        } else {
            CONSENT_RETRY_MIN_INTERVAL_MS
        }
        // Example: consent granted, last flow 10 minutes ago, 600,000 < 1,800,000, so the callback
        // goes straight to ensureMobileAdsInitialized. When consent is not granted, execution
        // falls through and starts a new flow.
        if (
            !force &&
            lastConsentRequestElapsedMs > 0L &&
            now - lastConsentRequestElapsedMs < retryBudgetMs
        ) {
            if (currentState) {
                ensureMobileAdsInitialized(appContext, profile, adMobAppId, callback)
                return
            }
        }

        // The caller's callback is queued before the flag is set, so it is drained by this flow's
        // dispatchConsentResult together with any joiners.
        callback?.let { pendingConsentCallbacks.add(it) }
        lastConsentRequestElapsedMs = now
        consentFlowInProgress.set(true)

        val requestParams = ConsentRequestParameters.Builder()
            .setAdMobAppId(adMobAppId)
            .setTagForUnderAgeOfConsent(profile.audiencePolicy != AudiencePolicy.GENERAL_ADULT)
            .apply {
                // A null or blank sync ID is left off the request.
                profile.consentSyncIdProvider?.invoke(appContext)?.takeIf { it.isNotBlank() }?.let {
                    setConsentSyncId(it)
                }
            }
            .apply {
                // EEA debug geography needs both a debug build and the runtime switch; blank
                // hashed IDs are skipped.
                if (profile.isDebugBuild && debugForceEeaConsent) {
                    val debugSettings = ConsentDebugSettings.Builder(activity)
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    for (hashedId in profile.testDeviceHashedIds) {
                        if (hashedId.isNotBlank()) {
                            debugSettings.addTestDeviceHashedId(hashedId)
                        }
                    }
                    setConsentDebugSettings(debugSettings.build())
                }
            }
            .build()

        // Ends the consent flow and notifies every waiting caller on the main thread.
        fun dispatchConsentResult(canRequest: Boolean) {
            // The flag is cleared before the list is drained, so a caller arriving afterwards
            // starts a new flow rather than joining one that has already reported.
            consentFlowInProgress.set(false)
            // Snapshot then clear: only callbacks queued up to this point receive this result.
            val callbacks = ArrayList(pendingConsentCallbacks)
            pendingConsentCallbacks.clear()
            runOnMain {
                for (pending in callbacks) {
                    pending(canRequest)
                }
            }
        }

        UserMessagingPlatform.getConsentInformation(appContext).requestConsentInfoUpdate(
            activity,
            requestParams,
            {
                // The form needs a live activity; if it is finishing or destroyed, the current
                // state is reported without showing a form or starting initialization.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError: FormError? ->
                        if (formError != null) {
                            // A form error is only logged; the outcome is still decided by the
                            // consent state read afterwards.
                            Log.w(
                                TAG,
                                "[${profile.appTag}] UMP form notice (${formError.errorCode}): ${formError.message}",
                            )
                        }
                        // Consent is read again because the user's answer in the form may have
                        // changed it; the initialization result becomes the flow's result.
                        if (canRequestAds(appContext, profile)) {
                            ensureMobileAdsInitialized(appContext, profile, adMobAppId) { dispatchConsentResult(it) }
                        } else {
                            Log.i(TAG, "[${profile.appTag}] UMP canRequestAds=false; keeping ads disabled.")
                            dispatchConsentResult(false)
                        }
                    }
                } else {
                    dispatchConsentResult(canRequestAds(appContext, profile) && sdkInitialized.get())
                }
            },
            { formError ->
                Log.w(
                    TAG,
                    "[${profile.appTag}] UMP update error (${formError.errorCode}): ${formError.message}",
                )
                // A failed info update falls back on the consent state UMP already stores, so
                // previously granted consent still leads to initialization.
                if (canRequestAds(appContext, profile)) {
                    ensureMobileAdsInitialized(appContext, profile, adMobAppId) { dispatchConsentResult(it) }
                } else {
                    dispatchConsentResult(false)
                }
            },
        )
    }

    /** Resets UMP consent and SDK initialization state. */
    internal fun resetForDebugTesting(context: Context) {
        // Only the SDK flags and the UMP consent are cleared; the pending lists, the in-progress
        // flag and lastConsentRequestElapsedMs keep their values.
        sdkInitialized.set(false)
        sdkInitializing.set(false)
        cachedCanRequestAds = false
        UserMessagingPlatform.getConsentInformation(context.applicationContext).reset()
    }

    fun showPrivacyOptionsForm(
        activity: Activity,
        profile: StudioAppAdProfile?,
        callback: ((String?) -> Unit)? = null,
    ) {
        // This path invokes the callback on the caller's thread with a fixed message instead of a
        // form error.
        if (activity.isFinishing || activity.isDestroyed) {
            callback?.invoke("Activity unavailable")
            return
        }
        runOnMain {
            UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError: FormError? ->
                if (canRequestAds(activity.applicationContext, profile) && profile != null) {
                    ensureMobileAdsInitialized(activity.applicationContext, profile)
                }
                callback?.invoke(formError?.message)
            }
        }
    }

    /**
     * Failure to query UMP is reported as not required, which hides the privacy button in
     * bindPrivacyOptionsView.
     */
    fun isPrivacyOptionsRequired(context: Context): Boolean {
        return try {
            UserMessagingPlatform.getConsentInformation(context.applicationContext)
                .privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        } catch (t: Throwable) {
            Log.w(TAG, "Unable to query PrivacyOptionsRequirementStatus: ${t.message}")
            false
        }
    }

    fun buildRequestConfiguration(profile: StudioAppAdProfile): RequestConfiguration? {
        val builder = RequestConfiguration.Builder()
        // CHILD_DIRECTED_FAMILIES always pins rating G and ignores profile.maxAdContentRating;
        // TEEN and GENERAL_ADULT use the profile's rating and fall back to T and PG respectively.
        when (profile.audiencePolicy) {
            AudiencePolicy.CHILD_DIRECTED_FAMILIES -> {
                builder.setAgeRestrictedTreatment(AgeRestrictedTreatment.CHILD)
                builder.setMaxAdContentRating(RequestConfiguration.MaxAdContentRating.MAX_AD_CONTENT_RATING_G)
            }

            AudiencePolicy.TEEN -> {
                builder.setAgeRestrictedTreatment(AgeRestrictedTreatment.TEEN)
                builder.setMaxAdContentRating(
                    profile.maxAdContentRating
                        ?: RequestConfiguration.MaxAdContentRating.MAX_AD_CONTENT_RATING_T,
                )
            }

            AudiencePolicy.GENERAL_ADULT -> {
                builder.setAgeRestrictedTreatment(AgeRestrictedTreatment.UNSPECIFIED)
                builder.setMaxAdContentRating(
                    profile.maxAdContentRating
                        ?: RequestConfiguration.MaxAdContentRating.MAX_AD_CONTENT_RATING_PG,
                )
            }
        }
        if (profile.isDebugBuild) {
            // A built-in test device hashed ID is always added in debug builds.
            val testIds = (profile.testDeviceHashedIds + "689E0FAE942F91C7B495703BF449B617")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
            if (testIds.isNotEmpty()) {
                builder.setTestDeviceIds(testIds)
            }
        }
        return builder.build()
    }

    /**
     * The checks run in a fixed order: app ID, premium, consent, already initialized; each failing
     * check answers false, and an SDK already up answers true without re-initializing.
     */
    fun ensureMobileAdsInitialized(
        context: Context,
        profile: StudioAppAdProfile,
        adMobAppId: String = StudioAdIdValidator.resolveAppId(profile),
        callback: ((Boolean) -> Unit)? = null,
    ) {
        val appContext = context.applicationContext
        if (adMobAppId.isEmpty()) {
            runOnMain { callback?.invoke(false) }
            return
        }
        if (profile.isPremiumProvider.invoke(appContext)) {
            runOnMain { callback?.invoke(false) }
            return
        }
        if (!canRequestAds(appContext, profile)) {
            runOnMain { callback?.invoke(false) }
            return
        }
        if (sdkInitialized.get()) {
            runOnMain { callback?.invoke(true) }
            return
        }

        // The callback is queued before the flag is claimed, so a caller arriving while init is in
        // flight is notified by that attempt's completion.
        callback?.let { pendingSdkInitCallbacks.add(it) }
        // Losing callers return here; their callbacks stay queued for the running attempt.
        if (!sdkInitializing.compareAndSet(false, true)) {
            return
        }

        val requestConfiguration = buildRequestConfiguration(profile)
        val initConfig = InitializationConfig.Builder(adMobAppId)
            .setRequestConfiguration(requestConfiguration)
            .build()

        initExecutor.execute {
            try {
                // The completion listener sets the flags and releases the queued callbacks with
                // true; the catch below covers exceptions thrown by the initialize call itself.
                MobileAds.initialize(appContext, initConfig) { status: InitializationStatus ->
                    sdkInitialized.set(true)
                    sdkInitializing.set(false)
                    Log.d(
                        TAG,
                        "[${profile.appTag}] Next-Gen MobileAds 1.6.0 initialized " +
                            "(policy=${profile.audiencePolicy}, adapters=${status.adapterStatusMap.size})",
                    )
                    val callbacks = ArrayList(pendingSdkInitCallbacks)
                    pendingSdkInitCallbacks.clear()
                    runOnMain {
                        for (pending in callbacks) {
                            pending(true)
                        }
                    }
                }
            } catch (t: Throwable) {
                // Releasing the claim lets a later call try initialization again.
                sdkInitializing.set(false)
                Log.e(TAG, "[${profile.appTag}] MobileAds.initialize failed: ${t.message}", t)
                val callbacks = ArrayList(pendingSdkInitCallbacks)
                pendingSdkInitCallbacks.clear()
                runOnMain {
                    for (pending in callbacks) {
                        pending(false)
                    }
                }
            }
        }
    }

    /**
     * Wires a privacy/consent button: shown only when privacy options are required,
     * opens the privacy options form on click and reports whether ads can be requested.
     */
    fun bindPrivacyOptionsView(
        activity: Activity,
        privacyButton: View,
        profile: StudioAppAdProfile?,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        // Visibility is decided once at bind time and refreshed after each form close.
        val required = isPrivacyOptionsRequired(activity)
        privacyButton.visibility = if (required) View.VISIBLE else View.GONE
        privacyButton.setOnClickListener { _ ->
            showPrivacyOptionsForm(activity, profile) { _ ->
                privacyButton.visibility =
                    if (isPrivacyOptionsRequired(activity)) View.VISIBLE else View.GONE
                // onComplete receives the live consent state whether or not the form reported an
                // error.
                onComplete?.invoke(canRequestAds(activity.applicationContext, profile))
            }
        }
    }

    /**
     * On the main thread the action runs inline, so callbacks can fire before the calling method
     * returns; from other threads it is posted to the main looper.
     */
    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
            return
        }
        mainHandler.post { action() }
    }
}
