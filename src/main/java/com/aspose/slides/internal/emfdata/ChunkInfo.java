/*
 * Records an offset, a data size and a flags value for one chunk. Equality requires the same
 * runtime class and all three fields equal, and the reported size is a fixed twelve bytes.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.TypeHelper;

public class ChunkInfo extends RecordData {
    private long offset;
    private int flags;
    private long dataSize;

    public final long getOffset() {
        return offset;
    }

    public final long getDataSize() {
        return dataSize;
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final void setDataSize(long value) {
        dataSize = value;
    }

    public final void setOffset(long value) {
        offset = value;
    }

    protected final boolean isEqualToChunk(ChunkInfo other) {
        return getOffset() == other.getOffset() && getDataSize() == other.getDataSize() && getFlags() == other.getFlags();
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this))
            return false;

        return isEqualToChunk((ChunkInfo) obj);
    }

    public final int getFlags() {
        return flags;
    }

    @Override
    public int hashCode() {
        // The long offset and data size are cast to int, which keeps only their low 32 bits, so
        // values differing only above bit 31 hash alike while still comparing unequal in equals.
        int hashCode = (int) getOffset();
        hashCode = (hashCode * 397) ^ (int) getDataSize();
        return (hashCode * 397) ^ getFlags();
    }

    @Override
    public int getSize() {
        return 4 + 8;
    }
}
