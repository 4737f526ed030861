/*
 * A parcelable holding a mode, two flags and a width and height. writeToParcel writes each field
 * as an int under its own header inside one object frame, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(6);
    public final int mode;

    public final boolean enabled;
    public final boolean autoRotate;

    public final int width;
    public final int height;

    /**
     * The constructor takes width and height before the two flags, while the parcel writes the
     * flags first.
     */
    public ParcelableState(int mode, int width, int height, boolean enabled, boolean autoRotate) {
        this.mode = mode;
        this.enabled = enabled;
        this.autoRotate = autoRotate;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the start position that endObject needs to close the frame around
        // fields 1 to 5.
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.mode);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        // Booleans are written as 1 or 0 in int fields of size 4.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.autoRotate ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.width);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.height);
        ParcelWriter.endObject(start, dest);
    }
}
