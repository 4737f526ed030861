/*
 * Holds a one-byte record body with type 1061, read and written as a single signed byte, so
 * getSize is fixed at 1.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Bytes property record.
 * 
 */
public class ByteRecord extends Record
{
	private byte value;

	public int getSize()
	{
		return 1;
	}
	protected void readFields(BinaryReader reader)
	{
		value = reader.readByte();
	}
	public void writeFields(BinaryWriter writer)
	{
		writer.writeByte(value);
	}
	ByteRecord()
	{
		getHeader().setType(1061);
	}
}
