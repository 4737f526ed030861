/*
 * Extends an EMF comment record with a raw byte payload, and takes the data size from the source
 * comment when constructed. Equality compares the payload through MetricsHelper.bytesEqual.
 * Hashing passes the array through SystemArray.wrapVector, so the bytes and the inherited fields
 * both feed the result.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PrivateDataRecord extends EmfCommentRecord {
    private byte[] privateData;

    public final byte[] getPrivateData() {
        return privateData;
    }

    protected final boolean compareFields(PrivateDataRecord other) {
        return super.equalsFields(other) && MetricsHelper.bytesEqual(this.privateData, other.privateData);
    }

    public final void setPrivateData(byte[] data) {
        privateData = data;
    }

    public PrivateDataRecord(EmfCommentRecord header) {
        super(header);
        // Runs after the super constructor, so the new record reports the same data size as the
        // comment it was built from.
        this.setDataSize(header.getDataSize());
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((PrivateDataRecord)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        int stage2 = 0;
        // A null payload leaves stage2 at 0, so the hash is then just the inherited hash times
        // 397.
        if (this.privateData != null) {
            stage2 = SystemArray.wrapVector(this.privateData).hashCode();
        }

        return stage1 ^ stage2;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, PrivateData: {1}", super.toString(), this.privateData);
    }
}
