/*
 * Applies a Format 2 single substitution. apply finds the current glyph's coverage index and
 * returns false when the glyph is not covered. Otherwise substitute replaces the glyph's key with
 * the substitute glyph stored at that index and advances the shared index.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringExtensions;

/**
 Implementation of applying Format2 single substitution.
 */
public class SingleSubstFormat2Applier implements SubtableMatcher
{
	private SingleSubstFormat2Table table;
	private LookupTableBase lookup;

	@Override
	public final boolean apply(GlyphSequenceMatcher matcher, int[] index)
	{
		GlyphInfo info = matcher.glyphAt(index[0]);
		int result = table.getCoverage().getCoverageIndex(info.getGlyph());

		if (result == -1)
		{
			return false;
		}

		return substitute(matcher, index, result);
	}

	private boolean substitute(GlyphSequenceMatcher matcher, int[] index, int coverageIndex)
	{
		// A coverage index beyond the glyph list throws. For example, index 4 with 4 glyphs fails
		// because 4 > 3.
		if (coverageIndex > table.getGlyphCount() - 1)
		{
			throw new FontTableException(StringExtensions.format("Incorrect coverage index for lookup {0}", table.getDescription()));
		}
		List<GlyphInfo> glyphs = matcher.getGlyphs();
		GlyphInfo current = glyphs.get_Item(index[0]);
		// The glyph id is masked to unsigned 16 bits. getGlyphs builds a new array on each call.
		IntToken token = new IntToken(table.getGlyphs()[coverageIndex].intValue() & 0xffff);
		// The new GlyphInfo keeps the old glyph's value but starts with fresh, all-zero
		// properties.
		glyphs.set_Item(index[0], new GlyphInfo(token, current.getValue()));
		matcher.advance(index);
		return true;
	}

	public SingleSubstFormat2Applier(SingleSubstFormat2Table singleSubstFormat2, LookupTableBase lookup)
	{
		this.table = singleSubstFormat2;
		this.lookup = lookup;
	}
}
