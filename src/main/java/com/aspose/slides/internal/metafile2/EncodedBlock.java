/*
 * Splits a raw byte array into a prefix decoded as Unicode text and a trailing raw buffer, using a
 * data length and a block size set beforehand. setSource reads both sizes, so setDataLength and
 * setBlockSize must be called first. With the default zeros it takes no bytes for the text and
 * produces an empty buffer. Equality and hashing cover the offset, both sizes, the source and the
 * two values derived from it.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EncodedBlock extends BaseProperty {
    public final long getOffset2() {
        return offset4;
    }

    public final long getBlockSize() {
        return blockSize;
    }

    public final long getDataLength() {
        return dataLength;
    }

    public final void setOffset2(long value) {
        offset4 = value;
    }

    public final void setBlockSize(long value) {
        blockSize = value;
    }

    public final void setDataLength(long value) {
        dataLength = value;
    }

    public final void setSource(byte[] value) {
        // The source is stored before the range check, so if checkRange throws, the new array
        // stays set while text and buffer keep their earlier values.
        source2 = value;
        // The first dataLength bytes hold the text; the blockSize bytes after them are kept as the buffer.
        checkRange(source2, dataLength, blockSize);
        // For example, a 10-byte source with dataLength 6 and blockSize 4 decodes bytes 0 to 5 as
        // text and copies bytes 6 to 9 into buffer.
        text = Encoding.getUnicode().getString(source2, 0, (int) dataLength);
        byte[] targetArray = new byte[(int) getBlockSize()];
        ArrayHelper.copy(SystemArray.wrapVector(source2), (int) dataLength, SystemArray.wrapVector(targetArray), 0, (int) blockSize);
        buffer = targetArray;
    }

    public EncodedBlock(RecordHeader header) {
        super(header);
    }

    private static void checkRange(byte[] source, long dataLength, long blockSize) {
        // Rejects negative sizes and any pair whose sum runs past the array. A null source throws
        // NullPointerException here once both sizes are non-negative.
        if (dataLength < 0 || blockSize < 0 || dataLength + blockSize > source.length)
            throw new IndexOutOfBoundsException("Data length " + dataLength + " and block size " + blockSize
                    + " exceed source length " + source.length);
    }

    protected final boolean fieldsEqual(EncodedBlock other) {
        return super.equalsFields(other) && (offset4 == other.offset4 && dataLength == other.dataLength
                && (blockSize == other.blockSize && MetricsHelper.bytesEqual(source2, other.source2)) && StringHelper.areEqual(text, other.text) && MetricsHelper.bytesEqual(buffer, other.buffer));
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
            return fieldsEqual((EncodedBlock) obj);
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before the chain of multiplying by 397 and XORing,
        // so objects that differ only in high bits hash alike but still compare unequal.
        return (((((super.hashCode() * 397 ^ (int) offset4) * 397 ^ (int) dataLength) * 397 ^ (int) blockSize) * 397 ^ (source2 != null ? SystemArray.wrapVector(source2).hashCode() : 0)) * 397 ^ (text != null ? text.hashCode() : 0)) * 397 ^ (buffer != null ? SystemArray.wrapVector(buffer).hashCode() : 0);
    }

    public final byte[] getSource2() {
        return source2;
    }

    private long offset4;
    private long blockSize;
    private long dataLength;
    private byte[] source2;
    private String text;
    private byte[] buffer;
}
