package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * One unsigned byte body, laid out like UnsignedByteRecord but with its own type.
 */
public class ByteValueRecord extends Record
{
    // <summary>
    // Value of uint8 bean
    // </summary>
    private int value;

    // <summary>
    // Get size of ByteValueRecord.
    // </summary>
    @Override
    public int getSize()
    {
        return 1;
    }

    // <summary>
    // Get/set value.
    // </summary>
    public final int getValue()
    {
        return value;
    }

    public final void setValue(final int value)
    {
        this.value = value;
    }

    /**
     Initialize a new instance of the ByteValueRecord class
     */
    public ByteValueRecord()
    {
        getHeader().setType(3037);
    }

    /// <summary>
    /// Read field from stream
    /// </summary>
    @Override
    protected void readFields(final BinaryReader reader)
    {
        // E.g. byte 0xC8 reads as 200, not -56.
        value = reader.readByte() & 0xff;
    }

    /// <summary>
    /// Write fields to stream
    /// </summary>
    @Override
    public void writeFields(final BinaryWriter writer)
    {
        // Values outside 0 to 255 keep only their low 8 bits.
        writer.writeByte((byte)value);
    }
}
