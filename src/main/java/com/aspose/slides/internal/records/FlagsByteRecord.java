package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Flags by byte property record.
 * 
 */
public class FlagsByteRecord extends Record
{
	private byte flags;

	public int getSize()
	{
		return 1;
	}
	protected void readFields(BinaryReader reader)
	{
		// Stored signed; the getters mask with 0xFF before testing bits.
		flags = reader.readByte();
	}
	public void writeFields(BinaryWriter writer)
	{
		writer.writeByte(flags);
	}
	FlagsByteRecord()
	{
		getHeader().setType(1060);
	}
	/**
	 * Get a value indicating whether Flag1.
	 */
	public final boolean isFlag1()
	{
		// Only bits 0x1, 0x2 and 0x8 have getters; there are no setters, so flags change only
		// through readFields.
		return ((flags & 0xFF) & 0x1) == 0x1;
	}
	/**
	 * Get a value indicating whether Flag2.
	 */
	public final boolean isFlag2()
	{
		return ((flags & 0xFF) & 0x2) == 0x2;
	}
	/**
	 * Get a value indicating whether Flag8.
	 */
	public final boolean isFlag8()
	{
		return ((flags & 0xFF) & 0x8) == 0x8;
	}
}
