/*
 * Maps a single run of codes starting at firstCode to glyph ids stored in order, with bounds and
 * values cut to 16 bits. read fills firstCode, entryCount and the array. getGlyph indexes the
 * array, and buildCharMap asks getGlyph for each code in the run and keeps the nonzero ones.
 */
package com.aspose.slides.internal.cmap2;

import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.font7.FontKey;
import com.aspose.slides.internal.font7.FontMetrics;
import com.aspose.slides.internal.font7.FontTableBase;
import com.aspose.slides.internal.font7.GlyphMap;
import com.aspose.slides.internal.font7.GlyphMetrics;
import com.aspose.slides.internal.font7.GlyphTable;

public class TrimmedCmapSubtable extends CmapSubtable
{

	private int firstCode;
	private int[] glyphIds;
	private int entryCount;

	@Override
	public int getGlyph(int charCode)
	{
		// A code is inside when firstCode <= code < firstCode + entryCount, e.g. first 0x20 with
		// count 4 covers 0x20..0x23; the stored id is masked to 16 bits.
		if (charCode >= (this.firstCode & 65535) && charCode < (this.firstCode & 65535) + (this.entryCount & 65535))
		{
			return this.glyphIds[charCode - (this.firstCode & 65535)] & 65535;
		}

		return 0;
	}

	@Override
	public GlyphMap buildCharMap(GlyphTable glyphTable)
	{
		GlyphMap charMap = new GlyphMap(((FontMetrics) getProvider()).getGlyphCount());
		// The upper bound is inclusive, so the last step asks for one code past the run, gets 0
		// and skips it.
		for (int c = this.firstCode & 65535; c <= (this.firstCode & 65535) + (this.entryCount & 65535); c++)
		{
			int glyphId = getGlyph(c);
			if (glyphId != 0)
			{
				FontKey fontKey = glyphTable.getEntry(glyphId).copy();
				GlyphMetrics metrics = new GlyphMetrics((char) c, glyphId, 65535 & fontKey.id, fontKey.variant);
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
		// Two leading values are discarded before the first code and the entry count.
		reader.readInt32();

		reader.readInt32();
		this.firstCode = reader.readInt32();
		this.entryCount = reader.readInt32();
		// Only the low 16 bits of the count size the array, matching the range that getGlyph
		// checks.
		this.glyphIds = new int[entryCount & 65535];
		for (int i = 0; i < (this.entryCount & 65535); i++)
		{
			this.glyphIds[i] = reader.readInt32();
		}

		super.read(reader);
	}

	public TrimmedCmapSubtable(int platformId, int encodingId, FontTableBase provider)
	{
		super(platformId, encodingId, provider);
	}
}
