/*
 * Keeps a long value together with three pieces split from its low 32 bits: the low 16-bit word
 * and the bytes at bits 16–23 and 24–31. The constructor routes through setValue, and no other
 * method assigns these fields, so the pieces always match the value. Equality and hashing cover
 * the value and all three pieces.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class PackedValue
{
    private byte byte2;
    private byte byte3;
    private long value;
    private int lowWord;

    protected final boolean equalsFields(PackedValue other)
    {
        return value == other.value && lowWord == other.lowWord && byte2 == other.byte2 && byte3 == other.byte3;
    }

    public final long getValue()
    {
        return value;
    }

    public final void setValue(long value)
    {
        this.value = value;
        // For example, 0x12345678 gives lowWord 0x5678, byte2 0x34 and byte3 0x12; any bits above
        // bit 31 are kept only in value.
        lowWord = (int) (0xFFFF & 0xFFFF & value);
        byte2 = (byte) ((0xFF0000 & value) >> 16);
        // A byte above 0x7F is stored as a negative Java byte; for example, 0x80 becomes -128.
        byte3 = (byte) ((0xFF000000 & value) >> 24);
    }

    public PackedValue(long value)
    {
        this.setValue(value);
    }

    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((PackedValue) obj);
    }

    public int hashCode()
    {
        int hash = (int) value;
        hash = (hash * 397) ^ IntFormatter.hashOf(lowWord);
        hash = (hash * 397) ^ ByteFormatter2.hashOf(byte2);
        hash = (hash * 397) ^ ByteFormatter2.hashOf(byte3);
        return hash;
    }
}
