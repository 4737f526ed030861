/*
 * Session over an IBinder that passes its binder, string and int straight to BaseSession.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionProxy extends BaseSession implements RemoteServiceInterface {
    public BinderSessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
