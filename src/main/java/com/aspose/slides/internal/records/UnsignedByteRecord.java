/*
 * Holds a one-byte body of type 1056 as an int; reading yields 0 to 255, and writing keeps only
 * the low 8 bits, so a value of 300 is written as 44.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Contains byte property.
 * 
 */
public class UnsignedByteRecord extends Record
{
	private int value;

	public int getSize()
	{
		return 1;
	}
	/**
	 * Get Value.
	 */
	public final int getValue()
	{
		return value;
	}
	/**
	 * Set Value.
	 */
	public final void setValue(int value)
	{
		this.value = value;
	}
	public UnsignedByteRecord()
	{
		getHeader().setType(1056);
	}
	protected void readFields(BinaryReader reader)
	{
		value = reader.readByte() & 0xff;
	}
	public void writeFields(BinaryWriter writer)
	{
		writer.writeByte((byte)value);
	}
}
