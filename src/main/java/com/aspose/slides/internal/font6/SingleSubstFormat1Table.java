/*
 * Reads a single substitution subtable (Format 1): a coverage offset followed by a glyph delta,
 * with the coverage table loaded after both are read.
 */
package com.aspose.slides.internal.font6;

/**
 Single substitution Format1
 */
public class SingleSubstFormat1Table extends TableRecord
{
	private int deltaGlyph;
	private CoverageTable coverage;

	public SingleSubstFormat1Table(long offset, int format)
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
		// The delta is kept signed, unlike the masked offset above, so negative deltas keep their
		// sign.
		deltaGlyph = reader.readShort();

		coverage = FontTable2.load(new CoverageTable(offset & 0xffffffffL, coverageOffset), reader);
	}
}
