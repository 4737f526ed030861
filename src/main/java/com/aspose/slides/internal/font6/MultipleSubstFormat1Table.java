/*
 * Reads a multiple substitution subtable (Format 1): a coverage table plus one SequenceTable for
 * each stored offset. The tables are loaded after all header fields are read.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 Subtable with a coverage table and a list of sequence tables.
 */
public class MultipleSubstFormat1Table extends TableRecord
{
	private CoverageTable coverage;
	private List<SequenceTable> sequences = new List<SequenceTable>();

	/**
	 * Returns null instead of throwing when the index is at or past the number of sequences, for
	 * example index 3 with three sequences.
	 */
	public final SequenceTable getSequence(int index)
	{
		if (sequences.size() > index)
		{
			return sequences.get_Item(index);
		}
		else
		{
			return null;
		}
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
		// The offset list follows the coverage offset directly in the header, so both must be read
		// before any table is loaded.
		List<Integer> offsets = FontTable2.readIntList(reader);

		coverage = FontTable2.load(new CoverageTable(offset & 0xffffffffL, coverageOffset), reader);

		// Sequence tables are appended in header order, each from this subtable's offset plus its
		// 16-bit offset.
		for (int i = 0; i < offsets.size(); i++)
		{
			sequences.addItem(FontTable2.load(new SequenceTable(offset & 0xffffffffL, offsets.get_Item(i).intValue() & 0xffff), reader));
		}
	}

	public MultipleSubstFormat1Table(long offset, int format)
	{
		super(offset, format);
	}

	public final CoverageTable getCoverage()
	{
		return coverage;
	}
}
