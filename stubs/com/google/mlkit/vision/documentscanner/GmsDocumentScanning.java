// Stand-in for the ML Kit document scanner (not served here): only the members the app calls.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.documentscanner.internal.ScannerStandInActivity;

/** Entry point: hands out scanner clients for given options. */
public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return activity -> startScanIntent(activity, options);
    }

    static Task<IntentSender> startScanIntent(Activity activity, GmsDocumentScannerOptions options) {
        try {
            // Only page limit and formats reach the pick screen; scanner mode and gallery import,
            // which the real scanner applies, are dropped here.
            Intent intent = new Intent(activity, ScannerStandInActivity.class)
                    .putExtra(ScannerStandInActivity.EXTRA_PAGE_LIMIT, options.pageLimit)
                    .putExtra(ScannerStandInActivity.EXTRA_JPEG, options.jpeg)
                    .putExtra(ScannerStandInActivity.EXTRA_PDF, options.pdf);
            PendingIntent pending = PendingIntent.getActivity(activity, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forResult(pending.getIntentSender());
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
