/*
 * Keeps the colour it was built with, so each swatch's listener reports its own value on tap.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** A colour swatch of EditorOptionsAdapter (kind 2): selects that colour and reports it. */
public final class ValueClickListener implements View.OnClickListener {
    public final EditorOptionsAdapter adapter;
    public final int value;
    public final int kind;

    public ValueClickListener(EditorOptionsAdapter adapter, int value, int kind) {
        this.adapter = adapter;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // FLAG_IGNORE_GLOBAL_SETTING asks for the key-press vibration even when touch feedback is
        // turned off in the system settings.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        adapter.selectColor(value);
    }
}
