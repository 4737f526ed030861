/*
 * Handles taps in the bottom-sheet media picker, choosing what to open from the action code fixed
 * at construction. Codes 0 and 1 both slide the sheet out and close it, code 2 starts a scan or
 * camera capture, and any other code opens a file or image chooser. The picker's pickerType string
 * decides between the document and image flows, and its launchers and allowMultiple flag select
 * the exact intent. Launch failures are caught and turned into a fallback or a short toast rather
 * than a crash.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;

public final class MediaPickerClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetMediaPicker picker;

    public MediaPickerClickListener(BottomSheetMediaPicker bottomSheetMediaPicker, int action) {
        this.action = action;
        this.picker = bottomSheetMediaPicker;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetMediaPicker bottomSheetMediaPicker = this.picker;
        switch (this.action) {
            case 0:
                bottomSheetMediaPicker.slideOutAndClose();
                return;
            case 1:
                bottomSheetMediaPicker.slideOutAndClose();
                return;
            case 2:
                // Documents go through the ML Kit scanner; the scan intent arrives asynchronously
                // and is handed to galleryLauncher, while an asynchronous failure goes to
                // MediaPickerCallback with code 2.
                if (kotlin.jvm.internal.Intrinsics.areEqual(bottomSheetMediaPicker.pickerType, "type_documents")) {
                    try {
                        // Scans are capped at 50 pages and may import from the gallery; the result holds a PDF
                        // and the page images.
                        GmsDocumentScannerOptions options = new GmsDocumentScannerOptions.Builder()
                                .setPageLimit(50)
                                .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF,
                                        GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
                                .setGalleryImportAllowed(true)
                                .build();
                        GmsDocumentScanning.getClient(options).getStartScanIntent(bottomSheetMediaPicker)
                                .addOnSuccessListener(bottomSheetMediaPicker, sender -> bottomSheetMediaPicker.galleryLauncher
                                        .launch(new IntentSenderRequest.Builder(sender).build()))
                                .addOnFailureListener(bottomSheetMediaPicker, new MediaPickerCallback(bottomSheetMediaPicker, 2));
                        return;
                    } catch (Exception unused) {
                        // Only exceptions thrown while building the options or requesting the
                        // client land here; they fall back to the plain document picker.
                        bottomSheetMediaPicker.openDocumentPicker();
                        return;
                    }
                }
                try {
                    // Non-document pickers launch scanLauncher with no input; a failure shows the
                    // camera error toast.
                    bottomSheetMediaPicker.scanLauncher.launch(null);
                    return;
                } catch (Exception unused2) {
                    Toast.makeText(bottomSheetMediaPicker, bottomSheetMediaPicker.getString(R.string.msg_unable_open_camera), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // For documents this path skips scanning and opens the document chooser directly.
                if (kotlin.jvm.internal.Intrinsics.areEqual(bottomSheetMediaPicker.pickerType, "type_documents")) {
                    bottomSheetMediaPicker.openDocumentPicker();
                    return;
                }
                try {
                    // Both branches filter to any image MIME type; allowMultiple chooses
                    // captureLauncher over pickImagesLauncher.
                    if (bottomSheetMediaPicker.allowMultiple) {
                        bottomSheetMediaPicker.captureLauncher.launch("image/*");
                    } else {
                        bottomSheetMediaPicker.pickImagesLauncher.launch("image/*");
                    }
                    return;
                } catch (Exception unused3) {
                    Toast.makeText(bottomSheetMediaPicker, bottomSheetMediaPicker.getString(R.string.msg_unable_open_gallery), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
