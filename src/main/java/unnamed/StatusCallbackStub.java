/*
 * Binder stub for a status callback. Transaction code 1 reads a Status from the parcel, checks
 * that no data remains, and settles the TaskSource from that status together with the stored
 * value. Any other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BinderStub {
    public final Object enabled;
    public final TaskSource taskSource;

    public StatusCallbackStub(Boolean bool, TaskSource source) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
        this.enabled = bool;
        this.taskSource = source;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        StatusResultHelper.setResultOrException(status, this.enabled, this.taskSource);
        return true;
    }
}
