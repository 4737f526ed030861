/*
 * Same layout as the type 61460 record: two unsigned 32-bit values read and written in order as an
 * 8-byte body, here under type 61463 and version 0.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class SplitMenuColorsRecord extends SimpleRecord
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
		writer.writeUInt32(primaryColor & 0xFFFFFFFFL);
		writer.writeUInt32(secondaryColor & 0xFFFFFFFFL);
	}

	SplitMenuColorsRecord()
	{
		super(61463, (byte)0);
	}
}
