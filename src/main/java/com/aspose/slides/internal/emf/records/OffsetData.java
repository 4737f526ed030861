/*
 * Pairs a raw byte array with an offset number on the plain record base. There are no getters, so
 * within this class both values serve only equality and hashing. equals requires the same runtime
 * type, then compares the base fields and the offset, and compares the arrays with
 * ArrayEquals.bytesEqual.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class OffsetData extends RecordBase {
    private long offset;
    private byte[] data;

    public final void setDataOffset(long value) {
        offset = value;
    }

    public final void setData(byte[] value) {
        // The array reference is kept as given, so later changes the caller makes to it show up in
        // equals and hashCode.
        data = value;
    }

    protected final boolean sameData(OffsetData other) {
        return super.sameBase(other) && offset == other.offset
                && ArrayEquals.bytesEqual(data, other.data);
    }

    public OffsetData(RecordInfo useInfo) {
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
        return sameData((OffsetData) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (int) offset;
        // A null array adds 0 to the hash instead of failing.
        hashCode = (hashCode * 397) ^ (data != null ? SystemArray.wrapVector(data).hashCode() : 0);
        return hashCode;
    }
}
