/*
 * Unpacks a 32-bit packed value into four bytes and packs them back through getData. The
 * constructor masks its argument to 32 bits and takes the operation from bits 0–7, the constant
 * alpha from bits 16–23 and the alpha format from bits 24–31. It forces the flags byte to 0, so
 * bits 8–15 of the input are dropped. setBlendFlags rejects any non-zero value, so the flags stay
 * zero after construction too. Equality and hashing use the four bytes, and toString names the
 * alpha format through the nested AlphaFormat table.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class BlendFunction {
    private byte blendOperation;

    // Packs the four bytes into one unsigned 32-bit value, blend operation in the lowest byte.
    public final long getData() {
        // The top byte is shifted as a long so that an alpha format of 0x80 or more stays
        // positive; as an int, 0xFF << 24 would be negative and sign-extend across the OR.
        // Example: building from 0x01FF0000 gives operation 0, alpha 0xFF and format 1, and
        // getData returns 0x01FF0000 again.
        return (getBlendOperation() & 255) | (((getBlendFlags() & 255) << 8)) |
                (((getSourceConstantAlpha() & 255) << 16)) |
                ((long)((long)(getAlphaFormat() & 255) << 24));
    }

    public final byte getBlendFlags() {
        return blendFlags;
    }

    public final byte getBlendOperation() {
        return blendOperation;
    }

    public final byte getSourceConstantAlpha() {
        return sourceConstantAlpha;
    }

    private byte blendFlags;
    private byte sourceConstantAlpha;
    private byte alphaFormat;

    protected final boolean equalsRecord(BlendFunction other) {
        return blendOperation == other.blendOperation && blendFlags == other.blendFlags &&
                sourceConstantAlpha == other.sourceConstantAlpha && alphaFormat == other.alphaFormat;
    }

    public BlendFunction(long data) {
        // Bits above 31 are discarded, so a negative long argument is read as its low 32 bits.
        data = data & 0xFFFFFFFFL;
        setBlendOperation((byte) ((data & 255) & 0xFFFFFFFFL));
        // Flags are set to 0 and never read from bits 8–15; an input of 0x0000AB00 therefore
        // yields all-zero fields, and getData returns 0.
        setBlendFlags((byte) 0);
        // Extracts bits 16–23. Example: 0x00FF0000 shifts down to 255, which casts to byte -1 and
        // reads back as 255 through the & 255 masks in getData and hashCode.
        setSourceConstantAlpha((byte) (long) (((long) (((long) (data & 0x00ff0000L)) & 0xFFFFFFFFL) >> 16) & 0xFFFFFFFFL));
        setAlphaFormat((byte) ((data & 0xff000000L) >> 24));
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsRecord((BlendFunction) obj);
    }

    @Override
    public int hashCode() {
        // Unsigned byte values make a byte of -1 contribute 255; the alphaFormat & 0xff step below
        // does the same by hand.
        int hashCode = com.aspose.slides.ms.System.ByteFormatter2.unsignedValue(blendOperation);
        hashCode = (hashCode * 397) ^
                com.aspose.slides.ms.System.ByteFormatter2.unsignedValue(blendFlags);
        hashCode = (hashCode * 397) ^
                com.aspose.slides.ms.System.ByteFormatter2.unsignedValue(sourceConstantAlpha);
        hashCode = (hashCode * 397) ^ (alphaFormat & 0xff);
        return hashCode;
    }

    public final byte getAlphaFormat() {
        return alphaFormat;
    }

    @Override
    public String toString() {
        final String format = "Data: {0}, BlendOperation: {1}, BlendFlags: {2}, SrcConstantAlpha: {3}, AlphaFormat: {4}";
        return com.aspose.slides.ms.System.StringHelper.format(format, getData(),
                getBlendOperation(), getBlendFlags(), getSourceConstantAlpha(),
                com.aspose.slides.ms.System.EnumFormatter.formatEnum(AlphaFormat.class, getAlphaFormat()));
    }

    public final void setBlendOperation(byte value) {
        blendOperation = value;
    }

    public final void setSourceConstantAlpha(byte value) {
        sourceConstantAlpha = value;
    }

    public final void setBlendFlags(byte value) {
        // Masking with -1 leaves the value unchanged, so any non-zero byte, positive or negative,
        // throws ArgumentOutOfRangeException.
        if (((long) value & 0xFFFFFFFF) != 0) {
            throw new ArgumentOutOfRangeException("value");
        }

        blendFlags = value;
    }

    public final void setAlphaFormat(byte value) {
        alphaFormat = value;
    }

    /**
     * A name table for alpha format values, registered with EnumHelper as byte-based constants 0
     * and 1 so that toString can print a name; the private constructor means it is never
     * instantiated.
     */
    public static final class AlphaFormat extends com.aspose.slides.ms.System.EnumHelper {
        static {
            com.aspose.slides.ms.System.EnumHelper.register(
                    new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(AlphaFormat.class, Byte.class) {
                        {
                            addConstant("NotTransparency", (long) 0);
                            addConstant("AC_SRC_ALPHA", (long) 1);
                        }
                    });
        }

        private AlphaFormat() {
        }
    }
}
