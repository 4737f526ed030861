/*
 * Holds a single byte that read fills from the stream and that write and writeTo both emit
 * unchanged, so one record round-trips as exactly one byte.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ByteRecord extends Token
{
    private byte value;

    public final void setValue(byte value)
    {
        this.value = value;
    }

    @Override
    void read(BinaryReader reader)
    {
        this.value = reader.readByte();
    }

    @Override
    void write(BinaryWriter writer)
    {
        writer.writeByte(value);
    }

    @Override
    public void writeTo(BinaryWriter writer)
    {
        writer.writeByte(value);
    }
}
