package unnamed

import com.garrenex.printer.photos.ActivityMultiPhotoStudio

internal class MultiPhotoStudioJob(
    private val studio: ActivityMultiPhotoStudio,
    private val caseIndex: Int,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                studio.persistPhotos()
            }
            1 -> {
                val current = studio.photoBitmaps
                // The studio finishes without saving when the list is empty or every slot is null.
                // A null list is still saved.
                if (current != null && current.isEmpty()) {
                    studio.finish()
                    return
                }
                if (current != null && !(current.any { it != null })) {
                    studio.finish()
                    return
                }
                studio.persistPhotos()
                studio.finish()
            }
            2 -> {
                studio.lazyViewModel.value.saveProject(studio.projectId, studio.projectName)
            }
            else -> {
                // This is the same as case 1 but without the empty checks.
                studio.persistPhotos()
                studio.finish()
            }
        }
    }
}
