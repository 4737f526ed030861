package unnamed

import android.app.Activity
import com.garrenex.printer.pdftools.ActivityPdfResult

/** Opens the PDF result screen for a file a tool has just written. */
object PdfResultHelper {
    @JvmStatic
    fun openPdfResult(activity: Activity, rawPath: String, messageTitle: String) {
        ActivityPdfResult.start(activity, rawPath, messageTitle)
    }
}
