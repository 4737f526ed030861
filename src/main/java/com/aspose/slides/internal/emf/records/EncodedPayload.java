/*
 * Splits one buffer into a leading ASCII string and the bytes that come after it, driven by two
 * lengths set beforehand. setEncodedLength and setDecodedLength must be called before
 * setEncodedData, which reads them to check bounds and to cut the buffer into text and a copied
 * tail. equals and hashCode take in the offset, both lengths, the buffer, the text and the tail,
 * after requiring the same runtime type and equal base fields.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EncodedPayload extends AttributeBase {
    /**
     * No method here reads the offset except equality and hashing.
     */
    private long offset;
    private long decodedLength;
    /**
     * The number of bytes at the buffer's start that are read as text.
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
        // The ASCII encoding turns bytes 0 through encodedLength - 1 into the text.
        text = Encoding.getAscii().getString(encodedData, 0, (int) encodedLength);
        // The tail is copied into its own new array, starting at index encodedLength, so later
        // writes to the input buffer do not reach decodedData.
        byte[] decodedDataTmp = new byte[(int) decodedLength];
        ArrayHelper.copy(SystemArray.wrapVector(encodedData), (int) encodedLength, SystemArray.wrapVector(decodedDataTmp),
                0, (int) decodedLength);
        decodedData = decodedDataTmp;
    }

    /**
     * Both the raw buffer and its derived text and tail take part in the comparison.
     */
    protected final boolean sameContent(EncodedPayload other) {
        return super.sameBase(other) && offset == other.offset && encodedLength == other.encodedLength
                && decodedLength == other.decodedLength
                && ArrayEquals.bytesEqual(encodedData, other.encodedData)
                && StringHelper.stringsEqual(text, other.text)
                && ArrayEquals.bytesEqual(decodedData, other.decodedData);
    }

    public EncodedPayload(RecordInfo useInfo) {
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
        return sameContent((EncodedPayload) obj);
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
