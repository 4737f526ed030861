/*
 * Sends a PDF to a network printer and runs several coroutine helpers for previews, web export,
 * fax sending, thumbnails and JSON fetching. PrintJobCoroutine posts an IPP Print-Job to port 631
 * on each path in a fixed list and streams the file while reporting percent progress through its
 * callback. Only when its port is 9100 does it then probe the printer and send raw PJL. The
 * top-level suspend functions work independently of that class and of each other, sharing only the
 * app cache directory and the thumbnail memory cache.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxItem
import com.garrenex.printer.pdftools.ActivityIdCardPrint
import com.garrenex.printer.webmail.ActivityPrintWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import kotlin.text.Charsets

/**
 * One print job: the file to send, the printer host in primaryArg, the job name in textArg, a
 * progress callback that receives 0 to 100, and a port that decides whether the 9100 fallback is
 * tried.
 */
class PrintJobCoroutine(
    private val fileArg: File,
    private val primaryArg: String,
    private val textArg: String,
    private val callbackArg: (Int) -> Unit,
    private val portArg: Int
) {
    @JvmName("printViaNetwork")
    fun printViaNetwork(): Result<Boolean> {
        val file = fileArg
        var capturedErrorMessage: Exception? = null
        // A path that throws or answers with a rejecting status moves the loop on to the next
        // entry.
        val ippPaths = listOf("/ipp/print", "/ipp/printer", "/printers/IPP", "/ipp", "/ipp/port1")
        for (path in ippPaths) {
            // A size of 0 pins the percent below to 100 instead of dividing by zero.
            val totalFileSize = file.length()
            try {
                val reqUrl = URL("http://$primaryArg:631$path")
                val conn = reqUrl.openConnection() as HttpURLConnection
                conn.doOutput = true
                conn.requestMethod = "POST"
                conn.setRequestProperty("Content-Type", "application/ipp")
                // Connect may take 4 s and each read 15 s; a timeout throws and counts as a failed
                // path.
                conn.connectTimeout = 4000
                conn.readTimeout = 15000

                val out = conn.outputStream
                // IPP 2.0 Print-Job request with id 1, then the operation attributes group
                out.write(byteArrayOf(0x02, 0x00))
                out.write(byteArrayOf(0x00, 0x02))
                out.write(byteArrayOf(0x00, 0x00, 0x00, 0x01))
                out.write(0x01)
                writeRecord(out, 0x47, "attributes-charset", "utf-8")
                writeRecord(out, 0x48, "attributes-natural-language", "en-us")
                // The printer-uri repeats the same host and path under the ipp scheme.
                writeRecord(out, 0x45, "printer-uri", "ipp://$primaryArg:631$path")
                writeRecord(out, 0x42, "job-name", textArg)
                writeRecord(out, 0x49, "document-format", "application/pdf")
                // This ends the attribute groups; every byte after it is the PDF itself.
                out.write(0x03)

                FileInputStream(file).use { input ->
                    val buffer = ByteArray(4096)
                    var totalBytesWritten = 0L
                    var lastProgress = -1
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        out.write(buffer, 0, bytesRead)
                        totalBytesWritten += bytesRead
                        // For a 10,000-byte file the reports are 40 after 4096 bytes, 81 after
                        // 8192 and 100 after 10,000. The callback fires only when the value
                        // changes and is capped at 100 if the file grew after its size was read.
                        val percent = if (totalFileSize > 0) {
                            ((totalBytesWritten.toDouble() / totalFileSize) * 100.0).toInt()
                        } else 100
                        if (percent != lastProgress) {
                            callbackArg(if (percent > 100) 100 else percent)
                            lastProgress = percent
                        }
                    }
                }
                // A failed flush is ignored; a broken connection still surfaces when the response
                // code is read.
                try {
                    out.flush()
                } catch (ignored: Exception) {
                }

                // Reading the response code completes the request. Only a 200 or 201 body is
                // parsed for an IPP status, and otherwise that status stays -1.
                val actualHttpRes = conn.responseCode
                var actualIppRes = -1
                if (actualHttpRes == 200 || actualHttpRes == 201) {
                    // The IPP status code sits in bytes 2..3 of the response
                    try {
                        conn.inputStream.use { bodyIn ->
                            val bodyBuffer = ByteArray(8)
                            var bodyRead = 0
                            // Reads until at least 4 bytes have arrived or the stream ends. A
                            // reply of 02 00 04 00 gives a status of 0x0400.
                            while (bodyRead < 4) {
                                val readCnt = bodyIn.read(bodyBuffer, bodyRead, 8 - bodyRead)
                                if (readCnt <= 0) break
                                bodyRead += readCnt
                            }
                            if (bodyRead >= 4) {
                                val statusHigh = bodyBuffer[2].toInt() and 0xFF
                                val statusLow = bodyBuffer[3].toInt() and 0xFF
                                actualIppRes = (statusHigh shl 8) or statusLow
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
                conn.disconnect()

                // Success needs HTTP 200 or 201 and an IPP status of 0, 1 or 2. A status of 0x0400
                // yields "IPP status=0x400", and an unparsed status is printed as 0. The loop then
                // continues with the next path.
                if ((actualHttpRes == 200 || actualHttpRes == 201) && actualIppRes >= 0 && actualIppRes < 3) {
                    return Result.success(true)
                } else {
                    val finalIppStatus = if (actualIppRes >= 0) actualIppRes else 0
                    capturedErrorMessage = Exception("IPP rejected PDF format (HTTP $actualHttpRes, IPP status=0x${Integer.toString(finalIppStatus, 16)})")
                }
            } catch (e: Exception) {
                // Only the most recent failure is kept, so the final message describes the last
                // path tried.
                capturedErrorMessage = e
                continue
            }
        }
        val ippError = capturedErrorMessage ?: Exception("IPP auto-discovery failed across all paths")
        // The PJL fallback runs only for port 9100 and only if the probe reports PDF support. A
        // failed PJL send is dropped and the IPP error is returned instead.
        if (portArg == 9100) {
            if (port9100Supported()) {
                val pjlResult = sendPjl()
                if (pjlResult.isSuccess) return pjlResult
            }
        }
        // The fixed text is used only when the last exception has no message.
        return Result.failure(
            Exception(
                ippError.message
                    ?: "Printer requires Android System Print Service (Mopria/PWG-Raster)"
            )
        )
    }

    /**
     * Connects with a 2.5 s timeout, sends a PJL INFO query, and does a single read of up to 2048
     * bytes with a 1.5 s timeout. It returns true only if that text contains "PDF" in any case. A
     * connect failure, a silent printer or a read timeout all give false, and any reply text after
     * the first read is never seen.
     */
    private fun port9100Supported(): Boolean {
        return try {
            val sock = Socket()
            sock.use { socket ->
                socket.connect(InetSocketAddress(primaryArg, 9100), 2500)
                socket.soTimeout = 1500
                val query = "\u001B%-12345X@PJL INFO CONFIG\r\n@PJL INFO ID\r\n\u001B%-12345X\r\n"
                socket.getOutputStream().write(query.toByteArray(Charsets.UTF_8))
                socket.getOutputStream().flush()
                var bytesRead = -1
                val responseBuf = ByteArray(2048)
                try {
                    bytesRead = socket.getInputStream().read(responseBuf)
                } catch (ignored: Exception) {
                }
                if (bytesRead <= 0) return false
                val respStr = String(responseBuf, 0, bytesRead, Charsets.UTF_8)
                respStr.contains("PDF", ignoreCase = true)
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Wraps the raw file bytes between a PJL header and footer on port 9100, reporting progress
     * the same way as the IPP path. An empty file is refused before any connection is made.
     */
    private fun sendPjl(): Result<Boolean> {
        val file = fileArg
        val totalFileSize = file.length()
        if (totalFileSize <= 0) return Result.failure(Exception("Empty print file"))
        return try {
            val sock = Socket()
            sock.use { socket ->
                socket.connect(InetSocketAddress(primaryArg, 9100), 6000)
                socket.soTimeout = 10000
                val output = socket.getOutputStream()
                val universalEscape = "\u001B%-12345X"
                // Quotes or line breaks in the job name would end the PJL command early
                val safeJobName = textArg.replace(Regex("[\"\r\n]"), "_")
                // The job is opened with the escape sequence and switched to the PDF language
                // before the document bytes follow.
                val header = universalEscape + "@PJL\r\n" +
                    "@PJL JOB NAME = \"$safeJobName\"\r\n" +
                    "@PJL ENTER LANGUAGE = PDF\r\n"
                output.write(header.toByteArray(Charsets.UTF_8))

                var totalBytesWritten = 0L
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(4096)
                    var lastProgress = -1
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesWritten += bytesRead
                        // No zero guard is needed here because an empty file was already refused.
                        val percent = ((totalBytesWritten.toDouble() / totalFileSize) * 100.0).toInt()
                        if (percent != lastProgress) {
                            callbackArg(if (percent > 100) 100 else percent)
                            lastProgress = percent
                        }
                    }
                }
                // The footer ends the job and repeats the escape sequence so the printer leaves
                // PDF mode.
                val footer = universalEscape + "@PJL EOJ\r\n" + universalEscape + "\r\n"
                output.write(footer.toByteArray(Charsets.UTF_8))
                output.flush()
                // Success means every byte was handed to the socket; no reply from the printer is
                // read. A shortfall can only come from the file shrinking while it was streamed.
                if (totalBytesWritten >= totalFileSize) Result.success(true)
                else Result.failure(Exception("Incomplete PJL stream ($totalBytesWritten/$totalFileSize)"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

/**
 * Writes one IPP attribute: value tag, name length and name, value length and value (lengths are
 * two bytes, big-endian).
 */
private fun writeRecord(out: OutputStream, tag: Int, name: String, value: String) {
    val nameBytes = name.toByteArray(Charsets.UTF_8)
    val valueBytes = value.toByteArray(Charsets.UTF_8)
    out.write(tag)
    // The length goes out as two big-endian bytes, so "job-name" (8 bytes) is written as 0x00 then
    // 0x08.
    out.write(nameBytes.size shr 8)
    out.write(nameBytes.size and 0xFF)
    out.write(nameBytes)
    out.write(valueBytes.size shr 8)
    out.write(valueBytes.size and 0xFF)
    out.write(valueBytes)
}

/**
 * Decodes the front and back images one after the other on the IO dispatcher, then changes views
 * on the caller's dispatcher, which must therefore be the main thread. A side with a bitmap shows
 * its preview, edit row and clear control and hides the placeholder; a side without one does the
 * reverse.
 */
suspend fun showIdCardPreviews(activity: ActivityIdCardPrint, frontFile: File?, backFile: File?) {
    val frontBitmap: Bitmap? = withContext(Dispatchers.IO) { loadCardBitmap(frontFile) }
    val backBitmap: Bitmap? = withContext(Dispatchers.IO) { loadCardBitmap(backFile) }
    if (frontBitmap != null) {
        activity.binding.ivFrontPreview.setImageBitmap(frontBitmap)
        activity.binding.ivFrontPreview.visibility = View.VISIBLE
        activity.binding.llFrontPlaceholder.visibility = View.GONE
        activity.binding.llFrontEditRow.visibility = View.VISIBLE
        activity.binding.tvClearFront.visibility = View.VISIBLE
    } else {
        // Clearing the drawable removes a bitmap left over from an earlier pick of this side.
        activity.binding.ivFrontPreview.setImageDrawable(null)
        activity.binding.ivFrontPreview.visibility = View.GONE
        activity.binding.llFrontPlaceholder.visibility = View.VISIBLE
        activity.binding.llFrontEditRow.visibility = View.GONE
        activity.binding.tvClearFront.visibility = View.GONE
    }
    if (backBitmap != null) {
        activity.binding.ivBackPreview.setImageBitmap(backBitmap)
        activity.binding.ivBackPreview.visibility = View.VISIBLE
        activity.binding.llBackPlaceholder.visibility = View.GONE
        activity.binding.llBackEditRow.visibility = View.VISIBLE
        activity.binding.tvClearBack.visibility = View.VISIBLE
    } else {
        activity.binding.ivBackPreview.setImageDrawable(null)
        activity.binding.ivBackPreview.visibility = View.GONE
        activity.binding.llBackPlaceholder.visibility = View.VISIBLE
        activity.binding.llBackEditRow.visibility = View.GONE
        activity.binding.tvClearBack.visibility = View.GONE
    }
}

/** A side without a file, or whose file is gone, has no bitmap. */
private fun loadCardBitmap(file: File?): Bitmap? =
    if (file != null && file.exists()) ActivityIdCardPrint.decodeScaledBitmap(file, 700) else null

/**
 * Exports the WebView to a PDF in the cache directory. The job name is the page title with every
 * character outside letters, digits, dot, underscore and hyphen replaced by "_", so "My Page:
 * Home" becomes "My_Page__Home". The file is opened on IO, and the adapter work is posted to the
 * main looper through PrintAdapterRunnable with WebPdfCallback. The function therefore returns
 * before the PDF is written, and the dialog is dismissed here only when setup throws.
 */
suspend fun printWebPage(activity: ActivityPrintWeb, dialog: ProgressDialog) {
    try {
        val title = (activity.binding.webView as WebView).title
        val jobName = if (!title.isNullOrEmpty()) {
            Regex("[^a-zA-Z0-9._-]").replace(title, "_")
        } else {
            "WebPage"
        }
        // Names are unique only to the second; a second export with the same title in the same
        // second reuses the file.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val pdfFile = File(activity.cacheDir, "Web_${jobName}_$timestamp.pdf")
        val adapter = (activity.binding.webView as WebView).createPrintDocumentAdapter(jobName)
        val descriptor = withContext(Dispatchers.IO) {
            ParcelFileDescriptor.open(
                pdfFile,
                ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_TRUNCATE
            )
        }
        val callback = WebPdfCallback(dialog, pdfFile, activity)
        val handler = Handler(Looper.getMainLooper())
        handler.post(PrintAdapterRunnable(adapter, handler, descriptor, callback))
    } catch (e: Exception) {
        e.printStackTrace()
        dialog.dismiss()
        Toast.makeText(
            activity,
            activity.getString(R.string.msg_print_error, e.message ?: ""),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Tries the live gateway only when the live flag is on and both the API key and the username are
 * non-blank; the flag defaults to on. Missing preference entries fall back to non-blank default
 * strings, so they still reach the live path. A failed live send is logged and its result replaced
 * by the simulated one.
 */
suspend fun sendFaxWithFallback(
    manager: FaxGatewayManager,
    item: FaxItem,
    file: File,
    listener: FaxStatusListener
): FaxTransmissionResult {
    val prefs = manager.prefs as SharedPreferences
    if (prefs.getBoolean("key_gateway_is_live", true)) {
        val apiKey = prefs.getString("key_gateway_api_key", "YOUR_CLICKSEND_API_KEY")
        if (!(apiKey ?: "YOUR_CLICKSEND_API_KEY").isBlank()) {
            val username = prefs.getString("key_gateway_username", "fax-user@mail.example")
            if (!(username ?: "fax-user@mail.example").isBlank()) {
                Log.d("FaxGatewayManager", "Attempting Live ClickSend API transmission...")
                val result = manager.sendLive(item, file, listener)
                if (result.success) {
                    Log.d("FaxGatewayManager", "ClickSend Live Transmission Succeeded: ${result.message}")
                    return result
                }
                Log.w(
                    "FaxGatewayManager",
                    "ClickSend Live Transmission returned error: ${result.message}. Falling back to simulation..."
                )
                return manager.simulateSend(item, listener)
            }
        }
    }
    // Reached when the flag is off or the stored key or username is blank.
    Log.d("FaxGatewayManager", "Running in Simulation mode (isLiveEnabled = false)...")
    return manager.simulateSend(item, listener)
}

/**
 * Gets a first-page thumbnail from the disk cache or by rendering it, puts it in the memory cache
 * and shows it on the image view. Rendering and file I/O run on the caller's dispatcher; only the
 * view update switches to Main.
 */
suspend fun loadPdfThumbnail(context: Context, pdfFile: File, cacheKey: String, imageView: ImageView) {
    val thumbnailDir = File(context.cacheDir, "pdf_thumbnails")
    if (!thumbnailDir.exists()) {
        thumbnailDir.mkdirs()
    }
    // The name joins the PDF name's hash with its modification time, so editing the file gives a
    // new thumbnail name instead of reusing a stale one.
    val thumbnailFile = File(thumbnailDir, "${pdfFile.name.hashCode()}_${pdfFile.lastModified()}.png")
    var cached: Bitmap? = null
    if (thumbnailFile.exists() && thumbnailFile.length() > 0) {
        try {
            cached = BitmapFactory.decodeFile(thumbnailFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val thumbnail: Bitmap? = cached ?: run {
        var descriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        try {
            descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(descriptor)
            if (renderer.pageCount <= 0) {
                null
            } else {
                // The thumbnail is 320 wide and its height follows the page ratio, clamped to
                // 200..480. A 595x842 page gives 452, a 842x595 page gives 226, and a 1000x100
                // page would give 32, clamped up to 200.
                page = renderer.openPage(0)
                val height = page.height.toFloat()
                val rendered = Bitmap.createBitmap(
                    320,
                    (320f / (page.width / height.coerceAtLeast(1f))).toInt().coerceIn(200, 480),
                    Bitmap.Config.ARGB_8888
                )
                // The new bitmap starts transparent, so it is filled white to give the page a
                // visible background.
                Canvas(rendered).drawColor(Color.WHITE)
                page.render(rendered, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // A failed cache write still returns the rendered page
                try {
                    FileOutputStream(thumbnailFile).use { out ->
                        rendered.compress(Bitmap.CompressFormat.PNG, 85, out)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                rendered
            }
        } catch (e: Exception) {
            // An unreadable or invalid PDF yields null, which leaves both caches and the view
            // unchanged.
            null
        } finally {
            // The page is closed before its renderer and the renderer before its descriptor. Each
            // close has its own guard so one failure does not skip the rest.
            if (page != null) {
                try {
                    page.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (renderer != null) {
                try {
                    renderer.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (descriptor != null) {
                try {
                    descriptor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    if (thumbnail != null) {
        // The memory cache is filled even if the view was rebound, but the bitmap is shown only
        // while the view's tag still equals this key, so a recycled view showing another file
        // keeps its image.
        PdfThumbnailLoader.cache.put(cacheKey, thumbnail)
        withContext(Dispatchers.Main) {
            if (imageView.tag == cacheKey) {
                imageView.setImageBitmap(thumbnail)
            }
        }
    }
}

/**
 * Issues a GET over HTTPS and passes the parsed body to onSuccess or a message to onError. A
 * non-HTTPS URL fails the cast and reaches onError, as does invalid JSON or an exception thrown
 * inside onSuccess. Caller headers are set after Accept and can replace it.
 */
suspend fun fetchJson(
    request: JsonRequest,
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onError: suspend (String) -> Unit
) {
    try {
        val connection = request.url.openConnection() as HttpsURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json")
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
        val responseCode = connection.responseCode
        if (responseCode == 200) {
            val inputStream = connection.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))
            val builder = StringBuilder()
            while (true) {
                // Lines are joined without separators, which JSON parsing tolerates.
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            reader.close()
            inputStream.close()
            onSuccess(JSONObject(builder.toString()))
        } else {
            // Any code other than 200, including 201 or 204, is reported as an error.
            onError("Bad response code: $responseCode")
        }
    } catch (e: Exception) {
        onError(e.message ?: e.toString())
    }
}
