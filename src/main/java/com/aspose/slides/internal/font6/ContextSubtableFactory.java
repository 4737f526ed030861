/*
 * Turns the subtables of one lookup into matchers, one for each subtable at the same index. Format
 * 2 subtables must be ClassBasedContextTable and get a ClassBasedContextSubtable. Format 3
 * subtables must be ChainedContextFormat3Table and get a ChainedContextSubtable. Any other format,
 * or a table of the wrong type, throws and stops creation for the whole lookup.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringExtensions;

/**
 Creates subtable matchers for Format2 and Format3 context subtables.
 */
public class ContextSubtableFactory extends SubtableFactoryBase
{
	/**
	 * Handed on unchanged to every matcher this factory creates.
	 */
	private LookupList lookupTable;

	public ContextSubtableFactory(LookupSubtableReader lookup, int context, LookupList lookupTable)
	{
		super(lookup, context);
		this.lookupTable = lookupTable;
	}

	@Override
	protected void createSubtables()
	{
		// Sized to the subtable count so that matchers[i] always belongs to subtable i.
		matchers = new SubtableMatcher[lookup.getSubtables().size()];

		for (int i = 0; i < lookup.getSubtables().size(); i++)
		{
			if (lookup.getSubtables().get_Item(i).getFormat() == 2)
			{
				// TypeUtil.as gives null when the subtable is of another class, and that is turned
				// into a FontTableException.
				ClassBasedContextTable subst = TypeUtil.as(lookup.getSubtables().get_Item(i), ClassBasedContextTable.class);
				if (subst == null)
				{
					throw new FontTableException(StringExtensions.format("Incorrect table passed for lookup {0}", Integer.valueOf(lookup.getLookupIndex())));
				}
				matchers[i] = new ClassBasedContextSubtable(subst, lookup, context, lookupTable);
			}
			else if (lookup.getSubtables().get_Item(i).getFormat() == 3)
			{
				ChainedContextFormat3Table cc = TypeUtil.as(lookup.getSubtables().get_Item(i), ChainedContextFormat3Table.class);
				if (cc == null)
				{
					throw new FontTableException(StringExtensions.format("Incorrect table passed for lookup {0}", Integer.valueOf(lookup.getLookupIndex())));
				}
				matchers[i] = new ChainedContextSubtable(cc, lookup, context, lookupTable);
			}
			else
			{
				// Placeholder {0} is filled with the lookup index and {1} with the format, so the
				// arguments are listed in that order.
				throw new UnsupportedFormatException(StringExtensions.format("Unsupported format {1} for lookup type: {0}", lookup.getLookupIndex(), lookup.getSubtables().get_Item(i).getFormat()));
			}
		}
	}
}
