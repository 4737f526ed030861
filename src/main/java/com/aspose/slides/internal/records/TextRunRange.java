/*
 * Value record of four numbers, an unsigned 32-bit position followed by signed ints start, end and
 * count, read and written as 16 bytes in that order. The no-argument constructor leaves all four
 * at zero for readFrom to fill.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;

public class TextRunRange
{
    private long position;

    private int start;
    private int end;
    private int count;

    public TextRunRange(long position, int start, int end, int count)
    {
        this.position = position;
        this.start = start;
        this.end = end;
        this.count = count;
    }

    public long getPosition()
    {
        return position;
    }

    public void readFrom(BinaryReader reader)
    {
        // The position is read as unsigned, so after a read it lies between 0 and 4294967295.
        position = reader.readUInt32();
        start = reader.readInt32();
        end = reader.readInt32();
        count = reader.readInt32();
    }

    public void writeTo(BinaryWriter writer)
    {
        writer.writeUInt32(TypeUtil.castLong(position, 10));
        writer.writeInt32(start);
        writer.writeInt32(end);
        writer.writeInt32(count);
    }

    public TextRunRange()
    {
    }

    public int getEnd()
    {
        return end;
    }

    public int getStart()
    {
        return start;
    }

    public int getCount()
    {
        return count;
    }
}
