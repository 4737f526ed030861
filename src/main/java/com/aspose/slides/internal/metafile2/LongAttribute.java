/*
 * Wraps a single long value on a property record. equals matches exact runtime type, inherited
 * fields and the value, and hashCode mixes the value into the inherited hash.
 */
package com.aspose.slides.internal.metafile2;

public class LongAttribute extends BaseProperty {
    private long value;

    public final long getValue() {
        return this.value;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    protected final boolean equalsValue(LongAttribute longAttribute) {
        return super.equalsFields(longAttribute) && this.value == longAttribute.value;
    }

    public LongAttribute(final RecordHeader baseStructure) {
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
        return equalsValue((LongAttribute) obj);
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of value enter the hash: values 7 and 0x100000007 hash alike, but
        // equalsValue still tells them apart.
        return (super.hashCode() * 397) ^ (int) this.value;
    }
}
