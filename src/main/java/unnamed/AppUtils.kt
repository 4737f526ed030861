package unnamed

import ads_mobile_sdk.a83
import ads_mobile_sdk.dp
import ads_mobile_sdk.g03
import ads_mobile_sdk.jo1
import ads_mobile_sdk.lr2
import ads_mobile_sdk.sg0
import ads_mobile_sdk.xi0
import ads_mobile_sdk.z01
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.print.PrintManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewParent
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.iconad.IconAdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.DateMarker
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.studioads.StudioAds
import java.io.File
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import org.json.JSONObject

/**
 * One class serves many callback interfaces. kind changes behaviour only where a method branches
 * on it, and get() is the only such method here.
 */
class AppUtils(@JvmField val kind: Int) :
    EnumValueLookup,
    MessageInfoSource,
    InstanceFactory,
    LoaderFactory,
    SettingsParser,
    HostListener,
    ProfileDiagnostics,
    DiagnosticListener,
    MenuCallback,
    TimeSource,
    ValueProvider,
    ValueListener,
    ComponentCreator,
    EventLogger {

    /**
     * The context is not used; instances made this way always have kind 22.
     */
    constructor(context: InstallContext) : this(22)

    companion object {
        @JvmField val KIND_2 = AppUtils(2)
        @JvmField val KIND_3 = AppUtils(3)
        @JvmField val KIND_4 = AppUtils(4)
        @JvmField val KIND_6 = AppUtils(6)
        @JvmField val KIND_7 = AppUtils(7)
        @JvmField val KIND_8 = AppUtils(8)
        @JvmField val KIND_9 = AppUtils(9)
        @JvmField val KIND_10 = AppUtils(10)
        @JvmField val KIND_11 = AppUtils(11)

        @JvmStatic
        fun createIconAdLoader(request: IconAdRequest, index: Int): g03 {
            val component = z01.a() as sg0
            val adBuilder = xi0(component.c)
            adBuilder.j = request
            adBuilder.k = request
            adBuilder.c = request
            adBuilder.b = request
            val type = NativeAd.NativeAdType.NATIVE
            val nativeBuilder = NativeAdRequest.Builder(request.adUnitId, listOf(type))
            if (request.isImageLoadingDisabled) {
                nativeBuilder.disableImageDownloading()
            }
            nativeBuilder.setAdChoicesPlacement(request.adChoicesPlacement)
            if (request.adPersistenceEnabled) {
                nativeBuilder.setAdPersistenceEnabled()
            }
            adBuilder.h = nativeBuilder.build()
            val secondBuilder = NativeAdRequest.Builder(request.adUnitId, listOf(type))
            if (request.isImageLoadingDisabled) {
                secondBuilder.disableImageDownloading()
            }
            secondBuilder.setAdChoicesPlacement(request.adChoicesPlacement)
            if (request.adPersistenceEnabled) {
                secondBuilder.setAdPersistenceEnabled()
            }
            adBuilder.g = secondBuilder.build()
            adBuilder.d = a83.ICON
            adBuilder.b(false)
            adBuilder.a(false)
            return (adBuilder as AdComponentBuilder).forIndex(index).a().a()
        }

        @JvmStatic
        fun loadIconAd(request: IconAdRequest, index: Int, callback: AdLoadCallback<*>) {
            val loader = createIconAdLoader(request, index)
            ((z01.a() as sg0).E3.get() as jo1).a(dp(loader, callback, null, 1) as Function1)
        }

        @JvmStatic
        fun defaultSettings(timeSource: SettingsClock): CrashSettings {
            val session = SessionSettings(8)
            val features = FeatureFlagSettings(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000L
            return CrashSettings(expiresAt, session, features, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun buildMonthCells(year: Int, month: Int, weekStart: Int, markers: List<DateMarker>): ArrayList<DayCell> {
            val calendar = Calendar.getInstance()
            // Clearing resets the day to 1 and the time to midnight. Calendar is lenient by
            // default, so without this, setting the month could roll over when the current date is
            // past that month's last day.
            calendar.clear()
            var nextMonthDay = 1
            calendar.set(Calendar.YEAR, year)
            // month is 1-based while Calendar months are 0-based; an out-of-range month rolls into
            // the adjacent year.
            val monthIndex = month - 1
            calendar.set(Calendar.MONTH, monthIndex)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). With a Monday start, (firstWeekday
            // + 5) % 7 gives 0 for Monday, 2 for Wednesday and 6 for Sunday.
            val firstWeekday = calendar.get(Calendar.DAY_OF_WEEK)
            // Days of the previous month shown before the 1st; weekStart 1 starts weeks on Monday
            var leadingDays = if (weekStart == 1) {
                (firstWeekday + 5) % 7
            } else {
                // With a Sunday start, Sunday gives 0 leading days and Saturday gives 6.
                firstWeekday - 1
            }
            val previousMonth = Calendar.getInstance()
            // The day stays 1 after clear(), so subtracting a month always lands in the previous
            // month, including across January.
            previousMonth.clear()
            previousMonth.set(Calendar.YEAR, year)
            previousMonth.set(Calendar.MONTH, monthIndex)
            previousMonth.add(Calendar.MONTH, -1)
            val daysInPreviousMonth = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
            // If two markers share a dayNumber, the last one wins.
            val markerByDay = markers.associateBy { it.dayNumber }
            val cells = ArrayList<DayCell>()
            while (leadingDays > 0) {
                // Counts up to the previous month's last day: with 30 days and 2 leading cells
                // this adds 29, then 30.
                cells.add(DayCell(daysInPreviousMonth - leadingDays + 1))
                leadingDays--
            }
            for (day in 1..daysInMonth) {
                calendar.set(Calendar.DAY_OF_MONTH, day)
                val weekday = calendar.get(Calendar.DAY_OF_WEEK)
                // Saturday and Sunday are weekend days whatever weekStart is.
                val weekend = weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY
                cells.add(DayCell(day, true, weekend, markerByDay[day]))
            }
            // Fill the last row with days of the next month
            val totalCells = Math.ceil(cells.size / 7.0).toInt() * 7
            // Example: a Monday start and a 31-day month beginning on Wednesday give 2 + 31 = 33
            // cells, rounded up to 35, so days 1 and 2 of the next month are appended.
            while (cells.size < totalCells) {
                cells.add(DayCell(nextMonthDay))
                nextMonthDay++
            }
            return cells
        }

        @JvmStatic
        fun labelStudioIntent(context: Context): Intent {
            return Intent(context, ActivityLabelStudio::class.java)
        }

        @JvmStatic
        fun printDocument(activity: Activity, request: PrintRequest) {
            // Does nothing once the activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                var context: Context = activity
                try {
                    // Unwrap the context until the hosting activity is found
                    var host: Activity? = null
                    // Stops at the first Activity in the wrapper chain; when none is found, the
                    // given activity is used.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            host = context
                            break
                        }
                        context = context.baseContext
                    }
                    val target = host ?: activity
                    Log.d("PrintUtil", "readyToPrint: activity=$target")
                    // "print" is the value of Context.PRINT_SERVICE.
                    val printManager = target.getSystemService("print") as? PrintManager
                    if (printManager == null) {
                        Log.e("PrintUtil", "PrintManager is null")
                        MessageUtils.showResMessage(target, R.string.msg_print_service_unavailable)
                        return
                    }
                    // Set only once a PrintManager exists, immediately before the print UI is
                    // started.
                    StudioAds.suppressNextAppOpen = true
                    printManager.print(request.jobName, PrintRequestAdapter(target, request), request.attributes)
                    return
                } catch (e: Exception) {
                    Log.e("PrintUtil", "Print error", e)
                    e.printStackTrace()
                    // When the exception carries no message, the generic file_not_supported text
                    // is shown instead.
                    val message = e.localizedMessage ?: e.message
                    if (!message.isNullOrEmpty()) {
                        MessageUtils.showTextMessage(activity, activity.getString(R.string.msg_print_error, message))
                        return
                    }
                    MessageUtils.showTextMessage(activity, activity.getString(R.string.file_not_supported))
                    return
                }
            }
        }

        @JvmStatic
        fun scrollIntoView(view: View) {
            // 16 dp converted to pixels; at density 2.0 this is 32 px.
            val margin = (16.0f * view.resources.displayMetrics.density).toInt()
            var parent: ViewParent? = view.parent
            // Walks up the ancestors. The nearest HorizontalScrollView or RecyclerView decides,
            // and nothing above it is checked.
            while (parent != null) {
                if (parent is HorizontalScrollView) {
                    val scrollView = parent
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    try {
                        // Throws when view is not a descendant of the scroll view; no scrolling
                        // happens then.
                        scrollView.offsetDescendantRectToMyCoords(view, rect)
                    } catch (e: Exception) {
                        return
                    }
                    val width = scrollView.width
                    // A scroll view that has not been laid out yet is left alone.
                    if (width <= 0) {
                        return
                    }
                    val left = rect.left
                    if (left < margin) {
                        // A negative delta scrolls left until the view's left edge sits margin
                        // pixels in.
                        scrollView.smoothScrollBy(left - margin, 0)
                        return
                    }
                    val right = rect.right
                    val visibleRight = width - margin
                    if (right <= visibleRight) {
                        return
                    }
                    // Example: width 1000, margin 32 and right 1100 scroll by 1100 - 968 = 132 px.
                    scrollView.smoothScrollBy(right - visibleRight, 0)
                    return
                }
                if (parent !is RecyclerView) {
                    parent = parent.parent
                    continue
                }
                val recyclerView = parent
                // Find the direct child of the list that contains the view
                var child: View? = view
                while (child != null && child.parent != recyclerView) {
                    child = child.parent as? View
                }
                if (child != null) {
                    val position = recyclerView.getChildAdapterPosition(child)
                    // -1 is RecyclerView.NO_POSITION. In that case, or when no direct child is
                    // found, the walk stops without scrolling.
                    if (position != -1) {
                        scrollToPositionIfHidden(recyclerView, position)
                        return
                    }
                }
                break
            }
        }

        @JvmStatic
        fun scrollToPositionIfHidden(recyclerView: RecyclerView, position: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager
            // Only linear layout managers are handled. Negative positions, positions at or past
            // the item count, and a null adapter are ignored.
            if (manager != null && position >= 0) {
                val adapter = recyclerView.adapter
                if (position < (adapter?.itemCount ?: 0)) {
                    val first = manager.findFirstCompletelyVisibleItemPosition()
                    val last = manager.findLastCompletelyVisibleItemPosition()
                    // Scrolls when nothing is fully visible or the target is at or beyond either
                    // fully visible edge, so an item sitting exactly on an edge is scrolled to as
                    // well.
                    if (first == -1 || position <= first || position >= last) {
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        if (layoutManager != null) {
                            val scroller = ListSmoothScroller(recyclerView.context, 1)
                            scroller.targetPosition = position
                            layoutManager.startSmoothScroll(scroller)
                        }
                    }
                }
            }
        }
    }

    fun logVerbose(message: String) {
        if (isLoggableLevel(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, throwable: Exception) {
        if (isLoggableLevel(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    /**
     * Log.INFO (4) and above always pass; VERBOSE and DEBUG pass only when the tag is enabled for
     * that level.
     */
    fun isLoggableLevel(level: Int): Boolean {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(message: String) {
        if (isLoggableLevel(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Unknown numbers map to USER_POPULATION_UNSPECIFIED, so this never returns null.
     */
    override fun findValueByNumber(number: Int): Any {
        val value = lr2.a(number)
        return value ?: lr2.USER_POPULATION_UNSPECIFIED
    }

    override fun isSupported(messageType: Class<*>): Boolean {
        return LiteMessage::class.java.isAssignableFrom(messageType)
    }

    /**
     * The JSON is not read; parsing always yields the default settings.
     */
    override fun parseSettings(timeSource: SettingsClock, json: JSONObject): CrashSettings {
        return defaultSettings(timeSource)
    }

    override fun onDetach(target: Attachment) {
        target.dispose()
    }

    override fun messageInfoFor(messageType: Class<*>): MessageSchemaInfo? {
        // Non-LiteMessage types are reported through Failures.illegalArgument; either failure path
        // ends in null.
        if (LiteMessage::class.java.isAssignableFrom(messageType)) {
            try {
                return LiteMessage.getDefaultInstance(messageType.asSubclass(LiteMessage::class.java))
                    .dynamicMethod(3) as MessageSchemaInfo
            } catch (e: Exception) {
                Errors.runtime("Unable to get message info for " + messageType.name, e)
                return null
            }
        }
        Failures.illegalArgument("Unsupported message type: " + messageType.name)
        return null
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    override fun get(): Any? {
        // Kind 19 returns ProviderDefaults.value; every other kind builds a fresh scheduling
        // config on each call.
        when (kind) {
            19 -> return ProviderDefaults.value
            else -> {
                // Delivery schedule for each event priority
                val clock = AppUtils(27)
                val configs = HashMap<EventPriority, PrioritySchedule>()
                val flags: Set<ScheduleFlag>? = Collections.emptySet()
                var config: SchedulingConfig? = null
                if (flags != null) {
                    // DEFAULT uses 30,000 ms and 86,400,000 ms (30 s and one day).
                    configs[EventPriority.DEFAULT] = PrioritySchedule(30000L, 86400000L, flags)
                    if (flags != null) {
                        // HIGHEST uses 1,000 ms and one day.
                        configs[EventPriority.HIGHEST] = PrioritySchedule(1000L, 86400000L, flags)
                        if (flags != null) {
                            val idleFlags: Set<ScheduleFlag>? =
                                Collections.unmodifiableSet(HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)))
                            if (idleFlags != null) {
                                // VERY_LOW uses one day for both values and carries only
                                // DEVICE_IDLE.
                                configs[EventPriority.VERY_LOW] = PrioritySchedule(86400000L, 86400000L, idleFlags)
                                // config stays null unless every EventPriority value has an entry.
                                if (configs.keys.size >= EventPriority.values().size) {
                                    HashMap<Any, Any>()
                                    config = SchedulingConfig(clock, configs)
                                } else {
                                    Failures.illegalState("Not all priorities have been configured")
                                }
                            } else {
                                Errors.nullPointer("Null flags")
                            }
                        } else {
                            Errors.nullPointer("Null flags")
                        }
                    } else {
                        Errors.nullPointer("Null flags")
                    }
                } else {
                    Errors.nullPointer("Null flags")
                }
                return config
            }
        }
    }

    override fun newInstance(): Any {
        return InstanceValue()
    }

    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    override fun build(registry: LoaderRegistry): ItemLoader {
        return StubLoader(1)
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Any unlisted code, such as 9 or anything above 11, logs an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with data as the throwable. For those codes data
        // must be a Throwable or null, or the cast throws.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun onValue(value: Any?) {}

    override fun createComponent(container: ComponentLookup): Any {
        // The executor is the one registered under the ExecutorQualifier qualifier.
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return ExecutorComponent(executor)
    }

    override fun onMenuModeChange(menu: MenuModel) {}

    suspend fun sendFile(file: File, name: String, mode: Int, type: String, options: SendOptions): Result<Any?> {
        return FileSender.send(file, name, mode, type, options)
    }

    override fun logEvent(params: Bundle) {
        // 3 is Log.DEBUG. The event itself is never sent; at most this debug line is written.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun onAttach(target: Attachment) {}
}
