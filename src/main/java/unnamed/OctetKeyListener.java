/*
 * Each octet field gets one of these; previous is null for the first octet, so backspace there
 * keeps its normal handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.garrenex.printer.widget.IpAddressInputView;

/** Backspace in an empty octet goes back to the previous octet and selects its text. */
public final class OctetKeyListener implements View.OnKeyListener {
    private final EditText field;
    private final EditText previous;

    public OctetKeyListener(EditText field, EditText previous) {
        this.field = field;
        this.previous = previous;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down edge counts, and only when the field is empty, so deleting characters
        // still works normally.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && field.getText().length() == 0 && previous != null) {
            previous.requestFocus();
            IpAddressInputView.selectAllAfterKey(previous);
            // Returning true consumes the key, so the empty field does no default handling of it.
            return true;
        }
        return false;
    }
}
