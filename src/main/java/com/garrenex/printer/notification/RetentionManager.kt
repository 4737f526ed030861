package com.garrenex.printer.notification

import android.content.Context
import com.google.gson.JsonParser
import unnamed.PrintHistoryManager

/**
 * Clean-up of expired items: print history entries older than the keep period
 * ("pref_print_history" key_retention_days, off when not set) and their thumbnails.
 */
object RetentionManager {

    /** Removes the expired entries and returns how many went. */
    @JvmStatic
    fun cleanExpiredItems(context: Context): Int {
        val prefs = context.getSharedPreferences("pref_print_history", Context.MODE_PRIVATE)
        val before = countJobs(prefs.getString("key_print_jobs_list", null))
        PrintHistoryManager.applyRetentionPolicy(prefs)
        val after = countJobs(prefs.getString("key_print_jobs_list", null))
        return (before - after).coerceAtLeast(0)
    }

    private fun countJobs(json: String?): Int = try {
        if (json == null) 0 else JsonParser.parseString(json).asJsonArray.size()
    } catch (e: Exception) {
        0
    }
}
