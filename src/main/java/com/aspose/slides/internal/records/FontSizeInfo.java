/*
 * Record with an 8-byte body made of two Int32 values. The header gets record type 12005, and only
 * the first value can be read through a getter.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class FontSizeInfo extends Record
{
	private int sizeValue;
	private int extraValue;

	@Override
	protected void readFields(BinaryReader reader)
	{
		sizeValue = reader.readInt32();
		// The second value is kept only so that writeFields can write it back unchanged.
		extraValue = reader.readInt32();
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeInt32(sizeValue);
		writer.writeInt32(extraValue);
	}

	public FontSizeInfo()
	{
		super();
		getHeader().setRecordType(12005);
	}

	public final int getSize5()
	{
		return this.sizeValue;
	}

	@Override
	public int getSize()
	{
		// Two Int32 fields give 8 bytes, matching what readFields consumes.
		return 8;
	}
}
