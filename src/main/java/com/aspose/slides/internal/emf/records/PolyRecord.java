/*
 * Carries a ShortRectangle, a long count and an Item array on RecordBase2. Equality compares the
 * array through ArrayEquals.objectsEqual. count is kept independently of points.length, and
 * nothing here keeps the two in step.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PolyRecord extends RecordBase2 {
    private ShortRectangle brush;
    private Item[] points;
    private long count;

    public final long getCount() {
        return count;
    }

    public final void setCount(long value) {
        count = value;
    }

    public final void setBrush(ShortRectangle value) {
        brush = value;
    }

    /**
     * Stores the caller's array itself, and getPoints returns that same array. Edits made through
     * either reference therefore change this record's equality and hash.
     */
    public final void setPoints(Item[] value) {
        points = value;
    }

    protected final boolean sameAs(PolyRecord other) {
        return super.equalsInfo(other) && TypeHelper.objectEquals(brush, other.brush) && count == other.count && ArrayEquals.objectsEqual(points, other.points);
    }

    public PolyRecord(RecordInfo info) {
        super(info);
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((PolyRecord) obj);
    }

    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ ((brush != null) ? brush.hashCode() : 0);
        result = (result * 397) ^ (int) count;
        // A null points array adds 0; otherwise the hash comes from SystemArray.wrapVector over
        // it.
        result = (result * 397) ^ ((points != null) ? SystemArray.wrapVector(points).hashCode() : 0);
        return result;
    }

    public final Item[] getPoints() {
        return points;
    }
}
