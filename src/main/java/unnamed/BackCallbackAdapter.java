/*
 * Forwards a platform back-invoked callback to one target object, chosen by kind: 0 calls
 * DialogDelegate.onBackPressed, 1 calls Callback.handleOnBackPressed, 2 calls Action.invoke, and
 * any other value runs it as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int i = this.kind;
        // The target must have the type its kind expects, or the cast throws ClassCastException
        // when back is invoked.
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DialogDelegate) obj).onBackPressed();
                return;
            case 1:
                ((Callback) obj).handleOnBackPressed();
                return;
            case 2:
                ((Action) obj).invoke();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
