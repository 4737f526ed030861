/*
 * Background job on the IO dispatcher that runs RetentionManager.cleanExpiredItems and, for users
 * without a pro license, posts a warning notification when the returned count is positive.
 */
package com.garrenex.printer.notification

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FramePdfRenderer

/**
 * RetentionPeriodicWorker periodically checks if there are expired items and automatically cleans them up.
 */
class RetentionPeriodicWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.d("RetentionPeriodicWorker", "Starting periodic expired items check")
        val cleanedCount = RetentionManager.cleanExpiredItems(applicationContext)

        // The license check runs only when something was cleaned, so a zero count skips it.
        if (cleanedCount > 0 && !LicenseManager.isPro(applicationContext)) {
            FramePdfRenderer.showAutoCleanupWarningNotification(applicationContext)
        }

        // There is no try block, so an exception from cleaning leaves doWork before reaching this
        // success.
        Result.success()
    }
}
