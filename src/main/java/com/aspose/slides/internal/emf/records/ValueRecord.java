/*
 * Holds one long value on the attribute record base and compares it by the runtime type, the base
 * fields and the value itself.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class ValueRecord extends AttributeBase {
    private long value;

    public final long getValue() {
        return value;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    protected final boolean sameValue(ValueRecord other) {
        return super.sameBase(other) && value == other.value;
    }

    public ValueRecord(RecordInfo useInfo) {
        super(useInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
            return false;
        return sameValue((ValueRecord) obj);
    }

    @Override
    public int hashCode() {
        // The value is cast to int before mixing. With base 0 and value 7, the hash is 7.
        return (super.hashCode() * 397) ^ (int) value;
    }
}
