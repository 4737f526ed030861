/*
 * Wraps one BitmapTeleporter as a parcelable value, with CREATOR built by ParcelCreatorFactory
 * from 25. writeToParcel writes the teleporter as field 1 between a header that beginObjectHeader
 * opens and finishObjectHeader closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterHolder extends ParcelableBase {

    public static final Parcelable.Creator<BitmapTeleporterHolder> CREATOR = new ParcelCreatorFactory(25);
    public final BitmapTeleporter bitmapTeleporter;

    public BitmapTeleporterHolder(BitmapTeleporter bitmapTeleporter) {
        this.bitmapTeleporter = bitmapTeleporter;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.bitmapTeleporter, flags);
        // The start position returned by beginObjectHeader has to be passed back here so the
        // header can be closed around field 1.
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
