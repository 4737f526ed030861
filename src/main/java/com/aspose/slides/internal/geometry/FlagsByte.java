/*
 * Splits a flag byte into its high four bits and its lowest two bits, recomputing both whenever
 * the value is set so that the three fields always agree. Equality and hashing use all three
 * fields, although the two parts are derived from the value.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.TypeHelper;

public class FlagsByte {
    private byte value;
    private byte lowBits;
    private byte highNibble;

    public final byte getValue() {
        return value;
    }

    public final void setValue(byte value) {
        this.value = value;
        // The byte is widened unsigned first, so the shift brings in zeros rather than sign bits:
        // 0xB7 (183) gives high nibble 11 and low bits 3, and bits 2 and 3 are not kept
        // separately.
        int i = value & 255;
        highNibble = (byte) (i >> 4);
        lowBits = (byte) (i & 3);
    }

    protected final boolean fieldsEqual(FlagsByte other) {
        return value == other.value && highNibble == other.highNibble && lowBits == other.lowBits;
    }

    public FlagsByte(byte value) {
        this.setValue(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.fieldsEqual((FlagsByte) obj);
        }
    }

    public final byte getLowBits() {
        return lowBits;
    }

    @Override
    public int hashCode() {
        int hashCode = ByteFormatter2.getHashCode(value);
        // & binds tighter than ^, so this computes (hash*397) ^ (highNibble & 255).
        hashCode = (hashCode * 397) ^ highNibble & 255;
        hashCode = (hashCode * 397) ^ lowBits & 255;
        return hashCode;
    }

    public final byte getHighNibble() {
        return highNibble;
    }
}
