package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.pdftools.ActivityPdfSplit
import com.garrenex.printer.photos.ActivityPageLayout
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

// Several coroutine bodies share this class; `kind` selects which one runs.
class PrintExportCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the state machine. 0 means not started, and a value outside a body's known
     * states leads to the illegal-state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed by the constructor that built this instance, and selects the body in both create and
     * invokeSuspend. Any value other than 0 to 4 takes the branch built by the first constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the receiver for kinds 0, 2 and 3, the service for kind 5, and in other kinds values
     * that must survive a suspension, such as the output file or the trace.
     */
    @JvmField
    var slot0: Any? = null

    @JvmField
    var slot1: Any? = null

    /**
     * The meaning of firstArg, secondArg and thirdArg differs per kind; the constructors show the
     * mapping.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    var flag: Boolean = false

    constructor(
        service: ads_mobile_sdk.ff3,
        requestContext: AdRequestContext,
        first: String,
        second: String,
        requestId: UUID,
        enabled: Boolean,
        completion: ContinuationRef?
    ) : super(2, completion) {
        kind = 5
        slot0 = service
        slot1 = requestContext
        firstArg = first
        secondArg = second
        thirdArg = requestId
        flag = enabled
    }

    constructor(
        split: ActivityPdfSplit,
        file: File,
        list: List<*>,
        dialog: LoadingDialog,
        completion: ContinuationRef?
    ) : super(2, completion) {
        kind = 1
        slot1 = split
        secondArg = file
        firstArg = list
        thirdArg = dialog
    }

    constructor(
        layout: ActivityPageLayout,
        format: ExportFormat,
        fileName: String,
        allPages: Boolean,
        dialog: LoadingDialog,
        completion: ContinuationRef?
    ) : super(2, completion) {
        kind = 0
        slot1 = layout
        secondArg = format
        firstArg = fileName
        flag = allPages
        thirdArg = dialog
    }

    /**
     * flag stores inTransaction, which decides which database executor runs the observer.
     */
    constructor(
        inTransaction: Boolean,
        database: Database,
        collector: FlowCollectorRef,
        tableNames: Array<String>,
        callable: Callable<*>,
        completion: ContinuationRef?
    ) : super(2, completion) {
        kind = 2
        flag = inTransaction
        slot1 = database
        secondArg = collector
        firstArg = tableNames
        thirdArg = callable
    }

    /**
     * key may be null, and flag decides whether the change is also published.
     */
    constructor(
        versionHolder: IntHolder,
        source: VersionedSource,
        key: Any?,
        publish: Boolean,
        completion: ContinuationRef?
    ) : super(2, completion) {
        kind = 3
        secondArg = versionHolder
        firstArg = source
        thirdArg = key
        flag = publish
    }

    constructor(
        ad: ads_mobile_sdk.yv0,
        viewSignals: ads_mobile_sdk.v52,
        viewSignalsJson: String,
        policyValidatorEnabled: Boolean,
        completion: ContinuationRef?
    ) : super(2, completion) {
        kind = 4
        secondArg = ad
        thirdArg = viewSignals
        firstArg = viewSignalsJson
        flag = policyValidatorEnabled
    }

    /**
     * Each invocation gets a fresh instance, so label and slots never leak between runs. The
     * receiver passed in as value is kept in slot0 only for kinds 0, 2 and 3. Kind 5 instead
     * copies its own slot0, which holds the service rather than a receiver.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        when (kind) {
            0 -> {
                val task = PrintExportCoroutine(
                    slot1 as ActivityPageLayout,
                    secondArg as ExportFormat,
                    firstArg as String,
                    flag,
                    thirdArg as LoadingDialog,
                    completion
                )
                task.slot0 = value
                return task
            }
            1 -> return PrintExportCoroutine(
                slot1 as ActivityPdfSplit,
                secondArg as File,
                firstArg as List<*>,
                thirdArg as LoadingDialog,
                completion
            )
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val task = PrintExportCoroutine(
                    flag,
                    slot1 as Database,
                    secondArg as FlowCollectorRef,
                    firstArg as Array<String>,
                    thirdArg as Callable<*>,
                    completion
                )
                task.slot0 = value
                return task
            }
            3 -> {
                val task = PrintExportCoroutine(
                    secondArg as IntHolder,
                    firstArg as VersionedSource,
                    thirdArg,
                    flag,
                    completion
                )
                task.slot0 = value
                return task
            }
            4 -> return PrintExportCoroutine(
                secondArg as ads_mobile_sdk.yv0,
                thirdArg as ads_mobile_sdk.v52,
                firstArg as String,
                flag,
                completion
            )
            else -> return PrintExportCoroutine(
                slot0 as ads_mobile_sdk.ff3,
                slot1 as AdRequestContext,
                firstArg as String,
                secondArg as String,
                thirdArg as UUID,
                flag,
                completion
            )
        }
    }

    /**
     * The receiver for kind 3 must be a ValueEmitter and for every other kind a CoroutineScopeRef.
     * A wrong receiver fails the cast before the body starts.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            3 -> (create(first as ValueEmitter, second as ContinuationRef) as PrintExportCoroutine).invokeSuspend(unit)
            else -> (create(first as CoroutineScopeRef, second as ContinuationRef) as PrintExportCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Each kind runs as a resumable state machine. Returning COROUTINE_SUSPENDED hands control
     * back to the caller. On resume this method is entered again with label set to the next state
     * and result holding the resumed value or failure, so every value needed after a suspension
     * point must be stored in a field first.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Export the laid-out pages either as a PDF or as images.
                val unit = UnitValue.INSTANCE
                val fileName = firstArg as String
                val dialog = thirdArg as LoadingDialog
                val format = secondArg as ExportFormat
                val layout = slot1 as ActivityPageLayout
                val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
                // Only the failure paths fall through to produce this value. These are an
                // exception thrown while exporting images, or a failure resumed at label 3, and
                // both are reported through ExportFailedTask.
                val error: Exception = when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pdfFile = layout.pdfFile
                        if (pdfFile == null) {
                            val task = NoSourceFileTask(1, null, dialog, layout)
                            // Cleared so that the suspended coroutine does not keep the receiver
                            // alive.
                            slot0 = null
                            label = 1
                            if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (format == ExportFormat.PDF) {
                            // When buildPdf returns null or a file that does not exist,
                            // PdfExportDoneTask receives null.
                            var exported: File? = ActivityPageLayout.buildPdf(layout, pdfFile)
                            if (exported != null && exported.exists()) {
                                try {
                                    val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                                    val appDir = File(documentsDir, "PrintFromAnywhere")
                                    if (!appDir.exists()) {
                                        appDir.mkdirs()
                                    }
                                    val printsDir = File(appDir, "PDF_Prints")
                                    if (!printsDir.exists()) {
                                        printsDir.mkdirs()
                                    }
                                    // For example "report" becomes "report.pdf", while
                                    // "Report.PDF" is kept unchanged.
                                    val pdfName = if (!fileName.endsWith(".pdf", ignoreCase = true)) fileName + ".pdf" else fileName
                                    val target = File(printsDir, pdfName)
                                    // exported is reassigned only after the copy succeeds, so a
                                    // failed copy is logged and the built file is reported
                                    // instead.
                                    FileHelper.copyFile(exported, target)
                                    exported = target
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                exported = null
                            }
                            val task = PdfExportDoneTask(dialog, layout, exported, null, 1)
                            slot0 = null
                            label = 2
                            if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        try {
                            val preferences = layout.getSharedPreferences("pfa_studio_prefs", 0)
                            // A missing or unknown quality key falls back to StudioQuality.HIGH.
                            val qualityKey = preferences.getString("key_global_studio_quality", "high")
                            val quality = StudioQuality.values().firstOrNull { it.key.equals(qualityKey, ignoreCase = true) }
                                ?: StudioQuality.HIGH
                            // 72 points per inch times the quality scale; a scale of 2 renders at
                            // 144.
                            val renderScale = 72.0f * quality.scale
                            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            val picturesAppDir = File(picturesDir, "PrintFromAnywhere")
                            if (!picturesAppDir.exists()) {
                                picturesAppDir.mkdirs()
                            }
                            // When not exporting every page, only the current page is exported,
                            // clamped into the valid range. With 5 pages and index 7 this gives
                            // page 4. With 0 pages lastIndex is -1, so the range becomes 0..0.
                            val pages: List<Int> = if (!flag) {
                                val lastIndex = layout.totalPages - 1
                                listOf(layout.currentPageIndex.coerceIn(0, if (lastIndex < 0) 0 else lastIndex))
                            } else {
                                (0 until layout.totalPages).toList()
                            }
                            // With several pages each file gets a 1-based suffix. For example
                            // "scan" exported as PNG over pages 0..2 gives scan_Page_1.png to
                            // scan_Page_3.png.
                            val multiPage = pages.size > 1
                            var savedFile: File? = null
                            for (pageIndex in pages) {
                                // A page that fails to render is skipped, so savedFile ends as the
                                // last page written, or null if none was.
                                val bitmap = ActivityPageLayout.renderPageBitmap(layout, pdfFile, pageIndex, renderScale) ?: continue
                                val outputName = if (multiPage) {
                                    "${fileName}_Page_${pageIndex + 1}.${format.extension}"
                                } else {
                                    "$fileName.${format.extension}"
                                }
                                val outFile = File(picturesAppDir, outputName)
                                savedFile = outFile
                                // use closes the stream even when compress throws. The exception
                                // then reaches the outer catch and the failure task.
                                FileOutputStream(outFile).use { stream ->
                                    if (format == ExportFormat.JPG) {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality.jpegQuality, stream)
                                    } else {
                                        // PNG is lossless, so the platform ignores the quality
                                        // argument here.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                    }
                                }
                                // Each bitmap is released right after it is written, so exporting
                                // all pages does not hold every page in memory.
                                bitmap.recycle()
                                // A failed media scan is only logged and does not stop the export.
                                try {
                                    MediaScannerConnection.scanFile(
                                        layout.applicationContext,
                                        arrayOf(outFile.absolutePath),
                                        arrayOf("application/pdf"),
                                        null
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            val task = ImageExportDoneTask(dialog, layout, savedFile, format, multiPage, pages, null)
                            slot0 = null
                            label = 3
                            if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                                return suspended
                            }
                            return unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // States 1, 2 and 4 resume after a main-thread task has finished; a failure
                    // from that task is rethrown here.
                    1, 2, 4 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    3 -> try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                error.printStackTrace()
                val task = ExportFailedTask(dialog, layout, error, null, 5)
                slot0 = null
                label = 4
                if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                // Split the selected pages of a PDF into a new document.
                val pageList = firstArg as List<*>
                val activity: Context = slot1 as ActivityPdfSplit
                val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
                val splitOk: Boolean
                val outputFile: File
                // State 2 resumes after the delay, so splitOk and outputFile are restored from
                // flag and slot0.
                if (label == 2) {
                    splitOk = flag
                    outputFile = slot0 as File
                    ResultChecks.throwOnFailure(result)
                } else {
                    val splitResult: Any?
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // Locale.US keeps the timestamp digits ASCII whatever the device locale
                        // is.
                        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                        val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        val appDir = File(documentsDir, "PrintFromAnywhere")
                        if (!appDir.exists()) {
                            appDir.mkdirs()
                        }
                        val toolsDir = File(appDir, "PDF_Tools")
                        if (!toolsDir.exists()) {
                            toolsDir.mkdirs()
                        }
                        val outputName = "Split_${FileHelper.baseName(secondArg as File)}_$timestamp.pdf"
                        outputFile = File(toolsDir, outputName)
                        val sourceFile = secondArg as File
                        // The output file is stored before switching to the IO dispatcher so that
                        // state 1 can read it back.
                        slot0 = outputFile
                        label = 1
                        // The split runs on the IO dispatcher and resumes with a Boolean success
                        // value.
                        splitResult = CoroutineBuilders.withContext(
                            IoDispatcherHolder.dispatcher,
                            SplitPagesTask(activity, sourceFile, pageList, outputFile, null, 2),
                            this
                        )
                        if (splitResult === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        outputFile = slot0 as File
                        ResultChecks.throwOnFailure(result)
                        splitResult = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    splitOk = splitResult as Boolean
                    (thirdArg as LoadingDialog).dismiss()
                    // Both values are saved because the delay below may suspend.
                    slot0 = outputFile
                    flag = splitOk
                    label = 2
                    // Waits 200 ms after the dialog is dismissed before reporting the outcome.
                    if (Delays.delay(200L, this) === suspended) {
                        return suspended
                    }
                }
                // Success requires a true result and a non-empty output file on disk; otherwise a
                // toast is shown.
                if (splitOk && outputFile.exists() && outputFile.length() > 0L) {
                    try {
                        MediaScannerConnection.scanFile(
                            activity.applicationContext,
                            arrayOf(outputFile.absolutePath),
                            arrayOf("application/pdf"),
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The event reports the size of the selected page list.
                    val eventParams = Collections.singletonMap("output_files_count", pageList.size)
                    Analytics.logEvent("pdf_split", eventParams)
                    PdfResultNavigator.open(
                        activity,
                        outputFile.absolutePath,
                        activity.getString(R.string.title_pdf_split_complete)
                    )
                } else {
                    Toast.makeText(activity, activity.getString(R.string.msg_error_split_pdf), Toast.LENGTH_SHORT).show()
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                // Re-run the query whenever one of the observed tables changes.
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = slot0 as CoroutineScopeRef
                        val notifications = Channels.create(-1, null, null, 6)
                        @Suppress("UNCHECKED_CAST")
                        val tableNames = firstArg as Array<String>
                        val observer = TableInvalidationObserver(tableNames, notifications, 0)
                        // One initial notification makes the query run once before any table has
                        // changed.
                        notifications.trySend(unit)
                        val transactionElement = scope.getCoroutineContext().get(TransactionElement.KEY) as TransactionElement?
                        val database = slot1 as Database
                        val dispatcher: CoroutineDispatcherRef
                        // flag chooses the transaction executor over the query executor. Each
                        // executor is wrapped once and cached in backingFieldMap under its own
                        // key.
                        if (flag) {
                            val backingFieldMap = database.backingFieldMap
                            var cached = backingFieldMap.get("TransactionDispatcher")
                            if (cached == null) {
                                cached = ExecutorDispatcher(database.transactionExecutor)
                                backingFieldMap.put("TransactionDispatcher", cached)
                            }
                            dispatcher = cached as CoroutineDispatcherRef
                        } else {
                            val backingFieldMap = database.backingFieldMap
                            var cached = backingFieldMap.get("QueryDispatcher")
                            if (cached == null) {
                                cached = ExecutorDispatcher(database.queryExecutor)
                                backingFieldMap.put("QueryDispatcher", cached)
                            }
                            dispatcher = cached as CoroutineDispatcherRef
                        }
                        val results = Channels.create(0, null, null, 7)
                        val callable = thirdArg as Callable<*>
                        // Observer registration runs in the caller's scope on the chosen
                        // dispatcher, while this coroutine forwards the results channel to the
                        // collector.
                        CoroutineBuilders.launch(
                            scope,
                            dispatcher,
                            ObserverRegistrationTask(database, observer, notifications, callable, results, null),
                            2
                        )
                        val collector = secondArg as FlowCollectorRef
                        label = 1
                        if (ChannelFlows.emitAll(collector, results, true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            3 -> {
                // Record the current version, emit the key and optionally publish the change.
                val key = thirdArg
                val source = firstArg as VersionedSource
                val versionHolder = secondArg as IntHolder
                val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
                when (label) {
                    0, 1 -> {
                        val emitter: ValueEmitter
                        val holder: IntHolder
                        val version: Any?
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            emitter = slot0 as ValueEmitter
                            // The version is read and stored in the holder before the key is
                            // emitted, so a published VersionedValue carries the version taken
                            // before emit ran.
                            val counter = source.versionCounter()
                            // The emitter and holder are parked in the slots because counter.next
                            // may suspend, and the resumed branch reads them back from there.
                            slot0 = emitter
                            slot1 = versionHolder
                            label = 1
                            version = counter.next(this)
                            if (version === suspended) {
                                return suspended
                            }
                            holder = versionHolder
                        } else {
                            holder = slot1 as IntHolder
                            emitter = slot0 as ValueEmitter
                            ResultChecks.throwOnFailure(result)
                            version = result
                        }
                        holder.value = (version as Number).toInt()
                        // The slots are cleared before emit so that a suspended emit holds no
                        // references it no longer needs.
                        slot0 = null
                        slot1 = null
                        label = 2
                        if (emitter.emit(key, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (flag) {
                    val changes = source.changes
                    // A null key is published with hash 0.
                    val keyHash = if (key != null) key.hashCode() else 0
                    val version = versionHolder.value
                    changes.tryEmit(VersionedValue(key, keyHash, version))
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                // Send the native ad view signals to the logging bridge inside a trace.
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED

                // The error is passed to the trace and the trace is closed with the thrown
                // exception before it propagates. UnrecoverableAdError is rethrown unchanged
                // before trace.a runs. InternalAdError is wrapped in j31 and CancellationException
                // in w01, and neither reaches trace.a. A w11 is rethrown as is, and anything else
                // is wrapped in b11.
                fun failTraced(trace: ads_mobile_sdk.mx3, error: Throwable): Nothing {
                    try {
                        trace.b(error)
                        if (error is UnrecoverableAdError) {
                            throw error
                        }
                        if (error !is InternalAdError && error !is CancellationException) {
                            trace.a(error)
                        }
                        if (error is InternalAdError) {
                            throw ads_mobile_sdk.j31(error)
                        }
                        if (error is CancellationException) {
                            throw ads_mobile_sdk.w01(error)
                        }
                        if (error is ads_mobile_sdk.w11) {
                            throw error
                        }
                        throw ads_mobile_sdk.b11(error)
                    } catch (thrown: Throwable) {
                        CloseUtils.closeFinally(trace, thrown)
                        throw thrown
                    }
                }

                val trace: ads_mobile_sdk.mx3
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val signals = SignalJson()
                        val ad = secondArg as ads_mobile_sdk.yv0
                        val viewSignals = thirdArg as ads_mobile_sdk.v52
                        val viewSignalsJson = firstArg as String
                        val policyValidatorEnabled = flag
                        signals.putElement("ad", ad.g)
                        signals.putElement("asset_view_signal", viewSignals.a)
                        signals.putElement("ad_view_signal", viewSignals.b)
                        signals.putElement("scroll_view_signal", viewSignals.c)
                        signals.putElement("lock_screen_signal", viewSignals.d)
                        signals.putElement("screen", viewSignals.e)
                        signals.putString("view_signals", viewSignalsJson)
                        signals.putBoolean("policy_validator_enabled", policyValidatorEnabled)
                        val settings = ad.y
                        // The placement id is added only when the setting is on (default true) and
                        // the stored id is positive.
                        if ((settings.a("gads:enable_placement_id:enabled", java.lang.Boolean.TRUE, ads_mobile_sdk.`as`.`a$25`) as Boolean) &&
                            ad.C.a.get() > 0L
                        ) {
                            val placementId = ad.C.a.get()
                            signals.putNumber("placement_id", placementId)
                        }
                        val traceFactory = ad.n
                        val eventName = ads_mobile_sdk.s21.CUI_NAME_NATIVE_AD_HANDLE_MEDIA_VIEW_READY
                        val tracer = ad.o
                        val level = TraceLevel.DEFAULT
                        // Two tracing paths, marked by labels 2 and 1; resuming treats both the
                        // same way.
                        if (ads_mobile_sdk.cy3.b().a != null) {
                            trace = ads_mobile_sdk.cy3.a(eventName, level, true)
                            response = try {
                                val bridge = ad.q
                                // The trace is kept in a slot so that the resumed branch can close
                                // it.
                                slot0 = trace
                                slot1 = trace
                                label = 2
                                bridge.call("google.afma.nativeAds.handleNativeAdSignalsLogging", signals.toString(), this)
                            } catch (e: Throwable) {
                                failTraced(trace, e)
                            }
                            if (response === suspended) {
                                return suspended
                            }
                        } else {
                            trace = ads_mobile_sdk.xa3.a(traceFactory, eventName, level, tracer)
                            response = try {
                                val bridge = ad.q
                                slot0 = trace
                                slot1 = trace
                                label = 1
                                bridge.call("google.afma.nativeAds.handleNativeAdSignalsLogging", signals.toString(), this)
                            } catch (e: Throwable) {
                                failTraced(trace, e)
                            }
                            if (response === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> {
                        trace = slot0 as ads_mobile_sdk.mx3
                        response = try {
                            ResultChecks.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            failTraced(trace, e)
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // A response that is not a BridgeResult fails the cast and goes through
                    // failTraced.
                    val bridgeResult = response as BridgeResult
                    if (bridgeResult is ads_mobile_sdk.i11) {
                        ads_mobile_sdk.sy3.a(bridgeResult, false)
                    }
                } catch (e: Throwable) {
                    failTraced(trace, e)
                }
                // On success the trace is closed with no cause.
                CloseUtils.closeFinally(trace, null)
                return unit
            }
            else -> {
                val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = slot0 as ads_mobile_sdk.ff3
                    val requestContext = slot1 as AdRequestContext
                    val first = firstArg as String
                    val second = secondArg as String
                    val requestId = thirdArg as UUID
                    val enabled = flag
                    label = 1
                    // Whatever service.a returns, including the suspension marker, is passed
                    // straight back; on resume state 1 returns the resumed value.
                    outcome = service.a(requestContext, first, second, requestId, enabled, this)
                }
                return outcome
            }
        }
    }
}
