/*
 * Carries a raw byte payload under a fixed record type, and setFlags rejects any nonzero flags.
 * Equality compares the payload bytes only and ignores type, flags and sizes. The hash is taken
 * from the wrapped array, or is 0 when no payload is set.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class DataRecord extends Record {

    private byte[] data;

    public DataRecord() {
        this.setType((short) 16387);
    }

    // This record accepts no flags.
    public void setFlags(short flags) {
        // Any nonzero value, such as 1, throws before the stored flags change. The copy
        // constructor writes the flags field directly, so a source record's nonzero flags survive.
        if (flags != 0) {
            throw new ArgumentOutOfRangeException("value");
        } else {
            super.setFlags(flags);
        }
    }

    public DataRecord(Record source) {
        super(source);
    }

    public final void setData(byte[] data) {
        // Stores the caller's array reference, so later changes to that array show up in equals
        // and hashCode.
        this.data = data;
    }

    protected final boolean dataEquals(DataRecord other) {
        return ArrayEquals.bytesEqual(this.getData(), other.getData());
    }

    public final byte[] getData() {
        return this.data;
    }

    public short getFlags() {
        return super.getFlags();
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.dataEquals((DataRecord) obj);
        }
    }

    public int hashCode() {
        return this.getData() != null ? SystemArray.wrapVector(this.getData()).hashCode() : 0;
    }
}
