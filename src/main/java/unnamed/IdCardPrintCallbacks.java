/*
 * Acts as the chip-group, activity-result and task-failure callback for ActivityIdCardPrint, with
 * kind choosing what each callback does. A chip change writes one layout option (scale, paper
 * size, orientation or black-and-white copy) into the activity's fields and then calls updateSheet
 * so the sheet reflects it. Results from the document scanner, the image pickers and the crop
 * screen end in importImage or storeSideFile, and any failure reported to onFailure opens the
 * gallery. The casts in onActivityResult depend on kind, so each instance must be registered for
 * the result type its kind expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.chip.ChipGroup;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.pdftools.ActivityIdCardPrint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class IdCardPrintCallbacks implements ActivityResultCallback<Object>, ChipGroup.OnCheckedStateChangeListener, OnFailureListener {

    /**
     * onCheckedChanged names kinds 1, 2 and 3 and onActivityResult names kinds 0, 4 and 6, so a
     * kind named in one method falls to the default branch of the other.
     */
    public final int kind;

    public final ActivityIdCardPrint activity;

    public IdCardPrintCallbacks(ActivityIdCardPrint activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> list) {
        switch(kind) {
                case 1:
        // Only the large-scale chip raises the scale, to 1.25; any other selection, including an
        // empty checked list, sets it back to 1.
        activity.scale = list.contains(Integer.valueOf(R.id.chipScaleLarge)) ? 1.25f : 1f;
        activity.updateSheet();
        break;
                case 2:
        activity.isA4 = list.contains((Integer) R.id.chipA4);
        activity.updateSheet();
        break;
                case 3:
        activity.isVertical = list.contains((Integer) R.id.chipVertical);
        activity.updateSheet();
        break;
            default:
        // Every kind other than 1, 2 and 3 reaches this branch; bwCopy is true only while the
        // chipBwCopy id is in the checked list.
        activity.bwCopy = list.contains((Integer) R.id.chipBwCopy);
        activity.updateSheet();
        break;
        }
    }

    @Override
    public void onActivityResult(Object value) {
        switch(kind) {
                case 0: {
        ActivityResult result = (ActivityResult) value;
        // Any result other than RESULT_OK, and any null along the chain, ends without importing.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent data = result.getData();
        if (data == null) return;
        // Only the first scanned page is imported, so further pages are ignored and an empty page
        // list imports nothing.
        GmsDocumentScanningResult scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(data);
        if (scanningResult == null) return;
        List<GmsDocumentScanningResult.Page> pages = scanningResult.getPages();
        if (pages == null) return;
        GmsDocumentScanningResult.Page firstPage = pages.isEmpty() ? null : pages.get(0);
        if (firstPage == null) return;
        Uri uri = firstPage.getImageUri();
        // The scanner path passes false as importImage's second argument, while both picker paths
        // pass true.
        if (uri != null) activity.importImage(uri, false);
        break;
                }
                case 4: {
        // Here the result value is itself a Uri, and a null Uri imports nothing.
        Uri uri = (Uri) value;
        if (uri != null) activity.importImage(uri, true);
        break;
                }
                case 6: {
        ActivityResult result = (ActivityResult) value;
        Intent intent = result.getData();
        Uri pickedUri = intent != null ? intent.getData() : null;
        // Importing needs both RESULT_OK and a data Uri on the returned intent; if either is
        // missing, the callback ends without doing anything.
        if (result.getResultCode() == Activity.RESULT_OK && pickedUri != null) activity.importImage(pickedUri, true);
        break;
                }
            default: {
        ActivityResult result = (ActivityResult) value;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // The crop result carries its output path as the string extra
            // "extra_crop_output_path". The file is stored only if it exists and is non-empty,
            // under whichever side the activity holds when the result arrives.
            String path = intent != null ? intent.getStringExtra("extra_crop_output_path") : null;
            File cropped = path != null ? new File(path) : null;
            if (cropped != null && cropped.exists() && cropped.length() > 0L) activity.storeSideFile(activity.side, cropped);
        }
        break;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Both kind and the exception are ignored, so every reported failure falls back to the
        // gallery.
        activity.openGallery();
    }

}
