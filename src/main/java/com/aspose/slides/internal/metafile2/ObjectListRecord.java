/*
 * Holds a style rectangle, flags and an array of short points for a record built on RecordBase
 * from a RecordHeader. The fields are assigned through setters, and both equality and hashing
 * include all three along with the base record fields.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.PointS;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ObjectListRecord extends RecordBase {
    private Rectangle style;

    /**
     * Get style.
     *
     * @return style
     */
    public final Rectangle getStyle() {
        return style;
    }

    private long flags;

    public final void setFlags(long value) {
        flags = value;
    }

    public final void setStyle(Rectangle value) {
        style = value;
    }

    private PointS[] items;

    public final void setItems(PointS[] value) {
        items = value;
    }

    /**
     * Compares the base record fields, then style, flags and items, and stops as soon as one of
     * them differs.
     */
    protected final boolean isEqualTo(ObjectListRecord that) {
        return super.equalsFields(that) && TypeHelper.areEqual(style, that.style) &&
                flags == that.flags && MetricsHelper.objectsEqual(items, that.items);
    }

    /**
     * Construct from base record header.
     *
     * @param header base
     */
    public ObjectListRecord(RecordHeader header) {
        super(header);
    }

    /**
     * Is equals.
     *
     * @param o object
     * @return true if equals
     */
    @Override
    public boolean equals(Object o) {
        // The runtime types must be identical, so instances of subclasses never compare equal to
        // this class.
        if (TypeHelper.referenceEquals(null, o)) return false;
        if (TypeHelper.referenceEquals(this, o)) return true;
        if (TypeHelper.getType(o) != TypeHelper.getType(this)) return false;
        return isEqualTo(((ObjectListRecord) o));
    }

    /**
     * Get items.
     *
     * @return items
     */
    public final PointS[] getItems() {
        return items;
    }

    /**
     * Get hash code.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Fields are combined in the order isEqualTo compares them, each by multiplying by 397 and
        // XORing. A null reference adds 0, and the int cast keeps only the low 32 bits of flags.
        int result = super.hashCode();
        result = (result * 397) ^ ((style != null) ? style.hashCode() : 0);
        result = (result * 397) ^ (int) flags;
        result = (result * 397) ^ ((items != null) ? SystemArray.wrapVector(items).hashCode() : 0);
        return result;
    }

    /**
     * Get flags.
     *
     * @return flags
     */
    public final long getFlags() {
        return flags;
    }
}
