/*
 * Forwards each PopupWindow dismiss event to the wrapped PopupController by calling its
 * onDismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController popup;

    public PopupDismissListener(PopupController popupController) {
        this.popup = popupController;
    }

    @Override
    public final void onDismiss() {
        this.popup.onDismissed();
    }
}
