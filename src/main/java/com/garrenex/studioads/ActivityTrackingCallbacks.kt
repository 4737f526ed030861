/*
 * Tracks the app's started activities to tell real trips to the background from activity switches
 * and configuration changes, and keeps a weak reference to the activity in front. All state lives
 * in shared StudioAds fields: the stop path sets the started count, background flag and timestamp,
 * and the start path reads them. Returning after at least 30 s away triggers onForegroundResume.
 * Going to the background may start an app-open preload, subject to the suppress flag and the
 * cooldown.
 */
package com.garrenex.studioads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import java.lang.ref.WeakReference

internal class ActivityTrackingCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        StudioAds.currentActivityRef = WeakReference(activity)
        // True only when no activity was started before this one and a real backgrounding was
        // recorded; configuration-change stops never set wasInBackground.
        val cameFromBg = StudioAds.startedActivityCount == 0 && StudioAds.wasInBackground
        // Example: backgrounded at 100000 ms and started at 145000 ms gives 45000, which passes
        // the 30 s check below.
        val awayMs = if (cameFromBg && StudioAds.backgroundedAtMs > 0L) SystemClock.elapsedRealtime() - StudioAds.backgroundedAtMs else 0L
        StudioAds.startedActivityCount++
        StudioAds.wasInBackground = false
        StudioAds.backgroundedAtMs = 0L
        val profile = StudioAds.appProfile
        if (profile != null && cameFromBg) {
            // Only a background stay of at least 30 s counts as a fresh foreground
            if (awayMs >= 30000L) {
                StudioAds.onForegroundResume(activity, profile)
            } else {
                // A short trip only clears the suppress flag, so the next backgrounding can
                // preload again.
                StudioAds.suppressNextAppOpen = false
            }
        }
    }
    override fun onActivityResumed(activity: Activity) { StudioAds.currentActivityRef = WeakReference(activity) }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // Clamped so a stop without a counted start cannot push the count below zero.
        StudioAds.startedActivityCount = (StudioAds.startedActivityCount - 1).coerceAtLeast(0)
        if (StudioAds.startedActivityCount == 0 && !activity.isChangingConfigurations) {
            val now = SystemClock.elapsedRealtime()
            StudioAds.wasInBackground = true
            StudioAds.backgroundedAtMs = now
            val profile = StudioAds.appProfile
            if (profile != null) {
                // The background state above is already recorded before any of these early
                // returns.
                if (activity.isFinishing) return
                if (StudioAds.suppressNextAppOpen) return
                val appCtx = activity.applicationContext
                val cooldown = StudioRemoteConfig.getAppOpenCooldownMs(appCtx, profile)
                // With no app-open shown yet the gap is treated as unlimited, so the cooldown
                // check passes.
                val sinceLastShown = if (StudioAds.lastAppOpenShownAtMs == 0L) Long.MAX_VALUE else now - StudioAds.lastAppOpenShownAtMs
                // The cooldown is cut by the same 30 s as the minimum away time; with a 120000 ms
                // cooldown the limit is 90000, so an ad shown 60000 ms ago skips the preload.
                if (sinceLastShown < (cooldown - 30000L).coerceAtLeast(0L)) return
                StudioAds.preloadAppOpen(appCtx)
            }
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only if the reference still points at this activity, so a newer one is kept.
        if (StudioAds.currentActivityRef?.get() === activity) StudioAds.currentActivityRef = null
    }
}
