/*
 * Passes a binder, a string and an int straight to BaseSession's constructor, adding nothing.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession2 extends BaseSession {
    public BinderSession2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
