package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StudioSavedState extends SavedStateBase {
    public static final Parcelable.Creator<StudioSavedState> CREATOR = new SavedStateCreator(3);
    public int rows;
    public int columns;
    public int spacing;

    /**
     * Fields are read in the same order writeToParcel writes them: base state, rows, columns,
     * spacing. Changing one order without the other corrupts the restored state.
     */
    public StudioSavedState(Parcel parcel) {
        super(parcel, 0);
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
     * When built from a superstate, rows, columns and spacing stay 0.
     */
    public StudioSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
