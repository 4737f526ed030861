package unnamed

import ads_mobile_sdk.al3
import ads_mobile_sdk.el3
import ads_mobile_sdk.g44
import ads_mobile_sdk.ra
import ads_mobile_sdk.sv1
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.perf.session.SessionManager
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.pdftools.ActivityPdfCompress
import com.garrenex.printer.projects.model.StudioType
import com.garrenex.printer.storage.ActivityViewerPdf
import com.garrenex.studioads.StudioAds
import com.garrenex.studioads.StudioAppAdProfile
import com.garrenex.studioads.StudioPrivacyManager
import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor

/**
 * kind picks the branch and fixes how target, payload and extra are cast. A mismatched combination
 * throws ClassCastException inside run(). Any kind outside 0 to 16 falls through to the else
 * branch.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * Builds kind 3. Note the order: operation becomes payload and view becomes extra.
     */
    constructor(
        container: ViewGroup,
        view: View,
        operation: androidx.fragment.app.c,
    ) : this(3, container, operation, view)

    override fun run() {

        when (kind) {

            0 -> {
                val activity = target as BaseActivity
                val adContainer = payload as FrameLayout
                val skeleton = extra as android.view.View

                // The activity may have finished between posting and running, so nothing is
                // attached to a finishing or destroyed activity.
                if (!activity.isFinishing && !activity.isDestroyed) {

                    StudioAds.attachBottomPlacementForActivity(
                        activity,
                        adContainer,
                        skeleton,
                        null
                    )
                }
            }

            1 -> {
                val activity = target as ActivityDashboard
                val action = payload as String
                val intent = extra as Intent

                if (!activity.isFinishing && !activity.isDestroyed) {

                    when (action) {

                        "feature_system_print",
                        "feature_printer_setup" -> {

                            val binding = activity.binding

                            // Page 0 is selected without animation before the click. If no
                            // PrinterFragment is attached, nothing is clicked.
                            if (binding.viewPager.currentItem != 0) {
                                binding.viewPager.setCurrentItem(0, false)
                            }

                            val pf = activity.supportFragmentManager.fragments
                                .filterIsInstance<PrinterFragment>()
                                .firstOrNull()

                            // binding!! throws if the fragment's view binding is already null.
                            pf?.let { it.binding!!.cardSystemPrint.performClick() }
                        }

                        "feature_pdf_compress" -> {

                            // A launch failure is only printed, and the dashboard stays where it
                            // is.
                            try {

                                activity.startActivity(
                                    Intent(
                                        activity,
                                        ActivityPdfCompress::class.java
                                    )
                                )

                            } catch (error: Exception) {
                                error.printStackTrace()
                            }
                        }

                        "feature_scanner" ->
                            activity.startScanner()

                        "feature_photo_print" -> {

                            val pf = activity.supportFragmentManager.fragments
                                .filterIsInstance<PrinterFragment>()
                                .firstOrNull()

                            pf?.let { it.binding!!.cardPhotoPrint.performClick() }
                        }

                        "feature_label" ->
                            activity.openStudioTab(StudioType.LABEL)

                        "feature_calendar" ->
                            activity.openStudioTab(StudioType.CALENDAR)

                        "feature_passport" ->
                            activity.openStudioTab(StudioType.CUSTOM_PRINT)

                        "feature_print_pdf" -> {

                            val fileUri =
                                intent.getStringExtra(
                                    "extra_file_uri"
                                )

                            // A missing or empty uri and a failure to open the viewer both end on
                            // page 1, with animation.
                            if (!fileUri.isNullOrEmpty()) {

                                try {

                                    val uri = Uri.parse(fileUri)

                                    val viewerIntent =
                                        Intent(
                                            activity,
                                            ActivityViewerPdf::class.java
                                        ).apply {

                                            setDataAndType(
                                                uri,
                                                "application/pdf"
                                            )

                                            // Plain assignment replaces any other flags. This flag
                                            // grants the viewer read access to the uri.
                                            flags =
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION

                                            putExtra(
                                                "KeyIsFromApp",
                                                true
                                            )
                                        }

                                    activity.startActivity(
                                        viewerIntent
                                    )

                                } catch (error: Exception) {

                                    error.printStackTrace()

                                    if (
                                        activity.binding.viewPager.currentItem != 1
                                    ) {
                                        activity.binding.viewPager.setCurrentItem(1, true)
                                    }
                                }

                            } else {

                                if (
                                    activity.binding.viewPager.currentItem != 1
                                ) {
                                    activity.binding.viewPager.setCurrentItem(1, true)
                                }
                            }
                        }

                        "feature_inactive_winback" -> {

                            if (
                                activity.binding.viewPager.currentItem != 2
                            ) {
                                activity.binding.viewPager.setCurrentItem(2, true)
                            }
                        }
                    }
                }
            }

            2 -> {
                val listener = target as PersonalizationListener
                val expKey = payload as String
                val fetchedObj = extra as FetchedConfig
                
                val connector = (listener.personalization).analyticsConnectorProvider.get() ?: return
                
                val experimentsArr = fetchedObj.personalizationMetadata
                // Both the metadata and the configs must be non-empty, otherwise nothing is
                // logged.
                if (experimentsArr.length() < 1) return
                val assignmentsObj = fetchedObj.configs
                if (assignmentsObj.length() < 1) return
                
                val variantObj = experimentsArr.optJSONObject(expKey) ?: return
                val choiceId = variantObj.optString("choiceId")
                if (choiceId.isEmpty()) return

                // Check and set happen under one lock, so each choiceId is logged once per key.
                // For example, key "x" seen twice with choice "c1" returns here on the second
                // call. Logging itself runs outside the lock.
                synchronized(listener.personalization.loggedChoiceIds) {
                    val current = listener.personalization.loggedChoiceIds[expKey]
                    if (choiceId == current) return
                    listener.personalization.loggedChoiceIds[expKey] = choiceId
                }

                val bundle = Bundle()
                bundle.putString("arm_key", expKey)
                bundle.putString("arm_value", assignmentsObj.optString(expKey))
                bundle.putString("personalization_id", variantObj.optString("personalizationId"))
                // Stays -1 when armIndex is absent.
                bundle.putInt("arm_index", variantObj.optInt("armIndex", -1))
                bundle.putString("group", variantObj.optString("group"))
                (connector as AnalyticsEventLogger).logEvent("fp", "personalization_assignment", bundle)

                // A second event carries only the choiceId, and is sent only after the assignment
                // event.
                val fpidBundle = Bundle()
                fpidBundle.putString("_fpid", choiceId)
                connector.logEvent("fp", "_fpc", fpidBundle)
            }

            3 -> {
                val cardContainer = target as ViewGroup
                val childView = extra as View
                // The view transition is ended before the operation is passed on.
                cardContainer.endViewTransition(childView)
                val task = payload as androidx.fragment.app.c
                task.c.a.c(task)
            }

            4 -> {
                val fromFragmentManagerView = target as androidx.fragment.app.f0
                val viewToAnimate = payload as androidx.fragment.app.f0
                val fragment = extra as androidx.fragment.app.g
                val fromView = fromFragmentManagerView.c
                val toView = viewToAnimate.c
                // The callback is only looked up; its value is not used.
                if (fragment.o) {
                    toView.enterTransitionCallback
                } else {
                    fromView.enterTransitionCallback
                }
            }

            5 -> {
                val processor = target as EmojiFontLoader
                val fontRequest = payload as EmojiLoadCallback
                val executor = extra as ThreadPoolExecutor
                // Any failure, including a missing provider, goes to onFailed and shuts the
                // executor down. On success the executor is left running for the loader.
                try {
                    val provider = EmojiConfigFactory.create(processor.context) 
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val apiWrapper = provider.metadataLoader as FontMetadataLoader
                    // The executor is stored under the loader's own lock before load starts.
                    synchronized(apiWrapper.lock) { apiWrapper.executor = executor }
                    (provider.metadataLoader).load(MetadataLoadCallback(fontRequest, executor))
                } catch (throwable: Throwable) {
                    fontRequest.onFailed(throwable)
                    executor.shutdown()
                }
            }

            6 -> {
                val service = target as FirebaseMessagingService
                val intent = payload as Intent
                val callback = extra as CompletionSource
                try {
                    service.b(intent)
                } finally {
                    callback.setResult(null)
                }
            }

            7 -> {
                val processor = target as Processor
                val enqueueResult = payload as ListenableFuture<Unit>
                val workerWrapper = extra as WorkerWrapper
                Processor.c(processor, enqueueResult, workerWrapper)
            }

            8 -> {
                val sessionManager = target as SessionManager
                val context = payload as Context
                val callback = extra as PerformanceSession
                SessionManager.b(sessionManager, context, callback)
            }

            9 -> {
                val context = target as Context
                val initConfig = payload as InitializationConfig
                val profile = extra as StudioAppAdProfile
                StudioPrivacyManager.initializeMobileAds(context, initConfig, profile)
            }

            10 -> {
                val activity = target as Activity
                val supplier = payload as () -> Any?
                val featureCode = extra as String
                // The supplier runs only while the activity is alive, and its result must be a
                // List.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val requestKeys = supplier() as List<*>
                    ListDialogs.show(activity, featureCode, requestKeys)
                }
            }

            11 -> {
                val feature = target as MessageChannel
                val resultTransform = payload as MessageBody
                val outerId = extra as SendCallback
                val wrapper = ClientMessage.newBuilder()
                // copyOnWrite comes before reading instance, so the field set below lands in the
                // builder's own copy. Kinds 11 to 13 differ only in which field is set.
                wrapper.copyOnWrite()
                val currentTime = wrapper.instance as ClientMessage
                ClientMessage.setBody(currentTime, resultTransform)
                feature.send(wrapper, outerId)
            }

            12 -> {
                val feature = target as MessageChannel
                val resultTransform = payload as MessageUpdate
                val outerId = extra as SendCallback
                val wrapper = ClientMessage.newBuilder()
                wrapper.copyOnWrite()
                val currentTime = wrapper.instance as ClientMessage
                ClientMessage.setUpdate(currentTime, resultTransform)
                feature.send(wrapper, outerId)
            }

            13 -> {
                val feature = target as MessageChannel
                val resultTransform = payload as MessageStatus
                val outerId = extra as SendCallback
                val wrapper = ClientMessage.newBuilder()
                wrapper.copyOnWrite()
                val currentTime = wrapper.instance as ClientMessage
                ClientMessage.setStatus(currentTime, resultTransform)
                feature.send(wrapper, outerId)
            }

            14 -> {
                val initializer = target as WebViewInitializer
                val initConfig = payload as ra
                val context = extra as Context
                // The thread check runs before either init path.
                ThreadChecks.verify()
                // With the flag on, work moves to the shared executor. Otherwise the user agent
                // may be read on the current thread before the main-looper post.
                if (AdFlags.asyncInit.isEnabled()) {
                    val configData = InitTask(17, initConfig)
                    AdExecutors.shared.execute(initializer, configData)
                } else {
                    if (initializer.loadUserAgent) {
                        // The returned user agent is discarded.
                        WebSettings.getDefaultUserAgent(context.applicationContext)
                    }
                    Handler(Looper.getMainLooper()).post(MainThreadTask(10, initConfig))
                }
            }

            15 -> {
                val future = target as SettableFuture<*>
                val manager = payload as WorkManagerImpl
                val requestHandle = extra as UpdateRequest
                WorkerUpdater.b(future, manager, requestHandle)
            }

            16 -> {
                val runtime = target as al3
                val session = payload as sv1
                val event = extra as MotionEvent
                // The event is recycled in every path, including exceptions other than g44. Those
                // exceptions still propagate. g44 is reported with code 15004.
                try {
                    session.a(event)
                } catch (error: g44) {
                    runtime.d.a.a(15004, -1L, error, null)
                } finally {
                    event.recycle()
                }
            }

            else -> {

                val config = target as el3
                val optionsMap = payload as HashMap<String, Any?>
                val ctx = extra as Context

                // Contributors write into a fresh map, which is then merged over optionsMap and
                // replaces equal keys.
                val processedOptions = HashMap<String, Any?>()

                (config.g.a as Set<ParamContributor>).forEach {
                    it.addTo(processedOptions)
                }

                optionsMap.putAll(processedOptions)

                // config.a sees the map before "f" and "ctx" are added.
                config.a(optionsMap)

                optionsMap["f"] = "q"
                optionsMap["ctx"] = ctx
            }
        }
    }
}
