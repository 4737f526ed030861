/*
 * Holds an image payload as a type id, an offset and a raw byte buffer. setImageBytes splits that
 * buffer into a leading string and a block of trailing bytes. The string length comes from
 * stringByteCount and the trailing length from dataSize, so both must be set before setImageBytes
 * is called. The split is computed once, inside that call, and is not redone if either count
 * changes afterwards. equals and hashCode cover the counts, the offset, the buffer and both
 * derived parts.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfPlusImageData extends BaseProperty {
    private byte[] trailingBytes;
    private long typeId;
    /**
     * Read and written through getDataOffset and setDataOffset. The split in setImageBytes does
     * not use it: trailing bytes always start right after the string.
     */
    private long offset;
    private long stringByteCount;
    private long dataSize;
    private byte[] imageBytes;
    private String imageString;

    public final long getTypeId() {
        return typeId;
    }

    public final long getStringByteCount() {
        return stringByteCount;
    }

    public final long getDataOffset() {
        return offset;
    }

    public final long getDataSize() {
        return dataSize;
    }

    public final void setTypeId(long value) {
        typeId = value;
    }

    public final void setStringByteCount(long value) {
        stringByteCount = value;
    }

    public final void setDataOffset(long value) {
        offset = value;
    }

    public final void setDataSize(long value) {
        dataSize = value;
    }

    /**
     * The bounds are checked before anything is stored, so a rejected call leaves the previous
     * buffer, string and trailing bytes unchanged. The rule is 0 <= stringByteCount <= length and
     * 0 <= dataSize <= length - stringByteCount. For example, a 20-byte buffer with
     * stringByteCount 8 passes with a dataSize of up to 12, and throws at 13. A null buffer fails
     * at value.length.
     */
    public final void setImageBytes(byte[] value) {
        if (stringByteCount < 0 || stringByteCount > value.length ||
                dataSize < 0 || dataSize > value.length - stringByteCount)
            throw new ArgumentOutOfRangeException("value");
        imageBytes = value;
        // Decodes the first stringByteCount bytes with the Unicode encoding returned by
        // Encoding.getUnicode.
        imageString = Encoding.getUnicode().getString(imageBytes, 0, (int) stringByteCount);
        // Copies dataSize bytes, starting right after the string, into a new array, so
        // trailingBytes does not share storage with imageBytes. Bytes past stringByteCount +
        // dataSize go into neither part. With 20 bytes, a count of 8 and a dataSize of 10, the
        // last 2 bytes stay only in imageBytes.
        byte[] trailingBytes_Source = new byte[(int) dataSize];
        ArrayHelper.copy(SystemArray.wrapVector(imageBytes), (int) stringByteCount,
                SystemArray.wrapVector(trailingBytes_Source), 0, (int) dataSize);
        trailingBytes = trailingBytes_Source;
    }

    protected final boolean equalsFields(EmfPlusImageData other) {
        return super.equalsFields(other) && typeId == other.typeId && stringByteCount == other.stringByteCount &&
                offset == other.offset && dataSize == other.dataSize &&
                MetricsHelper.bytesEqual(imageBytes, other.imageBytes) &&
                StringHelper.stringsEqual(imageString, other.imageString) &&
                MetricsHelper.bytesEqual(trailingBytes, other.trailingBytes);
    }

    public EmfPlusImageData(RecordHeader header) {
        super(header);
    }

    public final byte[] getImageBytes() {
        return imageBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((EmfPlusImageData) obj);
    }

    @Override
    public int hashCode() {
        // Uses the same 397 multiply-and-XOR scheme, with longs cut to their low 32 bits and nulls
        // adding 0.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (int) typeId;
        hashCode = (hashCode * 397) ^ (int) offset;
        hashCode = (hashCode * 397) ^ (int) stringByteCount;
        hashCode = (hashCode * 397) ^ (int) dataSize;
        hashCode = (hashCode * 397) ^ (imageBytes != null ? SystemArray.wrapVector(imageBytes).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (imageString != null ? imageString.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (trailingBytes != null ? SystemArray.wrapVector(trailingBytes).hashCode() : 0);
        return hashCode;
    }
}
