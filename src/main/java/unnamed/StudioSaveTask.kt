/*
 * Wraps one of six studio activities' runStudioTask as a suspending call with no arguments, where
 * caseIndex picks the class target is cast to: 0 to 4 for calendar, custom print, frame, label and
 * multi-photo, and any other value for poster. The raw continuation is passed straight through, so
 * the studio either returns its result at once or returns the suspension marker and resumes the
 * caller later. A target of the wrong type throws ClassCastException.
 */
package unnamed

import com.garrenex.printer.photos.ActivityCalendarStudio
import com.garrenex.printer.photos.ActivityCustomPrintStudio
import com.garrenex.printer.photos.ActivityFrameStudio
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import com.garrenex.printer.photos.ActivityPosterStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StudioSaveTask(
    val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val caseIndex: Int
) : suspend () -> Any? {

    // Each studio's runStudioTask takes the continuation itself and may suspend.
    override suspend fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        when (caseIndex) {
            0 -> ActivityCalendarStudio.runStudioTask(target as ActivityCalendarStudio, continuation)
            1 -> ActivityCustomPrintStudio.runStudioTask(target as ActivityCustomPrintStudio, continuation)
            2 -> ActivityFrameStudio.runStudioTask(target as ActivityFrameStudio, continuation)
            3 -> ActivityLabelStudio.runStudioTask(target as ActivityLabelStudio, continuation)
            4 -> ActivityMultiPhotoStudio.runStudioTask(target as ActivityMultiPhotoStudio, continuation)
            else -> ActivityPosterStudio.runStudioTask(target as ActivityPosterStudio, continuation)
        }
    }
}
