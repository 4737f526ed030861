package com.garrenex.printer.model

import java.io.File
import java.io.Serializable

data class CustomFile(
    val id: String,
    val title: String,
    val extension: String,
    val mimeType: String,
    val lastModified: Long,
    val fileSize: Long,
    val path: String,
    val local: Boolean,
    val directory: Boolean,
    // The JVM getter is renamed so that getFile() can return the File at path.
    @get:JvmName("isFile") val file: Boolean,
    var selected: Boolean,
    var downloadUri: String
) : Serializable {
    /**
     * Builds a new File from path on every call; nothing checks that it exists or is a regular
     * file.
     */
    fun getFile(): File = File(path)
}
