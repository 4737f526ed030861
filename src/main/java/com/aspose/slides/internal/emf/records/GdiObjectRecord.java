/*
 * Record that pairs an item with a color value and a numeric stamp on top of the base record data.
 * The three fields are set independently after construction, and all of them are compared in
 * equals and mixed into hashCode in the same order.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.ms.System.TypeHelper;

public class GdiObjectRecord extends RecordBase2 {
    private Item base;

    private ColorValue extra;

    private long stamp;

    public GdiObjectRecord(RecordInfo commentRecord) {
        super(commentRecord);
    }

    public final Item getBase() {
        return base;
    }

    public final void setStamp(long value) {
        stamp = value;
    }

    public final void setExtra(ColorValue value) {
        extra = value;
    }

    public final void setBase(Item value) {
        base = value;
    }

    /**
     * Checks that both objects are equals
     *
     * @param other Object to match
     * @return @c true if both objects are equal; otherwise, @c false
     */
    protected final boolean matchesGdiObjectRecord(GdiObjectRecord other) {
        // The base data is checked first, so a mismatch there skips the field comparisons; the
        // stamp is compared by value.
        return super.equalsInfo(other) && TypeHelper.areEqual(this.base, other.base) && TypeHelper.areEqual(this.extra, other.extra) && this.stamp == other.stamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesGdiObjectRecord((GdiObjectRecord) obj);
    }

    public final long getStamp() {
        return stamp;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ (base != null ? base.hashCode() : 0);
        result = (result * 397) ^ (extra != null ? extra.hashCode() : 0);
        // Only the low 32 bits of the stamp enter the hash, so stamps 1 and 0x100000001 hash alike
        // yet stay unequal.
        result = (result * 397) ^ (int) stamp;
        return result;
    }

    public final ColorValue getExtra() {
        return extra;
    }
}
