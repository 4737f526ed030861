/*
 * Holds a record's data size, flags, StyleKey header, count and raw byte data, all filled through
 * setters after construction from a RecordHeader. The data size and count are stored exactly as
 * given and are not checked against the byte array. Equality and hashing use all five fields plus
 * the base record's fields.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.geometry.StyleKey;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ShapePath extends AbstractRecord {
    private long dataSize;

    /**
     * Get DataSize.
     *
     * @return DataSize
     */
    public final long getDataSize() {
        return dataSize;
    }

    private long flags;

    /**
     * Get flags.
     *
     * @return flags
     */
    public final long getFlags() {
        return flags;
    }

    private StyleKey header;

    /**
     * Get header.
     *
     * @return header
     */
    public final StyleKey getHeader() {
        return header;
    }

    public final Object process(GraphicsState state) {
        throw new NotImplementedException();
    }

    private long count;

    public final void setCount(long value) {
        count = value;
    }

    public final void setFlags(long value) {
        flags = value;
    }

    public final void setDataSize(long value) {
        dataSize = value;
    }

    public final void setHeader(StyleKey value) {
        header = value;
    }

    private byte[] data;

    /**
     * Get data.
     *
     * @return data
     */
    public final byte[] getData() {
        return data;
    }

    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * Compares the base fields, then data size, header, flags, count and finally the bytes, so the
     * byte comparison only runs when every cheaper field already matches.
     */
    protected final boolean isEqualTo(ShapePath that) {
        return super.equalsFields(that) && dataSize == that.dataSize &&
                TypeHelper.areEqual(header, that.header) && flags == that.flags && count == that.count &&
                MetricsHelper.bytesEqual(data, that.data);
    }

    /**
     * Construct from base record header.
     *
     * @param header base
     */
    public ShapePath(RecordHeader header) {
        super(header);
    }

    /**
     * Is equals.
     *
     * @param o object
     * @return true if equals
     */
    @Override
    public boolean equals(Object o) {
        // The runtime types must match exactly, so a subclass instance is never equal to a
        // ShapePath.
        if (TypeHelper.referenceEquals(null, o)) return false;
        if (TypeHelper.referenceEquals(this, o)) return true;
        if (TypeHelper.getType(o) != TypeHelper.getType(this)) return false;
        return isEqualTo(((ShapePath) o));
    }

    /**
     * Get hash code.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Mixes in each field by multiplying by 397 and XORing. The long fields add only their low
        // 32 bits, and a null header or null data adds 0.
        int result = super.hashCode();
        result = (result * 397) ^ (int) dataSize;
        result = (result * 397) ^ ((header != null) ? header.hashCode() : 0);
        result = (result * 397) ^ (int) flags;
        result = (result * 397) ^ (int) count;
        result = (result * 397) ^ ((data != null) ? SystemArray.wrapVector(data).hashCode() : 0);
        return result;
    }

    /**
     * Get count.
     *
     * @return count
     */
    public final long getCount() {
        return count;
    }
}
