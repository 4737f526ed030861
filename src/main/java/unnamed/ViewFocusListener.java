package unnamed;

import android.view.View;
import android.widget.EditText;

import com.garrenex.printer.widget.IpAddressInputView;

/** Kind 2: an IP octet field selects its whole text once it gains focus. */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    private final int kind;
    private final EditText field;

    public ViewFocusListener(int kind, EditText field) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            field.post(() -> IpAddressInputView.selectAllAfterFocus(field));
        }
    }
}
