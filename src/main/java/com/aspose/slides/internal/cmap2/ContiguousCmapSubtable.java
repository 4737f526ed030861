/*
 * Maps one run of consecutive character codes to glyph ids read from a stream. read fills
 * startCode, entryCount and the glyph array, and getGlyph indexes into that array. buildCharMap
 * walks the run, asks getGlyph for each code and records metrics for nonzero glyphs. read must run
 * before the other two, since they use the array it allocates.
 */
package com.aspose.slides.internal.cmap2;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.font7.FontKey;
import com.aspose.slides.internal.font7.FontMetrics;
import com.aspose.slides.internal.font7.FontTableBase;
import com.aspose.slides.internal.font7.GlyphMap;
import com.aspose.slides.internal.font7.GlyphMetrics;
import com.aspose.slides.internal.font7.GlyphTable;

public class ContiguousCmapSubtable extends CmapSubtable
{
	private int[] glyphIds;
	private long entryCount;

	private long startCode;

	@Override
	public int getGlyph(int charCode)
	{
		long __charCode = charCode;
		// Codes are compared as unsigned 32-bit values, and a code is inside when startCode <=
		// code < startCode + entryCount; e.g. start 0x20 with count 3 covers 0x20..0x22 and
		// returns the stored id masked to 16 bits, while any other code gives 0.
		return __charCode >= (this.startCode & 4294967295L) && __charCode < (((this.startCode & 4294967295L) + (this.entryCount & 4294967295L)) & 4294967295L)
				? this.glyphIds[(int) ((__charCode - (this.startCode & 4294967295L)) & 4294967295L)] & 65535
				: 0;
	}

	@Override
	public GlyphMap buildCharMap(GlyphTable glyphTable)
	{
		GlyphMap charMap = new GlyphMap(((FontMetrics) getProvider()).getGlyphCount());
		// The bound is inclusive, so the loop also visits startCode + entryCount, which getGlyph
		// treats as outside and maps to 0, so nothing is added for it.
		for (long code = this.startCode & 4294967295L; code <= (((this.startCode & 4294967295L) + (this.entryCount & 4294967295L)) & 4294967295L); code++)
		{
			// The code is narrowed to a char, so values above 0xFFFF wrap before lookup.
			char c = (char) code;
			int glyphId = getGlyph(c);
			if (glyphId != 0)
			{
				FontKey fontKey = glyphTable.getEntry(glyphId).copy();
				GlyphMetrics metrics = new GlyphMetrics(c, glyphId, fontKey.id & 65535, fontKey.variant);
				charMap.add(metrics);

				// check empty glyph (for instance space)
				if (metrics.getAdvanceWidth() == 0)
				{
					charMap.addNoAdvance(metrics);
				}
			}
		}

		return charMap;
	}

	@Override
	public void read(ReaderWrapper reader)
	{
		// Two leading values are read and dropped before the start code.
		reader.readLong();

		reader.readLong();
		this.startCode = reader.readLong();
		this.entryCount = reader.readLong();
		long remaining = reader.getStream().getLength() - reader.getStream().getPosition();
		// Each entry takes at least one byte, so a count larger than the bytes left in the stream
		// is rejected before the array is allocated.
		if ((this.entryCount & 4294967295L) > remaining)
		{
			throw new InvalidOperationException("Cmap subtable entry count exceeds the available data.");
		}
		this.glyphIds = new int[(int) (this.entryCount & 4294967295L)];
		for (int i = 0; i < (this.entryCount & 4294967295L); i++)
		{
			this.glyphIds[i] = reader.readInt32();
		}

		super.read(reader);
	}

	public ContiguousCmapSubtable(int platformId, int encodingId, FontTableBase provider)
	{
		super(platformId, encodingId, provider);
	}
}
