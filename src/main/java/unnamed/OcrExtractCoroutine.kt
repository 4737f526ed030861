package unnamed

import com.garrenex.printer.pdftools.ActivityOcrExtract
import com.google.mlkit.vision.text.TextRecognizer
import java.io.File

/**
 * Recognises the text of each page image in turn and appends it to [builder],
 * recycling each bitmap once its text has been read. Runs on a background thread.
 */
class OcrExtractCoroutine(
    val list: List<File>,
    val extract: ActivityOcrExtract,
    val recognizer: TextRecognizer,
    val builder: StringBuilder) {

    fun run() {
        val files = list
        val text = builder
        var index = 0
        for (file in files) {
            // A file that cannot be decoded is skipped, but index still advances, so page numbers
            // match file positions.
            val page = ActivityOcrExtract.decodeScaledBitmap(extract, file, 2048)
            if (page != null) {
                try {
                    val trimmed = ActivityOcrExtract.recognizeText(extract, recognizer, page).trim()
                    if (trimmed.isNotEmpty()) {
                        if (text.isNotEmpty()) {
                            text.append("\n\n")
                        }
                        // Page headers appear only when there is more than one file, and they are
                        // 1-based, e.g. "--- Page 2 ---". A page with no text adds neither a header
                        // nor a separator.
                        if (files.size > 1) {
                            text.append("--- Page ")
                            text.append(index + 1)
                            text.append(" ---\n")
                        }
                        text.append(trimmed)
                    }
                } finally {
                    page.recycle()
                }
            }
            index++
        }
    }
}
