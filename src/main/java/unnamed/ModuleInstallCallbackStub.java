/*
 * Binder callback, registered under a fixed interface descriptor, that turns incoming transactions
 * into the outcome of a TaskCompletion. Each transaction code reads its own parcel arguments and
 * then checks that the parcel was fully consumed. Code 2 completes the task, while codes 1, 3 and
 * 4 read their arguments and then call throwUnsupported.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbackStub extends BinderStub implements IInterface {
    public final TaskCompletion completion;

    public ModuleInstallCallbackStub(InstallApiClient client, TaskCompletion taskCompletion) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 1);
        this.completion = taskCompletion;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            Status status = (Status) ParcelReading.readTyped(parcel, Status.CREATOR);
            ModuleAvailabilityParcel availability = (ModuleAvailabilityParcel) ParcelReading.readTyped(parcel, ModuleAvailabilityParcel.CREATOR);
            // The parcel is checked for full consumption before any result is acted on.
            ParcelReading.checkFullyRead(parcel);
            ProtoSerializationDispatcher.throwUnsupported();
            return false;
        }
        if (code == 2) {
            Status status2 = (Status) ParcelReading.readTyped(parcel, Status.CREATOR);
            ParcelableFlags parcelableFlags = (ParcelableFlags) ParcelReading.readTyped(parcel, ParcelableFlags.CREATOR);
            ParcelReading.checkFullyRead(parcel);
            int statusCode = status2.d;
            TaskCompletion taskCompletion = this.completion;
            // A status code of 0 or below counts as success and completes the task with the flags.
            // A positive code fails it with a ResolvableStatusException when status field f is
            // set, and with a plain StatusException otherwise.
            if (statusCode <= 0) {
                taskCompletion.task.setResult(parcelableFlags);
            } else if (status2.f != null) {
                taskCompletion.fail(new ResolvableStatusException(status2));
            } else {
                taskCompletion.fail(new StatusException(status2));
            }
        } else {
            if (code == 3) {
                Status status3 = (Status) ParcelReading.readTyped(parcel, Status.CREATOR);
                ModuleInstallIntentParcel installIntent = (ModuleInstallIntentParcel) ParcelReading.readTyped(parcel, ModuleInstallIntentParcel.CREATOR);
                ParcelReading.checkFullyRead(parcel);
                ProtoSerializationDispatcher.throwUnsupported();
                return false;
            }
            if (code != 4) {
                // Returning false tells Binder that this code was not handled.
                return false;
            }
            Status status4 = (Status) ParcelReading.readTyped(parcel, Status.CREATOR);
            ParcelReading.checkFullyRead(parcel);
            ProtoSerializationDispatcher.throwUnsupported();
            return false;
        }
        return true;
    }
}
