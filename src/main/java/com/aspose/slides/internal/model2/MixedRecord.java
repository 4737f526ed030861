/*
 * Record bundling three shorts, an int, a bounds object, a name string, a byte array and a short
 * array, each filled in by its setter over the header taken from the source node. Numeric fields
 * start at zero and reference fields at null until set.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ShortBounds;

public class MixedRecord extends ValueNode
{
    private short id = (short)0;
    private short flags = (short)0;
    private short data = (short)0;
    private int value;
    private ShortBounds bounds;
    private String name;
    private byte[] bytes;
    private short[] shorts;

    public final short getId()
    {
        return id;
    }

    public final short getFlags()
    {
        return flags;
    }

    public final short getData()
    {
        return data;
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    public final void setFlags(short value)
    {
        flags = value;
    }

    public final void setData(short value)
    {
        data = value;
    }

    public final void setBounds(ShortBounds value)
    {
        bounds = value;
    }

    public final void setName(String value)
    {
        name = value;
    }

    public final void setId(short value)
    {
        id = value;
    }

    /**
     * Stores the array reference as given, so the caller and getBytes share the same array.
     */
    public final void setBytes(byte[] value)
    {
        bytes = value;
    }

    /**
     * Same sharing as setBytes: getShorts returns the very array passed here.
     */
    public final void setShorts(short[] value)
    {
        shorts = value;
    }

    public MixedRecord(ValueNode source)
    {
        super(source);
    }

    public final byte[] getBytes()
    {
        return bytes;
    }

    public final short[] getShorts()
    {
        return shorts;
    }

    public final int getValue()
    {
        return value;
    }

    public final ShortBounds getBounds()
    {
        return bounds;
    }
}
