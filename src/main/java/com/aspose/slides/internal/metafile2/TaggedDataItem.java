/*
 * Pairs a long tag with a raw byte array on the header-based record it extends. The bytes are
 * compared through MetricsHelper.bytesEqual and hashed through their SystemArray wrapper.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class TaggedDataItem extends AbstractRecord {
    public final long getTag() {
        return tag;
    }

    public final byte[] getData() {
        return data;
    }

    public final void setTag(long value) {
        tag = value;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array show
     * through getData.
     */
    public final void setData(byte[] value) {
        data = value;
    }

    public TaggedDataItem(RecordHeader header) {
        super(header);
    }

    protected final boolean fieldsEqual(TaggedDataItem other) {
        return super.equalsFields(other) && tag == other.tag && (MetricsHelper.bytesEqual(data, other.data));
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        else if (TypeHelper.referenceEquals(this, obj))
            return true;
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        else
            return fieldsEqual((TaggedDataItem) obj);
    }

    @Override
    public int hashCode() {
        // The tag is mixed in first and the data second, each by multiplying by 397 and XORing; a
        // null array adds 0.
        return (super.hashCode() * 397 ^ (int) tag) * 397 ^ (data != null ? SystemArray.wrapVector(data).hashCode() : 0);
    }

    private long tag;
    private byte[] data;
}
