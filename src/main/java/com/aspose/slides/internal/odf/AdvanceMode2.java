/*
 * Converts between the keywords true, none and condition and int codes held in a static NameIndex;
 * any unlisted string parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class AdvanceMode2
{
	private static final NameIndex values = new NameIndex(1, new String[] {"true", "none", "condition"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
