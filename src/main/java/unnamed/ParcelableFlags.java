/*
 * Parcelable pair of an int code and a boolean flag, written inside an object header as two
 * numbered fields, each declared 4 bytes long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelCreatorFactory(22);
    public final int code;
    public final boolean enabled;

    public ParcelableFlags(int i, boolean z) {
        this.code = i;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to finishObjectHeader after both fields
        // are written.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The boolean is stored as an int, 1 or 0, matching the declared 4-byte size.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
