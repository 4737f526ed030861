/*
 * Radio-group listener that relabels a data field and changes its hint when the user picks barcode
 * or QR code mode.
 */
package unnamed;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter;

import kotlin.text.StringsKt;

public final class BarcodeTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final EditText input;
    public final TextView label;

    public BarcodeTypeListener(TextView textView, EditText editText) {
        this.label = textView;
        this.input = editText;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        radioGroup.getClass();
        TextView textView = this.label;
        EditText editText = this.input;
        // Only the barcode button is matched; every other checked id, including -1 on a cleared
        // group, falls through to the QR label and hint.
        if (i == R.id.rbBarcode) {
            textView.setText("Barcode Data (Numbers / Alphanumeric):");
            editText.setHint("");
            // A URL left from QR mode is swapped for a numeric sample; the prefix check is
            // case-sensitive, so text starting with "HTTP" stays.
            if (StringsKt.startsWith(editText.getText().toString(), "http", false)) {
                editText.setText("890123456789");
                return;
            }
            return;
        }
        textView.setText("QR Code Data (URL / UPI / ID):");
        editText.setHint("https://example.com or UPI ID");
    }
}
