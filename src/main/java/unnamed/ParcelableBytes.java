/*
 * Parcelable wrapper around a byte array, written as field 2 inside a single object header and
 * rebuilt through the shared creator factory in its variant 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBytes extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new ParcelCreatorFactory(2);
    public final byte[] data;

    public ParcelableBytes(byte[] bArr) {
        this.data = bArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
