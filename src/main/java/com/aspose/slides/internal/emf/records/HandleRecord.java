/*
 * Stores a handle number and a GlyphRun on top of the StructRecord state taken from a RecordInfo,
 * and compares and hashes both of them together with the base state.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class HandleRecord extends StructRecord {
    private com.aspose.slides.internal.emf2.GlyphRun reserved;
    private long handle;

    public final void setReserved(com.aspose.slides.internal.emf2.GlyphRun value) {
        reserved = value;
    }

    public final void setHandle(long value) {
        handle = value;
    }

    /**
     * Checks the base fields first, then compares the handle by value and the GlyphRun through
     * TypeHelper.areEqual.
     */
    protected final boolean fieldsEqual(HandleRecord other) {
        return super.baseEquals(other) && handle == other.handle && TypeHelper.areEqual(reserved, other.reserved);
    }

    public HandleRecord(RecordInfo source) {
        super(source);
    }

    public final com.aspose.slides.internal.emf2.GlyphRun getReserved() {
        return reserved;
    }

    public final long getHandle() {
        return handle;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((HandleRecord) obj);
    }

    @Override
    public int hashCode() {
        // Worked case: a base hash of 1, handle 5 and no GlyphRun give 1*397 = 397, then 397 ^ 5 =
        // 392, then 392*397 = 155624; XOR with 0 leaves 155624.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (int) this.handle;
            }
            {
                num = num * prime;
                {
                    num = num ^ (this.reserved != null ? this.reserved.hashCode() : 0);
                }
            }
        }
        return num;
    }
}
