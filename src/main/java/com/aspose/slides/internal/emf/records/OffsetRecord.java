/*
 * Attaches one Item, exposed as the data offset, to the RecordInfo state and includes it in
 * equality, hashing and the text form.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class OffsetRecord extends RecordInfo {
    /**
     * Read and written only through getDataOffset and setDataOffset, despite the shorter field
     * name.
     */
    private com.aspose.slides.internal.graphics2.Item offset;

    public final com.aspose.slides.internal.graphics2.Item getDataOffset() {
        return offset;
    }

    public final void setDataOffset(com.aspose.slides.internal.graphics2.Item value) {
        offset = value;
    }

    protected final boolean fieldsEqual(OffsetRecord other) {
        return super.baseEquals(other) && TypeHelper.areEqual(offset, other.offset);
    }

    public OffsetRecord(RecordInfo record) {
        super(record);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((OffsetRecord) obj);
    }

    @Override
    public int hashCode() {
        int prime = 397;
        // A null offset XORs in 0 after the multiply, so the result is then just the base hash
        // times 397.
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (this.offset != null ? this.offset.hashCode() : 0);
            }
        }
        return num;
    }

    /**
     * Appends the offset Item's own string form after the base text.
     */
    @Override
    public String toString() {
        return StringHelper.format(
                "{0}, Offset: {1}", super.toString(),
                this.getDataOffset());
    }
}
