package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.garrenex.printer.model.QuizQuestion

/**
 * Reading custom quiz questions: pasted text or an imported file, in the CSV template format
 * (header "Type,Question,...") or the plain text format QuestionParser understands.
 */
object QuizImportExportHelper {

    @JvmStatic
    fun parseQuestions(text: String): List<QuizQuestion> {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (if (trimmed.startsWith("Type,", ignoreCase = true)) QuestionParser.parseCsv(trimmed)
        else QuestionParser.parseText(trimmed)) as List<QuizQuestion>
    }

    /** Reads the document and parses it; unreadable input gives no questions. */
    @JvmStatic
    fun importQuestions(context: Context, uri: Uri): List<QuizQuestion> = try {
        val text = context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }.orEmpty()
        parseQuestions(text)
    } catch (e: Exception) {
        Log.e("QuizImportExportHelper", "Error reading questions", e)
        emptyList()
    }
}
