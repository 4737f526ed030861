/*
 * Parcelable pair of a label and a count; writeToParcel writes the label string and then the count
 * int, so a reader must take them in that order. CREATOR comes from StateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelCount implements Parcelable {
    public static final Parcelable.Creator<LabelCount> CREATOR = new StateCreator(12);
    public int count;
    public String label;

    /**
     * Leaves label null and count 0.
     */
    public LabelCount() {
    }

    public LabelCount(String str, int i) {
        this.label = str;
        this.count = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }
}
