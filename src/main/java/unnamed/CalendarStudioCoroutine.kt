package unnamed

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.photos.ActivityCalendarStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saving jobs of the calendar studio, launched in its lifecycle scope; kind 0 saves (auto-save on
 * pause), 1 saves when there are changes and closes unless the save fails (auto-save exit), 2
 * stores a new title, 3 saves and closes.
 */
class CalendarStudioCoroutine(
    private val studio: ActivityCalendarStudio,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend {
            when (kind) {
                0 -> studio.syncGuarded()
                1 -> {
                    if (studio.hasUnsavedChanges) studio.syncGuarded()
                    if (!studio.hasUnsavedChanges) studio.finish() else {
                        // A failed save keeps the screen open, and a later back press tries again.
                        studio.exitRequested = false
                        Toast.makeText(studio, R.string.msg_failed_save_project, Toast.LENGTH_SHORT).show()
                    }
                }
                2 -> studio.loadProject()
                else -> studio.finishAfterSync()
            }
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Saves the calendar as a project. */
suspend fun ActivityCalendarStudio.saveProject() {
    with(StudioCoroutine2()) { saveCalendarProject() }
}

suspend fun ActivityCalendarStudio.syncGuarded() {
        // The unsaved flag is cleared only when the save succeeds.
        try {
            saveProject()
            hasUnsavedChanges = false
            refreshSaveState()
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            // Reset even on failure so later saves are not blocked.
            isSaving = false
        }
    }

suspend fun ActivityCalendarStudio.finishAfterSync() {
        // If saving throws, the screen does not finish.
        saveProject()
        finish()
    }

/** Stores the new title of the saved calendar. */
suspend fun ActivityCalendarStudio.loadProject() {
        (projectRepository.value as StudioProjectRepository).updateTitle(projectId, calendarTitle!!)
    }

suspend fun ActivityCalendarStudio.finishAfterRefresh() {
        saveProject()
        finish()
    }
