/*
 * View state that saves one checked flag after the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(3);
    public boolean checked;

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The flag is stored as one byte (1 or 0). The Parcel constructor reads it back in the
        // same position, so the write and read orders must stay matched.
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public SavedState(Parcel parcel) {
        super(parcel);
        this.checked = parcel.readByte() != 0;
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
