/*
 * Wraps a single ShortRectangle stroke value on top of a RecordInfo. Equality needs the same
 * runtime type, equal base info and an equal stroke, and the hash folds the stroke into the base
 * hash, using 0 when it is null.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class StrokeRecord extends RecordBase2 {
    private ShortRectangle stroke;

    public final ShortRectangle getStroke() {
        return stroke;
    }

    /**
     * Stores the reference as given, with no check. The field stays null until this runs.
     */
    public final void setStroke(ShortRectangle value) {
        stroke = value;
    }

    protected final boolean equalsFields(StrokeRecord other) {
        return super.equalsInfo(other) && TypeHelper.objectEquals(stroke, other.stroke);
    }

    public StrokeRecord(RecordInfo value) {
        super(value);

    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((StrokeRecord)obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (this.stroke != null ? this.stroke.hashCode() : 0);
        return hashCode;
    }
}
