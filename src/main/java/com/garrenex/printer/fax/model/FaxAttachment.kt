package com.garrenex.printer.fax.model

import android.graphics.Bitmap
import java.io.Serializable

/**
 * A document or photo added to a fax: a copy in the app's cache (filePath), its page count and a
 * thumbnail of the first page. The thumbnail is transient: intents carry attachments as JSON.
 */
data class FaxAttachment(
    val filePath: String,
    val displayName: String,
    val mimeType: String,
    val pageCount: Int = 1,
    @Transient var thumbnail: Bitmap? = null
) : Serializable {

    fun isImage(): Boolean = mimeType.startsWith("image/")
}
