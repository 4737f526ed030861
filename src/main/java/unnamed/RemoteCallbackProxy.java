/*
 * Binder proxy whose call sends an obtained parcel through the inherited BaseSession helpers.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends BaseSession implements RemoteCallback {

    @Override
    public final void call() throws RemoteException {
        send(obtainParcel());
    }

    public RemoteCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
