/*
 * Background scan of the MediaStore that raises at most one PDF suggestion and one photo
 * suggestion per run. doWork runs on the IO dispatcher and returns success early when predictive
 * suggestions are off. Otherwise it calls the PDF check and then the photo check. Both checks look
 * back 24 hours from the current time, counted in seconds. Both also share the preferences file
 * pfa_retention_prefs, where they store the last suggested PDF URI and the last photo count, so a
 * repeated scan does not notify again for the same state. Each check catches and logs its own
 * query errors.
 */
package com.garrenex.printer.notification

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FramePdfRenderer

/**
 * MediaFileObserverWorker
 *
 * Runs in the background to monitor the MediaStore for newly downloaded
 * PDFs and recent photos (added within the last 24 hours).
 * If matches are detected, it triggers suggestion notifications.
 */
class MediaFileObserverWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    /**
     * Failure is returned only for exceptions thrown outside the checks' own try blocks, such as
     * while building the query URI; otherwise the result is success.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.d("MediaFileObserverWorker", "Starting MediaStore suggestion scan worker (PRO)")

        // Give users with Predictive Suggestions disabled a quick exit
        if (!LicenseManager.isPredictiveSuggestionsEnabled(applicationContext)) {
            // Leaving here means neither the stored PDF URI nor the stored photo count is updated
            // on this run.
            return@withContext Result.success()
        }

        try {
            // The PDF check runs first; since it swallows its own query errors, a failed PDF query
            // still lets the photo check run.
            checkRecentPdfs(this@MediaFileObserverWorker)
            checkRecentPhotos(this@MediaFileObserverWorker)
            Result.success()
        } catch (e: Exception) {
            Log.e("MediaFileObserverWorker", "Error occurred during suggestion scan", e)
            Result.failure()
        }
    }

    companion object {
        /**
         * Finds the newest PDF added in the last 24 hours that is larger than 51200 bytes, and
         * shows a suggestion for it unless its content URI equals the one saved from the last
         * suggestion. Only the first cursor row is read, so there is at most one notification per
         * call.
         */
        @JvmStatic
        fun checkRecentPdfs(worker: MediaFileObserverWorker) {
            val context = worker.applicationContext
            val cr = context.contentResolver
            // Both branches target the external volume; the VOLUME_EXTERNAL constant is referenced
            // only on API 29 and above, where it exists.
            val queryUri = if (matchesVersion(Build.VERSION_CODES.Q)) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Files.getContentUri("external")
            }

            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED
            )

            // We check for PDFs within size and date window
            val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} = ? AND ${MediaStore.Files.FileColumns.SIZE} > ? AND ${MediaStore.Files.FileColumns.DATE_ADDED} > ?"
            // Arguments bind to the three placeholders in order: MIME type, size floor in bytes,
            // DATE_ADDED cutoff. DATE_ADDED is in seconds, so milliseconds are divided by 1000
            // before subtracting 86400; for example, 1,700,000,000,000 ms gives a cutoff of
            // 1,699,913,600.
            val selectionArgs = arrayOf(
                "application/pdf",
                "51200", // 50KB
                (System.currentTimeMillis() / 1000L - 86400L).toString() // 24 hours cutoff in seconds
            )
            // Newest first, so moveToFirst lands on the most recently added match.
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

            try {
                // A null cursor skips the whole block, and use closes the cursor on every exit
                // path.
                cr.query(queryUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Reached only when at least one row matched; an empty result makes
                        // moveToFirst false.
                        val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                        val nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        val id = cursor.getLong(idIndex)
                        // DISPLAY_NAME can be null, in which case a default file name is shown
                        // instead.
                        val name = cursor.getString(nameIndex) ?: "Document.pdf"

                        // The row ID is appended to the query URI, and this URI's string form is
                        // what gets compared and stored.
                        val contentUri = ContentUris.withAppendedId(queryUri, id)

                        // Ensure we don't show the same PDF again
                        val prefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
                        // Null on the first run never equals a URI string, so the first matching
                        // PDF always notifies.
                        val lastSeenPdfUri = prefs.getString("key_last_seen_pdf_path", null)
                        if (lastSeenPdfUri != contentUri.toString()) {
                            // The URI is saved before the notification is shown, so if the
                            // notification call throws, this PDF is still marked as seen.
                            prefs.edit().putString("key_last_seen_pdf_path", contentUri.toString()).apply()
                            FramePdfRenderer.showNewPdfSuggestion(worker.applicationContext, contentUri, name)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("MediaFileObserverWorker", "Error querying MediaStore for PDFs", e)
            }
        }

        /**
         * Counts images added in the last 24 hours and shows one photo suggestion when the count
         * is at least 3 and differs from the stored count.
         */
        @JvmStatic
        fun checkRecentPhotos(worker: MediaFileObserverWorker) {
            val context = worker.applicationContext
            val cr = context.contentResolver
            val queryUri = if (matchesVersion(Build.VERSION_CODES.Q)) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_ADDED
            )

            val selection = "${MediaStore.Images.Media.DATE_ADDED} > ?"
            // Uses the same seconds-based 24-hour cutoff as the PDF check; no sort order is passed
            // because only the row count is used.
            val selectionArgs = arrayOf((System.currentTimeMillis() / 1000L - 86400L).toString())

            try {
                cr.query(queryUri, projection, selection, selectionArgs, null)?.use { cursor ->
                    val count = cursor.count
                    val prefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
                    // Defaults to -1, so the first qualifying count, which is always 3 or more,
                    // differs from it and triggers a suggestion.
                    val lastSeenPhotoCount = prefs.getInt("key_last_seen_photo_count", -1)

                    // Only suggest if 3 or more photos were added, and if count changed since last check
                    if (count >= 3 && count != lastSeenPhotoCount) {
                        // Example: counts of 4 and then 4 give one suggestion, while 4 and then 5
                        // give two. A drop to 2 gives none and leaves 4 stored. Because the window
                        // slides, the count can return to an earlier value and notify again.
                        prefs.edit().putInt("key_last_seen_photo_count", count).apply()
                        FramePdfRenderer.showNewPhotosSuggestion(worker.applicationContext)
                    }
                }
            } catch (e: Exception) {
                Log.e("MediaFileObserverWorker", "Error querying MediaStore for photos", e)
            }
        }

        /**
         * True when the device's SDK level is at least the given version.
         */
        private fun matchesVersion(version: Int): Boolean {
            return android.os.Build.VERSION.SDK_INT >= version
        }
    }
}
