package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's structure that TextPF keeps under mask bit 0x100000 (not in the tree): written from
 * TextPF and TextPropertiesBase. Binary form: a 16-bit count, then count pairs of 16-bit values (position, type).
 */
public class Bullet
{
    private short[] values;

    public Bullet(BinaryReader reader)
    {
        int count = reader.readInt16() & 0xFFFF;
        values = new short[count * 2];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = reader.readInt16();
        }
    }

    Bullet(short[] values)
    {
        this.values = values;
    }

    public final Bullet copy()
    {
        return new Bullet(values.clone());
    }

    public final int getSize()
    {
        return 2 + values.length * 2;
    }

    public final void writeTo(BinaryWriter writer)
    {
        writer.writeInt16((short) (values.length / 2));
        for (short v : values)
        {
            writer.writeInt16(v);
        }
    }
}
