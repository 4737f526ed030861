/*
 * Models the horizontal header table. Its numberOfHMetrics is read by other tables;
 * ClassDefTable2.readBody sizes its record list with it. A loaded table is read field by field,
 * with four reserved shorts skipped. For a new table, writeTo first calls computeBounds, which
 * derives advanceWidthMax, xMinValue, minLeftSideBearing and xMaxExtent from the records and
 * trailing values of the table returned by getHmtx and from each glyph's bounds. It then writes
 * all fields in the order readData reads them. numberOfHMetrics of a new table must be set through
 * setNumberOfHMetrics, because computeBounds never changes it.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fileio.ByteBufferStream;

public class HheaTable2 extends FontTable4
{
	/**
	 * A new table defaults to 1.0; every other field of a new table starts at 0 until
	 * computeBounds runs.
	 */
	private float version;
	private short ascender;
	private short descender;
	private short lineGap;
	private short caretSlopeRise;
	private short caretSlopeRun;
	private short caretOffset;
	private short metricDataFormat;
	private int numberOfHMetrics;
	private int advanceWidthMax;
	private short minLeftSideBearing;
	private short xMinValue;
	private short xMaxExtent;

	public final int getNumberOfHMetrics()
	{
		return numberOfHMetrics;
	}

	public HheaTable2(TableNode node, long originalOffset, long originalLength, long length)
	{
		super(node, originalOffset, originalLength, length);
	}

	public final void setNumberOfHMetrics(int value)
	{
		numberOfHMetrics = value;
	}

	public HheaTable2(FontReader reader, TrueTypeFont font)
	{
		super(reader, font);
		version = 1.0f;
	}

	@Override
	public void readData(FontDataReader reader)
	{
		// Only numberOfHMetrics is later written back from this read; a loaded table passes
		// through the base class on write.
		reader.seek(getOriginalOffset() & 0xffffffffL);
		version = reader.readFixed();
		caretOffset = reader.readFWord();
		caretSlopeRun = reader.readFWord();
		ascender = reader.readFWord();
		advanceWidthMax = reader.readUFWord();
		xMinValue = reader.readFWord();
		minLeftSideBearing = reader.readFWord();
		xMaxExtent = reader.readFWord();
		descender = reader.readInt16();
		caretSlopeRise = reader.readInt16();
		metricDataFormat = reader.readInt16();
		reader.readInt16();// Reserved
		reader.readInt16();// Reserved
		reader.readInt16();// Reserved
		reader.readInt16();// Reserved
		lineGap = reader.readInt16();
		// Read unsigned, so the count ranges from 0 to 65535.
		numberOfHMetrics = reader.readUInt16();

		super.readData(reader);
	}

	@Override
	public void writeTo(byte[][] table, long[] tableSizes, long[] checkSums)
	{
		if (!isNew())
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
				// Must run before the writes below; without it, a new table would write the
				// extreme values as zeros.
				computeBounds();

				writer.writeFixedFloat(version);
				writer.writeInt16(caretOffset);
				writer.writeInt16(caretSlopeRun);
				writer.writeInt16(ascender);
				writer.writeUInt16(advanceWidthMax);
				writer.writeInt16(xMinValue);
				writer.writeInt16(minLeftSideBearing);
				writer.writeInt16(xMaxExtent);
				writer.writeInt16(descender);
				writer.writeInt16(caretSlopeRise);
				writer.writeInt16(metricDataFormat);

				// 4 short reserved
				writer.writeInt16((short) 0);
				writer.writeInt16((short) 0);
				writer.writeInt16((short) 0);
				writer.writeInt16((short) 0);

				writer.writeInt16(lineGap);
				// Written as read, so 16-bit readers see the same count in both directions.
				writer.writeUInt16(numberOfHMetrics);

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

	// Recomputes the metric extremes from the horizontal metric entries and the glyph bounds.
	private void computeBounds()
	{
		// Both minimums start at Short.MAX_VALUE so that any real value replaces them; the finally
		// block turns an untouched sentinel back into 0.
		advanceWidthMax = 0;
		xMaxExtent = 0;
		xMinValue = Short.MAX_VALUE;
		minLeftSideBearing = Short.MAX_VALUE;
		try
		{
			if (getTables().getHmtx() != null)
			{
				// With a single record, every glyph shares its advance. Example: advance 1000 and
				// first trailing value 50 give xMinValue 50 and minLeftSideBearing 950. xMaxExtent
				// stays 0 in this branch.
				if (getTables().getHmtx().getEntries().getCount() == 1)
				{
					advanceWidthMax = getTables().getHmtx().getEntries().getItem(0).getOffset();
					if (getTables().getHmtx().getIndexes().length > 0)
					{
						if (getTables().getHmtx().getIndexes()[0] < xMinValue)
						{
							xMinValue = getTables().getHmtx().getIndexes()[0];
						}
						minLeftSideBearing = (short) ((advanceWidthMax & 0xFFFF) - xMinValue);
					}
				}
				else
				{
					// Visits every glyph counted by maxp. Glyphs covered by a record use that
					// record; the rest read the trailing value at position i minus the record
					// count.
					for (int i = 0; i < (getTables().getMaxp().getNumGlyphs() & 0xFFFF); i++)
					{
						ShapeGroupMetrics glyphMetrics = getFont().getGlyphByIndex(i);
						if (i <= getTables().getHmtx().getEntries().getCount() - 1)
						{
							int advanceWidth = getTables().getHmtx().getEntries().getItem(i).getOffset();
							short lsb = getTables().getHmtx().getEntries().getItem(i).getValue();
							// Both sides are masked, so advances are compared as unsigned 16-bit
							// values.
							if ((getTables().getHmtx().getEntries().getItem(i).getOffset() & 0xFFFF) > (advanceWidthMax & 0xFFFF))
							{
								advanceWidthMax = advanceWidth;
							}
							if (lsb < xMinValue)
							{
								xMinValue = lsb;
							}
							// Example: advance 600, lsb 40 and glyph width 500 give 60 here, and
							// an extent of 40 + 500 = 540 below.
							double leftSideBearing = (advanceWidth & 0xFFFF) - lsb -
									(glyphMetrics.getBounds().getMaxX() - glyphMetrics.getBounds().getMinX());
							if (leftSideBearing < minLeftSideBearing)
							{
								minLeftSideBearing = TypeUtil.toShort(leftSideBearing, 14);
							}
							double extent = lsb + (glyphMetrics.getBounds().getMaxX() - glyphMetrics.getBounds().getMinX());
							if (extent > xMaxExtent)
							{
								xMaxExtent = TypeUtil.toShort(extent, 14);
							}
						}
						else
						{
							int index = i - getTables().getHmtx().getEntries().getCount();
							// The bounds check skips glyphs beyond the trailing array instead of
							// throwing.
							if (index >= 0 && index < getTables().getHmtx().getIndexes().length &&
									getTables().getHmtx().getIndexes()[index] < xMinValue)
							{
								xMinValue = getTables().getHmtx().getIndexes()[index];
							}
						}
					}
				}
			}
		}
		finally
		{
			// Runs even when getGlyphByIndex throws, so no sentinel value survives as the stored
			// minimum.
			if (xMinValue == Short.MAX_VALUE)
			{
				xMinValue = 0;
			}
			if (minLeftSideBearing == Short.MAX_VALUE)
			{
				minLeftSideBearing = 0;
			}
		}
	}

	public final short getCaretSlopeRun()
	{
		return caretSlopeRun;
	}

	public final int getAdvanceWidthMax()
	{
		return advanceWidthMax;
	}
}
