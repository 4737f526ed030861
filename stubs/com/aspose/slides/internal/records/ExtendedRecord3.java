package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's complex shape property (not in the tree): written from its callers (PathRecordList,
 * RecordLookup, CachedBytesRecord, DiagramConverter, PictureImageHelper). In a property table its fixed entry is the
 * property id with the complex bit (0x8000) and the data's length; the data itself follows all fixed entries
 * (writeComplexData / readComplexData).
 */
public class ExtendedRecord3 extends PathRecord
{
    private byte[] data;

    public ExtendedRecord3(int type, int dataSize)
    {
        super(type, false);
        data = new byte[Math.max(0, dataSize)];
    }

    public ExtendedRecord3(int type, byte[] data)
    {
        super(type, false);
        this.data = data == null ? new byte[0] : data;
    }

    /** A string property: its UTF-16 code units and a closing zero. */
    public ExtendedRecord3(int type, String text)
    {
        this(type, (text + "\0").getBytes(java.nio.charset.StandardCharsets.UTF_16LE));
    }

    public byte[] getData()
    {
        return data;
    }

    protected void setData(byte[] value)
    {
        data = value == null ? new byte[0] : value;
    }

    public byte[] getBytes()
    {
        return getData();
    }

    @Override
    int getSize()
    {
        // the fixed 6-byte entry plus the complex data that follows the table
        return 6 + data.length;
    }

    @Override
    void readFrom(BinaryWriter writer)
    {
        writer.writeInt16((short) (getType() | 0x8000 | (isExtended() ? 0x4000 : 0)));
        writer.writeUInt32(data.length & 0xFFFFFFFFL);
    }

    public void writeComplexData(BinaryWriter writer)
    {
        writer.writeBytes(data);
    }

    public void readComplexData(BinaryReader reader)
    {
        setData(reader.readBytes(data.length));
    }
}
