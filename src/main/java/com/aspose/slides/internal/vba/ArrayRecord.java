/*
 * Reads and writes a node made of a one-byte type marker followed by a run of ExtendedHeaderRecord
 * entries. read stores the marker and hands the reader to readEntries, which accepts only marker
 * 0x01 and then reads entries until hasMoreEntries says stop. write emits 0x01 and then every
 * entry in list order.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class ArrayRecord extends Node2
{
    private byte type;
    /**
     * Entries in stream order. read only appends, so reading twice into one instance keeps the
     * earlier entries.
     */
    private final List<ExtendedHeaderRecord> entries = new List();

    private void readEntries(BinaryReader reader)
    {
        // read must store the marker before this check runs; any other value aborts before an
        // entry is consumed.
        if ((type & 0xFF) != 0x01)
        {
            throw new InvalidOperationException();
        }

        ExtendedHeaderRecord entry;
        // This is a do-while, so one entry is read even when the marker was the last byte of the
        // stream.
        do
        {
            entry = new ExtendedHeaderRecord();
            entry.read(reader);
            entries.addItem(entry);
        }
        while (hasMoreEntries(reader, entry));
    }

    public final List<ExtendedHeaderRecord> getEntries()
    {
        return entries;
    }

    private void writeEntries(BinaryWriter writer)
    {
        List.Enumerator<ExtendedHeaderRecord> enumerator = entries.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                ExtendedHeaderRecord header = enumerator.next();
                header.write(writer);
            }
        }
        finally
        {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    public final void setType(byte value)
    {
        type = value;
    }

    @Override
    void read(BinaryReader reader)
    {
        type = reader.readByte();
        readEntries(reader);
    }

    @Override
    void write(BinaryWriter writer)
    {
        // The constant 0x01 matches the only marker readEntries accepts, so the type field is not
        // consulted here.
        writer.writeByte((byte)0x01);
        writeEntries(writer);
    }

    // Reading goes on while the stream has data left.
    private boolean hasMoreEntries(BinaryReader reader, ExtendedHeaderRecord lastHeader)
    {
        return (lastHeader.getHeader().getValue() & 0xFFFFFFFFl) == 0xFFF && reader.getBaseStream().getPosition() != reader.getBaseStream().getLength() || reader.getBaseStream().getPosition() < reader.getBaseStream().getLength();
    }
}
