/*
 * Holds an int as a four-byte payload with flag 1, written low byte first, and decodes it into a
 * cache the first time it is read.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.ms.System.Nullable;

public class TextIntAtom extends TextDataAtom
{
    private Nullable<Integer> cachedValue = new Nullable<Integer>();

    public TextIntAtom()
    {
        setFlags(1);
    }

    public TextIntAtom(int value)
    {
        setFlags(1);
        setData(new byte[4]);
        // Bytes are stored low byte first; for example, 0x12345678 becomes 78 56 34 12.
        getData()[0] = ((byte)value);
        // Each shift-and-mask keeps only one byte, so the sign-extended high bits of a negative
        // value are dropped; for example, -1 becomes FF FF FF FF.
        getData()[1] = ((byte)(((long)value >> 8) & 0x0FFFFFFFFL & (long)0xFF & 0x0FFFFFFFFL));
        getData()[2] = ((byte)(((long)value >> 16) & 0x0FFFFFFFFL & (long)0xFF & 0x0FFFFFFFFL));
        getData()[3] = ((byte)(((long)value >> 24) & 0x0FFFFFFFFL & (long)0xFF & 0x0FFFFFFFFL));
    }

    @Override
    protected void decodeValue()
    {
        cachedValue = new Nullable<Integer>(ByteConverter.readInt32(getData()));
    }

    public final int getValue()
    {
        if (!cachedValue.hasValue())
        {
            decodeValue();
        }
        return cachedValue.getValue();
    }
}
