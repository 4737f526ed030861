package unnamed

import com.garrenex.printer.photos.ActivityPosterStudio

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
        viewModel.saveProject(projectId, customTitle)
    }

private suspend fun ActivityPosterStudio.runBackgroundAndFinish() {
        runInBackground()
        // finish runs only after runInBackground returns.
        finish()
    }
