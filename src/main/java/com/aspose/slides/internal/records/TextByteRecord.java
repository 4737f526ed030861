/*
 * Record payload held as raw bytes, one per character. setText narrows each char to its low 8
 * bits, getText widens bytes back to chars 0 to 255, and readFields takes as many bytes as the
 * header length gives.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.StringHelper;

public class TextByteRecord extends ExtendedAtomBase
{
    protected byte[] data;

    @Override
    public int getSize()
    {
        return data.length;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        data = reader.readBytes(getHeader().getLength());
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeBytes(data);
    }

    /**
     * A null value leaves the current bytes unchanged. 'A' (0x41) stays 0x41, but U+0141 also
     * becomes 0x41, so such text does not round-trip.
     */
    public void setText(String value)
    {
        if (value != null)
        {
            data = new byte[value.length()];
            for (int i = 0; i < data.length; i++)
            {
                data[i] = (byte) (value.charAt(i) & 0xff);
            }
        }
    }

    public TextByteRecord(EscherContainer parent)
    {
        super(parent);
        data = new byte[0];
        getHeader().setRecordType(0xfa0);

    }

    public String getText()
    {
        if (data.length > 0)
        {
            char[] chars = new char[data.length];
            for (int i = 0; i < chars.length; i++)
            {
                // Masking with 0xff avoids sign extension, so byte 0xE9 becomes char 0xE9 rather
                // than a negative value.
                chars[i] = (char) (data[i] & 0xff);
            }
            return StringHelper.newString(chars);
        }
        return "";
    }

}
