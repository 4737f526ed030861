/*
 * Stores one boolean as a one-byte payload with flag value 0 and decodes it into a cache the first
 * time it is read.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.Nullable;

public class TextBooleanAtom extends TextDataAtom
{
    private Nullable<Boolean> cachedValue = new Nullable<Boolean>();

    public TextBooleanAtom()
    {
        setFlags(0);
    }

    public TextBooleanAtom(boolean value)
    {
        setFlags(0);
        setData(new byte[1]);
        // True is stored as byte 1 and false as byte 0.
        getData()[0] = (byte)(value ? 1 : 0);
    }

    @Override
    protected void decodeValue()
    {
        // Masking with 0xFF reads the byte as unsigned, and any nonzero byte decodes as true, so a
        // stored 2 still reads as true.
        cachedValue = new Nullable<Boolean>(((int)getData()[0] & 0xFF) != 0);
    }

    public final boolean getValue()
    {
        // Decoding runs once; later calls return the cached value without reading the data again.
        if (!cachedValue.hasValue())
        {
            decodeValue();
        }
        return cachedValue.getValue();
    }
}
