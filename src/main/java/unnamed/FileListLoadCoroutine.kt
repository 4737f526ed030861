package unnamed

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.model.FilePath
import com.garrenex.printer.model.CustomFile
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the file browser's list on the IO dispatcher and publishes it to [viewModel]: the folder [path] when one
 * is open, else every file of list mode [pageLimit] (the "FileType"), sorted by [query] (a sort key) in the
 * direction [forceRefresh] (ascending). [resetLoading] clears the loading flag afterwards.
 */
class FileListLoadCoroutine(
    val viewModel: FileViewModel,
    val path: FilePath?,
    val pageLimit: Int,
    val query: String,
    val forceRefresh: Boolean,
    val resetLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context: Context = viewModel.getApplication()
        val files = withContext(Dispatchers.IO) {
            val list = if (path != null) listFolder(context, File(path.path)) else listByType(context, pageLimit)
            FileTypeUtils.sortList(list, query, forceRefresh)
            list
        }
        viewModel.files.postValue(files)
        // loading is set to false only when resetLoading is true; otherwise it is left unchanged.
        if (resetLoading) {
            viewModel.loading.postValue(false)
        }
    }

    companion object {
        private fun toCustomFile(file: File): CustomFile {
            val extension = if (file.isDirectory) "" else FileTypeUtils.getFileExtension(file)
            return CustomFile(file.name, file.name, extension, FileTypeUtils.getMimeType(extension), file.lastModified(),
                if (file.isDirectory) 0L else file.length(), file.absolutePath, true, file.isDirectory, file.isFile, false, "")
        }

        /**
         * The detail row of a folder shows "..." until its total size is summed off the main thread
         * (in the adapter's [scope], cancelled when the list goes away); a recycled row that shows
         * another file by then is left alone.
         */
        @JvmStatic
        fun loadFolderSize(scope: CoroutineScope, holder: RecyclerView.ViewHolder, sizeView: TextView, file: CustomFile) {
            val path = file.path
            sizeView.tag = path
            scope.launch {
                val size = withContext(Dispatchers.IO) {
                    file.getFile().walkTopDown().filter { it.isFile }.sumOf { it.length() }
                }
                if (sizeView.tag == path) {
                    sizeView.text = FileTypeUtils.formatFileSize(size)
                }
            }
        }

        /** The entries of one folder; hidden ones only when the setting shows them. */
        fun listFolder(context: Context, folder: File): ArrayList<CustomFile> {
            val showHidden = SettingsStore.isShowHiddenFiles(context)
            val result = ArrayList<CustomFile>()
            folder.listFiles()?.forEach { file ->
                if (showHidden || !file.name.startsWith(".")) {
                    result.add(toCustomFile(file))
                }
            }
            return result
        }

        private fun extensionsOf(type: Int): List<String>? = when (type) {
            1 -> listOf("pdf")
            2 -> listOf("txt")
            3 -> listOf("jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif")
            4 -> listOf("doc", "docx")
            5 -> listOf("ppt", "pptx")
            else -> null
        }

        /** Every file of a list mode: media-store file types, or the app's own folders. */
        fun listByType(context: Context, type: Int): ArrayList<CustomFile> {
            val extensions = extensionsOf(type)
            if (extensions == null) {
                val folder = when (type) {
                    7 -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    8, 9 -> Environment.getExternalStorageDirectory()
                    13 -> File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere")
                    14 -> File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        "PrintFromAnywhere"), "PDF_Tools")
                    15 -> context.cacheDir
                    else -> null
                }
                return if (folder != null) listFolder(context, folder) else ArrayList()
            }
            val result = ArrayList<CustomFile>()
            val seen = HashSet<String>()
            val selection = extensions.joinToString(" OR ") { "_data LIKE ?" }
            val args = extensions.map { "%.$it" }.toTypedArray()
            try {
                context.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf("_data"), selection,
                    args, null)?.use { cursor ->
                    val dataIndex = cursor.getColumnIndex("_data")
                    while (cursor.moveToNext()) {
                        val data = if (dataIndex >= 0) cursor.getString(dataIndex) else null
                        if (data.isNullOrEmpty() || !seen.add(data)) continue
                        val file = File(data)
                        if (file.isFile && file.length() > 0L) {
                            result.add(toCustomFile(file))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
