/*
 * Fixed 8-byte record: a 32-bit value, two unsigned bytes and a 16-bit padding word, read and
 * written in that order. The constructor sets header type 0x0BC3 with version and instance 0.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class OfficeArtColorInfo extends Record
{
	private int fixedValue;
	private int colorIndex;
	private int flagCount;
	private short padding;

	@Override
	public int getSize()
	{
		// 4 for the int, then 1+1+2 for the two bytes and the padding, giving 8.
		return 4 + 1 * 4;
	}

	public final int getFlagCount()
	{
		return flagCount;
	}

	public final int getFixedValue()
	{
		return fixedValue;
	}

	public final void setFixedValue(int value)
	{
		fixedValue = value;
	}

	public final void setColorIndex(int value)
	{
		colorIndex = value;
	}

	public final void setFlagCount(int value)
	{
		flagCount = value;
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		fixedValue = reader.readInt32();
		// Masking keeps the byte unsigned, 0 to 255; writing casts back, so a value like 300 would
		// be stored as 44.
		flagCount = reader.readByte() & 0xff;
		colorIndex = reader.readByte() & 0xff;
		padding = reader.readInt16();
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeInt32(fixedValue);
		writer.writeByte((byte)flagCount);
		writer.writeByte((byte)colorIndex);
		writer.writeInt16(padding);
	}

	public OfficeArtColorInfo()
	{
		getHeader().setType(0x0BC3);
		getHeader().setVersion((byte)0);
		getHeader().setInstance((short)0);
		padding = 0;
	}

	public final int getColorIndex()
	{
		return colorIndex;
	}
}
