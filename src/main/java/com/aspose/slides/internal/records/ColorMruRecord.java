/*
 * Keeps two unsigned 32-bit values as a fixed 8-byte body, read and written in the same order; the
 * constructor fixes type 61460 and version 0.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ColorMruRecord extends SimpleRecord
{
	private long primaryColor;
	private long secondaryColor;

	@Override
	public int getSize() { return 8; }

	@Override
	protected void readFields(BinaryReader reader)
	{
		primaryColor = reader.readUInt32();
		secondaryColor = reader.readUInt32();
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		// The mask keeps only the low 32 bits of each unsigned field.
		writer.writeUInt32(primaryColor & 0xFFFFFFFFL);
		writer.writeUInt32(secondaryColor & 0xFFFFFFFFL);
	}

	ColorMruRecord()
	{
		super(61460, (byte)0);
	}
}
