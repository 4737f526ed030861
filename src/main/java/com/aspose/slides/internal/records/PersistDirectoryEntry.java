/*
 * Eight-byte record with header type 4100 holding an unsigned 32-bit offset and two 16-bit words;
 * bit 0 of the first word marks the entry dirty.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class PersistDirectoryEntry extends Record
{
    public final void setOffset(long value)
    {
        this.offset = value;
    }

    private long offset;

    public final long getOffset()
    {
        return offset;
    }

    private int flags;
    private int length;

    public final void setDirty(boolean value)
    {
        // Sets or clears only bit 0, so any other flag bits read from the file are kept.
        flags = value ? (flags |= 1) : (flags &= ~1);
    }

    public final boolean isDirty()
    {
        return (flags & 1) == 1;
    }

    public PersistDirectoryEntry()
    {
        getHeader().setRecordType(4100);
        flags = 0;
        // Default for the second 16-bit word on new entries; readFields replaces it.
        length = 1077;
    }

    @Override
    protected void readFields(BinaryReader r)
    {
        offset = r.readUInt32();
        flags = r.readUInt16() & 0xFFFF;
        length = r.readUInt16() & 0xFFFF;
    }

    @Override
    public void writeFields(BinaryWriter w)
    {
        w.writeUInt32(offset & 0xFFFFFFFFL);
        w.writeUInt16(flags & 0xFFFF);
        w.writeUInt16(length & 0xFFFF);
    }

    @Override
    public int getSize()
    {
        return 8;
    }
}
