package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;

/**
 * Handles one picker button per instance: actions 0 and 1 close the sheet, 2 scans or captures,
 * and any other value opens a gallery or document picker.
 */
public final class MediaPickerClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetMediaPicker picker;

    public MediaPickerClickListener(BottomSheetMediaPicker bottomSheetMediaPicker, int i) {
        this.action = i;
        this.picker = bottomSheetMediaPicker;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetMediaPicker bottomSheetMediaPicker = this.picker;
        switch (this.action) {
            case 0:
                int i = BottomSheetMediaPicker.DEFAULT_VALUE;
                bottomSheetMediaPicker.slideOutAndClose();
                return;
            case 1:
                int i2 = BottomSheetMediaPicker.DEFAULT_VALUE;
                bottomSheetMediaPicker.slideOutAndClose();
                return;
            case 2:
                int i3 = BottomSheetMediaPicker.DEFAULT_VALUE;
                // Document pickers go to the document scanner; if building or starting it throws,
                // the plain document picker opens instead.
                if (Intrinsics.areEqual(bottomSheetMediaPicker.pickerType, "type_documents")) {
                    try {
                        ScannerOptionsBuilder optionsBuilder = new ScannerOptionsBuilder();
                        // Scans are capped at 50 pages and may import from the gallery; the two
                        // result format codes are passed through as given.
                        optionsBuilder.setPageLimit(50);
                        optionsBuilder.setResultFormats(102, 101);
                        optionsBuilder.allowGalleryImport();
                        ScannerOptions options = new ScannerOptions(optionsBuilder);
                        Task scanTask = new DocumentScannerClient(options).getStartScanIntent(bottomSheetMediaPicker);
                        ScanResultHandler resultHandler = new ScanResultHandler(bottomSheetMediaPicker, 1);
                        scanTask.addOnSuccessListener(bottomSheetMediaPicker, new ListenerBridge(22, resultHandler));
                        scanTask.addOnFailureListener(bottomSheetMediaPicker, new MediaPickerCallback(bottomSheetMediaPicker, 2));
                        return;
                    } catch (Exception unused) {
                        bottomSheetMediaPicker.openDocumentPicker();
                        return;
                    }
                }
                try {
                    // Any non-document picker launches the scan launcher with no input; a launch
                    // error only shows a toast.
                    bottomSheetMediaPicker.scanLauncher.launch(null, null);
                    return;
                } catch (Exception unused2) {
                    Toast.makeText(bottomSheetMediaPicker, bottomSheetMediaPicker.getString(R.string.msg_unable_open_camera), 0).show();
                    return;
                }
            default:
                int i4 = BottomSheetMediaPicker.DEFAULT_VALUE;
                // Document pickers never reach the photo picker or the image chooser below.
                if (Intrinsics.areEqual(bottomSheetMediaPicker.pickerType, "type_documents")) {
                    bottomSheetMediaPicker.openDocumentPicker();
                    return;
                }
                try {
                    if (PhotoPickerSupport.isAvailable(bottomSheetMediaPicker)) {
                        MediaRequest request = MediaRequests.create();
                        // Multiple selection goes through captureLauncher, single selection
                        // through pickImagesLauncher.
                        if (bottomSheetMediaPicker.allowMultiple) {
                            bottomSheetMediaPicker.captureLauncher.launch(request, null);
                            return;
                        } else {
                            bottomSheetMediaPicker.pickImagesLauncher.launch(request, null);
                            return;
                        }
                    }
                    // Fall back to the system content chooser when the photo picker is unavailable.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    if (bottomSheetMediaPicker.allowMultiple) {
                        // Lets the chooser return several images only when the picker allows
                        // multiple selection.
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    }
                    bottomSheetMediaPicker.documentLauncher.launch(intent, null);
                    return;
                } catch (Exception unused3) {
                    Toast.makeText(bottomSheetMediaPicker, bottomSheetMediaPicker.getString(R.string.msg_unable_open_gallery), 0).show();
                    return;
                }
        }
    }
}
