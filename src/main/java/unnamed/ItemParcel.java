/*
 * Parcelable record of seven item values, written as numbered fields 1 to 7 inside one header
 * block. The three text fields and the url go through writeString. The two flags and the count
 * each get a field header with size 4 followed by a raw int. The parcel fields follow the same
 * order as the constructor parameters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcel extends Base {
    public static final Parcelable.Creator<ItemParcel> CREATOR = new MultiParcelCreator(1);
    public final int count;
    public final boolean enabled;
    public final String label;
    public final String summary;
    public final String detail;
    public final String url;
    public final boolean visible;

    public ItemParcel(String label, String summary, String detail, boolean enabled, int count, String url, boolean visible) {
        this.label = label;
        this.summary = summary;
        this.detail = detail;
        this.url = url;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.summary);
        ParcelWriter.writeString(parcel, 3, this.detail);
        // The 4 is the byte size of the single int that follows, which Parcel.writeInt always
        // writes as 4 bytes.
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Flags are stored as ints, 1 for true and 0 for false, so any reader must decode them the
        // same way.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeString(parcel, 6, this.url);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        // Closes the block opened at the start of this method; any new field must be written
        // before this call.
        ParcelWriter.endHeader(header, parcel);
    }
}
