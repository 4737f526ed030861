/*
 * Record holding a rectangle handle and two items, first and second, over the base record data;
 * all three fields take part in equality and in the hash.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class PairRecord extends RecordBase2 {
    private ShortRectangle handle;

    private Item first;

    private Item second;

    public PairRecord(RecordInfo commentRecord) {
        super(commentRecord);
    }

    public final ShortRectangle getHandle() {
        return handle;
    }

    public final Item getFirst() {
        return first;
    }

    public final void setFirst(Item value) {
        first = value;
    }

    public final void setSecond(Item value) {
        second = value;
    }

    public final void setHandle(ShortRectangle value) {
        handle = value;
    }

    /**
     * Checks that both objects are equals
     *
     * @param other Object to match
     * @return @c true if both objects are equal; otherwise, @c false
     */
    protected final boolean matchesPairRecord(PairRecord other) {
        // Order matters: a record whose first and second items are swapped does not match unless
        // those two items are equal to each other.
        return super.equalsInfo(other) && TypeHelper.areEqual(this.handle, other.handle) && TypeHelper.areEqual(this.first, other.first) && TypeHelper.areEqual(this.second, other.second);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        // A subclass instance never equals a PairRecord, because the runtime classes must be
        // identical.
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesPairRecord((PairRecord) obj);
    }

    public final Item getSecond() {
        return second;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ (handle != null ? handle.hashCode() : 0);
        // Each step multiplies by 397 before mixing in the next field, so the hash also depends on
        // which item is first.
        result = (result * 397) ^ (first != null ? first.hashCode() : 0);
        result = (result * 397) ^ (second != null ? second.hashCode() : 0);
        return result;
    }
}
