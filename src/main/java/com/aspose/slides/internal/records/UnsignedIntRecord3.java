package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/// <summary>
/// Contains UInt32 property.
/// </summary>
public class UnsignedIntRecord3 extends Record
{
    /// <summary>
    /// Value
    /// </summary>
    private long value;

    UnsignedIntRecord3()
    {
        // Only the type is set; version and instance stay zero.
        getHeader().setType(11021);
    }

    /// <summary>
    /// Get size of record.
    /// </summary>
    public int getSize()
    {
        return 4;
    }

    /// <summary>
    /// Read fields from stream
    /// </summary>
    protected void readFields(BinaryReader reader)
    {
        // Held in a long so the full unsigned range 0 to 4294967295 fits.
        value = reader.readUInt32();
    }

    /// <summary>
    /// Write fields to stream
    /// </summary>
    public void writeFields(BinaryWriter writer)
    {
        // Only the low 32 bits are written.
        writer.writeUInt32(value & 0xffffffffL);
    }
}
