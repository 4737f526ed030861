/*
 * Turns the custom print studio's chip and toolbar selections into studio calls, reading the
 * chip's OptionItem value for kinds 0, 3 and 4 and the index for kind 1. Every call returns Unit;
 * only fit mode and a confirmed clear mark the project unsaved here.
 */
package unnamed;

import android.app.AlertDialog;

import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.model.StudioScaleType;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The custom print studio's chip and toolbar callbacks (item, index); kind picks the control: 0
 * paper size, 1 a tool of the bottom toolbar (photos, adjust, filters), 2 the toolbar's "clear"
 * action (asks first, then empties the sheet), 3 the selected photo's fit mode, 4 orientation.
 */
public final class CustomPrintOptionCallback implements Function2 {
    public final ActivityCustomPrintStudio studio;
    public final int kind;

    public CustomPrintOptionCallback(ActivityCustomPrintStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object index) {
        ActivityCustomPrintStudio studio = this.studio;
        switch (kind) {
            case 0:
                studio.applyPaperSize((PaperSizeOption) ((OptionItem) item).value, true);
                studio.updateProjectTitle();
                break;
            case 1:
                studio.showToolPanel(((Number) index).intValue());
                break;
            case 2:
                // With no photos on the canvas there is nothing to clear, so no dialog appears.
                if (studio.binding.cvCanvas.getItems().isEmpty()) {
                    break;
                }
                new AlertDialog.Builder(studio)
                        .setTitle(R.string.clear)
                        .setMessage(R.string.dialog_clear_sheet_msg)
                        .setPositiveButton(R.string.clear, (dialog, which) -> {
                            // Clearing happens only on the positive button; cancel has no listener
                            // and just closes the dialog.
                            new PrintStudioAction(studio, 8).invoke();
                            studio.markUnsaved();
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case 3:
                studio.binding.cvCanvas.setScaleTypeSelectedItem((StudioScaleType) ((OptionItem) item).value);
                studio.markUnsaved();
                break;
            // Kind 4 and any other unmatched kind land here; the value is unboxed from Boolean, so
            // the chip's value must be a non-null Boolean.
            default:
                studio.applyOrientation((Boolean) ((OptionItem) item).value, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
