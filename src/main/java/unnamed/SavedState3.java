/*
 * Saves a string and an int alongside the superclass state through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState3 extends SavedStateBase {
    public static final Parcelable.Creator<SavedState3> CREATOR = new SavedStateCreator(14);
    public String stringValue;
    public int intValue;

    /**
     * Reads must follow the write order in writeToParcel: superclass data, then the string, then
     * the int.
     */
    public SavedState3(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.stringValue = parcel.readString();
        this.intValue = parcel.readInt();
    }

    @Override // unnamed.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.stringValue);
        parcel.writeInt(this.intValue);
    }

    /**
     * Leaves stringValue null and intValue 0 until the caller sets them.
     */
    public SavedState3(Parcelable parcelable) {
        super(parcelable);
    }
}
