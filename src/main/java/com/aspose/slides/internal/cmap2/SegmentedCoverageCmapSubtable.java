/*
 * Maps characters through groups, each a range from startCode to endCode whose codes map to
 * consecutive glyphs starting at startGlyph. read loads the group count and one start, end and
 * glyph triple per group. getGlyph scans the groups for the one holding a code, and buildCharMap
 * emits an entry for every code of every group.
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

public class SegmentedCoverageCmapSubtable extends CmapSubtable
{
	private static class SequentialGroup
	{
		public long startCode;
		public long startGlyph;

		public long endCode;
	}

	private SequentialGroup[] groups;


	@Override
	public int getGlyph(int charCode)
	{
		for (int j = 0; j < groups.length; j++)
		{
			long __charCode = charCode;
			// Bounds are unsigned 32-bit and inclusive, and inside a group the glyph is startGlyph
			// plus the code's distance from startCode; e.g. group 0x41..0x5A starting at glyph 10
			// maps 0x43 to 12.
			if (__charCode >= (groups[j].startCode & 4294967295L) && __charCode <= (groups[j].endCode & 4294967295L))
			{
				return (int) ((((groups[j].startGlyph & 4294967295L) + __charCode) & 4294967295L) - (groups[j].startCode & 4294967295L));
			}

			// A code below the start of a group that also ends above it stops the scan with 0, so
			// groups are expected in ascending order.
			if (__charCode < (groups[j].endCode & 4294967295L) && __charCode < (groups[j].startCode & 4294967295L))
			{
				return 0;
			}
		}

		return 0;
	}

	@Override
	public GlyphMap buildCharMap(GlyphTable glyphTable)
	{
		GlyphMap charMap = new GlyphMap(((FontMetrics) getProvider()).getGlyphCount());
		for (int i = 0; i < groups.length; i++)
		{
			long c = groups[i].startCode;
			while ((c & 4294967295L) <= (groups[i].endCode & 4294967295L))
			{
				// Same arithmetic as getGlyph, done directly because the code is known to be in
				// range; every code is added, including any that map to glyph 0.
				int glyphId = (int) ((((groups[i].startGlyph & 4294967295L) + (c & 4294967295L)) & 4294967295L) - (groups[i].startCode & 4294967295L));
				FontKey fontKey = glyphTable.getEntry(glyphId).copy();
				GlyphMetrics metrics = new GlyphMetrics((int) c, glyphId, fontKey.id & 65535, fontKey.variant);
				charMap.add(metrics);

				// check empty glyph (for instance space)
				if (metrics.getAdvanceWidth() == 0)
				{
					charMap.addNoAdvance(metrics);
				}

				c = c + 1;
			}
		}

		return charMap;
	}

	@Override
	public void read(ReaderWrapper reader)
	{
		// Two leading values are dropped before the group count.
		reader.readLong();

		reader.readLong();
		long groupCount = reader.readLong();
		long remaining = reader.getStream().getLength() - reader.getStream().getPosition();
		// Each group takes more than one byte, so a count above the bytes left in the stream is
		// rejected before allocation.
		if ((groupCount & 4294967295L) > remaining)
		{
			throw new InvalidOperationException("Cmap subtable group count exceeds the available data.");
		}
		groups = new SequentialGroup[(int) (groupCount & 4294967295L)];
		for (int i = 0; i < (groupCount & 4294967295L); i++)
		{
			groups[i] = new SequentialGroup();
			groups[i].startCode = reader.readLong();
			groups[i].endCode = reader.readLong();
			groups[i].startGlyph = reader.readLong();
		}

		super.read(reader);
	}


	public SegmentedCoverageCmapSubtable(int platformId, int encodingId, FontTableBase provider)
	{
		super(platformId, encodingId, provider);
	}

}
