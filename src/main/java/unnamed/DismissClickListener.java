/*
 * Dialog click handler that closes the dialog whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrenex.printer.view.ColorPalettePickerView;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = ColorPalettePickerView.DEFAULT_MODE;
        // The which argument is not read, so every button ends in dismissal.
        dialog.dismiss();
    }
}
