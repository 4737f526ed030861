package unnamed

import ads_mobile_sdk.a83
import ads_mobile_sdk.cy3
import ads_mobile_sdk.db3
import ads_mobile_sdk.f11
import ads_mobile_sdk.f71
import ads_mobile_sdk.fa1
import ads_mobile_sdk.g83
import ads_mobile_sdk.ga
import ads_mobile_sdk.hw
import ads_mobile_sdk.i11
import ads_mobile_sdk.ia1
import ads_mobile_sdk.k11
import ads_mobile_sdk.l2
import ads_mobile_sdk.lb3
import ads_mobile_sdk.q11
import ads_mobile_sdk.sb3
import ads_mobile_sdk.uz
import ads_mobile_sdk.y3
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxItem
import com.garrenex.printer.fax.model.FaxStatus
import com.garrenex.printer.fax.ui.ActivityFaxPreview
import com.garrenex.printer.fax.ui.ActivityFaxReceipt
import com.garrenex.printer.pdftools.ActivityPdfCompress
import com.garrenex.printer.pdftools.ActivityPdfSplit
import com.garrenex.printer.pdftools.ActivityPdfToImage
import com.garrenex.printer.pdftools.ActivityPdfWatermark
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.scan.ActivityScanReview
import com.garrenex.printer.storage.ActivityViewerPdf
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds several coroutine bodies; [kind] selects which one runs on the captured values.
 */
@Suppress("UNCHECKED_CAST")
class GeneratePdfAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : suspend (Any?) -> Any? {

    /**
     * The stored order is adapterName, loader, tag, bundle, extraBundle, size. The kind 13 body
     * reads only the first two.
     */
    constructor(
        bundle: Bundle,
        extraBundle: Bundle,
        size: AdSize,
        loader: sb3,
        adapterName: String,
        tag: String
    ) : this(13, adapterName, loader, tag, bundle, extraBundle, size)

    constructor(
        database: Database,
        observer: TableObserver,
        observerChannel: SignalChannel,
        callable: Callable<*>,
        resultChannel: SignalChannel
    ) : this(8, null, database, observer, observerChannel, callable, resultChannel)

    /**
     * The stored order is baseName, then an unused slot, then activity, writer, progressDialog and
     * view, which is the order the kind 10 body reads.
     */
    constructor(
        activity: Activity,
        baseName: String,
        writer: suspend (File) -> Boolean,
        progressDialog: LoadingDialog,
        view: View
    ) : this(10, baseName, null, activity, writer, progressDialog, view)

    /**
     * The target and payload land in fifth and sixth, and the other slots stay null.
     */
    constructor(target: Any?, payload: Any?, kind: Int) :
        this(kind, null, null, null, null, target, payload)

    /**
     * The owner lands in fourth, and the target and payload in fifth and sixth.
     */
    constructor(owner: Any?, target: Any?, payload: Any?, kind: Int) :
        this(kind, null, null, null, owner, target, payload)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth)

    /**
     * The password goes to first, activity to third, sourceFile to fourth, dialog to fifth and
     * onError to sixth. Kinds 1 to 7 read this layout.
     */
    constructor(
        activity: BaseActivity,
        sourceFile: File,
        password: String,
        dialog: Dialog,
        onError: (String) -> Unit,
        kind: Int
    ) : this(kind, password, null, activity, sourceFile, dialog, onError)

    // For kind 9 the input is the data to migrate, for kind 11 the scope to launch in.
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> sendFax()
        1 -> unlockForPageLayout()
        2 -> unlockForCompress()
        3 -> unlockForSplit()
        4 -> unlockForPdfToImage()
        5 -> unlockForWatermark()
        6 -> unlockForScanReview()
        7 -> unlockForViewer()
        8 -> observeTable()
        9 -> runMigrations(input)
        10 -> savePdfToDocuments()
        // For kind 11 the input must be a CoroutineScope; any other value fails the cast.
        11 -> restartJob(input as CoroutineScope)
        12 -> callAdapter()
        13 -> loadAdapter()
        14 -> sendUrlRequest()
        else -> handleNetworkRequest()
    }

    /**
     * This body expects the preview activity in fourth, the dialog in fifth and the progress
     * binding in sixth.
     */
    private suspend fun sendFax(): Any? {
        val activity = fourth as ActivityFaxPreview
        // The upper bound of nextInt is exclusive, so the number is always seven digits (1000000
        // to 9999998), as in "FX-4821937". This id only names the generated PDF and the pending
        // item.
        val faxId = "FX-" + Random.nextInt(1000000, 9999999)
        val pdfFile = withContext(
            Dispatchers.IO,
            PdfFileAction(12, null, activity, faxId, activity.pages, false)
        ) as File
        val faxItem = FaxItem(
            faxId, false, null, null, activity.faxNumber, activity.countryCode,
            activity.coverPage?.recipientName,
            activity.coverPage, activity.documents.toList(), false, null, 0L,
            System.currentTimeMillis(), 0L, FaxStatus.SENDING,
            activity.pages.size, 0L, null, 40, 0, null, null
        )
        // The second check inside the lock stops two concurrent callers from each creating a
        // client.
        val client = FaxClient.instance ?: synchronized(FaxClient.lock) {
            FaxClient.instance ?: FaxClient(activity, 1).also { FaxClient.instance = it }
        }
        val progressHolder = ValueHolder()
        val progressAction = FaxProgressAction(sixth as FaxProgressBinding, activity, progressHolder, null)
        val result = withContext(
            Dispatchers.IO,
            FaxSendAction(client, faxItem, pdfFile, progressAction, null, 2)
        ) as FaxSendResult
        delay(400L)
        (fifth as Dialog).dismiss()
        val status = result.status.name
        val pageCount = activity.pages.size
        val transmissionId = result.transmissionId
        // On success the error code is sent as an empty string, so the event always carries the
        // same keys.
        val errorCode = if (result.success) "" else result.errorCode
        AnalyticsTracker.logEvent(
            "fax_send_complete",
            mapOf(
                "status" to status.lowercase(),
                "page_count" to pageCount,
                "transmission_id" to transmissionId,
                "error_code" to errorCode
            )
        )
        // The stored item takes the transmission id from the result in place of the local faxId,
        // and its timestamp is reset to the completion time.
        val item = faxItem.copy(
            id = result.transmissionId,
            timestamp = System.currentTimeMillis(),
            status = result.status,
            progress = result.progress
        )
        activity.repository.saveFax(item)
        val intent = Intent(activity, ActivityFaxReceipt::class.java)
        intent.putExtra("extra_fax_item", JsonConverter().toJson(item))
        activity.startActivity(intent)
        // Finishing after the receipt starts keeps the preview off the back stack.
        activity.finish()
        return Unit
    }

    private suspend fun unlockForPageLayout(): Any? {
        val source = fourth as File
        val activity = third as ActivityPageLayout
        // The same source name always maps to the same cache path, for example
        // "UNLOCKED_report.pdf".
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO, PdfFileAction(first as String, unlocked, source, null)) as Boolean
        // This variant checks only the returned boolean, not the output file.
        if (ok) {
            (fifth as Dialog).dismiss()
            AppUtils.showToast(activity, R.string.msg_pdf_unlocked_success)
            activity.selectedFile = unlocked
            activity.binding.fileInfoText.text =
                unlocked.name + " (" + AppUtils.formatFileSize(unlocked.length()) + ")"
            activity.loadPages(unlocked)
            activity.refreshPreview()
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForCompress(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfCompress
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO, PdfFileAction(first as String, unlocked, source, null)) as Boolean
        // Success requires both the true result and a non-empty output file. Otherwise the
        // password error callback runs and the dialog stays open.
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            (activity.binding.fileNameText as TextView).text = source.name
            (activity.binding.originalSizeText as TextView).text =
                activity.getString(R.string.lbl_original_size_kb, unlocked.length() / 1024L)
            activity.onFileReady()
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForSplit(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfSplit
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO, PdfFileAction(first as String, unlocked, source, null)) as Boolean
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            (activity.binding.fileNameText as TextView).text = source.name
            (activity.binding.fileSizeText as TextView).text = "${unlocked.length() / 1024L} KB"
            val loadingDialog = LoadingDialog(activity)
            loadingDialog.setLoadingText(activity.getString(R.string.progress_loading_pdf_pages))
            loadingDialog.setCancelable(false)
            loadingDialog.show()
            // Page loading is launched on the activity's lifecycle scope, and this body returns
            // without waiting for it.
            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = DialogFileAction(unlocked, loadingDialog, activity, null, 6)
            )
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForPdfToImage(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfToImage
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO, PdfFileAction(first as String, unlocked, source, null)) as Boolean
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            (activity.binding.fileNameText as TextView).text = source.name
            (activity.binding.fileSizeText as TextView).text = "${unlocked.length() / 1024L} KB"
            activity.onFileReady()
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForWatermark(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfWatermark
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO, PdfFileAction(first as String, unlocked, source, null)) as Boolean
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = FileActivityAction(unlocked, activity, null, 13)
            )
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForScanReview(): Any? {
        val source = fourth as File
        val activity = third as ActivityScanReview
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO, PdfFileAction(first as String, unlocked, source, null)) as Boolean
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.openPdf(unlocked)
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForViewer(): Any? {
        val source = fourth as File
        val activity = third as ActivityViewerPdf
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO, PdfFileAction(first as String, unlocked, source, null)) as Boolean
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            AppUtils.showToast(activity, R.string.msg_pdf_unlocked_success)
            activity.pdfFile = unlocked
            // The authority is the package name, so it must match the FileProvider authority
            // declared for the app, and cacheDir must be among its shared paths.
            activity.pdfUri = FileProvider.getUriForFile(
                activity,
                activity.applicationContext.packageName,
                unlocked
            )
            activity.displayPdf(unlocked, true)
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun observeTable(): Any? {
        val database = second as Database
        val observer = third as TableObserver
        // The observer is registered before the loop, and the finally block removes it even when
        // the callable throws or the coroutine is cancelled.
        database.getInvalidationTracker().addObserver(observer)
        try {
            val iterator = SignalIterator(fourth as SignalChannel)
            // Each signal from the fourth channel re-runs the callable once and sends its result
            // on. The loop ends when the channel has no more elements.
            while (iterator.hasNext()) {
                iterator.next()
                val result = (fifth as Callable<*>).call()
                (sixth as SignalChannel).send(result)
            }
        } finally {
            database.getInvalidationTracker().removeObserver(observer)
        }
        return Unit
    }

    private suspend fun runMigrations(initialData: Any?): Any? {
        val cleanUps = sixth as ArrayList<Any?>
        var data = initialData
        // Migrations run in list order, and each one sees the output of the previous one.
        // Migrations that decline are skipped and register no cleanup.
        for (migration in fifth as List<PreferencesMigration>) {
            if (migration.shouldMigrate(data)) {
                // The cleanup is queued before migrate runs, so a migration that fails partway
                // still has its cleanup recorded.
                cleanUps.add(CleanupAction(migration, null, 6))
                data = migration.migrate.invoke(
                    PreferencesView(migration.sharedPreferences.value, migration.keys),
                    data
                )
            }
        }
        return data
    }

    private suspend fun savePdfToDocuments(): Any? {
        val activity = third as Activity
        val docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val root = File(docs, "PrintFromAnywhere")
        // Existing folders are reused.
        if (!root.exists()) root.mkdirs()
        val pdfDir = File(root, "PDF_Prints")
        if (!pdfDir.exists()) pdfDir.mkdirs()

        // The name has one-second resolution, so two saves with the same base name in the same
        // second get the same path.
        val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val outFile = File(pdfDir, "${first as String}_${ts}.pdf")

        // An exception from the writer counts as a failed save, so the result action below still
        // runs on the main thread.
        val ok = try {
            (fourth as suspend (File) -> Boolean)(outFile)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // The media scan runs only after a successful write, and a scan failure is logged without
        // changing the result.
        if (ok && outFile.exists()) {
            try {
                MediaScannerConnection.scanFile(
                    activity.applicationContext,
                    arrayOf(outFile.absolutePath),
                    arrayOf("application/pdf"),
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        withContext(
            Dispatchers.Main,
            PdfSaveResultAction(fifth as LoadingDialog, sixth as View, ok, outFile, activity, null)
        )
        return Unit
    }

    private suspend fun restartJob(scope: CoroutineScope): Any? {
        val owner = fifth as f71
        val block = sixth as Function2<Any?, Any?, Any?>
        // Under the owner's lock, the previous job is cancelled and joined before the new one is
        // launched and stored. This means at most one block from this owner runs at a time.
        val job = owner.e.withLock {
            owner.f?.let {
                it.cancel(null)
                it.join()
            }
            scope.launch(block = ScopedBlockAction(owner, block, null, 1)).also { owner.f = it }
        }
        // The join happens outside the lock, so the lock is not held while the block runs.
        job.join()
        return Unit
    }

    private suspend fun callAdapter(): Any? {
        (first as sb3).a(
            second as Map.Entry<*, *>,
            third as BaseRequest,
            fourth as Map<*, *>,
            fifth as a83,
            sixth as AdSize
        )
        return Unit
    }

    private suspend fun loadAdapter(): Any? {
        val loader = second as sb3
        val adapterName = first as String
        val adapter = AdapterFactory.create(loader.e, adapterName)
        return suspendCancellableCoroutine<Any?> { continuation ->
            // Timestamp taken but not used further.
            SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
            if (adapter != null && adapter is lb3) {
                cy3.a().a.c
                adapter.a.getVersionInfo()
                throw NullPointerException()
            }
            continuation.resume(db3(adapterName, "Adapter failed to instantiate.", 1, 78))
        }
    }

    private suspend fun sendUrlRequest(): Any? {
        val sender = first as AdRequestSender
        val url = second as Uri
        val adLoader = third as l2
        val target = adLoader.x0.a
        // The timeout passed to send is zero.
        val timeout = 0.toDuration(DurationUnit.MILLISECONDS)
        val label = (fourth as uz).h
        val headers = (sender.headerSource as hw).a(url)
        sender.send(url, target, 1, timeout, label, headers, fifth as y3, adLoader, sixth as Boolean?)
        return Unit
    }

    private suspend fun handleNetworkRequest(): Any? {
        val runner = sixth as ScriptRunner
        val bridge = fifth as ga
        val request = fourth as JsonObjectValue
        // The id starts empty so the error path below can still build a reply when reading "id"
        // fails.
        var requestId = ""
        try {
            requestId = request.get("id").asText()
            val method = request.get("method").asText()
            val url = request.get("url").asText()
            // A missing or JSON-null headersJson falls back to "{}", and the body falls back to ""
            // below.
            val headersJson = request.get("headersJson")
                ?.takeUnless { it is JsonNullValue }
                ?.asText() ?: "{}"
            val body = request.get("body")
                ?.takeUnless { it is JsonNullValue }
                ?.asText() ?: ""
            val converter = bridge.c as JsonConverter
            val headers = converter.fromJson(JsonObjectValue::class.java, headersJson).members.entries
                .associate { it.key to it.value.asText() }
            // A non-empty body is sent as UTF-8 bytes. An empty body becomes an empty array for
            // POST, PUT and PATCH, and null for other methods.
            val bytes = if (body.length > 0) {
                body.toByteArray(Charsets.UTF_8)
            } else if (setOf("POST", "PUT", "PATCH").contains(method.uppercase())) {
                ByteArray(0)
            } else {
                null
            }
            val builder = fa1()
            builder.a = URL(url)
            builder.a(method.uppercase(), bytes)
            // Any headers the builder already held are dropped, so only the headers from the
            // request are sent.
            builder.c.clear()
            builder.c.putAll(headers)
            val httpRequest = builder.a()
            val result = (bridge.b as NetworkClient).execute(httpRequest) as NetworkResult
            val response = when (result) {
                is q11 -> {
                    val httpResponse = result.b as ia1
                    val json = JsonObjectValue()
                    json.addText("requestId", requestId)
                    json.addNumber("statusCode", httpResponse.a)
                    // When the response has no status text, "OK" is filled in only for status 200;
                    // any other status gets "".
                    json.addText("statusText", httpResponse.b ?: if (httpResponse.a == 200) "OK" else "")
                    val bodyData = httpResponse.d
                    // Inline body data is preferred, then the stream, and otherwise the body is
                    // "".
                    val responseText = if (bodyData != null) {
                        g83.a(bodyData)
                    } else {
                        val stream = httpResponse.e
                        if (stream == null) {
                            ""
                        } else {
                            (stream.readContent() as g83?)?.let { g83.a(it) } ?: ""
                        }
                    }
                    json.addText("body", responseText)
                    val headersObject = JsonObjectValue()
                    for (entry in httpResponse.c.entries) {
                        headersObject.addText(entry.key as String, entry.value as String)
                    }
                    json.addValue("headers", headersObject)
                    json
                }
                is k11 -> {
                    // This result type is reported with its own status, an empty body and empty
                    // headers.
                    val json = JsonObjectValue()
                    json.addText("requestId", requestId)
                    json.addNumber("statusCode", result.c)
                    json.addText("statusText", result.d ?: "")
                    json.addText("body", "")
                    json.addValue("headers", JsonObjectValue())
                    json
                }
                is i11 -> ga.a(bridge, requestId)
                else -> throw NoWhenBranchMatchedException()
            }
            try {
                // A failure to deliver is only logged here and not rethrown, so the outer catch
                // does not send a second reply for the same request.
                runner.evaluate("globalThis.__handleNetworkResponse($response);")
            } catch (e: Throwable) {
                f11.c("Failed to deliver network response: " + e.message, null)
            }
        } catch (e: Throwable) {
            // Any failure before delivery, including a missing or malformed field, still sends an
            // error reply built from whatever requestId was read so far, so the script side always
            // gets one answer.
            f11.a("Error processing network request from JS", e)
            val errorResponse = ga.a(bridge, requestId)
            try {
                runner.evaluate("globalThis.__handleNetworkResponse($errorResponse);")
            } catch (e1: Throwable) {
                f11.c("Failed to deliver network error to JS: " + e1.message, null)
            }
        }
        return Unit
    }
}
