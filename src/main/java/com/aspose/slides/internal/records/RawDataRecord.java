/*
 * Keeps a record body as opaque bytes, read in one piece using the header length and written back
 * unchanged.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class RawDataRecord extends Record
{

    protected byte[] data;

    RawDataRecord()
    {

    }

    RawDataRecord(int type)
    {
        this.getHeader().setType(type);
    }

    @Override public int getSize()
    {
        // data stays null until a read or a subclass assigns it, so the size is 0 and writeFields
        // writes nothing.
        return data == null ? 0 : data.length;
    }

    @Override protected void readFields(BinaryReader reader)
    {
        data = reader.readBytes(this.getHeader().getLength());
    }

    @Override public void writeFields(BinaryWriter writer)
    {
        if (data != null)
        {
            writer.writeBytes(data);
        }
    }
}
