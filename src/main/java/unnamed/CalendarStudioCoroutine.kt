package unnamed

import com.garrenex.printer.photos.ActivityCalendarStudio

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

suspend fun ActivityCalendarStudio.loadProject() {
        repository.load(projectId, projectName)
    }

suspend fun ActivityCalendarStudio.finishAfterRefresh() {
        saveProject()
        finish()
    }
