/*
 * Converts between sixteen placeholder keywords, from title to page-number, and int codes held in
 * a static NameIndex; strings not in the list parse to 0, and formatValue looks a code back up.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PlaceholderType2
{
	private static final NameIndex values = new NameIndex(1, new String[] { "title", "outline", "subtitle", "text", "graphic", "object", "chart", "table", "orgchart", "page", "notes", "handout", "header", "footer", "date-time", "page-number"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
