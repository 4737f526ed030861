/*
 * Decodes a packed number into a float. The low bytes 0 and 1 of the argument, taken through
 * TypeUtil with 6 and combined with a shift of 8, form a sign-extended fraction field. Bytes 2 and
 * 3, combined the same way, form the whole part. value adds the whole part to the fraction's
 * mantissa scaled down by 65536.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BitConverter;

public class PackedValue {
    private final short wholePart;
    private final int fractionBits;
    private final float value;

    public PackedValue(long packedMap) {
        final byte[] packed = BitConverter.getBytes(packedMap);
        fractionBits = TypeUtil.signExtend(
                (TypeUtil.takeBits(packed[1], 6) << 8) + (TypeUtil.takeBits(packed[0], 6) << 0), 9);
        wholePart = TypeUtil.decodeBits(
                (TypeUtil.takeBits(packed[3], 6) << 8) + (TypeUtil.takeBits(packed[2], 6) << 0), 9);
        // The scale is 1/65536, so a mantissa of 32768 adds 0.5 to the whole part.
        value = wholePart + TypeUtil.getMantissa(fractionBits, 8) / 65536.0f;
    }

    public float getValue() {
        return value;
    }
}
