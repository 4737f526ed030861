/*
 * Splits a raw byte array into a prefix decoded as ASCII text and a trailing raw buffer, located
 * by a data length and a block size set beforehand. setSource depends on both sizes, so
 * setDataLength and setBlockSize must come first. Left at their zero defaults, it yields no text
 * bytes and an empty buffer. Equality and hashing take in the offset, both sizes, the source, the
 * text and the buffer.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EncodedPayload extends BaseProperty {
    public final long getOffset3() {
        return offset5;
    }

    public final long getBlockSize() {
        return blockSize;
    }

    public final long getDataLength() {
        return dataLength;
    }

    public final void setOffset3(long value) {
        offset5 = value;
    }

    public final void setBlockSize(long value) {
        blockSize = value;
    }

    public final void setDataLength(long value) {
        dataLength = value;
    }

    public final void setSource(byte[] value) {
        // The array is kept before checkRange runs, so a failed check leaves the new source in
        // place but the previous text and buffer unchanged.
        source3 = value;
        // The first dataLength bytes hold the text; the blockSize bytes after them are kept as the buffer.
        checkRange(source3, dataLength, blockSize);
        // For example, an 8-byte source with dataLength 5 and blockSize 3 gives text from bytes 0
        // to 4 and a buffer holding bytes 5 to 7.
        text = Encoding.getAscii().getString(source3, 0, (int) dataLength);
        byte[] targetArray = new byte[(int) blockSize];
        ArrayHelper.copy(SystemArray.wrapVector(source3), (int) dataLength, SystemArray.wrapVector(targetArray), 0, (int) blockSize);
        buffer = targetArray;
    }

    public EncodedPayload(RecordHeader header) {
        super(header);
    }

    private static void checkRange(byte[] source, long dataLength, long blockSize) {
        // Throws for a negative size or when dataLength plus blockSize is larger than the array. A
        // null source throws NullPointerException at source.length once both sizes pass the sign
        // checks.
        if (dataLength < 0 || blockSize < 0 || dataLength + blockSize > source.length)
            throw new IndexOutOfBoundsException("Data length " + dataLength + " and block size " + blockSize
                    + " exceed source length " + source.length);
    }

    protected final boolean fieldsEqual(EncodedPayload other) {
        return super.equalsFields(other) && (offset5 == other.offset5 && dataLength == other.dataLength
                && (blockSize == other.blockSize && MetricsHelper.bytesEqual(source3, other.source3)) && StringHelper.areEqual(text, other.text) && MetricsHelper.bytesEqual(buffer, other.buffer));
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
            return fieldsEqual((EncodedPayload) obj);
    }

    @Override
    public int hashCode() {
        // Longs are truncated to int before each step of multiplying by 397 and XORing, and a null
        // source, text or buffer adds 0.
        return (((((super.hashCode() * 397 ^ (int) offset5) * 397 ^ (int) dataLength) * 397 ^ (int) blockSize) * 397 ^ (source3 != null ? SystemArray.wrapVector(source3).hashCode() : 0)) * 397 ^ (text != null ? text.hashCode() : 0)) * 397 ^ (buffer != null ? SystemArray.wrapVector(buffer).hashCode() : 0);
    }

    public final byte[] getSource3() {
        return source3;
    }

    private long offset5;
    private long blockSize;
    private long dataLength;
    private byte[] source3;
    private String text;
    private byte[] buffer;
}
