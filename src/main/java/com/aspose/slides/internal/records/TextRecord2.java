package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/// <summary>
/// This is a generic class to hold text fields.
/// This is a generic class to hold a UTF8 string.
/// </summary>
public class TextRecord2 extends Record
{
    private byte[] _data;

    public int getSize()
    {
        if (_data == null)
            return 0;
        return _data.length;
    }
    protected void readFields(BinaryReader reader)
    {
        // A truncated stream yields shorter data instead of an exception, and getSize then reports
        // that shorter length.
        _data = reader.readBytes( boundedLength(reader, getHeader().getLength()));
    }
    private static int boundedLength(BinaryReader reader, int length)
    {
        long available = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // E.g. declared length 20 with 12 bytes left gives 12; a negative length gives 0.
        return (int) Math.max(0L, Math.min((long) length, available));
    }
    public void writeFields(BinaryWriter writer)
    {
        // Null data writes nothing, in step with getSize returning 0.
        if (_data != null)
            writer.write(_data);
    }

    public TextRecord2()
    {
        getHeader().setType(1039);
    }
    /**
     * Get Text field.
     */
    public final String getText()
    {
        return com.aspose.slides.internal.encoding.Encoding.getUtf8().decode(_data);
    }
    /**
     * Set Text field.
     */
    public final void setText(String value)
    {
        _data = com.aspose.slides.internal.encoding.Encoding.getUtf8().encode(value);
    }
}
