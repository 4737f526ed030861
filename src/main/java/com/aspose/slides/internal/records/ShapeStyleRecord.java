/*
 * Record of type 4083 with a fixed 16-byte body: two unsigned 32-bit origins, then alignment,
 * rotation, depth, a flag byte holding enabled, locked and hidden in bits 1, 2 and 4, then mode
 * and three zero padding bytes. readFields and writeFields follow that same order, which differs
 * from the order the fields are declared.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeStyleRecord extends Record
{
    @Override
    public int getSize()
    {
        return 16;
    }

    private long originX;
    public final long getOriginY()
    {
        return originY;
    }

    private long originY;
    private byte rotation;
    private byte depth;
    private boolean enabled;
    private boolean locked;
    private boolean hidden;
    private byte mode;
    private byte alignment;

    public final void setAlignment(byte value)
    {
        this.alignment = value;
    }

    public final void setMode(byte value)
    {
        this.mode = value;
    }

    public final void setDepth(int value)
    {
        // Only the low eight bits are kept: 300 is stored as 44.
        this.depth = (byte)value;
    }

    public final void setOriginY(long value)
    {
        originY = value;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        // The mask turns a negative int into its unsigned value; for example, -1 becomes
        // 4294967295.
        originX = reader.readInt32() & 0xFFFFFFFFL;
        originY = reader.readInt32() & 0xFFFFFFFFL;
        alignment = reader.readByte();
        rotation = reader.readByte();
        depth = reader.readByte();
        int flagByte = reader.readByte() & 0xFF;
        enabled = (flagByte & 1) > 0;
        locked = (flagByte & 2) > 0;
        hidden = (flagByte & 4) > 0;
        mode = reader.readByte();
        // Padding bytes are skipped here and written back as zeros, so whatever they held when
        // read is not kept.
        reader.readByte();
        reader.readByte();
        reader.readByte();
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeUInt32(originX & 0xFFFFFFFFL);
        writer.writeUInt32(originY & 0xFFFFFFFFL);
        writer.writeByte(alignment);
        writer.writeByte(rotation);
        writer.writeByte(depth);
        byte flags = enabled ? (byte)1 : (byte)0;
        if (locked)
        {
            // Parsed as (flags & 0xFF) | 2; locked and hidden together with enabled give 1 | 2 | 4
            // = 7.
            flags = (byte)(flags & 0xFF | 2);
        }
        if (hidden)
        {
            flags = (byte)(flags & 0xFF | 4);
        }
        writer.writeByte(flags);
        writer.writeByte(mode);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
    }

    public final void setLocked(boolean value)
    {
        locked = value;
    }

    public ShapeStyleRecord()
    {
    	getHeader().setRecordType(4083);
    }

    public final byte getAlignment()
    {
        return alignment;
    }

    public final int getDepth()
    {
        // Masked so that a stored byte of -56 comes back as 200.
        return depth & 0xFF;
    }

    public final boolean isLocked()
    {
        return locked;
    }

    public final byte getMode()
    {
        return mode;
    }
}
