/*
 * Parcelable wrapper for one list, written as field 1 inside a header block. The block is closed
 * with the position that beginHeader returned, so both calls must stay paired around the write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcelable extends Base {
    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ParcelCreatorFactory(26);
    public final List items;

    public ItemListParcelable(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // A null or empty list is handed to writeList unchanged.
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.endHeader(header, parcel);
    }
}
