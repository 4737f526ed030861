package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.storage.ActivityViewerPdf;

/** Start intents of the pdf viewer: the file as a file Uri, opened from inside the app. */
public final class PdfViewerIntents {
    private PdfViewerIntents() {
    }

    public static Intent create(Context context, CustomFile file) {
        Intent intent = new Intent(context, ActivityViewerPdf.class);
        intent.setDataAndType(Uri.fromFile(file.getFile()), file.getMimeType());
        intent.putExtra("KeyIsFromApp", true);
        return intent;
    }

    public static Intent launchViewer(Context context, CustomFile file) {
        return create(context, file);
    }
}
