/*
 * Reads a Format 2 single substitution subtable: a coverage offset, then the list of substitute
 * glyph ids, then the coverage table loaded from its offset. The glyph at position i is the
 * substitute for coverage index i.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 Single substitution Format2.
 */
public class SingleSubstFormat2Table extends TableRecord
{
	private CoverageTable coverage;
	/**
	 * readFrom replaces this list with the one it reads, so the initial empty list only matters
	 * before loading.
	 */
	private List<Integer> glyphs = new List<Integer>();

	public SingleSubstFormat2Table(long offset, int format)
	{
		super(offset, format);
	}

	@Override
	public void readFrom(FontDataReader reader)
	{
		// position right after the format field
		if (reader.getPosition() != ((offset & 0xffffffffL) + 2 & 0xffffffffL))
		{
			reader.seek((offset & 0xffffffffL) + 2 & 0xffffffffL);
		}

		int coverageOffset = reader.readShort() & 0xffff;
		// The glyph list follows the coverage offset directly, so it is read before the coverage
		// table is loaded.
		glyphs = FontTable2.readIntList(reader);

		coverage = FontTable2.load(new CoverageTable(offset & 0xffffffffL, coverageOffset), reader);
	}

	public final int getGlyphCount()
	{
		return glyphs.size();
	}

	public final CoverageTable getCoverage()
	{
		return coverage;
	}

	/**
	 * Each call builds a new array, so callers indexing it many times pay for a copy per call.
	 */
	public final Integer[] getGlyphs()
	{
		return glyphs.toArray(new Integer[0]);
	}

	public String getDescription()
	{
		return "Single substitution Format2";
	}
}
