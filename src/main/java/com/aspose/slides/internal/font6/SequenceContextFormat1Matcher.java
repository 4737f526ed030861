/*
 * Applies a Format 1 sequence context subtable at the current glyph. The matcher gets the glyph's
 * coverage index, takes the rule set at that index and picks the first rule whose input matches.
 * It then collapses the matched glyphs into the rule's single substitute. When the glyph is not
 * covered or no rule matches, the list and the index are left as they were and apply returns
 * false.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 Replaces a matched glyph sequence with a single substitute glyph.
 */
public class SequenceContextFormat1Matcher implements SubtableMatcher
{
	private ContextSubstFormat1Table contextTable;
	private LookupTableBase lookup;

	/**
	 * Rules are tried in stored order and the first match wins. The direction given to RuleMatcher
	 * is the opposite of the sequence's reversed flag.
	 */
	private Rule findRule(GlyphSequenceMatcher matcher, int index, int coverageIndex)
	{
		RuleSet set = contextTable.getRuleSet(coverageIndex);
		boolean isReversed = matcher.isReversed();
		for (Rule rule : set.getRules())
		{
			if (RuleMatcher.matches(matcher, index, rule.getInput(), !isReversed))
			{
				return rule;
			}
		}
		return null;
	}

	@Override
	public final boolean apply(GlyphSequenceMatcher matcher, int[] index)
	{
		int result = contextTable.getCoverage().getCoverageIndex(matcher.glyphAt(index[0]).getGlyph());
		if (result == -1)
		{
			return false;
		}

		Rule rule = findRule(matcher, index[0], result);

		if (rule == null)
		{
			return false;
		}
		else
		{
			List<GlyphInfo> glyphs = matcher.getGlyphs();
			// The substitute is made with the one-argument GlyphInfo constructor, so its value is
			// 0 instead of the replaced glyph's value.
			glyphs.set_Item(index[0], new GlyphInfo(rule.getSubstitute()));
			// The rule's glyph count covers the matched glyph itself, so one fewer glyph is
			// removed.
			int removed = rule.getGlyphCount() - 1;
			// Forward example: index 2 and a glyph count of 3 remove items 3 and 4. Reversed
			// example: index 5 removes items 3 and 4 instead.
			glyphs.removeRange(matcher.isReversed() ? index[0] - removed : index[0] + 1, removed);
			if (matcher.isReversed())
			{
				// In the reversed example, the substitute moves from 5 to 3 after the removal, so
				// the index follows it to 3 before advancing.
				index[0] -= removed;
			}
		}

		matcher.advance(index);
		return true;
	}

	public SequenceContextFormat1Matcher(ContextSubstFormat1Table contextTable, LookupTableBase lookup)
	{
		this.contextTable = contextTable;
		this.lookup = lookup;
	}
}
