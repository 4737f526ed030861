/*
 * Stores a long offset and a raw byte payload on a FlaggedRecord, with value equality over the
 * payload bytes and the inherited record state. getOffset and setOffset12 read and write the same
 * field.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class DataRecord extends FlaggedRecord {
    private long offset20;
    private byte[] data;

    public final long getOffset() {
        return offset20;
    }

    public final void setOffset12(long value) {
        offset20 = value;
    }

    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * The base part is checked through equalsRecord, while the other records here use equalsInfo.
     */
    protected final boolean sameAs(DataRecord other) {
        // Payload bytes are compared through ArrayEquals.bytesEqual rather than by array
        // reference.
        return super.equalsRecord(other) && offset20 == other.offset20 && ArrayEquals.bytesEqual(data, other.data);
    }

    public DataRecord(RecordInfo info) {
        super(info);
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((DataRecord) obj);
    }

    /**
     * The offset enters as its low 32 bits. The payload hash comes from the SystemArray.wrapVector
     * wrapper of the array, and a null payload contributes 0.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ (int) offset20;
        result = (result * 397) ^ ((data != null) ? SystemArray.wrapVector(data).hashCode() : 0);
        return result;
    }
}
