/*
 * Holds a record whose data array is split into two parts. setCompressedData takes the whole
 * array, decodes the leading compressedSize bytes as text with the Unicode encoding, and copies
 * the following decompressedSize bytes into a separate array. Because that split reads both size
 * fields, setCompressedSize and setDecompressedSize must be called before setCompressedData. The
 * other members store values and give the record value equality and hashing over every field,
 * including both arrays and the decoded text.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.ArrayCopier;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 Record whose data holds Unicode text followed by a second data block.
*/
public class CompressedDataRecord extends AttributeBase {
    /**
     * Filled only by setCompressedData, as a new array copied out of compressedData.
     */
    private byte[] decompressedData;
    private long offset18;
    private long compressedSize;
    private long length;
    private long decompressedSize;
    private byte[] compressedData;
    private String text;

    public final long getCompressedSize() {
        return compressedSize;
    }

    public final long getDecompressedSize() {
        return decompressedSize;
    }

    public final void setOffset11(long value) {
        offset18 = value;
    }

    public final void setLength(long value) {
        length = value;
    }

    public final void setCompressedData(byte[] value) {
        // Both sizes must be non-negative and fit within value together. For a 10-byte array,
        // sizes 6 and 4 pass, while 6 and 5 throw because 5 exceeds 10 - 6. Writing the second
        // test as a subtraction keeps compressedSize + decompressedSize from having to be
        // computed, so it cannot overflow. A null array throws a NullPointerException at
        // value.length once both sizes are non-negative.
        if (compressedSize < 0 || decompressedSize < 0
                || compressedSize > value.length
                || decompressedSize > value.length - compressedSize) {
            throw new ArgumentOutOfRangeException("value");
        }
        compressedData = value;

        // The first compressedSize bytes are Unicode text; the next decompressedSize bytes are copied out.
        text = Encoding.getUnicode().getString(compressedData, 0, (int)compressedSize);

        // The check above bounds both sizes by value.length, so these int casts cannot truncate.
        byte[] ubuffer = new byte[(int)decompressedSize];
        ArrayCopier.copy(SystemArray.wrapVector(compressedData), (int)(compressedSize), SystemArray.wrapVector(ubuffer), 0, (int)decompressedSize);

        decompressedData = ubuffer;
    }

    protected final boolean equalsFields(CompressedDataRecord other) {
        return super.equalsInfo(other)
                && offset18 == other.offset18
                && compressedSize == other.compressedSize
                && length == other.length
                && decompressedSize == other.decompressedSize
                && ArrayEquals.bytesEqual(compressedData, other.compressedData)
                && StringHelper.stringEquals(text, other.text)
                && ArrayEquals.bytesEqual(decompressedData, other.decompressedData);
    }

    public CompressedDataRecord(RecordInfo value) {
        super(value);

    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((CompressedDataRecord)obj);
    }

    public final void setCompressedSize(long value) {
        compressedSize = value;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Each long is cut to its low 32 bits, so 0x100000005 and 5 contribute the same value.
        // This can only cause collisions; equal records still always hash alike.
        hashCode = (hashCode * 397) ^ (int)this.offset18;
        hashCode = (hashCode * 397) ^ (int)this.length;
        hashCode = (hashCode * 397) ^ (int)this.compressedSize;
        hashCode = (hashCode * 397) ^ (int)this.decompressedSize;
        hashCode = (hashCode * 397) ^ (this.compressedData != null ? SystemArray.wrapVector(this.compressedData).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.text != null ? this.text.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.decompressedData != null ? SystemArray.wrapVector(this.decompressedData).hashCode() : 0);
        return hashCode;
    }

    public final void setDecompressedSize(long value) {
        decompressedSize = value;
    }
}
