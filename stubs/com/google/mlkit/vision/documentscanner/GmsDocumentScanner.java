// Stand-in for the ML Kit document scanner (not served here): only the members the app calls.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

/** A scanner client: its intent opens the scan screen, whose result GmsDocumentScanningResult reads. */
public interface GmsDocumentScanner {
    Task<IntentSender> getStartScanIntent(Activity activity);
}
