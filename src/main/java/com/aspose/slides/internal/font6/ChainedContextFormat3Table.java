/*
 * Reads the Format 3 chained context subtable: three lists of coverage tables (backtrack, input,
 * lookahead) and a list of substitution lookup records. readFrom reads the whole header in its
 * stored order first: the three offset lists, then the record count, then the records. Only after
 * that does it load one CoverageTable per offset. Each coverage table is built from this
 * subtable's offset plus its own 16-bit offset. The four lists start empty and are only appended
 * to, so calling readFrom twice would add duplicates.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 Chained context subtable, Format 3: backtrack, input and lookahead coverage tables.
 */
public class ChainedContextFormat3Table extends TableRecord
{
	/**
	 * Filled in the order the backtrack offsets appear in the header.
	 */
	private List<CoverageTable> backtrackCoverages = new List<CoverageTable>();
	private List<CoverageTable> inputCoverages = new List<CoverageTable>();
	private List<CoverageTable> lookaheadCoverages = new List<CoverageTable>();
	/**
	 * One entry per record read from the header; the count is an unsigned 16-bit value, so it
	 * ranges from 0 to 65535.
	 */
	private List<SubstLookupRecord> lookupRecords = new List<SubstLookupRecord>();

	public ChainedContextFormat3Table(long offset, int format)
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

		// The three lists must be read in this order, because each one follows the previous one in
		// the header.
		List<Integer> backtrackOffsets = FontTable2.readIntList(reader);
		List<Integer> inputOffsets = FontTable2.readIntList(reader);
		List<Integer> lookaheadOffsets = FontTable2.readIntList(reader);
		int substCount = reader.readShort() & 0xffff;

		// A count of zero leaves lookupRecords empty and moves straight on to loading the coverage
		// tables.
		for (int i = 0; i < substCount; i++)
		{
			// Both values are cast without the 0xffff mask used elsewhere, so the sign of the
			// short as read is kept.
			int index = (int)reader.readShort();
			int lookupIndex = (int)reader.readShort();
			lookupRecords.addItem(new SubstLookupRecord(index, lookupIndex));
		}

		// Coverage tables are loaded only after the records have been read, so the sequential
		// header read finishes before any table is loaded from its own offset.
		List.Enumerator<Integer> backtrackEnumerator = backtrackOffsets.iterator();
		try
		{
			while (backtrackEnumerator.hasNext())
			{
				int coverageOffset = TypeUtil.castTo(backtrackEnumerator.next(), int.class).intValue();
				// Only the low 16 bits of the offset are kept; they are relative to this
				// subtable's start, which is passed separately.
				CoverageTable cv = new CoverageTable(this.offset & 0xffffffffL, coverageOffset & 0xffff);
				FontTable2.load(cv, reader);
				backtrackCoverages.addItem(cv);
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable, and the finally
			// block makes that happen even if loading throws.
			if (TypeUtil.is(backtrackEnumerator, IDisposable.class))
			{
				backtrackEnumerator.dispose();
			}
		}

		List.Enumerator<Integer> inputEnumerator = inputOffsets.iterator();
		try
		{
			while (inputEnumerator.hasNext())
			{
				int coverageOffset = TypeUtil.castTo(inputEnumerator.next(), int.class).intValue();
				CoverageTable cv = new CoverageTable(this.offset & 0xffffffffL, coverageOffset & 0xffff);
				FontTable2.load(cv, reader);
				inputCoverages.addItem(cv);
			}
		}
		finally
		{
			if (TypeUtil.is(inputEnumerator, IDisposable.class))
			{
				inputEnumerator.dispose();
			}
		}

		List.Enumerator<Integer> lookaheadEnumerator = lookaheadOffsets.iterator();
		try
		{
			while (lookaheadEnumerator.hasNext())
			{
				int coverageOffset = TypeUtil.castTo(lookaheadEnumerator.next(), int.class).intValue();
				CoverageTable cv = new CoverageTable(this.offset & 0xffffffffL, coverageOffset & 0xffff);
				FontTable2.load(cv, reader);
				lookaheadCoverages.addItem(cv);
			}
		}
		finally
		{
			if (TypeUtil.is(lookaheadEnumerator, IDisposable.class))
			{
				lookaheadEnumerator.dispose();
			}
		}
	}
}
