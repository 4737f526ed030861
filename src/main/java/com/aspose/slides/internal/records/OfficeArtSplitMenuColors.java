/*
 * Record of type 0xF11E, version 0, holding four unsigned 32-bit colour values (fill, line,
 * shadow, text) in a fixed 16-byte body, read and written in the same order.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class OfficeArtSplitMenuColors extends Record
{
	private long fillColor;
	private long lineColor;
	private long shadowColor;
	private long textColor;

	/**
	 * Package-private constructor leaving all four values at 0, for instances that readFields
	 * fills afterwards.
	 */
	OfficeArtSplitMenuColors()
	{
		super(0xF11E, (byte)0);
	}

	@Override
	public int getSize()
	{
		return 4 * 4;
	}

	public OfficeArtSplitMenuColors(long fillColor, long lineColor, long shadowColor, long textColor)
	{
		super(0xF11E, (byte)0);
		this.fillColor = fillColor;
		this.lineColor = lineColor;
		this.shadowColor = shadowColor;
		this.textColor = textColor;
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		// Longs keep unsigned 32-bit colours non-negative, e.g. 0xFFFFFFFF stays 4294967295.
		fillColor = reader.readUInt32();
		lineColor = reader.readUInt32();
		shadowColor = reader.readUInt32();
		textColor = reader.readUInt32();
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeUInt32(fillColor);
		writer.writeUInt32(lineColor);
		writer.writeUInt32(shadowColor);
		writer.writeUInt32(textColor);
	}
}
