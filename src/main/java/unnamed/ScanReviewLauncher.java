package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.scan.ActivityScanReview;

/** Opens the scan review screen on the pages of a PDF. */
public final class ScanReviewLauncher {
    private ScanReviewLauncher() {
    }

    public static Intent newIntent(Context context, String pdfPath) {
        Intent intent = new Intent(context, ActivityScanReview.class);
        intent.putExtra("key_source_type", "PDF");
        intent.putExtra("key_pdf_path", pdfPath);
        return intent;
    }
}
