/*
 * Holds a 64-bit stack index under a fixed record type, on top of the StackedRecord base. Equality
 * requires matching header fields and index. The hash extends Record's hash with the index.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class StackRecord extends StackedRecord {
    private long stackIndex;

    public StackRecord() {
        this.setType((short) 16421);
    }

    public final void setStackIndex(long stackIndex) {
        this.stackIndex = stackIndex;
    }

    public StackRecord(Record source) {
        super(source);
    }

    protected final boolean stackEquals(StackRecord other) {
        // Header fields come from Record, so two records with the same index but different flags
        // or sizes are unequal.
        return super.fieldsEqual(other) && this.getStackIndex() == other.getStackIndex();
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.stackEquals((StackRecord) obj);
        }
    }

    public final long getStackIndex() {
        return this.stackIndex;
    }

    public int hashCode() {
        // The cast keeps only the low 32 bits, so indexes that differ only above bit 31 hash
        // alike.
        return super.hashCode() * 397 ^ (int) this.getStackIndex();
    }

    public String toString() {
        return StringHelper.format("{0}, StackIndex: {1}", super.toString(), this.getStackIndex());
    }
}
