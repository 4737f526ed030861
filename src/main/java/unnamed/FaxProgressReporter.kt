package unnamed

import com.garrenex.printer.fax.ui.ActivityFaxPreview
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Progress reporter of a fax transmission, handed to the gateway as its `progress` callback:
 * each (stage, percent, detail) report runs FaxStatusUpdater on the main dispatcher, which updates
 * the sending dialog's views and animates the bar from the last reported value.
 */
class FaxProgressReporter(
    val helper: FaxProgressBinding,
    val preview: ActivityFaxPreview,
    val callback: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String, Int, String) -> kotlin.Unit {

    override suspend fun invoke(stage: String, percent: Int, detail: String) {
        withContext(Dispatchers.Main) {
            FaxStatusUpdater(helper, stage, preview, detail, callback, percent).update()
        }
    }
}
