package unnamed

import android.net.Uri

/** One file of the batch import dialog and how far it got. */
class ProjectEntry(@JvmField val uri: Uri?, @JvmField val name: String) {
    @JvmField var preview: ParsedProjectPreview? = null
    @JvmField var loading: Boolean = true
    @JvmField var failed: Boolean = false
    @JvmField var imported: Boolean = false
}
