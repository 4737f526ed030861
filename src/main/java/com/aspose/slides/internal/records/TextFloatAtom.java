/*
 * Holds a float as a four-byte payload with flag 2 and decodes it into a cache the first time it
 * is read.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.Nullable;

public class TextFloatAtom extends TextDataAtom
{
    private Nullable<Float> cachedValue = new Nullable<Float>();

    public TextFloatAtom()
    {
        setFlags(2);
    }

    public TextFloatAtom(float value)
    {
        setFlags(2);
        // The float's bytes are turned into an int and back into bytes, which gives the four bytes
        // of its bit pattern in BitConverter's byte order.
        setData(BitConverter.getIntBytes(BitConverter.toInt32(BitConverter.getFloatBytes(value), 0)));
    }

    @Override
    protected void decodeValue()
    {
        // Decoding starts at offset 0, so the payload must hold at least four bytes.
        cachedValue = new Nullable<Float>(BitConverter.toSingle(getData(), 0));
    }

    public final float getValue()
    {
        if (!cachedValue.hasValue())
        {
            decodeValue();
        }
        return cachedValue.getValue();
    }
}
