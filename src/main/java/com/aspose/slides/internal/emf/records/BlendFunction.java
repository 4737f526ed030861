/*
 * Holds the four byte fields of a blend function and converts them to and from one 32-bit value,
 * lowest byte first: operation, flags, constant alpha, alpha format. The constructor splits a
 * value through the setters, so nonzero flag bits are rejected there, while getData rebuilds the
 * value; equals, hashCode and toString all use the same four bytes.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BlendFunction {
    private byte blendOperation;
    private byte srcConstantAlpha;
    private byte blendFlags;
    private byte alphaFormat;

    public final long getData() {
        // Each byte is masked with 0xFF before shifting so a negative byte does not spread sign
        // bits; for example operation 0, flags 0, constant alpha 0x80 and format 1 give
        // 0x01800000.
        return (getBlendOperation() & 0xFF | (getBlendFlags() & 0xFF) << 8 | (getSrcConstantAlpha() & 0xFF) << 16
                | (getAlphaFormat() & 0xFF & 0xFF_FF_FF_FFL) << 24) & 0xFF_FF_FF_FFL;
    }

    public final byte getBlendFlags() {
        return blendFlags;
    }

    public final byte getBlendOperation() {
        return blendOperation;
    }

    public final byte getSrcConstantAlpha() {
        return srcConstantAlpha;
    }

    public final void setBlendOperation(byte value) {
        blendOperation = value;
    }

    public final void setSrcConstantAlpha(byte value) {
        srcConstantAlpha = value;
    }

    public final void setBlendFlags(byte value) {
        // Only zero is accepted and any other byte throws, which also makes the constructor throw
        // when bits 8 to 15 of its input are set.
        if ((value & 0xFF) != 0) {
            throw new ArgumentOutOfRangeException("value");
        } else {
            blendFlags = value;
        }
    }

    public final void setAlphaFormat(byte value) {
        alphaFormat = value;
    }

    protected final boolean matchesBlendFunction(BlendFunction other) {
        return this.blendOperation == other.blendOperation && this.blendFlags == other.blendFlags && this.srcConstantAlpha == other.srcConstantAlpha && this.alphaFormat == other.alphaFormat;
    }

    public BlendFunction(long data) {
        // Bits 0 to 7 become the operation; for input 0x01FF0000 the fields read 0, 0, 0xFF
        // (stored as byte -1) and 1.
        setBlendOperation((byte) (((data & 0xFF) & 0xFF_FF_FF_FFL) & 0xFF_FF_FF_FF));
        setBlendFlags((byte) ((((data & 0xFF_00) & 0xFF_FF_FF_FF) >> 8) & 0xFF_FF_FF_FF));
        setSrcConstantAlpha((byte) ((((data & 0xFF_00_00) & 0xFF_FF_FF_FF) >> 16) & 0xFF_FF_FF_FF));
        // The cast to byte keeps only bits 24 to 31 of the shifted value.
        setAlphaFormat((byte) ((((data & 0xFF_00_00_00) & 0xFF_FF_FF_FF) >> 24)));
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesBlendFunction((BlendFunction) obj);
    }

    @Override
    public int hashCode() {
        int result = ByteFormatter2.hashOf(blendOperation);
        result = (result * 397) ^ ByteFormatter2.hashOf(blendFlags);
        result = (result * 397) ^ ByteFormatter2.hashOf(srcConstantAlpha);
        // The alpha format is mixed in as an unsigned value, and multiplying by 397 at each step
        // makes the hash depend on field order.
        result = (result * 397) ^ (alphaFormat & 0xFF);
        return result;
    }

    public final byte getAlphaFormat() {
        return alphaFormat;
    }

    @Override
    public String toString() {
        return StringHelper
                .format("Data: {0}, BlendOperation: {1}, BlendFlags: {2}, SrcConstantAlpha: {3}, AlphaFormat: {4}", getData(), getBlendOperation(), getBlendFlags(), getSrcConstantAlpha(), EnumFormatter.formatEnum(AlphaFormat.class,
                getAlphaFormat()));

    }

    public static final class AlphaFormat extends EnumHelper {
        private AlphaFormat() {
        }

        static {
            // Registered when the class loads so toString can print a format of 0 or 1 by name.
            EnumHelper.register(new PlainEnumInfo(AlphaFormat.class, Byte.class) {
                {
                    addConstant("NotTransparency", 0L);
                    addConstant("AC_SRC_ALPHA", 1L);
                }
            });
        }

    }
}
