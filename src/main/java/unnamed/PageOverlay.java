/*
 * Parcelable value holding a label, a bounding rectangle, lines, a font name and spans. Instances
 * are created through a shared creator factory and written field by field under numbered ids.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PageOverlay extends ParcelableBase {
    public static final Parcelable.Creator<PageOverlay> CREATOR =
            new ParcelCreatorFactory(27);

    public final String label;

    public final Rect bounds;

    public final List lines;

    public final String font;

    public final List spans;

    public PageOverlay(
            String label,
            Rect bounds,
            ArrayList lines,
            String font,
            ArrayList spans) {
        this.label = label;
        this.bounds = bounds;
        this.lines = lines;
        this.font = font;
        this.spans = spans;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the start position that endObject needs to close the object; fields
        // 1 to 5 are written between the two calls in field order, so a reader has to use the same
        // ids.
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeString(dest, 1, label);
        ParcelWriter.writeParcelable(dest, 2, bounds, flags);
        ParcelWriter.writeList(dest, 3, lines);
        ParcelWriter.writeString(dest, 4, font);
        ParcelWriter.writeList(dest, 5, spans);
        ParcelWriter.endObject(start, dest);
    }
}
