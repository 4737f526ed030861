/*
 * Fetches a shared cloud link into local storage and opens the result in the print flow, and
 * imports picked documents the same way. UrlDownloadCoroutine runs downloadUrlToFile on the IO
 * dispatcher, which rewrites Drive and Dropbox share links, follows redirects, chooses a file name
 * and streams the body into downloadsDirectory. CloudFileImportTask copies a content URI with
 * ContentUriImporter instead. Both then return to the caller's dispatcher, stop if the fragment
 * has been detached, and otherwise reload the fragment's file list and open the file in the page
 * layout.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * "Download & print" of the Storage tab's cloud link dialog: downloads the link on the IO
 * dispatcher, closes the progress dialog and opens the file in Print Studio (or says it failed).
 */
class UrlDownloadCoroutine(
    private val fragment: CloudStorageFragment,
    private val link: String,
    private val progressDialog: ProgressDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The application context is taken before suspending, so the download and the toast never
        // hold the activity.
        val context = fragment.requireContext().applicationContext
        val file = withContext(Dispatchers.IO) { downloadUrlToFile(link, context) }
        progressDialog.dismiss()
        // The dialog is dismissed first, but nothing touches the fragment's UI or view model once
        // it has left its activity during the download.
        if (!fragment.isAdded) return
        if (file == null) {
            Toast.makeText(context, R.string.msg_cloud_download_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // The list is reloaded so the new file appears in the Storage tab before the page layout
        // opens.
        fragment.getViewModel().loadFiles(null)
        fragment.openPageLayout(PrintJobsFragment.toCustomFile(file, ""))
    }
}

/**
 * A document picked for the Storage tab (cloud app or system picker): copied into the download
 * folder on the IO dispatcher (ContentUriImporter mode 0), then opened in Print Studio.
 */
class CloudFileImportTask(
    private val fragment: CloudStorageFragment,
    private val uri: android.net.Uri
) : suspend (CoroutineScope) -> kotlin.Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext().applicationContext
        val file = withContext(
            Dispatchers.IO,
            ContentUriImporter(context, uri, null, 0) as suspend CoroutineScope.() -> File?
        )
        if (!fragment.isAdded) return
        if (file == null) {
            Toast.makeText(context, R.string.msg_unable_open_file, Toast.LENGTH_SHORT).show()
            return
        }
        fragment.getViewModel().loadFiles(null)
        fragment.openPageLayout(PrintJobsFragment.toCustomFile(file, ""))
    }
}

/**
 * Direct-download form of a shared cloud link: a Google Drive file page becomes its download URL
 * and a Dropbox link asks for the raw file (dl=1). Other links stay as they are.
 */
private fun normalizeDownloadUrl(url: String): String {
    val trimmed = url.trim()
    val driveId = Pattern.compile("drive\\.google\\.com/file/d/([^/?#]+)").matcher(trimmed)
    if (driveId.find()) {
        return "https://drive.google.com/uc?export=download&id=" + driveId.group(1)
    }
    if (trimmed.contains("dropbox.com")) {
        return when {
            // "…?dl=0" becomes "…?dl=1", a link without a query gets "?dl=1", and any other query
            // gets "&dl=1" appended.
            trimmed.contains("dl=0") -> trimmed.replace("dl=0", "dl=1")
            trimmed.contains("dl=1") -> trimmed
            trimmed.contains("?") -> "$trimmed&dl=1"
            else -> "$trimmed?dl=1"
        }
    }
    return trimmed
}

/** Download/PrintFromAnywhere in shared storage, or the app's own download folder. */
private fun downloadsDirectory(context: Context): File {
    val shared = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PrintFromAnywhere")
    // mkdirs runs only when the folder is missing. If it fails, app-specific external storage is
    // used, then files/downloads in internal storage.
    if (shared.isDirectory || shared.mkdirs()) return shared
    return (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "downloads")).apply { mkdirs() }
}

suspend fun downloadUrlToFile(url: String, context: Context): File? {
    var conn: HttpURLConnection? = null
    try {
        var targetUrl = normalizeDownloadUrl(url)
        var redirected = true
        var redirectCount = 0
        // The connection follows same-protocol redirects itself, so this loop handles the redirect
        // codes it returns (such as an http to https hop), with at most 5 manual hops.
        while (redirected && redirectCount < 5) {
            redirected = false
            val u = java.net.URL(targetUrl)
            conn = u.openConnection() as HttpURLConnection
            conn.connectTimeout = 15000
            conn.readTimeout = 30000
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Android; Mobile)")
            val rc = conn.getResponseCode()
            if (rc == HttpURLConnection.HTTP_MOVED_TEMP || rc == HttpURLConnection.HTTP_MOVED_PERM || rc == HttpURLConnection.HTTP_SEE_OTHER || rc == 307 || rc == 308) {
                val newUrl = conn.getHeaderField("Location")
                // A redirect status without a Location header ends the loop, and the non-200 check
                // below then returns null.
                if (!newUrl.isNullOrEmpty()) {
                    targetUrl = newUrl
                    redirected = true
                    redirectCount++
                    conn.disconnect()
                }
            }
        }

        if (conn?.responseCode == HttpURLConnection.HTTP_OK) {
             var fileName: String? = null
             val contentDisposition = conn.getHeaderField("Content-Disposition")
             if (!contentDisposition.isNullOrEmpty()) {
                 // This matches filename= and filename*= with optional quotes and a UTF-8''
                 // prefix, so `attachment; filename="report.pdf"` gives "report.pdf". Percent
                 // escapes are not decoded.
                 val m = Pattern.compile("filename\\*?=['\"]?(?:UTF-8'')?([^;'\"]+)['\"]?").matcher(contentDisposition)
                 if (m.find()) fileName = m.group(1)
             }
             
             if (fileName.isNullOrEmpty()) {
                 val u = java.net.URL(targetUrl)
                 val path = u.path
                 if (!path.isNullOrEmpty() && path.contains("/")) {
                     val name = path.substringAfterLast("/")
                     // A last path segment without a dot, like "uc" in a Drive download URL, is
                     // not used as a name.
                     if (name.contains(".")) fileName = name
                 }
             }
             
             if (fileName.isNullOrEmpty()) {
                 val contentType = conn.contentType ?: ""
                 fileName = when {
                     // Any content type other than an image gets a .pdf name.
                     contentType.contains("pdf") -> "CloudDoc_${System.currentTimeMillis()}.pdf"
                     contentType.contains("image") -> "CloudPhoto_${System.currentTimeMillis()}.jpg"
                     else -> "CloudDoc_${System.currentTimeMillis()}.pdf"
                 }
             }
             
             // Every character outside letters, digits, dot, underscore and hyphen becomes "_", so
             // "My File (1).pdf" becomes "My_File__1_.pdf".
             fileName = Pattern.compile("[^a-zA-Z0-9._-]").matcher(fileName).replaceAll("_")
             if (!fileName.contains(".")) fileName += ".pdf"
             
             val dir = downloadsDirectory(context)
             // An existing file with the same name is truncated and overwritten by
             // FileOutputStream.
             val outputFile = File(dir, fileName)
             
             val contentLength = conn.getContentLength()
             var bytesRead: Long = 0
             val buffer = ByteArray(8192)
             // No progress listener is attached to this download
             val onProgress: ((Int) -> Unit)? = null
             
             val inputStream = conn.getInputStream()
             inputStream.use { input ->
                 FileOutputStream(outputFile).use { output ->
                     var line: Int
                     while (input.read(buffer).also { line = it } != -1) {
                         output.write(buffer, 0, line)
                         bytesRead += line.toLong()
                         // getContentLength is -1 when no length is sent, so a percentage is
                         // computed only for a known length: 4096 of 8192 bytes gives 50.
                         if (contentLength > 0 && onProgress != null) {
                             // Report progress on the main thread
                             val progress = (bytesRead * 100L / contentLength).toInt()
                             withContext(Dispatchers.Main) { onProgress(progress) }
                         }
                     }
                 }
             }
             
             // An empty file counts as a failure.
             if (outputFile.exists() && outputFile.length() > 0) {
                 val mime = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(outputFile))
                 try {
                     // Scanning makes the file visible to other apps through the media store, and
                     // a scan error is only logged.
                     MediaScannerConnection.scanFile(context.applicationContext, arrayOf(outputFile.absolutePath), arrayOf(mime), null)
                 } catch (e: Exception) { e.printStackTrace() }
                 return outputFile
             }
        }
    } catch (e: Exception) { e.printStackTrace() } finally { conn?.disconnect() }
    // Null covers every non-200 final status, every exception (only logged), and an empty
    // download.
    return null
}
