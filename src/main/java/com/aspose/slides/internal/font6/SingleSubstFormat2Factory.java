/*
 * Builds matchers for lookup type 1. Only Format 2 subtables are accepted, each becoming a
 * SingleSubstFormat2Applier at the same index. Any other format, including Format 1, throws
 * UnsupportedFormatException.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringExtensions;

/**
 Creates subtable matchers for lookup type 1.
 */
public class SingleSubstFormat2Factory extends SubtableFactoryBase
{
	public SingleSubstFormat2Factory(LookupSubtableReader lookup, int context)
	{
		super(lookup, context);
	}

	@Override
	protected void createSubtables()
	{
		matchers = new SubtableMatcher[lookup.getSubtables().size()];

		for (int i = 0; i < lookup.getSubtables().size(); i++)
		{
			// The format is checked first; a Format 2 subtable that is not a
			// SingleSubstFormat2Table throws FontTableException.
			if (lookup.getSubtables().get_Item(i).getFormat() == 2)
			{
				SingleSubstFormat2Table sf2table = TypeUtil.as(lookup.getSubtables().get_Item(i), SingleSubstFormat2Table.class);
				if (sf2table == null)
				{
					throw new FontTableException(StringExtensions.format("Incorrect table passed for lookup {0}", Integer.valueOf(lookup.getLookupIndex())));
				}
				matchers[i] = new SingleSubstFormat2Applier(sf2table, lookup);
			}
			else
			{
				// Argument order matters: {0} is the lookup index and {1} is the format.
				throw new UnsupportedFormatException(StringExtensions.format("Unsupported format {1} for lookup type: {0}", lookup.getLookupIndex(), lookup.getSubtables().get_Item(i).getFormat()));
			}
		}
	}
}
