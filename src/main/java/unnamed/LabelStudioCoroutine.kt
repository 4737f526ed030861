package unnamed

import com.garrenex.printer.photos.ActivityLabelStudio

private suspend fun ActivityLabelStudio.runLabelStudioTask() {
    saveLabel()
}

private suspend fun ActivityLabelStudio.finishAfterRun() {
    // Saves only when a source bitmap exists; finish runs either way.
    if (sourceBitmap != null) saveLabel()
    finish()
}

private suspend fun ActivityLabelStudio.saveLabelProject() {
    projectRepository.saveProject(projectId, projectTitle)
}

private suspend fun ActivityLabelStudio.saveAndFinish() {
    // The save completes before finish is called.
    saveLabel()
    finish()
}
