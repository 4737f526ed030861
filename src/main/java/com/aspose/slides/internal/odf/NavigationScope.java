/*
 * Converts between the scope keywords document, chapter and page and int codes held in a static
 * NameIndex; unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class NavigationScope
{
	private static final NameIndex values = new NameIndex(1, new String[] {"document", "chapter", "page"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
