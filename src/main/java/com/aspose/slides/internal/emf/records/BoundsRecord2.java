/*
 * Carries a ShortRectangle, two long values and a GroupRecord on top of the RecordInfo passed to
 * the constructor, and gives the record value equality, a matching hash and a text form. The
 * setters fill the fields after construction. equals, hashCode and toString then read all four
 * fields, so a record compared before its setters run is compared on defaults: null objects and
 * zero numbers.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.GroupRecord;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BoundsRecord2 extends RecordBase2 {
    private ShortRectangle bounds;
    private long ihBrush;
    private long rgnDataSize;
    private GroupRecord rgnData;

    public final ShortRectangle getBounds() {
        return bounds;
    }

    public final long getRgnDataSize() {
        return rgnDataSize;
    }

    public final void setRgnDataSize(long value) {
        rgnDataSize = value;
    }

    public final void setIhBrush(long value) {
        ihBrush = value;
    }

    public final void setRgnData(GroupRecord value) {
        rgnData = value;
    }

    public final void setBounds(ShortRectangle value) {
        bounds = value;
    }

    /**
     * Value comparison checks the inherited RecordInfo part through equalsInfo first, then each of
     * the four fields. Object fields go through TypeHelper.objectEquals and the longs are compared
     * with ==.
     */
    protected final boolean sameAs(BoundsRecord2 other) {
        return super.equalsInfo(other) && TypeHelper.objectEquals(bounds, other.bounds) && rgnDataSize == other.rgnDataSize && ihBrush == other.ihBrush && TypeHelper.objectEquals(rgnData, other.rgnData);
    }

    public BoundsRecord2(RecordInfo info) {
        super(info);
    }

    /**
     * Requires the exact same runtime type, so a subclass instance never equals a BoundsRecord2
     * even when every field matches. The cast below is reached only after that check.
     */
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((BoundsRecord2) obj);
    }

    public final long getIhBrush() {
        return ihBrush;
    }

    /**
     * Folds the same fields that sameAs compares, multiplying by 397 and XOR-ing each one in. A
     * null object field contributes 0, so equal records get equal hashes.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ ((bounds != null) ? bounds.hashCode() : 0);
        // The long is cut to its low 32 bits: 0x100000005L and 5L both add 5. That only adds
        // collisions, because sameAs still tells them apart.
        result = (result * 397) ^ (int) rgnDataSize;
        result = (result * 397) ^ (int) ihBrush;
        result = (result * 397) ^ ((rgnData != null) ? rgnData.hashCode() : 0);
        return result;
    }

    public final GroupRecord getRgnData() {
        return rgnData;
    }

    public String toString() {
        return StringHelper.format("{0}, Bounds: {1}, RgnDataSize: {2}, IhBrush: {3}, RgnData: {4}", super.toString(), getBounds(), getRgnDataSize(), getIhBrush(), getRgnData());
    }
}
