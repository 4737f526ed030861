/*
 * Record holding a float miter limit next to AttributeBase's info, with equality, hashing and text
 * each built on the base versions.
 */
package com.aspose.slides.internal.emf.records;

public class MiterLimitRecord extends AttributeBase {
    private float miterLimit;

    public final float getMiterLimit() {
        return miterLimit;
    }

    public final void setMiterLimit(float miterLimit) {
        this.miterLimit = miterLimit;
    }

    protected final boolean sameAs(MiterLimitRecord other) {
        // Float == treats 0.0f and -0.0f as equal and NaN as unequal to NaN. A record still equals
        // itself, because equals checks for the same reference before it gets here.
        return super.equalsInfo(other)
                && this.miterLimit == other.miterLimit;
    }

    public MiterLimitRecord(RecordInfo ri) {
        super(ri);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((MiterLimitRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // The float goes through TypeUtil.hashFloat, with 13 as the second argument, before the
        // multiply-by-397 XOR step.
        hash = (hash * 397) ^ com.aspose.slides.internal.util.TypeUtil.hashFloat(this.miterLimit, 13);
        return hash;
    }

    @Override
    public String toString() {
        // Appends the raw float after the base description, with no enum lookup.
        return com.aspose.slides.ms.System.StringHelper.format("{0}, MiterLimit: {1}", super.toString(), getMiterLimit());
    }

}
