package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.model.CustomFile;

/** The pdf viewer's start intent as the jobs tab builds it (same as PdfViewerIntents). */
public final class ViewerIntentPdf {
    private ViewerIntentPdf() {
    }

    public static Intent create(Context context, CustomFile file) {
        return PdfViewerIntents.create(context, file);
    }
}
