/*
 * Parses kerning subtables into a GlyphMap keyed by left and right glyph index, loaded on first
 * call to getKerningPairs through ensureLoaded. Only subtables whose coverage high byte is 0
 * contribute pairs.
 */
package com.aspose.slides.internal.font6;

public class KernTable extends FontTable4
{
	private GlyphMap kerningPairs;

	public final GlyphMap getKerningPairs()
	{
		ensureLoaded();
		return kerningPairs;
	}

	@Override
	public void readData(FontDataReader reader)
	{
		super.readData(reader);
	}

	public KernTable(TableNode node, long originalOffset, long originalLength, long length)
	{
		super(node, originalOffset, originalLength, length);
	}

	@Override
	public void readBody(FontDataReader reader)
	{
		super.readBody(reader);

		kerningPairs = new GlyphMap(getFont().getFontData());

		reader.seek(getOriginalOffset() & 0xffffffffL);
		// The table version is read and discarded.
		reader.readUInt16();
		int numTables = reader.readUInt16();

		for (int i = 0; i < (numTables & 0xFFFF); i++)
		{
			reader.readUInt16();
			reader.readUInt16();
			int coverage = reader.readUInt16();

			// Example: coverage 0x0001 gives format 0; coverage 0x0201 gives format 2.
			int frame = (coverage & 0xFFFF) & 0xFF00;
			int format = frame >> 8;

			if (format == 0)
			{
				int nPairs = reader.readUInt16();
				// Skips searchRange, entrySelector and rangeShift of the format 0 header.
				reader.readUInt16();
				reader.readUInt16();
				reader.readUInt16();

				for (int k = 0; k < (nPairs & 0xFFFF); k++)
				{
					int startGlyphTableIndex = reader.readUInt16();
					int endGlyphTableIndex = reader.readUInt16();
					short kerningDistance = reader.readFWord();

					kerningPairs.put(new IntToken(startGlyphTableIndex & 0xFFFF),
							new IntToken(endGlyphTableIndex & 0xFFFF), kerningDistance);
				}
			}
		}
	}
}
