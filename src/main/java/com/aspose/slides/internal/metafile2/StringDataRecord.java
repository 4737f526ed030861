/*
 * Record over StyleBase that carries a long key, a long length, a String name and a raw byte
 * array, each set on its own. Nothing here ties length to the size of data or name; all four are
 * stored and compared as given. Equality checks the name with StringHelper.equalsString and the
 * bytes with MetricsHelper.bytesEqual. hashCode mixes the same four fields in the same order.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class StringDataRecord extends StyleBase {
    private long key;
    private long length;
    private String name;
    private byte[] data;

    public final long getKey() {
        return key;
    }

    public final long getLength() {
        return length;
    }

    public final String getName() {
        return name;
    }

    public final byte[] getData() {
        return data;
    }

    protected final boolean compareFields(StringDataRecord other) {
        return super.equalsFields(other) && this.key == other.key && this.length == other.length
                && StringHelper.equalsString(this.name, other.name) && MetricsHelper.bytesEqual(this.data, other.data);
    }

    public StringDataRecord(RecordHeader header) {
        super(header);
    }

    public final void setKey(long key) {
        this.key = key;
    }

    public final void setLength(long length) {
        this.length = length;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((StringDataRecord)obj);
        }
    }

    @Override
    public int hashCode() {
        // key and length are each cut to their low 32 bits. For example, a base hash of 0 with key
        // 1 and length 0 gives ((0 ^ 1) * 397 ^ 0) * 397 = 157609 before the name is mixed in.
        int stage1 = ((super.hashCode() * 397 ^ (int)this.key) * 397 ^ (int)this.length) * 397;
        int stage2 = this.name != null ? this.name.hashCode() : 0;
        int stage3 = (stage1 ^ stage2) * 397;
        // stage2 is reused for the array hash from SystemArray.wrapVector, and a null array adds
        // 0.
        stage2 = this.data != null ? SystemArray.wrapVector(this.data).hashCode() : 0;
        return stage3 ^ stage2;
    }
}
