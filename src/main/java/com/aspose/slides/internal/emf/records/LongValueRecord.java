/*
 * Record storing a single long value beside AttributeBase's info. Equality uses the base info plus
 * the value, and the hash folds the value into the base hash.
 */
package com.aspose.slides.internal.emf.records;

public class LongValueRecord extends AttributeBase {
    private long value;

    public final long getValue() {
        return value;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    protected final boolean sameAs(LongValueRecord other) {
        return super.equalsInfo(other)
                && this.value == other.value;
    }

    public LongValueRecord(RecordInfo ri) {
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
        return sameAs((LongValueRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // The cast keeps the low 32 bits, so a value of -1L becomes -1 (all 32 bits set) in the
        // XOR, and 0x100000000 becomes 0.
        hash = (hash * 397) ^ (int) this.value;
        return hash;
    }
}
