package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.TransformMatrix;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Abstract base for records that carry a single TransformMatrix. Equality covers the base info and
 * that matrix.
 */
public abstract class TransformRecord extends RecordInfo {
    /** The transform data. */
    private TransformMatrix transform;

    /** The transform data. */
    public final void setTransform(TransformMatrix value) {
        transform = value;
    }

    /**
     * Checks that both objects are equals
     * @param other Object to match
     * @return @c true if both objects are equal; otherwise, @c false
     */
    protected final boolean matchesTransformRecord(TransformRecord other) {
        return super.equalsInfo(other) && TypeHelper.areEqual(this.transform, other.transform);
    }

    protected TransformRecord(RecordInfo commentRecord) {
        super(commentRecord);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        // Because runtime types must match, two different subclasses holding an equal matrix are
        // never equal.
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesTransformRecord((TransformRecord) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ (transform != null ? transform.hashCode() : 0);
        return result;
    }

    /** The transform data. */
    public final TransformMatrix getTransform() {
        return transform;
    }

    @Override
    public String toString() {
        // The matrix is printed under the label Xform, and a null matrix is passed to the
        // formatter as it is.
        return StringHelper.format("{0}, Xform: {1}", super.toString(), transform);
    }
}
