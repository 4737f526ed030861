/*
 * Holds an arc's start and sweep angles and a bounding rectangle, alongside the brush id it
 * inherits. The no-argument constructor stamps a fixed record type, and the copy constructor
 * passes an existing record to the base class. Equality and hashing use only the brush id, both
 * angles and the rectangle. isRelative reads bit 14 of the flags.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.RectData;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ArcRecord extends BrushBase {
    private float startAngle;
    private RectData rectData;
    private float sweepAngle;

    public ArcRecord() {
        this.setType((short) 16400);
    }

    // Negative angles are normalized into the positive range.
    public final void setStartAngle(float startAngle) {
        // Only one full turn is added, so -90 becomes 270 but -450 becomes -90; zero and positive
        // values, including ones above 360, are stored unchanged.
        this.startAngle = startAngle < 0.0F ? startAngle + 360.0F : startAngle;
    }

    public ArcRecord(Record source) {
        super(source);
    }

    public final void setRectData(RectData rectData) {
        this.rectData = rectData;
    }

    protected final boolean arcEquals(ArcRecord other) {
        return this.getBrushId() == other.getBrushId() && FloatHelper.areEqual(this.startAngle, other.startAngle) && FloatHelper.areEqual(this.sweepAngle, other.sweepAngle) && TypeHelper.objectEquals(this.rectData, other.rectData);
    }

    public final float getSweepAngle() {
        return this.sweepAngle;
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
            // The runtime classes must match exactly, so a subclass instance never equals an
            // ArcRecord and the cast cannot fail.
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.arcEquals((ArcRecord)obj);
        }
    }

    public final boolean isRelative() {
        return this.testFlag(14);
    }

    public int hashCode() {
        // Each field is folded in by multiplying the running hash by 397 and XOR-ing the next
        // value; a null rectangle contributes 0.
        int partial = this.getBrushId() * 397 ^ FloatHelper.getHashCode(this.startAngle);
        int hash = partial * 397 ^ FloatHelper.getHashCode(this.sweepAngle);
        hash *= 397;
        hash ^= this.rectData != null ? this.rectData.hashCode() : 0;
        return hash;
    }

    public final void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public final float getStartAngle() {
        return this.startAngle;
    }

    public String toString() {
        return StringHelper.format("{0}, StartAngle: {1}, SweepAngle: {2}, RectData: {3}", super.toString(), this.startAngle, this.sweepAngle, this.rectData);
    }
}
