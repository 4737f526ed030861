/*
 * Final BaseSession subtype that passes its binder, descriptor and transaction id to BaseSession
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BaseSession {
    public BinderSession(IBinder binder, String descriptor, int transactionId) {
        super(binder, descriptor, transactionId);
    }
}
