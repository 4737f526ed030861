/*
 * Extends the record header with an array of rectangles and reads two values from the flags:
 * getCount keeps the low 15 bits and isClosed tests bit 7. Equality needs matching header fields
 * and element-wise equal arrays. It has only a copy constructor, so its type comes from the source
 * record.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.textlayout4.ArrayEquals;

public class PolyRecord extends BaseRecord {
    private Rectangle[] points;

    public final void setPoints(Rectangle[] points) {
        this.points = points;
    }

    protected final boolean polyEquals(PolyRecord other) {
        return super.fieldsEqual(other) && ArrayEquals.objectsEqual(this.getPoints(), other.getPoints());
    }

    public PolyRecord(Record source) {
        super(source);
    }

    public final Rectangle[] getPoints() {
        return this.points;
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.polyEquals((PolyRecord) obj);
        }
    }

    public final boolean isClosed() {
        return (this.getFlags() & 128) > 0;
    }

    public int hashCode() {
        return super.hashCode() * 397 ^ (this.getPoints() != null ? SystemArray.wrapVector(this.getPoints()).hashCode() : 0);
    }

    public final short getCount() {
        // Masking with 32767 drops the sign bit of the short, so flags (short) 0x8003 give a count
        // of 3.
        return (short) (this.getFlags() & 32767);
    }
}
