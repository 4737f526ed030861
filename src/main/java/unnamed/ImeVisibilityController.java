/*
 * Hides and shows the on-screen keyboard for a view through a WindowInsetsController, which is
 * taken from insetsController or else from the view. hideIme registers a
 * ControllableInsetsListener holding an AtomicBoolean flag, asks InputMethodManager to hide the
 * keyboard only while that flag is still false, removes the listener, and then hides the ime inset
 * type. When no controller can be found, it defers to ActivityHolder. showIme shows the ime inset
 * type when a controller exists and then calls the superclass in every case.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends ActivityHolder {
    public View view;
    public WindowInsetsController insetsController;

    @Override
    public void hideIme() {
        View v = this.view;
        WindowInsetsController c = this.insetsController;

        // If neither a stored controller nor a view is available, c stays null and the superclass
        // hide path runs instead.
        if (c == null) {
            if (v != null)
                c = v.getWindowInsetsController();
            else
                c = null;
        }

        WindowInsetsController c2 = c;
        if (c2 != null) {
            // The flag goes to the listener, and the InputMethodManager hide below runs only if
            // the flag is still false right after registration.
            final AtomicBoolean controlWasRevoked = new AtomicBoolean(false);
            WindowInsetsController.OnControllableInsetsChangedListener revocationListener = new ControllableInsetsListener(controlWasRevoked);

            c2.addOnControllableInsetsChangedListener(revocationListener);

            if (!controlWasRevoked.get() && v != null) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            // The listener is removed before hide(), so it only affects the InputMethodManager
            // step.
            c2.removeOnControllableInsetsChangedListener(revocationListener);
            c2.hide(WindowInsets.Type.ime());
        } else {
            super.hideIme();
        }
    }

    @Override
    public void showIme() {
        View v = this.view;
        if (v != null && Build.VERSION.SDK_INT < 33) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
            boolean isActive = imm.isActive();
        }

        WindowInsetsController c = this.insetsController;

        if (c == null) {
            if (v != null)
                c = v.getWindowInsetsController();
            else
                c = null;
        }

        WindowInsetsController c2 = c;
        if (c2 != null) {
            c2.show(WindowInsets.Type.ime());
        }

        // Runs whether or not a controller was found, while hideIme uses the superclass only as a
        // fallback.
        super.showIme();
    }

    public ImeVisibilityController(int i, Object obj) {
        super(i, obj);
    }
}
