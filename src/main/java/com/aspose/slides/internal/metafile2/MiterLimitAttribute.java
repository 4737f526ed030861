/*
 * Holds one float miter limit on a property record. It has value equality, a hash built from the
 * inherited one and the float's hash, and a toString that appends the number.
 */
package com.aspose.slides.internal.metafile2;

public class MiterLimitAttribute extends BaseProperty {
    private float miterLimit;

    public final float getMiterLimit() {
        return this.miterLimit;
    }

    public final void setMiterLimit(float value) {
        this.miterLimit = value;
    }

    protected final boolean equalsMiterLimit(MiterLimitAttribute miterLimitAttribute) {
        // Uses primitive float ==, so NaN never matches NaN and 0.0f matches -0.0f; an instance
        // still equals itself through the reference check in equals.
        return super.equalsFields(miterLimitAttribute) && this.miterLimit == miterLimitAttribute.miterLimit;
    }

    public MiterLimitAttribute(final RecordHeader baseStructure) {
        super(baseStructure);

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
        return equalsMiterLimit((MiterLimitAttribute) obj);
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 397)
                ^ com.aspose.slides.ms.System.FloatHelper.getHashCode(this.miterLimit);
    }

    @Override
    public String toString() {
        // The float is passed unchanged to the format helper, which decides its text form.
        return com.aspose.slides.ms.System.StringHelper.format("{0}, MiterLimit: {1}",
                super.toString(), this.getMiterLimit());
    }
}
