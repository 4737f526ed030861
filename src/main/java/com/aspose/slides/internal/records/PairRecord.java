/*
 * Holds an 8-byte body of type 1058: an unsigned 32-bit value, a 16-bit count and two reserved
 * bytes.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Contains unsigned int value and count.
 * 
 */
public class PairRecord extends Record
{
	private long value;
	private int count;

	public final int getCount()
	{
		return count;
	}
	public final void setCount(int value)
	{
		count = value;
	}
	public final long getValue()
	{
		return value;
	}
	public final void setValue(long value)
	{
		this.value = value;
	}
	public int getSize()
	{
		return 8;
	}

	public PairRecord()
	{
		getHeader().setType(1058);
	}

	protected void readFields(BinaryReader reader)
	{
		value = reader.readUInt32();
		count = reader.readUInt16();
		// Reads and drops the reserved 16 bits so the stream ends at the close of the 8-byte body;
		// writeFields always writes them back as zero.
		reader.readUInt16();
	}

	public void writeFields(BinaryWriter writer)
	{
		writer.writeUInt32(value & 0xffffffffL);
		writer.writeUInt16(count & 0xffff);
		writer.writeUInt16(0);
	}
}
