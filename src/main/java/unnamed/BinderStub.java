/*
 * Base for in-process Binder objects: registers itself under a descriptor and sends incoming
 * transactions to the subclass's dispatchTransaction once the interface token has been checked.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        // attachInterface lets queryLocalInterface with this descriptor return this object, so
        // same-process callers get it directly.
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        // Codes above the user range go to the framework first; user codes must carry the interface token
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Reached for user codes after the token check, and for framework codes that super left
        // unhandled.
        return dispatchTransaction(code, data, reply);
    }

    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2);
}
