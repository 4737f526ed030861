/*
 * Models the font header table. Its values come from the source font at the table's offset, or
 * from defaults when the table is created from a FontReader and font. The defaults are revision
 * 1.0, 2048 units per em, a bounding box of 0 to 2048 on both axes, both timestamps set to the
 * current UTC time, and indexToLocFormat 1. readData and writeTo handle the fields in the same
 * fixed order, so a table this code writes can be read back by it. writeTo serializes the fields
 * itself only for a new table still at revision 1.0; every other case goes to the base class.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.ms.System.DateTime;

public class HeadTable2 extends FontTable4
{
	private float fontRevision;
	private float checksumAdjustment;
	private long created;
	private long magicNumber;
	private int flags;
	private long unitsPerEm;
	private DateTime createdTime = new DateTime();
	private DateTime modifiedTime = new DateTime();
	private short xMin;
	private short yMin;
	private short xMax;
	private short yMax;
	private int macStyle;
	private int lowestRecPpem;
	private short fontDirectionHint;
	private short indexToLocFormat;
	private short glyphDataFormat;
	/**
	 * Reset to 8 on every writeTo call; this class never reads it.
	 */
	public long dataSize;

	public final int getFlags()
	{
		return flags;
	}

	public final short getXMin()
	{
		return xMin;
	}

	public final long getUnitsPerEm()
	{
		return unitsPerEm;
	}

	public final short getYMin()
	{
		return yMin;
	}

	public final short getXMax()
	{
		return xMax;
	}

	public final short getYMax()
	{
		return yMax;
	}

	public HeadTable2(TableNode node, long originalOffset, long originalLength, long length)
	{
		super(node, originalOffset, originalLength, length);
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	public final void setXMax(short value)
	{
		xMax = value;
	}

	public final void setMacStyle(int value)
	{
		macStyle = value;
	}

	public final void setYMax(short value)
	{
		yMax = value;
	}

	public final void setFontDirectionHint(short value)
	{
		fontDirectionHint = value;
	}

	public final void setIndexToLocFormat(short value)
	{
		indexToLocFormat = value;
	}

	public HeadTable2(FontReader reader, TrueTypeFont font)
	{
		super(reader, font);
		fontRevision = 1.0f;
		flags = 0;
		checksumAdjustment = 0.0f;
		created = 0;
		// Fixed header constant, written back unchanged.
		magicNumber = 0x5F0F3CF5;
		unitsPerEm = 2048;

		// The times are copied into the instances the fields already hold, not assigned, so each
		// field keeps its own DateTime.
		com.aspose.slides.ms.System.DateTime.utcNow().copyTo(createdTime);
		com.aspose.slides.ms.System.DateTime.utcNow().copyTo(modifiedTime);

		xMin = 0;
		yMin = 0;
		// The default box covers the whole em square; 2048 fits in a short, so the cast keeps the
		// value.
		xMax = (short) unitsPerEm;
		yMax = (short) unitsPerEm;
		macStyle = 0;
		lowestRecPpem = 6;
		fontDirectionHint = 0;
		// In the TrueType head layout, 1 selects long (32-bit) glyph location offsets.
		indexToLocFormat = 1;
		glyphDataFormat = 0;
	}

	@Override
	public void readData(FontDataReader reader)
	{
		// Fields are read in byte order: two Fixed values, two uint32, two uint16, two dates, four
		// FWords, two uint16 and three int16.
		reader.seek(getOriginalOffset() & 0xffffffffL);
		fontRevision = reader.readFixed();
		checksumAdjustment = reader.readFixed();
		created = reader.readUInt32();
		magicNumber = reader.readUInt32();
		flags = reader.readUInt16() & 0xFFFF;
		// The mask keeps the 16-bit value unsigned, so 0xFFFF reads as 65535 and not -1.
		unitsPerEm = reader.readUInt16() & 0xFFFF;
		reader.readDateTime(true).copyTo(createdTime);
		reader.readDateTime(true).copyTo(modifiedTime);
		xMin = reader.readFWord();
		yMin = reader.readFWord();
		xMax = reader.readFWord();
		yMax = reader.readFWord();
		macStyle = reader.readUInt16() & 0xFFFF;
		lowestRecPpem = reader.readUInt16();
		fontDirectionHint = reader.readInt16();
		indexToLocFormat = reader.readInt16();
		glyphDataFormat = reader.readInt16();

		super.readData(reader);
	}

	public final void setYMin(short value)
	{
		yMin = value;
	}

	public final void setXMin(short value)
	{
		xMin = value;
	}

	@Override
	public void writeTo(byte[][] table, long[] tableSizes, long[] checkSums)
	{
		// Set before the branch, so it holds 8 whichever path writeTo takes.
		dataSize = 8;

		// Example: a new table whose revision is 2.0 still goes through the base class and is not
		// serialized here.
		if (!isNew() || fontRevision != 1.0f)
		{
			super.writeTo(table, tableSizes, checkSums);
			return;
		}

		ByteBufferStream memoryStream = new ByteBufferStream();

		try
		{
			BinaryWriter writer = new BinaryWriter(memoryStream, true);

			try
			{
				writer.writeFixedFloat(fontRevision);
				writer.writeFixedFloat(checksumAdjustment);
				writer.writeUInt32(created);
				writer.writeUInt32(magicNumber);
				writer.writeUInt16(flags & 0xFFFF);
				// Only the low 16 bits are written: 2048 stays 2048, but 65536 would be written as
				// 0.
				writer.writeUInt16((int) (unitsPerEm & 0xFFFFL));
				// copyValue passes a separate DateTime to the writer, so the stored timestamps are
				// left as they are.
				writer.writeDateTime(createdTime.copyValue());
				writer.writeDateTime(modifiedTime.copyValue());
				writer.writeInt16(xMin);
				writer.writeInt16(yMin);
				writer.writeInt16(xMax);
				writer.writeInt16(yMax);
				writer.writeUInt16(macStyle & 0xFFFF);
				writer.writeUInt16(lowestRecPpem);
				writer.writeInt16(fontDirectionHint);
				writer.writeInt16(indexToLocFormat);
				writer.writeInt16(glyphDataFormat);

				storeTable(writer, memoryStream, table, tableSizes, checkSums);
			}
			finally
			{
				writer.dispose();
			}
		}
		finally
		{
			memoryStream.dispose();
		}
	}

	public final int getMacStyle()
	{
		return macStyle;
	}

	public final short getFontDirectionHint()
	{
		return fontDirectionHint;
	}

	public final short getIndexToLocFormat()
	{
		return indexToLocFormat;
	}
}
