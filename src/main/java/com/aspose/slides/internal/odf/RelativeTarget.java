/*
 * Converts between the keywords none, current and parent and int codes held in a static NameIndex;
 * unlisted strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class RelativeTarget
{
	private static final NameIndex values = new NameIndex(1, new String[] {"none", "current", "parent"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
