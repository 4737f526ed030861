/*
 * Holds a point count and an array of point entries for a record that also carries a brush id. The
 * count setter rejects counts below three. isCompressed tests bit 13 of the flags and isRelative
 * tests bit 14. Equality and hashing cover the brush id, the count and the elements of the points
 * array, not the record header.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.brushes.ByteBase;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PointRecord2 extends BrushBase {
    private long count;
    private ByteBase[] points;

    public PointRecord2() {
        this.setType((short) 16396);
    }

    // The count is treated as an unsigned 32-bit value and must be at least 3.
    public final void setCount(long count) {
        // Masking with 0xFFFFFFFF reads the low 32 bits as unsigned. A count of 2 throws and 3 is
        // stored. A count of -1 reads as 4294967295, passes, and is stored as -1 unchanged.
        if ((4294967295L & count) < 3L) {
            throw new ArgumentOutOfRangeException("value");
        } else {
            this.count = count;
        }
    }

    public PointRecord2(Record source) {
        super(source);
    }

    public final void setPoints(ByteBase[] points) {
        this.points = points;
    }

    protected final boolean pointsEquals(PointRecord2 other) {
        return this.getBrushId() == other.getBrushId() && this.count == other.count && ArrayEquals.objectsEqual(this.points, other.points);
    }

    public final long getCount() {
        return this.count;
    }

    public final ByteBase[] getPoints() {
        return this.points;
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.pointsEquals((PointRecord2) obj);
        }
    }

    public final boolean isRelative() {
        return this.testFlag(14);
    }

    public int hashCode() {
        // Casting the long count keeps only its low 32 bits in the hash.
        int hash = this.getBrushId() * 397 ^ (int) this.count;
        hash *= 397;
        hash ^= this.points != null ? SystemArray.wrapVector(this.points).hashCode() : 0;
        return hash;
    }

    public final boolean isCompressed() {
        return this.testFlag(13);
    }

    public String toString() {
        return StringHelper.format("{0}, Count: {1}, PointData: {2}", super.toString(), this.count, this.points);
    }
}
