package unnamed

import kotlinx.coroutines.CoroutineScope
import com.garrenex.printer.photos.ActivityLabelStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saving jobs of the label studio, launched in its lifecycle scope; kind 0 saves, 1 saves when a
 * photo is loaded and closes (auto-save exit), 2 stores a new title, 3 saves and closes.
 */
class LabelStudioCoroutine(
    private val studio: ActivityLabelStudio,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        when (kind) {
            0 -> studio.runLabelStudioTask()
            1 -> studio.finishAfterRun()
            2 -> studio.saveLabelTitle()
            else -> studio.saveAndFinish()
        }
    }
}

/** Saves the project and shows it as saved. */
private suspend fun ActivityLabelStudio.saveLabel() {
    with(StudioCoroutine2()) { saveLabelProject() }
    hasUnsavedChanges = false
    updateSaveStatus()
}

private suspend fun ActivityLabelStudio.runLabelStudioTask() {
    saveLabel()
}

private suspend fun ActivityLabelStudio.finishAfterRun() {
    // Saves only when a source bitmap exists; finish runs either way.
    if (sourceBitmap != null) saveLabel()
    finish()
}

private suspend fun ActivityLabelStudio.saveLabelTitle() {
    (lazyBinder.value as StudioProjectRepository).updateTitle(projectId, projectTitle!!)
}

private suspend fun ActivityLabelStudio.saveAndFinish() {
    // The save completes before finish is called.
    saveLabel()
    finish()
}
