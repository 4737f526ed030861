package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's guide atom (record type 1019, not in the tree): written from its caller DefaultChildSet,
 * which adds one for orientation 0 and one for 1. Body: the orientation and the position, 32 bits each.
 */
public class PageSizeRecord extends Record
{
    private int orientation;
    private int position;

    public PageSizeRecord()
    {
        getHeader().setRecordType(1019);
    }

    public final void setOrientation(int value)
    {
        orientation = value;
    }

    @Override
    public int getSize()
    {
        return 8;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        orientation = reader.readInt32();
        position = reader.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeInt32(orientation);
        writer.writeInt32(position);
    }
}
