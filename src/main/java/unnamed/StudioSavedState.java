/*
 * Carries a view's rows, columns and spacing through state saving, on top of the parent's saved
 * state. writeToParcel writes the parent state and then the three ints. The Parcel constructor
 * reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public final class StudioSavedState extends AbsSavedState {
    /**
     * Lets the platform rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<StudioSavedState> CREATOR = new Parcelable.Creator<StudioSavedState>() {
        @Override
        public StudioSavedState createFromParcel(Parcel source) {
            return new StudioSavedState(source);
        }

        @Override
        public StudioSavedState[] newArray(int size) {
            return new StudioSavedState[size];
        }
    };
    public int rows;
    public int columns;
    public int spacing;

    public StudioSavedState(Parcel parcel) {
        super(parcel, null);
        // Must match the write order in writeToParcel (rows, columns, spacing); reordering either
        // side would silently swap the values.
        this.rows = parcel.readInt();
        this.columns = parcel.readInt();
        this.spacing = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.rows);
        parcel.writeInt(this.columns);
        parcel.writeInt(this.spacing);
    }

    /**
     * Used when saving: it wraps the parent's state, and rows, columns and spacing stay 0 until
     * the caller sets them.
     */
    public StudioSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
