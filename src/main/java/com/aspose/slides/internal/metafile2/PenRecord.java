/*
 * Adds a brush Rectangle and two IntPair values, outline and fill, to RecordBase. All three are
 * set after construction and take part in equality and hashing. No toString override here, so the
 * inherited text form is used.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;

public class PenRecord extends RecordBase {
    private Rectangle brush;

    public final Rectangle getBrush() {
        return brush;
    }

    public final IntPair getOutline() {
        return outline;
    }

    private IntPair outline;

    public final IntPair getFill() {
        return fill;
    }

    private IntPair fill;

    /**
     * Compares the ancestor fields through equalsFields, then brush, outline and fill through
     * TypeHelper.areEqual.
     */
    protected final boolean equalsRecord(PenRecord other) {
        return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(brush, other.brush)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(outline, other.outline)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(fill, other.fill);
    }

    public PenRecord(RecordHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsRecord((PenRecord) obj);
    }

    @Override
    public int hashCode() {
        // Folds brush, outline and fill in that order; because each step multiplies by 397,
        // swapping the outline and fill values usually changes the hash.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (brush != null ? brush.hashCode() : 0);
        hashCode = (hashCode * 397) ^
                (outline != null ? outline.hashCode() :
                        0);
        hashCode = (hashCode * 397) ^
                (fill != null ? fill.hashCode() :
                        0);
        return hashCode;
    }

    public final void setBrush(Rectangle value) {
        brush = value;
    }

    public final void setOutline(IntPair value) {
        outline = value;
    }

    public final void setFill(IntPair value) {
        fill = value;
    }
}
