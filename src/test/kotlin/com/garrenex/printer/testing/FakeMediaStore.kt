/*
 * Stands in for the media index in tests: install() registers it under MediaStore's authority, and
 * every query walks the external storage tree anew and returns the matching files as rows. Nothing
 * is stored, so insert, update and delete do nothing.
 */
package com.garrenex.printer.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * Test helper: the system's media index, which Robolectric lacks. A query lists the files under external storage
 * whose extension the selection's LIKE patterns ('%.pdf', or "%.pdf" arguments) name, images for the images table.
 */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Outside the images table, quoted '%.ext' patterns in the selection and "%."-prefixed
        // arguments give the extensions, e.g. "_data LIKE '%.pdf' OR _data LIKE ?" with ["%.docx"]
        // gives {pdf, docx}.
        val extensions = if ("images" in uri.pathSegments) setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
        else (Regex("'%\\.(\\w+)'").findAll(selection.orEmpty()).map { it.groupValues[1] } + args.orEmpty().map { it.removePrefix("%.") }).toSet()
        val cursor = MatrixCursor(projection ?: arrayOf("_id", "_data"))
        // Each matching file's id is its 0-based position in the walk. The _data column gets the
        // file's path, and every other requested column gets that id.
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile && it.extension.lowercase() in extensions }
            .forEachIndexed { id, file -> cursor.addRow(cursor.columnNames.map { if (it == "_data") file.path else id.toLong() }.toTypedArray()) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install() {
            Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        }
    }
}
