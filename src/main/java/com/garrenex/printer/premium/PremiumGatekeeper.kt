/*
 * Gates actions behind premium. A non-premium caller is sent to the paywall screen, optionally
 * with a reason string, and its action does not run. Print jobs pass a fixed order of checks; when
 * a job is allowed, it is counted in a separate preferences file keyed by the local date.
 */
package com.garrenex.printer.premium

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PremiumGatekeeper {
    private const val PREF_NAME = "pfa_premium_gatekeeper_prefs"

    // Daily limit for print jobs
    private const val KEY_DAILY_PRINT_COUNT = "daily_print_count"
    private const val KEY_DAILY_PRINT_DATE = "daily_print_date"

    /**
     * Free users get one print job per local day and at most two pages per job.
     */
    private const val MAX_FREE_DAILY_PRINTS = 1
    private const val MAX_FREE_PAGES_PER_JOB = 2

    const val EXTRA_PAYWALL_REASON = "extra_paywall_reason"

    fun isPro(context: Context): Boolean {
        return context.isPremiumUser()
    }

    /**
     * A null or blank reason is left out, so the paywall receives no reason extra.
     */
    fun openPaywall(
        context: Context,
        reason: String? = null
    ) {
        val intent = ActivityPremium.newIntent(context)
        if (!reason.isNullOrBlank()) {
            intent.putExtra(EXTRA_PAYWALL_REASON, reason)
        }
        context.startActivity(intent)
    }

    fun checkAndRun(
        context: Context,
        action: () -> Unit
    ) {
        if (isPro(context)) {
            action()
            return
        }

        openPaywall(context)
    }

    fun checkAndRunFileAction(
        context: Context,
        doc: File?,
        action: () -> Unit
    ) {
        if (context.isAppCreatedDocument(doc)) {
            checkAndRun(context, action)
        } else {
            action()
        }
    }

    // ================= PRINT SAAS ENFORCEMENT =================

    fun checkAndRunPrintJob(
        activity: Context,
        pageCount: Int = 1,
        copyCount: Int = 1,
        isAppCreated: Boolean = false,
        paywallReason: String? = null,
        runNormalFlow: () -> Unit
    ) {
        // Documents the app created (studio and tool outputs) count as the high-end print tools.
        val context = activity; val copies = copyCount; val forcePaywall = isAppCreated; val action = runNormalFlow
        // Checks run in this order and the first failure wins: app-created, copies over one, pages
        // over two, daily allowance; copyCount 2 with pageCount 5 shows the copies reason.
        if (isPro(context)) {
            action()
            return
        }

        // Enforce paywall on special high-end print tools
        if (forcePaywall) {
            openPaywall(
                context = context,
                reason = paywallReason
            )
            return
        }

        // Copies and multi-page limit checks (max 2 pages for free)
        if (copies > 1) {
            openPaywall(
                context = context,
                reason = "Unlock Unlimited Print Copies"
            )
            return
        }

        if (pageCount > MAX_FREE_PAGES_PER_JOB) {
            openPaywall(
                context = context,
                reason = "Unlock Multi-Page PDF Printing"
            )
            return
        }

        // Daily limit check (max 1 job per day)
        val currentPrints = getTodayPrintCount(context)
        // The first allowed job moves the count from 0 to 1, so any later job that day reaches
        // this paywall.
        if (currentPrints >= MAX_FREE_DAILY_PRINTS) {
            openPaywall(
                context = context,
                reason = paywallReason ?: "Unlock Unlimited Wireless Printing"
            )
            return
        }

        // Success! Log the print action
        incrementDailyPrintCount(context)
        // The job is counted before action runs, so it uses up the day's allowance even if the
        // action fails.
        action()
    }

    /**
     * A stored date other than today's, or none at all, reads as 0, which is how a new day resets
     * the count without clearing it.
     */
    fun getTodayPrintCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val storedDate = prefs.getString(KEY_DAILY_PRINT_DATE, "") ?: ""
        return if (storedDate == todayKey()) {
            prefs.getInt(KEY_DAILY_PRINT_COUNT, 0)
        } else {
            0
        }
    }

    fun incrementDailyPrintCount(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val currentDate = todayKey()
        // Reading through getTodayPrintCount means the first job on a new day writes 1 rather than
        // adding to yesterday's total.
        val current = getTodayPrintCount(context)
        prefs.edit()
            .putString(KEY_DAILY_PRINT_DATE, currentDate)
            .putInt(KEY_DAILY_PRINT_COUNT, current + 1)
            .apply()
    }

    private fun todayKey(): String {
        // Locale.US keeps the digits ASCII, so stored and fresh keys compare equal; the date
        // follows the device's default time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }
}
