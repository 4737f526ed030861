/*
 * Splits one buffer into a leading run of text and the block of bytes that follows it, using two
 * lengths that must be set first. setEncodedLength and setDecodedLength have to run before
 * setEncodedData, because that call reads both lengths to check bounds and to slice the buffer.
 * Equality and hashing cover the offset, both lengths, the raw buffer and both derived values,
 * after an exact-type check and the base comparison.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EncodedData extends AttributeBase {
    /**
     * Only equality and hashing read the offset in this class.
     */
    private long offset;
    private long decodedLength;
    /**
     * A byte count for the text at the start of the buffer, not a character count.
     */
    private long encodedLength;
    private byte[] encodedData;
    private String text;
    private byte[] decodedData;

    public final long getEncodedLength() {
        return encodedLength;
    }

    public final long getDecodedLength() {
        return decodedLength;
    }

    public final void setDataOffset(long value) {
        offset = value;
    }

    public final void setEncodedLength(long value) {
        encodedLength = value;
    }

    public final void setEncodedData(byte[] value) {
        encodedData = value;
        // The buffer starts with the text; the bytes that follow it are copied out separately.
        if (encodedLength < 0 || decodedLength < 0 || encodedLength + decodedLength > encodedData.length) {
            throw new IndexOutOfBoundsException("Encoded data lengths exceed the buffer size.");
        }
        // The text is decoded with the Unicode encoding from bytes 0 through encodedLength - 1.
        text = Encoding.getUnicode().getString(encodedData, 0, (int) encodedLength);
        // A new array receives the decodedLength bytes that start right after the text, such as
        // positions 6 through 9 of a 10-byte buffer. As a result, decodedData never shares storage
        // with the input.
        byte[] decodedDataTmp = new byte[(int) decodedLength];
        ArrayHelper.copy(SystemArray.wrapVector(encodedData), (int) encodedLength, SystemArray.wrapVector(decodedDataTmp),
                0, (int) decodedLength);
        decodedData = decodedDataTmp;
    }

    /**
     * The raw buffer is compared as well as the text and bytes derived from it.
     */
    protected final boolean sameContent(EncodedData other) {
        return super.sameBase(other) && offset == other.offset && encodedLength == other.encodedLength
                && decodedLength == other.decodedLength
                && ArrayEquals.bytesEqual(encodedData, other.encodedData)
                && StringHelper.stringsEqual(text, other.text)
                && ArrayEquals.bytesEqual(decodedData, other.decodedData);
    }

    public EncodedData(RecordInfo useInfo) {
        super(useInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
            return false;
        return sameContent((EncodedData) obj);
    }

    public final void setDecodedLength(long value) {
        decodedLength = value;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (int) offset;
        hashCode = (hashCode * 397) ^ (int) encodedLength;
        hashCode = (hashCode * 397) ^ (int) decodedLength;
        hashCode = (hashCode * 397) ^ (encodedData != null ? SystemArray.wrapVector(encodedData).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (text != null ? text.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (decodedData != null ? SystemArray.wrapVector(decodedData).hashCode() : 0);
        return hashCode;
    }
}
