package unnamed

import kotlinx.coroutines.CoroutineScope
import com.garrenex.printer.photos.ActivityPosterStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saving jobs of the poster studio, launched in its lifecycle scope; kind 0 saves, 1 saves when a
 * photo is loaded and closes (auto-save exit), 2 stores a new title, 3 saves and closes.
 */
class PosterStudioContinuation(
    private val studio: ActivityPosterStudio,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        when (kind) {
            0 -> studio.runBackgroundOnly()
            1 -> studio.runBackgroundIfLoaded()
            2 -> studio.saveTitle()
            else -> studio.runBackgroundAndFinish()
        }
    }
}

/** Saves the project and shows it as saved. */
private suspend fun ActivityPosterStudio.runInBackground() {
    saveProject()
    dirty = false
    updateTitle()
}

private suspend fun ActivityPosterStudio.runBackgroundOnly() {
        runInBackground()
    }

    /** Runs the background stage if a source is loaded, then closes the screen. */
private suspend fun ActivityPosterStudio.runBackgroundIfLoaded() {
        // Without a loaded source the background stage is skipped, but the screen still closes.
        if (sourceBitmap != null) runInBackground()
        finish()
    }

private suspend fun ActivityPosterStudio.saveTitle() {
        (viewModelDelegate.value as StudioProjectRepository).updateTitle(projectId, customTitle!!)
    }

private suspend fun ActivityPosterStudio.runBackgroundAndFinish() {
        runInBackground()
        // finish runs only after runInBackground returns.
        finish()
    }
