/*
 * Builds one SequenceContextFormat1Matcher for each subtable of a lookup. Every subtable must be a
 * ContextSubstFormat1Table, which LookupSubtableReader creates for lookup type 4. Any other table
 * throws a FontTableException and stops matcher creation.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringExtensions;

/**
 Creates subtable matchers for glyph sequence substitution subtables.
 */
public class SequenceContextFormat1Factory extends SubtableFactoryBase
{
	public SequenceContextFormat1Factory(LookupSubtableReader lookup, int context)
	{
		super(lookup, context);
	}

	@Override
	protected void createSubtables()
	{
		// Sized to the subtable count, so matcher i always serves subtable i.
		matchers = new SubtableMatcher[lookup.getSubtables().size()];

		for (int i = 0; i < lookup.getSubtables().size(); i++)
		{
			ContextSubstFormat1Table subst = TypeUtil.as(lookup.getSubtables().get_Item(i), ContextSubstFormat1Table.class);
			if (subst == null)
			{
				throw new FontTableException(StringExtensions.format("Incorrect table passed for lookup {0}", Integer.valueOf(lookup.getLookupIndex())));
			}
			matchers[i] = new SequenceContextFormat1Matcher(subst, lookup);
		}
	}
}
