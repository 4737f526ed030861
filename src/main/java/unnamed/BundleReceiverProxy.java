/*
 * Binder proxy for the remote IBundleReceiver interface that sends a Bundle by writing it into a
 * fresh parcel and issuing transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BaseSession implements IPrewarmCallback {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 7);
    }

    @Override // unnamed.IPrewarmCallback
    public final void onBundleReceived(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, bundle);
        transact(1, parcel);
    }
}
