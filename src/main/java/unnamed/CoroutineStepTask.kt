package unnamed

import ads_mobile_sdk.AdInspector
import ads_mobile_sdk.AdLoadSession
import ads_mobile_sdk.AdRequestRunner
import ads_mobile_sdk.AdRequestSpec
import ads_mobile_sdk.AdResponse
import ads_mobile_sdk.AdViewController
import ads_mobile_sdk.CancellationWrapper
import ads_mobile_sdk.ConfigLoader
import ads_mobile_sdk.CuiLogger
import ads_mobile_sdk.CuiName
import ads_mobile_sdk.CuiReportPolicy
import ads_mobile_sdk.CuiSamplingPolicy
import ads_mobile_sdk.CuiSpanOptions
import ads_mobile_sdk.CuiStartPolicy
import ads_mobile_sdk.CuiTagPolicy
import ads_mobile_sdk.CuiTracing
import ads_mobile_sdk.ErrorReporter
import ads_mobile_sdk.FailureOutcome
import ads_mobile_sdk.FlagReaders
import ads_mobile_sdk.InspectorSource
import ads_mobile_sdk.InternalErrorWrapper
import ads_mobile_sdk.JsonConverter
import ads_mobile_sdk.JsonEventHandler
import ads_mobile_sdk.JsonMessageHandler
import ads_mobile_sdk.JsonRequestSender
import ads_mobile_sdk.LatencyReporter
import ads_mobile_sdk.LatencyTimer
import ads_mobile_sdk.LoadErrorInfo
import ads_mobile_sdk.LoadFailure
import ads_mobile_sdk.NativeAdSession
import ads_mobile_sdk.PayloadHolder
import ads_mobile_sdk.PreloadEndEvent
import ads_mobile_sdk.PreloadStartEvent
import ads_mobile_sdk.PreloadValidator
import ads_mobile_sdk.ResponseInfo
import ads_mobile_sdk.SdkCore
import ads_mobile_sdk.SdkErrors
import ads_mobile_sdk.SdkException
import ads_mobile_sdk.SuccessOutcome
import ads_mobile_sdk.UnexpectedErrorWrapper
import ads_mobile_sdk.VersionInfo
import ads_mobile_sdk.WorkerPool
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener
import com.google.android.material.button.MaterialButton
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioType
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Several coroutine bodies sharing one class: [kind] selects the body to run,
 * [label] is the resume point of its state machine.
 */
class CoroutineStepTask private constructor(
    val kind: Int,
    var subject: Any?,
    val receiver: Any?,
    var label: Int,
    completion: ContinuationHandle?
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * Builds a kind 16 task. The consumer may be null, in which case the body delivers nothing.
     */
    constructor(completion: ContinuationHandle?, consumer: PayloadConsumer?, outcome: Outcome) :
            this(16, consumer, outcome, 0, completion)

    constructor(subject: Any?, receiver: Any?, completion: ContinuationHandle?, kind: Int) :
            this(kind, subject, receiver, 0, completion)

    /**
     * Builds a task whose subject starts null. Kinds 6, 12, 13 and 21 fill it later from the
     * invoke argument.
     */
    constructor(receiver: Any?, completion: ContinuationHandle?, kind: Int) :
            this(kind, null, receiver, 0, completion)

    // For kind 25 the label field starts out holding the number of workers to launch.
    constructor(pool: WorkerPool, count: Int, completion: ContinuationHandle?) :
            this(25, null, pool, count, completion)

    /**
     * The receiver action runs only after the SDK core's initialization has completed. Label 1
     * means the code resumed after the await, and label 2 means it resumed after the action.
     */
    private fun awaitInitializationThenRun(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val initialization = (subject as SdkCore).initialization
                label = 1
                if (initialization.await(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // This point is reached both when the await returns at once and when it resumes at label
        // 1.
        val action = receiver as OneArgFunction
        label = 2
        if (action.invoke(this) === suspended) {
            return suspended
        }
        return Unit
    }

    private fun recordViewLoad(result: Any?): Any? {
        var session = receiver as NativeAdSession
        val reporter = session.latencyReporter
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The pending timer is recorded under "awfllc" with the current elapsedRealtime in
                // milliseconds. Without a pending timer nothing is recorded.
                val pending = session.pendingTimer
                if (pending != null) {
                    label = 1
                    val recorded = reporter.record(
                        "awfllc",
                        pending.id,
                        Durations.toDuration(SystemClock.elapsedRealtime(), DurationUnitKind.MILLISECONDS),
                        this
                    )
                    if (recorded === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                // On resume at label 2, the session comes from subject, where it was stored before
                // the timer start suspended. The started timer is the resumed result.
                session = subject as NativeAdSession
                ResultChecks.throwOnFailure(result)
                session.viewLoadTimer = result as LatencyTimer
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A view-load timer is started only when none exists, so an existing one is kept as it is.
        var viewLoad = session.viewLoadTimer
        if (viewLoad == null) {
            subject = session
            label = 2
            val started = LatencyReporter.startTimer(reporter, "native:view_load", this)
            if (started === suspended) {
                return suspended
            }
            viewLoad = started as LatencyTimer
        }
        session.viewLoadTimer = viewLoad
        return Unit
    }

    private fun forwardJson(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val handler = subject as JsonEventHandler
                val json = receiver as JsonTree
                label = 1
                val outcome = handler.handle(json, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Kinds 6, 12, 13, 21 and 25 take the first invoke argument as their subject. Every other kind
     * copies this instance's subject and receiver and ignores the argument.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (kind) {
            0 -> CoroutineStepTask(subject, receiver, completion, 0)
            1 -> CoroutineStepTask(subject, receiver, completion, 1)
            2 -> CoroutineStepTask(subject, receiver, completion, 2)
            3 -> CoroutineStepTask(subject, receiver, completion, 3)
            4 -> CoroutineStepTask(subject, receiver, completion, 4)
            5 -> CoroutineStepTask(subject, receiver, completion, 5)
            6 -> {
                val task = CoroutineStepTask(receiver, completion, 6)
                task.subject = value
                task
            }
            7 -> CoroutineStepTask(subject, receiver, completion, 7)
            8 -> CoroutineStepTask(receiver, completion, 8)
            9 -> CoroutineStepTask(subject, receiver, completion, 9)
            10 -> CoroutineStepTask(subject, receiver, completion, 10)
            11 -> CoroutineStepTask(subject, receiver, completion, 11)
            12 -> {
                val task = CoroutineStepTask(receiver, completion, 12)
                task.subject = value
                task
            }
            13 -> {
                val task = CoroutineStepTask(receiver, completion, 13)
                task.subject = value
                task
            }
            14 -> CoroutineStepTask(subject, receiver, completion, 14)
            15 -> CoroutineStepTask(subject, receiver, completion, 15)
            16 -> CoroutineStepTask(completion, subject as PayloadConsumer?, receiver as Outcome)
            17 -> CoroutineStepTask(subject, receiver, completion, 17)
            18 -> CoroutineStepTask(subject, receiver, completion, 18)
            19 -> CoroutineStepTask(subject, receiver, completion, 19)
            20 -> CoroutineStepTask(subject, receiver, completion, 20)
            21 -> {
                val task = CoroutineStepTask(receiver, completion, 21)
                task.subject = value
                task
            }
            22 -> CoroutineStepTask(subject, receiver, completion, 22)
            23 -> CoroutineStepTask(subject, receiver, completion, 23)
            24 -> CoroutineStepTask(subject, receiver, completion, 24)
            25 -> {
                // For kind 25 the label still holds the worker count here, because the kind 25
                // body never writes label.
                val task = CoroutineStepTask(receiver as WorkerPool, label, completion)
                task.subject = value
                task
            }
            26 -> CoroutineStepTask(subject, receiver, completion, 26)
            27 -> CoroutineStepTask(receiver, completion, 27)
            28 -> CoroutineStepTask(subject, receiver, completion, 28)
            else -> CoroutineStepTask(receiver, completion, 29)
        }
    }

    /**
     * Each call runs a fresh task, so label and subject on this instance are never changed by a
     * run. Kinds 13 to 23 and 26 to 29 build the task directly without going through create, and
     * ignore p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            1 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            2 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            3 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            4 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            5 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            6 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            7 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            8 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            9 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            10 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            11 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            12 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            13 -> {
                val task = CoroutineStepTask(receiver, p2 as ContinuationHandle, 13)
                task.subject = p1
                task.invokeSuspend(Unit)
            }
            14 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 14).invokeSuspend(Unit)
            15 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 15).invokeSuspend(Unit)
            16 -> CoroutineStepTask(p2 as ContinuationHandle, subject as PayloadConsumer?, receiver as Outcome)
                .invokeSuspend(Unit)
            17 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 17).invokeSuspend(Unit)
            18 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 18).invokeSuspend(Unit)
            19 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 19).invokeSuspend(Unit)
            20 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 20).invokeSuspend(Unit)
            21 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            22 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 22).invokeSuspend(Unit)
            23 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 23).invokeSuspend(Unit)
            24 -> (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
            // The kind 25 body never suspends, so its result is dropped and Unit is returned.
            25 -> {
                (create(p1, p2 as ContinuationHandle) as CoroutineStepTask).invokeSuspend(Unit)
                Unit
            }
            26 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 26).invokeSuspend(Unit)
            27 -> CoroutineStepTask(receiver, p2 as ContinuationHandle, 27).invokeSuspend(Unit)
            28 -> CoroutineStepTask(subject, receiver, p2 as ContinuationHandle, 28).invokeSuspend(Unit)
            else -> CoroutineStepTask(receiver, p2 as ContinuationHandle, 29).invokeSuspend(Unit)
        }
    }

    /**
     * In every body, label 0 is the first entry and label n is the resume after the n-th
     * suspension point. Any other label fails with the resume-before-invoke error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val item = receiver as StudioCatalogItem
                val fragment = subject as StudioCatalogFragment
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val context = fragment.requireContext()
                            var projects = ProjectListCache.projects
                            // A cached list that is null or empty is reloaded from context on
                            // every run. The loaded list replaces the cache even when it is empty
                            // too.
                            if (projects == null || projects.isEmpty()) {
                                projects = ProjectListCache.load(context)
                                ProjectListCache.projects = projects
                            }
                            // If several saved projects share the item's studio type, the first
                            // one in list order is opened.
                            val entity = projects.firstOrNull {
                                (it as StudioProjectEntity).studioType == item.studioType.key
                            } as StudioProjectEntity?
                            if (entity != null) {
                                // When the fragment has no activity, an existing project is not
                                // opened and no fallback screen is shown.
                                val activity = fragment.activity
                                if (activity != null) {
                                    val repository = fragment.repository.value as ProjectRepository
                                    label = 1
                                    if (StudioLauncher.INSTANCE.openProject(activity, repository, entity, this) === suspended) {
                                        return suspended
                                    }
                                }
                            } else {
                                // When no saved project matches, a new-project screen is started
                                // with id -1L.
                                val context1 = fragment.requireContext()
                                fragment.startActivity(StudioLauncher.newProjectIntent(context1, item.studioType, -1L))
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any exception while looking up or opening the project, including one delivered
                // on resume, is printed and handled by starting the new-project screen instead.
                if (failure != null) {
                    failure.printStackTrace()
                    val context = fragment.requireContext()
                    fragment.startActivity(StudioLauncher.newProjectIntent(context, item.studioType, -1L))
                }
                return Unit
            }
            1 -> {
                val fragment = subject as RecentProjectsFragment
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val activity = fragment.activity
                        // When the fragment has no activity, the body ends without opening
                        // anything.
                        if (activity != null) {
                            val entity = receiver as StudioProjectEntity
                            val repository = fragment.repository.value as ProjectRepository
                            label = 1
                            if (StudioLauncher.INSTANCE.openProject(activity, repository, entity, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val context = subject as Context
                        val entity = receiver as StudioProjectEntity
                        val callback = ProjectCallback(8, context, entity)
                        label = 1
                        // The project file work runs on the IO dispatcher and reports through the
                        // callback. The coroutine only waits for it to finish.
                        val outcome = CoroutineBuilders.withContext(
                            IoDispatcher.INSTANCE,
                            ProjectFileTask(entity, true, context, callback, null),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val fragment = subject as SavedProjectsFragment
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val activity = fragment.activity
                        // When the fragment has no activity, the body ends without opening
                        // anything.
                        if (activity != null) {
                            val entity = receiver as StudioProjectEntity
                            val repository = fragment.repository.value as ProjectRepository
                            label = 1
                            if (StudioLauncher.INSTANCE.openProject(activity, repository, entity, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                val storage = subject as JavaDataStorage
                val editInProgress = storage.editInProgress
                var updated: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Comparing with true treats any other value, null included, as no edit in
                        // progress. A nested edit() call therefore fails here before the flag is
                        // touched, so the outer edit's flag is left alone.
                        if (editInProgress.get() == true) {
                            Failures.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        // The flag is set before updateData and cleared on every exit: normal
                        // return, a throw before suspending, and a failed resume. If any of these
                        // paths is dropped, every later edit() on this storage fails the nesting
                        // check.
                        editInProgress.set(true)
                        try {
                            val dataStore = storage.dataStore
                            val edit = DataTask(receiver as OneArgFunction, null, 1)
                            label = 1
                            updated = dataStore.updateData(DataWrapperTask(edit, null, 1), this)
                            if (updated === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            editInProgress.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            updated = result
                        } catch (e: Throwable) {
                            editInProgress.set(false)
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                editInProgress.set(false)
                return updated
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = (subject as UriImportHost).controller
                        val uri = receiver as Uri
                        label = 1
                        if (controller.importUri(uri, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                val settings = receiver as RemoteSettings
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val json = subject as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        // Every setting is optional. A missing "app_quality" object, or a missing
                        // key inside it, leaves that value null.
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            try {
                                sessionsEnabled = if (appQuality.has("sessions_enabled"))
                                    appQuality.get("sessions_enabled") as Boolean else null
                                samplingRate = if (appQuality.has("sampling_rate"))
                                    appQuality.get("sampling_rate") as Double else null
                                sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds"))
                                    appQuality.get("session_timeout_seconds") as Int else null
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val cache = settings.settingsCache
                        // When no cache_duration is given, RemoteSettings.defaultCacheDuration is
                        // used.
                        val duration = cacheDuration ?: RemoteSettings.defaultCacheDuration
                        // The configs carry the current wall-clock time as their update time,
                        // including when every parsed value is null.
                        val updatedAt = WallClock.now().timestamp
                        val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, updatedAt)
                        label = 1
                        if (cache.updateConfigs(configs, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                val sessionData = receiver as SessionData
                val repository = subject as SessionRepository
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val dataStore = repository.dataStore
                            val update = SessionUpdateTask(repository, null, 1)
                            label = 1
                            if (dataStore.updateData(update, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a failed data-store update falls back to local session handling. A
                // successful update does nothing more here.
                if (failure != null) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${failure.message}")
                    // A new session is created locally only when the repository says one should
                    // start for this session data.
                    if (repository.shouldStartNewSession(sessionData)) {
                        val details = repository.sessionGenerator.generateNewSession(sessionData.sessionDetails)
                        repository.localSessionData = SessionData.copy(sessionData, details, null, null, 4)
                        val publisher = repository.firelogPublisher
                        // The session log is launched on the publisher's background context and is
                        // not awaited. Subscribers may be notified before it finishes.
                        CoroutineBuilders.launch(
                            Scopes.create(publisher.backgroundContext),
                            null,
                            SessionLogTask(publisher, details, null),
                            3
                        )
                        val sessionId = details.sessionId
                        label = 2
                        // Subscribers are told the new session id with FALLBACK as the source.
                        // Label 2 resumes after this notification.
                        if (SessionRepository.notifySubscribers(repository, sessionId, SessionUpdateSource.FALLBACK, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val consumer = receiver as ChannelConsumer
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // This body may only start while the pending counter is above zero. Each
                        // handled item decrements it once, and the body returns as soon as it
                        // reaches zero.
                        if (((consumer.pendingCounter as CounterBox).count as AtomicInteger).get() <= 0) {
                            Failures.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        val handler: TwoArgFunction = subject as ItemHandler
                        ResultChecks.throwOnFailure(result)
                        // The handler is kept in subject only across the receive suspension. It is
                        // cleared before the handler runs, because the resume at label 2 does not
                        // need it.
                        subject = null
                        label = 2
                        if (handler.invoke(result, this) === suspended) {
                            return suspended
                        }
                        // The decrement happens after the handler finishes, whether the handler
                        // completed at once or after a suspension. An item being handled still
                        // counts as pending.
                        if (((consumer.pendingCounter as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        if (((consumer.pendingCounter as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Hand each received item to the handler until the pending counter drops to zero.
                while (true) {
                    // Cancellation is checked before each receive, so a cancelled scope stops the
                    // loop between items rather than mid-handler.
                    JobChecks.ensureActive((consumer.scope as CoroutineScopeHandle).coroutineContext())
                    val handler: TwoArgFunction = consumer.handler as ItemHandler
                    val channel = consumer.channel as MessageChannel
                    subject = handler
                    label = 1
                    val item = MessageChannel.receive(channel, this)
                    if (item === suspended) {
                        // The loop breaks only on a suspension, so the return after it always
                        // reports suspended.
                        break
                    }
                    subject = null
                    label = 2
                    if (handler.invoke(item, this) === suspended) {
                        break
                    }
                    if (((consumer.pendingCounter as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                return suspended
            }
            9 -> {
                val viewModel = subject as StudioHomeViewModel
                when (label) {
                    // Labels 0 and 1 share the default-workspace step. At label 1 the workspace is
                    // the resumed result.
                    0, 1 -> {
                        val workspace: Any?
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            label = 1
                            // The steps run in a fixed order: default workspace, then requested
                            // workspace, then templates. Each loads on the IO dispatcher.
                            workspace = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, LoadTask(viewModel, null, 14), this)
                            if (workspace === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            workspace = result
                        }
                        viewModel.defaultWorkspace.update(workspace as WorkspaceInfo)
                        // A null name skips the requested-workspace lookup and leaves
                        // requestedWorkspace unchanged.
                        val name = receiver as String?
                        if (name != null) {
                            label = 2
                            val requested = CoroutineBuilders.withContext(
                                IoDispatcher.INSTANCE,
                                DataTask(viewModel, name, null, 5),
                                this
                            )
                            if (requested === suspended) {
                                return suspended
                            }
                            viewModel.requestedWorkspace.update(requested as WorkspaceInfo)
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        viewModel.requestedWorkspace.update(result as WorkspaceInfo)
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        viewModel.templates.publish(result as List<*>)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val source = viewModel.templateSource
                label = 3
                val templates = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, LoadTask(source, null, 13), this)
                if (templates === suspended) {
                    return suspended
                }
                viewModel.templates.publish(templates as List<*>)
                return Unit
            }
            10 -> {
                val context = subject as Context
                val project = receiver as ImportedProject
                val name = project.name
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = ProjectRepository(context)
                        val suffix = " (${context.getString(R.string.lbl_imported)})"
                        // The localized imported label is appended once. For example, with the
                        // label "X", "Card" becomes "Card (X)", and "Card (X)" is left as it is.
                        val title = if (!name.endsWith(suffix)) name + suffix else name
                        val studioType = project.studioType
                        val content = project.content
                        val photos = project.photos
                        val thumbnail = project.thumbnail
                        label = 1
                        // The save result is returned as it comes, whether it is the suspend
                        // marker or the saved value. Label 1 then returns the resumed value.
                        return repository.saveProject(0L, studioType, title, content, photos, thumbnail, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            11 -> {
                val dialog = subject as ImportProjectDialog
                val parsed: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // If the dialog has no context, the body returns before any parsing is
                        // done.
                        val context = dialog.context ?: return Unit
                        val uri = receiver as Uri
                        label = 1
                        parsed = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, ParseProjectTask(context, uri, null), this)
                        if (parsed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        parsed = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null project means the URI could not be parsed as a project.
                val project = parsed as ImportedProject?
                if (dialog.isAdded) {
                    val binding = dialog.binding
                    if (binding != null) {
                        (binding.progressBar as ProgressBar).visibility = View.GONE
                        if (project == null) {
                            Toast.makeText(
                                dialog.requireContext(),
                                dialog.getString(R.string.msg_cannot_parse_project),
                                Toast.LENGTH_LONG
                            ).show()
                            // dismissAllowingStateLoss lets the dialog close even after its state
                            // has been saved.
                            dialog.dismissAllowingStateLoss()
                        } else {
                            val nameText = dialog.binding!!.nameText as TextView
                            val thumbnail = project.thumbnail
                            nameText.text = project.name
                            val typeText = dialog.binding!!.typeText as TextView
                            val type = project.studioType
                            typeText.text = type.displayName
                            // Each studio type listed here has its own icon, and the same icon is
                            // used for the type view and the open-studio button. A type not listed
                            // ends the body with null.
                            val iconRes = when (type) {
                                StudioType.POSTER -> R.drawable.ic_adv_poster_studio
                                StudioType.FRAME -> R.drawable.ic_adv_frame_studio
                                StudioType.CALENDAR -> R.drawable.ic_menu_calendar
                                StudioType.LABEL -> R.drawable.ic_menu_label
                                StudioType.MULTI_PHOTO -> R.drawable.ic_adv_multi_photo
                                StudioType.CUSTOM_PRINT -> R.drawable.ic_adv_custom_print_studio
                                StudioType.QUIZ -> R.drawable.ic_home_quizzes
                                else -> {
                                    WhenChecks.noBranchMatched()
                                    return null
                                }
                            }
                            (dialog.binding!!.typeIcon as ImageView).setImageResource(iconRes)
                            (dialog.binding!!.openStudioButton as MaterialButton).setIconResource(iconRes)
                            val photoCountText = dialog.binding!!.photoCountText as TextView
                            val photoCount = project.photoCount
                            // A count of exactly 1 uses the singular label. Any other count, such
                            // as 3, is formatted into the plural string.
                            photoCountText.text = if (photoCount == 1) dialog.getString(R.string.lbl_photo_single)
                            else dialog.getString(R.string.str_photos_count, photoCount)
                            (dialog.binding!!.detailsText as TextView).text = project.details
                            // Without a thumbnail, the image view keeps whatever it showed before.
                            if (thumbnail != null) {
                                (dialog.binding!!.thumbnailImage as ImageView).setImageBitmap(thumbnail)
                            }
                            (dialog.binding!!.importButton as MaterialButton)
                                .setOnClickListener(ImportActionListener(dialog, project, 0))
                            (dialog.binding!!.openStudioButton as MaterialButton)
                                .setOnClickListener(ImportActionListener(dialog, project, 1))
                        }
                    }
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The value is the first invoke argument, which create stored in subject.
                        val value = subject
                        val collector = receiver as ValueCollector
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The map is the first invoke argument, which create stored in subject.
                        val values = subject as Map<*, *>
                        val store = receiver as SettingsStoreImpl
                        label = 1
                        if (store.saveAll(values, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val consumer = subject as PayloadConsumer
                        val payload = (receiver as PayloadHolder).payload as Payload
                        label = 1
                        if (consumer.accept(payload, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                val loader = subject as ConfigLoader
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val runner = loader.scriptRunner
                            val settings: JsonNode = receiver as JsonTree
                            label = 1
                            // The settings are sent to the script runner as a JSON string.
                            if (runner.run("google.afma.config.fetchAppSettings", settings.toString(), this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure from the script run, whether it happens at once or on resume, is
                // reported and not rethrown.
                if (failure != null) {
                    (loader.errorReporter as ErrorReporter).report("ConfigLoader.maybeTriggerValidation", failure)
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val consumer = subject as PayloadConsumer?
                        if (consumer != null) {
                            val payload = (receiver as SuccessOutcome).value as Payload
                            label = 1
                            if (consumer.accept(payload, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = (subject as AdLoadSession).adLoader
                        // The ad loader must be set before this runs. Otherwise an
                        // uninitialized-property error is thrown.
                        if (loader == null) {
                            NullChecks.throwUninitialized("adLoader")
                            throw NullPointerException()
                        }
                        // The load failure is passed to the loader wrapped in LoadErrorInfo.
                        val error = LoadErrorInfo(receiver as LoadFailure, 17, null, 4)
                        label = 1
                        if (loader.fail(error, null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val inspector = (subject as SdkCore).adInspector.get() as AdInspector
                        val source = InspectorSource.API
                        val listener = receiver as OnAdInspectorClosedListener
                        label = 1
                        if (AdInspector.open(inspector, source, listener, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            19 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val executor = (subject as AdRequestRunner).executor
                        val spec = receiver as AdRequestSpec
                        label = 1
                        outcome = RequestExecutor.execute(executor, spec, null, this, 30)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a success whose response carries response info gives a value. A failure, or
                // a success without info, returns null.
                val response = outcome as Outcome
                if (response is SuccessOutcome) {
                    val info = (response.value as AdResponse).responseInfo
                    if (info != null) {
                        return ResponseInfo.copyOf(info)
                    }
                } else if (response !is FailureOutcome) {
                    WhenChecks.noBranchMatched()
                }
                return null
            }
            20 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = (subject as AdLoadSession).adLoader
                        // The ad loader must be set before this runs. Otherwise an
                        // uninitialized-property error is thrown.
                        if (loader == null) {
                            NullChecks.throwUninitialized("adLoader")
                            throw NullPointerException()
                        }
                        // The cancellation is passed to the loader as its load error, wrapped in
                        // LoadErrorInfo.
                        val error = LoadErrorInfo(receiver as CancellationException, 17, null, 4)
                        label = 1
                        if (loader.fail(error, null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = subject as JsonMessageHandler
                        val json = receiver as JsonTree
                        label = 1
                        if (handler.handle(json, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val json = JsonTree()
                        // The event body holds only the version, for example {"version": v}.
                        json.addProperty("version", (receiver as VersionInfo).version)
                        val session = subject as NativeAdSession
                        label = 1
                        if (session.sendEvent(json, "onCustomClickGesture", this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = subject as AdViewController
                        // Whether a receiver was supplied decides the container argument passed to
                        // refresh.
                        val hasContainer = receiver != null
                        label = 1
                        val state = controller.viewState
                        // Only refresh when an ad is attached and the format code is 6.
                        if (state.currentAd != null && state.formatCode == 6) {
                            // If there is no ad unit id, no refresh is done.
                            val adUnitId = controller.adConfig.adUnitId
                            if (adUnitId != null && controller.refresher.refresh(adUnitId, this, hasContainer) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sender = subject as JsonRequestSender
                        // The receiver is converted to a tree before sending. The send result is
                        // returned as it comes, suspended or not.
                        val request = JsonConverter.toTree(receiver as JsonNode)
                        label = 1
                        return sender.send(request, false, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            25 -> {
                ResultChecks.throwOnFailure(result)
                val scope = subject as CoroutineScopeHandle
                val pool = receiver as WorkerPool
                // This launches exactly label workers and replaces pool.workers with the new list.
                // For example, a count of 3 gives 3 jobs, each on pool.dispatcher, and a count of
                // 0 gives an empty list.
                pool.workers = (0 until label).map {
                    CoroutineBuilders.launch(scope, pool.dispatcher, PoolWorkerTask(pool, null, 21), 2)
                }
                return Unit
            }
            26 -> return awaitInitializationThenRun(result)
            27 -> return recordViewLoad(result)
            28 -> return forwardJson(result)
            else -> {
                var hasNext: Any?
                val cursor: ChannelCursor
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events = (receiver as PreloadValidator).events
                        cursor = ChannelCursor(events)
                        subject = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        cursor = subject as ChannelCursor
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val event = cursor.next()
                    val validator = receiver as PreloadValidator
                    try {
                        // Only preload start and end events are validated; any other event type is
                        // read and skipped.
                        if (event is PreloadStartEvent) {
                            validator.validate(event)
                        } else if (event is PreloadEndEvent) {
                            validator.validate(event)
                        }
                    } catch (e: Exception) {
                        // A failure in one event's validation does not stop the loop. With the
                        // flag off, the exception is dropped and the next event is read. With the
                        // flag on, SdkErrors.raise is handled below, and any rethrow from there
                        // ends this coroutine.
                        val flags = validator.flags
                        if (flags.getFlag("gads:preload_validator_cuj:enabled", false, FlagReaders.booleanReader) as Boolean) {
                            val logger = validator.cuiLogger
                            val name = CuiName.CUI_NAME_PRELOAD_VALIDATOR
                            val mode = CuiSpanMode.DEFAULT
                            val options = CuiSpanOptions(
                                CuiStartPolicy(),
                                CuiSamplingPolicy(),
                                CuiReportPolicy(),
                                CuiTagPolicy()
                            )
                            // Report the validation failure inside a CUI span, starting a new one if none is active.
                            if (CuiTracing.current().activeSpan == null) {
                                // SdkErrors.raise is handled as if it throws. The catch records
                                // every error on the span first. Fatal SDK errors are rethrown
                                // unchanged. Internal and cancellation errors are wrapped and are
                                // not marked failed. Other SdkExceptions are rethrown as they are,
                                // and anything else is wrapped as unexpected. The use block closes
                                // the span on every path.
                                CuiLogger.startSpan(logger, name, mode, options).use { span ->
                                    try {
                                        SdkErrors.raise(null, e, true, false)
                                    } catch (error: Throwable) {
                                        span.recordError(error)
                                        if (error is FatalSdkError) {
                                            throw error
                                        }
                                        if (error !is SdkInternalException && error !is CancellationException) {
                                            span.markFailed(error)
                                        }
                                        if (error is SdkInternalException) {
                                            throw InternalErrorWrapper(error)
                                        }
                                        if (error is CancellationException) {
                                            throw CancellationWrapper(error)
                                        }
                                        if (error is SdkException) {
                                            throw error
                                        }
                                        throw UnexpectedErrorWrapper(error)
                                    }
                                }
                            } else {
                                // When a span is already active, the error is reported through
                                // CuiTracing.startSpan instead of the logger. The error mapping is
                                // the same as in the branch above.
                                CuiTracing.startSpan(name, mode, true).use { span ->
                                    try {
                                        SdkErrors.raise(null, e, true, false)
                                    } catch (error: Throwable) {
                                        span.recordError(error)
                                        if (error is FatalSdkError) {
                                            throw error
                                        }
                                        if (error !is SdkInternalException && error !is CancellationException) {
                                            span.markFailed(error)
                                        }
                                        if (error is SdkInternalException) {
                                            throw InternalErrorWrapper(error)
                                        }
                                        if (error is CancellationException) {
                                            throw CancellationWrapper(error)
                                        }
                                        if (error is SdkException) {
                                            throw error
                                        }
                                        throw UnexpectedErrorWrapper(error)
                                    }
                                }
                            }
                        }
                    }
                    // The cursor is stored in subject before each hasNext call. When the call
                    // suspends, the resume at label 1 reads it back from there. Without this, the
                    // loop could not continue past the first suspension.
                    subject = cursor
                    label = 1
                    hasNext = cursor.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
        }
    }
}
