package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's structure that TextCF keeps under mask bit 0x1000000 (not in the tree): written from
 * TextCF and TextPropertiesBase. Binary form: two 16-bit values (the numbering scheme and its start number).
 */
public class TabStops
{
    private short scheme;
    private short start;

    public TabStops(BinaryReader reader)
    {
        scheme = reader.readInt16();
        start = reader.readInt16();
    }

    /** Written from ParagraphBulletHelper: a numbering scheme and its start number. */
    public TabStops(int scheme, int start)
    {
        this((short) scheme, (short) start);
    }

    private TabStops(short scheme, short start)
    {
        this.scheme = scheme;
        this.start = start;
    }

    public final TabStops copy()
    {
        return new TabStops(scheme, start);
    }

    public final void writeTo(BinaryWriter writer)
    {
        writer.writeInt16(scheme);
        writer.writeInt16(start);
    }
}
