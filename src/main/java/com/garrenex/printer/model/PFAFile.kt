package com.garrenex.printer.model

import java.io.File
import java.io.Serializable

/**
 * One entry of a file list, local or in a cloud drive. For a cloud entry, path is the remote id or
 * path and downloadUri the link (Drive) or revision (Dropbox) to fetch it with; local is false.
 */
data class PFAFile(
    val id: String,
    val title: String,
    val extension: String,
    val mimeType: String,
    val lastModified: Long,
    val fileSize: Long,
    val path: String,
    val local: Boolean,
    val directory: Boolean,
    val isFile: Boolean,
    var isSelected: Boolean,
    var downloadUri: String
) : Serializable {
    /**
     * A new File for path on every read; nothing checks that it exists.
     */
    val file: File
        get() = File(path)
}
