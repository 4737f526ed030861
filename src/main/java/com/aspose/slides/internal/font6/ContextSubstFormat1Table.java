/*
 * Reads a glyph-sequence context subtable (Format 1): one coverage table and a list of rule sets.
 * The matcher finds a rule set by the coverage index of the current glyph. Because of that, rule
 * set i lines up with coverage index i.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 GlyphSequence substitution, context Format1.
 */
public class ContextSubstFormat1Table extends TableRecord
{
	private CoverageTable coverage;
	private List<RuleSet> ruleSets = new List<RuleSet>();

	/**
	 * The index is a coverage index; an index at or beyond the number of rule sets is passed
	 * straight to the list.
	 */
	public final RuleSet getRuleSet(int index)
	{
		return ruleSets.get_Item(index);
	}

	@Override
	public void readFrom(FontDataReader reader)
	{
		// position right after the format field
		if (reader.getPosition() != ((offset & 0xffffffffL) + 2 & 0xffffffffL))
		{
			reader.seek((offset & 0xffffffffL) + 2 & 0xffffffffL);
		}

		// The coverage offset is read before the rule-set offsets; both are read before anything
		// is loaded.
		int coverageOffset = reader.readShort() & 0xffff;
		List<Integer> offsets = FontTable2.readIntList(reader);

		coverage = FontTable2.load(new CoverageTable(offset & 0xffffffffL, coverageOffset), reader);

		// Each rule set is loaded from this subtable's offset plus its own 16-bit offset, in
		// header order, which keeps the positions aligned with coverage indexes.
		for (int i = 0; i < offsets.size(); i++)
		{
			ruleSets.addItem(FontTable2.load(new RuleSet(offset & 0xffffffffL, offsets.get_Item(i).intValue() & 0xffff), reader));
		}
	}

	public ContextSubstFormat1Table(long offset, int format)
	{
		super(offset, format);
	}

	public final CoverageTable getCoverage()
	{
		return coverage;
	}
}
