/*
 * Holds a four-byte body of type 1053: an unsigned 32-bit value kept in a long, so values up to
 * 0xFFFFFFFF stay non-negative.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Contains UInt32 property.
 * 
 * 
 */
public class UnsignedIntPropertyRecord extends Record
{
	private long value;

	/**
	 * Get size of record.
	 */
	@Override
	public int getSize()
	{
		return 4;
	}
	/**
	 * Get value.
	 */
	public final long getValue()
	{
		return value;
	}
	/**
	 * Set value.
	 */
	public final void setValue(long value)
	{
		this.value = value;
	}
	public UnsignedIntPropertyRecord()
	{
		getHeader().setType(1053);
	}
	@Override
	protected void readFields(BinaryReader reader)
	{
		value = reader.readUInt32();
	}
	@Override
	public void writeFields(BinaryWriter writer)
	{
		// The mask keeps the low 32 bits, so a value set to 0x100000005 is written as 5.
		writer.writeUInt32(value & 0xffffffffL);
	}
}
