/*
 * Abstract base for RecordHeader-derived records that carry a Matrix2 transform; it adds the
 * transform to equality, hashing and the text form.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.Matrix2;

public abstract class TransformedRecord extends RecordHeader {
    private Matrix2 transform;

    public final Matrix2 getTransform() {
        return transform;
    }

    protected final boolean equalsRecord(TransformedRecord other) {
        return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(transform, other.transform);
    }

    /**
     * Only subclasses can construct it; transform starts null until setTransform is called.
     */
    protected TransformedRecord(RecordHeader header) {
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
            // Exact runtime types must match, so instances of two different subclasses are never
            // equal, even when their transforms match.
            return false;
        }
        return equalsRecord((TransformedRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (transform != null ? transform.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // The transform appears under the label Xform after the inherited text.
        final String format = "{0}, Xform: {1}";
        return com.aspose.slides.ms.System.StringHelper.format(format, super.toString(), transform);
    }

    public final void setTransform(Matrix2 value) {
        transform = value;
    }
}
