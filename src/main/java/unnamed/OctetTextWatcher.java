/*
 * Each octet field gets one watcher; next is null for the last octet, so typing there only reports
 * the change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.garrenex.printer.widget.IpAddressInputView;

/** Moves to the next octet once three digits are typed, and reports every change to the view. */
public final class OctetTextWatcher implements TextWatcher {
    private final IpAddressInputView view;
    private final EditText field;
    private final EditText next;

    public OctetTextWatcher(IpAddressInputView view, EditText field, EditText next) {
        this.view = view;
        this.field = field;
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The focus check stops text set while the field lacks focus from moving focus.
        if (s.length() >= 3 && next != null && field.hasFocus()) {
            next.requestFocus();
        }
        // Runs after every edit, deletions included, so the view always sees the current address.
        view.notifyIpChanged();
    }
}
