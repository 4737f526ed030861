/*
 * Record of type 4114, instance 1, version 1, with an eight-byte body: a kind byte, a start time
 * as two bytes, a pad byte, a time-unit byte, an end time as two bytes and a final pad byte.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class TimeRangeRecord extends Record
{
    @Override
    public int getSize()
    {
        return 8;
    }

    private byte kind;
    private byte timeUnit;
    private short startTime;
    private short endTime;

    @Override
    protected void readFields(BinaryReader reader)
    {
    	kind = reader.readByte();
        // Java evaluates operands left to right, so the first byte is the one multiplied by 60:
        // bytes 2 and 30 give 150.
        startTime = (short)((reader.readByte() & 0xFF) * 60 + (reader.readByte() & 0xFF));
        reader.readByte();
        timeUnit = reader.readByte();
        endTime = (short)((reader.readByte() & 0xFF) * 60 + (reader.readByte() & 0xFF));
        reader.readByte();
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
    	writer.writeByte(kind);
    	// Splits the value back into quotient and remainder by 60, so 150 writes 2 and 30. Values
    	// from 0 to 15359 round-trip unchanged.
    	writer.writeByte((byte)(startTime / 60));
    	writer.writeByte((byte)(startTime % 60));
    	writer.writeByte((byte)0);
    	
    	writer.writeByte(getTimeUnit());
    	
    	writer.writeByte((byte)(endTime / 60));
    	writer.writeByte((byte)(endTime % 60));
    	writer.writeByte((byte)0);
    }

    TimeRangeRecord()
    {
    	getHeader().setRecordType(4114);
    	getHeader().setInstance((short)1);
    	getHeader().setVersion((byte)1);
    }

    public final short getStartTime()
    {
        return startTime;
    }

    public final byte getKind()
    {
        return kind;
    }

    public final byte getTimeUnit()
    {
        return timeUnit;
    }

    public final short getEndTime()
    {
        return endTime;
    }
}
