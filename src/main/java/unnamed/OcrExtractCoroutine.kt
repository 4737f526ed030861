package unnamed

import android.graphics.Bitmap
import com.garrenex.printer.pdftools.ActivityOcrExtract
import java.io.File

/**
 * Recognises the text of each page image in turn and appends it to [builder],
 * recycling each bitmap once its text has been read.
 */
class OcrExtractCoroutine(
    val list: List<File>,
    val extract: ActivityOcrExtract,
    val recognizer: OcrRecognizer,
    val builder: StringBuilder,
    completion: Continuation) : SuspendLambda(2, completion), Function2 {
    var pageIndex = 0
    var state = 0
    var extractor: ActivityOcrExtract? = null
    var engine: TextRecognitionEngine? = null
    var resultText: StringBuilder? = null
    var pages: List<File>? = null
    var pageIterator: Iterator<File>? = null
    var bitmap: Bitmap? = null
    var pageNumber = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return OcrExtractCoroutine(list, extract, recognizer, builder, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation) as OcrExtractCoroutine).invokeSuspend(Unit)
    }

    /**
     * State 1 resumes with the text of the page at pageIndex. The text is appended as on the
     * direct path, and that page's bitmap is recycled even if appending fails.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val iterator: Iterator<File>
        val files: List<File>
        val text: StringBuilder
        val recognitionEngine: TextRecognitionEngine
        val activity: ActivityOcrExtract
        var index: Int
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // pageNumber already holds the next index, so counting continues from the following
            // page.
            val resumedIndex = pageIndex
            index = pageNumber
            val current = bitmap!!
            iterator = pageIterator!!
            files = pages!!
            text = resultText!!
            recognitionEngine = engine!!
            activity = extractor!!
            try {
                ResultChecks.throwOnFailure(result)
                val trimmed = (result as String).trim()
                if (trimmed.isNotEmpty()) {
                    if (text.isNotEmpty()) {
                        text.append("\n\n")
                    }
                    // Page headers appear only when there is more than one file, and they are
                    // 1-based, e.g. "--- Page 2 ---". A page with no text adds neither a header
                    // nor a separator.
                    if (files.size > 1) {
                        text.append("--- Page ")
                        text.append(resumedIndex + 1)
                        text.append(" ---\n")
                    }
                    text.append(trimmed)
                }
            } finally {
                current.recycle()
            }
        } else {
            ResultChecks.throwOnFailure(result)
            files = list
            iterator = list.iterator()
            activity = extract
            text = builder
            recognitionEngine = recognizer
            index = 0
        }
        while (iterator.hasNext()) {
            val file = iterator.next()
            val next = index + 1
            // A file that cannot be decoded is skipped, but index still advances, so page numbers
            // match file positions.
            val page = ActivityOcrExtract.decodeScaledBitmap(activity, file, 2048)
            if (page != null) {
                val recognized = try {
                    // Locals are saved before the call because a suspension resumes through
                    // invokeSuspend with state 1.
                    extractor = activity
                    engine = recognitionEngine
                    resultText = text
                    pages = files
                    pageIterator = iterator
                    bitmap = page
                    pageNumber = next
                    pageIndex = index
                    state = 1
                    ActivityOcrExtract.recognizeText(activity, recognitionEngine, page, this)
                } catch (e: Throwable) {
                    // The bitmap is recycled if recognition throws before returning.
                    page.recycle()
                    throw e
                }
                // On suspension, the resumed path recycles the bitmap instead.
                if (recognized === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return recognized
                }
                try {
                    val trimmed = (recognized as String).trim()
                    if (trimmed.isNotEmpty()) {
                        if (text.isNotEmpty()) {
                            text.append("\n\n")
                        }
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
            index = next
        }
        return Unit
    }
}
