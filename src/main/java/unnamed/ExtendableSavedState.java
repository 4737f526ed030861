/*
 * Saved view state that carries the superclass's parcelable plus states, a map from string keys to
 * Bundles. writeToParcel writes the entry count, then every key, then every bundle. The Parcel
 * constructor reads them back in that same order, so the two must be changed together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends ParcelSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(6);
    public final IndexedArrayMap states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new IndexedArrayMap(0);
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        final IndexedArrayMap states = this.states;
        final int count = states.size;
        parcel.writeInt(count);
        final String[] array = new String[count];
        final Bundle[] array2 = new Bundle[count];
        // Keys and values are split into parallel arrays, so index i in both refers to one entry;
        // an empty map writes 0 and two empty arrays.
        for (int i = 0; i < count; ++i) {
            array[i] = (String) states.keyAt(i);
            array2[i] = (Bundle) states.valueAt(i);
        }
        parcel.writeStringArray(array);
        parcel.writeTypedArray(array2, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int value = parcel.readInt();
        String[] keys = new String[value];
        // The count read first sizes both arrays before they are filled from the parcel.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[value];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new IndexedArrayMap(value);
        for (int i = 0; i < value; i++) {
            // keys[i] is paired again with bundles[i], matching the order writeToParcel used.
            this.states.put(keys[i], bundles[i]);
        }
    }
}
