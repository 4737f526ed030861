/*
 * Maps bar grouping names to integers and back through one shared NameIndex. parse and format only
 * forward to parseGrouping and formatGrouping.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BarGroupingMapper
{
	private static final NameIndex groupingValues = new NameIndex(1, new String[]{"percentStacked", "clustered", "standard", "stacked"});

	public static int parseGrouping(String val)
	{
		// A name the index does not contain yields 0 instead of an index lookup.
		if (groupingValues.contains(val))
		{
			return groupingValues.indexOf(val);
		}
		else
		{
			return 0;
		}
	}

	public static String formatGrouping(int val)
	{
		return groupingValues.nameAt(val);
	}

	public static int parse(String value) {
		return parseGrouping(value);
	}

	public static String format(int value) {
		return formatGrouping(value);
	}
}
