/*
 * Binder stub for the location callback interface. onTransact decodes the transaction code and,
 * instead of handling it inline, posts a task onto the delegate's dispatcher. Code 1 reads a
 * LocationResult, code 2 reads a LocationAvailability, and code 3 runs onCallbackFinished. Any
 * other code posts nothing and returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {

    public static final int DEFAULT_CODE = 0;
    public final LocationCallbackDelegate listener;

    public LocationCallbackStub(LocationCallbackDelegate delegate) {
        super("com.google.android.gms.location.ILocationCallback", 3);
        this.listener = delegate;

    }

    /**
     * Also reached by transaction code 3. Like the other codes, it hands the work to the
     * dispatcher as a posted task.
     */
    public final void onCallbackFinished() {

        ((CallbackDispatcher) this.listener.dispatcher).post(new Dispatcher(11, this));

    }

    @Override
    public final boolean onTransact(int code, Parcel data) {
        boolean handled = true;
        LocationCallbackDelegate listener = this.listener;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    handled = false;
                } else {
                    this.onCallbackFinished();
                }
            } else {
                LocationAvailability availability = (LocationAvailability) ParcelUtils.readParcelable(data,
                        LocationAvailability.CREATOR);
                // Called after the parcelable has been read, so the check applies to whatever
                // remains in the parcel.
                ParcelUtils.enforceNoDataAvail(data);
                ((CallbackDispatcher) listener.dispatcher).post(new AvailabilityNotifier(9, availability));
            }
        } else {
            // Code 1 follows the same read, check, post order as code 2, only with a
            // LocationResult.
            LocationResult result = (LocationResult) ParcelUtils.readParcelable(data, LocationResult.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((CallbackDispatcher) listener.dispatcher).post(new ResultNotifier(6, result));
        }

        return handled;
    }
}
