/*
 * Base for code maps: subclasses define addMapping, and addRange expands a begin/end code range
 * into one addMapping call per code. The code bytes are packed big-endian into ints and unpacked
 * again. The value for each code is taken from a list by position, or made by adding the offset to
 * a number or to the last byte of a string. Registry, ordering, supplement and version are only
 * stored here.
 */
package com.aspose.slides.internal.cmap;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfString;
import com.aspose.slides.internal.pdfname.ListValue;

public abstract class CMapBase {

    public abstract void addMapping(PdfString key, Operand value);

    private int version;

    private String registry;

    private String ordering;

    private String supplement;

    /**
     * Packs bytes high byte first: {0x01, 0x02} gives 258.
     */
    private static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int idx = 0; idx < bytes.length; ++idx) {
            value <<= 8;
            value |= bytes[idx] & 0xff;
        }
        return value;
    }

    public void setVersion(int value) {
        version = value;
    }

    /**
     * Inverse of bytesToInt: fills the array from the end and keeps only its length's worth of low
     * bytes.
     */
    private static void intToBytes(int value, byte[] bytes) {
        for (int idx = bytes.length - 1; idx >= 0; --idx) {
            bytes[idx] = (byte) value;
            value >>= 8;
        }
    }

    /**
     * Begin and end must have the same length, 1 to 4 bytes, or ArgumentException is thrown.
     * Copies are taken because startBuffer and valueBuffer are rewritten during the loop. Example:
     * <0041> to <0043> with value <0061> maps 0x41, 0x42 and 0x43 to 0x61, 0x62 and 0x63.
     */
    public final void addRange(PdfString begin, PdfString end, Operand codeValue) {
        byte[] startBuffer;
        startBuffer = copyBytes(begin);
        byte[] endBuffer;
        endBuffer = copyBytes(end);
        if (startBuffer.length != endBuffer.length || startBuffer.length == 0 || startBuffer.length > 4) {
            throw new ArgumentException("Invalid map");
        }
        byte[] valueBuffer;
        if (TypeUtil.isInstance(codeValue, PdfString.class)) {
            valueBuffer = copyBytes((PdfString) codeValue);
        } else {
            valueBuffer = null;
        }
        // Masking to long keeps four-byte codes above 0x7FFFFFFF positive so the loop ends. An end
        // below the begin adds nothing.
        long begCode = bytesToInt(startBuffer) & 0xFFFFFFFFL;
        long endCode = bytesToInt(endBuffer) & 0xFFFFFFFFL;
        for (long code = begCode; code <= endCode; ++code) {
            PdfString key;
            Operand value;
            int offset = (int) (code - begCode);
            intToBytes((int) code, startBuffer);
            key = new PdfString(startBuffer);
            if (TypeUtil.isInstance(codeValue, ListValue.class)) {
                value = ((ListValue) codeValue).getRaw(offset);

            } else if (TypeUtil.isInstance(codeValue, NumberValue.class)) {
                value = new NumberValue(((NumberValue) codeValue).toInt() + offset);
            } else if (TypeUtil.isInstance(codeValue, PdfString.class)) {
                value = new PdfString(valueBuffer);
                // Only the last byte is incremented and it wraps with no carry, so 0xFF becomes
                // 0x00.
                ++valueBuffer[valueBuffer.length - 1];
            } else {
                // Any other operand type adds no mapping for the whole range.
                continue;
            }
            addMapping(key, value);
        }
    }

    public void setRegistry(String value) {
        registry = value;
    }

    public static byte[] copyBytes(PdfString value) {
        byte[] bytes = value.getBytes();
        byte[] rv = new byte[bytes.length];
        System.arraycopy(bytes, 0, rv, 0, bytes.length);
        return rv;
    }

    public void setOrdering(String value) {
        ordering = value;
    }

    public void setSupplement(String value) {
        supplement = value;
    }

}
