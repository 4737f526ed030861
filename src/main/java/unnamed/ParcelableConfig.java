/*
 * Parcelable holder of a nested state, two booleans, a priority and two int arrays. It writes each
 * value as a numbered field between a begin call and a finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelCreatorFactory(9);
    public final boolean isFirst;
    public final boolean isLast;
    public final int[] ids;
    public final int[] extraIds;
    public final int priority;
    public final ParcelableState settings;

    public ParcelableConfig(ParcelableState parcelableState, boolean z, boolean z2, int[] iArr, int i, int[] iArr2) {
        this.settings = parcelableState;
        this.isFirst = z;
        this.isLast = z2;
        this.ids = iArr;
        this.priority = i;
        this.extraIds = iArr2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be handed to finishObject once every field has been
        // written.
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.settings, i);
        // Primitive fields get an explicit header of size 4 before the raw int, and booleans
        // travel as 1 or 0; renumbering field ids 1 to 6 changes the parcel layout.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.isFirst ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.isLast ? 1 : 0);
        ParcelWriter.writeIntArray(parcel, 4, this.ids);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeIntArray(parcel, 6, this.extraIds);
        ParcelWriter.finishObject(header, parcel);
    }
}
