/*
 * Adds a rectangle to an ObjectRecord under a fixed record type. Equality and hashing use only the
 * rectangle, so two instances of this class with different flags or sizes still compare equal.
 * hasExtendedFlag tests bit 14 and getLowByte3 returns the low flag byte.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.RectData;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class RectRecord extends ObjectRecord {
    private RectData rectData;

    public RectRecord() {
        this.setType((short) 16399);
    }

    public final void setRectData(RectData rectData) {
        this.rectData = rectData;
    }

    public RectRecord(Record source) {
        super(source);
    }

    protected final boolean rectEquals(RectRecord other) {
        return TypeHelper.objectEquals(this.rectData, other.rectData);
    }

    public final RectData getRectData() {
        return this.rectData;
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            // Besides the exact class check, only rectEquals decides, so header fields never
            // affect the result.
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.rectEquals((RectRecord) obj);
        }
    }

    public final byte getLowByte3() {
        return this.getLowByte();
    }

    public int hashCode() {
        // Matches rectEquals by hashing the rectangle alone, giving 0 when it is null.
        return this.rectData != null ? this.rectData.hashCode() : 0;
    }

    public final boolean hasExtendedFlag() {
        return this.testFlag(14);
    }

    public String toString() {
        return StringHelper.format("{0}, RectData: [{1}]", super.toString(), this.rectData);
    }
}
