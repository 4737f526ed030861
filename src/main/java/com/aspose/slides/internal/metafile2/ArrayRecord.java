/*
 * Holds a metafile record's style rectangle, flags and an array of integer pairs, each assigned
 * through its setter after the record is built from a RecordHeader. Equality and hashing both
 * cover these three fields as well as the base record's fields.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ArrayRecord extends RecordBase {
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

    private IntPair[] entries;

    public final void setEntries(IntPair[] value) {
        entries = value;
    }

    /**
     * Compares the base record fields, then style, flags and entries, and stops at the first
     * mismatch.
     */
    protected final boolean isEqualTo(ArrayRecord that) {
        return super.equalsFields(that) && TypeHelper.areEqual(style, that.style) &&
                flags == that.flags && MetricsHelper.objectsEqual(entries, that.entries);
    }

    /**
     * Construct from base record header.
     *
     * @param header base
     */
    public ArrayRecord(RecordHeader header) {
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
        // An exact runtime type match is required, so an instance of a subclass never compares
        // equal to an ArrayRecord.
        if (TypeHelper.referenceEquals(null, o)) return false;
        if (TypeHelper.referenceEquals(this, o)) return true;
        if (TypeHelper.getType(o) != TypeHelper.getType(this)) return false;
        return isEqualTo(((ArrayRecord) o));
    }

    /**
     * Get entries.
     *
     * @return entries
     */
    public final IntPair[] getEntries() {
        return entries;
    }

    /**
     * Get hash code.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Each field, taken in the order isEqualTo uses, is folded in by multiplying by 397 and
        // then XORing. A null style or null entries adds 0, and the cast keeps only the low 32
        // bits of flags.
        int result = super.hashCode();
        result = (result * 397) ^ ((style != null) ? style.hashCode() : 0);
        result = (result * 397) ^ (int) flags;
        result = (result * 397) ^ ((entries != null) ? SystemArray.wrapVector(entries).hashCode() : 0);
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
