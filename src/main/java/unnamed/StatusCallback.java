/*
 * Binder interface with a single callback that receives a StatusResult; cross-process calls may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback extends IInterface {
    void onStatus(StatusResult result) throws RemoteException;
}
