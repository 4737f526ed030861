/*
 * Mutable holder for one byte array, stored and returned without copying.
 */
package com.aspose.slides.internal.font6;

public class BinaryData
{
    private byte[] data;

    public final void setData(byte[] value)
    {
        data = value;
    }

    public final byte[] getData()
    {
        return data;
    }
}
