/*
 * Carries an integer pair offset beside the RecordHeader fields, and includes it in equality,
 * hashing and text output. The offset stays null until setDataOffset is called, and hashCode
 * handles that null.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class OffsetRecord extends RecordHeader {
    private IntPair offset2;

    public final IntPair getDataOffset() {
        return offset2;
    }

    protected final boolean compareFields(OffsetRecord other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(this.offset2, other.offset2);
    }

    public OffsetRecord(RecordHeader header) {
        super(header);
    }

    public final void setDataOffset(IntPair offset) {
        this.offset2 = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            // The type test comes before the cast and && short-circuits, so an object of another
            // type returns false instead of throwing on the cast.
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((OffsetRecord)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        // A null offset contributes 0, so the record can be hashed before setDataOffset has run.
        // With a base hash of 1 the result is then 397.
        int stage2 = this.offset2 != null ? this.offset2.hashCode() : 0;
        return stage1 ^ stage2;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, Offset: {1}", super.toString(), this.getDataOffset());
    }
}
