/*
 * Parcelable saved state that adds one checked flag to the parent's state. The flag is written as
 * int 1 or 0 after the parent's data and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends ParcelSavedState {
    public static final Parcelable.Creator<SavedState2> CREATOR = new SavedStateCreator(8);
    public boolean checked;

    public SavedState2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedState2.class.getClassLoader();
        }
        // The flag must be read after the parent's data; any value other than 1 reads as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public SavedState2(Parcelable parcelable) {
        super(parcelable);
    }
}
