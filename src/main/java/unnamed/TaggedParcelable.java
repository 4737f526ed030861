/*
 * Parcelable that writes an int code as field 1 and a Payload as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedParcelable extends ParcelableBase {
    public static final Parcelable.Creator<TaggedParcelable> CREATOR = new ParcelCreatorFactory(25);
    public final int code;
    public final Payload payload;

    public TaggedParcelable(int i, Payload payload) {
        this.code = i;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must go to finishObjectHeader, so every field write has to sit
        // between these two calls.
        int k = ParcelWriter.beginObjectHeader(20293, parcel);
        // The header for field 1 declares 4 bytes, the size of the int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, i);
        ParcelWriter.finishObjectHeader(k, parcel);
    }
}
