/*
 * Describes one print job: its file, time, status, printer and settings. Callers must supply the
 * id, the file fields and the timestamp, and every other field has a default.
 */
package com.garrenex.printer.model

data class PrintJobRecord(
    val id: String,
    val fileName: String,
    val filePath: String,
    val fileSize: Long,
    val mimeType: String,
    val timestamp: Long,
    val status: String = "Completed",
    val printerName: String? = null,
    val printerIp: String? = null,
    val pageCount: Int = 1,
    val copyCount: Int = 1,
    val colorMode: String? = "Color",
    val paperSize: String? = "A4",
    val scaleType: String? = null,
    val marginType: String? = null,
    val thumbnailPath: String? = null
)
